package brarifen;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Main window with three tabs: "Liste" for person and family tables, "Individu" for one person's
 * details and relatives, and "Arbre" for tree drawing. Menus for file, navigation, editing and
 * tools are included. All widgets are fields so that event handlers can reach them.
 */
public class BrarifenFrame extends JFrame {
    /**
     * Both models start with no columns and no rows. The tables built below show them as they are
     * filled; the JTables only display them and never hold their own copy.
     */
    DefaultTableModel tableIndividu = new DefaultTableModel();
    DefaultTableModel tableFamille = new DefaultTableModel();
    private JButton AGMMM;
    private JButton AGMMP;
    private JButton AGMPM;
    private JButton AGMPP;
    private JButton AGPMM;
    private JButton AGPMP;
    private JButton AGPPM;
    private JButton AGPPP;
    private JCheckBox AfficheSosa;
    private JButton ButtonGo;
    private JTextField CheminFichier;
    private JCheckBox FamilleElargie;
    private JButton Labeldatebapt;
    private JButton Labeldatebirt;
    private JButton Labeldateburi;
    private JButton Labeldatedeat;
    private JLabel Labelfamc;
    private JButton Labelgivn;
    private JButton Labelnick;
    private JButton Labelnote;
    private JButton Labeloccu;
    private JButton Labelplacbapt;
    private JButton Labelplacbirt;
    private JButton Labelplacburi;
    private JButton Labelplacdeat;
    private JButton Labelsex;
    private JButton Labelsurn;
    private JTextField fichierDepart;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButtonActualiser;
    private JButton jButtonEnregistrerArbre;
    private JButton jButtonImage;
    /**
     * Static and public, so every BrarifenFrame shares one field. Each run of initComponents
     * replaces the reference, so a second frame would take over what other code reads here.
     */
    public static JCheckBox jCheckBox1;
    public static JCheckBox jCheckBox2;
    private JCheckBox jCheckBoxMAJ;
    private JComboBox jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel jLabelAge;
    private JLabel jLabelImage;
    private JLabel jLabelNumfiche;
    private JList jList2;
    private JList jListCousin;
    private JList jListNeveux;
    private JList jListOncle;
    private JList jListfamc;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JMenu jMenu3;
    private JMenuItem jMenuAjoutConjoint;
    private JMenuItem jMenuAjoutEnfant;
    private JMenuItem jMenuAjoutMere;
    private JMenuItem jMenuAjoutPere;
    private JMenuItem jMenuAjoutUnion;
    private JMenu jMenuAller;
    private JMenuItem jMenuAllerFamNum;
    private JMenuItem jMenuAllerFiche;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuCheminPhoto;
    private JMenuItem jMenuEnregistre;
    private JMenuItem jMenuItem7;
    private JMenuItem jMenuItemAide;
    private JMenuItem jMenuItemCoherance;
    private JMenuItem jMenuItemMAJListes;
    private JMenuItem jMenuItemModifPersoCentral;
    private JMenuItem jMenuNouveau;
    private JMenuItem jMenuOuvrir;
    private JMenuItem jMenuQuitter;
    private JMenuItem jMenuSupprimeFamille;
    private JMenuItem jMenuSupprimeFilliation;
    private JMenuItem jMenuSupprimer;
    private JMenuItem jMenuTrierEnfants;
    private JMenuItem jMenuTrierFams;
    private JMenuItem jMenucentral;
    private JMenuItem jMenuprecedent;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanelArbre;
    private JPanel jPanelEnfantNeveux;
    private JPanel jPanelFiche;
    private JPanel jPanelFrereOncleCousin;
    private JPanel jPanelGrandParents;
    private JPanel jPanelImage;
    private JPanel jPanelInfoIndividu;
    private JPanel jPanelListe;
    private JPanel jPanelPhoto;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane11;
    private JScrollPane jScrollPane12;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    /**
     * Static like jCheckBox1/jCheckBox2; initComponents reassigns it on every call, so it always
     * points at the scroll pane of the last frame built.
     */
    public static JScrollPane jScrollPaneArbres;
    private JTable jTableFamille;

    /**
     * Builds the whole component tree of the frame, wires each widget to its handler, then packs.
     * It must run before the frame is shown; calling it twice would rebuild everything and
     * reassign the static fields.
     */
    private void initComponents() {

        jScrollPane3 = new JScrollPane();
        jList2 = new JList();
        jTabbedPane1 = new JTabbedPane();
        jPanelListe = new JPanel();
        jSplitPane1 = new JSplitPane();
        jPanel5 = new JPanel();
        jPanel1 = new JPanel();
        ButtonGo = new JButton();
        jTextFieldFiltreIndi = new JTextField();
        jCheckBoxMAJ = new JCheckBox();
        jScrollPane1 = new JScrollPane();
        jTableIndividu = new JTable();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTableFamille = new JTable();
        jPanel6 = new JPanel();
        jTextFieldFam = new JTextField();
        CheminFichier = new JTextField();
        fichierDepart = new JTextField();
        jPanelFiche = new JPanel();
        jPanelGrandParents = new JPanel();
        AGPPP = new JButton();
        AGMPP = new JButton();
        AGPMP = new JButton();
        AGMMP = new JButton();
        AGPPM = new JButton();
        AGMPM = new JButton();
        AGPMM = new JButton();
        AGMMM = new JButton();
        labelmere = new JButton();
        labelgpm = new JButton();
        labelgmm = new JButton();
        labelgpp = new JButton();
        labelgmp = new JButton();
        labelpere = new JButton();
        jSplitPane2 = new JSplitPane();
        jSplitPane3 = new JSplitPane();
        jSplitPane4 = new JSplitPane();
        jPanel4 = new JPanel();
        jPanel2 = new JPanel();
        jToolBar1 = new JToolBar();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jButton5 = new JButton();
        jScrollPane12 = new JScrollPane();
        jPanelInfoIndividu = new JPanel();
        jLabel1 = new JLabel();
        Labelsurn = new JButton();
        jLabel2 = new JLabel();
        Labelgivn = new JButton();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        Labelsex = new JButton();
        Labeldatebirt = new JButton();
        Labelplacbirt = new JButton();
        jLabel6 = new JLabel();
        Labeldatedeat = new JButton();
        jLabel7 = new JLabel();
        Labelplacdeat = new JButton();
        jLabel8 = new JLabel();
        Labeloccu = new JButton();
        jLabel9 = new JLabel();
        Labelnote = new JButton();
        AfficheSosa = new JCheckBox();
        jLabelAge = new JLabel();
        FamilleElargie = new JCheckBox();
        jLabelImage = new JLabel();
        jLabel10 = new JLabel();
        Labelfamc = new JLabel();
        jButtonImage = new JButton();
        jLabel11 = new JLabel();
        Labelnick = new JButton();
        jLabel12 = new JLabel();
        Labeldatebapt = new JButton();
        jLabel13 = new JLabel();
        Labelplacbapt = new JButton();
        jLabel14 = new JLabel();
        Labeldateburi = new JButton();
        jLabel15 = new JLabel();
        Labelplacburi = new JButton();
        jLabelNumfiche = new JLabel();
        jLabel16 = new JLabel();
        jPanelImage = new JPanel();
        jPanelPhoto = new JPanel();
        jPanelFrereOncleCousin = new JPanel();
        jScrollPane5 = new JScrollPane();
        jListfamc = new JList();
        jScrollPane10 = new JScrollPane();
        jListOncle = new JList();
        jScrollPane11 = new JScrollPane();
        jListCousin = new JList();
        jPanelEnfantNeveux = new JPanel();
        jScrollPane4 = new JScrollPane();
        jListNeveux = new JList();
        jScrollPane6 = new JScrollPane();
        jTreeViewFams = new JTree();
        jScrollPane7 = new JScrollPane();
        jTreeViewFams2 = new JTree();
        jScrollPane8 = new JScrollPane();
        jTreeViewFams3 = new JTree();
        jScrollPane9 = new JScrollPane();
        jTreeViewFams4 = new JTree();
        jPanelArbre = new JPanel();
        jPanel7 = new JPanel();
        jButtonActualiser = new JButton();
        jComboBox1 = new JComboBox();
        jLabel17 = new JLabel();
        jSpinnerNbrGene = new JSpinner();
        jLabel18 = new JLabel();
        jSpinnerZoom = new JSpinner();
        jLabel19 = new JLabel();
        jSpinnerNbrCaract = new JSpinner();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jButtonEnregistrerArbre = new JButton();
        jScrollPaneArbres = new JScrollPane();
        jPanel8 = new JPanel();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMenuNouveau = new JMenuItem();
        jMenuOuvrir = new JMenuItem();
        jMenuEnregistre = new JMenuItem();
        jMenuQuitter = new JMenuItem();
        jMenuAller = new JMenu();
        jMenucentral = new JMenuItem();
        jMenuprecedent = new JMenuItem();
        jMenuAllerFiche = new JMenuItem();
        jMenuAllerFamNum = new JMenuItem();
        jMenu2 = new JMenu();
        jMenuAjoutPere = new JMenuItem();
        jMenuAjoutMere = new JMenuItem();
        jMenuAjoutEnfant = new JMenuItem();
        jMenuAjoutConjoint = new JMenuItem();
        jMenuAjoutUnion = new JMenuItem();
        jMenuSupprimer = new JMenuItem();
        jMenuSupprimeFamille = new JMenuItem();
        jMenuSupprimeFilliation = new JMenuItem();
        jMenu3 = new JMenu();
        jMenuItemAide = new JMenuItem();
        jMenuTrierEnfants = new JMenuItem();
        jMenuTrierFams = new JMenuItem();
        jMenuItemMAJListes = new JMenuItem();
        jMenuItemModifPersoCentral = new JMenuItem();
        jMenuCheminPhoto = new JMenuItem();
        jMenuItemCoherance = new JMenuItem();
        jMenuItem7 = new JMenuItem();

        jList2.setModel(new javax.swing.AbstractListModel() {
            String[] strings = {"Item 1", "Item 2", "Item 3", "Item 4", "Item 5"};

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jList2.setPreferredSize(new java.awt.Dimension(55, 35));
        jScrollPane3.setViewportView(jList2);

        // EXIT_ON_CLOSE ends the JVM right after the window listeners have run. formWindowClosing
        // therefore gets its turn first, but it cannot cancel the close. Any saving or confirming
        // must finish inside that handler.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("BRARIFEN par Marc TISSIER");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }

            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        // The minimum and preferred sizes are both 800 by 640, the smallest layout of the three
        // tabs; pack starts the frame from this.
        jTabbedPane1.setMinimumSize(new java.awt.Dimension(800, 640));
        jTabbedPane1.setPreferredSize(new java.awt.Dimension(800, 640));

        jPanelListe.setLayout(new javax.swing.BoxLayout(jPanelListe, javax.swing.BoxLayout.LINE_AXIS));

        // The divider starts 400 pixels from the left, giving the person table and the family
        // table their first widths.
        jSplitPane1.setDividerLocation(400);

        jPanel5.setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        ButtonGo.setText("ButtonGo");
        ButtonGo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ButtonGoActionPerformed(evt);
            }
        });
        // Each component receives a fresh GridBagConstraints. Fields left over from the previous
        // one, such as gridwidth or weightx, would otherwise carry into the next cell.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        jPanel1.add(ButtonGo, gridBagConstraints);

        // 25 columns set the preferred width. The minimum of 200 by 27 keeps the field usable when
        // GridBagLayout cannot give it its preferred size.
        jTextFieldFiltreIndi.setColumns(25);
        jTextFieldFiltreIndi.setMinimumSize(new java.awt.Dimension(200, 27));
        jTextFieldFiltreIndi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldFiltreIndiActionPerformed(evt);
            }
        });
        // keyReleased fires once per key after the text has changed, so the handler sees the field
        // including the last character typed.
        jTextFieldFiltreIndi.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextFieldFiltreIndiKeyReleased(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(jTextFieldFiltreIndi, gridBagConstraints);

        // Checked by default; the label "MAJ." is all that shows for it in the panel.
        jCheckBoxMAJ.setSelected(true);
        jCheckBoxMAJ.setActionCommand("jCheckBoxMAJ");
        jCheckBoxMAJ.setLabel("MAJ.");
        // Default constraints (RELATIVE position) put the checkbox in the next cell of row 0,
        // after the filter field.
        jPanel1.add(jCheckBoxMAJ, new java.awt.GridBagConstraints());

        jPanel5.add(jPanel1, new java.awt.GridBagConstraints());

        // With a row sorter, a view row index differs from the model index as soon as the user
        // sorts a column. Code reading tableIndividu from a clicked row must convert with
        // convertRowIndexToModel.
        jTableIndividu.setAutoCreateRowSorter(true);
        jTableIndividu.setBackground(new java.awt.Color(222, 183, 126));
        jTableIndividu.setModel(tableIndividu);
        jTableIndividu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTableIndividuMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTableIndividu);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // Row 2 with weights 1.0 on both axes gives the table all leftover space in jPanel5; row 1
        // stays empty.
        jPanel5.add(jScrollPane1, gridBagConstraints);

        jSplitPane1.setLeftComponent(jPanel5);

        jPanel3.setLayout(new java.awt.BorderLayout());

        // Same view-to-model rule as jTableIndividu: once sorted, clicked rows must be converted
        // before reading tableFamille.
        jTableFamille.setAutoCreateRowSorter(true);
        jTableFamille.setBackground(new java.awt.Color(167, 159, 162));
        jTableFamille.setModel(tableFamille);
        // Column selection together with a single-selection column model lets exactly one cell
        // column be picked at a time. Handlers can read one selected column, never a range.
        jTableFamille.setColumnSelectionAllowed(true);
        jTableFamille.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTableFamilleMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTableFamille);
        // This must come after setModel and setColumnSelectionAllowed. The column model is the
        // table's current one, so replacing the column model later would drop this mode.
        jTableFamille.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        jPanel3.add(jScrollPane2, java.awt.BorderLayout.CENTER);

        jTextFieldFam.setColumns(15);
        // Filtering reacts on key release; there is no ActionListener, so Enter has no separate
        // effect here.
        jTextFieldFam.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextFieldFamKeyReleased(evt);
            }
        });
        jPanel6.add(jTextFieldFam);

        CheminFichier.setText("CheminFichier");
        CheminFichier.setMinimumSize(new java.awt.Dimension(50, 27));
        CheminFichier.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CheminFichierActionPerformed(evt);
            }
        });
        jPanel6.add(CheminFichier);

        fichierDepart.setText("nomFichierDepart");
        jPanel6.add(fichierDepart);

        jPanel3.add(jPanel6, java.awt.BorderLayout.NORTH);

        jSplitPane1.setRightComponent(jPanel3);

        jPanelListe.add(jSplitPane1);

        jTabbedPane1.addTab("Liste", jPanelListe);

        jPanelFiche.setMaximumSize(new java.awt.Dimension(4000, 2000));
        jPanelFiche.setMinimumSize(new java.awt.Dimension(800, 640));
        jPanelFiche.setPreferredSize(new java.awt.Dimension(800, 640));
        jPanelFiche.setLayout(new java.awt.BorderLayout());

        jPanelGrandParents.setMaximumSize(new java.awt.Dimension(4000, 150));
        jPanelGrandParents.setMinimumSize(new java.awt.Dimension(600, 120));
        // The preferred width of 4000 makes the panel ask for the whole width of the frame. The
        // minimum of 600 is what it falls back to when space is short.
        jPanelGrandParents.setPreferredSize(new java.awt.Dimension(4000, 120));
        jPanelGrandParents.setLayout(new java.awt.GridBagLayout());

        AGPPP.setText("AGPPP");
        // Width may range from 75 to 500, but the height is held at 58 by minimum, preferred and
        // maximum alike. Keep the three heights equal or the row will change height on resize.
        AGPPP.setMaximumSize(new java.awt.Dimension(500, 58));
        AGPPP.setMinimumSize(new java.awt.Dimension(75, 58));
        AGPPP.setPreferredSize(new java.awt.Dimension(250, 58));
        AGPPP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AGPPPActionPerformed(evt);
            }
        });
        // Row 0 holds eight buttons in columns 0 to 7, each with weightx 0.125. The weights sum to
        // 1.0, so extra width is shared equally. Row 1 pairs them (gridwidth 2, weight 0.25) and
        // row 2 halves them (gridwidth 4, weight 0.5). Every row spreads over the same eight
        // columns, so a box sits centred over the two or four boxes beneath it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.125;
        jPanelGrandParents.add(AGPPP, gridBagConstraints);

        AGMPP.setText("AGMPP");
        AGMPP.setMaximumSize(new java.awt.Dimension(500, 58));
        AGMPP.setMinimumSize(new java.awt.Dimension(75, 58));
        AGMPP.setPreferredSize(new java.awt.Dimension(250, 58));
        AGMPP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AGMPPActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.125;
        jPanelGrandParents.add(AGMPP, gridBagConstraints);

        AGPMP.setText("AGPMP");
        AGPMP.setMaximumSize(new java.awt.Dimension(500, 58));
        AGPMP.setMinimumSize(new java.awt.Dimension(75, 58));
        AGPMP.setPreferredSize(new java.awt.Dimension(250, 58));
        AGPMP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AGPMPActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.125;
        jPanelGrandParents.add(AGPMP, gridBagConstraints);

        AGMMP.setText("AGMMP");
        AGMMP.setMaximumSize(new java.awt.Dimension(500, 58));
        AGMMP.setMinimumSize(new java.awt.Dimension(75, 58));
        AGMMP.setPreferredSize(new java.awt.Dimension(250, 58));
        AGMMP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AGMMPActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.125;
        jPanelGrandParents.add(AGMMP, gridBagConstraints);

        AGPPM.setText("AGPPM");
        AGPPM.setMaximumSize(new java.awt.Dimension(500, 58));
        AGPPM.setMinimumSize(new java.awt.Dimension(75, 58));
        AGPPM.setPreferredSize(new java.awt.Dimension(250, 58));
        AGPPM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AGPPMActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.125;
        jPanelGrandParents.add(AGPPM, gridBagConstraints);

        AGMPM.setText("AGMPM");
        AGMPM.setMaximumSize(new java.awt.Dimension(500, 58));
        AGMPM.setMinimumSize(new java.awt.Dimension(75, 58));
        AGMPM.setPreferredSize(new java.awt.Dimension(250, 58));
        AGMPM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AGMPMActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.125;
        jPanelGrandParents.add(AGMPM, gridBagConstraints);

        AGPMM.setText("AGPMM");
        AGPMM.setMaximumSize(new java.awt.Dimension(500, 58));
        AGPMM.setMinimumSize(new java.awt.Dimension(75, 58));
        AGPMM.setPreferredSize(new java.awt.Dimension(250, 58));
        AGPMM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AGPMMActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.125;
        jPanelGrandParents.add(AGPMM, gridBagConstraints);

        AGMMM.setText("AGMMM");
        AGMMM.setMaximumSize(new java.awt.Dimension(500, 58));
        AGMMM.setMinimumSize(new java.awt.Dimension(75, 58));
        AGMMM.setPreferredSize(new java.awt.Dimension(250, 58));
        AGMMM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AGMMMActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.125;
        jPanelGrandParents.add(AGMMM, gridBagConstraints);

        labelmere.setText("labelmere");
        labelmere.setToolTipText("Mère");
        labelmere.setMaximumSize(new java.awt.Dimension(2000, 29));
        labelmere.setMinimumSize(new java.awt.Dimension(300, 29));
        labelmere.setPreferredSize(new java.awt.Dimension(1000, 29));
        // labelmere and labelpere react through mouseClicked rather than an ActionListener.
        // Keyboard activation with space or Enter does nothing on them, unlike the other buttons
        // in this panel.
        labelmere.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                labelmereMouseClicked(evt);
            }
        });
        // Columns 4 to 7 form the right half, under labelgpm and labelgmm.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        jPanelGrandParents.add(labelmere, gridBagConstraints);

        labelgpm.setText("labelgpm");
        labelgpm.setMaximumSize(new java.awt.Dimension(1000, 29));
        labelgpm.setMinimumSize(new java.awt.Dimension(150, 29));
        labelgpm.setPreferredSize(new java.awt.Dimension(500, 29));
        labelgpm.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                labelgpmActionPerformed(evt);
            }
        });
        // labelgpm spans columns 4 and 5, directly below AGPPM and AGMPM.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.25;
        jPanelGrandParents.add(labelgpm, gridBagConstraints);

        labelgmm.setText("labelgmm");
        labelgmm.setMaximumSize(new java.awt.Dimension(1000, 29));
        labelgmm.setMinimumSize(new java.awt.Dimension(150, 29));
        labelgmm.setPreferredSize(new java.awt.Dimension(500, 29));
        labelgmm.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                labelgmmActionPerformed(evt);
            }
        });
        // labelgmm spans columns 6 and 7, below AGPMM and AGMMM.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.25;
        jPanelGrandParents.add(labelgmm, gridBagConstraints);

        labelgpp.setText("labelgpp");
        labelgpp.setMaximumSize(new java.awt.Dimension(1000, 29));
        labelgpp.setMinimumSize(new java.awt.Dimension(150, 29));
        labelgpp.setPreferredSize(new java.awt.Dimension(500, 29));
        labelgpp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                labelgppActionPerformed(evt);
            }
        });
        // labelgpp spans columns 0 and 1, below AGPPP and AGMPP.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.25;
        jPanelGrandParents.add(labelgpp, gridBagConstraints);

        labelgmp.setText("labelgmp");
        labelgmp.setMaximumSize(new java.awt.Dimension(1000, 29));
        labelgmp.setMinimumSize(new java.awt.Dimension(150, 29));
        labelgmp.setPreferredSize(new java.awt.Dimension(500, 29));
        labelgmp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                labelgmpActionPerformed(evt);
            }
        });
        // labelgmp spans columns 2 and 3, below AGPMP and AGMMP.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.25;
        jPanelGrandParents.add(labelgmp, gridBagConstraints);

        labelpere.setText("labelpere");
        labelpere.setToolTipText("Père");
        labelpere.setMaximumSize(new java.awt.Dimension(2000, 29));
        labelpere.setMinimumSize(new java.awt.Dimension(300, 29));
        labelpere.setPreferredSize(new java.awt.Dimension(1000, 29));
        // Same mouse-only wiring as labelmere. Keep the two parent buttons consistent if one of
        // them is changed.
        labelpere.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                labelpereMouseClicked(evt);
            }
        });
        // Columns 0 to 3 form the left half, under labelgpp and labelgmp.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        jPanelGrandParents.add(labelpere, gridBagConstraints);

        jPanelFiche.add(jPanelGrandParents, java.awt.BorderLayout.NORTH);

        jSplitPane2.setDividerLocation(400);
        // Vertical split: the top holds the form, photo and relatives, the bottom holds the union
        // trees.
        jSplitPane2.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        jSplitPane2.setMaximumSize(new java.awt.Dimension(4000, 2000));
        jSplitPane2.setMinimumSize(new java.awt.Dimension(50, 50));
        // One-touch arrows let the user collapse either half entirely; the minimum size of 50x50
        // still applies to the pane itself.
        jSplitPane2.setOneTouchExpandable(true);
        jSplitPane2.setPreferredSize(new java.awt.Dimension(4000, 2000));

        jSplitPane3.setDividerLocation(550);
        // With resizeWeight 0.5, extra space after a resize is split evenly between both sides.
        // The initial divider at 550 pixels is only the starting point.
        jSplitPane3.setResizeWeight(0.5);
        jSplitPane3.setAutoscrolls(true);
        jSplitPane3.setMinimumSize(new java.awt.Dimension(50, 50));
        jSplitPane3.setPreferredSize(new java.awt.Dimension(600, 300));

        // The first 300 pixels of the width go to the form on the left, and the photo panel takes
        // the rest.
        jSplitPane4.setDividerLocation(300);

        jPanel4.setLayout(new java.awt.BorderLayout());

        jToolBar1.setPreferredSize(new java.awt.Dimension(232, 40));

        // getResource returns null when the icon is not on the classpath under /brarifen, and new
        // ImageIcon(null URL) then throws. Each toolbar icon must ship with the classes or the
        // frame cannot be built.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/brarifen/icone-save.png")));
        jButton1.setToolTipText("Enregsitrer");
        // Non-focusable toolbar buttons leave keyboard focus where it was, for instance on a field
        // of the form, when clicked.
        jButton1.setFocusable(false);
        jButton1.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton1.setPreferredSize(new java.awt.Dimension(32, 32));
        jButton1.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton1);

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/brarifen/icone-pere.png")));
        jButton2.setToolTipText("Ajouter un père");
        jButton2.setFocusable(false);
        jButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton2.setMinimumSize(new java.awt.Dimension(16, 16));
        jButton2.setPreferredSize(new java.awt.Dimension(32, 32));
        jButton2.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton2);

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/brarifen/icone-mere.png")));
        jButton3.setToolTipText("Ajouter une mère");
        jButton3.setFocusable(false);
        jButton3.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton3.setPreferredSize(new java.awt.Dimension(32, 32));
        jButton3.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton3);

        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/brarifen/icone-chil.png")));
        jButton4.setToolTipText("Ajouter un enfant");
        jButton4.setFocusable(false);
        jButton4.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton4.setPreferredSize(new java.awt.Dimension(32, 32));
        jButton4.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton4);

        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/brarifen/icone-conjoint.png")));
        jButton5.setToolTipText("Ajouter un conjoint");
        jButton5.setFocusable(false);
        jButton5.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton5.setPreferredSize(new java.awt.Dimension(32, 32));
        jButton5.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton5);

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The toolbar is held at its preferred size inside a fixed 266-pixel slot. Adding buttons
        // beyond that width clips them rather than widening the panel.
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jToolBar1, javax.swing.GroupLayout.PREFERRED_SIZE, 266, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jToolBar1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        jPanel4.add(jPanel2, BorderLayout.NORTH);

        // A 50 by 50 size lets the split panes squeeze the form down freely; the scroll pane then
        // supplies scrollbars for the hidden part.
        jScrollPane12.setMinimumSize(new java.awt.Dimension(50, 50));
        jScrollPane12.setPreferredSize(new java.awt.Dimension(50, 50));

        // The form uses rows 1 to 19 as set by gridy below, in display order rather than code
        // order. Row 0 is left empty. Column 0 holds captions and columns 1 and 2 hold values.
        jPanelInfoIndividu.setLayout(new java.awt.GridBagLayout());

        jLabel1.setText("Nom");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel1, gridBagConstraints);

        Labelsurn.setText("Labelsurn");
        Labelsurn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabelsurnActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labelsurn, gridBagConstraints);

        jLabel2.setText("Prénom");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel2, gridBagConstraints);

        Labelgivn.setText("Labelgivn");
        Labelgivn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabelgivnActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labelgivn, gridBagConstraints);

        jLabel3.setText("Sexe");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel3, gridBagConstraints);

        jLabel4.setText("Né(e) le:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel4, gridBagConstraints);

        jLabel5.setText("Né(e) à:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel5, gridBagConstraints);

        Labelsex.setText("Labelsex");
        Labelsex.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabelsexActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labelsex, gridBagConstraints);

        Labeldatebirt.setText("Labeldatebirt");
        Labeldatebirt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabeldatebirtActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labeldatebirt, gridBagConstraints);

        Labelplacbirt.setText("Labelplacbirt");
        Labelplacbirt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabelplacbirtActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labelplacbirt, gridBagConstraints);

        jLabel6.setText("Décédé(e) le:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel6, gridBagConstraints);

        Labeldatedeat.setText("Labelplacdeat");
        Labeldatedeat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabeldatedeatActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labeldatedeat, gridBagConstraints);

        jLabel7.setText("Décédé(e) à:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel7, gridBagConstraints);

        Labelplacdeat.setText("Labelplacdeat");
        Labelplacdeat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabelplacdeatActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labelplacdeat, gridBagConstraints);

        jLabel8.setText("Profession:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel8, gridBagConstraints);

        Labeloccu.setText("Labeloccu");
        Labeloccu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabeloccuActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labeloccu, gridBagConstraints);

        jLabel9.setText("Remarque:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel9, gridBagConstraints);

        Labelnote.setText("Labelnote");
        Labelnote.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabelnoteActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labelnote, gridBagConstraints);

        AfficheSosa.setText("Afficher les N° Sosa et dates");
        AfficheSosa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AfficheSosaActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 2;
        // VERTICAL fill with a NORTHWEST anchor keeps the checkbox at its preferred width, flush
        // left.
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(AfficheSosa, gridBagConstraints);

        jLabelAge.setText("Labelage");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabelAge, gridBagConstraints);

        FamilleElargie.setText("Famille élargie");
        FamilleElargie.setToolTipText("Voir les beaux-frères et belles soeurs et leurs unions");
        FamilleElargie.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                FamilleElargieActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(FamilleElargie, gridBagConstraints);

        jLabelImage.setText("Photo:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        // No anchor is set, so the caption is centred in its cell, unlike the NORTHWEST captions
        // above.
        jPanelInfoIndividu.add(jLabelImage, gridBagConstraints);

        jLabel10.setText("Famille N°:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        jPanelInfoIndividu.add(jLabel10, gridBagConstraints);

        Labelfamc.setText("Labelfamc");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 18;
        jPanelInfoIndividu.add(Labelfamc, gridBagConstraints);

        jButtonImage.setText("jButtonImage");
        jButtonImage.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonImageActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jButtonImage, gridBagConstraints);

        jLabel11.setText("Surnom");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel11, gridBagConstraints);

        Labelnick.setText("Labelnick");
        Labelnick.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabelnickActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labelnick, gridBagConstraints);

        jLabel12.setText("Baptisé le:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel12, gridBagConstraints);

        Labeldatebapt.setText("Labeldatebapt");
        Labeldatebapt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabeldatebaptActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labeldatebapt, gridBagConstraints);

        jLabel13.setText("Baptisé à:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel13, gridBagConstraints);

        Labelplacbapt.setText("Labelplacbapt");
        Labelplacbapt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabelplacbaptActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labelplacbapt, gridBagConstraints);

        jLabel14.setText("Inhumé(e) le:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel14, gridBagConstraints);

        Labeldateburi.setText("Labeldateburi");
        Labeldateburi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabeldateburiActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labeldateburi, gridBagConstraints);

        jLabel15.setText("Inhumé(e) à:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel15, gridBagConstraints);

        Labelplacburi.setText("Labelplacburi");
        Labelplacburi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LabelplacburiActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(Labelplacburi, gridBagConstraints);

        jLabelNumfiche.setText("Numero de la fiche");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        // Column 2, row 3 sits to the right of the sex value; it is the only item in column 2
        // alone.
        jPanelInfoIndividu.add(jLabelNumfiche, gridBagConstraints);

        jLabel16.setText("Age:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInfoIndividu.add(jLabel16, gridBagConstraints);

        jScrollPane12.setViewportView(jPanelInfoIndividu);

        jPanel4.add(jScrollPane12, java.awt.BorderLayout.CENTER);

        jSplitPane4.setLeftComponent(jPanel4);

        jPanelImage.setMinimumSize(new java.awt.Dimension(50, 50));
        jPanelImage.setPreferredSize(new java.awt.Dimension(50, 50));
        jPanelImage.setLayout(new javax.swing.BoxLayout(jPanelImage, javax.swing.BoxLayout.LINE_AXIS));

        // setOpaque(false) below means this background colour is never painted; the panel shows
        // whatever lies behind it.
        jPanelPhoto.setBackground(new java.awt.Color(4, 3, 2));
        jPanelPhoto.setAutoscrolls(true);
        jPanelPhoto.setMinimumSize(new java.awt.Dimension(50, 50));
        jPanelPhoto.setOpaque(false);
        jPanelPhoto.setPreferredSize(new java.awt.Dimension(50, 50));
        jPanelPhoto.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jPanelPhotoMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout jPanelPhotoLayout = new javax.swing.GroupLayout(jPanelPhoto);
        jPanelPhoto.setLayout(jPanelPhotoLayout);
        // Gaps of 244 by 300 set the preferred size of the empty photo area; Short.MAX_VALUE lets
        // it grow without limit.
        jPanelPhotoLayout.setHorizontalGroup(
                jPanelPhotoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 244, Short.MAX_VALUE)
        );
        jPanelPhotoLayout.setVerticalGroup(
                jPanelPhotoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 300, Short.MAX_VALUE)
        );

        jPanelImage.add(jPanelPhoto);

        jSplitPane4.setRightComponent(jPanelImage);

        jSplitPane3.setLeftComponent(jSplitPane4);

        // Preferred height 500 asks for more room than the 300 given to the split's top side, so
        // the lists scroll inside their own panes.
        jPanelFrereOncleCousin.setPreferredSize(new java.awt.Dimension(84, 500));
        jPanelFrereOncleCousin.setLayout(new java.awt.GridBagLayout());

        jListfamc.setModel(new javax.swing.AbstractListModel() {
            // Blank " " entries keep empty rows in the design-time list, so it renders with some
            // height before real data is set.
            String[] strings = {"Frère ou soeur 1", "Frère ou soeur 2", " ", " "};

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jListfamc.setToolTipText("Frères et soeurs");
        jListfamc.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jListfamc.setMinimumSize(new java.awt.Dimension(50, 50));
        jListfamc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jListfamcMouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jListfamc);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // gridheight 2 makes the sibling list span both rows beside the stacked lists. It gets
        // full weighty 1.0 while the two on its right share 0.5 each.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 1.0;
        jPanelFrereOncleCousin.add(jScrollPane5, gridBagConstraints);

        jScrollPane10.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jScrollPane10.setMinimumSize(new java.awt.Dimension(50, 50));
        jScrollPane10.setPreferredSize(new java.awt.Dimension(57, 200));

        jListOncle.setModel(new javax.swing.AbstractListModel() {
            String[] strings = {"Oncle ou tante 1", "Oncle ou tante 2", " "};

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jListOncle.setToolTipText("Oncles et tantes");
        jListOncle.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jListOncleMouseClicked(evt);
            }
        });
        jScrollPane10.setViewportView(jListOncle);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelFrereOncleCousin.add(jScrollPane10, gridBagConstraints);

        jScrollPane11.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jScrollPane11.setMinimumSize(new java.awt.Dimension(50, 50));

        jListCousin.setModel(new javax.swing.AbstractListModel() {
            String[] strings = {"Cousin 1", "Cousin 2"};

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jListCousin.setToolTipText("Cousins et cousines");
        jListCousin.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jListCousinMouseClicked(evt);
            }
        });
        jScrollPane11.setViewportView(jListCousin);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelFrereOncleCousin.add(jScrollPane11, gridBagConstraints);

        jSplitPane3.setRightComponent(jPanelFrereOncleCousin);

        jSplitPane2.setTopComponent(jSplitPane3);

        jPanelEnfantNeveux.setMaximumSize(new java.awt.Dimension(4000, 2000));
        jPanelEnfantNeveux.setMinimumSize(new java.awt.Dimension(50, 50));
        jPanelEnfantNeveux.setPreferredSize(new java.awt.Dimension(600, 150));
        jPanelEnfantNeveux.setLayout(new java.awt.GridBagLayout());

        jScrollPane4.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jScrollPane4.setMinimumSize(new java.awt.Dimension(150, 150));
        // Minimum 150 by 150 keeps this list usable when the bottom half of jSplitPane2 is dragged
        // small.
        jScrollPane4.setPreferredSize(new java.awt.Dimension(57, 250));

        jListNeveux.setModel(new javax.swing.AbstractListModel() {
            String[] strings = {"Neveu 1", "Neveu 2", " "};

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jListNeveux.setToolTipText("Neveux et nièces");
        jListNeveux.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jListNeveux.setMinimumSize(new java.awt.Dimension(125, 125));
        jListNeveux.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jListNeveuxMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jListNeveux);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The list sits in column 4, after the four union trees in columns 0 to 3. The horizontal
        // weights are 0.2, 0.2, 0.1, 0.1 and 0.2, summing to 0.8. The trees in columns 2 and 3 get
        // half as much of any extra width as the others.
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.weighty = 1.0;
        jPanelEnfantNeveux.add(jScrollPane4, gridBagConstraints);

        jScrollPane6.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jScrollPane6.setMinimumSize(new java.awt.Dimension(125, 125));
        jScrollPane6.setPreferredSize(new java.awt.Dimension(125, 250));

        // Each union tree starts with a single root node. treeNode1 is reused as a local for the
        // next three trees, and each tree keeps its own model, so reassigning the variable does
        // not affect earlier trees.
        javax.swing.tree.DefaultMutableTreeNode treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("Conjoint union1");
        jTreeViewFams.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
        jTreeViewFams.setToolTipText("Première union");
        jTreeViewFams.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTreeViewFamsMouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(jTreeViewFams);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.weighty = 1.0;
        jPanelEnfantNeveux.add(jScrollPane6, gridBagConstraints);

        jScrollPane7.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jScrollPane7.setMinimumSize(new java.awt.Dimension(125, 125));
        jScrollPane7.setPreferredSize(new java.awt.Dimension(125, 250));

        treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("Conjoint union2");
        jTreeViewFams2.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
        jTreeViewFams2.setToolTipText("Deuxième union");
        jTreeViewFams2.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jTreeViewFams2.setMinimumSize(new java.awt.Dimension(125, 125));
        jTreeViewFams2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTreeViewFams2MouseClicked(evt);
            }
        });
        jScrollPane7.setViewportView(jTreeViewFams2);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.weighty = 1.0;
        jPanelEnfantNeveux.add(jScrollPane7, gridBagConstraints);

        jScrollPane8.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jScrollPane8.setMinimumSize(new java.awt.Dimension(125, 125));
        jScrollPane8.setPreferredSize(new java.awt.Dimension(125, 250));

        treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("Conjoint union3");
        jTreeViewFams3.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
        jTreeViewFams3.setToolTipText("Troisième union");
        jTreeViewFams3.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jTreeViewFams3.setMinimumSize(new java.awt.Dimension(125, 125));
        jTreeViewFams3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTreeViewFams3MouseClicked(evt);
            }
        });
        jScrollPane8.setViewportView(jTreeViewFams3);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 1.0;
        jPanelEnfantNeveux.add(jScrollPane8, gridBagConstraints);

        jScrollPane9.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jScrollPane9.setMinimumSize(new java.awt.Dimension(125, 125));
        jScrollPane9.setPreferredSize(new java.awt.Dimension(125, 250));

        treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("Conjoint union4");
        jTreeViewFams4.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
        jTreeViewFams4.setToolTipText("Quatrième union");
        jTreeViewFams4.setMaximumSize(new java.awt.Dimension(1000, 1000));
        jTreeViewFams4.setMinimumSize(new java.awt.Dimension(125, 125));
        jTreeViewFams4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTreeViewFams4MouseClicked(evt);
            }
        });
        jScrollPane9.setViewportView(jTreeViewFams4);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 1.0;
        jPanelEnfantNeveux.add(jScrollPane9, gridBagConstraints);

        jSplitPane2.setBottomComponent(jPanelEnfantNeveux);

        jPanelFiche.add(jSplitPane2, java.awt.BorderLayout.CENTER);

        jTabbedPane1.addTab("Individu", jPanelFiche);

        // JTabbedPane shows a tab's panel when that tab is selected, so componentShown fires each
        // time the user switches to "Arbre", not only the first time.
        jPanelArbre.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelArbreComponentShown(evt);
            }
        });
        // BorderLayout: the controls go NORTH and the tree scroll pane takes the CENTER below.
        jPanelArbre.setLayout(new java.awt.BorderLayout());

        jButtonActualiser.setText("Actualiser");
        jButtonActualiser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonActualiserActionPerformed(evt);
            }
        });
        jPanel7.add(jButtonActualiser);

        // The handler side sees the combo by index: 0 for plain ascendants, 1 for ascendants
        // without empty boxes, 2 for cousins, 3 for cousins with photos. Inserting or reordering
        // entries shifts those indices.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Arbre des ascendants", "Arbre des ascendants en éliminant les cases vides", "Arbre des cousins", "Arbre des cousins avec photos"}));
        jPanel7.add(jComboBox1);

        jLabel17.setText("Nbr générations");
        jPanel7.add(jLabel17);

        // SpinnerNumberModel(value, min, max, step) here means a start of 6 generations, allowed
        // from 4 to 50 in steps of 1.
        jSpinnerNbrGene.setModel(new javax.swing.SpinnerNumberModel(6, 4, 50, 1));
        jSpinnerNbrGene.setToolTipText("Nombre de générations");
        jPanel7.add(jSpinnerNbrGene);

        jLabel18.setText("Zoom");
        jPanel7.add(jLabel18);

        // Zoom starts at 100 and ranges from 20 to 200 in steps of 1, the box width in percent per
        // the tooltip.
        jSpinnerZoom.setModel(new javax.swing.SpinnerNumberModel(100, 20, 200, 1));
        jSpinnerZoom.setToolTipText("Largeur des cases en %");
        jPanel7.add(jSpinnerZoom);

        jLabel19.setText("Nbr caract.");
        jPanel7.add(jLabel19);

        // Starts at 13 characters, with a range of 4 to 50.
        jSpinnerNbrCaract.setModel(new javax.swing.SpinnerNumberModel(13, 4, 50, 1));
        jSpinnerNbrCaract.setToolTipText("Nbr de caractères");
        jPanel7.add(jSpinnerNbrCaract);

        jCheckBox1.setText("Fond noir");
        jPanel7.add(jCheckBox1);

        jCheckBox2.setSelected(true);
        jCheckBox2.setText("Molette");
        // Per the tooltip, when checked the wheel scrolls horizontally, Shift switches to
        // vertical, and Ctrl slows the scroll.
        jCheckBox2.setToolTipText("Si coché, défilement horizontal/  +MAJ=vertial/  +Ctrl=lent/  +MAJ+Ctrl=lent vertical  ");
        jPanel7.add(jCheckBox2);

        jButtonEnregistrerArbre.setText("Enreg JPG");
        jButtonEnregistrerArbre.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEnregistrerArbreActionPerformed(evt);
            }
        });
        jPanel7.add(jButtonEnregistrerArbre);

        jPanelArbre.add(jPanel7, java.awt.BorderLayout.NORTH);

        // Both bars are always shown, so the viewport size does not jump when the tree grows past
        // the visible area.
        jScrollPaneArbres.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPaneArbres.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        // A 110000 by 3500 preferred size gives the scroll pane a large fixed canvas. Trees wider
        // or taller than this are cut off unless the size is raised.
        jPanel8.setPreferredSize(new java.awt.Dimension(110000, 3500));
        jPanel8.setLayout(new java.awt.BorderLayout());
        // jPanel8 is the view of jScrollPaneArbres, so content drawn into it scrolls with the
        // static scroll pane above.
        jScrollPaneArbres.setViewportView(jPanel8);

        jPanelArbre.add(jScrollPaneArbres, java.awt.BorderLayout.CENTER);

        jTabbedPane1.addTab("Arbre", jPanelArbre);

        // The tabbed pane fills the content pane; nothing else is placed in the frame besides the
        // menu bar.
        getContentPane().add(jTabbedPane1, java.awt.BorderLayout.CENTER);

        jMenu1.setText("Fichier");

        jMenuNouveau.setText("Nouveau");
        jMenuNouveau.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuNouveauActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuNouveau);

        jMenuOuvrir.setText("Ouvrir");
        jMenuOuvrir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuOuvrirActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuOuvrir);

        jMenuEnregistre.setText("Enregistrer");
        jMenuEnregistre.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuEnregistreActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuEnregistre);

        jMenuQuitter.setText("Quitter");
        jMenuQuitter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuQuitterActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuQuitter);

        jMenuBar1.add(jMenu1);

        jMenuAller.setText("Aller à");

        jMenucentral.setText("Personnage central");
        jMenucentral.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenucentralActionPerformed(evt);
            }
        });
        jMenuAller.add(jMenucentral);

        jMenuprecedent.setText("Précédent");
        // This item has both a mouse listener and an action listener. A mouse click on it fires
        // both handlers, while keyboard activation fires only jMenuprecedentActionPerformed. Any
        // work done in both handlers can run twice for one click.
        jMenuprecedent.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jMenuprecedentMouseClicked(evt);
            }
        });
        jMenuprecedent.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuprecedentActionPerformed(evt);
            }
        });
        jMenuAller.add(jMenuprecedent);

        jMenuAllerFiche.setText("L'individu N°");
        jMenuAllerFiche.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuAllerFicheActionPerformed(evt);
            }
        });
        jMenuAller.add(jMenuAllerFiche);

        jMenuAllerFamNum.setText("la famille N°");
        jMenuAllerFamNum.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuAllerFamNumActionPerformed(evt);
            }
        });
        jMenuAller.add(jMenuAllerFamNum);

        jMenuBar1.add(jMenuAller);

        jMenu2.setText("Ajouter/Supprimer");

        jMenuAjoutPere.setText("Ajouter un père");
        jMenuAjoutPere.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuAjoutPereActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuAjoutPere);

        jMenuAjoutMere.setText("Ajouter une mère");
        jMenuAjoutMere.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuAjoutMereActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuAjoutMere);

        jMenuAjoutEnfant.setText("Ajouter un enfant");
        jMenuAjoutEnfant.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuAjoutEnfantActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuAjoutEnfant);

        jMenuAjoutConjoint.setText("Ajouter un conjoint");
        jMenuAjoutConjoint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuAjoutConjointActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuAjoutConjoint);

        jMenuAjoutUnion.setText("Ajouter une union");
        jMenuAjoutUnion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuAjoutUnionActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuAjoutUnion);

        jMenuSupprimer.setText("Supprimer ce personnage");
        jMenuSupprimer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuSupprimerActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuSupprimer);

        jMenuSupprimeFamille.setText("Supprimer l'union");
        jMenuSupprimeFamille.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuSupprimeFamilleActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuSupprimeFamille);

        jMenuSupprimeFilliation.setText("Supprimer la filliation");
        jMenuSupprimeFilliation.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuSupprimeFilliationActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuSupprimeFilliation);

        jMenuBar1.add(jMenu2);

        jMenu3.setText("Outil");

        jMenuItemAide.setText("Aide en ligne");
        jMenuItemAide.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAideActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItemAide);

        jMenuTrierEnfants.setText("Trier les enfants");
        jMenuTrierEnfants.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuTrierEnfantsActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuTrierEnfants);

        jMenuTrierFams.setText("Trier les familles");
        jMenuTrierFams.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuTrierFamsActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuTrierFams);

        jMenuItemMAJListes.setText("Mise à jour des listes");
        jMenuItemMAJListes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemMAJListesActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItemMAJListes);

        jMenuItemModifPersoCentral.setText("Modifier le personnage central");
        jMenuItemModifPersoCentral.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemModifPersoCentralActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItemModifPersoCentral);

        jMenuCheminPhoto.setText("Chemin des photos");
        jMenuCheminPhoto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuCheminPhotoActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuCheminPhoto);

        jMenuItemCoherance.setText("Vérifier la cohérance");
        jMenuItemCoherance.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemCoheranceActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItemCoherance);

        jMenuItem7.setText("A propos de... et mise à jour.");
        jMenuItem7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem7ActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItem7);

        jMenuBar1.add(jMenu3);

        // The menu bar is installed before pack so its height counts in the packed frame size.
        setJMenuBar(jMenuBar1);

        // pack sizes the frame to the preferred sizes above, which means at least the 800 by 640
        // of jTabbedPane1 plus the menu bar and window borders.
        pack();
    }
}

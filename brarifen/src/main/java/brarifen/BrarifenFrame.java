package brarifen;
import java.awt.BorderLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.TreeModel;
import java.awt.Desktop;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import jln.AfficheImage;
import jln.JLN;

/**
 * Main window with three tabs: "Liste" for person and family tables, "Individu" for one person's
 * details and relatives, and "Arbre" for tree drawing. Menus for file, navigation, editing and
 * tools are included. All widgets are fields so that event handlers can reach them.
 *
 * Main window of the genealogy editor. Every edit reads and writes the static arrays of Brarifen,
 * indexed by individual number (ficactu) or family number (familleActive).
 *
 * Main window showing one person's record ("fiche"), with parents, grandparents,
 * great-grandparents, siblings, uncles and aunts, cousins, nephews and nieces, up to four unions,
 * and a photo.
 */
public class BrarifenFrame extends javax.swing.JFrame {
    
    // Variable globale a la classe.
    private String fichierGED;
    // Variable globale a la classe.
    private String cheminFichiers;
    private boolean surLinux;
    
    
    /**
     * true means nothing has been edited since the last save or load.
     */
    // Passe à false dès qu'une modification est réalisée
    // contrôle de sauvegarde
    //Sauvegarde permise
    //sert à savoir si on doit enregistrer le fichier
    private boolean saveOK = true;
    public boolean infook = false;
    // affiche les dates au format JJ/MM/AAAA plutôt qu'au format GEDCOM
    //Date Gedcom exacte?
    public static boolean datereel = false;
    
    /**
     * Holds the previous value of ficactu, so that a "previous record" action can go back one
     * step.
     * ficprecedent and personnagecentral are the targets of the "previous" and "central person"
     * menus.
     * Holds the record shown before the current one. It is updated on every non-zero call to
     * affiche.
     */
    private Integer ficprecedent = 0; // Dernière fiche consultée 
    /**
     * Static, so every BrarifenFrame instance and other classes share one current record; record
     * numbers start at 1.
     * ficactu is static and names the individual currently shown. All edits on this screen apply to
     * it.
     * Index of the displayed individual in the parallel Brarifen arrays; it starts at 1.
     * This is an Integer object rather than an int, so it can be compared with equals against the
     * Integer child slots and turned into text with toString.
     * Static, so the current record number is shared by every instance and readable from outside.
     * It starts at 1, not 0, because 0 means "no record" throughout the Brarifen tables.
     */
    // numéro de la fiche (individu) affichée
    // index de la fiche active
    //Fiche affichee au départ
    //numéro de la fiche actuelle
    public static Integer ficactu = 1; // numéro de la fiche actuellement consultée 
    
    public static String cheminphoto;
    private String chemindefaut; // Pour la sauvegarde du fichier gedem
    private String initpath; // Pour la sauvegarde du fichier gedem
    private String memo;
    
   
    //Nombre de fiches
    //compte le nombre de fiche actif
    private Integer nbrfiche = 0;
    //compte le nombre de famille actif
    private Integer nbrfam = 0;
    private Integer nbrfams;
    private Integer nbrchil;
    /**
     * Used as the root of the tree and as sosa number 1 when sosa numbers are computed.
     */
    private Integer personnagecentral = 1; // Le personnage central de l'arbre ( par défaut le n° 1 )
    /**
     * Sized 35001 so that indices 1 to 35000 are usable with slot 0 left over; sosa numbers above
     * 35000 do not fit.
     */
    private final Integer[] sosa = new Integer[35001]; // Les numéros de fiches, indexés par le numéro sosa.
    /**
     * Must stay the inverse of sosa: if sosa[s] = f then numSosa[f] = s, so updating one without
     * the other breaks lookups in both directions.
     * Record numbers filled by AffecteNumSosa, indexed by slot. affiche reads slot bands 1-25,
     * 30-99, 100-999 and 1000-9999, each ending at the first 0. The size of 35001 allows indices
     * up to 35000.
     */
    private final Integer[] numSosa = new Integer[35001]; // Les numéros sosa, indexés par le numéro de fiche.
    private final Integer[] refsosa = new Integer[35001]; // Les numéros sosa, indexés par le numéro de fiche.
    /**
     * famp and famm hold the father's and mother's birth-family numbers for the current record.
     * mariage selects which of the four union slots (1 to 4) is being drawn.
     */
    private Integer famp;
    private Integer famm;
    private Integer mariage;
    
    // Variables globales
    // nombre de générations remplies automatiquement
    static int nbrgene = 10;
    /**
     * Horizontal box size in pixels; the tree drawing scales box positions from this value.
     */
    // Espace horizontal souhaité pour un nom-prénom dans l'arbre
    static int echx = 100; // taille horizontale des boîtes (arbres graphiques)
    static int traitpere;
    static int traitmere;
    /**
     * This is 0 until the tree tab is first shown, and that first display triggers the initial
     * drawing.
     */
    // numéro de la fiche pour laquelle le graphe a été réalisé
    static int personnage = 0;
    /**
     * Height step used for the first-name line inside a tree box.
     */
    // nombre de caractères à afficher par ligne
    static int echzprenom = 13;
    /**
     * This is the index selected in jComboBox1. Type 0 has its own limit of 10 generations.
     */
    // type d'arbre souhaité
    static int typearbre;
    // si true on utilise des couleurs
    static boolean coul = false;

    static int traitgp;
    static int traitgm;

    static int traituncle;
    static int traitunclemat;
    static int traitcju;
    static int trait2cju;
    static int traitcousin;
    static int traitcjc;
    static int trait2cjc;
    static int traitneveux;
    static int traitcjn;
    static int trait2cjn;
    static int traitpf;

    static int traitcja;
    static int trait2cja;
    static int traitaf;
    
    /**
     * A shared flag that tells the tree panel whether it must redraw; all windows share it because
     * it is static.
     */
    static boolean rafraichir = true;
    static int nbrappel = 0;


    // Variables pour l'ajout ou la mise à jour d'une fiche

    // Variables de la fiche INDI en cours de lecture
    private Integer newindi = 0; // Pour l'entrée d'une nouvelle fiche
    private Integer newrefn;
    private String newgivn;
    private String newsurn;
    private int newnumsurn;
    private String newnick;
    private String newsex;
    private String newdatebirt;
    private int newplacbirt;
    private String newdatebapt;
    private int newplacbapt;
    private String newdatedeat;
    private int newplacdeat ;
    private String newdateburi;
    private int newplacburi;
    /**
     * Room for 9 union slots for the record being entered.
     * Holds the FAMS links of the person being read. Only slots 1 to 8 are filled.
     */
    private final Integer[] newfams = new Integer[9];
    private Integer newfamc = 0;
    private String newnote;
    private String newoccu;
    private String newpict;
    // Variables de la fiche FAM en cours de lecture
    private Integer newfam;
    private Integer newhusb;
    private Integer newwife;
    private String newdateunion;
    private int newplacunion;
    private String newdatemarr;
    private int newplacmarr;
    private String newtypemarr;
    /**
     * Room for 26 child slots for the family being entered.
     * Holds the CHIL links of the family being read, in slots 1 to 25.
     */
    private final Integer[] newchil = new Integer[26];

    private String newdatechan;
    private String newtimechan;
 
    /**
     * These list models are created once and reused. affiche clears them before refilling them, so
     * the JLists never get a fresh model.
     */
    DefaultListModel Listfamc = new DefaultListModel();
    DefaultListModel Listfams = new DefaultListModel();
    DefaultListModel ListOncleTante = new DefaultListModel();
    DefaultListModel ListCousinCousine = new DefaultListModel();
    DefaultListModel ListNeveuxNiece = new DefaultListModel();
    /**
     * Both models start with no columns and no rows. The tables built below show them as they are
     * filled; the JTables only display them and never hold their own copy.
     */
    DefaultTableModel tableIndividu = new DefaultTableModel();
    DefaultTableModel tableFamille = new DefaultTableModel();
    
    /**
     * Each call to affiche rebuilds these models from scratch, one per union slot 1 to 4.
     */
    private javax.swing.tree.TreeModel TreeViewFams;
    private javax.swing.tree.TreeModel TreeViewFams2;
    private javax.swing.tree.TreeModel TreeViewFams3;
    private javax.swing.tree.TreeModel TreeViewFams4;

    
    
    /**
     * Returns the 1-based index of nomp in Brarifen.diconoms, adding it at the end when absent; slot
     * 0 is never read or written here, so index 0 can mean "no match" to callers.
     */
    private int AjoutAuDicoNom(String nomp) {

        int numnomp = 0;
        boolean nomtrouve = false;
        for ( int i = 1 ; i <= Brarifen.nbrNoms ; i++ ) {
            
            // Case is ignored, so "Dupont" and "DUPONT" share one index and the spelling stored
            // first is the one kept.
            if ( (nomp.equalsIgnoreCase(Brarifen.diconoms[i]))) { 
              numnomp = i;
              // Setting i to the bound makes the loop stop after this pass, so the first match
              // wins if the dictionary ever holds duplicates.
              i = Brarifen.nbrNoms;
              nomtrouve = true;
            }
              
            }
           // A new name goes into slot nbrNoms+1; nothing here checks that index against the array
           // length, so a full dictionary throws ArrayIndexOutOfBoundsException.
           if ( nomtrouve == false) { 
               // The counter is raised before the write so that it always equals the highest
               // filled index, e.g. 3 names fill slots 1..3 and the next name goes into slot 4.
               Brarifen.nbrNoms++;
               Brarifen.diconoms[Brarifen.nbrNoms] = nomp;
               numnomp = Brarifen.nbrNoms;
           }
        return numnomp;
    }
    
    
    /**
     * Same lookup-or-append rule as AjoutAuDicoNom, applied to Brarifen.dicoLieux and
     * Brarifen.nbrLieux; returns a 1-based place index.
     */
    private int AjoutAuDicoLieu(String plac) {

        int numplac = 0;
        boolean plactrouve = false;
        for ( int i = 1 ; i <= Brarifen.nbrLieux ; i++ ) {
            
            // A null plac throws NullPointerException here whenever the dictionary holds at least
            // one place; with an empty dictionary the loop is skipped and null is stored as a new
            // entry.
            if ( (plac.equalsIgnoreCase(Brarifen.dicoLieux[i]))) { 
              numplac = i;
              // Forces the loop to end after the first case-insensitive match.
              i = Brarifen.nbrLieux;
              plactrouve = true;
            }
              
            }
           if ( plactrouve == false) { 
               // The count is raised and the slot written together, so nbrLieux stays the last
               // filled index.
               Brarifen.nbrLieux++;
               Brarifen.dicoLieux[Brarifen.nbrLieux] = plac;
               numplac = Brarifen.nbrLieux;
           }
        return numplac;
    }
    
    public BrarifenFrame() {
    
        // Must run before the panel is added below, since jPanel8 is created by initComponents and
        // is null before it runs.
        initComponents();
        
        // The tree view is put in the center of jPanel8; this relies on jPanel8 having a
        // BorderLayout.
        BrarifenArbres mp = new BrarifenArbres();
        jPanel8.add(mp, BorderLayout.CENTER);
       
    }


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


    /**
     * The one button has two roles, chosen by its label. Under "Filtrer" it filters the individual
     * table; under any other label it reloads the data through Initialisation.
     */
    private void ButtonGoActionPerformed(ActionEvent evt) {

          if (ButtonGo.getText().equals("Filtrer")){
             String filtre = jTextFieldFiltreIndi.getText();
             String rep = JLN.InputBox("Taper les premières lettres du nom à rechercher","BRARIFEN Filtrer les individus",filtre);
             TableRowSorter sorter = new TableRowSorter<>(tableIndividu);
             // The typed text is taken literally and matched against every column. A row stays
             // visible if any cell contains it.
             sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(rep)));
             jTableIndividu.setRowSorter(sorter);
             // Keeps the last filter in the text field, so the next "Filtrer" starts from it.
             jTextFieldFiltreIndi.setText(rep);
             jTextFieldFiltreIndi.repaint();
          } else {
             try {
                Initialisation();
             } catch (FileNotFoundException ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
          }

    }


    private void jMenuQuitterActionPerformed(ActionEvent evt) {

       // The save prompt only appears when saveOK has been cleared by an edit. The program then
       // exits whatever the answer is.
       if (!saveOK) {
          int rep = JLN.MsgBox("Les modifications n'ont pas été enregistrées \nVoulez-vous les enregistrer?", JLN.MsgBoxStyle.YesNo, "BRARIFEN Quitter");
          // 0 is the first button of the YesNo box, so only that answer saves.
          if (rep == JLN.MsgBoxResultYes) {
             Enregistrer();
          }
       }

       System.exit(0);

    }


    private void CheminFichierActionPerformed(ActionEvent evt) {
    }


    private void jListfamcMouseClicked(MouseEvent evt) {

          // List entries longer than 9 characters carry the individual number in their tail.
          // Shorter entries are ignored.
          if (jListfamc.getSelectedValue() == null) {
             return;
          }
          String reponse = jListfamc.getSelectedValue().toString();
          if (JLN.Len(reponse) > 9){
             affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
          }

    }


    private void labelpereMouseClicked(MouseEvent evt) {

       String reponse = labelpere.getText();

       //* Ajout père à l'individu actuel
          if (Brarifen.husb[Brarifen.famc[ficactu]] == 0){
             AjoutPere(ficactu);
             return;
          }

          if (JLN.Len(reponse) > 9){
             affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
          }

    }


    private void labelmereMouseClicked(MouseEvent evt) {

       String reponse = labelmere.getText();

       //* Ajout mère à l'individu actuel
          if (Brarifen.wife[Brarifen.famc[ficactu]] == 0){
             AjoutMere(ficactu);
             return;
          }

          if (JLN.Len(reponse) > 9){
             affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
          }

    }


    /**
     * Edits the first family of the current individual (fams[ficactu][1]). The first two
     * characters of the clicked node's text select the action: "le" is the marriage date, "à " the
     * marriage place, "Au" the union type, "un" the union date and "à:" the union place. "à " and
     * "à:" differ only by their second character.
     */
    private void jTreeViewFamsMouseClicked(MouseEvent evt) {

    Object momo = jTreeViewFams.getLastSelectedPathComponent();
    // Nothing is selected when the click lands outside a node.
    if (momo != null) {
       String reponse = jTreeViewFams.getLastSelectedPathComponent().toString();
       String selection = JLN.Mid$(reponse,1,2);

       int familleActive = 0;
       String datepropose;
       BrarifenLieux dialogue;
       BrarifenUnion dialogue2;
       int reponse2;

       switch (selection) {
          case "le":		//Modifier la date du mariage
             // If the lookup throws, familleActive stays 0 and the `> 0` test below skips the
             // edit. The same pattern repeats in each case.
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                try {
                   datepropose = GEDtoDMY(Brarifen.datemarr[familleActive], "dd/MM/yyyy");
                   String nouveldate = JLN.InputBox("Date du mariage", "BRARIFEN Union des familles" + familleActive, datepropose);
                   // A cancel (null) leaves the date unchanged, and so does the answer
                   // "01/01/0001".
                   if (nouveldate != null && !nouveldate.equals("01/01/0001")) {
                      Brarifen.datemarr[familleActive] = DMYtoGED(nouveldate);
                      saveOK = false;
                      affiche(ficactu);
                   }
                } catch (Exception ex) {
                   Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
             }
             break;
          case "à ": 		//Modifier le lieu du mariage
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                //Formulaire pour le lieu
                dialogue = new BrarifenLieux(this, true, Brarifen.placmarr[familleActive]);
                dialogue.setVisible(true);
                //On récupère la réponse
                reponse2 = BrarifenLieux.getSelectedPlac();
                Brarifen.placmarr[familleActive] = reponse2;
                //On supprime la boite de dialogue
                dialogue.dispose();
                saveOK = false;
                affiche(ficactu);
             }
             break;
          case "Au":	//Modifier le type d'union
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                int typeunion;
                // Maps the stored text to the dialog's option number. The mapping must stay in
                // step with the reverse switch below. "Religious marriage" is read as 1 but
                // written back as "Mariage religieux".
                switch (Brarifen.typemarr[familleActive]) {
                   case "Mariage religieux": case "Religious marriage": typeunion = 1; break;
                   case "PACS": typeunion = 2; break;
                   case "union libre": typeunion = 3; break;
                   case "Divorcé": typeunion = 4; break;
                   default: typeunion = 0; break;
                }
                //Formulaire pour le type
                dialogue2 = new BrarifenUnion(this, true, typeunion);
                dialogue2.setVisible(true);

                //On récupère la réponse
                reponse2 = BrarifenUnion.getSelectedUnion();

                switch (reponse2) {
                   // Option 0 clears the type. Any value outside 0..4 leaves the stored type
                   // unchanged.
                   case 0: Brarifen.typemarr[familleActive] = ""; break;
                   case 1: Brarifen.typemarr[familleActive] = "Mariage religieux"; break;
                   case 2: Brarifen.typemarr[familleActive] = "PACS"; break;
                   case 3: Brarifen.typemarr[familleActive] = "union libre"; break;
                   case 4: Brarifen.typemarr[familleActive] = "Divorcé"; break;
                   default: System.out.println("Vous n'avez pas choisi une option correcte pour l'union"); break;
                }

                //On supprime la boite de dialogue
                dialogue2.dispose();
                saveOK = false;
                affiche(ficactu);
             }
             break;
          case "un":	//On modifie la date d'union
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                try {
                   datepropose = GEDtoDMY(Brarifen.dateunion[familleActive], "dd/MM/yyyy");
                   String nouveldate = JLN.InputBox("Date de l'union", "BRARIFEN Union des familles " + familleActive, datepropose);
                   if (nouveldate != null && !nouveldate.equals("01/01/0001")) {
                      Brarifen.dateunion[familleActive] = DMYtoGED(nouveldate);
                      saveOK = false;
                      affiche(ficactu);
                   }
                } catch (Exception ex) {
                   Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
             }
             break;
          case "à:":		//Modifier le lieu de l'union
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                //Formulaire pour le lieu
                dialogue = new BrarifenLieux(this, true, Brarifen.placunion[familleActive]);
                dialogue.setVisible(true);
                //On récupère la réponse
                reponse2 = BrarifenLieux.getSelectedPlac();
                Brarifen.placunion[familleActive] = reponse2;
                //On supprime la boite de dialogue
                dialogue.dispose();
                saveOK = false;
                affiche(ficactu);
             }
             break;
          default:	//arrive normalement en dernier car par défaut enclenche la modif d'un individu
             if (JLN.Len(reponse) > 9){
                // Same tail rule as in the family list. A number of 0 or less is not displayed.
                int person = JLN.Mid(reponse, JLN.Len(reponse) - 4, 5);
                if (person > 0){
                   affiche(person);
                }
             }
             break;
       }

    }
    }


    /**
     * Jumps back to the individual recorded in ficprecedent.
     */
    private void jMenuprecedentMouseClicked(MouseEvent evt) {

       affiche(ficprecedent);

    }


    private void jMenucentralActionPerformed(ActionEvent evt) {

         affiche(personnagecentral);

    }


    /**
     * The confirmation names the new central person and is shown only when ModifPersonnageCentral
     * returns true.
     */
    private void jMenuItemModifPersoCentralActionPerformed(ActionEvent evt) {

          boolean retourinfo;
          retourinfo = ModifPersonnageCentral(ficactu)     ;

          if (retourinfo){
             JLN.MsgBox("Le personnage central est maintenant " + Brarifen.givn[ficactu] + " " + Brarifen.surn[ficactu],JLN.MsgBoxStyle.OkOnly, "BRARIFEN modification du personnage central");
          }

    }


    private void jMenuprecedentActionPerformed(ActionEvent evt) {

          affiche(ficprecedent);

    }


    private void jMenuEnregistreActionPerformed(ActionEvent evt) {

          Enregistrer();

    }


    private void jMenuTrierEnfantsActionPerformed(ActionEvent evt) {

          try {
             TrierLesEnfants();
          } catch (Exception ex) {
             Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
          }

    }


    /**
     * Edits the birth date of the current individual.
     */
    private void LabeldatebirtActionPerformed(ActionEvent evt) {

       String anciennedate = Brarifen.datebirt[ficactu] ;
       String tempd = GEDtoDMY(Brarifen.datebirt[ficactu],"dd/MM/yyyy");
       // When datereel is set, the proposed text is the date converted to dd/MM/yyyy. Otherwise it
       // is the raw stored value.
       if (datereel) anciennedate = tempd;
       String nouvelDate = JLN.InputBox("Rentrez la nouvelle date de naissance \nsous la forme 01/01/1900 ou \nBEF 1900 pour une date antérieure à 1900 ou encore \nAFT 1900 pour un évènement après 1900", "BRARIFEN Saisie de la date de naissance", anciennedate);

       // Cancel leaves the date untouched.
       if  (nouvelDate==null) return ;
       if  (IsDate(nouvelDate))
       {
          // A recognised date is stored in the converted form. The label is then refreshed with
          // the weekday pattern "E dd/MM/yyyy", and the age is recomputed against the death date.
          Brarifen.datebirt[ficactu] = DMYtoGED(nouvelDate);
          Labeldatebirt.setText(GEDtoDMY(Brarifen.datebirt[ficactu],"E dd/MM/yyyy"));
          jLabelAge.setText(CalculAge(GEDtoDate(Brarifen.datebirt[ficactu]),GEDtoDate(Brarifen.datedeat[ficactu])) + " ans");
          // Each accepted change stamps the individual's change date and time, and marks the data
          // unsaved.
          Date Now = new Date();
          Brarifen.datechan[ficactu] = DateToDMY(Now);
          Brarifen.timechan[ficactu] = DateToTime(Now,"HH:mm:ss");
          saveOK = false ;
       }
       else
       {
          // 0 is the OK answer. The unrecognised text is then stored exactly as typed, without
          // conversion, for values such as "BEF 1900".
          int rep = JLN.MsgBox("La date n'est pas reconnue, voulez-vous imposer cette date?",JLN.MsgBoxStyle.OkCancel, "BRARIFEN Date non valide");
          if (rep == JLN.MsgBoxResultOk) {
             Brarifen.datebirt[ficactu] = nouvelDate;
             Labeldatebirt.setText(nouvelDate);
             jLabelAge.setText(CalculAge(GEDtoDate(Brarifen.datebirt[ficactu]),GEDtoDate(Brarifen.datedeat[ficactu])) + " ans");
             Date Now = new Date();
             Brarifen.datechan[ficactu] = DateToDMY(Now);
             Brarifen.timechan[ficactu] = DateToTime(Now,"HH:mm:ss") ;
             saveOK = false ;
          }
       }

    }


    private void jMenuTrierFamsActionPerformed(ActionEvent evt) {

          try {
             TrierLesFamilles();
          } catch (Exception ex) {
             Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
          }

    }


    private void jMenuAjoutEnfantActionPerformed(ActionEvent evt) {

          try {
             AjoutEnfant(ficactu);
          } catch (Exception ex) {
             Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
          }

    }


    /**
     * Mirror of the first family tree for the second family, fams[ficactu][2]. It uses the same
     * prefix codes and the same rules, so changes to one tree must be repeated in the other.
     */
    private void jTreeViewFams2MouseClicked(MouseEvent evt) {
         Object momo = jTreeViewFams2.getLastSelectedPathComponent();
         if (momo != null) {
         String reponse = jTreeViewFams2.getLastSelectedPathComponent().toString();
         String selection = JLN.Mid$(reponse,1,2);

         int familleActive = 0;
         String datepropose,nouveldate;
         BrarifenLieux dialogue;
         BrarifenUnion dialogue2;
         int reponse2;
                switch (selection) {
                    case "à ": 		//Modifier le lieu du mariage
                       try {
                          // A failed lookup leaves familleActive at 0, so the edit is skipped.
                          familleActive = Brarifen.fams[ficactu][2];
                       } catch (Exception ex) {
                          Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                       }
                       if (familleActive > 0) {
                          //Formulaire pour le lieu
                          dialogue = new BrarifenLieux(this, true, Brarifen.placmarr[familleActive]);
                          dialogue.setVisible(true);
                          //On récupère la réponse
                          reponse2 = BrarifenLieux.getSelectedPlac();
                          Brarifen.placmarr[familleActive] = reponse2;
                          //On supprime la boite de dialogue
                          dialogue.dispose();
                          saveOK = false;
                          affiche(ficactu);
                       }
                       break;
                    case "le":		//Modifier la date du mariage
                       try {
                          familleActive = Brarifen.fams[ficactu][2];
                       } catch (Exception ex) {
                          Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                       }
                       if (familleActive > 0) {
                          try {
                             datepropose = GEDtoDMY(Brarifen.datemarr[familleActive],"dd/MM/yyyy");
                             nouveldate = JLN.InputBox("Date du mariage","BRARIFEN Union des familles" + familleActive,datepropose);
                             // A cancel (null) or the answer "01/01/0001" leaves the date
                             // unchanged.
                             if (nouveldate != null && !nouveldate.equals("01/01/0001")) {
                                Brarifen.datemarr[familleActive] = DMYtoGED(nouveldate);
                                saveOK = false;
                                affiche(ficactu);
                             }
                          } catch (Exception ex) {
                             Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                          }

                       }
                       break;
                    case "Au":	//Modifier le type d'union
                       try {
                          familleActive = Brarifen.fams[ficactu][2];
                       } catch (Exception ex) {
                          Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                       }
                       if (familleActive > 0) {
                          int typeunion;
                          // Must match the reverse mapping below. "Religious marriage" is
                          // normalised to "Mariage religieux" on write.
                          switch (Brarifen.typemarr[familleActive]) {
                             case "Mariage religieux": case "Religious marriage": typeunion = 1; break;
                             case "PACS": typeunion = 2; break;
                             case "union libre": typeunion = 3; break;
                             case "Divorcé": typeunion = 4; break;
                             default: typeunion = 0; break;
                          }
                          //Formulaire pour le type
                          dialogue2 = new BrarifenUnion(this, true, typeunion );
                          dialogue2.setVisible(true);

                          //On récupère la réponse
                          reponse2 = BrarifenUnion.getSelectedUnion();

                          // A value outside 0..4 keeps the previous type.
                          switch (reponse2) {
                             case 0: Brarifen.typemarr[familleActive] = ""; break;
                             case 1: Brarifen.typemarr[familleActive] = "Mariage religieux"; break;
                             case 2: Brarifen.typemarr[familleActive] = "PACS"; break;
                             case 3: Brarifen.typemarr[familleActive] = "union libre"; break;
                             case 4: Brarifen.typemarr[familleActive] = "Divorcé"; break;
                             default: System.out.println("Vous n'avez pas choisi une option correcte pour l'union"); break;
                          }

                          //On supprime la boite de dialogue
                          dialogue2.dispose();
                          saveOK = false;
                          affiche(ficactu);
                       }
                       break;
                    case "un":	//On modifie la date d'union
                        try {
                            familleActive = Brarifen.fams[ficactu][2];
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (familleActive > 0) {
                            try {
                                datepropose = GEDtoDMY(Brarifen.dateunion[familleActive],"dd/MM/yyyy");
                                nouveldate = JLN.InputBox("Date de l'union","BRARIFEN Union des familles" + familleActive,datepropose);
                                if (nouveldate != null && !nouveldate.equals("01/01/0001")) {
                                    Brarifen.dateunion[familleActive] = DMYtoGED(nouveldate);
                                    saveOK = false;
                                    affiche(ficactu);
                                }
                            } catch (Exception ex) {
                                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                            }

                        }
                        break;
                    case "à:":		//Modifier le lieu de l'union
                       try {
                          familleActive = Brarifen.fams[ficactu][2];
                       } catch (Exception ex) {
                          Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                       }
                       if (familleActive > 0) {
                          //Formulaire pour le lieu
                          dialogue = new BrarifenLieux(this, true, Brarifen.placunion[familleActive]);
                          dialogue.setVisible(true);
                          //On récupère la réponse
                          reponse2 = BrarifenLieux.getSelectedPlac();
                          Brarifen.placunion[familleActive] = reponse2;
                          //On supprime la boite de dialogue
                          dialogue.dispose();
                          saveOK = false;
                          affiche(ficactu);
                       }
                       break;
                    default:	//arrive normalement en dernier car par défaut enclenche la modif d'un individu
                        if (JLN.Len(reponse) > 9){
                            // Entries longer than 9 characters carry an individual number in their
                            // tail, and only a positive number is displayed.
                            int person = JLN.Mid(reponse, JLN.Len(reponse) - 4, 5);
                            if (person > 0){
                                affiche(person);
                            }
                        }
                        break;
                }

            }
    }


    /**
     * Handles a click in the third family tree. Each node's first two characters pick the action:
     * "le" edits the marriage date, "à " the marriage place, "un" the union date, "à:" the union
     * place, and "Au" the union type. Any other node is treated as a person reference.
     */
    private void jTreeViewFams3MouseClicked(java.awt.event.MouseEvent evt) {
        Object momo;
        momo = jTreeViewFams3.getLastSelectedPathComponent();
        if (momo != null) {
            String reponse = jTreeViewFams3.getLastSelectedPathComponent().toString();
            // The two-character prefix is the only thing that tells the node kinds apart. Changing
            // a node label's opening text changes which case it falls into.
            String selection = JLN.Mid$(reponse, 1, 2);
            int familleActive = 0;
            switch (selection) {
                case "le":
                    try {
                        // This tree always reads column 3 of the current person's fams row. The
                        // twin handler for the fourth tree reads column 4. A value of 0 or less
                        // means there is no family, and nothing is edited.
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        try {
                            String datepropose = GEDtoDMY(Brarifen.datemarr[familleActive], "dd/MM/yyyy");
                            String nouveldate = JLN.InputBox("Date du mariage", "BRARIFEN Union des familles" + familleActive, datepropose);
                            // A returned "01/01/0001" is taken as "no date given", so the stored
                            // GEDCOM date is left as it was.
                            if (!(nouveldate.equals("01/01/0001"))) {
                                Brarifen.datemarr[familleActive] = DMYtoGED(nouveldate);
                                saveOK = false;
                                affiche(ficactu);
                            }
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                // The trailing space is part of the key. It keeps this case apart from "à:", which
                // edits the union place instead of the marriage place.
                case "à ":
                    try {
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        // The dialog is modal, so setVisible blocks until it closes. Only after
                        // that is the static selection read and written back.
                        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placmarr[familleActive]);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenLieux.getSelectedPlac();
                        Brarifen.placmarr[familleActive] = reponse2;
                        dialogue.dispose();
                        saveOK = false;
                        affiche(ficactu);
                    }
                    break;
                case "un":
                    try {
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        try {
                            String datepropose = GEDtoDMY(Brarifen.dateunion[familleActive], "dd/MM/yyyy");
                            String nouveldate = JLN.InputBox("Date de l'union", "BRARIFEN Union des familles" + familleActive, datepropose);
                            if (!(nouveldate.equals("01/01/0001"))) {
                                Brarifen.dateunion[familleActive] = DMYtoGED(nouveldate);
                                saveOK = false;
                                affiche(ficactu);
                            }
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                case "à:":
                    try {
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placunion[familleActive]);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenLieux.getSelectedPlac();
                        Brarifen.placunion[familleActive] = reponse2;
                        dialogue.dispose();
                        saveOK = false;
                        affiche(ficactu);
                    }
                    break;
                case "Au":
                    try {
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        int typeunion;
                        // Maps the stored label to a dialog index. Both the French and English
                        // religious labels map to 1. Any label not listed, including an empty one,
                        // maps to 0.
                        switch (Brarifen.typemarr[familleActive]) {
                            case "Mariage religieux":
                            case "Religious marriage":
                                typeunion = 1;
                                break;
                            case "PACS":
                                typeunion = 2;
                                break;
                            case "union libre":
                                typeunion = 3;
                                break;
                            case "Divorcé":
                                typeunion = 4;
                                break;
                            default:
                                typeunion = 0;
                                break;
                        }
                        BrarifenUnion dialogue = new BrarifenUnion(this, true, typeunion);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenUnion.getSelectedUnion();
                        // Saving always writes the French label. A record loaded as "Religious
                        // marriage" comes back as "Mariage religieux" once it passes through this
                        // dialog. Index 0 clears the type. An index outside 0 to 4 leaves the
                        // stored type unchanged.
                        switch (reponse2) {
                            case 0:
                                Brarifen.typemarr[familleActive] = ("");
                                break;
                            case 1:
                                Brarifen.typemarr[familleActive] = ("Mariage religieux");
                                break;
                            case 2:
                                Brarifen.typemarr[familleActive] = ("PACS");
                                break;
                            case 3:
                                Brarifen.typemarr[familleActive] = ("union libre");
                                break;
                            case 4:
                                Brarifen.typemarr[familleActive] = ("Divorcé");
                                break;
                            default:
                                System.out.println("Vous n'avez pas choisi une option correcte pour l'union");
                                break;
                        }
                        dialogue.dispose();
                        saveOK = false;
                        affiche(ficactu);
                    }
                    break;
                default:
                    // Person nodes end with a five-character number. Only text longer than 9
                    // characters is parsed. For example, a 12-character label reads characters 8
                    // through 12, so "...00042" gives person 42. Zero or less is ignored.
                    if (JLN.Len(reponse) > 9) {
                        int person = (JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
                        if (person > 0) {
                            affiche(person);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Same dispatch as the third tree, but the family comes from column 4 of the current person's
     * fams row.
     */
    private void jTreeViewFams4MouseClicked(java.awt.event.MouseEvent evt) {
        Object momo;
        momo = jTreeViewFams4.getLastSelectedPathComponent();
        if (momo != null) {
            String reponse = jTreeViewFams4.getLastSelectedPathComponent().toString();
            String selection = JLN.Mid$(reponse, 1, 2);
            int familleActive = 0;
            switch (selection) {
                case "le":
                    try {
                        // Column 4 here, where the other handler uses column 3. The two handlers
                        // differ only in this index.
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        try {
                            String datepropose = GEDtoDMY(Brarifen.datemarr[familleActive], "dd/MM/yyyy");
                            String nouveldate = JLN.InputBox("Date du mariage", "BRARIFEN Union des familles" + familleActive, datepropose);
                            // "01/01/0001" means "no date given", so the stored date is kept.
                            if (!(nouveldate.equals("01/01/0001"))) {
                                Brarifen.datemarr[familleActive] = DMYtoGED(nouveldate);
                                saveOK = false;
                                affiche(ficactu);
                            }
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                case "à ":
                    try {
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placmarr[familleActive]);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenLieux.getSelectedPlac();
                        Brarifen.placmarr[familleActive] = reponse2;
                        dialogue.dispose();
                        saveOK = false;
                        affiche(ficactu);
                    }
                    break;
                case "un":
                    try {
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        try {
                            String datepropose = GEDtoDMY(Brarifen.dateunion[familleActive], "dd/MM/yyyy");
                            String nouveldate = JLN.InputBox("Date de l'union", "BRARIFEN Union des familles" + familleActive, datepropose);
                            if (!(nouveldate.equals("01/01/0001"))) {
                                Brarifen.dateunion[familleActive] = DMYtoGED(nouveldate);
                                saveOK = false;
                                affiche(ficactu);
                            }
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                case "à:":
                    try {
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placunion[familleActive]);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenLieux.getSelectedPlac();
                        Brarifen.placunion[familleActive] = reponse2;
                        dialogue.dispose();
                        saveOK = false;
                        affiche(ficactu);
                    }
                    break;
                case "Au":
                    try {
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        int typeunion;
                        // Both the French and English religious labels map to 1. Unknown labels
                        // map to 0, and choosing 0 writes an empty type.
                        switch (Brarifen.typemarr[familleActive]) {
                            case "Mariage religieux":
                            case "Religious marriage":
                                typeunion = 1;
                                break;
                            case "PACS":
                                typeunion = 2;
                                break;
                            case "union libre":
                                typeunion = 3;
                                break;
                            case "Divorcé":
                                typeunion = 4;
                                break;
                            default:
                                typeunion = 0;
                                break;
                        }
                        BrarifenUnion dialogue = new BrarifenUnion(this, true, typeunion);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenUnion.getSelectedUnion();
                        switch (reponse2) {
                            case 0:
                                Brarifen.typemarr[familleActive] = ("");
                                break;
                            case 1:
                                Brarifen.typemarr[familleActive] = ("Mariage religieux");
                                break;
                            case 2:
                                Brarifen.typemarr[familleActive] = ("PACS");
                                break;
                            case 3:
                                Brarifen.typemarr[familleActive] = ("union libre");
                                break;
                            case 4:
                                Brarifen.typemarr[familleActive] = ("Divorcé");
                                break;
                            default:
                                System.out.println("Vous n'avez pas choisi une option correcte pour l'union");
                                break;
                        }
                        dialogue.dispose();
                        saveOK = false;
                        affiche(ficactu);
                    }
                    break;
                default:
                    if (JLN.Len(reponse) > 9) {
                        // The last five characters are taken as the person number. For example, 12
                        // characters gives characters 8 through 12.
                        int person = (JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
                        if (person > 0) {
                            affiche(person);
                        }
                    }
                    break;
            }
        }
    }

    private void jMenuAjoutPereActionPerformed(java.awt.event.ActionEvent evt) {
        AjoutPere(ficactu);
    }

    private void jMenuAjoutMereActionPerformed(java.awt.event.ActionEvent evt) {
        AjoutMere(ficactu);
    }

    private void jMenuAjoutConjointActionPerformed(java.awt.event.ActionEvent evt) {
        AjoutConjoint(ficactu);
    }

    private void jMenuNouveauActionPerformed(java.awt.event.ActionEvent evt) {
        Nouveau();
    }

    private void LabelsurnActionPerformed(java.awt.event.ActionEvent evt) {
        // The modal name picker opens on the current surname index. The choice is read after the
        // picker closes. The same index updates the label, numsurn and surn, so all three stay
        // consistent.
        BrarifenNoms dialogue = new BrarifenNoms(this, true, Brarifen.numsurn[ficactu]);
        dialogue.setVisible(true);
        int reponse;
        reponse = BrarifenNoms.getSelectedsurn();
        Labelsurn.setText(Brarifen.diconoms[reponse]);
        dialogue.dispose();
        Brarifen.numsurn[ficactu] = reponse;
        Brarifen.surn[ficactu] = Brarifen.diconoms[reponse];
        // Every edit to a person stamps the change date and time and clears saveOK, which marks
        // the file as unsaved.
        Date Now = new Date();
        Brarifen.datechan[ficactu] = (DateToDMY(Now));
        Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
        saveOK = false;
    }

    private void jMenuSupprimerActionPerformed(java.awt.event.ActionEvent evt) {
        SupprimerCetteFiche();
    }

    
    private void LabelgivnActionPerformed(java.awt.event.ActionEvent evt) {
        // A cancelled or empty answer leaves the given name, change stamp and saved state
        // untouched.
        String prenomindividu = JLN.InputBox("Prénom de l'individu", "BRARIFEN Modification d'un individu", Brarifen.givn[ficactu]);
        if (prenomindividu != null) {
            if (!prenomindividu.equals("")) {
                Brarifen.givn[ficactu] = prenomindividu;
                Labelgivn.setText(Brarifen.givn[ficactu]);
                Date Now = new Date();
                Brarifen.datechan[ficactu] = (DateToDMY(Now));
                Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
                saveOK = false;
            }
        }
    }

    private void LabelsexActionPerformed(java.awt.event.ActionEvent evt) {
        // The gender is stored exactly as typed. Only a null or empty answer is ignored.
        String sexindividu = JLN.InputBox("Renseignez le genre de l'individu", "BRARIFEN Modification d'un individu", Brarifen.sex[ficactu]);
        if (sexindividu != null) {
            if (!sexindividu.equals("")) {
                Brarifen.sex[ficactu] = sexindividu;
                Labelsex.setText(Brarifen.sex[ficactu]);
                Date Now = new Date();
                Brarifen.datechan[ficactu] = (DateToDMY(Now));
                Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
                saveOK = false;
            }
        }
    }

    private void LabelplacbirtActionPerformed(java.awt.event.ActionEvent evt) {
        // The place is stored as an index into dicoLieux, not as text.
        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placbirt[ficactu]);
        dialogue.setVisible(true);
        int reponse;
        reponse = BrarifenLieux.getSelectedPlac();
        Labelplacbirt.setText(Brarifen.dicoLieux[reponse]);
        dialogue.dispose();
        Brarifen.placbirt[ficactu] = reponse;
        Date Now = new Date();
        Brarifen.datechan[ficactu] = (DateToDMY(Now));
        Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
        saveOK = false;
    }

    
    private void jMenuCheminPhotoActionPerformed(java.awt.event.ActionEvent evt) {
        // The path always ends with the platform separator, so a file name can be appended
        // directly. For example, "C:\photos" becomes "C:\photos\".
        String rep = JLN.InputBox("Entrez le nouveau chemin des photos", "BRARIFEN Chemin des photos", cheminphoto);
        if (rep != null) {
            if (!rep.equals("")) {
                cheminphoto = rep;
                if (surLinux) {
                    if (cheminphoto.endsWith("/") == false) {
                        cheminphoto = cheminphoto + "/";
                    }
                } else {
                    if (cheminphoto.endsWith("\\") == false) {
                        cheminphoto = cheminphoto + "\\";
                    }
                }
                // Changing the photo path also stamps the current person and marks the file
                // unsaved.
                Date Now = new Date();
                Brarifen.datechan[ficactu] = (DateToDMY(Now));
                Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
                saveOK = false;
            }
        }
    }

    /**
     * List entries follow the same rule as tree person nodes: more than 9 characters, with the
     * person number in the last five.
     */
    private void jListOncleMouseClicked(java.awt.event.MouseEvent evt) {
        if (jListOncle.getSelectedValue() == null) {
            return;
        }
        String reponse = jListOncle.getSelectedValue().toString();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse)) - 4, 5));
        }
    }

    private void jListCousinMouseClicked(java.awt.event.MouseEvent evt) {
        if (jListCousin.getSelectedValue() == null) {
            return;
        }
        String reponse = jListCousin.getSelectedValue().toString();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse)) - 4, 5));
        }
    }

    private void jListNeveuxMouseClicked(java.awt.event.MouseEvent evt) {
        if (jListNeveux.getSelectedValue() == null) {
            return;
        }
        String reponse = jListNeveux.getSelectedValue().toString();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse)) - 4, 5));
        }
    }

    /**
     * Grandparent buttons carry the person number as the last five characters of their text.
     * Shorter text does nothing.
     */
    private void labelgppActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = labelgpp.getText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
        }
    }

    private void labelgmpActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = labelgmp.getText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
        }
    }

    private void labelgpmActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = labelgpm.getText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
        }
    }

    private void labelgmmActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = labelgmm.getText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
        }
    }

    /**
     * Opens the JPG picker in the current photo folder. The file name is stored only if the chosen
     * path and name point to an existing file.
     */
    private void jButtonImageActionPerformed(java.awt.event.ActionEvent evt) {
        jln.JLNOpenJPG photoChoix = new jln.JLNOpenJPG(null, true, cheminphoto);
        photoChoix.setVisible(true);
        String result;
        result = jln.JLNOpenJPG.geturl();
        if (result != null) {
            String fichierchoisi = jln.JLNOpenJPG.getnomFichier();
            String cheminchoisi = jln.JLNOpenJPG.getchemin();
            File fichierPhoto = new File(cheminchoisi, fichierchoisi);
            boolean exist = fichierPhoto.exists();
            if (exist) {
                Brarifen.pict[ficactu] = (fichierchoisi);
            }
            // The case-insensitive comparison means a folder that differs only in letter case is
            // not offered as the new default.
            if (!(cheminchoisi.equalsIgnoreCase(cheminphoto))) {
                int rep = JLN.MsgBox("Le répertoire de l'image sélectionné est différent du répertoire acutel, \nvoulez-vous sélectionner ce répertoire comme répertoire par défaut?", JLN.MsgBoxStyle.YesNo, "BRARIFEN");
                // The code treats 0 from the yes/no box as the Yes answer. The separator is
                // appended so later path-plus-name joins work.
                if (rep == JLN.MsgBoxResultYes) {
                    if (surLinux) {
                        cheminphoto = cheminchoisi + "/";
                    } else {
                        cheminphoto = cheminchoisi + "\\";
                    }
                }
            }
        }
        // The display refresh, change stamp and unsaved flag run even when the picker returns no
        // file.
        affiche(ficactu);
        Date Now = new Date();
        Brarifen.datechan[ficactu] = (DateToDMY(Now));
        Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
        saveOK = false;
    }


    private void jPanelPhotoMouseClicked(java.awt.event.MouseEvent evt) {
        // Only a double click opens the picker. It goes through the button handler, so the
        // behaviour is identical.
        if (evt.getClickCount() == 2) {
            jButtonImageActionPerformed(null);
        }
    }


    private void LabeldatedeatActionPerformed(java.awt.event.ActionEvent evt) {
        String nouvelDate;
        String anciennedate = Brarifen.datedeat[ficactu];
        String tempd = GEDtoDMY(Brarifen.datedeat[ficactu], "dd/MM/yyyy");
        if (datereel) {
            // When datereel is set, the input box is prefilled in dd/MM/yyyy form; otherwise it
            // shows the raw GEDCOM string stored for the individual.
            anciennedate = tempd;
        }
        nouvelDate = JLN.InputBox("Rentrez la date de d" + (char) 233 + "c" + (char) 232
                + "s \n"
                + "sous la forme 01/01/1900 ou \n"
                + "BEF 1900 pour une date ant" + (char) 233 + "rieure "
                + (char) 224 + " 1900 ou encore \n"
                + "AFT 1900 pour un " + (char) 233 + "v" + (char) 232
                + "nement apr" + (char) 232 + "s 1900", "BRARIFEN Saisie de la date du d"
                + (char) 233 + "c" + (char) 232 + "s", anciennedate);

        if (IsDate(nouvelDate)) // si la date est correcte
        {
            // On met en forme la date à rentrer dans le fichier
            Brarifen.datedeat[ficactu] = DMYtoGED(nouvelDate);
            // On actualise le bouton
            Labeldatedeat.setText(GEDtoDMY(Brarifen.datedeat[ficactu], "E dd/MM/yyyy"));
            // On calcul son age au moment du décès
            String sonAge = CalculAge(GEDtoDate(Brarifen.datebirt[ficactu]), GEDtoDate(Brarifen.datedeat[ficactu]));
            jLabelAge.setText(sonAge + " ans");
            // Si l'âge est inconnu, on demande l'age du décès pour estimer la naissance
            if (sonAge.equals("?")) {
                String ageEstime = JLN.InputBox("Connaissez-vous son age au moment du d"
                        + (char) 233 + "c" + (char) 232 + "s ?", "BRARIFEN Saisie du d" + (char) 233
                        + "c" + (char) 232 + "s", sonAge);
                int ageCalcul = JLN.Val(ageEstime);
                // Zero or a negative result from JLN.Val leaves the birth date untouched, so an
                // empty or non-numeric answer changes nothing.
                if (ageCalcul > 0) {
                    // The estimated birth year is the death year minus the given age. For example,
                    // a death in 1900 at age 70 stores "CAL 1830" as the birth date. The variable
                    // name aside, this value is the birth year, not the death year.
                    int anneedeces = Integer.parseInt(GEDtoDMY(Brarifen.datedeat[ficactu], "yyyy")) - ageCalcul;
                    Brarifen.datebirt[ficactu] = "CAL " + anneedeces;
                    // On actualise le bouton
                    Labeldatebirt.setText(Brarifen.datebirt[ficactu]);
                }
            }
            // on enregistre la date de la modification
            Date Now = new Date();
            // Every accepted edit stamps the individual with the current date and time, in the
            // same form for all fields.
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            // Clearing saveOK marks the data as holding unsaved edits.
            saveOK = false;
        } else // si la date est incorrecte
        {
            int rep = JLN.MsgBox("La date n'est pas reconnue, voulez-vous imposer cette date?", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Date non valide");
            // With the OkCancel style, 0 is the answer taken as OK. Any other value leaves the
            // date and the saveOK flag unchanged.
            if (rep == JLN.MsgBoxResultOk) // si d'accord pour imposer
            {
                // The forced value is stored exactly as typed, without DMYtoGED conversion, so
                // non-GEDCOM text can reach the file.
                Brarifen.datedeat[ficactu] = nouvelDate;
                // On actualise le bouton
                Labeldatedeat.setText(nouvelDate);
                // On calcul son age au moment du décès
                jLabelAge.setText(CalculAge(GEDtoDate(Brarifen.datebirt[ficactu]), GEDtoDate(Brarifen.datedeat[ficactu])) + " ans");
                // on enregistre la date de la modification
                Date Now = new Date();
                Brarifen.datechan[ficactu] = DateToDMY(Now);
                Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
                saveOK = false;
            } //end of if (rep == JLN.MsgBoxResultOk) oui pour imposer
        } //end of if (IsDate(nouvelDate)) date non conforme
    }


    private void LabelplacdeatActionPerformed(java.awt.event.ActionEvent evt) {
        int reponse;
        // on ouvre la forme des lieux
        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placdeat[ficactu]);
        // getSelectedPlac is read only after setVisible returns, so the dialog must be closed
        // before the selection is taken.
        dialogue.setVisible(true);
        // on recupere le numéro de la selection de la liste
        reponse = BrarifenLieux.getSelectedPlac();
        // on l'inscrit comme valeur du bouton lieu du décès
        Labelplacdeat.setText(Brarifen.dicoLieux[reponse]);
        // on ferme la forme
        dialogue.dispose();
        // Places are stored as an index into Brarifen.dicoLieux, not as text. The label is updated
        // from the same index first.
        Brarifen.placdeat[ficactu] = reponse;
        // on enregistre la date de la modification
        Date Now = new Date();
        Brarifen.datechan[ficactu] = DateToDMY(Now);
        Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
        // Any place edit, even reselecting the same place, records a change time and marks the
        // file unsaved.
        saveOK = false;
    }


    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        // On passe par la procédure du menu Quitter
        jMenuQuitterActionPerformed(null);
    }


    private void LabeloccuActionPerformed(java.awt.event.ActionEvent evt) {
        String profindividu = JLN.InputBox("Renseignez la profession exerc"
                + (char) 233 + "e par l'individu", "BRARIFEN Modification d'un individu", Brarifen.occu[ficactu]);
        // A cancelled or empty answer keeps the previous profession; a field cannot be cleared
        // this way.
        if (profindividu != null && ("").equals(profindividu) == false) {
            // On inscrit la profession dans la table des individus
            Brarifen.occu[ficactu] = profindividu;
            // On actualise le bouton
            Labeloccu.setText(Brarifen.occu[ficactu]);
            // on enregistre la date de la modification
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        }
    }


    private void LabelnoteActionPerformed(java.awt.event.ActionEvent evt) {
        String noteindividu = JLN.InputBox("Vous pouvez ajouter une remarque concernant l'individu", "BRARIFEN Modification d'un individu", Brarifen.note[ficactu]);
        // As with the profession, an empty answer cannot erase an existing note.
        if (noteindividu != null && ("").equals(noteindividu) == false) {
            // On inscrit la remarque dans la table des individus
            Brarifen.note[ficactu] = noteindividu;
            // On actualise le bouton
            Labelnote.setText(Brarifen.note[ficactu]);
            // on enregistre la date de la modification
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        }
    }


    private void AGPPPActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGPPP.getToolTipText();
        // Tooltips of 9 characters or fewer are ignored. Longer ones give up a 5-character slice
        // starting at length minus 4, which is passed to affiche as the individual to show. For a
        // 12-character tooltip, the slice starts at position 8.
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }

    }


    private void AGMPPActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGMPP.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }


    private void AGPMPActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGPMP.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }


    private void AGMMPActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGMMP.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }


    private void AGPPMActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGPPM.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }


    private void AGMPMActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGMPM.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }


    private void AGPMMActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGPMM.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }


    private void AGMMMActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGMMM.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }


    private void jMenuAllerFamNumActionPerformed(java.awt.event.ActionEvent evt) {
        Object lafamille = "";
        try {
            int ligne = jTableFamille.getSelectedRow();
            Object laligne = tableFamille.getValueAt(ligne, 0);
            // The value in column 0 of the selected model row is used as a view row number, and
            // column 1 of that row is read. Any failure, such as no selection (-1), leaves the
            // prefill empty.
            lafamille = jTableFamille.getValueAt(JLN.Val(laligne.toString()), 1);
        } catch (Exception e) {
            // pas de ligne sélectionnée : on propose une valeur vide
        }
        String rep = JLN.InputBox("Aller " + (char) 224 + " la famille numero", "BRARIFEN", lafamille.toString());
        // Cancel gives an empty answer: the view stays where it is.
        if (rep.equals("")) return;
        int fam = JLN.Val(rep);
        // A family is reached by displaying its husband. A number with no husband shows whatever
        // index husb holds for it.
        affiche(Brarifen.husb[fam]);
        // Tab 1 is the tab where affiche shows the individual.
        jTabbedPane1.setSelectedIndex(1);
    }


    private void jTableFamilleMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON3) {
            Point p = evt.getPoint();
            int ligne = jTableFamille.rowAtPoint(p);
            Object lafamille = jTableFamille.getValueAt(ligne, 1);
            String rep = JLN.InputBox("Aller " + (char) 224 + " la famille numero", "BRARIFEN", lafamille.toString());
            if (rep.equals("")) return;
            int fam = JLN.Val(rep);
            affiche(Brarifen.husb[fam]);
            jTabbedPane1.setSelectedIndex(1);
        }
    }


    private void jTableIndividuMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            Point p = evt.getPoint();
            int ligne = jTableIndividu.rowAtPoint(p);
            Object individu = jTableIndividu.getValueAt(ligne, 1);
            String rep = JLN.InputBox("Aller " + (char) 224 + " l'individu numero", "BRARIFEN", individu.toString());
            // A null answer means the box was cancelled; in that case the view stays where it is.
            if (rep != null) {
                int indiv = JLN.Val(rep);
                affiche(indiv);
                jTabbedPane1.setSelectedIndex(1);
            }
        }
        // Right-click shows a summary. It reads the parents through famc, the birth place through
        // dicoLieux, and union slots 1 to 4 of fams.
        if (evt.getButton() == MouseEvent.BUTTON3) {
            Point p = evt.getPoint();
            int ligne = jTableIndividu.rowAtPoint(p);
            Object individu = jTableIndividu.getValueAt(ligne, 1);
            int indiv = JLN.Val(individu.toString());
            // famc gives the family the individual was born into, whose husb and wife are the
            // parents.
            int faminfo = Brarifen.famc[indiv];
            JLN.MsgBox("Fait partie de la famille N°" + faminfo
                    + "\nn" + (char) 233 + "(e) de " + Brarifen.givn[Brarifen.husb[faminfo]]
                    + " " + Brarifen.surn[Brarifen.husb[faminfo]]
                    + " \n et de " + Brarifen.givn[Brarifen.wife[faminfo]]
                    + " " + Brarifen.surn[Brarifen.wife[faminfo]]
                    + " \n " + (char) 224 + " " + Brarifen.dicoLieux[Brarifen.placbirt[indiv]]
                    + "\n Il a une (ou des) union(s) dans la (les) famille(s) "
                    + Brarifen.fams[indiv][1] + "  " + Brarifen.fams[indiv][2] + "  "
                    + Brarifen.fams[indiv][3] + "  " + Brarifen.fams[indiv][4], JLN.MsgBoxStyle.OkOnly, "BRARIFEN Info sur l'individu "
                    + Brarifen.givn[indiv] + " " + Brarifen.surn[indiv]);
        }
    }


    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        try {
            // Opening the window and the Ouvrir menu run the same Initialisation. A missing file
            // is only logged and the window stays open.
            Initialisation();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }


    private void jMenuOuvrirActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Initialisation();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }


    private void jTextFieldFiltreIndiKeyReleased(java.awt.event.KeyEvent evt) {
        if (jCheckBoxMAJ.isSelected()) // si on veut tout en majuscule
        {
            // Upper-casing happens before filtering because the filter matches case-sensitively.
            // The field text itself is rewritten, not just the pattern.
            jTextFieldFiltreIndi.setText(jTextFieldFiltreIndi.getText().toUpperCase());
        }
        // On selectionne toutes les lignes contenant ce qu'on a dans le champ
        // de filtre
        String filtre = jTextFieldFiltreIndi.getText();
        // A new sorter is built on each key release, so any column sort chosen earlier is
        // replaced. The filter text is taken literally.
        TableRowSorter sorter = new TableRowSorter<>(tableIndividu);
        sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(filtre)));
        // On affiche notre tableau dans la JTable souhaitée
        jTableIndividu.setRowSorter(sorter);
    }


    private void LabelplacbaptActionPerformed(java.awt.event.ActionEvent evt) {
        int reponse;
        // on ouvre la forme des lieux
        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placbapt[ficactu]);
        dialogue.setVisible(true);
        // on recupere le numéro de la selection de la liste
        reponse = BrarifenLieux.getSelectedPlac();
        // on l'inscrit comme valeur du bouton lieu du baptème
        Labelplacbapt.setText(Brarifen.dicoLieux[reponse]);
        // on ferme la forme
        dialogue.dispose();
        Brarifen.placbapt[ficactu] = reponse;
        // on enregistre la date de la modification
        Date Now = new Date();
        Brarifen.datechan[ficactu] = DateToDMY(Now);
        Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
        saveOK = false;
    }


    private void LabeldatebaptActionPerformed(java.awt.event.ActionEvent evt) {
        String nouvelDate;
        String anciennedate = Brarifen.datebapt[ficactu];
        String tempd = GEDtoDMY(Brarifen.datebapt[ficactu], "dd/MM/yyyy");
        if (datereel) {
            anciennedate = tempd;
        }
        nouvelDate = JLN.InputBox("Rentrez la nouvelle date du bapt"
                + (char) 232 + "me \n"
                + "sous la forme 01/01/1900 ou \n"
                + "BEF 1900 pour une date ant" + (char) 233 + "rieure "
                + (char) 224 + " 1900 ou encore \n"
                + "AFT 1900 pour un " + (char) 233 + "v" + (char) 232
                + "nement apr" + (char) 232 + "s 1900", "BRARIFEN Saisie de la date du bapt"
                + (char) 232 + "me", anciennedate);
        if (IsDate(nouvelDate)) // si la date est correcte
        {
            // On met en forme la date à rentrer dans le fichier
            Brarifen.datebapt[ficactu] = DMYtoGED(nouvelDate);
            // On actualise le bouton
            Labeldatebapt.setText(GEDtoDMY(Brarifen.datebapt[ficactu], "E dd/MM/yyyy"));
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        } else // si la date est incorrecte
        {
            int rep = JLN.MsgBox("La date n'est pas reconnue, voulez-vous imposer cette date?", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Date non valide");
            if (rep == JLN.MsgBoxResultOk) // si d'accord pour imposer
            {
                Brarifen.datebapt[ficactu] = nouvelDate;
                // On actualise le bouton
                Labeldatebapt.setText(nouvelDate);
                // on enregistre la date de la modification
                Date Now = new Date();
                Brarifen.datechan[ficactu] = DateToDMY(Now);
                Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
                saveOK = false;
            } //end of if (rep == JLN.MsgBoxResultOk) oui pour imposer
        } //end of if (IsDate(nouvelDate)) date non conforme
    }


    private void AfficheSosaActionPerformed(java.awt.event.ActionEvent evt) {
        // Both menu entries simply redisplay the current individual.
        affiche(ficactu);
    }


    private void FamilleElargieActionPerformed(java.awt.event.ActionEvent evt) {
        affiche(ficactu);
    }


    private void LabeldateburiActionPerformed(java.awt.event.ActionEvent evt) {
        String nouvelDate;
        String anciennedate = Brarifen.dateburi[ficactu];
        String tempd = GEDtoDMY(Brarifen.dateburi[ficactu], "dd/MM/yyyy");
        if (datereel) {
            anciennedate = tempd;
        }
        nouvelDate = JLN.InputBox("Rentrez la nouvelle date de l'inhumation \n"
                + "sous la forme 01/01/1900 ou \n"
                + "BEF 1900 pour une date ant" + (char) 233 + "rieure "
                + (char) 224 + " 1900 ou encore \n"
                + "AFT 1900 pour un " + (char) 233 + "v" + (char) 232
                + "nement apr" + (char) 232 + "s 1900", "BRARIFEN Saisie de la date d'inhumation", anciennedate);
        if (IsDate(nouvelDate)) // si la date est correcte
        {
            // On met en forme la date à rentrer dans le fichier
            Brarifen.dateburi[ficactu] = DMYtoGED(nouvelDate);
            // On actualise le bouton
            Labeldateburi.setText(GEDtoDMY(Brarifen.dateburi[ficactu], "E dd/MM/yyyy"));
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        } else // si la date est incorrecte
        {
            int rep = JLN.MsgBox("La date n'est pas reconnue, voulez-vous imposer cette date?", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Date non valide");
            if (rep == JLN.MsgBoxResultOk) // si d'accord pour imposer
            {
                Brarifen.dateburi[ficactu] = nouvelDate;
                // On actualise le bouton
                Labeldateburi.setText(nouvelDate);
                // on enregistre la date de la modification
                Date Now = new Date();
                Brarifen.datechan[ficactu] = DateToDMY(Now);
                Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
                saveOK = false;
            } //end of if (rep == JLN.MsgBoxResultOk) oui pour imposer
        } //end of if (IsDate(nouvelDate)) date non conforme
    }


    private void LabelplacburiActionPerformed(java.awt.event.ActionEvent evt) {
        int reponse;
        // on ouvre la forme des lieux
        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placburi[ficactu]);
        dialogue.setVisible(true);
        // on recupere le numéro de la selection de la liste
        reponse = BrarifenLieux.getSelectedPlac();
        // on l'inscrit comme valeur du bouton lieu de l'inhumation
        Labelplacburi.setText(Brarifen.dicoLieux[reponse]);
        // on ferme la forme
        dialogue.dispose();
        Brarifen.placburi[ficactu] = reponse;
        // on enregistre la date de la modification
        Date Now = new Date();
        Brarifen.datechan[ficactu] = DateToDMY(Now);
        Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
        saveOK = false;
    }


    private void LabelnickActionPerformed(java.awt.event.ActionEvent evt) {
        String prenomindividu = JLN.InputBox("Prénom de surnom par lequel l'individu se faisait appeler", "BRARIFEN Modification d'un individu", Brarifen.nick[ficactu]);
        // The nickname follows the same rule: null or empty input changes nothing.
        if (prenomindividu != null && ("").equals(prenomindividu) == false) {
            Brarifen.nick[ficactu] = prenomindividu;
            Labelnick.setText(Brarifen.nick[ficactu]);
            // on enregistre la date de la modification
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        }
    }


    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt) {
        BrarifenAbout about = new BrarifenAbout(this, true);
        about.setVisible(true);
    }


    private void jMenuSupprimeFamilleActionPerformed(java.awt.event.ActionEvent evt) {

        String rep = JLN.InputBox("Rentrez le numéro de la famille à détruire", "BRARIFEN", "0");
        if (rep != null) {
            int valrep = JLN.Val(rep);
            // On vérifie si la famille a ses deux conjoints ou des enfants
            if (!Brarifen.surn[Brarifen.husb[valrep]].equals("") && !Brarifen.surn[Brarifen.wife[valrep]].equals("") || Brarifen.chil[valrep][1] != 0) {
                // chil[valrep][1] is the first child slot. A zero there is read as "no children",
                // so slot 0 is not consulted.
                if (Brarifen.chil[valrep][1] == 0) // si il n'y a pas d'enfant
                {
                    int confirm = JLN.MsgBox("Confirmer la destruction de l'union entre "
                            + Brarifen.givn[Brarifen.husb[valrep]] + " " + Brarifen.surn[Brarifen.husb[valrep]]
                            + " et " + Brarifen.givn[Brarifen.wife[valrep]] + " " + Brarifen.surn[Brarifen.wife[valrep]], JLN.MsgBoxStyle.OkCancel, "BRARIFEN");
                    if (confirm == JLN.MsgBoxResultOk) // confirmation de la suppression
                    {
                        // On appel la procédure de suppression de famille
                        detruire(valrep);
                        // on affiche la famille à l'écran en utilisant ficactu
                        affiche(ficactu);
                    } else {
                        // Cancelling only writes to the console; no data is touched.
                        System.out.println("La destruction n'a pas été faite car vous avez annulé");
                    }
                } else { // il y a des enfants
                    // message d'information
                    JLN.MsgBox("Je ne peux pas détruire cette famille, il faut d'abords supprimer les enfants", JLN.MsgBoxStyle.OkOnly, "BRARIFEN");
                    // After warning that children must be removed first, the user may still
                    // confirm. Then the family is destroyed while the children's records stay in
                    // place.
                    int confirm2 = JLN.MsgBox("Voulez-vous vraiment détruire cette famille sans supprimer les personages qui la compose", JLN.MsgBoxStyle.OkCancel, "BRARIFEN");
                    // Si on souhaite détruire définitivement
                    if (confirm2 == JLN.MsgBoxResultOk) {
                        // On appel la procédure de suppression de famille
                        detruire(valrep);
                        // on affiche la famille à l'écran en utilisant ficactu
                        affiche(ficactu);
                    } else {
                        System.out.println("La destruction n'a pas été faite car vous avez annulé");
                    }
                }
            } else // la famille est déjas une coquille vide donc suppression
            {
                // A family with neither two named spouses nor a first child is destroyed without
                // any confirmation, and the display is not refreshed afterwards.
                detruire(valrep);
            }
        } // end (rep != null)
    }


    private void jMenuAjoutUnionActionPerformed(java.awt.event.ActionEvent evt) {
        // The new union is added for the individual currently shown.
        AjoutConjoint(ficactu);
    }


    private void jTextFieldFamKeyReleased(java.awt.event.KeyEvent evt) {
        // Filtrage des lignes de la table des familles
        String filtre = jTextFieldFam.getText();
        TableRowSorter sorter = new TableRowSorter<>(tableFamille);
        // The same literal filtering is used for the family table, without forced upper case.
        sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(filtre)));
        jTableFamille.setRowSorter(sorter);
    }

    
    
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // AJOUT PERE
        AjoutPere(ficactu);
                
    }


    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // AJOUT MERE
        AjoutMere(ficactu);
    }


    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // AJOUT ENFANT
        
            try {
                // A failure while adding a child is only logged. The user gets no message.
                AjoutEnfant(ficactu);
            } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
            }

        
    }


    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // AJOUT CONJOINT
        
            AjoutConjoint(ficactu);
    }


    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      // ENREGISTRER               
                Enregistrer();
        
    }


    private void jMenuItemCoheranceActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        
       // The coherence dialog is modal, so this handler waits until the dialog is closed.
       BrarifenCohe fen=new BrarifenCohe(null,true);
        fen.setVisible(true);
        
    }


    private void jMenuItemMAJListesActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        // MISE A JOUR DE LA LISTE DES INDIVIDUS
          int index=0;
        // affiche la liste dans le tableau jTableIndividu
        // affiche la liste dans le tableau jTableFamille
        
          Object data[][] = { 
     
              };
      
        
     String title[] ={"Nbr.","Num.","Nom", "Prénom","né(e) le", "Ordre", "né(e) à"};
      jTableIndividu.setAutoCreateRowSorter(true);
     
     jScrollPane1.setViewportView(jTableIndividu);
     
        // These column classes are what the row sorter uses. Integer columns sort as numbers, not
        // text, so "Nbr.", "Num." and "Ordre" must stay Integer to sort by value.
        tableIndividu = new DefaultTableModel(data,title) {

            Class[] types = new Class[] {
                Integer.class,Integer.class,  String.class, String.class, String.class, Integer.class, String.class
            };

            // Every cell is read-only. Edits are made through the record screens, not through this
            // list.
            boolean[] canEdit = new boolean[] {
                false,false,false, false, false , false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }        

        
        };


        jTableIndividu.setModel(tableIndividu);
        
        
        
        // REMPLISSAGE DE LA TABLE DES INDIVIDUS
        for(Integer i=1;i<=35000;i++){
            // Only records 1 to 35000 are scanned, and a record is listed only when it has a
            // surname or a given name. "Nbr." is a running count of listed rows, while "Num." is
            // the record number used everywhere else.
            if(!Brarifen.surn[i].equals("") || !Brarifen.givn[i].equals("") ){
                index++;
           
        // l'ordre est l'année de naissance (4 derniers caractères de la date)
        tableIndividu.addRow(new Object[]{index, i, Brarifen.surn[i],Brarifen.givn[i], Brarifen.datebirt[i] , JLN.Val(JLN.Mid$(Brarifen.datebirt[i], JLN.Len(Brarifen.datebirt[i])-3,4)), Brarifen.dicoLieux[Brarifen.placbirt[i]]});
            
        }
        }
        
         // Automatic resizing is turned off so the preferred widths below take effect and wide
         // tables scroll horizontally instead of squeezing columns.
         jTableIndividu.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);


        TableColumn col;

        col = jTableIndividu.getColumnModel().getColumn(0);
        col.setPreferredWidth(30);  
        
        col = jTableIndividu.getColumnModel().getColumn(1);
        col.setPreferredWidth(40);  
        
        col = jTableIndividu.getColumnModel().getColumn(2);
        col.setPreferredWidth(80);  
        
        col = jTableIndividu.getColumnModel().getColumn(3);
        col.setPreferredWidth(75);
        
        col = jTableIndividu.getColumnModel().getColumn(4);
        col.setPreferredWidth(75);
        
        col = jTableIndividu.getColumnModel().getColumn(5);
        col.setPreferredWidth(40);
        
        col = jTableIndividu.getColumnModel().getColumn(6);
        col.setPreferredWidth(200);       
        
        // On marque les familles utilisées
        // on met par défaut famille vide = 0
        
        // Column 0 of fams is a used/unused flag, where 1 means some person refers to the
        // family. All flags are cleared first, so a flag set by one person is not cleared
        // again when the loop below reaches that family's own row.
        for(int i=1;i<=35000;i++) Brarifen.fams[i][0]=0;
        for(int i=1;i<=35000;i++){
            
            // Columns 1 to 4 hold the family numbers a person belongs to as spouse. A
            // family number of 0 means no family, so the tests use > 0.
            
            // 0 famille vide 1 famille pleine
            
            if(!(Brarifen.famc[i]==null) && Brarifen.famc[i]>0) Brarifen.fams[Brarifen.famc[i]][0]=1;
            if(Brarifen.fams[i][1]>0) Brarifen.fams[Brarifen.fams[i][1]][0]=1;
            if(Brarifen.fams[i][2]>0) Brarifen.fams[Brarifen.fams[i][2]][0]=1;
            if(Brarifen.fams[i][3]>0) Brarifen.fams[Brarifen.fams[i][3]][0]=1;
            if(Brarifen.fams[i][4]>0) Brarifen.fams[Brarifen.fams[i][4]][0]=1;
                    
        }
       
        System.out.println("Fin de traitement de la suppression des familles non utilisées");
        
      Object dataF[][] = { 
     
              };
      
        
     String titleF[] ={"Index","Num.","Nom", "Parent1","Nom JF", "Parent 2", "Union", "Enfant 1", "Enfant 2", "Enfant 3", "Enfant 4", "Enfant 5", "Enfant 6", "Enfant 7", "Enfant 8", "Enfant 9", "Enfant 10", "Enfant 11", "Enfant 12"};
      jTableFamille.setAutoCreateRowSorter(true);
     
     jScrollPane2.setViewportView(jTableFamille);
     
        tableFamille = new DefaultTableModel(dataF,titleF) {

            Class[] types = new Class[] {
                Integer.class,Integer.class,  String.class, String.class, String.class, String.class, String.class, String.class, String.class,String.class, String.class,String.class, String.class,String.class, String.class,String.class, String.class,String.class, String.class
            };

            boolean[] canEdit = new boolean[] {
                false,false,false, false, false , false, false, false, false ,false, false,false, false,false, false,false, false,false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }        

        
        };


        jTableFamille.setModel(tableFamille);
        
        
        
        // REMPLISSAGE DE LA TABLE DES FAMILLES
        index=0;
        for(Integer i=1;i<=35000;i++){
            // A family is listed only when it has at least one spouse. A missing spouse or child
            // is stored as 0, so its name cells are read from record 0.
            if(Brarifen.husb[i]>0 || Brarifen.wife[i]>0){
                index++;
           
            // Only the first 12 child slots are shown, although the filiation removal scans slots
            // up to 25.
            tableFamille.addRow(new Object[]{index, i,Brarifen.surn[Brarifen.husb[i]],Brarifen.givn[Brarifen.husb[i]], Brarifen.surn[Brarifen.wife[i]], Brarifen.givn[Brarifen.wife[i]], Brarifen.datemarr[i]+"  "+Brarifen.dateunion[i], Brarifen.givn[Brarifen.chil[i][1]],Brarifen.givn[Brarifen.chil[i][2]],Brarifen.givn[Brarifen.chil[i][3]],Brarifen.givn[Brarifen.chil[i][4]],Brarifen.givn[Brarifen.chil[i][5]],Brarifen.givn[Brarifen.chil[i][6]],Brarifen.givn[Brarifen.chil[i][7]],Brarifen.givn[Brarifen.chil[i][8]],Brarifen.givn[Brarifen.chil[i][9]],Brarifen.givn[Brarifen.chil[i][10]],Brarifen.givn[Brarifen.chil[i][11]],Brarifen.givn[Brarifen.chil[i][12]]});
            }
        }
        
         jTableFamille.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);




        col = jTableFamille.getColumnModel().getColumn(0);
        col.setPreferredWidth(30);  
        
        col = jTableFamille.getColumnModel().getColumn(1);
        col.setPreferredWidth(40);  
        
        col = jTableFamille.getColumnModel().getColumn(2);
        col.setPreferredWidth(80);  
        
        col = jTableFamille.getColumnModel().getColumn(3);
        col.setPreferredWidth(75);
        
        col = jTableFamille.getColumnModel().getColumn(4);
        col.setPreferredWidth(80);
        
        col = jTableFamille.getColumnModel().getColumn(5);
        col.setPreferredWidth(75);
        
        col = jTableFamille.getColumnModel().getColumn(6);
        col.setPreferredWidth(80); 
        
         col = jTableFamille.getColumnModel().getColumn(7);
        col.setPreferredWidth(75); 
        
         col = jTableFamille.getColumnModel().getColumn(8);
        col.setPreferredWidth(75); 
        
         col = jTableFamille.getColumnModel().getColumn(9);
        col.setPreferredWidth(75);
        
        col = jTableFamille.getColumnModel().getColumn(10);
        col.setPreferredWidth(75); 
        
        col = jTableFamille.getColumnModel().getColumn(11);
        col.setPreferredWidth(75); 
        
        col = jTableFamille.getColumnModel().getColumn(12);
        col.setPreferredWidth(75); 
        
        col = jTableFamille.getColumnModel().getColumn(13);
        col.setPreferredWidth(20);
        
        col = jTableFamille.getColumnModel().getColumn(14);
        col.setPreferredWidth(20);
        
                col = jTableFamille.getColumnModel().getColumn(15);
        col.setPreferredWidth(20);
        
                col = jTableFamille.getColumnModel().getColumn(16);
        col.setPreferredWidth(20);
        
                col = jTableFamille.getColumnModel().getColumn(17);
        col.setPreferredWidth(20);
        
                col = jTableFamille.getColumnModel().getColumn(18);
        col.setPreferredWidth(100);
        
        System.out.println("Fin de remplissage du tableau des familles");
        
                
    }



    private void jPanelArbreComponentShown(java.awt.event.ComponentEvent evt) {                                           
        
        // personnage is 0 only before the tree tab has been shown once. The first display draws
        // the tree at once. Later displays only record the current record, and the tree is redrawn
        // when Actualiser is pressed.
        if(personnage==0){
            personnage=ficactu;
            jButtonActualiserActionPerformed(null);// première consultation de l'arbre
        }
        else
           personnage=ficactu;
        
    }


    private void jButtonActualiserActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        
        // The spinner values are converted through their text form with JLN.Val.
        nbrgene=JLN.Val(jSpinnerNbrGene.getValue().toString());
        echx=JLN.Val(jSpinnerZoom.getValue().toString());
        echzprenom=JLN.Val(jSpinnerNbrCaract.getValue().toString());
        typearbre=jComboBox1.getSelectedIndex();
      
        
         // on remet les barres de défilement du panneau des arbres à l'origine
       
        jScrollPaneArbres.getHorizontalScrollBar().setValue(0);
        // Both scroll bars go back to the origin so a newly drawn tree is seen from its top-left
        // corner.
        jScrollPaneArbres.getVerticalScrollBar().setValue(0);
       
        coul=jCheckBox1.isSelected();
        
        switch(typearbre){
           
            case 0 :
          
                 // Tree type 0 is limited to 10 generations. This check runs before the general
                 // limit of 50, so type 0 never goes beyond 10.
                 if(nbrgene>10){
                    JLN.MsgBox("Le nombre de génération est trop élevé, choisissez plutôt l'option ELIMINER LES CASES VIDES",JLN.MsgBoxStyle.OkOnly,"BRARIFEN");
                    nbrgene=10;
                }
                 
                break;
           
            default:
                break;
            
        }
        
       
       // Every tree type is limited to 50 generations.
       if(nbrgene>50){
            JLN.MsgBox("Le nombre de générations est trop grand, il sera réduite à 50 automatiquement",JLN.MsgBoxStyle.OkOnly,"BRARIFEN");
            nbrgene=50;
       }
        // The repaint redraws the tree using the static settings just updated above.
        jScrollPaneArbres.repaint();
    }


    private void jButtonEnregistrerArbreActionPerformed(java.awt.event.ActionEvent evt) {                                                        
    // enregistrer l'arbre dans un fichier jpg
            try {
                // The file path is the plain concatenation of cheminFichiers and "arbre.jpg", so
                // cheminFichiers must end with a path separator. Each save writes to the same file
                // name.
                Enregistreur.getInstance().enregistrer(jPanel8,cheminFichiers + "arbre.jpg");
            } catch (IOException ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                // Only IOException is caught here. The user gets a message and the error is
                // logged.
                JLN.MsgBox("L'opération a échouée",JLN.MsgBoxStyle.OkOnly,"BRARIFEN Capture");
            }
    }


    private void jMenuAllerFicheActionPerformed(java.awt.event.ActionEvent evt) {                                                
    // aller à une fiche
     String rep = JLN.InputBox("Aller à la fiche numero" , "BRARIFEN", ficactu.toString());
   
    // A non-numeric or empty answer gives 0 or less, so the current record stays displayed. The
    // view switches to the individual tab in every case.
    int    fichedemande = JLN.Val(rep);
    
    if (fichedemande>0 ) affiche(fichedemande); 

    // fichedemande=0 on reste
    jTabbedPane1.setSelectedIndex(1);// on passe en vue individu
    
    }


    private void jMenuSupprimeFilliationActionPerformed(java.awt.event.ActionEvent evt) {                                                        
    // SUPPRIME LE LIEN DE FILLIATION DE L'INDIVIDU
        int rep=JLN.MsgBox("Confirmez que vous souhaitez casser le lien de filliation de cet individu",JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprime filliation");
    
        // The link is removed only when MsgBox returns Ok, the confirm choice. Any other answer
        // leaves the data unchanged.
        if(rep==JLN.MsgBoxResultOk){
            // on supprimera l'enfant
            int memor=Brarifen.famc[ficactu];
            Brarifen.famc[ficactu]=0;
            // on retire aussi l'enfant de la famille d'origine
            for(int i=1;i<=25;i++) if(Brarifen.chil[memor][i].equals(ficactu)){
                    Brarifen.chil[memor][i]=0;
                    System.out.println("Le lien de filliation de la fiche "+ ficactu + " a bien été rompu");
                }
            // The record is displayed again so the removed link no longer appears.
            affiche(ficactu);
        }
    
    
    }


    private void jMenuItemAideActionPerformed(java.awt.event.ActionEvent evt) {                                              
        // ouvre la page d'aide dans le navigateur
        try {
            URI url = new URI("http://aide.example/Aide_BRARIFEN.html"); 
            // When the desktop is not supported, nothing opens and no message is shown.
            if (Desktop.isDesktopSupported()) {
                Desktop desktop = Desktop.getDesktop();
                desktop.browse(url);
                            }

        } catch (IOException | URISyntaxException ex) {
            // A browser failure is only printed to the console.
            System.out.println("Page web non trouvée");
        } 
    }


    private void jTextFieldFiltreIndiActionPerformed(java.awt.event.ActionEvent evt) {                                                     
    }


    /**
     * Vide les fiches, les familles et les deux dictionnaires, pour ouvrir ou créer un arbre.
     */
    private void ViderLesTableaux() {
        for(int i=1;i<=35000;i++){
            Brarifen.refn[i]=0;
            Brarifen.givn[i]="";Brarifen.surn[i]="";Brarifen.nick[i]=""; Brarifen.sex[i]="";
            Brarifen.datebirt[i]="";Brarifen.placbirt[i]=0;
            Brarifen.datebapt[i]="";Brarifen.placbapt[i]=0;
            Brarifen.datedeat[i]="";Brarifen.placdeat[i]=0;
            Brarifen.dateburi[i]="";Brarifen.placburi[i]=0;
            for(int j=1;j<=4;j++){
                Brarifen.fams[i][j]=0;
            }
            Brarifen.famc[i]=0;
            Brarifen.note[i]="";
            Brarifen.occu[i]="";Brarifen.pict[i]="";
            Brarifen.datechan[i]="";Brarifen.timechan[i]="";


            Brarifen.husb[i]=0; Brarifen.wife[i]=0;
            Brarifen.dateunion[i]="";Brarifen.placunion[i]=0;
            Brarifen.datemarr[i]="";Brarifen.placmarr[i]=0;Brarifen.typemarr[i]="";
            for(int j=0;j<=25;j++){
                Brarifen.chil[i][j]=0;
            }
            Brarifen.diconoms[i]="";Brarifen.dicoLieux[i]="";Brarifen.dicoVille[i]="";
        }
        Brarifen.nbrNoms=0;
        Brarifen.nbrLieux=0;
        nbrfiche=0;
        nbrfam=0;
    }


    /**
     * Ouvre un arbre : le dossier des données est relu dans .brarifen.ini, l'utilisateur choisit
     * le fichier .ged, le .ini de l'arbre est relu, puis les tableaux sont vidés et remplis par
     * LireFichierCSV. Si l'utilisateur annule, rien ne change.
     */
    private void Initialisation() throws FileNotFoundException {
        surLinux = File.separator.equals("/");
        initpath = System.getProperty("user.home") + File.separator;
        File urlBrarifenIni = new File(initpath + ".brarifen.ini");
        if (cheminFichiers == null && urlBrarifenIni.exists()) {
            try (BufferedReader br = new BufferedReader(new FileReader(urlBrarifenIni))) {
                cheminFichiers = br.readLine();
            } catch (IOException ex) {
                System.out.println("Lecture impossible de " + urlBrarifenIni + " " + ex);
            }
        }
        JFileChooser choix = new JFileChooser(cheminFichiers);
        choix.setDialogTitle("BRARIFEN Ouvrir un arbre");
        choix.setFileFilter(new FileNameExtensionFilter("Fichiers GEDCOM (.ged)", "ged"));
        if (fichierGED != null) {
            choix.setSelectedFile(new File(cheminFichiers, fichierGED));
        }
        if (choix.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        cheminFichiers = choix.getSelectedFile().getParent() + File.separator;
        fichierGED = choix.getSelectedFile().getName();
        CheminFichier.setText(cheminFichiers);
        fichierDepart.setText(fichierGED);
        cheminphoto = cheminFichiers;
        // le .ini de l'arbre, écrit par Enregistrer : une clé de 4 lettres, un espace, la valeur
        File urlINI = new File(cheminFichiers + JLN.Mid$(fichierGED, 1, JLN.Len(fichierGED) - 3) + "ini");
        if (urlINI.exists()) {
            try (BufferedReader br = new BufferedReader(new FileReader(urlINI))) {
                String ligne;
                while ((ligne = br.readLine()) != null) {
                    String valeur = JLN.Mid$(ligne, 6, JLN.Len(ligne) - 5);
                    switch (JLN.Mid$(ligne, 1, 4)) {
                        case "PERS": personnagecentral = JLN.Val(valeur); break;
                        case "CHEM": cheminphoto = valeur; break;
                        case "SEP1": jSplitPane1.setDividerLocation(JLN.Val(valeur)); break;
                        case "SEP2": jSplitPane2.setDividerLocation(JLN.Val(valeur)); break;
                        case "SEP3": jSplitPane3.setDividerLocation(JLN.Val(valeur)); break;
                        case "SEP4": jSplitPane4.setDividerLocation(JLN.Val(valeur)); break;
                        case "TAIL":
                            String[] taille = valeur.split("X");
                            setSize(JLN.Val(taille[0]), JLN.Val(taille[1]));
                            break;
                        case "HDIC": Brarifen.hauteurDico = JLN.Val(valeur); break;
                        case "LDIC": Brarifen.largeurDico = JLN.Val(valeur); break;
                        case "FMAX": setExtendedState(JLN.Val(valeur)); break;
                        case "SOSA": AfficheSosa.setSelected(valeur.equals("OUI")); break;
                        case "ELAR": FamilleElargie.setSelected(valeur.equals("OUI")); break;
                        default: break;
                    }
                }
            } catch (IOException ex) {
                System.out.println("Lecture impossible de " + urlINI + " " + ex);
            }
        }
        ViderLesTableaux();
        // le fichier .ged est écrit en UTF-8 (CHAR UTF-8 dans son en-tête)
        LireFichierCSV("UTF-8");
    }


    /**
     * Loads the individuals, families and places CSV files named from cheminFichiers + fichierGED
     * plus a suffix ("ind", "fam", "lieu"). If any one of them cannot be opened or read, it falls
     * back to LireFichierTxt(codage) and returns at once, so the later files and the final display
     * steps are skipped.
     */
    private void LireFichierCSV(String codage) throws FileNotFoundException {

        File urlFichierGED = new File(cheminFichiers + fichierGED + "ind");
        memo = "rien";
        // remplir l'individu 0 pour préparer le tableau
        Brarifen.refn[0] = 0;
        Brarifen.surn[0] = "*";
        Brarifen.nick[0] = "";
        Brarifen.givn[0] = "*";
        Brarifen.sex[0] = "Indéterminé";
        Brarifen.husb[0] = 0;
        Brarifen.wife[0] = 0;

        Brarifen.datebirt[0] = "date inconnu";
        Brarifen.dicoLieux[0] = "-";
        Brarifen.placbirt[0] = 0;
        Brarifen.datebapt[0] = "*";
        Brarifen.placbapt[0] = 0;

        Brarifen.datedeat[0] = "+";
        Brarifen.placdeat[0] = 0;
        Brarifen.dateburi[0] = "+";
        Brarifen.placburi[0] = 0;
        Brarifen.note[0] = "neant";
        Brarifen.occu[0] = "sans";
        Brarifen.pict[0] = "aucun";
        Brarifen.famc[0] = 0;
        Brarifen.dateunion[0] = "-";
        Brarifen.placunion[0] = 0;
        Brarifen.datemarr[0] = "-";
        Brarifen.placmarr[0] = 0;
        Brarifen.typemarr[0] = "-";

        for (int i = 0; i <= 8; i++) {
            Brarifen.fams[0][i] = 0;
        }
        for (int i = 0; i <= 25; i++) {
            Brarifen.chil[0][i] = 0;
        }

        for (int i = 0; i <= 8; i++) {
            newfams[i] = 0;
        }

        // This loop starts at 1, so newchil[0] is not reset here.
        for (int i = 1; i <= 25; i++) {
            newchil[i] = 0;
        }
        /**
         * attention les tableaux commencent à zéro :
         * si une table est dimensionne (7) cela veut dire que l'index commence et s'arrête à 6
         * 
         */
// on essai de charger les fichiers CSV si ça se passe mal on charge le .ged
        try {
            InputStream ips;
            ips = new FileInputStream(urlFichierGED);
            String ligne;
            InputStreamReader ipsr = new InputStreamReader(ips, codage);
// le try inclue la fermeture auto du fichier
            try (BufferedReader br = new BufferedReader(ipsr)) {
                while ((ligne = br.readLine()) != null) {
                    String[] mots;
                    mots = ligne.split(";");
                    // on vérifie que toutes les informations sont bien reçues
                    if (mots.length > 21) {
                        String temp = mots[0];
                        // A non-numeric first field makes parseInt throw NumberFormatException.
                        // That is not an IOException, so it propagates out of this method instead
                        // of triggering the .ged fallback.
                        int i = Integer.parseInt(temp.trim());
                        // Row 0 is never overwritten by the file, so the placeholder individual
                        // set above stays intact.
                        if (i > 0) {
                            Brarifen.refn[i] = JLN.Val(mots[1]);
                            Brarifen.givn[i] = mots[2];
                            Brarifen.surn[i] = mots[3];
                            // The surname is registered in the name dictionary first, so
                            // numsurn[i] holds its index.
                            newnumsurn = AjoutAuDicoNom(mots[3]);
                            Brarifen.numsurn[i] = newnumsurn;
                            Brarifen.nick[i] = mots[4];
                            Brarifen.sex[i] = mots[5];
                            Brarifen.pict[i] = mots[6];
                            Brarifen.note[i] = mots[7];
                            Brarifen.datebirt[i] = mots[8];
                            Brarifen.placbirt[i] = JLN.Val(mots[9]);
                            Brarifen.datebapt[i] = mots[10];
                            Brarifen.placbapt[i] = JLN.Val(mots[11]);
                            Brarifen.datedeat[i] = mots[12];
                            Brarifen.placdeat[i] = JLN.Val(mots[13]);
                            Brarifen.dateburi[i] = mots[14];
                            Brarifen.placburi[i] = JLN.Val(mots[15]);
                            Brarifen.occu[i] = mots[16];
                            // Only family slots 1 to 4 are loaded. Slot 0 and slots 5 to 8 keep
                            // whatever they held before.
                            Brarifen.fams[i][1] = JLN.Val(mots[17]);
                            Brarifen.fams[i][2] = JLN.Val(mots[18]);
                            Brarifen.fams[i][3] = JLN.Val(mots[19]);
                            Brarifen.fams[i][4] = JLN.Val(mots[20]);
                            Brarifen.famc[i] = JLN.Val(mots[21]);
                            if (mots.length > 23) {
                                Brarifen.datechan[i] = mots[22];
                                Brarifen.timechan[i] = mots[23];
                            } else {
                                Brarifen.datechan[i] = "01/01/2000";
                                Brarifen.timechan[i] = "00:00:01";
                            }
                        } else {
                            System.out.println("Problème on a pas réussi à déchiffrer le numéro de la ligne\n "+ ligne);
                        }
                    } else {
                        if (ligne.startsWith("EOF")) {
                            System.out.println("Lecture fichiers individus OK");
                        } else {
                            System.out.println("Problème, l'enregistrement ne comporte pas assez de champs " + mots.length
                                    + "\nil n'y a d'écrit que " + ligne + "\n");
                        }
                    }
                }
                // The try-with-resources already closes br. This explicit close runs before the
                // automatic one, and "OK" is printed again even after an EOF line.
                br.close();
                System.out.println("Lecture fichiers individus OK");
            }
        } catch (IOException e) {
            System.out.println("Le fichier " + e + " n'existe pas, utilisation du fichier .ged");
            LireFichierTxt(codage);
            return;
        }

//on va chercher le fichier des familles
        /**
         * champs : n° famille ; mari ; femme ; date union ; lieu union ;
         * date mariage ; lieu mariage ;
         * type d'union 0=rien/1relig./2PACS/3union libre/4divorcé ;
         * puis à la suite les enfants
         */
        File urlFichierFAM = new File(cheminFichiers + fichierGED + "fam");
        try {
            InputStream ips5;
            ips5 = new FileInputStream(urlFichierFAM);
            String ligne;
            InputStreamReader ipsr5 = new InputStreamReader(ips5, codage);
            try (BufferedReader br5 = new BufferedReader(ipsr5)) {
                while ((ligne = br5.readLine()) != null) {
                    String[] mots;
                    mots = ligne.split(";");
                    /**
                     * [5] date mariage [6] lieu mariage [7] type d'union
                     */
                    if (mots.length > 30) {
                        int i = Integer.parseInt(mots[0].trim());
                        Brarifen.husb[i] = JLN.Val(mots[1]);
                        Brarifen.wife[i] = JLN.Val(mots[2]);
                        Brarifen.dateunion[i] = mots[3];
                        Brarifen.placunion[i] = JLN.Val(mots[4]);
                        Brarifen.datemarr[i] = mots[5];
                        Brarifen.placmarr[i] = JLN.Val(mots[6]);
                        int reponse2 = JLN.Val(mots[7]);
                        // An out-of-range union type is only reported. typemarr[i] then keeps its
                        // previous value.
                        switch (reponse2) {
                            case 0:
                                Brarifen.typemarr[i] = "";
                                break;
                            case 1:
                                Brarifen.typemarr[i] = "Mariage religieux";
                                break;
                            case 2:
                                Brarifen.typemarr[i] = "PACS";
                                break;
                            case 3:
                                Brarifen.typemarr[i] = "union libre";
                                break;
                            case 4:
                                Brarifen.typemarr[i] = "Divorcé";
                                break;
                            default:
                                System.out.println("Vous n'avez pas choisi une option correcte pour l'union");
                                break;
                        }

                        int j;
                        // Children 1 to 25 are read, as far as the line goes: a line of 31 fields
                        // holds 23 children.
                        for (j = 1; j <= 25 && j + 7 < mots.length; j++) {
                            Brarifen.chil[i][j] = JLN.Val(mots[j + 7]);
                        }
                    } else {
                        if (ligne.startsWith("EOF")) {
                            System.out.println("Lecture fichier des familles OK");
                        } else {
                            System.out.println("Problème lors de la lecture des familles\n");
                            System.out.println("Il n'y a que " + ligne);
                        }
                    }
                }
                br5.close();
                System.out.println("Lecture fichier des familles OK");
            }
        } catch (IOException e) {
            System.out.println("Le fichier " + e + " n'existe pas, utilisation du fichier .ged");
            LireFichierTxt(codage);
            return;
        }

        // lire le fichier des lieux
        File urlFichierPLAC = new File(cheminFichiers + fichierGED + "lieu");
        try {
            InputStream ips2;
            ips2 = new FileInputStream(urlFichierPLAC);
            String ligne;
            InputStreamReader ipsr2 = new InputStreamReader(ips2, codage);
            try (BufferedReader br2 = new BufferedReader(ipsr2)) {
                while ((ligne = br2.readLine()) != null) {
                    String[] mots;
                    mots = ligne.split(";");
                    // A blank line or an EOF line has no numeric first field: it gives 0 and
                    // falls into the default branch below.
                    int i = JLN.Val(mots[0].trim());
                    if (mots.length > 6) {
                        // dicoLieux always holds six comma-separated parts. Missing trailing parts
                        // are padded with empty fields, for example "Paris,,,,," from a two-field
                        // line.
                        Brarifen.dicoLieux[i] = mots[1] + "," + mots[2] + "," + mots[3] + "," + mots[4] + "," + mots[5] + "," + mots[6];
                        Brarifen.dicoVille[i] = mots[1];
                        // nbrLieux is the id from the last accepted line, not a running count. It
                        // assumes ids appear in increasing order.
                        Brarifen.nbrLieux = i;

                    } else {
                        if (mots.length > 5) {
                            Brarifen.dicoLieux[i] = mots[1] + "," + mots[2] + "," + mots[3] + "," + mots[4] + "," + mots[5] + ",";
                            Brarifen.dicoVille[i] = mots[1];
                            Brarifen.nbrLieux = i;
                        } else {
                            // A line with 6 fields reaches the branch above, and one with 7 or
                            // more reaches the first branch. A line with only 1 field, such as
                            // "EOF", lands in the default branch.
                            switch (mots.length) {
                                case 2:
                                    Brarifen.dicoLieux[i] = mots[1] + ",,,,,";
                                    Brarifen.dicoVille[i] = mots[1];
                                    Brarifen.nbrLieux = i;
                                    break;
                                case 3:
                                    Brarifen.dicoLieux[i] = mots[1] + "," + mots[2] + ",,,,";
                                    Brarifen.dicoVille[i] = mots[1];
                                    Brarifen.nbrLieux = i;
                                    break;
                                case 4:
                                    Brarifen.dicoLieux[i] = mots[1] + "," + mots[2] + "," + mots[3] + ",,,";
                                    Brarifen.dicoVille[i] = mots[1];
                                    Brarifen.nbrLieux = i;
                                    break;
                                default:
                                    if (ligne.startsWith("EOF")) {
                                        System.out.println("Lecture fichier des lieux OK");
                                    } else {
                                        System.out.println("Problème lors de la lecture du fichier des lieux\n");
                                        System.out.println("il n'y a que " + ligne);
                                    }
                                    break;
                            }
                        }
                    }

                }
                br2.close();
                System.out.println("Lecture fichier des lieux OK");
            }
        } catch (IOException e) {
            System.out.println("Le fichier " + e + " n'existe pas, utilisation du fichier .ged");
            LireFichierTxt(codage);
            return;
        }
        // The lists are refreshed only after all three files load. Every fallback path returns
        // before reaching this call.
        jMenuItemMAJListesActionPerformed(null);

// on compte les enfants de chaque famille dans la case 0
        for (int famille = 1; famille <= 34999; famille++) {
            Brarifen.chil[famille][0] = 0;
            for (int enfant = 1; enfant <= 25; enfant++) {
                if ((Brarifen.chil[famille][enfant] != null) && (Brarifen.chil[famille][enfant] > 0)) {
                    Brarifen.chil[famille][0] += 1;
                }
            }
        }

        System.out.println("Le personnage centrale est la fiche N°:" + personnagecentral);
        // Freshly loaded data counts as saved.
        saveOK = true;
        // The central person is shown only if that record exists. personnagecentral defaults to 1.
        if (Brarifen.surn[personnagecentral] != null) {
            affiche(personnagecentral);
        }
        ButtonGo.setText("Filtrer");
        // The second tab is selected only when a central person is set.
        if (personnagecentral > 0) {
            jTabbedPane1.setSelectedIndex(1);
        }
    }


    /**
     * Lit le fichier GEDCOM et remplit les tableaux des fiches et des familles.
     *
     * @param codage codage des caracteres du fichier
     * @throws FileNotFoundException
     */
    private void LireFichierTxt(String codage) throws FileNotFoundException {
        File urlFichierGED = new File(cheminFichiers + fichierGED);  // Déclarer l'objet urlFichier
        // memo starts with a value that matches no event, so DATE and PLAC lines before the first
        // event are ignored.
        memo = "rien";
        /* Pour la première fiche noter l'information la plus importante */
        Brarifen.refn[0] = 0;
        // Record 0 is a placeholder whose "*" values sort it to the top of name lists. Index 0
        // also stands for an unknown person, place or family in the link arrays.
        Brarifen.surn[0] = "*"; // asterisk a la place de NOM pour mettre en tete de liste
        Brarifen.nick[0] = "";
        Brarifen.givn[0] = "*";
        Brarifen.sex[0] = "Ind\u00e9termin\u00e9";
        Brarifen.husb[0] = 0;
        Brarifen.wife[0] = 0;
        Brarifen.datebirt[0] = "date inconnu";
        Brarifen.dicoLieux[0] = "-";
        Brarifen.placbirt[0] = 0;
        Brarifen.datebapt[0] = "*";
        Brarifen.placbapt[0] = 0;
        Brarifen.datedeat[0] = "+";
        Brarifen.placdeat[0] = 0;
        Brarifen.dateburi[0] = "+";
        Brarifen.placburi[0] = 0;
        Brarifen.note[0] = "neant";
        Brarifen.occu[0] = "sans";
        Brarifen.pict[0] = "aucun";
        Brarifen.famc[0] = 0;
        Brarifen.dateunion[0] = "-";
        Brarifen.placunion[0] = 0;
        Brarifen.datemarr[0] = "-";
        Brarifen.placmarr[0] = 0;
        Brarifen.typemarr[0] = "-";

        // Rows 0 of fams and chil are cleared so that a link pointing to record 0 leads to no one.
        for (int union = 0; union <= 8; union++) {
            Brarifen.fams[0][union] = 0;
        }
        for (int enfant = 0; enfant <= 25; enfant++) {
            Brarifen.chil[0][enfant] = 0;
        }
        for (int famille = 0; famille <= 8; famille++) {
            newfams[famille] = 0;
        }
        // newchil slot 0 is never filled while reading, so clearing starts at 1.
        for (int enfant = 1; enfant <= 25; enfant++) {
            newchil[enfant] = 0;
        }
        // Fin de la mémorisation du paramétrage
        try {
            // Ouverture du flux avec le codage demandé
            //urlFichierGED est L'objet File (ouvert avec le chemin)
            InputStream ips = new FileInputStream(urlFichierGED);
            InputStreamReader ipsr = new InputStreamReader(ips, codage);
            try (BufferedReader br = new BufferedReader(ipsr)) {
                String ligne;

                while ((ligne = br.readLine()) != null) {
                    // infook is reset for every line and set by any recognised tag. Lines that no
                    // test claims are printed.
                    infook = false;
                    // Lines shorter than 5 characters are skipped entirely, including blank lines.
                    if (ligne.length() >= 5) {
                        // Any level-1 line ends the event before it, so the DATE and PLAC of an
                        // event not tracked below (RESI, DIV...) land on no event.
                        if (JLN.Mid$(ligne, 1, 2).equals("1 ")) {
                            memo = "rien";
                        }

                        // A level-0 line ending in "INDI" opens a person record. The FAM test
                        // below uses the same pattern with "FAM".
                        if (JLN.Mid$(ligne, 1, 1).equals("0") && (JLN.Mid$(ligne, JLN.Len(ligne) - 3, 4).equals("INDI"))) {
                            infook = true;
                            // A record is written to the arrays only when the next INDI header
                            // arrives, so nothing is saved before the first one. The last person
                            // is written by the first FAM header, or after the loop when there is
                            // no family.
                            if (nbrfiche > 0) {                                                                // Enregistre la fiche precedente
                                Brarifen.refn[newindi] = newrefn;                                                 // Stockage des variables sur tableaux avec numeros correspondants
                                Brarifen.givn[newindi] = newgivn;
                                Brarifen.surn[newindi] = newsurn;
                                Brarifen.numsurn[newindi] = newnumsurn;
                                Brarifen.nick[newindi] = newnick;
                                Brarifen.sex[newindi] = newsex;
                                Brarifen.datebirt[newindi] = newdatebirt;
                                Brarifen.placbirt[newindi] = newplacbirt;
                                Brarifen.datebapt[newindi] = newdatebapt;
                                Brarifen.placbapt[newindi] = newplacbapt;
                                Brarifen.datedeat[newindi] = newdatedeat;
                                Brarifen.placdeat[newindi] = newplacdeat;
                                Brarifen.dateburi[newindi] = newdateburi;
                                Brarifen.placburi[newindi] = newplacburi;
                                for (int famille = 0; famille <= 8; famille++) {
                                    Brarifen.fams[newindi][famille] = newfams[famille];
                                }
                                Brarifen.famc[newindi] = newfamc;
                                Brarifen.note[newindi] = newnote;
                                Brarifen.occu[newindi] = newoccu;
                                Brarifen.pict[newindi] = newpict;
                                Brarifen.datechan[newindi] = newdatechan;
                                Brarifen.timechan[newindi] = newtimechan;
                            } //endif
                                // On passe a la fiche suivante
                                newindi = 0;                                                                    // mise a zero avant filling of newvars
                                // Fields are reset to empty strings at every INDI header, the
                                // first one included, so a tag missing from a person stores an
                                // empty value.
                                newgivn = "";
                                newsurn = "";
                                newnumsurn = 0;
                                newsex = "";
                                newnick = "";
                                newdatebirt = "";
                                newplacbirt = 0;
                                newdatebapt = "";
                                newplacbapt = 0;
                                newdatedeat = "";
                                newplacdeat = 0;
                                newdateburi = "";
                                newplacburi = 0;
                                for (int famille = 0; famille <= 8; famille++) {
                                    newfams[famille] = 0;
                                }
                                newfamc = 0;
                                newnote = "";
                                newoccu = "";
                                newpict = "";
                                newdatechan = "";
                                newtimechan = "";
                                nbrfams = 0;
                                // Clearing memo stops a DATE or PLAC in the new record from
                                // landing on the previous record's event.
                                memo = "vide";
                            // Reads the record number from a header such as "0 @I12@ INDI" (12
                            // characters): start 4 and length 12 - 10 = 2 give "12". The four
                            // characters before it and the eight after it ("@ INDI" plus the
                            // leading "@I") must have exactly that shape.
                            newindi = JLN.Mid(ligne, 4, JLN.Len(ligne) - 10);
                            // Set here as well, so a record without a REFN line is still marked as read.
                            newrefn = newindi;
                            // This only warns and reading continues. A number of 35000 or more is
                            // still used as an array index.
                            if (newindi >= 35000) {
                                System.out.println("Le num\u00e9ro " + newindi + " de la fiche d\u00e9passe les limites, augmentez cette lmites pour lire ce fichier");
                            }
                            nbrfiche = nbrfiche + 1;
                            // The per-person union counter restarts for each INDI header.
                            nbrfams = 0;
                            nbrchil = 0;
                        } // Fin de l'entete INDI
                        if (JLN.Mid$(ligne, 1, 6).equals("1 NAME")) {
                            infook = true;
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 REFN")) {
                            infook = true;
                            // Stores the record number from the header, not the text of the REFN
                            // line. A non-zero refn therefore marks that a record was read, which
                            // the CHIL check relies on.
                            // Set here as well, so a record without a REFN line is still marked as read.
                            newrefn = newindi;
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 GIVN")) {
                            infook = true;
                            newgivn = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 SURN")) {
                            infook = true;
                            newsurn = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                            // Each surname also gets its number in the name dictionary. Records
                            // with no SURN line keep numsurn 0.
                            newnumsurn = AjoutAuDicoNom(newsurn);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 NICK")) {
                            infook = true;
                            newnick = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 5).equals("1 SEX")) {
                            infook = true;
                            newsex = JLN.Mid$(ligne, 7, JLN.Len(ligne) - 6);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 BIRT")) {
                            infook = true;
                            memo = "birt";
                        }
                        // memo names the level-1 event last seen, so a level-2 DATE or PLAC goes
                        // to that event.
                        if (JLN.Mid$(ligne, 1, 6).equals("2 DATE") && memo.equals("birt")) {
                            infook = true;
                            newdatebirt = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 PLAC") && memo.equals("birt")) {
                            infook = true;
                            String plac = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                            // Places are stored as dictionary numbers, not text. Entry 0 of the
                            // place dictionary is "-", used when there is no place.
                            newplacbirt = AjoutAuDicoLieu(plac);
                        }
                        if (JLN.Mid$(ligne, 1, 5).equals("1 CHR")) {
                            infook = true;
                            memo = "bapt";
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 DATE") && memo.equals("bapt")) {
                            infook = true;
                            newdatebapt = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 PLAC") && memo.equals("bapt")) {
                            infook = true;
                            String plac = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                            newplacbapt = AjoutAuDicoLieu(plac);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 DEAT")) {
                            infook = true;
                            memo = "deat";
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 DATE") && memo.equals("deat")) {
                            infook = true;
                            newdatedeat = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 PLAC") && memo.equals("deat")) {
                            infook = true;
                            String plac = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                            newplacdeat = AjoutAuDicoLieu(plac);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 BURI")) {
                            infook = true;
                            memo = "buri";
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 DATE") && memo.equals("buri")) {
                            infook = true;
                            newdateburi = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 PLAC") && memo.equals("buri")) {
                            infook = true;
                            String plac = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                            newplacburi = AjoutAuDicoLieu(plac);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 CHAN")) {
                            infook = true;
                            memo = "chan";
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 DATE") && memo.equals("chan")) {
                            infook = true;
                            newdatechan = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 TIME") && memo.equals("chan")) {
                            infook = true;
                            newtimechan = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 FAMS")) {
                            infook = true;
                            nbrfams = nbrfams + 1;
                            // nbrfams is raised before the store, so slot 0 of newfams stays 0 and
                            // links fill slots 1 to 8. For "1 FAMS @F3@" (11 characters), start 9
                            // and length 11 - 10 = 1 give "3".
                            newfams[nbrfams] = JLN.Mid(ligne, 9, JLN.Len(ligne) - 10);
                        }
                        if ("1 FAMC".equals(JLN.Mid$(ligne, 1, 6))) {
                            infook = true;
                            newfamc = JLN.Mid(ligne, 9, JLN.Len(ligne) - 10);
                            // This is a warning only, like the one for INDI numbers. The value is
                            // still stored in newfamc.
                            if (newfamc >= 35000) {
                                System.out.println("Le num\u00e9ro " + newfamc + " de la famille d\u00e9passe les limites, augmentez cette lmites pour lire ce fichier");
                            }
                        }
                        // Both level-1 and level-2 NOTE lines overwrite the same field, so only
                        // the last note of a record is kept.
                        if (JLN.Mid$(ligne, 1, 6).equals("1 NOTE") || JLN.Mid$(ligne, 1, 6).equals("2 NOTE")) {
                            infook = true;
                            newnote = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 OCCU")) {
                            infook = true;
                            newoccu = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 10).equals("2 FORM jpg")) {
                            infook = true;
                        }                 // Lecture de la clé quoique fonction incomplete
                        if (JLN.Mid$(ligne, 1, 6).equals("2 FILE")) {
                            infook = true;
                            newpict = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 OBJE")) {
                            infook = true;
                        } // Lecture de la clé quoique fonction incomplete
                        if (JLN.Mid$(ligne, 1, 6).equals("2 TITL")) {
                            infook = true;
                        } // Lecture de la clé quoique fonction incomplete
                        if (JLN.Mid$(ligne, 1, 5).equals("2 AGE")) {
                            infook = true;
                        } // Lecture de la clé quoique fonction incomplete
                        if (JLN.Mid$(ligne, 1, 5).equals("1 DIV")) {
                        } // Clé reconnue mais non exploitée
                        if (JLN.Mid$(ligne, 1, 1).equals("0") && (JLN.Mid$(ligne, JLN.Len(ligne) - 2, 3).equals("FAM"))) {
                            infook = true;
                            // Each FAM record is written when the next FAM header arrives. The
                            // last family is written after the loop ends.
                            if (nbrfam > 0) {
                                //stocker dans les tableaux les variables avec les numeros des fam
                                Brarifen.husb[newfam] = newhusb;
                                Brarifen.wife[newfam] = newwife;
                                Brarifen.dateunion[newfam] = newdateunion;
                                Brarifen.placunion[newfam] = newplacunion;
                                Brarifen.datemarr[newfam] = newdatemarr;
                                Brarifen.placmarr[newfam] = newplacmarr;
                                Brarifen.typemarr[newfam] = newtypemarr;
                                for (int enfant = 1; enfant <= 25; enfant++) {
                                    Brarifen.chil[newfam][enfant] = newchil[enfant]; // Stocker dans les tableaux
                                }
                            }
                                // Passer à la prochaine fiche, la première comprise
                                newfam = 0;
                                newhusb = 0;
                                newwife = 0;
                                newdateunion = "";
                                newplacunion = 0;
                                newdatemarr = "";
                                newplacmarr = 0;
                                newtypemarr = "";
                                for (int enfant = 1; enfant <= 25; enfant++) {
                                    newchil[enfant] = 0;
                                }
                                nbrchil = 0;
                            if (nbrfam == 0) {
                                // Premiere famille : enregistrer la derniere fiche INDI
                                Brarifen.refn[newindi] = newrefn;
                                Brarifen.givn[newindi] = newgivn;
                                Brarifen.surn[newindi] = newsurn;
                                Brarifen.numsurn[newindi] = newnumsurn;
                                Brarifen.nick[newindi] = newnick;
                                Brarifen.sex[newindi] = newsex;
                                Brarifen.datebirt[newindi] = newdatebirt;
                                Brarifen.placbirt[newindi] = newplacbirt;
                                Brarifen.datebapt[newindi] = newdatebapt;
                                Brarifen.placbapt[newindi] = newplacbapt;
                                Brarifen.datedeat[newindi] = newdatedeat;
                                Brarifen.placdeat[newindi] = newplacdeat;
                                Brarifen.dateburi[newindi] = newdateburi;
                                Brarifen.placburi[newindi] = newplacburi;
                                for (int famille = 0; famille <= 8; famille++) {
                                    Brarifen.fams[newindi][famille] = newfams[famille];
                                }
                                Brarifen.famc[newindi] = newfamc;
                                Brarifen.note[newindi] = newnote;
                                Brarifen.occu[newindi] = newoccu;
                                Brarifen.pict[newindi] = newpict;
                                Brarifen.datechan[newindi] = newdatechan;
                                Brarifen.timechan[newindi] = newtimechan;

                            }
                            // Same extraction for "0 @F3@ FAM" (10 characters): start 4 and length
                            // 10 - 9 = 1 give "3".
                            newfam = JLN.Mid(ligne, 4, JLN.Len(ligne) - 9);
                            nbrfam = nbrfam + 1;
                            // The child counter restarts for each FAM header, so each family's
                            // children start again at slot 1.
                            nbrchil = 0;
                        } // Fin de l'entete FAM
                        if (JLN.Mid$(ligne, 1, 6).equals("1 HUSB")) {
                            infook = true;
                            newhusb = JLN.Mid(ligne, 9, JLN.Len(ligne) - 10);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 WIFE")) {
                            infook = true;
                            newwife = JLN.Mid(ligne, 9, JLN.Len(ligne) - 10);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 MARR")) {
                            infook = true;
                            memo = "union";
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 DATE") && memo.equals("union")) {
                            infook = true;
                            newdateunion = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 PLAC") && memo.equals("union")) {
                            infook = true;
                            String plac = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                            newplacunion = AjoutAuDicoLieu(plac);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 TYPE") && memo.equals("union")) {
                            infook = true;
                            newtypemarr = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                            // After TYPE, the following DATE and PLAC lines fill the marriage
                            // fields instead of the union fields. Which fields they fill depends
                            // on whether TYPE comes before them.
                            memo = "marr";
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 DATE") && memo.equals("marr")) {
                            infook = true;
                            newdatemarr = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("2 PLAC") && memo.equals("marr")) {
                            infook = true;
                            String plac = JLN.Mid$(ligne, 8, JLN.Len(ligne) - 7);
                            newplacmarr = AjoutAuDicoLieu(plac);
                        }
                        if (JLN.Mid$(ligne, 1, 6).equals("1 CHIL")) {
                            infook = true;
                            nbrchil = nbrchil + 1;
                            // nbrchil is raised before the store, so children fill slots 1 to 25.
                            // Slot 0 is left for the count computed after reading.
                            newchil[nbrchil] = JLN.Mid(ligne, 9, JLN.Len(ligne) - 10);
                            // Contrôle de la fiche enfant
                            if (Brarifen.refn[newchil[nbrchil]] == 0) {
                                System.out.println("La fiche de cet enfant n'existe pas" + newchil[nbrchil] + " pour la famille " + newfam);
                            }
                        }
                        if (!infook) {
                            System.out.println("Pas d'info exploit\u00e9e sur la ligne: " + ligne);
                        }

                    }
                }
                // Close the buffered reader
                br.close();
            }
        } catch (IOException e) {
            // The exception is only printed. Reading stops, and the code below still runs on
            // whatever was read, storing a last family or person only if one was read.
            System.out.println("ATTENTION !!! UNE EXCEPTION A ETE DECELEE" + e);
        } // Fin LecturePuisFermeture il n'y a plus d'information
        // Stocker dans l'ultime emplacement des tableaux
        if (nbrfam > 0) {
            Brarifen.husb[newfam] = newhusb;
            Brarifen.wife[newfam] = newwife;
            Brarifen.dateunion[newfam] = newdateunion;
            Brarifen.placunion[newfam] = newplacunion;
            Brarifen.datemarr[newfam] = newdatemarr;
            Brarifen.placmarr[newfam] = newplacmarr;
            Brarifen.typemarr[newfam] = newtypemarr;
            for (int enfantchil2 = 1; enfantchil2 <= 25; enfantchil2++) {
                Brarifen.chil[newfam][enfantchil2] = newchil[enfantchil2]; // Stocker dans les tableaux
            }
        } else if (nbrfiche > 0) {
            // Pas de famille : aucune entête FAM n'a enregistré la dernière fiche INDI
            Brarifen.refn[newindi] = newrefn;
            Brarifen.givn[newindi] = newgivn;
            Brarifen.surn[newindi] = newsurn;
            Brarifen.numsurn[newindi] = newnumsurn;
            Brarifen.nick[newindi] = newnick;
            Brarifen.sex[newindi] = newsex;
            Brarifen.datebirt[newindi] = newdatebirt;
            Brarifen.placbirt[newindi] = newplacbirt;
            Brarifen.datebapt[newindi] = newdatebapt;
            Brarifen.placbapt[newindi] = newplacbapt;
            Brarifen.datedeat[newindi] = newdatedeat;
            Brarifen.placdeat[newindi] = newplacdeat;
            Brarifen.dateburi[newindi] = newdateburi;
            Brarifen.placburi[newindi] = newplacburi;
            for (int famille = 0; famille <= 8; famille++) {
                Brarifen.fams[newindi][famille] = newfams[famille];
            }
            Brarifen.famc[newindi] = newfamc;
            Brarifen.note[newindi] = newnote;
            Brarifen.occu[newindi] = newoccu;
            Brarifen.pict[newindi] = newpict;
            Brarifen.datechan[newindi] = newdatechan;
            Brarifen.timechan[newindi] = newtimechan;
        }

        // Remplissage dames et hommes au cas où
        jMenuItemMAJListesActionPerformed(null);
        System.out.println("Le personnage centrale est la fiche N\u00b0:" + personnagecentral);
        // This runs before the child counts are computed, so the counts in chil slot 0 are not yet
        // set when it runs.
        ModifPersonnageCentral(personnagecentral);
        // Compte le nombre d'enfants de cette famille en ne comptant pas le premier qui contient le compte
        for (int famille = 1; famille <= 34999; famille++) {
            Brarifen.chil[famille][0] = 0;
            for (int enfant = 1; enfant <= 25; enfant++) {
                if (Brarifen.chil[famille][enfant] != null) {
                    if (Brarifen.chil[famille][enfant] > 0) {
                        Brarifen.chil[famille][0] = Brarifen.chil[famille][0] + 1;
                    }
                }
            }
        }
        // A null surname means the central record was never filled, so nothing is displayed.
        if (Brarifen.surn[personnagecentral] != null) {
            affiche(personnagecentral);
        }
        ButtonGo.setText("Filtrer");
        // The second tab is only selected when a central person number is set.
        if (personnagecentral > 0) {
            jTabbedPane1.setSelectedIndex(1);
        }
    } // Fin LireFichierTxt


    /**
     * Returns the date as converted by GEDtoDMY when datereel is set, and the raw GEDCOM text
     * otherwise. The conversion is always done, even when its result is not used.
     */
    private String ConvertiAuMieux(String dateAConvertir) {
        String dateConverti;
        String tempd = GEDtoDMY(dateAConvertir, "E dd/MM/yyyy");
        if (datereel) {
            dateConverti = tempd;
        } else {
            dateConverti = dateAConvertir;
        }
        return dateConverti;
    }


    /**
     * Fills the whole window for record fic. A value of 0 means an empty record: nothing is
     * changed and only a console message is printed. Every lookup is a plain array index, and 0 is
     * used as the "none" value in the famc, fams, husb, wife and chil tables. A missing relative
     * therefore reads row 0 of each table, not null.
     */
    private void affiche(Integer fic) {

        // The models are reattached on every call so the lists always show the shared models, even
        // if a model was swapped elsewhere.
        jListfamc.setModel(Listfamc);
        jListNeveux.setModel(ListNeveuxNiece);
        jListOncle.setModel(ListOncleTante);
        jListCousin.setModel(ListCousinCousine);


        // fic is an Integer, so equals(0) compares by value. A != 0 test would unbox and give the
        // same result, but equals avoids the boxed-identity trap.
        if (!fic.equals(0)) {

            // The current record becomes the previous one before it is replaced. If this order is
            // reversed, ficprecedent ends up equal to ficactu.
            ficprecedent = ficactu;
            ficactu = fic;
            jLabelNumfiche.setText("Fiche N°:" + ficactu.toString());

            Labelgivn.setText(Brarifen.givn[fic]);
            Labelsurn.setText(Brarifen.surn[fic]);
            Labelnick.setText(Brarifen.nick[fic]);
            Labelsex.setText(Brarifen.sex[fic]);
            Labeldatebirt.setText(ConvertiAuMieux(Brarifen.datebirt[fic]));
            // Places are stored as indices into dicoLieux, so place 0 shows whatever entry 0 of
            // that dictionary holds.
            Labelplacbirt.setText(Brarifen.dicoLieux[Brarifen.placbirt[fic]]);
            Labeldatebapt.setText(ConvertiAuMieux(Brarifen.datebapt[fic]));
            Labelplacbapt.setText(Brarifen.dicoLieux[Brarifen.placbapt[fic]]);
            Labeldatedeat.setText(ConvertiAuMieux(Brarifen.datedeat[fic]));
            Labelplacdeat.setText(Brarifen.dicoLieux[Brarifen.placdeat[fic]]);
            Labeldateburi.setText(ConvertiAuMieux(Brarifen.dateburi[fic]));
            Labelplacburi.setText(Brarifen.dicoLieux[Brarifen.placburi[fic]]);
            // Age can only be computed when both dates parse. Any exception from the date
            // conversion or the age calculation is logged, and the age label is left blank instead
            // of breaking the rest of the display.
            try {
                jLabelAge.setText(CalculAge(GEDtoDate(Brarifen.datebirt[fic]), GEDtoDate(Brarifen.datedeat[fic])) + " ans");
            } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                jLabelAge.setText("");
            }
            Labelfamc.setText(String.valueOf(Brarifen.famc[fic]));
            Labelnote.setText(Brarifen.note[fic]);
            Labeloccu.setText(Brarifen.occu[fic]);


            /////////////////// Affecte les numéros SOSA ///////////////////
            if (FamilleElargie.isSelected()) {
                AffecteNumSosa(fic);
            }
            // affiche parents
            if (AfficheSosa.isSelected()) {
                if (Brarifen.refn[Brarifen.husb[Brarifen.famc[fic]]] <= 0) {
                    // Every label ends with 200 spaces followed by the record number. This pushes
                    // the number past the visible width while keeping it at the end of the string,
                    // where a click handler can pick it up.
                    labelpere.setText(Brarifen.surn[Brarifen.husb[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.famc[fic]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.famc[fic]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.husb[Brarifen.famc[fic]]);
                } else {
                    labelpere.setText(Brarifen.refn[Brarifen.husb[Brarifen.famc[fic]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.famc[fic]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.famc[fic]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.husb[Brarifen.famc[fic]]);
                }
                if (Brarifen.refn[Brarifen.wife[Brarifen.famc[fic]]] <= 0) {
                    labelmere.setText(Brarifen.surn[Brarifen.wife[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.famc[fic]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.famc[fic]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.wife[Brarifen.famc[fic]]);
                } else {
                    labelmere.setText(Brarifen.refn[Brarifen.wife[Brarifen.famc[fic]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.famc[fic]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.famc[fic]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.wife[Brarifen.famc[fic]]);
                }
            } else {
                // Plain mode shows only surname, given name and the hidden trailing record number.
                labelpere.setText(Brarifen.surn[Brarifen.husb[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.husb[Brarifen.famc[fic]]);
                labelmere.setText(Brarifen.surn[Brarifen.wife[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.wife[Brarifen.famc[fic]]);
            }

            // Affiche Frères et Soeurs/////////////////////////////
            Listfamc.clear();
            ListNeveuxNiece.clear();

            if (!FamilleElargie.isSelected()) {
                // The children table has slots 1-25 per family. Slot 0 is not read, and an empty
                // slot (0) is skipped rather than ending the loop. The record itself is left out
                // of its own sibling list.
                for (int k = 1; k <= 25; k++) {
                    int l = Brarifen.chil[Brarifen.famc[fic]][k];
                    if (l != 0 && l != fic) {
                        if (!AfficheSosa.isSelected()) {
                            Listfamc.addElement(Brarifen.surn[Brarifen.chil[Brarifen.famc[fic]][k]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.famc[fic]][k]] + JLN.Space(200) + Brarifen.chil[Brarifen.famc[fic]][k]);
                        } else {
                            Listfamc.addElement(Brarifen.refn[Brarifen.chil[Brarifen.famc[fic]][k]] + " " + Brarifen.surn[Brarifen.chil[Brarifen.famc[fic]][k]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.famc[fic]][k]] + "   " + Brarifen.datebirt[Brarifen.chil[Brarifen.famc[fic]][k]] + " --> " + Brarifen.datedeat[Brarifen.chil[Brarifen.famc[fic]][k]] + JLN.Space(200) + Brarifen.chil[Brarifen.famc[fic]][k]);
                        }

                        // affiche neveux et nièces
                        Integer ll = Brarifen.chil[Brarifen.famc[fic]][k];
                        for (int J = 1; J <= 4; J++) {
                            for (int K = 1; K <= 25; K++) {
                                if (Brarifen.chil[Brarifen.fams[ll][J]][K] != 0) {
                                    if (!AfficheSosa.isSelected()) {
                                        ListNeveuxNiece.addElement(Brarifen.surn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + JLN.Space(200) + Brarifen.chil[Brarifen.fams[ll][J]][K]);
                                    } else {
                                        ListNeveuxNiece.addElement(Brarifen.refn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + Brarifen.surn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + "   " + Brarifen.datebirt[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " --> " + Brarifen.datedeat[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + JLN.Space(200) + Brarifen.chil[Brarifen.fams[ll][J]][K]);
                                    }
                                }
                            }
                        }
                    }

                }

            } else {
                // In extended mode, numSosa slots 1-25 drive this list, and the first 0 slot ends
                // the scan.
                for (int k = 1; k <= 25; k++) {
                    if (numSosa[k] != 0) {
                        if (!AfficheSosa.isSelected()) {
                            Listfamc.addElement(Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        } else {
                            Listfamc.addElement(Brarifen.refn[numSosa[k]] + " " + Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + "   " + Brarifen.datebirt[numSosa[k]] + " --> " + Brarifen.datedeat[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        }
                        // After each person, their spouses from union slots 1-4 are listed,
                        // prefixed "& ". The other partner is chosen by sex: for "M" the wife of
                        // the union, otherwise the husband.
                        for (int j = 1; j <= 4; j++) {
                            int m = Brarifen.fams[numSosa[k]][j];

                            if (m != 0) {
                                if (Brarifen.sex[numSosa[k]].equals("M")) {
                                    if (!AfficheSosa.isSelected()) {
                                        Listfamc.addElement("& " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    } else {
                                        Listfamc.addElement("& " + Brarifen.refn[Brarifen.wife[m]] + " " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + "   " + Brarifen.datebirt[Brarifen.wife[m]] + " --> " + Brarifen.datedeat[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    }
                                } else {
                                    if (!AfficheSosa.isSelected()) {
                                        Listfamc.addElement("& " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    } else {
                                        Listfamc.addElement("& " + Brarifen.refn[Brarifen.husb[m]] + " " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + "   " + Brarifen.datebirt[Brarifen.husb[m]] + " --> " + Brarifen.datedeat[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    }
                                }
                            } else {
                                // Forcing j to 4 ends the loop at the first empty union slot, so
                                // unions are expected to be packed from slot 1.
                                j = 4;
                            }

                        }

                        // Children of the listed person's unions go into the nephews/nieces list,
                        // except for the displayed record itself, whose own children appear in the
                        // union trees.
                        Integer i = numSosa[k];
                        if (!i.equals(fic)) {
                            for (int j = 1; j <= 4; j++) {
                                for (int K = 1; K <= 25; K++) {
                                    if (Brarifen.chil[Brarifen.fams[i][j]][K] != 0) {
                                        if (!AfficheSosa.isSelected()) {
                                            ListNeveuxNiece.addElement(Brarifen.surn[Brarifen.chil[Brarifen.fams[i][j]][K]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[i][j]][K]] + JLN.Space(200) + Brarifen.chil[Brarifen.fams[i][j]][K]);
                                        } else {
                                            ListNeveuxNiece.addElement(Brarifen.refn[Brarifen.chil[Brarifen.fams[i][j]][K]] + " " + Brarifen.surn[Brarifen.chil[Brarifen.fams[i][j]][K]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[i][j]][K]] + "   " + Brarifen.datebirt[Brarifen.chil[Brarifen.fams[i][j]][K]] + " --> " + Brarifen.datedeat[Brarifen.chil[Brarifen.fams[i][j]][K]] + JLN.Space(200) + Brarifen.chil[Brarifen.fams[i][j]][K]);
                                        }

                                    }
                                }
                            }
                        }

                    } else {
                        // Setting k to 29 breaks out of the 1..25 loop at the first empty numSosa
                        // slot.
                        k = 29;
                    }

                }
            }

            // Affiche Grand-Parents
            famp = Brarifen.famc[Brarifen.husb[Brarifen.famc[fic]]];
            // When there is no paternal birth family, both grandparent labels are blanked instead
            // of showing row 0.
            if (famp > 0) {
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[famp]] <= 0) {
                        labelgpp.setText(Brarifen.surn[Brarifen.husb[famp]] + " " + Brarifen.givn[Brarifen.husb[famp]] + "   " + Brarifen.datebirt[Brarifen.husb[famp]] + " --> " + Brarifen.datedeat[Brarifen.husb[famp]] + JLN.Space(200) + Brarifen.husb[famp]);
                    } else {
                        labelgpp.setText(Brarifen.refn[Brarifen.husb[famp]] + " " + Brarifen.surn[Brarifen.husb[famp]] + " " + Brarifen.givn[Brarifen.husb[famp]] + "   " + Brarifen.datebirt[Brarifen.husb[famp]] + " --> " + Brarifen.datedeat[Brarifen.husb[famp]] + JLN.Space(200) + Brarifen.husb[famp]);
                    }
                    if (Brarifen.refn[Brarifen.wife[famp]] <= 0) {
                        labelgmp.setText(Brarifen.surn[Brarifen.wife[famp]] + " " + Brarifen.givn[Brarifen.wife[famp]] + "   " + Brarifen.datebirt[Brarifen.wife[famp]] + " --> " + Brarifen.datedeat[Brarifen.wife[famp]] + JLN.Space(200) + Brarifen.wife[famp]);
                    } else {
                        labelgmp.setText(Brarifen.refn[Brarifen.wife[famp]] + " " + Brarifen.surn[Brarifen.wife[famp]] + " " + Brarifen.givn[Brarifen.wife[famp]] + "   " + Brarifen.datebirt[Brarifen.wife[famp]] + " --> " + Brarifen.datedeat[Brarifen.wife[famp]] + JLN.Space(200) + Brarifen.wife[famp]);
                    }
                } else {
                    labelgpp.setText(Brarifen.surn[Brarifen.husb[famp]] + " " + Brarifen.givn[Brarifen.husb[famp]] + JLN.Space(200) + Brarifen.husb[famp]);
                    labelgmp.setText(Brarifen.surn[Brarifen.wife[famp]] + " " + Brarifen.givn[Brarifen.wife[famp]] + JLN.Space(200) + Brarifen.wife[famp]);
                }
            } else {
                labelgpp.setText("");
                labelgmp.setText("");
            }
            // The same steps follow for the maternal side through the mother.
            famm = Brarifen.famc[Brarifen.wife[Brarifen.famc[fic]]];
            if (famm > 0) {
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[famm]] <= 0) {
                        labelgpm.setText(Brarifen.surn[Brarifen.husb[famm]] + " " + Brarifen.givn[Brarifen.husb[famm]] + "   " + Brarifen.datebirt[Brarifen.husb[famm]] + " --> " + Brarifen.datedeat[Brarifen.husb[famm]] + JLN.Space(200) + Brarifen.husb[famm]);
                    } else {
                        labelgpm.setText(Brarifen.refn[Brarifen.husb[famm]] + " " + Brarifen.surn[Brarifen.husb[famm]] + " " + Brarifen.givn[Brarifen.husb[famm]] + "   " + Brarifen.datebirt[Brarifen.husb[famm]] + " --> " + Brarifen.datedeat[Brarifen.husb[famm]] + JLN.Space(200) + Brarifen.husb[famm]);
                    }
                    if (Brarifen.refn[Brarifen.wife[famm]] <= 0) {
                        labelgmm.setText(Brarifen.surn[Brarifen.wife[famm]] + " " + Brarifen.givn[Brarifen.wife[famm]] + " " + Brarifen.datebirt[Brarifen.wife[famm]] + " --> " + Brarifen.datedeat[Brarifen.wife[famm]] + JLN.Space(200) + Brarifen.wife[famm]);
                    } else {
                        labelgmm.setText(Brarifen.refn[Brarifen.wife[famm]] + " " + Brarifen.surn[Brarifen.wife[famm]] + " " + Brarifen.givn[Brarifen.wife[famm]] + "   " + Brarifen.datebirt[Brarifen.wife[famm]] + " --> " + Brarifen.datedeat[Brarifen.wife[famm]] + JLN.Space(200) + Brarifen.wife[famm]);
                    }
                } else {
                    labelgpm.setText(Brarifen.surn[Brarifen.husb[famm]] + " " + Brarifen.givn[Brarifen.husb[famm]] + JLN.Space(200) + Brarifen.husb[famm]);
                    labelgmm.setText(Brarifen.surn[Brarifen.wife[famm]] + " " + Brarifen.givn[Brarifen.wife[famm]] + JLN.Space(200) + Brarifen.wife[famm]);
                }
            } else {
                labelgpm.setText("");
                labelgmm.setText("");
            }

            //Affiche Arrière Grand-Parents Patri
            int famgp = famp;
            Integer fampm = Brarifen.famc[Brarifen.husb[famgp]];

            if (fampm != 0) {
                // The record number is shown in the tooltip, since these buttons use HTML text
                // without the hidden trailing number.
                AGPPP.setToolTipText("Fiche N°      " + Brarifen.husb[fampm].toString());
                AGMPP.setToolTipText("Fiche N°      " + Brarifen.wife[fampm].toString());
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[fampm]] <= 0) {
                        // Wrapping the text in <html><body> lets Swing wrap it across lines inside
                        // the small buttons.
                        AGPPP.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    } else {
                        AGPPP.setText("<html><body>" + Brarifen.refn[Brarifen.husb[fampm]] + " " + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    }
                    if (Brarifen.refn[Brarifen.wife[fampm]] <= 0) {
                        AGMPP.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    } else {
                        AGMPP.setText("<html><body>" + Brarifen.refn[Brarifen.wife[fampm]] + " " + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    }
                } else {
                    AGPPP.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + "</body></html>");
                    AGMPP.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + "</body></html>");
                }
            } else {
                AGPPP.setText("");
                AGMPP.setText("");
            }

            //Affiche Arrière Grand-Parents Matri
            fampm = Brarifen.famc[Brarifen.wife[famgp]];
            if (fampm != 0) {
                AGPMP.setToolTipText("Fiche N°      " + Brarifen.husb[fampm].toString());
                AGMMP.setToolTipText("Fiche N°      " + Brarifen.wife[fampm].toString());
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[fampm]] <= 0) {
                        AGPMP.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    } else {
                        AGPMP.setText("<html><body>" + Brarifen.refn[Brarifen.husb[fampm]] + " " + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    }
                    if (Brarifen.refn[Brarifen.wife[fampm]] <= 0) {
                        AGMMP.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    } else {
                        AGMMP.setText("<html><body>" + Brarifen.refn[Brarifen.wife[fampm]] + " " + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    }
                } else {
                    AGPMP.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + "</body></html>");
                    AGMMP.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + "</body></html>");
                }
            } else {
                AGPMP.setText("");
                AGMMP.setText("");
            }

            // The next two blocks repeat the lookup from the maternal grandparents' family.
            famgp = famm;
            //Affiche Arrière Grand-Parents Patri
            fampm = Brarifen.famc[Brarifen.husb[famgp]];
            if (fampm != 0) {
                AGPPM.setToolTipText("Fiche N°      " + Brarifen.husb[fampm].toString());
                AGMPM.setToolTipText("Fiche N°      " + Brarifen.wife[fampm].toString());

                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[fampm]] <= 0) {
                        AGPPM.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    } else {
                        AGPPM.setText("<html><body>" + Brarifen.refn[Brarifen.husb[fampm]] + " " + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    }
                    if (Brarifen.refn[Brarifen.wife[fampm]] <= 0) {
                        AGMPM.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    } else {
                        AGMPM.setText("<html><body>" + Brarifen.refn[Brarifen.wife[fampm]] + " " + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    }
                } else {
                    AGPPM.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + "</body></html>");
                    AGMPM.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + "</body></html>");
                }
            } else {
                AGPPM.setText("");
                AGMPM.setText("");
            }

            //Affiche Arrière Grand-Parents Matri
            fampm = Brarifen.famc[Brarifen.wife[famgp]];
            if (fampm != 0) {
                AGPMM.setToolTipText("Fiche N°      " + Brarifen.husb[fampm].toString());
                AGMMM.setToolTipText("Fiche N°      " + Brarifen.wife[fampm].toString());
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[fampm]] <= 0) {
                        AGPMM.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    } else {
                        AGPMM.setText("<html><body>" + Brarifen.refn[Brarifen.husb[fampm]] + " " + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    }
                    if (Brarifen.refn[Brarifen.wife[fampm]] <= 0) {
                        AGMMM.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    } else {
                        AGMMM.setText("<html><body>" + Brarifen.refn[Brarifen.wife[fampm]] + " " + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    }
                } else {
                    AGPMM.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + "</body></html>");
                    AGMMM.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + "</body></html>");
                }
            } else {
                AGPMM.setText("");
                AGMMM.setText("");
            }

            // Affiche toutes familles
            mariage = 1;

            // The root is labelled even when the slot is 0. The tree is then hidden and gets only
            // a placeholder branch.
            DefaultMutableTreeNode racine = new DefaultMutableTreeNode("Famille N°:" + Brarifen.fams[fic][mariage].toString());
            TreeViewFams = new DefaultTreeModel(racine);
            if (Brarifen.fams[fic][mariage] != 0) {
                jTreeViewFams.setVisible(true);
                if (!AfficheSosa.isSelected()) {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    // Each spouse's parents are looked up through that spouse's birth family. A 0
                    // birth family reads row 0.
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine.add(mere);
                    // Union date and place come first, then the alternate union type with its own
                    // date and place, all taken from the family record.
                    racine.add(new DefaultMutableTreeNode("union civil le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));

                } else {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + "   " + Brarifen.datebirt[Brarifen.husb[fampere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + "   " + Brarifen.datebirt[Brarifen.wife[fampere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + "   " + Brarifen.datebirt[Brarifen.husb[fammere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + "   " + Brarifen.datebirt[Brarifen.wife[fammere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine.add(mere);
                    racine.add(new DefaultMutableTreeNode("union le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));
                }

                // Children slots 1-25 are scanned, and empty slots are skipped here rather than
                // ending the scan.
                for (int chil4 = 1; chil4 <= 25; chil4++) {
                    if (Brarifen.chil[Brarifen.fams[fic][mariage]][chil4] != 0) {
                        Integer filsOuFille = Brarifen.chil[Brarifen.fams[fic][mariage]][chil4];
                        if (!AfficheSosa.isSelected()) {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille.toString());
                            // For each child, their union slots 1-4 list the partner and then that
                            // union's children as flat siblings under the child node. Both inner
                            // loops stop at the first 0 slot by forcing their counter to its upper
                            // bound.
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine.add(parent);
                        } else {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.refn[filsOuFille] + " " + Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + "   " + Brarifen.datebirt[filsOuFille] + " --> " + Brarifen.datedeat[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille);
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {

                                            parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine.add(parent);
                        }
                    }
                }
            } else {
                jTreeViewFams.setVisible(false);
                // A placeholder node keeps the hidden tree's model valid when this union slot is
                // empty.
                DefaultMutableTreeNode parent = new DefaultMutableTreeNode(" ");
                parent.add(new DefaultMutableTreeNode("marié le "));
                parent.add(new DefaultMutableTreeNode("à "));
                racine.add(parent);
            }

            // The model is swapped only after it is fully built, so the JTree is not shown a
            // half-built model.
            jTreeViewFams.setModel(TreeViewFams);

            ////////////////// jTreeViewFams2
            mariage = 2;
            // Union slot 2 follows the same layout as slot 1.
            DefaultMutableTreeNode racine2 = new DefaultMutableTreeNode("Famille N°:" + Brarifen.fams[fic][mariage].toString());
            TreeViewFams2 = new DefaultTreeModel(racine2);
            if (Brarifen.fams[fic][mariage] != 0) {
                jTreeViewFams2.setVisible(true);
                if (!AfficheSosa.isSelected()) {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine2.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine2.add(mere);
                    racine2.add(new DefaultMutableTreeNode("union civil le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine2.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine2.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine2.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine2.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));


                } else {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + "   " + Brarifen.datebirt[Brarifen.husb[fampere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + "   " + Brarifen.datebirt[Brarifen.wife[fampere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine2.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + "   " + Brarifen.datebirt[Brarifen.husb[fammere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + "   " + Brarifen.datebirt[Brarifen.wife[fammere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine2.add(mere);
                    racine2.add(new DefaultMutableTreeNode("union le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine2.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine2.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine2.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine2.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));

                }
                for (int chil5 = 1; chil5 <= 25; chil5++) {
                    if (Brarifen.chil[Brarifen.fams[fic][mariage]][chil5] != 0) {
                        Integer filsOuFille = Brarifen.chil[Brarifen.fams[fic][mariage]][chil5];
                        if (!AfficheSosa.isSelected()) {
                            DefaultMutableTreeNode parent0 = new DefaultMutableTreeNode(Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille.toString());
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine2.add(parent0);
                        } else {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.refn[filsOuFille] + " " + Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + "   " + Brarifen.datebirt[filsOuFille] + " --> " + Brarifen.datedeat[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille);
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine2.add(parent);
                        }
                    }
                }
            } else {
                jTreeViewFams2.setVisible(false);
                DefaultMutableTreeNode parent = new DefaultMutableTreeNode(" ");
                parent.add(new DefaultMutableTreeNode("marié le "));
                parent.add(new DefaultMutableTreeNode("à "));
                racine2.add(parent);
            }
            jTreeViewFams2.setModel(TreeViewFams2);

            ////////////////////jTreeViewFams3
            mariage = 3;
            // Union slot 3 follows the same layout.
            DefaultMutableTreeNode racine3 = new DefaultMutableTreeNode("Famille N°:" + Brarifen.fams[fic][mariage].toString());
            TreeViewFams3 = new DefaultTreeModel(racine3);
            if (Brarifen.fams[fic][mariage] != 0) {
                jTreeViewFams3.setVisible(true);
                if (!AfficheSosa.isSelected()) {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine3.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine3.add(mere);
                    racine3.add(new DefaultMutableTreeNode("union civil le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine3.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine3.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine3.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine3.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));
                } else {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + "   " + Brarifen.datebirt[Brarifen.husb[fampere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + "   " + Brarifen.datebirt[Brarifen.wife[fampere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine3.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + "   " + Brarifen.datebirt[Brarifen.husb[fammere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + "   " + Brarifen.datebirt[Brarifen.wife[fammere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine3.add(mere);
                    racine3.add(new DefaultMutableTreeNode("union le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine3.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine3.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine3.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine3.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));
                }


                for (int chil6 = 1; chil6 <= 25; chil6++) {
                    if (Brarifen.chil[Brarifen.fams[fic][mariage]][chil6] != 0) {
                        Integer filsOuFille = Brarifen.chil[Brarifen.fams[fic][mariage]][chil6];
                        if (!AfficheSosa.isSelected()) {
                            DefaultMutableTreeNode parent0 = new DefaultMutableTreeNode(Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille.toString());
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine3.add(parent0);
                        } else {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.refn[filsOuFille] + " " + Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + "   " + Brarifen.datebirt[filsOuFille] + " --> " + Brarifen.datedeat[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille);
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine3.add(parent);
                        }
                    }
                }
            } else {
                jTreeViewFams3.setVisible(false);
                DefaultMutableTreeNode parent = new DefaultMutableTreeNode(" ");
                parent.add(new DefaultMutableTreeNode("marié le "));
                parent.add(new DefaultMutableTreeNode("à "));
                racine3.add(parent);
            }
            jTreeViewFams3.setModel(TreeViewFams3);



            ///////////////jTreeViewFams4
            mariage = 4;
            // Union slot 4 follows the same layout.
            DefaultMutableTreeNode racine4 = new DefaultMutableTreeNode("Famille N°:" + Brarifen.fams[fic][mariage].toString());
            TreeViewFams4 = new DefaultTreeModel(racine4);
            if (Brarifen.fams[fic][mariage] != 0) {
                jTreeViewFams4.setVisible(true);
                if (!AfficheSosa.isSelected()) {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine4.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine4.add(mere);
                    racine4.add(new DefaultMutableTreeNode("union civil le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine4.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine4.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine4.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine4.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));
                } else {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + "   " + Brarifen.datebirt[Brarifen.husb[fampere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + "   " + Brarifen.datebirt[Brarifen.wife[fampere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine4.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + "   " + Brarifen.datebirt[Brarifen.husb[fammere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + "   " + Brarifen.datebirt[Brarifen.wife[fammere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine4.add(mere);
                    racine4.add(new DefaultMutableTreeNode("union le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine4.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine4.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine4.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine4.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));

                }
                for (int chil6 = 1; chil6 <= 25; chil6++) {
                    if (Brarifen.chil[Brarifen.fams[fic][mariage]][chil6] != 0) {
                        Integer filsOuFille = Brarifen.chil[Brarifen.fams[fic][mariage]][chil6];
                        if (!AfficheSosa.isSelected()) {
                            DefaultMutableTreeNode parent0 = new DefaultMutableTreeNode(Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille.toString());
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine4.add(parent0);
                        } else {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.refn[filsOuFille] + " " + Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + "   " + Brarifen.datebirt[filsOuFille] + " --> " + Brarifen.datedeat[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille);
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine4.add(parent);
                        }
                    }
                }
            } else {
                jTreeViewFams4.setVisible(false);
                DefaultMutableTreeNode parent = new DefaultMutableTreeNode(" ");
                parent.add(new DefaultMutableTreeNode("marié le "));
                parent.add(new DefaultMutableTreeNode("à "));
                racine4.add(parent);
            }
            jTreeViewFams4.setModel(TreeViewFams4);

            //////////// Affiche oncles, tantes et cousins Patri

            ListOncleTante.clear();
            ListCousinCousine.clear();
            if (!FamilleElargie.isSelected()) {
                // Children of the paternal grandparents' family are listed, leaving out the father
                // himself. When famp is 0, row 0 of chil is scanned.
                for (int k = 1; k <= 25; k++) {
                    if (Brarifen.chil[famp][k] != 0) {
                        if (!Brarifen.chil[famp][k].equals(Brarifen.husb[Brarifen.famc[fic]])) {
                            if (!AfficheSosa.isSelected()) {
                                ListOncleTante.addElement(Brarifen.surn[Brarifen.chil[famp][k]] + " " + Brarifen.givn[Brarifen.chil[famp][k]] + JLN.Space(200) + Brarifen.chil[famp][k]);
                            } else {
                                ListOncleTante.addElement(Brarifen.refn[Brarifen.chil[famp][k]] + " " + Brarifen.surn[Brarifen.chil[famp][k]] + " " + Brarifen.givn[Brarifen.chil[famp][k]] + "   " + Brarifen.datebirt[Brarifen.chil[famp][k]] + " --> " + Brarifen.datedeat[Brarifen.chil[famp][k]] + JLN.Space(200) + Brarifen.chil[famp][k]);
                            }

                            // Each uncle's or aunt's four union slots are all visited without
                            // stopping early. An empty slot reads chil row 0.
                            for (int n = 1; n <= 4; n++) {
                                int famcousin = Brarifen.fams[Brarifen.chil[famp][k]][n];


                                for (int l = 1; l <= 25; l++) {
                                    if (Brarifen.chil[famcousin][l] != 0) {
                                        if (!AfficheSosa.isSelected()) {
                                            ListCousinCousine.addElement(Brarifen.surn[Brarifen.chil[famcousin][l]] + " " + Brarifen.givn[Brarifen.chil[famcousin][l]] + JLN.Space(200) + Brarifen.chil[famcousin][l]);
                                        } else {
                                            ListCousinCousine.addElement(Brarifen.refn[Brarifen.chil[famcousin][l]] + " " + Brarifen.surn[Brarifen.chil[famcousin][l]] + " " + Brarifen.givn[Brarifen.chil[famcousin][l]] + "   " + Brarifen.datebirt[Brarifen.chil[famcousin][l]] + " --> " + Brarifen.datedeat[Brarifen.chil[famcousin][l]] + JLN.Space(200) + Brarifen.chil[famcousin][l]);
                                        }
                                    }
                                }
                            }


                        }
                    }
                }
                //////////// Affiche oncles, tantes et cousins Matri 
                for (int k = 1; k <= 25; k++) {
                    // The same listing follows on the maternal side, leaving out the mother.
                    if (Brarifen.chil[famm][k] != 0) {
                        if (!Brarifen.chil[famm][k].equals(Brarifen.wife[Brarifen.famc[fic]])) {
                            if (!AfficheSosa.isSelected()) {
                                ListOncleTante.addElement(Brarifen.surn[Brarifen.chil[famm][k]] + " " + Brarifen.givn[Brarifen.chil[famm][k]] + JLN.Space(200) + Brarifen.chil[famm][k]);
                            } else {
                                ListOncleTante.addElement(Brarifen.refn[Brarifen.chil[famm][k]] + " " + Brarifen.surn[Brarifen.chil[famm][k]] + " " + Brarifen.givn[Brarifen.chil[famm][k]] + "   " + Brarifen.datebirt[Brarifen.chil[famm][k]] + "--> " + Brarifen.datedeat[Brarifen.chil[famm][k]] + JLN.Space(200) + Brarifen.chil[famm][k]);
                            }

                            for (int n = 1; n <= 4; n++) {
                                int famcousin = Brarifen.fams[Brarifen.chil[famm][k]][n];

                                for (int l = 1; l <= 25; l++) {
                                    if (Brarifen.chil[famcousin][l] != 0) {
                                        if (!AfficheSosa.isSelected()) {
                                            ListCousinCousine.addElement(Brarifen.surn[Brarifen.chil[famcousin][l]] + " " + Brarifen.givn[Brarifen.chil[famcousin][l]] + JLN.Space(200) + Brarifen.chil[famcousin][l]);
                                        } else {
                                            ListCousinCousine.addElement(Brarifen.refn[Brarifen.chil[famcousin][l]] + " " + Brarifen.surn[Brarifen.chil[famcousin][l]] + " " + Brarifen.givn[Brarifen.chil[famcousin][l]] + "   " + Brarifen.datebirt[Brarifen.chil[famcousin][l]] + " --> " + Brarifen.datedeat[Brarifen.chil[famcousin][l]] + JLN.Space(200) + Brarifen.chil[famcousin][l]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                // In extended mode, uncles and aunts come from numSosa slots 30-99, stopping at
                // the first 0.
                for (int k = 30; k <= 99; k++) {
                    if (numSosa[k] != 0) {
                        if (!AfficheSosa.isSelected()) {
                            ListOncleTante.addElement(Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        } else {
                            ListOncleTante.addElement(Brarifen.refn[numSosa[k]] + " " + Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + "   " + Brarifen.datebirt[numSosa[k]] + " --> " + Brarifen.datedeat[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        }
                        for (int j = 1; j <= 4; j++) {
                            int m = Brarifen.fams[numSosa[k]][j];
                            if (m != 0) {
                                if (Brarifen.sex[numSosa[k]].equals("M")) {
                                    if (!AfficheSosa.isSelected()) {
                                        ListOncleTante.addElement("& " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    } else {
                                        ListOncleTante.addElement("& " + Brarifen.refn[Brarifen.wife[m]] + " " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + "   " + Brarifen.datebirt[Brarifen.wife[m]] + " --> " + Brarifen.datedeat[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    }
                                } else {
                                    if (!AfficheSosa.isSelected()) {
                                        ListOncleTante.addElement("& " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    } else {
                                        ListOncleTante.addElement("& " + Brarifen.refn[Brarifen.husb[m]] + " " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + "   " + Brarifen.datebirt[Brarifen.husb[m]] + " --> " + Brarifen.datedeat[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    }
                                }
                            } else {
                                j = 4;
                            }
                        }
                    } else {
                        // Setting k to 99 ends the scan.
                        k = 99;
                    }
                }

                // Cousins come from slots 100-999, with their spouses, and stop at the first 0.
                for (int k = 100; k <= 999; k++) {
                    if (numSosa[k] != 0) {
                        if (!AfficheSosa.isSelected()) {
                            ListCousinCousine.addElement(Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        } else {
                            ListCousinCousine.addElement(Brarifen.refn[numSosa[k]] + " " + Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + "   " + Brarifen.datebirt[numSosa[k]] + " --> " + Brarifen.datedeat[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        }
                        for (int j = 1; j <= 4; j++) {
                            int m = Brarifen.fams[numSosa[k]][j];
                            if (m != 0) {
                                if (Brarifen.sex[numSosa[k]].equals("M")) {
                                    if (!AfficheSosa.isSelected()) {
                                        ListCousinCousine.addElement("& " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    } else {
                                        ListCousinCousine.addElement("& " + Brarifen.refn[Brarifen.wife[m]] + " " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + "   " + Brarifen.datebirt[Brarifen.wife[m]] + " --> " + Brarifen.datedeat[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    }
                                } else {
                                    if (!AfficheSosa.isSelected()) {
                                        ListCousinCousine.addElement("& " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    } else {
                                        ListCousinCousine.addElement("& " + Brarifen.refn[Brarifen.husb[m]] + " " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + "   " + Brarifen.datebirt[Brarifen.husb[m]] + " --> " + Brarifen.datedeat[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    }
                                }
                            } else {
                                j = 4;
                            }
                        }
                    } else {
                        k = 999;
                    }
                }

                // Nephews and nieces come from slots 1000-9999 and are added after any entries
                // placed in that list earlier in this call.
                for (int k = 1000; k <= 9999; k++) {
                    if (numSosa[k] != 0) {
                        if (!AfficheSosa.isSelected()) {
                            ListNeveuxNiece.addElement(Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        } else {
                            // Unlike the other bands, AfficheSosa mode here adds only refn, with
                            // no dates.
                            ListNeveuxNiece.addElement(Brarifen.refn[numSosa[k]] + " " + Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        }
                        for (int j = 1; j <= 4; j++) {
                            int m = Brarifen.fams[numSosa[k]][j];
                            if (m != 0) {
                                if (Brarifen.sex[numSosa[k]].equals("M")) {
                                    if (!AfficheSosa.isSelected()) {
                                        ListNeveuxNiece.addElement("& " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    } else {
                                        ListNeveuxNiece.addElement("& " + Brarifen.refn[Brarifen.wife[m]] + " " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + "   " + Brarifen.datebirt[Brarifen.wife[m]] + " --> " + Brarifen.datedeat[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    }
                                } else {
                                    if (!AfficheSosa.isSelected()) {
                                        ListNeveuxNiece.addElement("& " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    } else {
                                        ListNeveuxNiece.addElement("& " + Brarifen.refn[Brarifen.husb[m]] + " " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + "   " + Brarifen.datebirt[Brarifen.husb[m]] + " --> " + Brarifen.datedeat[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    }
                                }
                            } else {
                                j = 4;
                            }
                        }
                    } else {
                        k = 9999;
                    }
                }

            }


            // Vérifie si l'image existe et l'affiche
            String fichierimage = "";
            // Only the last segment of pict after any backslash is kept, and it is resolved
            // against cheminphoto. For example, "a\b\c.jpg" gives "c.jpg". An empty pict leaves
            // the name empty.
            StringTokenizer split = new StringTokenizer(Brarifen.pict[fic], "\\" + "");
            while (split.hasMoreTokens()) {
                fichierimage = split.nextToken();
            }
            File fichierPhoto = new File(cheminphoto + fichierimage);
            jButtonImage.setText(fichierimage);
            boolean exist = fichierPhoto.exists();
            // The old photo panel is removed before a new one is built, so panels do not stack up
            // in jPanelImage.
            jPanelImage.remove(jPanelPhoto);
            int hauteur = jPanelImage.getHeight();
            int largeur = jPanelImage.getWidth();
            // The image is drawn square, using the smaller of the panel's height and width as its
            // side.
            if (hauteur > largeur) {
                hauteur = largeur;
            }

            // Both the file must exist and the name must be non-empty. Otherwise cheminphoto alone
            // could name an existing directory.
            if (exist && (!fichierimage.equals(""))) {
                AfficheImage monImage = new AfficheImage(cheminphoto + fichierimage, hauteur, hauteur);
                jPanelPhoto = new javax.swing.JPanel();
                jPanelPhoto.setBackground(new java.awt.Color(4, 3, 2));
                jPanelPhoto.setAutoscrolls(true);
                jPanelPhoto.addComponentListener(null);
                jPanelImage.add(jPanelPhoto);
                jPanelPhoto.add(monImage);
                this.repaint();
            } else {
                // The fallback image is loaded from the class's resources through its URL path, so
                // this relies on the resource being a plain file, not packed inside a jar.
                URL url = getClass().getResource("brarifen.jpg");
                String image = url.getPath();
                AfficheImage monImage = new AfficheImage(image, hauteur, hauteur);
                jPanelPhoto = new javax.swing.JPanel();
                jPanelPhoto.setBackground(new java.awt.Color(4, 3, 2));
                jPanelPhoto.setAutoscrolls(true);
                jPanelPhoto.addComponentListener(null);
                jPanelImage.add(jPanelPhoto);
                jPanelPhoto.add(monImage);
                this.repaint();
            }



        } else {

            System.out.println("Vous avez appuyé sur une fiche vide");
        }
    }


                    private void Enregistrer() {        // Enregistrer le fichier Ged (personnes et familles)
        saveOK = true;
        // The program-wide ini holds one line, the data folder, and is written first so a later
        // failure still leaves the folder recorded; initpath is used as a prefix with no separator
        // added.
        File urlBrarifenIni = new File(initpath + ".brarifen.ini");    // on écrit l'initialisation
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlBrarifenIni))) {
            String phrase = cheminFichiers;
            // When no folder was ever chosen, the working directory becomes cheminFichiers for
            // this save and for every file written below.
            if (cheminFichiers == null) {
                File fichier = new File(".");
                String initchem = fichier.getAbsolutePath();
                // Drops the trailing character of the absolute path of ".", so a path ending in
                // "/." keeps its separator and fichierGED can be appended directly.
                initchem = JLN.Mid$(initchem, 1, JLN.Len(initchem) - 1);
                System.out.println("Répertoire d'installation du programme " + initchem);
                cheminFichiers = initchem;phrase = cheminFichiers;
            }
            bw.write(phrase);bw.newLine();bw.close();
        } catch (IOException ex) {
            System.out.println("Echec lors de l'écriture du fichier d'initialisation " + ex);saveOK = false;
        }
        // Paths are built by plain concatenation, so cheminFichiers must already end with a
        // separator.
        File urlGED = new File(cheminFichiers + fichierGED);      // on écrit le fichier Ged principal
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlGED, StandardCharsets.UTF_8));PrintWriter pw = new PrintWriter(bw)) {
            pw.println("0 HEAD");
            pw.println("1 SOUR HERENEUF sous Java");
            pw.println("2 VERS 1");
            pw.println("2 NAME BRARIFEN");
            pw.println("2 CORP GDM");
            pw.println("3 ADDR http://genealogie.example");
            Date Now = new Date();
            pw.println("1 DATE " + DMYtoGED(DateToDMY(Now)));
            pw.println("2 TIME " + DateToTime(Now, "HH:mm:ss"));
            pw.println("1 GEDC");
            pw.println("2 VERS 5.5");
            pw.println("2 FORM LINEAGE-LINKED");
            pw.println("1 CHAR UTF-8");
            pw.println("1 PLAC");
            pw.println("2 FORM Town , Area code , County , Region , Country, Subdivision");
            pw.println("1 SUBM @S0@");
            pw.println("0 @S0@ SUBM");
            pw.println("1 NAME DURANDEAU");
            pw.println("1 ADDR auteur@mail.example");
            // Records are indexed from 1 to 35000; slot 0 is never written, and an individual
            // exists only when its surname is non-empty, so a person with an empty surname is
            // silently left out of every file.
            for (int iindi = 1; iindi <= 35000; iindi++) {   // INDI
                if (!Brarifen.surn[iindi].equals("")) {
                    pw.println("0 @" + iindi + "I@ INDI");
                    pw.println("1 REFN " + Brarifen.refn[iindi]);
                    // The surname is opened with "/" and not closed, so readers that expect
                    // "/surname/" see everything after the slash as the surname.
                    pw.println("1 NAME " + Brarifen.givn[iindi] + " /" + Brarifen.surn[iindi]);
                    pw.println("2 GIVN " + Brarifen.givn[iindi]);
                    pw.println("2 SURN " + Brarifen.surn[iindi]);
                    pw.println("2 NICK " + Brarifen.nick[iindi]);
                    pw.println("1 SEX " + Brarifen.sex[iindi]);
                    if (!Brarifen.pict[iindi].equals("")) {
                        pw.println("1 OBJE");
                        pw.println("2 FORM jpg");
                        pw.println("2 FILE " + Brarifen.pict[iindi]);
                        pw.println("2 NOTE " + Brarifen.note[iindi]);
                        pw.println("2 TITL ");
                    }
                    pw.println("1 BIRT");
                    pw.println("2 DATE " + Brarifen.datebirt[iindi]);
                    // Place fields hold an index into dicoLieux; an index of 0 prints whatever
                    // slot 0 contains, and an index past the array throws rather than being caught
                    // below.
                    pw.println("2 PLAC " + Brarifen.dicoLieux[Brarifen.placbirt[iindi]]);
                    if (!Brarifen.datebapt[iindi].equals("")) {
                        pw.println("1 CHR");
                        pw.println("2 DATE " + Brarifen.datebapt[iindi]);
                        pw.println("2 PLAC " + Brarifen.dicoLieux[Brarifen.placbapt[iindi]]);
                    }
                    if (!Brarifen.datedeat[iindi].equals("")) {
                        pw.println("1 DEAT");
                        pw.println("2 DATE " + Brarifen.datedeat[iindi]);
                        pw.println("2 PLAC " + Brarifen.dicoLieux[Brarifen.placdeat[iindi]]);
                    }
                    if (!Brarifen.dateburi[iindi].equals("")) {
                        pw.println("1 BURI");
                        pw.println("2 DATE " + Brarifen.dateburi[iindi]);
                        pw.println("2 PLAC " + Brarifen.dicoLieux[Brarifen.placburi[iindi]]);
                    }
                    if (!Brarifen.occu[iindi].equals("")) pw.println("1 OCCU " + Brarifen.occu[iindi]);
                    if (!Brarifen.note[iindi].equals("")) pw.println("1 NOTE " + Brarifen.note[iindi]);
                    // At most four spouse families are kept per person, in slots 1 to 4; zero
                    // means an empty slot.
                    for (int j = 1; j <= 4; j++) {
                        if (Brarifen.fams[iindi][j] != 0) pw.println("1 FAMS @" + Brarifen.fams[iindi][j] + "U@");  // les familles où il est conjoint
                    }
                    // FAMC is written even when famc is 0, giving "@0U@" for a person with no
                    // known parents.
                    pw.println("1 FAMC @" + Brarifen.famc[iindi] + "U@");      // sa famille d'origine
                    pw.println("1 CHAN");
                    pw.println("2 DATE " + Brarifen.datechan[iindi]);
                    pw.println("2 TIME " + Brarifen.timechan[iindi]);
                }
            }
            for (int ifam = 1; ifam <= 35000; ifam++) {  // FAM
                // A family exists when at least one spouse is set; an unknown spouse is still
                // written as "@0I@".
                if (Brarifen.wife[ifam] != 0 || Brarifen.husb[ifam] != 0) {  // chaque union a sa fiche
                    pw.println("0 @" + ifam + "U@ FAM");
                    pw.println("1 HUSB @" + Brarifen.husb[ifam] + "I@");
                    pw.println("1 WIFE @" + Brarifen.wife[ifam] + "I@");
                    // Up to 25 children per family, slots 1 to 25, in the GED file.
                    for (int j = 1; j <= 25; j++) {
                        if (Brarifen.chil[ifam][j] != 0) pw.println("1 CHIL @" + Brarifen.chil[ifam][j] + "I@");
                    }
                    // Two MARR events are written: the first carries the union date and place, the
                    // second the marriage type, date and place.
                    pw.println("1 MARR");
                    pw.println("2 DATE " + Brarifen.dateunion[ifam]);
                    pw.println("2 PLAC " + Brarifen.dicoLieux[Brarifen.placunion[ifam]]);
                    pw.println("1 MARR");
                    pw.println("2 TYPE " + Brarifen.typemarr[ifam]);
                    pw.println("2 DATE " + Brarifen.datemarr[ifam]);
                    pw.println("2 PLAC " + Brarifen.dicoLieux[Brarifen.placmarr[ifam]]);
                }
            }
            pw.println("0 TRLR");    // et c'est fini!
            bw.close();
        } catch (IOException ex) {
            System.out.println("Exception sur pwe " + ex);JLN.MsgBox("ATTENTION L'enregistrement du fichier GED n'est pas complet: \nrécupérez le fichier BAK et renommer le en .ged", JLN.MsgBoxStyle.OkOnly, "OOPS! BRARIFEN A PLANTE");saveOK = false;
        }
        File urlIND = new File(cheminFichiers + fichierGED + "ind");      // on écrit le fichier Ged des individus
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlIND, StandardCharsets.UTF_8));
                 PrintWriter pw = new PrintWriter(bw)) {
            for (int i = 1; i <= 35000; i++) {
                // The ind file is a ';'-separated line per person, starting with the index and "
                // ;"; any ';' inside a name, note or other field shifts every later column when
                // read back.
                if (!Brarifen.surn[i].equals("")) pw.println(i + " ;" + Brarifen.refn[i] + ';' + Brarifen.givn[i] + ';' + Brarifen.surn[i] + ';' + Brarifen.nick[i] + ';' + Brarifen.sex[i] + ';' + Brarifen.pict[i] + ';' + Brarifen.note[i] + ';' + Brarifen.datebirt[i] + ';' + Brarifen.placbirt[i] + ';' + Brarifen.datebapt[i] + ';' + Brarifen.placbapt[i] + ';' + Brarifen.datedeat[i] + ';' + Brarifen.placdeat[i] + ';' + Brarifen.dateburi[i] + ';' + Brarifen.placburi[i] + ';' + Brarifen.occu[i] + ';' + Brarifen.fams[i][1] + ';' + Brarifen.fams[i][2]+ ';' + Brarifen.fams[i][3]+ ';' + Brarifen.fams[i][4] + ';' + Brarifen.famc[i] + ';' + Brarifen.datechan[i] + ';' + Brarifen.timechan[i]);
            }
            bw.close();
        } catch (IOException ex) {
            System.out.println("Exception sur pwe " + ex);JLN.MsgBox("ATTENTION L'enregistrement du fichier GEDIND n'est pas complet: \nrécupérez le fichier BAK et renommer le en .ged", JLN.MsgBoxStyle.OkOnly, "OOPS! BRARIFEN A PLANTE");saveOK = false;
        }
        File urlFAM = new File(cheminFichiers + fichierGED + "fam");      // on écrit le fichier Ged des familles
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlFAM, StandardCharsets.UTF_8));
                 PrintWriter pw = new PrintWriter(bw)) {
            for (int i = 1; i <= 35000; i++) {
                if (Brarifen.wife[i] != 0 || Brarifen.husb[i] != 0) {
                    // Marriage types are stored as numbers in the fam file; any text not in this
                    // list, including an empty one, is saved as 0.
                    int typeunion = 0;
                    switch (Brarifen.typemarr[i]) {
                        case "Mariage religieux":
                            typeunion = 1;
                            break;
                        case "PACS":
                            typeunion = 2;
                            break;
                        case "union libre":
                            typeunion = 3;
                            break;
                        case "Divorcé":
                            typeunion = 4;
                            break;
                        default:
                            break;
                    }pw.println(i + " ;" + Brarifen.husb[i] + ';' + Brarifen.wife[i] + ';' + Brarifen.dateunion[i] + ';' + Brarifen.placunion[i]+ ';' + Brarifen.datemarr[i] + ';' + Brarifen.placmarr[i]+ ';' + typeunion + ';' + Brarifen.chil[i][1] + ';' + Brarifen.chil[i][2] + ';' + Brarifen.chil[i][3] + ';' + Brarifen.chil[i][4] + ';' + Brarifen.chil[i][5] + ';' + Brarifen.chil[i][6] + ';' + Brarifen.chil[i][7] + ';' + Brarifen.chil[i][8] + ';' + Brarifen.chil[i][9] + ';' + Brarifen.chil[i][10] + ';' + Brarifen.chil[i][11] + ';' + Brarifen.chil[i][12] + ';' + Brarifen.chil[i][13] + ';' + Brarifen.chil[i][14] + ';' + Brarifen.chil[i][15] + ';' + Brarifen.chil[i][16] + ';' + Brarifen.chil[i][17] + ';' + Brarifen.chil[i][18] + ';' + Brarifen.chil[i][19] + ';' + Brarifen.chil[i][20] + ';' + Brarifen.chil[i][21] + ';' + Brarifen.chil[i][22] + ';' + Brarifen.chil[i][23] + ';' + Brarifen.chil[i][24] + ';' + Brarifen.chil[i][25]);
                }
            }
            bw.close();
        } catch (IOException ex) {
            System.out.println("Exception sur pwe " + ex);JLN.MsgBox("ATTENTION L'enregistrement du fichier GEDFAM n'est pas complet: \nrécupérez le fichier BAK et renommer le en .ged", JLN.MsgBoxStyle.OkOnly, "OOPS! BRARIFEN A PLANTE");saveOK = false;
        }
        File urlPLA = new File(cheminFichiers + fichierGED + "lieu");      // on écrit le fichier Ged des lieux
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlPLA, StandardCharsets.UTF_8));
        PrintWriter pw = new PrintWriter(bw)) {
           // Places run from 1 to nbrLieux inclusive; empty entries are skipped, keeping the
           // stored indexes stable because each line starts with its own index.
           for (int i = 1; i <= Brarifen.nbrLieux; i++) {
    if (!Brarifen.dicoLieux[i].equals("")) {
        String phrase = Brarifen.dicoLieux[i];
        String[] mots = phrase.split(",");
        // A place is split on commas into up to six parts; a longer place keeps only the first six
        // and the rest is dropped. For "Paris,75,Seine,IDF,France,X,Y" only six parts are written.
        if (mots.length>5) {// enregistrements comportant plus de 5 mots : on n'écrit que les 6 premiers
        pw.println(i + " ;" + mots[0] +   ';' + mots[1] +  ';' + mots[2] +  ';' + mots[3] +  ';' + mots[4] +  ';' + mots[5]);
        } else {
        switch (mots.length) {
        // Shorter places are padded with empty fields so each line always has the index followed
        // by six fields.
        case 1:pw.println(i + " ;" + mots[0] + ';' + ';' + ';' + ';' + ';');break;
        case 2:pw.println(i + " ;" + mots[0] +   ';' + mots[1] +  ';' + ';' + ';' + ';');break;
        case 3:pw.println(i + " ;" + mots[0] +   ';' + mots[1] +  ';' + mots[2] +  ';' + ';' + ';');break;
        case 4:pw.println(i + " ;" + mots[0] +   ';' + mots[1] +  ';' + mots[2] +  ';' + mots[3] +  ';' + ';');break;
        case 5:pw.println(i + " ;" + mots[0] +   ';' + mots[1] +  ';' + mots[2] +  ';' + mots[3] +  ';' + mots[4] + ';');break;
        default :   
                    System.out.println("La ligne du lieu n'est pas compatible " + i + "\n");
                    System.out.println(phrase + "\n");                     
        }
        }
    }
}
        bw.close();
        } catch (IOException ex) {
            // This message names the ind file although the failure is on the place file.
            System.out.println("Exception sur pwe " + ex);JLN.MsgBox("ATTENTION L'enregistrement du fichier GEDIND n'est pas complet: \nrécupérez le fichier BAK et renommer le en .ged", JLN.MsgBoxStyle.OkOnly, "OOPS! BRARIFEN A PLANTE");saveOK = false;
        }
        // Strips the last three characters of fichierGED before adding "ini", so a tree named
        // "arbre.ged" gets "arbre.ini" beside it; a name shorter than three characters would make
        // the Mid$ length negative.
        File urlINI = new File(cheminFichiers + JLN.Mid$(fichierGED, 1, JLN.Len(fichierGED) - 3) + "ini");   // ecrire le fichier .ini de cet arbre Ged
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlINI));PrintWriter pw = new PrintWriter(bw)) {
            // The tree's own ini stores view state: central person, photo folder, the four divider
            // positions, window size and extended state, dictionary size and the two check boxes
            // as OUI or NON.
            pw.println("PERS " + personnagecentral);
            pw.println("CHEM " + cheminphoto);
            pw.println("SEP1 " + jSplitPane1.getDividerLocation());
            pw.println("SEP2 " + jSplitPane2.getDividerLocation());
            pw.println("SEP3 " + jSplitPane3.getDividerLocation());
            pw.println("SEP4 " + jSplitPane4.getDividerLocation());
            pw.println("TAIL " + getWidth()+ "X" + getHeight() );
            pw.println("HDIC " + Brarifen.hauteurDico);pw.println("LDIC " + Brarifen.largeurDico);
            // The extended state is saved as its raw integer, so a maximized window can be
            // restored on the next launch.
            pw.println("FMAX " + getExtendedState());
            if (AfficheSosa.isSelected()) pw.println("SOSA OUI"); else pw.println("SOSA NON");
            if (FamilleElargie.isSelected()) pw.println("ELAR OUI"); else pw.println("ELAR NON");
            bw.close();
        } catch (IOException ex) {
            System.out.println("Exception sur pwe " + ex);JLN.MsgBox("ATTENTION L'enregistrement du fichier ini n'est pas complet: \neffacer ce fichier il en sera regénéré un autre à la prochaine utilisation.", JLN.MsgBoxStyle.OkOnly, "OOPS! BRARIFEN A PLANTE");saveOK = false;
        }
        // The backup copies the main GED file just written, only when every write above went
        // well: after a failure the previous backup is kept and the save is reported as failed.
        File urlBAK = new File(cheminFichiers + JLN.Mid$(fichierGED, 1, JLN.Len(fichierGED) - 3) + "bak");
        boolean sauveOK = saveOK && CopyFile(urlGED, urlBAK);
        if (sauveOK) JLN.MsgBox("Enregistrement réussi", JLN.MsgBoxStyle.OkOnly, "BRARIFEN");
        else JLN.MsgBox("Attention l'enregistrement a échoué, utiliser une copie de sauvegarde", JLN.MsgBoxStyle.OkOnly, "BRARIFEN");
    }


    private boolean CopyFile(File source, File dest) {
            // Both streams are closed by try-with-resources; a failure to open either file or
            // to copy returns false.
            try (FileInputStream sourceFile = new FileInputStream(source);
                    FileOutputStream destinationFile = new FileOutputStream(dest)) {
                try {
                    // Copies in 512 KB blocks, writing only the bytes read on each pass so the
                    // last partial block is not padded.
                    byte[] buffer = new byte[512 * 1024];
                    int nbLecture;
                    while ((nbLecture = sourceFile.read(buffer)) != -1) {
                        destinationFile.write(buffer, 0, nbLecture);
                    }
                } finally {
                    // This message is printed on every exit from the inner block, including when
                    // the copy throws.
                    System.out.println("Enregistrement du fichier bak réussi");
                }
            } catch (IOException ex) {
                return false;
            }
            return true;
        }


    /**
     * Builds the ancestor table for the parents of individu, then gives negative codes to
     * relatives. It returns false, after a message, when one band of codes overflows.
     */
    private boolean AffecteNumSosa(int individu)
    {
        //affecter n° de sosa aux parents du premier individu

        int numfamille = Brarifen.famc[individu];

        // sosa[1] and sosa[2] are the father and mother of individu. Index 0 in the Brarifen arrays
        // means "nobody", so a missing parent stores 0 here.
        sosa[1] = Brarifen.husb[numfamille];

        sosa[2] = Brarifen.wife[numfamille];

        //calculer et affecter n° SOSA

        for (int ians = 3; ians <= 34999; ians += 2)
        {

            // The parents of sosa[k] go to 2k+1 (father) and 2k+2 (mother). For example, ians=3
            // and 4 take the parents of sosa[1], and ians=5 and 6 take those of sosa[2].
            sosa[ians] = Brarifen.husb[Brarifen.famc[sosa[((ians - 1) / 2)]]];

            // An unknown ancestor is 0, so all of its ascendants also resolve through family 0.
            sosa[ians + 1] = Brarifen.wife[Brarifen.famc[sosa[((ians - 1) / 2)]]];

        }

        // refsosa must start at 0 because the sibling and cousin passes below treat 0 as "not yet
        // numbered".
        for (int ians = 0; ians <= 35000; ians++)
        {

            refsosa[ians] = 0;
        }

        for (int ians = 1; ians <= 35000; ians++)
        {

            // This is the reverse map, person to ancestor index. Every missing ancestor writes
            // into refsosa[0], so only the last write there survives.
            refsosa[sosa[ians]] = ians;
        }

        // This puts entry 0 of refn back to "nobody" after the tables above are built.
        Brarifen.refn[0] = 0;

        // numSosa is indexed by the absolute value of a negative code. It must be cleared because
        // the later passes stop at the first 0 slot.
        for (int ians = 1; ians <= 31999; ians++)
        {

            numSosa[ians] = 0;
        }

        //FRERE ET SOEURS

        int soso = -1;

        // Siblings are the children of every union of the two parents. They get codes -1 down to
        // -28. Anyone who already has a code, such as an ancestor or a child already seen, is
        // skipped.
        for (int ians = 1; ians <= 2; ians++)
        {

            for (int union = 1; union <= 4; union++)
            {

                // Unions are stored in slots 1..4. The first 0 slot ends the list.
                if (Brarifen.fams[sosa[ians]][union] != 0)
                {

                    numfamille = Brarifen.fams[sosa[ians]][union];

                    for (int enfantchil9 = 1; enfantchil9 <= 25; enfantchil9++)
                    {

                        if (Brarifen.chil[numfamille][enfantchil9] != 0)
                        {

                            individu = Brarifen.chil[numfamille][enfantchil9];

                            if (refsosa[individu] == 0)
                            {

                                refsosa[individu] = soso;

                                numSosa[Math.abs(soso)] = individu;

                                soso--;

                                if (soso <= -29)
                                {
                                    JLN.MsgBox("Trop de frères et soeurs pour cet individu, "
                                            + "\nessayer sur une autre personne",
                                            JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                    return false;
                                }
                            }

                        } else
                        {

                            // Setting the counter to its limit ends the loop after this pass. This
                            // is the file's way of breaking out at the first empty child slot.
                            enfantchil9 = 25;
                        }

                    }

                } else
                {

                    // Any value of 4 or more ends the union loop. Slot 0 is never read.
                    union = 8;
                }

            }

        }

        //oncles et tantes

        soso = -30;

        // Uncles and aunts are the children of the grandparents sosa[3..6]. They get codes -30
        // down to -98, so they never collide with the sibling band.
        for (int ians = 3; ians <= 6; ians++)
        {

            for (int union = 1; union <= 4; union++)
            {

                if (Brarifen.fams[sosa[ians]][union] != 0)
                {

                    numfamille = Brarifen.fams[sosa[ians]][union];

                    for (int enfantchil10 = 1; enfantchil10 <= 25; enfantchil10++)
                    {

                        if (Brarifen.chil[numfamille][enfantchil10] != 0)
                        {

                            individu = Brarifen.chil[numfamille][enfantchil10];

                            //affecter nouveau n° de sosa

                            if (refsosa[individu] == 0)
                            {

                                refsosa[individu] = soso;

                                numSosa[Math.abs(soso)] = individu;

                                soso--;

                                if (soso <= -99)
                                {
                                    JLN.MsgBox("Trop de frères et soeurs pour cet individu, "
                                            + "\nessayer sur une autre personne",
                                            JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                    return false;
                                }
                            }

                        } else
                        {

                            enfantchil10 = 25;
                        }

                    }

                } else
                {

                    union = 8;
                }

            }

        }

        //cousins

        soso = -100;

        // Cousins are the children of the uncles and aunts listed at numSosa[30..98]. They get
        // codes -100 down to -998. Because the band is filled contiguously, the first 0 slot means
        // the list has ended.
        for (int ians = 30; ians <= 99; ians++)
        {

            if (numSosa[ians] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[numSosa[ians]][union] != 0)
                    {

                        numfamille = Brarifen.fams[numSosa[ians]][union];

                        for (int enfantchil11 = 1; enfantchil11 <= 25; enfantchil11++)
                        {

                            if (Brarifen.chil[numfamille][enfantchil11] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantchil11];

                                //affecter nouveau n° de sosa

                                if (refsosa[individu] == 0)
                                {

                                    numSosa[Math.abs(soso)] = individu;

                                    refsosa[individu] = soso;

                                    soso--;

                                    if (soso <= -999)
                                    {
                                        JLN.MsgBox("Trop de cousins et cousines pour cet individu, "
                                                + "\nessayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantchil11 = 25;
                            }

                        }

                    } else
                    {

                        union = 8;
                    }

                }

            } else
            {

                // This stops at the first empty slot, as explained above.
                ians = 99;
            }

        }

        //neveux et nieces

        soso = -1000;

        // Nephews and nieces are the children of entries 100..998, which are the cousins' band.
        // They get codes -1000 down to -9998.
        for (int ians = 100; ians <= 999; ians++)
        {

            if (numSosa[ians] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[numSosa[ians]][union] != 0)
                    {

                        numfamille = Brarifen.fams[numSosa[ians]][union];

                        for (int enfantchil12 = 1; enfantchil12 <= 25; enfantchil12++)
                        {

                            if (Brarifen.chil[numfamille][enfantchil12] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantchil12];

                                if (refsosa[individu] == 0)
                                {

                                    numSosa[Math.abs(soso)] = individu;

                                    refsosa[individu] = soso;

                                    soso--;
                                    if (soso <= -9999)
                                    {
                                        JLN.MsgBox("Trop de neveux et nièces pour cet individu, "
                                                + "\nessayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantchil12 = 25;
                            }

                        }

                    } else
                    {

                        union = 8;
                    }

                }

            } else
            {

                ians = 999;
            }

        }

        return true;
    }


    /**
     * Returns the age in whole years as text. It returns "?" for more than 150 years.
     */
    public static String CalculAge(Date birt, Date deat)
    {

        Date now = new Date();

        Calendar cBirthday = new GregorianCalendar();
        Calendar cToday = new GregorianCalendar();

        cBirthday.setTime(birt);

        //le 01/01/0001 signifie pas de date de deces : age calcule a aujourd'hui
        Date datedeath = DMYToDate("01/01/0001", "dd/MM/yyyy");
        // The date 01/01/0001 is the marker for "no death date". In that case the age is counted
        // up to today.
        if (deat.equals(datedeath))
        {
            cToday.setTime(now);
        } else
        {
            cToday.setTime(deat);
        }

        // Example: born 15/03/1950 with a reference date of 10/03/2000 gives a yearDiff of 50. The
        // birthday moved to 15/03/2000 falls after the reference date, so the result is 49.
        int yearDiff = cToday.get(Calendar.YEAR) - cBirthday.get(Calendar.YEAR);

        cBirthday.set(Calendar.YEAR, cToday.get(Calendar.YEAR));
        String ageRetour;
        if (!cBirthday.after(cToday))
        {
            ageRetour = String.valueOf(yearDiff);
        } else
        {
            // Math.max keeps the result at 0 or above when the birth is later than the reference
            // date in the same year.
            ageRetour = String.valueOf(Math.max(0, yearDiff - 1));
        }
        int ager = Integer.parseInt(ageRetour);
        // An age above 150, which the year-0001 marker can produce, is shown as "?".
        if (ager > 150)
        {
            ageRetour = "?";
        }

        return ageRetour;

    }


    /**
     * Makes individu the central person. It rebuilds Brarifen.refn so that ancestors get their
     * positive sosa index and collateral relatives get a negative rank from RangSosa. It returns
     * false when a band overflows.
     */
    private boolean ModifPersonnageCentral(int individu)
    {
        //Definir un nouveau personnage central

        int[] RangSosa = new int[5000];

        // refn is cleared first because every pass below uses a 0 to mean "not yet ranked".
        for (int iraz = 0; iraz <= 35000; iraz++)
        {

            Brarifen.refn[iraz] = 0;
        }
        personnagecentral = individu;

        int numfamille = Brarifen.famc[individu];

        // If the person has a first union, sosa[1] and sosa[2] become that couple instead of the
        // person's parents.
        if (Brarifen.fams[individu][1] != 0)
        {
            numfamille = Brarifen.fams[individu][1];
        }

        // Indices 7..14 are the parents of sosa[3..6], following the 2k+1 / 2k+2 rule.
        int debut = 7;
        int fin = 14;

        sosa[1] = Brarifen.husb[numfamille];
        sosa[2] = Brarifen.wife[numfamille];

        for (int isosa = 3; isosa <= 34999; isosa += 2)
        {

            sosa[isosa] = Brarifen.husb[Brarifen.famc[sosa[((isosa - 1) / 2)]]];
            sosa[isosa + 1] = Brarifen.wife[Brarifen.famc[sosa[((isosa - 1) / 2)]]];

        }

        // RangSosa bands, as bounded by the checks below: 1.. for the couples of 7..14, 20..500
        // for their children and relatives, 1000..1499 for the next generation, 2000..2449,
        // 3000..3449 and 4000..4449.
        int NbrGP = 0;

        int NbrOncle = 19;

        int nbrcousin = 999;

        int nbrneveux = 1999;

        int nbrarn = 2999;

        int nbraan = 3999;

        for (int itempa = debut; itempa <= fin; itempa++)
        {

            for (int union = 1; union <= 4; union++)
            {

                if (Brarifen.fams[sosa[itempa]][union] != 0)
                {

                    numfamille = Brarifen.fams[sosa[itempa]][union];

                    if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                    {

                        NbrGP = NbrGP + 1;

                        RangSosa[NbrGP] = Brarifen.husb[numfamille];
                        // A stored value of -rank links the person back to their slot in RangSosa
                        // and marks them as seen.
                        Brarifen.refn[Brarifen.husb[numfamille]] = -NbrGP;

                    }

                    if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                    {

                        NbrGP = NbrGP + 1;

                        RangSosa[NbrGP] = Brarifen.wife[numfamille];
                        Brarifen.refn[Brarifen.wife[numfamille]] = -NbrGP;
                    }

                    for (int enfantsosa = 1; enfantsosa <= 25; enfantsosa++)
                    {

                        if (Brarifen.chil[numfamille][enfantsosa] != 0)
                        {

                            individu = Brarifen.chil[numfamille][enfantsosa];

                            if (Brarifen.refn[individu] == 0)
                            {

                                NbrOncle = NbrOncle + 1;

                                RangSosa[NbrOncle] = individu;
                                Brarifen.refn[individu] = -NbrOncle;

                                if (NbrOncle >= 500)
                                {
                                    JLN.MsgBox("Trop d'oncles et de tantes pour cet individu, "
                                            + "essayer sur une autre personne",
                                            JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                    return false;
                                }
                            }

                        } else
                        {

                            enfantsosa = 25;
                        }

                    }

                } else
                {

                    union = 4;
                }

            }

        }

        // If none of the parents of sosa[3] and sosa[4] is known, the loop above added nobody for
        // that side. In that case sosa[3] and sosa[4] are ranked directly, so that side's
        // descendants still get walked.
        if (sosa[7] == 0 && sosa[8] == 0 && sosa[9] == 0 && sosa[10] == 0)
        {

            individu = sosa[3];

            if (individu != 0)
            {

                NbrOncle = NbrOncle + 1;

                RangSosa[NbrOncle] = individu;
                Brarifen.refn[individu] = -NbrOncle;
            }

            individu = sosa[4];

            if (individu != 0)
            {

                NbrOncle = NbrOncle + 1;

                RangSosa[NbrOncle] = individu;
                Brarifen.refn[individu] = -NbrOncle;
            }

        }

        // This is the same fallback for the other side, covering sosa[5] and sosa[6].
        if (sosa[11] == 0 && sosa[12] == 0 && sosa[13] == 0 && sosa[14] == 0)
        {

            individu = sosa[5];

            if (individu != 0)
            {

                NbrOncle = NbrOncle + 1;

                RangSosa[NbrOncle] = individu;
                Brarifen.refn[individu] = -NbrOncle;
            }

            individu = sosa[6];

            if (individu != 0)
            {

                NbrOncle = NbrOncle + 1;

                RangSosa[NbrOncle] = individu;
                Brarifen.refn[individu] = -NbrOncle;
            }

        }

        // This walks each ranked relative from 20 upward. Their spouses extend the same band, and
        // their children go to the 1000 band. The loop stops at the first empty slot.
        for (int itempb = 20; itempb <= 499; itempb++)
        {

            if (RangSosa[itempb] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[RangSosa[itempb]][union] != 0)
                    {

                        numfamille = Brarifen.fams[RangSosa[itempb]][union];

                        if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                        {

                            NbrOncle = NbrOncle + 1;

                            RangSosa[NbrOncle] = Brarifen.husb[numfamille];
                            Brarifen.refn[Brarifen.husb[numfamille]] = -NbrOncle;

                        }

                        if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                        {

                            NbrOncle = NbrOncle + 1;

                            RangSosa[NbrOncle] = Brarifen.wife[numfamille];
                            Brarifen.refn[Brarifen.wife[numfamille]] = -NbrOncle;
                        }

                        for (int enfantrang = 1; enfantrang <= 25; enfantrang++)
                        {

                            if (Brarifen.chil[numfamille][enfantrang] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantrang];

                                if (Brarifen.refn[individu] == 0)
                                {

                                    nbrcousin = nbrcousin + 1;

                                    RangSosa[nbrcousin] = individu;
                                    Brarifen.refn[individu] = -nbrcousin;

                                    if (nbrcousin >= 1499)
                                    {
                                        JLN.MsgBox("Trop de cousins et de cousines pour cet individu, "
                                                + "essayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantrang = 25;
                            }

                        }

                    } else
                    {

                        union = 4;
                    }

                }

            } else
            {

                itempb = 499;
            }

        }

        // This takes the 1000 band. Spouses stay in the 1000 band and children go to the 2000
        // band.
        for (int itempc = 1000; itempc <= 1999; itempc++)
        {

            if (RangSosa[itempc] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[RangSosa[itempc]][union] != 0)
                    {

                        numfamille = Brarifen.fams[RangSosa[itempc]][union];

                        if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                        {

                            nbrcousin = nbrcousin + 1;

                            RangSosa[nbrcousin] = Brarifen.husb[numfamille];
                            Brarifen.refn[Brarifen.husb[numfamille]] = -nbrcousin;

                        }

                        if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                        {

                            nbrcousin = nbrcousin + 1;

                            RangSosa[nbrcousin] = Brarifen.wife[numfamille];
                            Brarifen.refn[Brarifen.wife[numfamille]] = -nbrcousin;
                        }

                        for (int enfantrang2 = 1; enfantrang2 <= 25; enfantrang2++)
                        {

                            if (Brarifen.chil[numfamille][enfantrang2] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantrang2];

                                if (Brarifen.refn[individu] == 0)
                                {

                                    nbrneveux = nbrneveux + 1;

                                    RangSosa[nbrneveux] = individu;
                                    Brarifen.refn[individu] = -nbrneveux;

                                    if (nbrneveux >= 2449)
                                    {
                                        JLN.MsgBox("Trop de neveux pour cet individu][essayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantrang2 = 25;
                            }

                        }

                    } else
                    {

                        union = 4;
                    }

                }

            } else
            {

                itempc = 1999;
            }

        }

        // This takes the 2000 band. Spouses stay in the 2000 band and children go to the 3000
        // band.
        for (int itemp2 = 2000; itemp2 <= 2999; itemp2++)
        {

            if (RangSosa[itemp2] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[RangSosa[itemp2]][union] != 0)
                    {

                        numfamille = Brarifen.fams[RangSosa[itemp2]][union];

                        if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                        {

                            nbrneveux = nbrneveux + 1;

                            RangSosa[nbrneveux] = Brarifen.husb[numfamille];
                            Brarifen.refn[Brarifen.husb[numfamille]] = -nbrneveux;

                        }

                        if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                        {

                            nbrneveux = nbrneveux + 1;

                            RangSosa[nbrneveux] = Brarifen.wife[numfamille];
                            Brarifen.refn[Brarifen.wife[numfamille]] = -nbrneveux;
                        }

                        for (int enfantrang3 = 1; enfantrang3 <= 25; enfantrang3++)
                        {

                            if (Brarifen.chil[numfamille][enfantrang3] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantrang3];

                                if (Brarifen.refn[individu] == 0)
                                {

                                    nbrarn = nbrarn + 1;

                                    RangSosa[nbrarn] = individu;
                                    Brarifen.refn[individu] = -nbrarn;

                                    if (nbrarn >= 3449)
                                    {
                                        JLN.MsgBox("Trop d'arrière neveux pour cet individu, "
                                                + "essayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantrang3 = 25;
                            }

                        }

                    } else
                    {

                        union = 4;
                    }

                }

            } else
            {

                itemp2 = 2999;
            }

        }

        // This takes the 3000 band. Spouses stay in the 3000 band and children go to the 4000
        // band.
        for (int itemp3 = 3000; itemp3 <= 3999; itemp3++)
        {

            if (RangSosa[itemp3] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[RangSosa[itemp3]][union] != 0)
                    {

                        numfamille = Brarifen.fams[RangSosa[itemp3]][union];

                        if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                        {

                            nbrarn = nbrarn + 1;

                            RangSosa[nbrarn] = Brarifen.husb[numfamille];
                            Brarifen.refn[Brarifen.husb[numfamille]] = -nbrarn;

                        }

                        if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                        {

                            nbrarn = nbrarn + 1;

                            RangSosa[nbrarn] = Brarifen.wife[numfamille];
                            Brarifen.refn[Brarifen.wife[numfamille]] = -nbrarn;
                        }

                        for (int enfantrang4 = 1; enfantrang4 <= 25; enfantrang4++)
                        {

                            if (Brarifen.chil[numfamille][enfantrang4] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantrang4];

                                if (Brarifen.refn[individu] == 0)
                                {

                                    nbraan = nbraan + 1;

                                    RangSosa[nbraan] = individu;
                                    Brarifen.refn[individu] = -nbraan;

                                    if (nbraan >= 4449)
                                    {
                                        JLN.MsgBox("Trop d'arrière neveux pour cet individu, "
                                                + "essayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");

                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantrang4 = 25;
                            }

                        }

                    } else
                    {

                        union = 4;
                    }

                }

            } else
            {

                itemp3 = 3999;
            }

        }

        // This runs last so that ancestors keep their positive sosa index even if a pass above
        // gave them a negative rank. Missing ancestors all write into refn[0].
        for (int itemp4 = 1; itemp4 <= 34999; itemp4++)
        {

            Brarifen.refn[sosa[itemp4]] = itemp4;
        }

        // This resets entry 0 to "nobody" after the missing ancestors wrote into it.
        Brarifen.refn[0] = 0;

        //reafficher les donnees

        affiche(personnagecentral);

        return true;

    }


    /**
     * Sorts the children of every family by birth date and marks the data as needing to be saved.
     */
    private void TrierLesEnfants() throws Exception
    {

        for (int nnn = 0; nnn <= 35000; nnn++)
        {

            trienfant(nnn);
        }

        //modifications a sauvegarder
        saveOK = false;

        affiche(ficactu);
    }


    /**
     * Sorts the unions of every person and marks the data as needing to be saved.
     */
    private void TrierLesFamilles() throws Exception
    {

        for (int nnn = 0; nnn <= 35000; nnn++)
        {

            triFams(nnn);
        }

        //modifications a sauvegarder
        saveOK = false;

        affiche(ficactu);
    }


    /**
     * Sorts chil[nnn][1..25] by birth date using insertion sort. Slot 0 receives the index of the
     * first empty slot.
     */
    private void trienfant(int nnn) throws Exception
    {

        Integer[] enfanttrie = new Integer[26];

        Date[] datetrie = new Date[26];

        for (int enfantv = 0; enfantv <= 25; enfantv++)
        {

            enfanttrie[enfantv] = 0;

            datetrie[enfantv] = null;

        }

        if (Brarifen.chil[nnn][1] != 0)
        {

            enfanttrie[1] = Brarifen.chil[nnn][1];

            if (Brarifen.datebirt[Brarifen.chil[nnn][1]].equals(""))
            {

                // When the first child has no birth date, the year-0001 marker is used, so that
                // child sorts first.
                datetrie[1] = DMYToDate("01/01/0001", "dd/MM/yyyy");

            } else
            {

                datetrie[1] = GEDtoDate(Brarifen.datebirt[Brarifen.chil[nnn][1]]);
            }

            //tri par insertion selon la date de naissance
            for (int enfantt = 2; enfantt <= 25; enfantt++)
            {

                if (Brarifen.chil[nnn][enfantt] != 0)
                {

                    Integer enfantAtrie = Brarifen.chil[nnn][enfantt];

                    Date dateAtrie;

                    if (Brarifen.datebirt[enfantAtrie].equals(""))
                    {

                        // When a later child has no birth date, the current date is used, so that
                        // child sorts after every dated child.
                        dateAtrie = new Date();

                    } else
                    {

                        dateAtrie = GEDtoDate(Brarifen.datebirt[enfantAtrie]);
                    }

                    for (Integer tmp = enfantt; tmp > 1; tmp--)
                    {

                        // Each step swaps the new child one place left until an earlier or equal
                        // date is found. Children with equal dates keep their input order.
                        if (dateAtrie.before(datetrie[tmp - 1]))
                        {

                            enfanttrie[tmp] = enfanttrie[tmp - 1];
                            datetrie[tmp] = datetrie[tmp - 1];
                            enfanttrie[tmp - 1] = enfantAtrie;
                            datetrie[tmp - 1] = dateAtrie;

                        } else
                        {

                            enfanttrie[tmp] = enfantAtrie;
                            datetrie[tmp] = dateAtrie;

                            // Setting tmp to 1 ends the shifting once the child is in place.
                            tmp = 1;

                        }

                    }

                } else
                {

                    enfantt = 25;

                }

            }

        }

        for (int enfantu = 1; enfantu <= 25; enfantu++)
        {

            if (enfanttrie[enfantu] != 0)
            {

                Brarifen.chil[nnn][enfantu] = enfanttrie[enfantu];

            } else
            {

                // chil[nnn][0] becomes the count of children plus one. With all 25 slots filled,
                // no empty slot is found and slot 0 is left unchanged.
                Brarifen.chil[nnn][0] = enfantu;

                enfantu = 25;
            }

        }

    }

    

    private void triFams(int nnn) throws Exception {
        //Classe les mariages de l'individu nnn par ordre chronologique
        Integer[] mariagetrie = new Integer[9];
        // Slots 0..4 are reset below; only 1..4 hold marriages, slot 0 is never a marriage and the
        // array sizes of 9 leave 5..8 unused.
        Date[] datetrie = new Date[9];
        int mariageraz;
        for (mariageraz = 0; mariageraz <= 4; mariageraz++) {
            mariagetrie[mariageraz] = 0;
            // Year 1 is the "no date" marker, so an undated first marriage sorts before every
            // dated one.
            datetrie[mariageraz] = BrarifenFrame.DMYToDate("01/01/0001", "dd/MM/yyyy");
        }
        //mettre en premier le mariage valide (N°1)
        if (Brarifen.fams[nnn][1] != 0) {
            mariagetrie[1] = Brarifen.fams[nnn][1];
            // The union date wins over the marriage date; with neither, the year-1 marker is used.
            if (Brarifen.dateunion[Brarifen.fams[nnn][1]].equals("")) {
                if (Brarifen.datemarr[Brarifen.fams[nnn][1]].equals("")) {
                    datetrie[1] = BrarifenFrame.DMYToDate("01/01/0001", "dd/MM/yyyy");
                } else {
                    datetrie[1] = GEDtoDate(Brarifen.datemarr[Brarifen.fams[nnn][1]]);
                }
            } else {
                datetrie[1] = GEDtoDate(Brarifen.dateunion[Brarifen.fams[nnn][1]]);
            }
            //classer tous les autres avant ou apres le premier
            int mariagetri;
            int tmp;
            for (mariagetri = 2; mariagetri <= 4; mariagetri++) {
                if (Brarifen.fams[nnn][mariagetri] != 0) {
                    Integer mariageAtrier = Brarifen.fams[nnn][mariagetri];
                    Date dateAtrie;
                    if (Brarifen.dateunion[Brarifen.fams[nnn][mariagetri]].equals("")) {
                        if (Brarifen.datemarr[Brarifen.fams[nnn][mariagetri]].equals("")) {
                            // An undated later marriage gets the current time, so it sorts after
                            // every dated one, unlike an undated first marriage.
                            dateAtrie = new Date();
                        } else {
                            dateAtrie = GEDtoDate(Brarifen.datemarr[Brarifen.fams[nnn][mariagetri]]);
                        }
                    } else {
                        dateAtrie = GEDtoDate(Brarifen.dateunion[Brarifen.fams[nnn][mariagetri]]);
                    }
                    // Insertion step: the new entry moves down past every later date and stops at
                    // the first slot whose date is not after it; equal dates keep their input
                    // order.
                    for (tmp = mariagetri; tmp > 1; tmp--) {
                        if (dateAtrie.before(datetrie[tmp - 1])) {
                            mariagetrie[tmp] = mariagetrie[tmp - 1];
                            datetrie[tmp] = datetrie[tmp - 1];
                            mariagetrie[tmp - 1] = mariageAtrier;
                            datetrie[tmp - 1] = dateAtrie;
                        } else {
                            mariagetrie[tmp] = mariageAtrier;
                            datetrie[tmp] = dateAtrie;
                            // Setting tmp to 1 ends the inner loop once the insertion point is
                            // found.
                            tmp = 1;
                        }
                    }
                }
                else {
                    // Marriages are packed from slot 1, so the first empty slot ends the scan.
                    mariagetri = 4;
                }
            }//Fin des mariages valides
        }//Fin du classement par date
        //recopie des mariages classes; fams[nnn][0] recoit le premier rang libre
        for (int mariagefinal = 1; mariagefinal <= 4; mariagefinal++) {
            if (mariagetrie[mariagefinal] != 0) {
                Brarifen.fams[nnn][mariagefinal] = mariagetrie[mariagefinal];
            } else {
                Brarifen.fams[nnn][0] = mariagefinal;
                mariagefinal = 4;
            }
        }
    }//triFams



    public static boolean IsDate(String madate) {
        if (madate == null) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Non-lenient parsing rejects out-of-range values such as 31/02/1900 instead of rolling
        // them over.
        sdf.setLenient(false);
        try {
            sdf.parse(madate);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }//IsDate(String)



    /**
     * Transcodage des dates GEDCOM (JAN..DEC, BEF, AFT, ABT, EST, CAL)
     * en dates jj/mm/aaaa
     */


    public static Date GEDtoDate(String madateGED) {
        // An empty or null GEDCOM date gives "", which DMYToDate turns into the year-1 marker
        // date.
        Date dateretour = BrarifenFrame.DMYToDate(GEDtoDMY(madateGED, "dd/MM/yyyy"), "dd/MM/yyyy");
        return dateretour;
    }



    /**
     * Return a format of GEDCOM date to Brarifen format
     *
     * @param madateGED date GEDCOM
     * @param formatdate format de la date retournee
     * @return la date formatee, ou "" si la date GEDCOM est vide
     */
    public static String GEDtoDMY(String madateGED, String formatdate) {
        String tmp, mot = "";
        Integer jour = 1, mois = 1, annee;
        int idate;
        if (madateGED == null) {
            madateGED = "";
            // datereel is a shared static flag: every call overwrites it, so callers must read it
            // right after the conversion they care about.
            datereel = false;
        }
        if (madateGED.equals("")) {
            datereel = false;
            return mot;
        }
        datereel = true;
        tmp = JLN.Mid$(madateGED, 1, 10);
        // Calendar escapes are stripped by fixed length only; the date itself is then read as if
        // Gregorian.
        if (tmp.equals("@#DJULIAN@")) {
            madateGED = JLN.Mid$(madateGED, 10 + 1, JLN.Len(madateGED) - 10);
        }
        tmp = JLN.Mid$(madateGED, 1, 12);
        if (tmp.equals("@#DFRENCH R@")) {
            madateGED = JLN.Mid$(madateGED, 12 + 1, JLN.Len(madateGED) - 12);
        }


        madateGED = madateGED.trim();


        mot = "";
        //Recherche jour, mois, année
        for (idate = 1; idate <= JLN.Len(madateGED); idate++) {
            tmp = JLN.Mid$(madateGED, idate, 1);
            if (!tmp.equals(" ")) {
                mot = mot + tmp;
            } else {
                Integer val = JLN.Val(mot);
                // Any non-zero number up to 31 is taken as the day; a larger number before the
                // last word is ignored.
                if (val != 0) {
                    if (val <= 31) {
                        jour = val;
                    }
                } else {
                    // Month names are accepted in English and in French abbreviations; JUN and JUI
                    // both map to June.
                    switch (mot.trim()) {
                        case "JAN":
                            mois = 01;
                            break;
                        case "FEB":
                        case "FEV":
                            mois = 02;
                            break;
                        case "MAR":
                            mois = 03;
                            break;
                        case "APR":
                        case "AVR":
                            mois = 04;
                            break;
                        case "MAY":
                        case "MAI":
                            mois = 05;
                            break;
                        case "JUN":
                        case "JUI":
                            mois = 06;
                            break;
                        case "JUL":
                            mois = 07;
                            break;
                        case "AUG":
                        case "AOU":
                            mois = 8;
                            break;
                        case "SEP":
                            mois = 9;
                            break;
                        case "OCT":
                            mois = 10;
                            break;
                        case "NOV":
                            mois = 11;
                            break;
                        case "DEC":
                            mois = 12;
                            break;
                        case "BEF":
                            // Qualifiers only set a fallback day and month; a month or day word
                            // that follows still overrides them, e.g. "ABT 12 MAR 1850" keeps
                            // 12/3/1850 but datereel stays false.
                            jour = 1;
                            mois = 1;
                            datereel = false;
                            break;
                        case "AFT":
                            // AFT uses 28 December, keeping a safe late day that always exists.
                            jour = 28;
                            mois = 12;
                            datereel = false;
                            break;
                        case "EST":
                            jour = 1;
                            mois = 1;
                            datereel = false;
                            break;
                        case "ABT":
                            jour = 1;
                            mois = 1;
                            datereel = false;
                            break;
                        case "CAL":
                        case "CALC":
                            jour = 1;
                            mois = 1;
                            datereel = false;
                            break;
                        default:
                            System.out.println("mois inconnu " + madateGED);
                            // An unknown word stops the scan and resets day and month to 1; the
                            // loop increment then ends it, and mot is cleared, so the year comes
                            // out as 0.
                            idate = JLN.Len(madateGED);
                            jour = 1;
                            mois = 1;
                            datereel = false;
                            break;
                    }//Select
                }    //If val=0
                mot = "";
            } //End If Val<>0, ELSE
        }    //Next 
    
        // Worked example: "BEF 1820" gives 1/1/1820, and "15 AUG 1789" gives 15/8/1789, before
        // reformatting.
        annee = JLN.Val(mot);


        // Built without zero padding, e.g. "5/3/1850"; the dd/MM/yyyy parse still accepts single
        // digits.
        mot = jour.toString() + "/" + mois.toString() + "/" + annee.toString();    //mot=j/m/a 
    
        // If the built date is not a valid date (e.g. year 0 or 30/2), the unpadded "j/m/a" text
        // is returned as is instead of the requested format.
        if (IsDate(mot) == true) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            sdf.setLenient(false);
            try {
                Date ladate = sdf.parse(mot);
                sdf = new SimpleDateFormat(formatdate);
                mot = sdf.format(ladate);
            } catch (ParseException e) {
                // Falls back to the raw GEDCOM text only if parsing fails after IsDate already
                // accepted the same string.
                mot = madateGED.trim();
            }
        }
        return mot;
    }//GEDtoDMY 



    private String DMYtoGED(String madate) {
        //Convertit une date jj/mm/aaaa en date GEDCOM (mois inconnu = BEF)
        String jour = "", mois = "", annee, tmp, mot = "";
        Integer etape = 0;
        if (madate == null) {
            return "";
        }
        if (madate.equals("")) {
            return mot;
        }
        //Recherche jour, mois, année
        for (int idate = 1; idate <= JLN.Len(madate); idate++) {
            tmp = JLN.Mid$(madate, idate, 1);
            if (!tmp.equals("/")) {
                mot = mot + tmp;
            } else {
                etape = etape + 1;
                // A first field above 31 is not taken as the day and stays in mot, so it is
                // prefixed to the month text.
                if (etape == 1 && JLN.Val(mot) <= 31) {
                    jour = mot;
                    mot = "";
                }
                if (etape == 2) {
                    switch (mot) {
                        case "01":
                        case "1":
                            mois = "JAN";
                            break;
                        case "02":
                        case "2":
                            mois = "FEB";
                            break;
                        case "03":
                        case "3":
                            mois = "MAR";
                            break;
                        case "04":
                        case "4":
                            mois = "APR";
                            break;
                        case "05":
                        case "5":
                            mois = "MAY";
                            break;
                        case "06":
                        case "6":
                            mois = "JUN";
                            break;
                        case "07":
                        case "7":
                            mois = "JUL";
                            break;
                        case "08":
                        case "8":
                            mois = "AUG";
                            break;
                        case "09":
                        case "9":
                            mois = "SEP";
                            break;
                        case "10":
                            mois = "OCT";
                            break;
                        case "11":
                            mois = "NOV";
                            break;
                        case "12":
                            mois = "DEC";
                            break;
                        default:
                            // An unrecognised month becomes the BEF qualifier, giving e.g. "5 BEF
                            // 1850".
                            mois = "BEF";
                            break;
                    }
                    mot = "";
                }
            }
        }
        // Whatever follows the second slash is taken as the year without checking.
        annee = mot;
        mot = jour + " " + mois + " " + annee;
        return mot;
    }


    /**
     * Convertit une chaine en Date selon le format donne
     *
     * @param dmy
     * @param formatDMY
     * @return
     */
    public static Date DMYToDate(String dmy, String formatDMY) {
        Date dateretour = null;
        SimpleDateFormat sdf = new SimpleDateFormat(formatDMY);
        // An empty string maps to the year-1 marker. A parse failure is only logged and returns
        // null, which callers that compare dates would then hit.
        if (!dmy.equals("")) {
            try {
                dateretour = sdf.parse(dmy);
            } catch (ParseException ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            try {
                dateretour = sdf.parse("01/01/0001");
            } catch (ParseException ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return dateretour;
    }//DMYToDate()



    public String DateToDMY(Date madate) {  //Convert date into dd/MM/yyyy
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String dmy = sdf.format(madate);
        return dmy;
    }



    public String DateToTime(Date madate, String formattime) {   // Format time with formattime
        SimpleDateFormat formatHeure = new SimpleDateFormat(formattime);
        String heure = formatHeure.format(madate);
        return heure;
    }



private void AjoutPere(int individu) {
    //Ajoute un pere a l'individu
    int numPere = 0, rang = 0, i = 0, numfamille = 0;
    String inputrep;
    // A person slot is free when its surname is "", so the slot table must hold "" rather than
    // null for unused entries.
    for (int ipere = 1; ipere <= 35000; ipere++) {
        if (Brarifen.surn[ipere].equals("")) {
            numPere = ipere;
            ipere = 35000;
        }
    }
    if (numPere == 0) {
        JLN.MsgBox("Plus de place disponible dans le fichier des individus pour ajouter un p\u00e8re",
                JLN.MsgBoxStyle.OkOnly, "BRARIFEN AJOUTER UN PERE");
        return;
    } //if
    // Without a parent family, a new family is created with only the father and this child; a
    // family slot is free when both spouses are 0.
    boolean familleCreee = Brarifen.famc[individu] == 0;
    if (Brarifen.famc[individu] == 0) {
        numfamille = 0;
        for (i = 1; i <= 35000; i++) {
            if (Brarifen.husb[i] == 0 && Brarifen.wife[i] == 0) {
                numfamille = i;
                i = 35000;
            }
        }
        if (numfamille == 0) {
            JLN.MsgBox("Plus de place disponible dans le fichier des familles",
                    JLN.MsgBoxStyle.OkOnly, "BRARIFEN AJOUTER UN PERE");
            return;
        }
        Brarifen.husb[numfamille] = numPere;
        Brarifen.wife[numfamille] = 0;
        Brarifen.chil[numfamille][1] = individu;
        Brarifen.famc[individu] = numfamille;
        // The father's own-family list is written at rank 1 directly, since the new record has no
        // families yet.
        Brarifen.fams[numPere][1] = numfamille;

    } else {
        // Prints the existing wife's name; if the family has no wife this reads entry 0 of the
        // name tables.
        System.out.println("Vous allez ajouter un p\u00e8re qui sera le mari de "
                + Brarifen.surn[Brarifen.wife[Brarifen.famc[individu]]] + " "
                + Brarifen.givn[Brarifen.wife[Brarifen.famc[individu]]]);
        numfamille = Brarifen.famc[individu];
        if (Brarifen.husb[numfamille] != 0) {
            JLN.MsgBox("Le p\u00e8re existe d\u00e9j\u00e0", JLN.MsgBoxStyle.OkOnly,
                    "BRARIFEN AJOUTER UN PERE");
            return;
        }
        Brarifen.husb[numfamille] = numPere;
        Brarifen.fams[numPere][1] = numfamille;
    }
    nbrfiche = nbrfiche + 1;
    System.out.println("Nous allons ajouter une fiche \u00e0 l'individu " + individu
            + " " + Brarifen.surn[individu] + " " + Brarifen.givn[individu]);
    System.out.println("Le p\u00e8re N\u00b0" + numPere
            + " est maintenant ajout\u00e9 \u00e0 la famille " + numfamille);
    System.out.println("Il y a maintenant " + nbrfiche
            + " fiches enregistr\u00e9es");
    // The dialog may either fill in the proposed record or pick an existing person; getNum tells
    // which happened.
    BrarifenNewi dialogue = new BrarifenNewi(this, true, BrarifenFrame.ficactu, numPere, 1);
    dialogue.setVisible(true);
    // Another person was chosen: the provisional links are undone. A family that already existed
    // keeps its wife, its children and the child's parent link.
    if (numPere != BrarifenNewi.getNum()) {
        nbrfiche = nbrfiche - 1;
        Brarifen.husb[numfamille] = 0;
        if (familleCreee) {
            Brarifen.wife[numfamille] = 0;
            Brarifen.chil[numfamille][1] = 0;
            Brarifen.famc[individu] = 0;
        }
        Brarifen.fams[numPere][1] = 0;

        // Each family the chosen person already has is offered as the child's parent family; a yes
        // (0) adds the child at the first free of 25 child ranks.
        numPere = BrarifenNewi.getNum();
        // adopte des enfants ?
        int rep;
        for (i = 1; i <= 4; i++) {
            int famille = Brarifen.fams[numPere][i];
            if (famille > 0) {
                rep = JLN.MsgBox("Ce nouveau personnage fait-il partie de la famille de " + Brarifen.givn[Brarifen.husb[famille]] + " " + Brarifen.surn[Brarifen.husb[famille]] + "\net de " + Brarifen.givn[Brarifen.wife[famille]] + " " + Brarifen.surn[Brarifen.wife[famille]] + "\nqui ont comme enfant " + Brarifen.givn[Brarifen.chil[famille][1]] + " " + Brarifen.surn[Brarifen.chil[famille][1]] + "\net peut-\u00eatre d'autres...?", JLN.MsgBoxStyle.YesNo, "BRARIFEN Ajouter un p\u00e8re");
                // Several yes answers each relink famc, so the last accepted family wins while the
                // child stays listed in the earlier ones.
                if (rep == JLN.MsgBoxResultYes) {
                    numfamille = famille;
                    rang = 0;
                    for (int j = 1; j <= 25; j++) {
                        if (Brarifen.chil[numfamille][j] == 0) {
                            rang = j;
                            j = 25;
                        }
                    }
                    if (rang == 0) {
                        JLN.MsgBox("Plus de place pour un nouvel enfant dans cette famille",
                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
                        // Returning here skips the change stamp and leaves saveOK unchanged.
                        return;
                    }
                    Brarifen.famc[individu] = numfamille;
                    Brarifen.chil[numfamille][rang] = individu;
                }
            }
        }
    } else {
        inputrep = BrarifenNewi.getPrenom();
        if (inputrep != null) {
            Brarifen.givn[numPere] = inputrep;
        } else {
            Brarifen.givn[numPere] = "Entrez ici le pr\u00e9nom du p\u00e8re";
        }
        inputrep = BrarifenNewi.getNom();
        if (inputrep != null) {
            // Surnames are stored upper-case; a null answer puts a prompt text in the field, which
            // also keeps the slot marked as used.
            Brarifen.surn[numPere] = inputrep.toUpperCase();
        } else {
            Brarifen.surn[numPere] =
                    "Entrez ici le nom du p\u00e8re ou supprimer l'individu";
        }
        Brarifen.sex[numPere] = BrarifenNewi.getSex();

        // An empty sex defaults to M for a father; the mother path has no such default.
        if (Brarifen.sex[numPere].equals("")) {
            Brarifen.sex[numPere] = "M";
        }
        inputrep = BrarifenNewi.getDateBirt();
        if (BrarifenFrame.IsDate(inputrep) == true) {
            Brarifen.datebirt[numPere] = DMYtoGED(inputrep);
        } else {
            // A typed text that is not a date is questioned; an empty one leaves no date. A yes
            // stores the typed text unconverted.
            if (!inputrep.equals("")) {
                Brarifen.datebirt[numPere] = "";
                int msgrep = JLN.MsgBox("La date est incorrecte, voulez vous forcer cette date?",
                        JLN.MsgBoxStyle.YesNo, "BRARIFEN  Saisie de la date de naissance du p\u00e8re");
                if (msgrep == JLN.MsgBoxResultYes) {
                    Brarifen.datebirt[numPere] = inputrep;
                }
            }
        }

        Brarifen.placbirt[numPere] = BrarifenNewi.getPlacBirt();
    }
    Date Now = new Date();
    // Change date and time come from one Date, so both stamps agree.
    Brarifen.datechan[numPere] = DateToDMY(Now);
    Brarifen.timechan[numPere] = DateToTime(Now, "HH:mm:ss");

    // mise a jour de l'affichage
    saveOK = false;
    affiche(numPere);
}//Ajout Père


    /**
     * Mirror of AjoutPere for the mother; sex is read after the birth data and is not defaulted.
     */
    private void AjoutMere(int individu) {
        int numMere, numfamille;
        String inputrep;
        numMere = 0;
        for (int imere = 1; imere <= 35000; imere++) {
            if (Brarifen.surn[imere].equals("")) {
                numMere = imere;
                imere = 35000;
            }
        }
        if (numMere == 0) {
            JLN.MsgBox("Plus de place disponible dans le fichier des individus pour ajouter une m\u00e8re",
                    JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout de la m\u00e8re");
            return;
        }
        boolean familleCreee = Brarifen.famc[individu] == 0;
        if (Brarifen.famc[individu] == 0) {
            numfamille = 0;
            for (int imere = 1; imere <= 35000; imere++) {
                if (Brarifen.husb[imere] == 0 && Brarifen.wife[imere] == 0) {
                    numfamille = imere;
                    imere = 35000;
                }
            }
            if (numfamille == 0) {
                JLN.MsgBox("Plus de place disponible dans le fichier des familles",
                        JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout de la m\u00e8re");
                return;
            } // if
            // The new family has the mother as wife, no husband, and this child at rank 1.
            Brarifen.wife[numfamille] = numMere;
            Brarifen.husb[numfamille] = 0;
            Brarifen.chil[numfamille][1] = individu;
            Brarifen.famc[individu] = numfamille;
            Brarifen.fams[numMere][1] = numfamille;

        } else {
            numfamille = Brarifen.famc[individu];
            if (Brarifen.wife[numfamille] != 0) {
                JLN.MsgBox("La m\u00e8re existe d\u00e9j\u00e0", JLN.MsgBoxStyle.OkOnly,
                        "BRARIFEN Ajout de la m\u00e8re");
                return;
            }
            Brarifen.wife[numfamille] = numMere;
            Brarifen.fams[numMere][1] = numfamille;
        }
        nbrfiche = nbrfiche + 1;
        System.out.println("Nous allons ajouter une fiche \u00e0 l'individu "
                + Brarifen.surn[individu] + " " + Brarifen.givn[individu]);
        System.out.println("Sa m\u00e8re \u00e0 le N\u00b0" + numMere
                + " et est maintenant ajout\u00e9 \u00e0 la famille "
                + numfamille);
        System.out.println("Il y a maintenant " + nbrfiche
                + " fiches enregistr\u00e9es");
        BrarifenNewi dialogue = new BrarifenNewi(this, true, BrarifenFrame.ficactu, numMere, 2);
        dialogue.setVisible(true);
        
        
        // The same rollback and adoption logic as for the father; a family that existed before
        // keeps its husband, its children and the child's parent link.
        if (numMere != BrarifenNewi.getNum()) {
            nbrfiche = nbrfiche - 1;
            Brarifen.wife[numfamille] = 0;
            if (familleCreee) {
                Brarifen.husb[numfamille] = 0;
                Brarifen.chil[numfamille][1] = 0;
                Brarifen.famc[individu] = 0;
            }
            Brarifen.fams[numMere][1] = 0;

            numMere = BrarifenNewi.getNum();
            // adopte des enfants ?
            int rep;
            for (int i = 1; i <= 4; i++) {
                int famille = Brarifen.fams[numMere][i];
                if (famille > 0) {
                    rep = JLN.MsgBox("Ce nouveau personnage fait-il partie de la famille de " + Brarifen.givn[Brarifen.husb[famille]] + " " + Brarifen.surn[Brarifen.husb[famille]] + "\net de " + Brarifen.givn[Brarifen.wife[famille]] + " " + Brarifen.surn[Brarifen.wife[famille]] + "\nqui ont comme enfant " + Brarifen.givn[Brarifen.chil[famille][1]] + " " + Brarifen.surn[Brarifen.chil[famille][1]] + "\net peut-\u00eatre d'autres...?", JLN.MsgBoxStyle.YesNo, "BRARIFEN Ajouter une m\u00e8re");
                    if (rep == JLN.MsgBoxResultYes) {
                        numfamille = famille;
                        int rang = 0;
                        for (int j = 1; j <= 25; j++) {
                            if (Brarifen.chil[numfamille][j] == 0) {
                                rang = j;
                                j = 25;
                            }
                        }
                        if (rang == 0) {
                            JLN.MsgBox("Plus de place pour un nouvel enfant dans cette famille",
                                    JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
                            return;
                        }
                        Brarifen.famc[individu] = numfamille;
                        Brarifen.chil[numfamille][rang] = individu;
                    }
                }
            }
        } else {
            inputrep = BrarifenNewi.getPrenom();
            if (inputrep != null) {
                Brarifen.givn[numMere] = inputrep;
            } else {
                Brarifen.givn[numMere] = "Rentrez ici le pr\u00e9nom de la m\u00e8re";
            }
            inputrep = BrarifenNewi.getNom();
            if (inputrep != null) {
                Brarifen.surn[numMere] = inputrep.toUpperCase();
            } else {
                Brarifen.surn[numMere] =
                        "Rentrez ici le nom de la m\u00e8re ou supprimez la fiche";
            }
            inputrep = BrarifenNewi.getDateBirt();
            if (BrarifenFrame.IsDate(inputrep) == true) {
                Brarifen.datebirt[numMere] = DMYtoGED(inputrep);
            } else {
                if (!inputrep.equals("")) {
                    Brarifen.datebirt[numMere] = "";
                    int msgrep = JLN.MsgBox("La date est incorrecte, voulez vous forcer cette date?",
                            JLN.MsgBoxStyle.YesNo, "BRARIFEN  Saisie de la date de naissance de la m\u00e8re");
                    if (msgrep == JLN.MsgBoxResultYes) {
                        Brarifen.datebirt[numMere] = inputrep;
                    }
                }
            }
            Brarifen.placbirt[numMere] = BrarifenNewi.getPlacBirt();
            Brarifen.sex[numMere] = BrarifenNewi.getSex();
        }
        Date Now = new Date();
        Brarifen.datechan[numMere] = DateToDMY(Now);
        Brarifen.timechan[numMere] = DateToTime(Now, "HH:mm:ss");
        saveOK = false;
        affiche(numMere);
    }




    /**
     * Ajouter un enfant à l'individu actuel
     */
    private void AjoutEnfant(int individu) throws Exception{

        //Initialiser  enfantenplus
        int enfantenplus=0;
        // A blank surname marks a free individual slot. Slot 0 is never used, and setting the
        // counter to 35000 ends the scan at the first free one.
        for(int ienfant=1;ienfant<=35000;ienfant++){
            if(Brarifen.surn[ienfant].equals("")){
                enfantenplus=ienfant;
                ienfant=35000;
            }
        }
        if(enfantenplus==0){
            JLN.MsgBox("Plus de place disponible dans le fichier des individus pour ajouter un enfant",JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
            return;
        }
        
        int numfamille;
        
        // A second union exists, so the user must choose. The answer indexes fams directly, so it
        // must be a union, 1 to 4.
        if(Brarifen.fams[individu][2]!=0){ //cherche dans quel union mettre l'enfant
            String inputrep = JLN.InputBox("Dans quel union faut-il placer cet enfant?", "BRARIFEN Ajout d'un enfant", "1");
            int msgrepond = JLN.Val(inputrep);
            if(msgrepond>0){
                if(msgrepond<=4 && Brarifen.fams[individu][msgrepond]!=0){
                    int union=msgrepond;
                    numfamille=Brarifen.fams[individu][union];
                }else{
                    JLN.MsgBox("Numéro de famille incorrecte", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
                    return;
                }
            }else{
                JLN.MsgBox("La prochaine fois, rentrer le numéro de l'union SVP", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant"); 
                return;
            }
        }else{

            int union=1;
            if(Brarifen.fams[individu][1]==0){ //pas d'union avec cet individu, pas de conjoint

                //cherche un numéro de famille libre
                numfamille=0;
                // A family slot counts as free only when both husband and wife are 0, so a family
                // holding only children is never reused.
                for(int ifam=1;ifam<=35000;ifam++){
                    if(Brarifen.husb[ifam]==0 && Brarifen.wife[ifam]==0){
                        numfamille=ifam;
                        ifam=35000;
                    }
                }
                if(numfamille==0){
                    JLN.MsgBox("Plus de place disponible dans le fichier des familles", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
                    return;
                }
                // A single parent gets a family with only one partner set, by sex. Any sex other
                // than "M" is stored as the wife.
                Brarifen.fams[individu][1]=numfamille;
                if(Brarifen.sex[individu].equals("M")){
                    Brarifen.husb[numfamille]=individu;
                }else{
                    Brarifen.wife[numfamille]=individu;
                }

            }else{
                 // With only one union, the child always goes into the first family.
                 numfamille=Brarifen.fams[individu][union];  //utilise la première famille pour mettre l'enfant
            }
        }


        
        
        int rang=0;
        // Children occupy slots 1 to 25 of a family; slot 0 is never filled. The first empty slot
        // takes the new child.
        for(int i=1;i<=25;i++){
            if(Brarifen.chil[numfamille][i]==0){
                rang=i;
                i=25;
            }
        }
        if(rang==0){
            JLN.MsgBox("Plus de place pour un nouvel enfant dans cette famille", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
            return;
        }


        System.out.println("L'enfant "+enfantenplus+" sera ajouté à la famille "+numfamille+" à la position "+rang+"BRARIFEN Ajout d'un enfant");
        Brarifen.chil[numfamille][rang]=enfantenplus;
        
        //positionner la famille des parents du nouvel enfant
        Brarifen.famc[enfantenplus]=numfamille;
        nbrfiche++;
        System.out.println("Il y a maintenant "+nbrfiche+" fiches enregistrées");
        
        
        String inputrep;
        BrarifenNewi dialogue = new BrarifenNewi(this, true,ficactu, enfantenplus,3);
        dialogue.setVisible(true);

        // The dialog may return an existing record instead of the new slot. In that case the slot
        // stays blank (surn still empty) with no parent family, the count is rolled back, and the
        // chosen record takes the child position and the parent family.
        if(enfantenplus!=BrarifenNewi.getNum()){ //si la fiche choisie n'est pas enfantenplus, on enleve une fiche à la liste et on place la fiche choisie comme enfant
            nbrfiche--;
            Brarifen.famc[enfantenplus]=0;
            enfantenplus=BrarifenNewi.getNum();
            Brarifen.chil[numfamille][rang]=enfantenplus;
            Brarifen.famc[enfantenplus]=numfamille;
        }else{

            inputrep=BrarifenNewi.getPrenom();
            if(inputrep!=null){
                Brarifen.givn[enfantenplus]=inputrep;
            }else{
                Brarifen.givn[enfantenplus]="Prenom de l'enfant";
            }

            inputrep=BrarifenNewi.getNom();
            if(inputrep!=null){
                Brarifen.surn[enfantenplus]=inputrep;
            }else{
                Brarifen.surn[enfantenplus]="Rentrez ici le nom de l'enfant ou détruisez cette fiche";
            }
            Brarifen.surn[enfantenplus]=Brarifen.surn[enfantenplus].toUpperCase();



            //Recherche de la date
            inputrep=BrarifenNewi.getDateBirt();
            if(IsDate(inputrep)){
                Brarifen.datebirt[enfantenplus]=DMYtoGED(inputrep);
            }else{
                // A typed text that is not a date is offered for forcing; an empty one leaves no
                // date. A reply of 0 means Yes.
                if(!inputrep.equals("")){
                    Brarifen.datebirt[enfantenplus]="";
                    int msgrep=JLN.MsgBox("La date est incorrecte, voulez vous forcer cette date?",JLN.MsgBoxStyle.YesNo,"BRARIFEN  Saisie de la date de naissance de l'enfant");
                    if(msgrep==JLN.MsgBoxResultYes){
                        Brarifen.datebirt[enfantenplus]=inputrep;
                    }
                }
            }

            Brarifen.placbirt[enfantenplus]=BrarifenNewi.getPlacBirt();



            //Recherche du sexe de l'enfant
            inputrep=BrarifenNewi.getSex();
            Brarifen.sex[enfantenplus]=inputrep;
            // Lowercase and "g"/"G" map to M or F; anything else ends as "M". Unlike the spouse
            // path, a null sex here is not guarded before equals.
            if(inputrep.equals("f"))
                Brarifen.sex[enfantenplus]="F";
            if(inputrep.equals("m"))
                Brarifen.sex[enfantenplus]="M";
            if(inputrep.equals("g"))
                Brarifen.sex[enfantenplus]="M";
            if(inputrep.equals("G"))
                Brarifen.sex[enfantenplus]="M";
            if((!Brarifen.sex[enfantenplus].equals("M"))&&(!Brarifen.sex[enfantenplus].equals("F")))
                Brarifen.sex[enfantenplus]="M";

            //On effacer les champs que l'on a pas encore changé
            Brarifen.datebapt[enfantenplus]="";Brarifen.placbapt[enfantenplus]=0;
            Brarifen.datedeat[enfantenplus]="";Brarifen.placdeat[enfantenplus]=0;
            Brarifen.dateburi[enfantenplus]="";Brarifen.placburi[enfantenplus]=0;
        }

        //on change le champ de la date de modification !
        Date Now=new Date();
        // The change date and time come from one Date instance, so both fields describe the same
        // moment.
        Brarifen.datechan[enfantenplus]=DateToDMY(Now);
        Brarifen.timechan[enfantenplus]=DateToTime(Now,"HH:mm:ss");        

        // Marks the data as unsaved, so Nouveau will prompt before discarding it.
        saveOK=false;
        
        //on trie les enfants
        trienfant(numfamille);
        affiche(enfantenplus);
    }





    /**
     * Ajouter un conjoint à l'individu actuel
     */
    private void AjoutConjoint(int individu){

        int conjoint=0;
        for(int iconjoint=1;iconjoint<=35000;iconjoint++){
            if(Brarifen.surn[iconjoint].equals("")){
                conjoint=iconjoint;
                iconjoint=35000;
            }
        }
        if(conjoint==0){
            JLN.MsgBox("Plus de place disponible dans le fichier des individus pour ajouter un conjoint",JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
            return;
        }
        

        int numfamille;
        int unionIndiv;
        
        // With no union yet, the new family always goes into union 1.
        if(Brarifen.fams[individu][1]==0){ //pas d'union avec cet individu, pas de conjoint

            //cherche un numéro de famille libre
            numfamille=0;
            for(int iconjoint=1;iconjoint<=35000;iconjoint++){
                if(Brarifen.husb[iconjoint]==0 && Brarifen.wife[iconjoint]==0){
                    numfamille=iconjoint;
                    iconjoint=35000;
                }
            }
            if(numfamille==0){
                JLN.MsgBox("Plus assez de place disponible dans le fichier des familles",JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                return;
            }
            unionIndiv=1;
            
        }else{

            //cherche le conjoint dans quel union ajouter
            String repunion = JLN.InputBox("Dans quel union faut-il ajouter le conjoint (1 à 4)", "BRARIFEN Ajout d'un conjoint", "1");
            unionIndiv = JLN.Val(repunion);
            // Unions are numbered 1 to 4, matching the fams columns reset in Nouveau.
            if(unionIndiv<1 || unionIndiv>4){
                JLN.MsgBox("Rentrer un nombre entre 1 et 4", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                return;
            }

            int iconjoint = 0;
            while (iconjoint==0) {
                // Walks back toward the lowest empty union slot, so a request for union 4 lands on
                // slot 3 when only unions 1 and 2 exist. Slot index unionIndiv-1 reaches 0 when
                // unionIndiv is 1; the clamp below ends the loop at union 1.
                if(Brarifen.fams[individu][unionIndiv-1]==0){ //recherche s'il n'y a pas un numero d'union avant
                    unionIndiv--;
                }else{
                    iconjoint=1;
                }
                if(unionIndiv<=1) {unionIndiv=1;iconjoint=1;}
            }
            // When the chosen union already holds a family, that family is reused, and the spouse
            // check below refuses it if the opposite-sex partner is already filled.
            numfamille=Brarifen.fams[individu][unionIndiv];


            //Pas encore de famille sur cette union: cherche un numéro de famille libre
            if(Brarifen.fams[individu][unionIndiv]==0){
                numfamille=0;
                for(iconjoint=1;iconjoint<=35000;iconjoint++){
                    if(Brarifen.husb[iconjoint]==0 && Brarifen.wife[iconjoint]==0){
                        numfamille=iconjoint;
                        iconjoint=35000;
                    }
                }
                if(numfamille==0){
                    JLN.MsgBox("Plus de place disponible dans le fichier des familles",JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                    return;
                }
            }
            if(Brarifen.sex[individu].equals("M")){
                if(Brarifen.wife[numfamille]!=0){
                    JLN.MsgBox("Il y a déjà un conjoint pour cet union", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                    return;
                }
            }else{
                if(Brarifen.husb[numfamille]!=0){
                    JLN.MsgBox("Il y a déjà un conjoint pour cet union", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                    return;
                }
            }

        }




        //on place l'individu et le conjoint dans la famille selon le sexe de l'individu
        String sexactu;
        // The individual's sex decides which side they take; the spouse takes the other side, and
        // both records point at the family through the same union number.
        if(Brarifen.sex[individu].equals("M")){
            Brarifen.husb[numfamille]=individu;
            Brarifen.wife[numfamille]=conjoint;

            Brarifen.fams[individu][unionIndiv]=numfamille;
            Brarifen.fams[conjoint][unionIndiv]=numfamille;
        
            sexactu="F";
        }else{
            Brarifen.husb[numfamille]=conjoint;
            Brarifen.wife[numfamille]=individu;

            Brarifen.fams[conjoint][unionIndiv]=numfamille;
            Brarifen.fams[individu][unionIndiv]=numfamille;

            sexactu="M";
        }

        
        nbrfiche++;
        System.out.println("Nous avons ajouter une fiche à l'individu "+individu+" "+Brarifen.surn[individu]+" "+Brarifen.givn[individu]);
        System.out.println("Le conjoint N°"+conjoint+" est maintenant ajouté à la famille "+numfamille);
        System.out.println("Il y a maintenant "+nbrfiche+" fiches enregistrées");

        

        BrarifenNewi dialogue = new BrarifenNewi(this, true,ficactu, conjoint,4);
        dialogue.setVisible(true);
        String reponse;
        int unionConjoint=0;

        // An existing person was picked in the dialog. Up to this point the union was wired to the
        // new slot, so the links are rewritten below to point at the chosen record.
        if(conjoint!=BrarifenNewi.getNum()){

            //Cherche une union disponible pour le conjoint
            for(int i=4;i>=1;i--){
                if(Brarifen.fams[BrarifenNewi.getNum()][i]==0)
                    unionConjoint=i;
            }

            // No free union on the chosen person: the new slot is kept as a copy of its name, sex
            // and birth date, still linked to the family, instead of relinking.
            if(unionConjoint==0){

                int conjointACopier=BrarifenNewi.getNum();

                Brarifen.surn[conjoint]=Brarifen.surn[conjointACopier];
                Brarifen.givn[conjoint]=Brarifen.givn[conjointACopier];
                Brarifen.sex[conjoint]=Brarifen.sex[conjointACopier];
                Brarifen.datebirt[conjoint]=Brarifen.datebirt[conjointACopier];

                JLN.MsgBox("Le conjoint sélectionné a déjà toutes ses unions établies. Une copie de la fiche a été créée", JLN.MsgBoxStyle.OkOnly, "BRARIFEN");
                affiche(conjoint);

                return;
            }
            //enlever le nombre de fiche
            nbrfiche--;
            Brarifen.fams[conjoint][unionIndiv]=0;
            //le conjoint est la fiche choisie dans le dialogue
            conjoint=BrarifenNewi.getNum();
            if(Brarifen.sex[individu].equals("M")){
                Brarifen.husb[numfamille]=individu;
                Brarifen.wife[numfamille]=conjoint;

                Brarifen.fams[individu][unionIndiv]=numfamille;
                Brarifen.fams[conjoint][unionConjoint]=numfamille;

                sexactu="F";
            }else{
                Brarifen.husb[numfamille]=conjoint;
                Brarifen.wife[numfamille]=individu;

                Brarifen.fams[conjoint][unionConjoint]=numfamille;
                Brarifen.fams[individu][unionIndiv]=numfamille;

                sexactu="M";
            }

        }else{

            reponse=BrarifenNewi.getPrenom();
            if(reponse!=null){
                Brarifen.givn[conjoint]=reponse;
            }else{
                Brarifen.givn[conjoint]="Rentrez le prénom ici";
            }

            reponse=BrarifenNewi.getNom();
            if(reponse!=null){
                Brarifen.surn[conjoint]=reponse.toUpperCase();
            }else{
                Brarifen.surn[conjoint]="Rentrez le nom ici ou supprimez la fiche";
            }


            //Recherche de la date
            String datebirtrepond=BrarifenNewi.getDateBirt();
            if(IsDate(datebirtrepond)){
                Brarifen.datebirt[conjoint]=DMYtoGED(datebirtrepond);
            }else{
                if(!datebirtrepond.equals("")){
                    Brarifen.datebirt[conjoint]="";
                    int msgrep=JLN.MsgBox("La date est incorrecte, voulez vous forcer cette date?",JLN.MsgBoxStyle.YesNo,"BRARIFEN  Saisie de la date de naissance du conjoint");
                    if(msgrep==JLN.MsgBoxResultYes){
                        Brarifen.datebirt[conjoint]=datebirtrepond;
                    }
                }
            }


            //Recherche du sexe du conjoint
            reponse=BrarifenNewi.getSex();
            // A null sex defaults to "M", and any value other than "M" or "F" becomes "M",
            // including a lowercase "f".
            if(reponse!=null){
                Brarifen.sex[conjoint]=reponse;
            }else{
                Brarifen.sex[conjoint]="M";
            }
            if((!Brarifen.sex[conjoint].equals("M"))&&(!Brarifen.sex[conjoint].equals("F")))
                Brarifen.sex[conjoint]="M";


            Brarifen.placbirt[conjoint]=BrarifenNewi.getPlacBirt();


        }

        
        //on change le champ de la date de modification !
        Date Now=new Date();
        Brarifen.datechan[conjoint]=DateToDMY(Now);
        Brarifen.timechan[conjoint]=DateToTime(Now,"HH:mm:ss");

        saveOK=false; //On est ne mode save OK à false pour pouvoir faire un enregistrement;

        affiche(conjoint);


    }









    /**
     * Création d'un fichier nouveau
     */
    private void Nouveau() {



        // Yes saves first and Cancel stops here; No goes on without saving.
        if(saveOK==false){ //on a pas enregistré les dernières modifications
            int rep=JLN.MsgBox("Attention, vos dernières modifications n'ont pas été enregistrées, \nvoulez-vous enregistrer vos modifications?",JLN.MsgBoxStyle.YesNoCancel,"BRARIFEN");
            if(rep==JLN.MsgBoxResultYes){
                Enregistrer();
            }
            if(rep==JLN.MsgBoxResultCancel){
                return;
            }
        }

        String newfichier=JLN.InputBox("Entrez votre nom de famille qui sera utiliser \ncomme nom du nouveau fichier à créer", "NOUVEAU FICHIER", "BRARIFEN Nouveau");
        // A cancelled input is treated like an empty name, which aborts with a message.
        if(newfichier==null)newfichier="";
        if(!newfichier.equals("")){
            fichierGED=newfichier+".ged";
            //recherche le genre de l'individu
            String newsexe=JLN.InputBox("Indiquez si vous êtes un garçon ou une fille (M pour une garçon, F pour une fille)", "NOUVEAU FICHIER", "M");
            if(newsexe==null){
                JLN.MsgBox("Genre non valable",JLN.MsgBoxStyle.OkOnly, "BRARIFEN  Annulation");
                return;
            } 
            if(newsexe.equals("f")) newsexe="F";
            if(newsexe.equals("m")) newsexe="M";
            if(newsexe.equals("g")) newsexe="M";
            if(newsexe.equals("G")) newsexe="M";
            if((!newsexe.equals("M"))&&(!newsexe.equals("F"))){
                newsexe="M";
            }

            //Initialisation du fichier
            ViderLesTableaux();
            personnagecentral=1;
            // The file starts with two individuals and one family. Record 2 is the father with the
            // user's surname, husband of family 1, and record 1 is the user, the only child of
            // that family (famc = 1).
            nbrfiche=2;
            nbrfam=1;
            int newfami=1;

            //Définit le numéro de la personne pour le fichier
            int nouveauindi=2;
            // refn equals the slot number for the seed records.
            Brarifen.refn[nouveauindi]=nouveauindi;
            Brarifen.givn[nouveauindi]="Entrer ici le prénom de votre père";Brarifen.surn[nouveauindi]=newfichier;Brarifen.nick[nouveauindi]="";
            Brarifen.sex[nouveauindi]="M";
            Brarifen.datebirt[nouveauindi]="";Brarifen.placbirt[nouveauindi]=0;
            Brarifen.datebapt[nouveauindi]="";Brarifen.placbapt[nouveauindi]=0;
            Brarifen.datedeat[nouveauindi]="";Brarifen.placdeat[nouveauindi]=0;
            Brarifen.dateburi[nouveauindi]="";Brarifen.placburi[nouveauindi]=0;

            for(int newfamille=0;newfamille<=4;newfamille++){
                Brarifen.fams[nouveauindi][newfamille]=0;
            }
            // Record 2 is husband of family 1 in his first union.
            Brarifen.fams[nouveauindi][1]=1;
            Brarifen.famc[nouveauindi]=0;
            Brarifen.note[nouveauindi]="";
            Brarifen.occu[nouveauindi]="";
            Brarifen.pict[nouveauindi]="";

            Date Now=new Date();
            Brarifen.datechan[nouveauindi]=DateToDMY(Now);
            Brarifen.timechan[nouveauindi]=DateToTime(Now,"HH:mm:ss");

            nouveauindi=1;
            Brarifen.refn[nouveauindi]=nouveauindi;
            Brarifen.givn[nouveauindi]="Entrer ici votre prénom";Brarifen.surn[nouveauindi]=newfichier;Brarifen.nick[nouveauindi]="";
            Brarifen.sex[nouveauindi]=newsexe;
            Brarifen.datebirt[nouveauindi]="Entrer ici votre date de naissance";Brarifen.placbirt[nouveauindi]=0;
            Brarifen.datebapt[nouveauindi]="";Brarifen.placbapt[nouveauindi]=0;
            Brarifen.datedeat[nouveauindi]="";Brarifen.placdeat[nouveauindi]=0;
            Brarifen.dateburi[nouveauindi]="";Brarifen.placburi[nouveauindi]=0;

            for(int newfamille=0;newfamille<=4;newfamille++){
                Brarifen.fams[nouveauindi][newfamille]=0;
            }
            Brarifen.famc[nouveauindi]=1;
            Brarifen.note[nouveauindi]="";
            Brarifen.occu[nouveauindi]="";
            Brarifen.pict[nouveauindi]="";

            Brarifen.datechan[nouveauindi]=DateToDMY(Now);
            Brarifen.timechan[nouveauindi]=DateToTime(Now,"HH:mm:ss");

            //Définit la famille des parents du fichier
            Brarifen.husb[newfami]=2;Brarifen.wife[newfami]=0;
            Brarifen.dateunion[newfami]="";Brarifen.placunion[newfami]=0;
            Brarifen.datemarr[newfami]="";Brarifen.placmarr[newfami]=0;
            for(int newenfant=0;newenfant<=25;newenfant++){
                Brarifen.chil[newfami][newenfant]=0;
            }
            Brarifen.chil[newfami][1]=1;
            
            // The new file is written before the screen is rebuilt. If Initialisation fails to
            // find a file, the program exits with status 1.
            Enregistrer();
            ButtonGo.setText("Filtrer");

            //Refresh l'écran
            try{
                Initialisation();
            }catch(FileNotFoundException ex){
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                System.out.println("Initialisation échoue: sortie du programme");
                System.exit(1);
            }

        }else{
            JLN.MsgBox("Nom de fichier non valable",JLN.MsgBoxStyle.OkOnly, "BRARIFEN  Annulation");
        }
    }


    private void effacer(Integer fich, Integer famil, Integer rempla) {
        Brarifen.refn[fich]=0;
        Brarifen.givn[fich]="";
        Brarifen.surn[fich]="";
        Brarifen.sex[fich]="";
        Brarifen.nick[fich]="";
        Brarifen.occu[fich]="";
        Brarifen.datebirt[fich]="";Brarifen.placbirt[fich]=0;
        Brarifen.datebapt[fich]="";Brarifen.placbapt[fich]=0;
        Brarifen.datedeat[fich]="";Brarifen.placdeat[fich]=0;
        Brarifen.dateburi[fich]="";Brarifen.placburi[fich]=0;
        Brarifen.pict[fich]="";
        Brarifen.note[fich]="";
        Brarifen.famc[fich]=0;
        // Only slots 1 to 4 of fams are cleared, so a person is assumed to belong to at most four
        // unions as spouse.
        for (int j = 1; j <= 4; j++) {
            Brarifen.fams[fich][j]=0;
        }
        // A famil of 0 means the caller has already dealt with the family, or there is none, so no
        // husb, wife or chil slot is touched.
        if (famil != 0) {
            if (Objects.equals(Brarifen.husb[famil], fich)) {
                Brarifen.husb[famil]=0;
            }
            if (Objects.equals(Brarifen.wife[famil], fich)) {
                Brarifen.wife[famil]=0;
            }
            // Child slots 1 to 25, as detruire clears them.
            for (int j = 1; j <= 25; j++) {
                if (Objects.equals(Brarifen.chil[famil][j], fich)) {
                    Brarifen.chil[famil][j]=0;
                }
            }
        }
        // Marking the data unsaved is what makes the next deletion ask for Enregistrer first.
        saveOK=false;
        // The record shown next is rempla. Callers pass the spouse, the eldest child, a parent or
        // personnagecentral, so the view never stays on the cleared record.
        affiche(rempla);
    }


    private void detruire(Integer famx) {
        for (int idetruit = 1; idetruit <= 4; idetruit++) {
            // If husb[famx] or wife[famx] is 0, this reads and may clear fams[0][...], so row 0 of
            // fams works as a scratch slot for absent spouses.
            if (Objects.equals(Brarifen.fams[Brarifen.husb[famx]][idetruit], famx)) {
                Brarifen.fams[Brarifen.husb[famx]][idetruit]=0;
            }
            if (Objects.equals(Brarifen.fams[Brarifen.wife[famx]][idetruit], famx)) {
                Brarifen.fams[Brarifen.wife[famx]][idetruit]=0;
            }
        }
        // The spouse slots must be cleared only after the loop above, because the loop uses them
        // to reach each spouse's fams row.
        Brarifen.husb[famx]=0;
        Brarifen.wife[famx]=0;
        Brarifen.dateunion[famx]="";
        Brarifen.placunion[famx]=0;
        Brarifen.datemarr[famx]="";
        Brarifen.placmarr[famx]=0;
        Brarifen.typemarr[famx]="";
        // The children that name this family as their parents' lose that link with it.
        for (int j = 1; j <= 25; j++) {
            if (Objects.equals(Brarifen.famc[Brarifen.chil[famx][j]], famx)) {
                Brarifen.famc[Brarifen.chil[famx][j]]=0;
            }
            Brarifen.chil[famx][j]=0;
        }
        saveOK=false;
    }


    /**
     * Deletes the current record ficactu after a confirmation. Each branch picks which family to
     * keep or destroy and which record to show next, based on whether the person has parents
     * (famc) and unions (fams).
     */
    private void SupprimerCetteFiche() {
        if (!saveOK) {
            int confirm = JLN.MsgBox("Vous devez enregistrer avant de supprimer un individu", JLN.MsgBoxStyle.OkCancel, "BRARIFEN");
            // Only the first button (0) continues. Any other answer cancels the deletion without
            // saving.
            if (confirm != JLN.MsgBoxResultOk) {
                return;
            }
            Enregistrer();
        }
        // The record is read only after the save, so the deletion uses the saved state of ficactu.
        int individu = ficactu;
        if (Brarifen.famc[individu] == 0) {
            //pas d'ancêtres
            if (Brarifen.fams[individu][1] != 0) {
                // A second union blocks deletion here. Unions in slots 3 and 4 are not checked on
                // this branch.
                if (Brarifen.fams[individu][2] != 0) {
                    JLN.MsgBox("Je ne peux pas détruire cet individu car il a plusieurs unions, commencer par les détruire avant de détruire cet individu", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Supprimer un individu");
                } else {
                    //une seule famille
                    int rep;
                    // When both spouses are present, the other spouse becomes the current record.
                    // The family survives only if it has at least one child.
                    if (Brarifen.wife[Brarifen.fams[individu][1]] != 0 && Brarifen.husb[Brarifen.fams[individu][1]] != 0) {
                        if (Brarifen.wife[Brarifen.fams[individu][1]] == individu) {
                            // chil slot 1 holding 0 is taken to mean the family has no children.
                            if (Brarifen.chil[Brarifen.fams[individu][1]][1] != 0) {
                                rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche du conjoint "
                                        + Brarifen.givn[Brarifen.husb[Brarifen.fams[individu][1]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[individu][1]]] + " sans détruire la famille", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                                if (rep == JLN.MsgBoxResultOk) {
                                    effacer(individu, Brarifen.fams[individu][1], Brarifen.husb[Brarifen.fams[individu][1]]);
                                }
                            } else {
                                rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche du conjoint "
                                        + Brarifen.givn[Brarifen.husb[Brarifen.fams[individu][1]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[individu][1]]] + " et détruire la famille " + Brarifen.fams[individu][1], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                                if (rep == JLN.MsgBoxResultOk) {
                                    // The spouse's number is read before detruire, because
                                    // detruire sets husb to 0.
                                    int temp = Brarifen.husb[Brarifen.fams[individu][1]];
                                    detruire(Brarifen.fams[individu][1]);
                                    // famil is 0 because detruire has already removed every link
                                    // between this person and the family.
                                    effacer(individu, 0, temp);
                                }
                            }
                        } else {
                            //l'individu est le mari
                            if (Brarifen.chil[Brarifen.fams[individu][1]][1] != 0) {
                                rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche de sa conjointe "
                                        + Brarifen.givn[Brarifen.wife[Brarifen.fams[individu][1]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[individu][1]]] + " sans détruire la famille", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                                if (rep == JLN.MsgBoxResultOk) {
                                    effacer(individu, Brarifen.fams[individu][1], Brarifen.wife[Brarifen.fams[individu][1]]);
                                }
                            } else {
                                rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche de sa conjointe "
                                        + Brarifen.givn[Brarifen.wife[Brarifen.fams[individu][1]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[individu][1]]] + " et détruire la famille " + Brarifen.fams[individu][1], JLN.MsgBoxStyle.OkCancel, "BRARIFEN UPPRIMER UN INDIVIDU");
                                if (rep == JLN.MsgBoxResultOk) {
                                    int temp = Brarifen.wife[Brarifen.fams[individu][1]];
                                    detruire(Brarifen.fams[individu][1]);
                                    effacer(individu, 0, temp);
                                }
                            }
                        }
                    } else {
                        // With only one spouse, the eldest child (chil slot 1) is kept as the next
                        // record, and the family is destroyed.
                        if (Brarifen.chil[Brarifen.fams[individu][1]][1] != 0) {
                            rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche de l'ainé des enfant "
                                    + Brarifen.givn[Brarifen.chil[Brarifen.fams[individu][1]][1]] + " et détruire la famille " + Brarifen.fams[individu][1], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            if (rep == JLN.MsgBoxResultOk) {
                                int temp = Brarifen.chil[Brarifen.fams[individu][1]][1];
                                detruire(Brarifen.fams[individu][1]);
                                effacer(individu, 0, temp);
                            }
                        } else {
                            // Only OK deletes the record.
                            rep = JLN.MsgBox("Ce cas ne devrait jamais arriver, un personnage qui n'a pas de parents, ni de conjoint, ni d'enfant, je supprime la fiche et la famille", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            // The family is passed as famil, so only this person's spouse slot is
                            // cleared and the family record itself remains.
                            if (rep == JLN.MsgBoxResultOk) {
                                effacer(individu, Brarifen.fams[individu][1], personnagecentral);
                            }
                        }
                    }
                }
            } else {
                //la premiere union n'existe pas
                if (Brarifen.fams[individu][2] == 0) {
                    //AUCUNE UNION
                    int rep = JLN.MsgBox("Ce cas ne devrait jamais arriver, un individu qui n'a pas de parents, ni fams1, ni fams2", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                    // Only OK deletes the record, and the view falls back to personnagecentral.
                    if (rep == JLN.MsgBoxResultOk) {
                        effacer(individu, 0, personnagecentral);
                    }
                } else {
                    //la deuxième union existe
                    int rep;
                    // With fams slot 1 empty, slot 2 is treated the same way, except that a family
                    // with both spouses is always destroyed.
                    if (Brarifen.wife[Brarifen.fams[individu][2]] != 0 && Brarifen.husb[Brarifen.fams[individu][2]] != 0) {
                        if (Brarifen.wife[Brarifen.fams[individu][2]] == individu) {
                            rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche du conjoint "
                                    + Brarifen.givn[Brarifen.husb[Brarifen.fams[individu][2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[individu][2]]] + " et détruire la famille " + Brarifen.fams[individu][2], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            if (rep == JLN.MsgBoxResultOk) {
                                int temp = Brarifen.husb[Brarifen.fams[individu][2]];
                                detruire(Brarifen.fams[individu][2]);
                                effacer(individu, 0, temp);
                            }
                        } else {
                            //l'individu est le mari
                            rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche du conjoint "
                                    + Brarifen.givn[Brarifen.wife[Brarifen.fams[individu][2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[individu][2]]] + " et détruire la famille " + Brarifen.fams[individu][2], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            if (rep == JLN.MsgBoxResultOk) {
                                int temp = Brarifen.wife[Brarifen.fams[individu][2]];
                                detruire(Brarifen.fams[individu][2]);
                                effacer(individu, 0, temp);
                            }
                        }
                    } else {
                        // Unlike the slot 1 case, the family is kept and only this person's links
                        // in it are removed.
                        if (Brarifen.chil[Brarifen.fams[individu][2]][1] != 0) {
                            rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche de l'ainé des enfant "
                                    + Brarifen.givn[Brarifen.chil[Brarifen.fams[individu][2]][1]] + " sans détruire la famille " + Brarifen.fams[individu][2], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            if (rep == JLN.MsgBoxResultOk) {
                                effacer(individu, Brarifen.fams[individu][2], Brarifen.chil[Brarifen.fams[individu][2]][1]);
                            }
                        } else {
                            // No record is deleted on this path, whichever button is pressed.
                            JLN.MsgBox("Ce cas ne doit jamais arriver, un personnage qui n'a pas de parents, ni de conjoint, ni d'enfant", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                        }
                    }
                }
            }
        } else {
            //le personnage a des parents
            if (Brarifen.fams[individu][1] == 0 && Brarifen.fams[individu][2] == 0 && Brarifen.fams[individu][3] == 0 && Brarifen.fams[individu][4] == 0) {
                //il n'a pas d'union
                // Brothers and sisters keep the family, even with a single parent.
                boolean freres = false;
                for (int j = 1; j <= 25; j++) {
                    if (Brarifen.chil[Brarifen.famc[individu]][j] != 0 && Brarifen.chil[Brarifen.famc[individu]][j] != individu) {
                        freres = true;
                    }
                }
                if (Brarifen.husb[Brarifen.famc[individu]] != 0 ) {
                    // When both parents exist, or the person has siblings, the family is kept and
                    // the father becomes the current record. The mother is used only when there is
                    // no father.
                    if (Brarifen.wife[Brarifen.famc[individu]] != 0 || freres) {
                        int rep = JLN.MsgBox("Je peux détruire cet individu et me placer sur la fiche de son père " + Brarifen.givn[Brarifen.husb[Brarifen.famc[individu]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.famc[individu]]] + " SANS détruire la famille " + Brarifen.famc[individu], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                        if (rep == JLN.MsgBoxResultOk) {
                            effacer(individu, Brarifen.famc[individu], Brarifen.husb[Brarifen.famc[individu]]);
                        }
                    } else {
                        //pas de femme
                        int rep = JLN.MsgBox("Je peux détruire cet individu et me placer sur la fiche de son père " + Brarifen.givn[Brarifen.husb[Brarifen.famc[individu]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.famc[individu]]] + " et détruire la famille " + Brarifen.famc[individu], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                        if (rep == JLN.MsgBoxResultOk) {
                            int temp = Brarifen.husb[Brarifen.famc[individu]];
                            // With a single parent left and no other child, the whole parental
                            // family is destroyed.
                            detruire(Brarifen.famc[individu]);
                            effacer(individu, 0, temp);
                        }
                    }
                } else {
                    //pas d'homme
                    if (Brarifen.wife[Brarifen.famc[individu]] != 0 && freres) {
                        int rep = JLN.MsgBox("Je peux détruire cet individu et me placer sur la fiche de sa mère " + Brarifen.givn[Brarifen.wife[Brarifen.famc[individu]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.famc[individu]]] + " SANS détruire la famille " + Brarifen.famc[individu], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                        if (rep == JLN.MsgBoxResultOk) {
                            effacer(individu, Brarifen.famc[individu], Brarifen.wife[Brarifen.famc[individu]]);
                        }
                    } else if (Brarifen.wife[Brarifen.famc[individu]] != 0) {
                        int rep = JLN.MsgBox("Je peux détruire cet individu et me placer sur la fiche de sa mère " + Brarifen.givn[Brarifen.wife[Brarifen.famc[individu]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.famc[individu]]] + " et détruire la famille " + Brarifen.famc[individu], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                        if (rep == JLN.MsgBoxResultOk) {
                            int temp = Brarifen.wife[Brarifen.famc[individu]];
                            detruire(Brarifen.famc[individu]);
                            effacer(individu, 0, temp);
                        }
                    } else {
                        // Nothing is deleted when the parental family has neither father nor
                        // mother.
                        JLN.MsgBox("Ce cas ne devrai pas arriver, un individu qui a une famille, mais pas de père ni de mère!", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                    }
                }
            } else {
                // A person with both parents and any union (slots 1 to 4) cannot be deleted. The
                // unions must be removed first.
                JLN.MsgBox("Je ne peux pas détruire cet individu car il a des parents, et au moins une union, commencer par les détruire avant de détruire cet individu", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Supprimer un individu");
            }
        }
    }


    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is used only if it is installed. Otherwise the loop ends without a change and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A look and feel failure is only logged. Startup goes on with the default look and
            // feel.
            java.util.logging.Logger.getLogger(BrarifenFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(BrarifenFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(BrarifenFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(BrarifenFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new BrarifenFrame().setVisible(true);
            }
        });
    }

    
 
    
    // Variables declaration - do not modify
    private javax.swing.JButton AGMMM;
    private javax.swing.JButton AGMMP;
    private javax.swing.JButton AGMPM;
    private javax.swing.JButton AGMPP;
    private javax.swing.JButton AGPMM;
    private javax.swing.JButton AGPMP;
    private javax.swing.JButton AGPPM;
    private javax.swing.JButton AGPPP;
    private javax.swing.JCheckBox AfficheSosa;
    private javax.swing.JButton ButtonGo;
    private javax.swing.JTextField CheminFichier;
    private javax.swing.JCheckBox FamilleElargie;
    private javax.swing.JButton Labeldatebapt;
    private javax.swing.JButton Labeldatebirt;
    private javax.swing.JButton Labeldateburi;
    private javax.swing.JButton Labeldatedeat;
    private javax.swing.JLabel Labelfamc;
    private javax.swing.JButton Labelgivn;
    private javax.swing.JButton Labelnick;
    private javax.swing.JButton Labelnote;
    private javax.swing.JButton Labeloccu;
    private javax.swing.JButton Labelplacbapt;
    private javax.swing.JButton Labelplacbirt;
    private javax.swing.JButton Labelplacburi;
    private javax.swing.JButton Labelplacdeat;
    private javax.swing.JButton Labelsex;
    private javax.swing.JButton Labelsurn;
    private javax.swing.JTextField fichierDepart;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButtonActualiser;
    private javax.swing.JButton jButtonEnregistrerArbre;
    private javax.swing.JButton jButtonImage;
    /**
     * Public and static so that the tree drawing code can read the box state without a frame
     * reference.
     * Static and public, so every BrarifenFrame shares one field. Each run of initComponents
     * replaces the reference, so a second frame would take over what other code reads here.
     */
    public static javax.swing.JCheckBox jCheckBox1;
    public static javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBoxMAJ;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabelAge;
    private javax.swing.JLabel jLabelImage;
    private javax.swing.JLabel jLabelNumfiche;
    private javax.swing.JList jList2;
    private javax.swing.JList jListCousin;
    private javax.swing.JList jListNeveux;
    private javax.swing.JList jListOncle;
    private javax.swing.JList jListfamc;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenu jMenu3;
    private javax.swing.JMenuItem jMenuAjoutConjoint;
    private javax.swing.JMenuItem jMenuAjoutEnfant;
    private javax.swing.JMenuItem jMenuAjoutMere;
    private javax.swing.JMenuItem jMenuAjoutPere;
    private javax.swing.JMenuItem jMenuAjoutUnion;
    private javax.swing.JMenu jMenuAller;
    private javax.swing.JMenuItem jMenuAllerFamNum;
    private javax.swing.JMenuItem jMenuAllerFiche;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuCheminPhoto;
    private javax.swing.JMenuItem jMenuEnregistre;
    private javax.swing.JMenuItem jMenuItem7;
    private javax.swing.JMenuItem jMenuItemAide;
    private javax.swing.JMenuItem jMenuItemCoherance;
    private javax.swing.JMenuItem jMenuItemMAJListes;
    private javax.swing.JMenuItem jMenuItemModifPersoCentral;
    private javax.swing.JMenuItem jMenuNouveau;
    private javax.swing.JMenuItem jMenuOuvrir;
    private javax.swing.JMenuItem jMenuQuitter;
    private javax.swing.JMenuItem jMenuSupprimeFamille;
    private javax.swing.JMenuItem jMenuSupprimeFilliation;
    private javax.swing.JMenuItem jMenuSupprimer;
    private javax.swing.JMenuItem jMenuTrierEnfants;
    private javax.swing.JMenuItem jMenuTrierFams;
    private javax.swing.JMenuItem jMenucentral;
    private javax.swing.JMenuItem jMenuprecedent;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanelArbre;
    private javax.swing.JPanel jPanelEnfantNeveux;
    private javax.swing.JPanel jPanelFiche;
    private javax.swing.JPanel jPanelFrereOncleCousin;
    private javax.swing.JPanel jPanelGrandParents;
    private javax.swing.JPanel jPanelImage;
    private javax.swing.JPanel jPanelInfoIndividu;
    private javax.swing.JPanel jPanelListe;
    private javax.swing.JPanel jPanelPhoto;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane10;
    private javax.swing.JScrollPane jScrollPane11;
    private javax.swing.JScrollPane jScrollPane12;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jScrollPane8;
    private javax.swing.JScrollPane jScrollPane9;
    /**
     * Static so that the tree drawing code can reach the scroll pane directly.
     * Static like jCheckBox1/jCheckBox2; initComponents reassigns it on every call, so it always
     * points at the scroll pane of the last frame built.
     */
    public static javax.swing.JScrollPane jScrollPaneArbres;
    private javax.swing.JSpinner jSpinnerNbrCaract;
    private javax.swing.JSpinner jSpinnerNbrGene;
    private javax.swing.JSpinner jSpinnerZoom;
    private javax.swing.JSplitPane jSplitPane1;
    private javax.swing.JSplitPane jSplitPane2;
    private javax.swing.JSplitPane jSplitPane3;
    private javax.swing.JSplitPane jSplitPane4;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTable jTableFamille;
    private javax.swing.JTable jTableIndividu;
    private javax.swing.JTextField jTextFieldFam;
    private javax.swing.JTextField jTextFieldFiltreIndi;
    private javax.swing.JToolBar jToolBar1;
    private javax.swing.JTree jTreeViewFams;
    private javax.swing.JTree jTreeViewFams2;
    private javax.swing.JTree jTreeViewFams3;
    private javax.swing.JTree jTreeViewFams4;
    private javax.swing.JButton labelgmm;
    private javax.swing.JButton labelgmp;
    private javax.swing.JButton labelgpm;
    private javax.swing.JButton labelgpp;
    private javax.swing.JButton labelmere;
    private javax.swing.JButton labelpere;
    // End of variables declaration                   


}

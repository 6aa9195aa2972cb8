/*
 * A modal dialog for adding a relative to a family-tree record: the user either types a new
 * person's surname, given name, gender, birth date and birth place, or picks an existing person
 * from a table of every non-empty surname in the Brarifen arrays. Typing in the surname box
 * filters that table as the user types. Each button stores its result in static fields and hides
 * the dialog, so the caller reads the static getters after the modal setVisible(true) returns, and
 * before another instance overwrites them. Select, add and cancel all save the dialog size into
 * Brarifen.largeurDico and Brarifen.hauteurDico, which the next instance uses as its preferred
 * size. Birth places and surnames come from the BrarifenLieux and BrarifenNoms dialogs, whose own
 * static getters are read after they close.
 */
package brarifen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import jln.JLN;

public class BrarifenNewi extends JDialog {

    /**
     * Static, so it is shared by every instance: add and cancel set it to parente, and select sets
     * it to the Indice of the chosen row.
     */
    private static int retourNum;
    /**
     * Per-instance copy of parente, written back to retourNum by add and cancel.
     */
    private int memonum;
    /**
     * Upper-cased typed surname on add, or a fixed prompt text on cancel. Select does not touch it
     * or the other text results, so after a select they keep whatever an earlier dialog left, or
     * null if nothing ever set them.
     */
    private static String retourNom;
    private static String retourPrenom;
    /**
     * "M" when Garçon is selected and "F" otherwise on add; "" on cancel.
     */
    private static String retourSex;
    private static String retourDateBirt;
    /**
     * Index into Brarifen.dicoLieux; 0 is what cancel returns.
     */
    private static int retourPlacBirt;
    
    /**
     * The table's row sorter is created automatically when the model is set, then replaced on each
     * surname key release.
     */
    JTable jTableNewi = new JTable(); 
    DefaultTableModel tableNewi;
    
    /**
     * Link code from the constructor, using the numbering given in the constructor comment; after
     * construction only select reads it, checking for code 5.
     */
    private int lienDeParente;
    private ButtonGroup buttonGroup1;
    private JButton jButtonAnnuler;
    private JButton jButtonDicoLieux;
    private JButton jButtonDicoNoms;
    private JButton jButtonSelectionner;
    private JButton jButtonValider;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JRadioButton jRadioButtonFille;
    private JRadioButton jRadioButtonGarcon;
    private JScrollPane jScrollPane2;
    private JSplitPane jSplitPane1;
    private JTextField jTextFieldDateBirt;
    private JTextField jTextFieldNom;
    private JTextField jTextFieldNum;
    private JTextField jTextFieldPlacBirt;
    private JTextField jTextFieldPrenom;

    /**
     * Meaningful only after a modal instance has closed; the value stays in place until another
     * instance changes it.
     */
    public static int getNum(){

        return retourNum;

    }

    public static String getNom(){

        return retourNom;

    }

    public static String getPrenom(){

        return retourPrenom;

    }

    public static String getSex(){

        return retourSex;

    }

    public static String getDateBirt(){

        return retourDateBirt;

    }

    /**
     * Already holds ficactu's birth-place index as soon as the constructor ends, so add returns
     * that place unless a dictionary pick replaced it.
     */
    public static int getPlacBirt(){

        return retourPlacBirt;

    }

    /**
     * ficactu is the record whose surname and birth place seed the form, parente is the number
     * shown in the form and returned on add or cancel, and lienParente is the link code.
     */
    public BrarifenNewi(Frame parent, boolean modal, int ficactu, int parente, int lienParente) {
        super(parent, modal);
        // Must run first, because every later line uses components it creates.
        initComponents();

        retourNum = parente;
        memonum=parente;
        lienDeParente=lienParente;

        // Reuses the size that the last closed instance saved; the divider starts halfway across
        // that width.
        setPreferredSize(new Dimension(Brarifen.largeurDico, Brarifen.hauteurDico));
        jSplitPane1.setDividerLocation(Brarifen.largeurDico/2);
        jSplitPane1.setLeftComponent(jPanel2);
        jSplitPane1.setRightComponent(jPanel3);
        
        // Création de la table "tableNewi".
        Object[][] data ={};
        String[] title ={"Indice", "Nom", "Prenom", "n\u00e9(e) le", "Ordre"};
        // Set before setModel at the end of this setup, so the automatic sorter is built for the
        // real model and column headers can be clicked to sort.
        jTableNewi.setAutoCreateRowSorter(true);
        jScrollPane2.setViewportView(jTableNewi);
        tableNewi=new DefaultTableModel(data, title){ 
         
            //Spécificité des cases: Le contenu ne peut pas etre changé manuellement 
  
                    Class[] types = new Class [] {
                       java.lang.Integer.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
                        };

                    // No column is editable, so the table is only for choosing a row.
                    boolean[] canEdit = new boolean [] {
                    false, false, false, false, false
                          };

             @Override
                 public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
                 }

             @Override     
                 public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
                 }
            };

        jTableNewi.setModel(tableNewi);
        
        // Scans record numbers 1 to 35000 inclusive, so Brarifen.surn must hold at least 35001
        // entries with no null in that range; index 0 is never listed.
        for(Integer i=1;i<=35000; i++)
        {
            // Integer.valueOf below throws NumberFormatException unless the extracted text is a
            // number, so each listed record's birth date must end in its four-digit year; for
            // example "12/05/1890" gives an Ordre of 1890.
            if(!(Brarifen.surn[i].equals("")))
            {            
                // La colonne "Ordre" reçoit les 4 derniers caractères de la date de naissance (l'année)
                tableNewi.addRow(new Object[]{ i, Brarifen.surn[i], Brarifen.givn[i], Brarifen.datebirt[i], Integer.valueOf(JLN.Mid(Brarifen.datebirt[i], JLN.Len(Brarifen.datebirt[i]) - 3, 4))});                
            }
        }
        
        // Shown in a read-only field; the user cannot change the record number.
        jTextFieldNum.setText(Integer.toString(parente));
        jTextFieldPrenom.setText("");
        
        /*
        1 ficactu est le père de fieparente
        2 ficactu est la mère de fieparente
        3 ficactu est le mari de fieparente (fieparente sera la femme)
        4 ficactu est la femme de fieparente (fieparente sera le mari)
        5 ficactu est gémellaire - valable pour les 2
        6 le lien n'est pas encore défini
        */        
        if (lienParente == 1 || lienParente == 3) // lien = père ou mari
        {
            // Only codes 1 and 3 copy ficactu's surname and select Garçon. Every other code,
            // including 6 and the 0 that main passes, takes the else branch: an empty surname with
            // Fille selected.
            jTextFieldNom.setText(Brarifen.surn[ficactu]);
            jRadioButtonGarcon.setSelected(true);
            
        }    
        else // lien = gemellaire, mère ou femme 
        {
            jTextFieldNom.setText(""); //on laisse entièrement libre de taper n'importe quoi
            jRadioButtonFille.setSelected(true);
        }    

        
        jTextFieldDateBirt.setText("");
        // The birth place starts as ficactu's, and retourPlacBirt gets the same index, so add
        // returns it even if no dictionary is opened.
        jTextFieldPlacBirt.setText(Brarifen.dicoLieux[Brarifen.placbirt[ficactu]]);
        retourPlacBirt=Brarifen.placbirt[ficactu];
        // Packed after setPreferredSize so the saved size takes effect.
        pack();

        // Selects the whole pre-filled surname, so the first key typed replaces it rather than
        // adding to it.
        jTextFieldNom.setSelectionStart(0);
        jTextFieldNom.setSelectionEnd(JLN.Len(jTextFieldNom.getText()));   

    }


    // <editor-fold defaultstate="collapsed" desc="Generated Code">                         
    private void initComponents() {

        // Builds the layout: form rows 0 to 10 in a GridBag panel on the left, the table in a
        // scroll pane on the right, and the three action buttons in a bottom strip.
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        jSplitPane1 = new JSplitPane();
        jPanel2 = new JPanel();
        jTextFieldNom = new JTextField();
        jTextFieldPrenom = new JTextField();
        jTextFieldDateBirt = new JTextField();
        jTextFieldPlacBirt = new JTextField();
        jLabel1 = new JLabel();
        jTextFieldNum = new JTextField();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jButtonDicoLieux = new JButton();
        jButtonDicoNoms = new JButton();
        jLabel7 = new JLabel();
        jRadioButtonGarcon = new JRadioButton();
        jRadioButtonFille = new JRadioButton();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jPanel4 = new JPanel();
        jButtonSelectionner = new JButton();
        jButtonAnnuler = new JButton();
        jButtonValider = new JButton();

        // Closing by the window button is a cancel, so no value from a previous dialog remains.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Passes a null event; the cancel handler never reads it.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                jButtonAnnulerActionPerformed(null);
            }
        });
        setTitle("Saisie d'un nouvel individu ou liaison avec un individu existant d\u00e9j\u00e0 dans l'arbre");

        jPanel1.setLayout(new BorderLayout());

        jSplitPane1.setDividerLocation(300);

        jPanel2.setLayout(new GridBagLayout());

        // Placeholder text; the constructor replaces it.
        jTextFieldNom.setText("jTextFieldNom");
        jTextFieldNom.setNextFocusableComponent(jTextFieldPrenom);
        jTextFieldNom.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldNomActionPerformed(evt);
            }
        });
        // keyReleased rather than keyTyped, so the field already contains the new character when
        // the handler reads it.
        jTextFieldNom.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextFieldNomKeyReleased(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.75;
        jPanel2.add(jTextFieldNom, gridBagConstraints);

        jTextFieldPrenom.setText("jTextFieldPrenom");
        jTextFieldPrenom.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextFieldPrenomKeyReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.75;
        jPanel2.add(jTextFieldPrenom, gridBagConstraints);

        jTextFieldDateBirt.setText("jTextFieldDateBirt");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.75;
        jPanel2.add(jTextFieldDateBirt, gridBagConstraints);

        // The place field cannot be typed in or focused, so its text changes only through the
        // place dictionary.
        jTextFieldPlacBirt.setEditable(false);
        jTextFieldPlacBirt.setHorizontalAlignment(JTextField.LEFT);
        jTextFieldPlacBirt.setText("jTextFieldPlacBirt");
        jTextFieldPlacBirt.setFocusable(false);
        jTextFieldPlacBirt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldPlacBirtActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.75;
        jPanel2.add(jTextFieldPlacBirt, gridBagConstraints);

        jLabel1.setText("Fiche N\u00b0:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        jPanel2.add(jLabel1, gridBagConstraints);

        // Read-only; it shows parente, or a chosen number for link code 5.
        jTextFieldNum.setEditable(false);
        jTextFieldNum.setText("jTextFieldNum");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jTextFieldNum, gridBagConstraints);

        jLabel2.setText("Nom");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        jPanel2.add(jLabel2, gridBagConstraints);

        jLabel3.setText("Pr\u00e9nom");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        jPanel2.add(jLabel3, gridBagConstraints);

        jLabel4.setText("Genre");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        jPanel2.add(jLabel4, gridBagConstraints);

        jLabel5.setText("n\u00e9(e) le");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setText("n\u00e9(e) \u00e0:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        jPanel2.add(jLabel6, gridBagConstraints);

        jButtonDicoLieux.setText("Dico des lieux");
        jButtonDicoLieux.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonDicoLieuxActionPerformed(evt);
            }
        });
        // Pressing Enter while this button has focus opens the place dictionary the same way a
        // click does.
        jButtonDicoLieux.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jButtonDicoLieuxKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jButtonDicoLieux, gridBagConstraints);

        jButtonDicoNoms.setText("Dico des noms");
        jButtonDicoNoms.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonDicoNomsActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        jPanel2.add(jButtonDicoNoms, gridBagConstraints);

        jLabel7.setText("Saisissez les informations pour un nouvel individu et cliquez sur ajouter");
        jLabel7.setToolTipText("Saisissez les informations pour un nouvel individu ou tapez le nom d'un personnage existant et selectionnez le dans la liste avant de cliquer sur le bouton");
        jLabel7.setAutoscrolls(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        jPanel2.add(jLabel7, gridBagConstraints);

        // Putting both buttons in one group makes the choice exclusive, so the sex result is
        // always exactly "M" or "F".
        buttonGroup1.add(jRadioButtonGarcon);
        jRadioButtonGarcon.setText("Gar\u00e7on");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jRadioButtonGarcon, gridBagConstraints);

        buttonGroup1.add(jRadioButtonFille);
        jRadioButtonFille.setText("Fille");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jRadioButtonFille, gridBagConstraints);

        jLabel8.setText("ou tapez le nom d'un personnage existant et selectionnez le dans la liste ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        jPanel2.add(jLabel8, gridBagConstraints);

        jLabel9.setText("avant de cliquer sur le bouton \"personnage existant\"");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        jPanel2.add(jLabel9, gridBagConstraints);

        jSplitPane1.setLeftComponent(jPanel2);

        jPanel3.setLayout(new BorderLayout());
        jPanel3.add(jScrollPane2, BorderLayout.CENTER);

        jSplitPane1.setRightComponent(jPanel3);

        jPanel1.add(jSplitPane1, BorderLayout.CENTER);

        jPanel4.setLayout(new BorderLayout());

        // Bottom strip: add on the west, cancel in the center taking the spare width, and select
        // on the east.
        jButtonSelectionner.setText("S\u00e9lectionner le personnage existant");
        jButtonSelectionner.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonSelectionnerActionPerformed(evt);
            }
        });
        jPanel4.add(jButtonSelectionner, BorderLayout.EAST);

        jButtonAnnuler.setText("Annuler");
        jButtonAnnuler.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonAnnulerActionPerformed(evt);
            }
        });
        jPanel4.add(jButtonAnnuler, BorderLayout.CENTER);

        jButtonValider.setText("Ajouter le personnage");
        jButtonValider.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonValiderActionPerformed(evt);
            }
        });
        jPanel4.add(jButtonValider, BorderLayout.WEST);

        jPanel1.add(jPanel4, BorderLayout.SOUTH);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }// </editor-fold>                        

    /**
     * Does nothing unless a row is selected. getSelectedRow and JTable.getValueAt both use view
     * positions, so the Indice read is the one on screen, even when the rows are filtered or
     * sorted.
     */
    private void jButtonSelectionnerActionPerformed(ActionEvent evt) {                                                    
        int ligne = jTableNewi.getSelectedRow();
        if (ligne >= 0)
        {
            Object laLigneSelect = jTableNewi.getValueAt(ligne, 0);
            // Column 0 holds the Integer record number, parsed back through its text.
            int numFiche = Integer.parseInt(laLigneSelect.toString());
            // With link code 5 the chosen number goes into the visible field, though the dialog
            // hides right after.
            if (lienDeParente == 5) // gemellaire => le num caractere est rempli avec le num existant
                jTextFieldNum.setText(laLigneSelect.toString());
            retourNum = numFiche;
            // Saves the current size for the next instance; add and cancel do the same.
            Brarifen.hauteurDico = getHeight();
            Brarifen.largeurDico = getWidth();
            setVisible(false);
        }    
    }                                                   

    private void jButtonValiderActionPerformed(ActionEvent evt) {                                               
        
        // Add keeps parente as the record number, ignoring any row selected in the table.
        retourNum=memonum;
        retourNom = jTextFieldNom.getText().toUpperCase();
        //ajout automatique du nom s'il n'existe pas deja
        if(jTableNewi.getRowCount()<=0) //si la liste des noms éligibles est vide...
        {            
            Brarifen.nbrNoms=Brarifen.nbrNoms+1;
            Brarifen.diconoms[Brarifen.nbrNoms]=retourNom;
        }
        // The given name and birth date are returned exactly as typed, with no case change or date
        // check.
        retourPrenom = jTextFieldPrenom.getText();
        if (jRadioButtonGarcon.isSelected()) retourSex ="M";
        else retourSex ="F";
        retourDateBirt = jTextFieldDateBirt.getText();
        Brarifen.hauteurDico = getHeight();
        Brarifen.largeurDico = getWidth();
        setVisible(false);

    }                                              

    /**
     * Whatever index the place dialog reports replaces the current place and is shown, even if the
     * user did not change it.
     */
    private void jTextFieldPlacBirtActionPerformed(ActionEvent evt) {                                                   
        int reponse;
        // Both place actions open the dictionary on retourPlacBirt, the place index chosen so far.
        BrarifenLieux dialogue = new BrarifenLieux(null,true,retourPlacBirt);
        dialogue.setVisible(true);
        reponse = BrarifenLieux.getSelectedPlac();
            jTextFieldPlacBirt.setText(Brarifen.dicoLieux[reponse]);
            // Disposed only after its static result has been read.
            dialogue.dispose();
            retourPlacBirt=reponse;
    }                                                  

    /**
     * Same steps as the place-field action; a click or Enter on the button leads here.
     */
    private void jButtonDicoLieuxActionPerformed(ActionEvent evt) {                                                 
        
        int reponse;
        BrarifenLieux dialogue = new BrarifenLieux(null,true,retourPlacBirt);
        dialogue.setVisible(true);
        reponse = BrarifenLieux.getSelectedPlac();
            jTextFieldPlacBirt.setText(Brarifen.dicoLieux[reponse]);
            dialogue.dispose();
            retourPlacBirt=reponse;
        
    }                                                

    private void jTextFieldNomActionPerformed(ActionEvent evt) {                                              
    }                                             

    /**
     * Runs on every key release: forces the surname to upper case, then filters the table with the
     * text, taken literally, matched anywhere in any column.
     */
    private void jTextFieldNomKeyReleased(KeyEvent evt) {                                          

        // The filter is case-sensitive, and the typed text is forced to upper case, so only
        // entries stored in upper case can match.
        jTextFieldNom.setText(jTextFieldNom.getText().toUpperCase());

        String filtre = jTextFieldNom.getText();
        // A fresh sorter is built on every key release, so any sort order chosen by clicking a
        // column header is lost at each keystroke.
        TableRowSorter sorter = new TableRowSorter(tableNewi);
        // Quoted, so a character such as "(" is matched as typed.
        sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(filtre)));
        // With no column indices, the filter also checks the Integer columns through their text;
        // typing "19", for example, keeps rows whose Indice or Ordre contains 19.
        jTableNewi.setRowSorter(sorter);

    }                                         

    private void jButtonDicoNomsActionPerformed(ActionEvent evt) {                                                
        int reponse;
        // The value read afterwards comes from a static getter and is used as an index into
        // Brarifen.diconoms.
        BrarifenNoms dialogue = new BrarifenNoms(null,true,0);
        dialogue.setVisible(true);
        // The index from the name dictionary is used directly in Brarifen.diconoms.
        reponse = BrarifenNoms.getSelectedsurn();
            // setText fires no key event, so the table filter still reflects the last text the
            // user typed, not this chosen surname.
            jTextFieldNom.setText(Brarifen.diconoms[reponse]);
            dialogue.dispose();
    }                                               

    /**
     * Also runs when the window is closed, through the listener set up in initComponents.
     */
    private void jButtonAnnulerActionPerformed(ActionEvent evt) {                                               
        
        retourNum=memonum;
        // On cancel the surname result is a prompt text rather than empty.
        retourNom = "Entrez le nom ou supprimez ce personnage";
        retourPrenom = "";
        retourSex = "";
        retourDateBirt = "";
        // Resets the place to index 0, dropping both the constructor's default and any dictionary
        // pick.
        retourPlacBirt = 0;
        Brarifen.hauteurDico = getHeight();
        Brarifen.largeurDico = getWidth();
        setVisible(false);

        
    }                                              

    /**
     * Acts only when the text is exactly one character long. For example, "j" becomes "J". Pasting
     * several characters at once is left as is, and deleting back to one character upper-cases
     * that character.
     */
    private void jTextFieldPrenomKeyReleased(KeyEvent evt) {                                             

        //pour chaque nouveau prénom, met automatiquement la première lettre en majuscule
        if(jTextFieldPrenom.getText().length()==1) //si c'est le premier caractère, mettre en majuscule
        {
            jTextFieldPrenom.setText(jTextFieldPrenom.getText().toUpperCase());
        }
        
    }                                            

    /**
     * Compares the typed character with VK_ENTER, which has the same code as the newline
     * character.
     */
    private void jButtonDicoLieuxKeyTyped(KeyEvent evt) {                                          
        //déclenche l'action menée au clavier
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) jButtonDicoLieuxActionPerformed(null);
    }                                         

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays in
            // place.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged, and the dialog still opens with the current look and
            // feel.
            Logger.getLogger(BrarifenNewi.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(BrarifenNewi.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(BrarifenNewi.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(BrarifenNewi.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Standalone launch with record 0 for ficactu, parente and the link code; needs
                // the Brarifen arrays to be filled already.
                BrarifenNewi dialog = new BrarifenNewi(new JFrame(), true,0,0,0);
                // Closing the window ends the program. The dialog's own closing listener from
                // initComponents is also registered, so cancel runs as well.
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

}

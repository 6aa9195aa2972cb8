package brarifen;
import java.awt.BorderLayout;
import javax.swing.DefaultListModel;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.TreeModel;

public class BrarifenFrame extends javax.swing.JFrame {
    
    private String fichierGED;
    private String cheminFichiers;
    private boolean surLinux;
    
    
    private boolean saveOK = true;
    public boolean infook = false;
    public static boolean datereel = false;
    
    /**
     * Holds the previous value of ficactu, so that a "previous record" action can go back one
     * step.
     */
    private Integer ficprecedent = 0; // Dernière fiche consultée 
    /**
     * Static, so every BrarifenFrame instance and other classes share one current record; record
     * numbers start at 1.
     */
    public static Integer ficactu = 1; // numéro de la fiche actuellement consultée 
    
    public static String cheminphoto;
    private String chemindefaut; // Pour la sauvegarde du fichier gedem
    private String initpath; // Pour la sauvegarde du fichier gedem
    private String memo;
    
   
    private Integer nbrfiche = 0;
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
     */
    private final Integer[] numSosa = new Integer[35001]; // Les numéros sosa, indexés par le numéro de fiche.
    private final Integer[] refsosa = new Integer[35001]; // Les numéros sosa, indexés par le numéro de fiche.
    private Integer famp;
    private Integer famm;
    private Integer mariage;
    
    // Variables globales
    static int nbrgene = 10;
    /**
     * Horizontal box size in pixels; the tree drawing scales box positions from this value.
     */
    static int echx = 100; // taille horizontale des boîtes (arbres graphiques)
    static int traitpere;
    static int traitmere;
    static int personnage = 0;
    /**
     * Height step used for the first-name line inside a tree box.
     */
    static int echzprenom = 13;
    static int typearbre;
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
     */
    private final Integer[] newfams = new Integer[9];
    private Integer newfamc = 0;
    private String newnote;
    private String newoccu;
    private String newpict;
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
     */
    private final Integer[] newchil = new Integer[26];

    private String newdatechan;
    private String newtimechan;
 
    DefaultListModel Listfamc = new DefaultListModel();
    DefaultListModel Listfams = new DefaultListModel();
    DefaultListModel ListOncleTante = new DefaultListModel();
    DefaultListModel ListCousinCousine = new DefaultListModel();
    DefaultListModel ListNeveuxNiece = new DefaultListModel();
    DefaultTableModel tableIndividu = new DefaultTableModel();
    DefaultTableModel tableFamille = new DefaultTableModel();
    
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

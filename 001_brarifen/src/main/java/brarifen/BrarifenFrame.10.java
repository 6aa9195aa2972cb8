package brarifen;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JSplitPane;
import jln.JLN;

public class BrarifenFrame extends javax.swing.JFrame {
    private String fichierGED, cheminFichiers;
    private boolean saveOK = true;
    public static String cheminphoto;
    private String initpath;
    private Integer personnagecentral = 1;
    private JCheckBox AfficheSosa,FamilleElargie;
    private JSplitPane jSplitPane1,jSplitPane2,jSplitPane3,jSplitPane4;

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
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlGED));PrintWriter pw = new PrintWriter(bw)) {
            pw.println("0 HEAD");
            pw.println("1 SOUR HERENEUF sous Java");
            pw.println("2 VERS 1");
            pw.println("2 NAME BRARIFEN");
            pw.println("2 CORP GDM");
            pw.println("3 ADDR http://genealogie.example");
            Date Now = new Date();
            String nowged = DateToDMY(Now);pw.println("1 DATE " + DMYtoGED(nowged));
            String timeGED = DateToTime(Now, "HH:mm:ss");pw.println("2 TIME " + timeGED);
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
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlIND));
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
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlFAM));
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
                    }pw.println(i + " ;" + Brarifen.husb[i] + ';' + Brarifen.wife[i] + ';' + Brarifen.dateunion[i] + ';' + Brarifen.placunion[i]+ ';' + Brarifen.datemarr[i] + ';' + Brarifen.placmarr[i]+ ';' + typeunion + ';' + Brarifen.chil[i][1] + ';' + Brarifen.chil[i][2] + ';' + Brarifen.chil[i][3] + ';' + Brarifen.chil[i][4] + ';' + Brarifen.chil[i][5] + ';' + Brarifen.chil[i][6] + ';' + Brarifen.chil[i][7] + ';' + Brarifen.chil[i][8] + ';' + Brarifen.chil[i][9] + ';' + Brarifen.chil[i][10] + ';' + Brarifen.chil[i][11] + ';' + Brarifen.chil[i][12] + ';' + Brarifen.chil[i][13] + ';' + Brarifen.chil[i][14] + ';' + Brarifen.chil[i][15] + ';' + Brarifen.chil[i][16] + ';' + Brarifen.chil[i][17] + ';' + Brarifen.chil[i][18] + ';' + Brarifen.chil[i][19] + ';' + Brarifen.chil[i][20] + ';' + Brarifen.chil[i][21] + ';' + Brarifen.chil[i][22] + ';' + Brarifen.chil[i][23] + ';' + Brarifen.chil[i][24]);
                }
            }
            bw.close();
        } catch (IOException ex) {
            System.out.println("Exception sur pwe " + ex);JLN.MsgBox("ATTENTION L'enregistrement du fichier GEDFAM n'est pas complet: \nrécupérez le fichier BAK et renommer le en .ged", JLN.MsgBoxStyle.OkOnly, "OOPS! BRARIFEN A PLANTE");saveOK = false;
        }
        File urlPLA = new File(cheminFichiers + fichierGED + "lieu");      // on écrit le fichier Ged des lieux
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(urlPLA));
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
            int etatFenetre = getExtendedState();pw.println("FMAX " + etatFenetre);
            if (AfficheSosa.isSelected()) pw.println("SOSA OUI"); else pw.println("SOSA NON");
            if (FamilleElargie.isSelected()) pw.println("ELAR OUI"); else pw.println("ELAR NON");
            bw.close();
        } catch (IOException ex) {
            System.out.println("Exception sur pwe " + ex);JLN.MsgBox("ATTENTION L'enregistrement du fichier ini n'est pas complet: \neffacer ce fichier il en sera regénéré un autre à la prochaine utilisation.", JLN.MsgBoxStyle.OkOnly, "OOPS! BRARIFEN A PLANTE");saveOK = false;
        }
        // The backup copies the main GED file just written, so a partial GED from a failed write
        // above is copied too; the success message depends only on this copy, not on saveOK.
        File urlBAK = new File(cheminFichiers + JLN.Mid$(fichierGED, 1, JLN.Len(fichierGED) - 3) + "bak");
        boolean sauveOK = CopyFile(urlGED, urlBAK);
        if (sauveOK) JLN.MsgBox("Enregistrement réussi", JLN.MsgBoxStyle.OkOnly, "BRARIFEN");
        else JLN.MsgBox("Attention l'enregistrement a échoué, utiliser une copie de sauvegarde", JLN.MsgBoxStyle.OkOnly, "BRARIFEN");
    }

    private boolean CopyFile(File source, File dest) {
            // The source stream is closed by try-with-resources; a failure to open either file or
            // to copy returns false.
            try (FileInputStream sourceFile = new FileInputStream(source)) {
                try {
                    FileOutputStream destinationFile = new FileOutputStream(dest);
                    // Copies in 512 KB blocks, writing only the bytes read on each pass so the
                    // last partial block is not padded.
                    byte[] buffer = new byte[512 * 1024];
                    int nbLecture;
                    while ((nbLecture = sourceFile.read(buffer)) != -1) {
                        destinationFile.write(buffer, 0, nbLecture);
                    }
                    destinationFile.close();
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




}

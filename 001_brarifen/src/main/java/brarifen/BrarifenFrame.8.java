package brarifen;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import jln.JLN;

public class BrarifenFrame extends javax.swing.JFrame {

    private String fichierGED;          // Variable globale a la classe.
    private String cheminFichiers;      // Variable globale a la classe.
    public boolean infook = false;
    public static boolean datereel;
    private String memo;
    private Integer nbrfiche = 0;
    private Integer nbrfam = 0;
    private Integer nbrfams;
    private Integer nbrchil;
    private Integer personnagecentral = 1;
    private Integer newindi = 0; // Variables de la fiche INDI en cours de lecture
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
    private int newplacdeat;
    private String newdateburi;
    private int newplacburi;
    /**
     * Holds the FAMS links of the person being read. Only slots 1 to 8 are filled.
     */
    private final Integer[] newfams = new Integer[9];
    private Integer newfamc = 0;
    private String newnote;
    private String newoccu;
    private String newpict;
    private Integer newfam;      // Variables de la fiche FAM en cours de lecture
    private Integer newhusb;
    private Integer newwife;
    private String newdateunion;
    private int newplacunion;
    private String newdatemarr;
    private int newplacmarr;
    private String newtypemarr;
    /**
     * Holds the CHIL links of the family being read, in slots 1 to 25.
     */
    private final Integer[] newchil = new Integer[26];
    private String newdatechan;
    private String newtimechan;
    private javax.swing.JButton ButtonGo;
    private javax.swing.JTabbedPane jTabbedPane1;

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

                        // A level-0 line ending in "INDI" opens a person record. The FAM test
                        // below uses the same pattern with "FAM".
                        if (JLN.Mid$(ligne, 1, 1).equals("0") && (JLN.Mid$(ligne, JLN.Len(ligne) - 3, 4).equals("INDI"))) {
                            infook = true;
                            // A record is written to the arrays only when the next INDI header
                            // arrives, so nothing is saved before the first one. The last person
                            // is written by the else branch of the first FAM header.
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
                                // On passe a la fiche suivante
                                newindi = 0;                                                                    // mise a zero avant filling of newvars
                                // Fields are reset to empty strings here, but before the first
                                // record they are still null. Tags missing from the first person
                                // therefore store null.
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
                            } //endif
                            // Reads the record number from a header such as "0 @I12@ INDI" (12
                            // characters): start 4 and length 12 - 10 = 2 give "12". The four
                            // characters before it and the eight after it ("@ INDI" plus the
                            // leading "@I") must have exactly that shape.
                            newindi = JLN.Mid(ligne, 4, JLN.Len(ligne) - 10);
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
                        // to that event. A DATE under an event this code does not track is
                        // attached to whatever event memo still holds.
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
                                // Passer à la prochaine fiche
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
                            } else {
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
            // whatever was read.
            System.out.println("ATTENTION !!! UNE EXCEPTION A ETE DECELEE" + e);
        } // Fin LecturePuisFermeture il n'y a plus d'information
        // Stocker dans l'ultime emplacement des tableaux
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
}

package brarifen;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import jln.JLN;

public class BrarifenFrame extends JFrame {

    private String fichierGED;
    private String cheminFichiers;
    private boolean saveOK = true;
    private String memo;
    private Integer personnagecentral = 1;

    private int newnumsurn;
    private final Integer[] newfams = new Integer[9];
    private final Integer[] newchil = new Integer[26];
    private JButton ButtonGo;
    private JTabbedPane jTabbedPane1;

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
                        // The bound is j < 25, so only children 1 to 24 are read. chil[i][25] is
                        // not filled from the file. When mots has exactly 31 fields, reading
                        // mots[j + 7] for j = 24 reads index 31 and throws
                        // ArrayIndexOutOfBoundsException.
                        for (j = 1; j < 25; j++) {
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
                    // The id is parsed before the length check, so a blank line or an EOF line
                    // without a numeric first field throws NumberFormatException here.
                    int i = Integer.parseInt(mots[0].trim());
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
}

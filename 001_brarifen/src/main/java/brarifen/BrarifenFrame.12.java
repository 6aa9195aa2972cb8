package brarifen;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFrame;
import jln.JLN;

public class BrarifenFrame extends JFrame {

    private boolean saveOK = true;                //Sauvegarde permise
    public static boolean datereel;               //Date Gedcom exacte?
    public static Integer ficactu = 1;            //Fiche affichee au départ
    private Integer nbrfiche = 0;                 //Nombre de fiches
    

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
        JLN.MsgBox("Plus de Brarifen.place disponible dans le fichier des individus pour ajouter un p\u00e8re",
                JLN.MsgBoxStyle.OkOnly, "BRARIFEN AJOUTER UN PERE");
        return;
    } //if
    // Without a parent family, a new family is created with only the father and this child; a
    // family slot is free when both spouses are 0.
    if (Brarifen.famc[individu] == 0) {
        numfamille = 0;
        for (i = 1; i <= 35000; i++) {
            if (Brarifen.husb[i] == 0 && Brarifen.wife[i] == 0) {
                numfamille = i;
                i = 35000;
            }
        }
        if (numfamille == 0) {
            JLN.MsgBox("Plus de Brarifen.place disponible dans le fichier des familles",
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
    // Another person was chosen: the provisional links are undone. When the family already existed
    // this also clears its wife, first child and the child's parent link.
    if (numPere != BrarifenNewi.getNum()) {
        nbrfiche = nbrfiche - 1;
        Brarifen.husb[numfamille] = 0;
        Brarifen.wife[numfamille] = 0;
        Brarifen.chil[numfamille][1] = 0;
        Brarifen.famc[individu] = 0;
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
                if (rep == 0) {
                    numfamille = famille;
                    rang = 0;
                    for (int j = 1; j <= 25; j++) {
                        if (Brarifen.chil[numfamille][j] == 0) {
                            rang = j;
                            j = 25;
                        }
                    }
                    if (rang == 0) {
                        JLN.MsgBox("Plus de Brarifen.place pour un nouvel enfant dans cette famille",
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
            // An invalid date is only questioned if the record already had a birth date; otherwise
            // the entry is dropped silently. A yes stores the typed text unconverted.
            if (!Brarifen.datebirt[numPere].equals("")) {
                Brarifen.datebirt[numPere] = "";
                int msgrep = JLN.MsgBox("La date est incorrecte, voulez vous forcer cette date?",
                        JLN.MsgBoxStyle.YesNo, "BRARIFEN  Saisie de la date de naissance du p\u00e8re");
                if (msgrep == 0) {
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
            JLN.MsgBox("Plus de Brarifen.place disponible dans le fichier des individus pour ajouter une m\u00e8re",
                    JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout de la m\u00e8re");
            return;
        }
        if (Brarifen.famc[individu] == 0) {
            numfamille = 0;
            for (int imere = 1; imere <= 35000; imere++) {
                if (Brarifen.husb[imere] == 0 && Brarifen.wife[imere] == 0) {
                    numfamille = imere;
                    imere = 35000;
                }
            }
            if (numfamille == 0) {
                JLN.MsgBox("Plus de Brarifen.place disponible dans le fichier des familles",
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
        
        
        // The same rollback and adoption logic as for the father; the wife is cleared even when
        // the family existed before.
        if (numMere != BrarifenNewi.getNum()) {
            nbrfiche = nbrfiche - 1;
            Brarifen.husb[numfamille] = 0;
            Brarifen.wife[numfamille] = 0;
            Brarifen.chil[numfamille][1] = 0;
            Brarifen.famc[individu] = 0;
            Brarifen.fams[numMere][1] = 0;

            numMere = BrarifenNewi.getNum();
            // adopte des enfants ?
            int rep;
            for (int i = 1; i <= 4; i++) {
                int famille = Brarifen.fams[numMere][i];
                if (famille > 0) {
                    rep = JLN.MsgBox("Ce nouveau personnage fait-il partie de la famille de " + Brarifen.givn[Brarifen.husb[famille]] + " " + Brarifen.surn[Brarifen.husb[famille]] + "\net de " + Brarifen.givn[Brarifen.wife[famille]] + " " + Brarifen.surn[Brarifen.wife[famille]] + "\nqui ont comme enfant " + Brarifen.givn[Brarifen.chil[famille][1]] + " " + Brarifen.surn[Brarifen.chil[famille][1]] + "\net peut-\u00eatre d'autres...?", JLN.MsgBoxStyle.YesNo, "BRARIFEN Ajouter une m\u00e8re");
                    if (rep == 0) {
                        numfamille = famille;
                        int rang = 0;
                        for (int j = 1; j <= 25; j++) {
                            if (Brarifen.chil[numfamille][j] == 0) {
                                rang = j;
                                j = 25;
                            }
                        }
                        if (rang == 0) {
                            JLN.MsgBox("Plus de Brarifen.place pour un nouvel enfant dans cette famille",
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
                if (!Brarifen.datebirt[numMere].equals("")) {
                    Brarifen.datebirt[numMere] = "";
                    int msgrep = JLN.MsgBox("La date est incorrecte, voulez vous forcer cette date?",
                            JLN.MsgBoxStyle.YesNo, "BRARIFEN  Saisie de la date de naissance de la m\u00e8re");
                    if (msgrep == 0) {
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
}

package brarifen;

import java.util.Arrays;

/**
 * Les tableaux de l'arbre ouvert, partagés par toutes les fenêtres : les personnes et les familles
 * sont rangées par leur numéro, de 1 à 35000 (0 veut dire "personne"), les noms et les lieux dans
 * leurs dictionnaires, remplis à partir de 1.
 */
public class Brarifen {

    /**
     * Size 35001 lets index 35000 be used directly. Slot 0 is the "nobody" entry that every lookup
     * through a 0 link lands on, so it must stay filled like any other slot.
     */
    private static final int TAILLE = 35001;

    // Les personnes
    public static Integer[] refn = new Integer[TAILLE];
    public static String[] givn = new String[TAILLE];
    public static String[] surn = new String[TAILLE];
    public static int[] numsurn = new int[TAILLE];
    public static String[] nick = new String[TAILLE];
    public static String[] sex = new String[TAILLE];
    public static String[] datebirt = new String[TAILLE];
    public static int[] placbirt = new int[TAILLE];
    public static String[] datebapt = new String[TAILLE];
    public static int[] placbapt = new int[TAILLE];
    public static String[] datedeat = new String[TAILLE];
    public static int[] placdeat = new int[TAILLE];
    public static String[] dateburi = new String[TAILLE];
    public static int[] placburi = new int[TAILLE];
    public static Integer[] famc = new Integer[TAILLE];
    // Case 0 : marque posée par la mise à jour des listes ; cases 1 à 8 : les unions
    public static Integer[][] fams = new Integer[TAILLE][9];
    public static String[] note = new String[TAILLE];
    public static String[] occu = new String[TAILLE];
    public static String[] pict = new String[TAILLE];
    public static String[] datechan = new String[TAILLE];
    public static String[] timechan = new String[TAILLE];

    // Les familles
    public static Integer[] husb = new Integer[TAILLE];
    public static Integer[] wife = new Integer[TAILLE];
    // Case 0 : le nombre d'enfants ; cases 1 à 25 : les enfants
    public static Integer[][] chil = new Integer[TAILLE][26];
    public static String[] dateunion = new String[TAILLE];
    public static int[] placunion = new int[TAILLE];
    public static String[] datemarr = new String[TAILLE];
    public static int[] placmarr = new int[TAILLE];
    public static String[] typemarr = new String[TAILLE];

    // Les dictionnaires : le compte est la dernière case remplie
    public static String[] diconoms = new String[TAILLE];
    public static int nbrNoms = 0;
    public static String[] dicoLieux = new String[TAILLE];
    public static String[] dicoVille = new String[TAILLE];
    public static int nbrLieux = 0;

    // Taille de la boîte de choix d'une personne (HDIC et LDIC du .ini de l'arbre)
    public static int largeurDico = 800;
    public static int hauteurDico = 500;

    static {
        // Every string table starts as "" instead of null. The .equals tests and drawString calls
        // then work on any slot, including slot 0 and unused numbers, before a tree is loaded.
        for (String[] table : new String[][] {givn, surn, nick, sex, datebirt, datebapt, datedeat, dateburi, note, occu,
                pict, datechan, timechan, dateunion, datemarr, typemarr, diconoms, dicoLieux, dicoVille}) {
            Arrays.fill(table, "");
        }
        // Integer tables start as null in Java. Filling them with 0 lets comparisons like husb[f]
        // != 0 unbox, and lets famc and fams values be used as indexes, without a
        // NullPointerException.
        for (int i = 0; i < TAILLE; i++) {
            refn[i] = 0;
            famc[i] = 0;
            husb[i] = 0;
            wife[i] = 0;
            Arrays.fill(fams[i], 0);
            Arrays.fill(chil[i], 0);
        }
    }
}

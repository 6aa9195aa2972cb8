package brarifen;

import java.awt.Frame;

/**
 * Dictionnaire des lieux (Ville,CP,Département,Région,Pays,Subdivision) : rend le numéro du lieu
 * choisi dans Brarifen.dicoLieux.
 */
public class BrarifenLieux extends BrarifenDico {

    private static int retourPlac;

    public BrarifenLieux(Frame parent, boolean modal, int lieu) {
        super(parent, modal, "BRARIFEN Dictionnaire des lieux", Brarifen.dicoLieux, Brarifen.nbrLieux, lieu);
        retourPlac = lieu;
    }

    public static int getSelectedPlac() {
        return retourPlac;
    }

    @Override
    void repondre(int numero) {
        retourPlac = numero;
    }

    // Le lieu est complété à six champs, comme les lecteurs le rangent, et sa ville va dans dicoVille.
    @Override
    int ajouter(String lieu) {
        // Limit -1 keeps trailing empty fields in the count, so "Paris,75" grows to "Paris,75,,,,"
        // with six fields.
        while (lieu.split(",", -1).length < 6) {
            lieu = lieu + ",";
        }
        // Incremented before storing, so nbrLieux always names the last filled slot and is the
        // number returned.
        Brarifen.nbrLieux++;
        Brarifen.dicoLieux[Brarifen.nbrLieux] = lieu;
        Brarifen.dicoVille[Brarifen.nbrLieux] = lieu.split(",")[0];
        return Brarifen.nbrLieux;
    }
}

package brarifen;

import java.awt.Frame;

/**
 * Dictionnaire des noms de famille : rend le numéro du nom choisi dans Brarifen.diconoms.
 */
public class BrarifenNoms extends BrarifenDico {

    /**
     * Static so the caller can read the choice with getSelectedsurn after the modal dialog has
     * closed; it starts at the number given on opening.
     */
    private static int retourNom;

    public BrarifenNoms(Frame parent, boolean modal, int nom) {
        super(parent, modal, "BRARIFEN Dictionnaire des noms", Brarifen.diconoms, Brarifen.nbrNoms, nom);
        retourNom = nom;
    }

    public static int getSelectedsurn() {
        return retourNom;
    }

    @Override
    void repondre(int numero) {
        retourNom = numero;
    }

    // Les noms de famille sont rangés en majuscules.
    @Override
    int ajouter(String nom) {
        // The count is raised before the store, so names sit at 1..nbrNoms and the new one's index
        // is what is returned.
        Brarifen.nbrNoms++;
        Brarifen.diconoms[Brarifen.nbrNoms] = nom.toUpperCase();
        return Brarifen.nbrNoms;
    }
}

/*
 * Drives the real main window on a copy of a family GEDCOM file, opening each dialog from the
 * menu, label, button or tree node that calls it, and then checking both the shared Brarifen
 * arrays and what the window shows. Each test gets a new window and a newly opened tree from
 * demarrer, and fermer disposes of the window afterwards. Fields are reached by name through champ
 * and dialogs by class through fenetre, and every Swing change runs through surSwing. Some tests
 * also write the shared arrays directly to set up a family before they open a dialog.
 */
package brarifen;

import static brarifen.Pilote.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import jln.JLNOpenJPG;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Les boîtes de dialogue, ouvertes depuis leur appelant sur un arbre ouvert. */
class BrarifenDialoguesTest {

    /**
     * JUnit supplies a new temporary folder for each test, so the copied file and anything saved
     * beside it do not carry over from one test to the next.
     */
    @TempDir
    File dossier;
    BrarifenFrame fenetre;

    @BeforeEach
    void demarrer() throws Exception {
        fenetre = Pilote.demarrer(dossier);
        // The tree is opened from a copy because several tests save it and then read the written
        // files back from this folder.
        ouvrir(copie("famille.ged", dossier));
    }

    @AfterEach
    void fermer() {
        surSwing(fenetre::dispose);
    }

    /**
     * The named field is cast to AbstractButton, so this helper works only on fields of that type.
     */
    private String texte(String bouton) {
        return ((AbstractButton) champ(fenetre, bouton)).getText();
    }

    /** Tape dans le champ de recherche d'un dictionnaire puis clique sur l'un de ses boutons. */
    private static void dictionnaire(Class<? extends JDialog> classe, String saisie, String action) {
        // Setting the text alone does not filter, because the dialog filters on key release;
        // relacher triggers that event so the list is rebuilt before its first row is selected.
        JDialog boite = fenetre(classe, d -> true);
        JTextField filtre = champ(boite, "jTextFieldFiltre");
        JList<?> liste = champ(boite, "jListDico");
        surSwing(() -> {
            filtre.setText(saisie);
            relacher(filtre);
            // Row 0 is the first entry that contains the typed text, ignoring case; with Annuler
            // this selection is ignored.
            liste.setSelectedIndex(0);
        });
        surSwing(bouton(boite, action)::doClick);
        // This empty task runs only after the caller's code that follows the modal dialog has
        // finished, such as storing the answer, so the assertions see its result.
        surSwing(() -> { });
    }

    @Test
    void surnameDictionaryReplacesTheSurnameAddsNewOnesAndCancelKeepsIt() {
        // The surname label opens the names dictionary with the person's current surname already
        // selected, which the next assertion checks.
        cliquer(champ(fenetre, "Labelsurn"));
        JList<?> liste = champ(fenetre(BrarifenNoms.class, d -> true), "jListDico");
        assertEquals("MARTIN", liste.getSelectedValue());
        dictionnaire(BrarifenNoms.class, "dur", "Sélectionner");
        assertEquals("DURAND", Brarifen.surn[1]);
        assertEquals("DURAND", texte("Labelsurn"));

        // The typed text is stored in upper case as the new last entry of the dictionary and
        // becomes the surname, so "leroy" is saved as "LEROY".
        cliquer(champ(fenetre, "Labelsurn"));
        dictionnaire(BrarifenNoms.class, "leroy", "Ajouter la saisie");
        assertEquals("LEROY", Brarifen.surn[1]);
        assertEquals("LEROY", Brarifen.diconoms[Brarifen.nbrNoms]);

        cliquer(champ(fenetre, "Labelsurn"));
        dictionnaire(BrarifenNoms.class, "dup", "Annuler");
        assertEquals("LEROY", Brarifen.surn[1]);
    }

    @Test
    void placeDictionaryChoosesAddsAndKeepsPlacesThatAreSaved() throws Exception {
        // Person 2 gets an existing place for birth and a newly added place for death.
        appeler(fenetre, "affiche", 2);
        cliquer(champ(fenetre, "Labelplacbirt"));
        dictionnaire(BrarifenLieux.class, "paris", "Sélectionner");
        assertEquals("Paris,75,Seine,Île-de-France,France,", texte("Labelplacbirt"));

        cliquer(champ(fenetre, "Labelplacdeat"));
        // "Brest,29" splits into 2 fields, so four commas are added to reach six, giving
        // "Brest,29,,,,", and its first field "Brest" becomes the town.
        dictionnaire(BrarifenLieux.class, "Brest,29", "Ajouter la saisie");
        assertEquals("Brest,29,,,,", Brarifen.dicoLieux[Brarifen.placdeat[2]]);
        assertEquals("Brest", Brarifen.dicoVille[Brarifen.placdeat[2]]);

        cliquer(champ(fenetre, "Labelplacbirt"));
        dictionnaire(BrarifenLieux.class, "Lyon", "Annuler");
        assertEquals("Paris,75,Seine,Île-de-France,France,", Brarifen.dicoLieux[Brarifen.placbirt[2]]);

        // Saving after the confirmation writes the GEDCOM file, where the chosen place follows its
        // date line, and the .gedlieu file, where the added place appears as semicolon-separated
        // fields.
        cliquer(champ(fenetre, "jMenuEnregistre"));
        repondre(JOptionPane.OK_OPTION);
        String ged = Files.readString(new File(dossier, "famille.ged").toPath());
        assertTrue(ged.contains("2 DATE 3 JAN 1920\n2 PLAC Paris,75,Seine,Île-de-France,France,"));
        assertTrue(Files.readString(new File(dossier, "famille.gedlieu").toPath()).contains(" ;Brest;29;;;;"));
    }

    @Test
    void unionTypeChosenFromTheUnionTreeShowsInIt() {
        JTree arbre = champ(fenetre, "jTreeViewFams");
        // Two rounds from the same node: the first chooses type 2 and validates, the second
        // cancels, and both must leave PACS as the union type, so cancelling keeps the stored
        // value.
        for (int reponse : new int[] {2, -1}) {
            cliquerNoeud(arbre, "Autre union");
            JDialog boite = fenetre(BrarifenUnion.class, d -> true);
            AbstractButton[] types = champ(boite, "jRadioButtonType");
            if (reponse < 0) {
                surSwing(bouton(boite, "Annuler")::doClick);
            } else {
                // The dialog opens on the family's current type, which on the first round is type
                // 1.
                assertTrue(types[1].isSelected());
                surSwing(() -> {
                    types[reponse].setSelected(true);
                    bouton(boite, "Valider").doClick();
                });
            }
            surSwing(() -> { });
            assertEquals("PACS", Brarifen.typemarr[2]);
        }
        // Once a type is set, the node's label includes its name, and the dialog must still open
        // from the renamed node.
        cliquerNoeud(arbre, "Autre union: PACS");
        surSwing(bouton(fenetre(BrarifenUnion.class, d -> true), "Annuler")::doClick);
    }

    @Test
    void aProposOpensAndCloses() {
        cliquer(champ(fenetre, "jMenuItem7"));
        BrarifenAbout boite = fenetre(BrarifenAbout.class, d -> true);
        surSwing(bouton(boite, "Fermer")::doClick);
        assertFalse(boite.isShowing());
    }

    /** Part de l'image faite de pixels gris clair, la couleur des cases de l'arbre. */
    private static double gris(BufferedImage image) {
        // Counts the pixels whose red value is strictly between 170 and 225 and whose blue value
        // is within 12 of the red, then divides by the total; for example, 300 such pixels in a
        // 100 by 100 image give 0.03.
        int nombre = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                Color pixel = new Color(image.getRGB(x, y));
                nombre += pixel.getRed() > 170 && pixel.getRed() < 225 && Math.abs(pixel.getRed() - pixel.getBlue()) < 12 ? 1 : 0;
            }
        }
        return (double) nombre / (image.getWidth() * image.getHeight());
    }

    @Test
    void arbreTabDrawsEachKindOfTreeAndEnregJpgWritesWhatIsShown() throws Exception {
        // Shows person 5 on the tree tab and, for each of the four tree types, redraws, saves the
        // visible part and checks that the image is as wide as the visible panel and that more
        // than 2% of it is light grey.
        appeler(fenetre, "affiche", 5);
        surSwing(() -> ((JTabbedPane) champ(fenetre, "jTabbedPane1")).setSelectedIndex(2));
        File fichier = new File(dossier, "arbre.jpg");
        for (int type = 0; type < 4; type++) {
            int choix = type;
            surSwing(() -> ((javax.swing.JComboBox<?>) champ(fenetre, "jComboBox1")).setSelectedIndex(choix));
            cliquerEtAttendre(fenetre, "jButtonActualiser");
            cliquerEtAttendre(fenetre, "jButtonEnregistrerArbre");
            BufferedImage image = ImageIO.read(fichier);
            // Only the visible rectangle is saved, so the image width is the viewport width, not
            // the full width of the tree.
            assertEquals(((javax.swing.JComponent) champ(fenetre, "jPanel8")).getVisibleRect().width, image.getWidth());
            assertTrue(gris(image) > 0.02, "arbre " + type);
        }
        // la molette fait défiler l'arbre ; l'arbre des ascendants s'arrête à 10 générations
        BrarifenArbres panneau = composant(champ(fenetre, "jPanel8"), BrarifenArbres.class);
        surSwing(() -> panneau.dispatchEvent(new java.awt.event.MouseWheelEvent(panneau, MouseEvent.MOUSE_WHEEL,
                System.currentTimeMillis(), 0, 10, 10, 0, false, java.awt.event.MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1)));
        // la case Molette, cochée au départ, fait défiler la molette seule en largeur
        assertEquals(1000, BrarifenFrame.jScrollPaneArbres.getHorizontalScrollBar().getValue());
        surSwing(() -> {
            ((javax.swing.JComboBox<?>) champ(fenetre, "jComboBox1")).setSelectedIndex(0);
            ((javax.swing.JSpinner) champ(fenetre, "jSpinnerNbrGene")).setValue(12);
        });
        // With tree type 0 and 12 generations requested, the refresh shows a message and nbrgene
        // is left at 10.
        cliquer(champ(fenetre, "jButtonActualiser"));
        assertTrue(repondre(JOptionPane.OK_OPTION).startsWith("Le nombre de génération est trop élevé"));
        assertEquals(10, BrarifenFrame.nbrgene);
        surSwing(() -> ((javax.swing.JSpinner) champ(fenetre, "jSpinnerNbrGene")).setValue(6));
        // After jCheckBox1 is ticked, the saved image must be dark near its lower right corner,
        // with a red value below 30.
        cliquerEtAttendre(fenetre, "jCheckBox1");
        cliquerEtAttendre(fenetre, "jButtonActualiser");
        cliquerEtAttendre(fenetre, "jButtonEnregistrerArbre");
        BufferedImage noir = ImageIO.read(fichier);
        assertTrue(new Color(noir.getRGB(noir.getWidth() - 20, noir.getHeight() - 20)).getRed() < 30);
    }

    @Test
    void cousinsTreeGivesEachHalfFamilyOfTheGrandparentsItsOwnColumns() {
        // Pierre (2), Hélène (3) et la mère de Marie (12) ont chacun une autre famille avec un
        // enfant ; Marie (4) a une sœur (15)
        int[][] familles = {{3, 2, 7, 8}, {4, 9, 3, 10}, {5, 11, 12, 4}, {6, 13, 12, 14}};
        Brarifen.chil[5][2] = 15;
        // Each row gives a family number, the husband, the wife and one child; the child's famc
        // points back to that family, and each parent receives the family in fams slot 1, or in
        // slot 2 if slot 1 is already taken.
        for (int[] f : familles) {
            Brarifen.husb[f[0]] = f[1];
            Brarifen.wife[f[0]] = f[2];
            Brarifen.chil[f[0]][1] = f[3];
            Brarifen.famc[f[3]] = f[0];
            for (int p = 1; p <= 2; p++) {
                // Person 12 is the wife in both families 5 and 6, so the first row fills her slot
                // 1 and the second row finds it taken and uses slot 2.
                Brarifen.fams[f[p]][Brarifen.fams[f[p]][1] == 0 ? 1 : 2] = f[0];
                Brarifen.sex[f[p]] = p == 1 ? "M" : "F";
            }
        }
        java.util.Set<String> cases = new java.util.HashSet<>();
        java.util.List<Integer> personnes = new java.util.ArrayList<>();
        // The override draws nothing: it records each person it places and fails if two people
        // land on the same x and the same row, with the row taken as y divided by echx.
        BrarifenArbres arbre = new BrarifenArbres() {
            @Override
            public boolean traceIndividu(java.awt.Graphics g, int personne, int x, int y, String lien, int famwedd) {
                assertTrue(cases.add(x + ":" + Math.round(y / (double) BrarifenFrame.echx)), "case " + x + " prise deux fois");
                personnes.add(personne);
                return true;
            }
        };
        // Tree type 2 with person 5 at the root; rafraichir makes paintComponent recompute the
        // layout, and the 10 by 10 image only provides a Graphics object.
        BrarifenFrame.typearbre = 2;
        BrarifenFrame.personnage = 5;
        BrarifenFrame.rafraichir = true;
        surSwing(() -> arbre.paintComponent(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics()));
        assertTrue(personnes.containsAll(java.util.List.of(8, 10, 14, 15)));
    }

    @Test
    void photoChosenInASubFolderIsStoredAndSaved() throws Exception {
        // Builds a photo folder with one image and a subfolder with another, then sets the photo
        // path by answering the folder prompt.
        File photos = new File(dossier, "photos");
        File album = new File(photos, "album");
        assertTrue(album.mkdirs());
        ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(photos, "ici.jpg"));
        ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(album, "jean.jpg"));
        cliquer(champ(fenetre, "jMenuCheminPhoto"));
        repondre(photos.getPath());

        cliquer(champ(fenetre, "jButtonImage"));
        JLNOpenJPG choix = fenetre(JLNOpenJPG.class, d -> true);
        // Opening with the default choice stores only the file name, not its path.
        surSwing(((AbstractButton) champ(choix, "jButtonOuvrir"))::doClick);
        surSwing(() -> { });
        assertEquals("ici.jpg", Brarifen.pict[1]);

        cliquer(champ(fenetre, "jButtonImage"));
        JLNOpenJPG choix2 = fenetre(JLNOpenJPG.class, d -> true);
        JList<?> dossiers = champ(choix2, "jListRep");
        surSwing(() -> {
            // Double-clicking the first folder entry goes into the subfolder; picking an image
            // there asks about the different folder, and answering YES moves the photo path to
            // that subfolder.
            dossiers.setSelectedIndex(0);
            dossiers.dispatchEvent(new MouseEvent(dossiers, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 2, false));
        });
        surSwing(((AbstractButton) champ(choix2, "jButtonOuvrir"))::doClick);
        assertTrue(repondre(JOptionPane.YES_OPTION).contains("différent"));
        assertEquals("jean.jpg", Brarifen.pict[1]);
        assertEquals(album, new File(BrarifenFrame.cheminphoto));
        assertEquals("jean.jpg", texte("jButtonImage"));

        // The saved GEDCOM file holds the name on a FILE line, and the .gedind file holds it in
        // the person's line.
        cliquer(champ(fenetre, "jMenuEnregistre"));
        repondre(JOptionPane.OK_OPTION);
        assertTrue(Files.readString(new File(dossier, "famille.ged").toPath()).contains("2 FILE jean.jpg"));
        assertTrue(Files.readString(new File(dossier, "famille.gedind").toPath()).contains(";M;jean.jpg;"));
    }

    @Test
    void addingAFatherAndAChildGoesThroughTheNewPersonDialog() {
        // Adding a father to person 4 creates a male person in the family's husband slot and shows
        // him in the window.
        appeler(fenetre, "affiche", 4);
        cliquer(champ(fenetre, "jMenuAjoutPere"));
        valider("Albert", "");
        int pere = Brarifen.husb[Brarifen.famc[4]];
        assertEquals("DURAND Albert", Brarifen.surn[pere] + " " + Brarifen.givn[pere]);
        assertEquals("M", Brarifen.sex[pere]);
        assertEquals("Albert", texte("Labelgivn"));

        // un enfant déjà dans l'arbre, choisi dans la table de la boîte, par le bouton de la barre :
        // c'est lui qui reçoit la famille et qui est affiché, sans perdre son décès
        Brarifen.datedeat[4] = "1 JAN 2000";
        appeler(fenetre, "affiche", 3);
        // jButton4 adds a child to person 3; choosing person 4 from the table puts her third in
        // family 1 and changes her famc to 1, while person 8 keeps no filiation.
        cliquer(champ(fenetre, "jButton4"));
        choisir("Marie");
        assertEquals(4, Brarifen.chil[1][3]);
        assertEquals(1, Brarifen.famc[4]);
        assertEquals(0, Brarifen.famc[8]);
        assertEquals("Marie", texte("Labelgivn"));
        assertEquals("1 JAN 2000", Brarifen.datedeat[4]);

        // la boîte fermée par sa fenêtre vaut une annulation : rien ne reste d'Albert
        cliquer(champ(fenetre, "jMenuAjoutEnfant"));
        BrarifenNewi boite = fenetre(BrarifenNewi.class, d -> true);
        // The close event is queued on the event thread, and the close is treated as a cancel:
        // family 2 keeps child 8 in its second slot and person 8 has no given name.
        SwingUtilities.invokeLater(() -> boite.dispatchEvent(new java.awt.event.WindowEvent(boite, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        surSwing(() -> { });
        assertEquals(8, Brarifen.chil[2][2]);
        assertEquals("", Brarifen.givn[8]);
    }

    /** Tape ce prénom et cette date dans la boîte ouverte pour un nouveau personnage, puis « Valider ». */
    private static void valider(String prenom, String date) {
        // Fills both fields and clicks Valider in a single event-thread task, then waits with an
        // empty task so the caller can finish handling the new person.
        BrarifenNewi boite = fenetre(BrarifenNewi.class, d -> true);
        surSwing(() -> {
            ((JTextField) champ(boite, "jTextFieldPrenom")).setText(prenom);
            ((JTextField) champ(boite, "jTextFieldDateBirt")).setText(date);
            ((AbstractButton) champ(boite, "jButtonValider")).doClick();
        });
        surSwing(() -> { });
    }

    /** Choisit le personnage de ce prénom dans la table de la boîte ouverte, puis « Sélectionner le personnage existant ». */
    private static void choisir(String prenom) {
        BrarifenNewi boite = fenetre(BrarifenNewi.class, d -> true);
        JTable table = champ(boite, "jTableNewi");
        surSwing(() -> {
            // Selects the last row whose third column equals the given name; if no row matches,
            // the button is clicked with nothing selected.
            for (int ligne = 0; ligne < table.getRowCount(); ligne++) {
                if (prenom.equals(table.getValueAt(ligne, 2))) {
                    table.setRowSelectionInterval(ligne, ligne);
                }
            }
            ((AbstractButton) champ(boite, "jButtonSelectionner")).doClick();
        });
        surSwing(() -> { });
    }

    @Test
    void aSpouseChosenInTheTreeTakesTheFamilyInHisFirstFreeUnion() {
        // Person 5 takes person 4 as spouse in family 3, which goes into person 4's first free
        // union slot, slot 2, and leaves slot 3 empty.
        appeler(fenetre, "affiche", 5);
        cliquer(champ(fenetre, "jMenuAjoutConjoint"));
        choisir("Marie");
        assertEquals(4, Brarifen.wife[3]);
        assertEquals(3, Brarifen.fams[5][1]);
        assertEquals(3, Brarifen.fams[4][2]);
        assertEquals(0, Brarifen.fams[4][3]);
        assertEquals(0, Brarifen.fams[7][1]);
    }

    @Test
    void aFatherChosenInTheTreeAndRefusedLeavesTheMotherAndChildren() {
        // Family 2 has no husband to begin with; choosing an existing man as father and then
        // refusing the prompt about his family leaves family 2 with its mother, its child and
        // still no husband.
        Brarifen.husb[2] = 0;
        Brarifen.fams[1][1] = 0;
        appeler(fenetre, "affiche", 5);
        cliquer(champ(fenetre, "jMenuAjoutPere"));
        choisir("Pierre");
        assertTrue(repondre(JOptionPane.NO_OPTION).startsWith("Ce nouveau personnage fait-il partie de la famille de Pierre MARTIN"));
        assertEquals(2, Brarifen.famc[5]);
        assertEquals(4, Brarifen.wife[2]);
        assertEquals(5, Brarifen.chil[2][1]);
        assertEquals(0, Brarifen.husb[2]);
        assertEquals(0, Brarifen.fams[7][1]);
    }

    @Test
    void newPersonDialogKeepsTheChosenBirthPlaceWhenThePlaceDictionaryIsCancelled() {
        // The new-child dialog opens with a birth place already filled in; choosing Paris replaces
        // it, and a later cancelled dictionary must keep Paris rather than restore the first
        // place.
        cliquer(champ(fenetre, "jMenuAjoutEnfant"));
        BrarifenNewi boite = fenetre(BrarifenNewi.class, d -> true);
        JTextField lieu = champ(boite, "jTextFieldPlacBirt");
        assertEquals("Lyon,69,Rhône,Auvergne-Rhône-Alpes,France,", lieu.getText());
        cliquer(champ(boite, "jButtonDicoLieux"));
        dictionnaire(BrarifenLieux.class, "Paris", "Sélectionner");
        cliquer(champ(boite, "jButtonDicoLieux"));
        dictionnaire(BrarifenLieux.class, "", "Annuler");
        assertEquals("Paris,75,Seine,Île-de-France,France,", lieu.getText());
        surSwing(((AbstractButton) champ(boite, "jButtonAnnuler"))::doClick);
    }

    @Test
    void deletingAPersonAFiliationAndAUnion() {
        // Person 6 gets extra fields that must not come back when the record is reused; deleting
        // it brings a prompt that names the father and keeps family 1, and the window then shows
        // another person.
        Brarifen.nick[6] = "Lou";
        Brarifen.occu[6] = "Boulanger";
        Brarifen.datedeat[6] = "1 JAN 2000";
        appeler(fenetre, "affiche", 6);
        cliquer(champ(fenetre, "jMenuSupprimer"));
        assertTrue(repondre(JOptionPane.OK_OPTION).contains("son père Pierre MARTIN SANS détruire la famille 1"));
        assertEquals("", Brarifen.surn[6]);
        assertEquals(0, Brarifen.chil[1][2]);
        assertEquals("Pierre", texte("Labelgivn"));

        // Removing person 5's filiation clears both its famc and its slot in family 2.
        appeler(fenetre, "affiche", 5);
        cliquer(champ(fenetre, "jMenuSupprimeFilliation"));
        repondre(JOptionPane.OK_OPTION);
        assertEquals(0, Brarifen.famc[5]);
        assertEquals(0, Brarifen.chil[2][1]);

        // Deleting the union first asks for the family number, then for confirmation, after which
        // the husband link and the husband's first union slot are cleared.
        cliquer(champ(fenetre, "jMenuSupprimeFamille"));
        repondre("2");
        assertTrue(repondre(JOptionPane.OK_OPTION).startsWith("Confirmer la destruction de l'union entre Jean MARTIN et Marie DURAND"));
        assertEquals(0, Brarifen.husb[2]);
        assertEquals(0, Brarifen.fams[1][1]);

        // la conjointe de Paul prend la fiche 6 et l'union 2 libérées, sans rien de leur passé
        cliquer(champ(fenetre, "jMenuAjoutConjoint"));
        valider("Rose", "ABT 1990");
        // une date hors du format jj/mm/aaaa est gardée telle quelle si on la force
        assertTrue(repondre(JOptionPane.YES_OPTION).startsWith("La date est incorrecte"));
        assertEquals("ABT 1990", Brarifen.datebirt[6]);
        assertEquals(6, Brarifen.wife[2]);
        // The joined string fails if any field of the freed record or union is not empty:
        // nickname, occupation, death date or union type.
        assertEquals("Rose||||", Brarifen.givn[6] + "|" + Brarifen.nick[6] + "|" + Brarifen.occu[6] + "|" + Brarifen.datedeat[6] + "|" + Brarifen.typemarr[2]);
    }

    @Test
    void deletingAChildOfASingleParentKeepsTheFamilyOfHisSiblings() {
        // Without a wife in family 1, deleting person 6 keeps that family for its other child: the
        // husband stays and person 1 keeps famc 1.
        Brarifen.wife[1] = 0;
        Brarifen.fams[3][1] = 0;
        appeler(fenetre, "affiche", 6);
        cliquer(champ(fenetre, "jMenuSupprimer"));
        assertTrue(repondre(JOptionPane.OK_OPTION).contains("son père Pierre MARTIN SANS détruire la famille 1"));
        assertEquals(2, Brarifen.husb[1]);
        assertEquals(1, Brarifen.famc[1]);

        // Family 1 is then rebuilt with only a mother and with person 6 again as second child, so
        // deleting it takes three prompts, the last one naming the mother.
        Brarifen.husb[1] = 0;
        Brarifen.fams[2][1] = 0;
        Brarifen.wife[1] = 3;
        Brarifen.fams[3][1] = 1;
        Brarifen.surn[6] = "MARTIN";
        Brarifen.givn[6] = "Léa";
        Brarifen.famc[6] = 1;
        Brarifen.chil[1][2] = 6;
        appeler(fenetre, "affiche", 6);
        cliquer(champ(fenetre, "jMenuSupprimer"));
        repondre(JOptionPane.OK_OPTION);
        repondre(JOptionPane.OK_OPTION);
        assertTrue(repondre(JOptionPane.OK_OPTION).contains("sa mère Hélène DUPONT SANS détruire la famille 1"));
        assertEquals(3, Brarifen.wife[1]);
        assertEquals(1, Brarifen.famc[1]);

        // une famille détruite avec ses enfants ne reste pas leur famille
        cliquer(champ(fenetre, "jMenuSupprimeFamille"));
        repondre("1");
        repondre(JOptionPane.OK_OPTION);
        repondre(JOptionPane.OK_OPTION);
        assertEquals(0, Brarifen.famc[1]);
    }

    @Test
    void coherenceDialogWritesItsReport() {
        // une union sans enfant, d'époux trop jeunes
        Brarifen.husb[3] = 6;
        Brarifen.wife[3] = 3;
        Brarifen.datebirt[3] = "1 JAN 1960";
        Brarifen.dateunion[3] = "1 JAN 1970";
        cliquer(champ(fenetre, "jMenuItemCoherance"));
        BrarifenCohe boite = fenetre(BrarifenCohe.class, d -> true);
        surSwing(bouton(boite, "Lancer l'analyse de la cohérence")::doClick);
        String rapport = ((JTextPane) champ(boite, "jTextPane1")).getText();
        assertTrue(rapport.contains("se sont marié respectivement à l'age de 17 et 10ans"));
        assertTrue(rapport.endsWith("Fin de vérification de la cohérance."));
        surSwing(bouton(boite, "Quitter")::doClick);
        assertFalse(boite.isShowing());
    }

    @Test
    void dialogsOpenFromTheirOwnMain() {
        // Each dialog's main opens it without the main window, and the test then finds it by class
        // and disposes of it.
        BrarifenCohe.main(new String[0]);
        surSwing(fenetre(BrarifenCohe.class, d -> true)::dispose);
        BrarifenNewi.main(new String[0]);
        surSwing(fenetre(BrarifenNewi.class, d -> true)::dispose);
    }
}

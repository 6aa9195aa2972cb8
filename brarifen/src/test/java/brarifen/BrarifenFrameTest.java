/*
 * Drives the main window end to end, the way a user would. Each test starts the program through
 * Pilote with a temporary folder as its home directory. It then answers the file chooser and
 * option boxes the program opens, and checks both the window's components and the static arrays of
 * Brarifen that hold the loaded tree, where people and families are addressed by record number. A
 * click that may open a modal box is posted without waiting. The next repondre, ouvrir or
 * selecteur call finds that box and closes it, so each click must be followed by exactly the
 * answers it expects, in order. Most tests first load famille.ged from the test resources into the
 * shared static arrays and check values from that file.
 */
package brarifen;

import static brarifen.Pilote.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** La fenêtre principale, démarrée comme le fait son main. */
class BrarifenFrameTest {

    /**
     * JUnit supplies a new folder for each test. It also becomes user.home, so the .brarifen.ini
     * written on save lands here and not in the real home.
     */
    @TempDir
    File dossier;
    BrarifenFrame fenetre;

    @BeforeEach
    void demarrer() {
        fenetre = Pilote.demarrer(dossier);
    }

    /**
     * Disposing on the Swing thread and waiting hides this window, so the next test's start looks
     * for a showing BrarifenFrame and cannot pick up this one.
     */
    @AfterEach
    void fermer() {
        surSwing(fenetre::dispose);
    }

    /**
     * The record fields such as Labelgivn are buttons whose text shows the value, so their text is
     * the displayed field.
     */
    private String texte(String bouton) {
        return ((AbstractButton) champ(fenetre, bouton)).getText();
    }

    /**
     * The click is posted without waiting, because items like Nouveau or Ouvrir open modal boxes
     * that the test answers next.
     */
    private void menu(String item) {
        cliquer(champ(fenetre, item));
    }

    /** Clic de souris, sans attendre : il peut ouvrir une boîte modale. */
    private static void clic(JComponent composant, Rectangle zone, int bouton) {
        // The event lands two pixels inside the rectangle's corner, so it hits the table cell or
        // list row the rectangle bounds; the click count is one.
        SwingUtilities.invokeLater(() -> composant.dispatchEvent(new MouseEvent(composant, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, zone.x + 2, zone.y + 2, 1, false, bouton)));
    }

    @Test
    void startOpensAPlainGedInTheWindowWithTabsMenusAndToolbar() throws Exception {
        // After loading, the second tab is selected, and the first record, Jean, is shown.
        ouvrir(copie("famille.ged", dossier));
        assertEquals(3, ((JTabbedPane) champ(fenetre, "jTabbedPane1")).getTabCount());
        assertEquals(4, ((JMenuBar) champ(fenetre, "jMenuBar1")).getMenuCount());
        assertEquals(5, ((JToolBar) champ(fenetre, "jToolBar1")).getComponentCount());
        assertEquals("Jean", texte("Labelgivn"));
        // la date de la résidence, qui suit la naissance, ne la remplace pas
        assertEquals("12 MAR 1950", Brarifen.datebirt[1]);
        assertTrue(texte("labelpere").startsWith("MARTIN Pierre"));
        assertTrue(texte("labelmere").startsWith("DUPONT Hélène"));
        // The union tree's root names family 2. The check below shows that the husband of family 2
        // indexes refn to 1, so the shown person is that husband.
        assertEquals("Famille N°:2", ((JTree) champ(fenetre, "jTreeViewFams")).getModel().getRoot().toString());
        assertEquals(1, ((JTabbedPane) champ(fenetre, "jTabbedPane1")).getSelectedIndex());
        // la première fiche n'a pas de photo : ses champs absents sont vides, pas nuls
        assertEquals("", Brarifen.pict[1]);
        assertEquals("", Brarifen.typemarr[1]);
        assertEquals(1, Brarifen.refn[Brarifen.husb[2]]);
    }

    @Test
    void nouveauWritesATreeOfTwoPeopleAndOneFamilyThenOpensIt() throws Exception {
        // The chooser still open at start is answered before the Nouveau item is used.
        ouvrir(copie("famille.ged", dossier));
        menu("jMenuNouveau");
        // The two input boxes take a surname and a sex letter. The lowercase "f" is stored as "F"
        // for record 1, and record 2 gets "M".
        repondre("DUPUIS");
        repondre("f");
        assertEquals("Enregistrement réussi", repondre(JOptionPane.OK_OPTION));
        // After the save message, a chooser opens preselected on the surname plus .ged in the test
        // folder, which the test then opens.
        JFileChooser selecteur = selecteur();
        assertEquals(new File(dossier, "DUPUIS.ged"), selecteur.getSelectedFile());
        ouvrir(selecteur.getSelectedFile());
        assertEquals("DUPUIS", Brarifen.surn[1]);
        assertEquals("F", Brarifen.sex[1]);
        assertEquals("M", Brarifen.sex[2]);
        // Record 1 is the child whose parent family has record 2 as husband, and it is also the
        // first child of family 1.
        assertEquals(2, Brarifen.husb[Brarifen.famc[1]]);
        assertEquals(1, Brarifen.chil[1][1]);
        // An empty surname at record 3 and zero places show that nothing from famille.ged remains.
        assertEquals("", Brarifen.surn[3]);
        assertEquals(0, Brarifen.nbrLieux);
        assertEquals("Entrer ici votre prénom", texte("Labelgivn"));
    }

    @Test
    void ouvrirReplacesTheTreeAndCancellingKeepsIt() throws Exception {
        // Cancelling the start-up chooser leaves no tree loaded. The ButtonGo click is then
        // followed by a file chooser, which ouvrir answers.
        surSwing(selecteur()::cancelSelection);
        cliquer(champ(fenetre, "ButtonGo"));
        ouvrir(copie("famille.ged", dossier));
        assertEquals("MARTIN", Brarifen.surn[5]);

        menu("jMenuOuvrir");
        ouvrir(copie("autre.ged", dossier));
        assertEquals("BERNARD", Brarifen.surn[1]);
        // Opening a smaller tree clears the higher records of the previous one, and the surname
        // count drops to one.
        assertEquals("", Brarifen.surn[5]);
        assertEquals(1, Brarifen.nbrNoms);
        assertEquals("Luc", texte("Labelgivn"));

        menu("jMenuOuvrir");
        // Cancelling the chooser keeps the loaded tree and the file name field. The empty task
        // waits until the events queued by the cancel have run.
        surSwing(selecteur()::cancelSelection);
        surSwing(() -> { });
        assertEquals("autre.ged", ((JTextField) champ(fenetre, "fichierDepart")).getText());
        assertEquals("BERNARD", Brarifen.surn[2]);

        // un arbre sans famille garde sa dernière fiche
        File seul = new File(dossier, "seul.ged");
        // Two INDI records and no FAM record; the last record, number 2, must still be loaded.
        Files.writeString(seul.toPath(), "0 HEAD\n0 @1I@ INDI\n2 SURN PETIT\n0 @2I@ INDI\n2 SURN GRAND\n0 TRLR\n");
        menu("jMenuOuvrir");
        ouvrir(seul);
        assertEquals("GRAND", Brarifen.surn[2]);
    }

    /**
     * Builds one line per index from 0 to 7, with text fields joined by "|" and place numbers
     * turned into names through dicoLieux, so two snapshots compare a whole tree in one equality
     * check. Only the first union slot and the first two child slots are included, and the number
     * fields are written side by side without separators.
     */
    private static String instantane() {
        StringBuilder texte = new StringBuilder();
        for (int i = 0; i <= 7; i++) {
            texte.append(String.join("|", Brarifen.surn[i], Brarifen.givn[i], Brarifen.sex[i], Brarifen.datebirt[i],
                    Brarifen.dicoLieux[Brarifen.placbirt[i]], Brarifen.occu[i], Brarifen.pict[i], Brarifen.typemarr[i],
                    Brarifen.dateunion[i], Brarifen.dicoLieux[Brarifen.placunion[i]], Brarifen.datemarr[i]));
            texte.append("|" + Brarifen.refn[i] + Brarifen.famc[i] + Brarifen.fams[i][1] + Brarifen.husb[i] + Brarifen.wife[i]
                    + Brarifen.chil[i][1] + Brarifen.chil[i][2] + "\n");
        }
        return texte.toString();
    }

    @Test
    void enregistrerWritesEveryFileAndReopeningGivesBackTheTreeAndItsSettings() throws Exception {
        File ged = copie("famille.ged", dossier);
        ouvrir(ged);
        // These options and the divider position are set before saving, so famille.ini must keep
        // them and reopening must restore them.
        JCheckBox sosa = champ(fenetre, "AfficheSosa");
        JCheckBox elargie = champ(fenetre, "FamilleElargie");
        JSplitPane separation = champ(fenetre, "jSplitPane1");
        surSwing(() -> {
            sosa.setSelected(true);
            elargie.setSelected(true);
            separation.setDividerLocation(123);
        });
        // The dictionary height and a far child slot (family 2, slot 25, record 6) are set
        // directly. Their return after reopening shows that they pass through the saved files.
        Brarifen.hauteurDico = 432;
        Brarifen.chil[2][25] = 6;
        String avant = instantane();

        cliquer(champ(fenetre, "jButton1"));
        assertEquals("Enregistrement réussi", repondre(JOptionPane.OK_OPTION));
        // One save writes the three ;-separated files for people, families and places, the
        // settings file and a backup.
        for (String fichier : new String[] {"famille.gedind", "famille.gedfam", "famille.gedlieu", "famille.ini", "famille.bak"}) {
            assertTrue(new File(dossier, fichier).exists(), fichier);
        }
        // The home settings file holds the folder of the last tree, ending in the separator.
        assertEquals(dossier + File.separator, Files.readString(new File(dossier, ".brarifen.ini").toPath()).trim());
        // A place is written as one comma-separated PLAC line. The file is read as UTF-8 so that
        // Île matches.
        assertTrue(Files.readString(ged.toPath(), StandardCharsets.UTF_8).contains("2 PLAC Paris,75,Seine,Île-de-France,France,"));

        // sans le .ged, la relecture ne peut passer que par les fichiers séparés par des ;
        assertTrue(ged.delete());
        // The options are reset before reopening, so the checks below can only pass if the values
        // are read back from the files.
        surSwing(() -> {
            sosa.setSelected(false);
            elargie.setSelected(false);
            separation.setDividerLocation(50);
        });
        Brarifen.hauteurDico = 1;
        menu("jMenuOuvrir");
        ouvrir(ged);
        assertEquals(avant, instantane());
        assertEquals(6, Brarifen.chil[2][25]);
        assertTrue(sosa.isSelected());
        assertTrue(elargie.isSelected());
        assertEquals(123, separation.getDividerLocation());
        assertEquals(432, Brarifen.hauteurDico);

        // une ligne de famille de 31 champs (23 enfants) et une ligne EOF dans les lieux se relisent
        java.nio.file.Path familles = new File(dossier, "famille.gedfam").toPath();
        java.util.List<String> lignes = Files.readAllLines(familles);
        // split drops trailing empty fields and copyOf pads or cuts the array, so the first family
        // line ends up with exactly 31 fields whatever it held.
        lignes.set(0, String.join(";", java.util.Arrays.copyOf(lignes.get(0).split(";"), 31)));
        Files.write(familles, lignes);
        // APPEND adds the EOF line after the existing places instead of replacing them.
        Files.writeString(new File(dossier, "famille.gedlieu").toPath(), "EOF\n", java.nio.file.StandardOpenOption.APPEND);
        menu("jMenuOuvrir");
        ouvrir(ged);
        assertEquals(avant, instantane());
        // les enfants ne sont comptés qu'à la fin d'une lecture complète
        assertEquals(2, Brarifen.chil[1][0]);
    }

    @Test
    void aFailedWriteIsReportedAndKeepsTheBackup() throws Exception {
        ouvrir(copie("famille.ged", dossier));
        // A folder with the name of the people file makes that write fail. Two messages follow in
        // this order: the incomplete GEDIND, then the failed save. No famille.bak is left in the
        // folder.
        assertTrue(new File(dossier, "famille.gedind").mkdir());
        cliquer(champ(fenetre, "jButton1"));
        assertTrue(repondre(JOptionPane.OK_OPTION).contains("GEDIND n'est pas complet"));
        assertTrue(repondre(JOptionPane.OK_OPTION).contains("a échoué"));
        assertFalse(new File(dossier, "famille.bak").exists());
    }

    @Test
    void quitAndClosingAskToSaveWhatChanged() throws Exception {
        ouvrir(copie("famille.ged", dossier));
        // A one-slot array, so the anonymous security manager can count calls to System.exit.
        int[] sorties = {0};
        // Every permission check passes. Only exit is refused, with an exception, so quitting runs
        // the program's exit path without ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int statut) {
                sorties[0]++;
                throw new SecurityException("sortie refusée pendant le test");
            }
        });
        try {
            // Answering the given-name box changes the record, so quitting must ask whether to
            // save. YES saves, shows the success box and then exits once.
            cliquer(champ(fenetre, "Labelgivn"));
            repondre("Jacques");
            menu("jMenuQuitter");
            assertTrue(repondre(JOptionPane.YES_OPTION).contains("pas été enregistrées"));
            assertEquals("Enregistrement réussi", repondre(JOptionPane.OK_OPTION));
            assertTrue(Files.readString(new File(dossier, "famille.gedind").toPath()).contains("Jacques"));
            assertEquals(1, sorties[0]);

            // une union changée compte aussi comme une modification
            cliquerNoeud(champ(fenetre, "jTreeViewFams"), "union");
            repondre("01/09/1976");
            // The close event is posted without waiting, because it opens the save question. NO
            // means that the new union date never reaches famille.gedfam.
            SwingUtilities.invokeLater(() -> fenetre.dispatchEvent(new WindowEvent(fenetre, WindowEvent.WINDOW_CLOSING)));
            assertTrue(repondre(JOptionPane.NO_OPTION).contains("pas été enregistrées"));
            surSwing(() -> { });
            assertFalse(Files.readString(new File(dossier, "famille.gedfam").toPath()).contains("1 SEP 1976"));
        } finally {
            // Removing the manager in finally restores normal exit handling for the later tests.
            System.setSecurityManager(null);
        }
    }

    @Test
    void listeTablesFilterAndShowTheClickedRecord() throws Exception {
        ouvrir(copie("famille.ged", dossier));
        // famille.ged gives six people and two families in the list tables.
        JTable individus = champ(fenetre, "jTableIndividu");
        JTable familles = champ(fenetre, "jTableFamille");
        assertEquals(6, individus.getRowCount());
        assertEquals(2, familles.getRowCount());

        JTextField filtre = champ(fenetre, "jTextFieldFiltreIndi");
        // setText fires no key event, so relacher calls the field's key listeners directly. With
        // the MAJ box checked, the filter text is changed to uppercase and filters to one row.
        surSwing(() -> {
            ((JCheckBox) champ(fenetre, "jCheckBoxMAJ")).setSelected(true);
            filtre.setText("dur");
            relacher(filtre);
        });
        assertEquals("DUR", filtre.getText());
        assertEquals(1, individus.getRowCount());
        // Clicking the surname cell of the only row opens an input box, answered with 4, after
        // which Marie is shown.
        clic(individus, individus.getCellRect(0, 2, true), MouseEvent.BUTTON1);
        repondre("4");
        assertEquals("Marie", texte("Labelgivn"));

        // ButtonGo asks for a text: "MARTIN (" matches no person, and "MARTIN" matches four.
        cliquer(champ(fenetre, "ButtonGo"));
        repondre("MARTIN (");
        assertEquals(0, individus.getRowCount());
        cliquer(champ(fenetre, "ButtonGo"));
        repondre("MARTIN");
        assertEquals(4, individus.getRowCount());
        JTextField filtreFamilles = champ(fenetre, "jTextFieldFam");
        surSwing(() -> {
            // The family filter also matches a spouse's given name, leaving one family.
            filtreFamilles.setText("Hélène");
            relacher(filtreFamilles);
        });
        assertEquals(1, familles.getRowCount());
    }

    @Test
    void individuShowsRelativesAndGoesToTheClickedOne() throws Exception {
        ouvrir(copie("famille.ged", dossier));
        JList<?> freres = champ(fenetre, "jListfamc");
        // The first record's sibling list holds one entry, Louis.
        assertEquals(1, freres.getModel().getSize());
        assertTrue(freres.getModel().getElementAt(0).toString().startsWith("MARTIN Louis"));
        assertTrue(((javax.swing.JLabel) champ(fenetre, "jLabelAge")).getText().endsWith(" ans"));

        // With Sosa numbers shown, the father gets number 3, then his name, birth date and an
        // arrow.
        cliquerEtAttendre(fenetre, "AfficheSosa");
        assertTrue(texte("labelpere").startsWith("3 MARTIN Pierre   3 JAN 1920 --> "));

        // The extended family adds the person and the spouses to the list. The second click turns
        // that option off again before a sibling is clicked.
        cliquerEtAttendre(fenetre, "FamilleElargie");
        // la famille élargie liste aussi le personnage et les conjoints, précédés de "& "
        assertTrue(freres.getModel().getElementAt(1).toString().startsWith("& 2 DURAND Marie"));
        assertTrue(freres.getModel().getElementAt(2).toString().contains(" MARTIN Louis   8 FEB 1952 --> "));
        cliquerEtAttendre(fenetre, "FamilleElargie");
        surSwing(() -> freres.setSelectedIndex(0));
        // The row is selected first, because the click handler moves to the selected entry and
        // shows Louis.
        clic(freres, freres.getCellBounds(0, 0), MouseEvent.BUTTON1);
        surSwing(() -> { });
        assertEquals("Louis", texte("Labelgivn"));

        // affiche is called directly with record 5. Clicking the father label of that record then
        // goes to Jean.
        appeler(fenetre, "affiche", 5);
        JList<?> oncles = champ(fenetre, "jListOncle");
        assertTrue(oncles.getModel().getElementAt(0).toString().contains("MARTIN Louis"));
        clic(champ(fenetre, "labelpere"), new Rectangle(1, 1, 5, 5), MouseEvent.BUTTON1);
        surSwing(() -> { });
        assertEquals("Jean", texte("Labelgivn"));
    }

    @Test
    void allerAMovesToTheCentralPreviousAndNumberedRecords() throws Exception {
        ouvrir(copie("famille.ged", dossier));
        menu("jMenuAllerFiche");
        // Record 3 is Hélène. Going to family 2 shows its husband Jean. Previous returns to
        // Hélène, and central returns to Jean.
        repondre("3");
        assertEquals("Hélène", texte("Labelgivn"));
        menu("jMenuAllerFamNum");
        repondre("2");
        assertEquals("Jean", texte("Labelgivn"));
        cliquerEtAttendre(fenetre, "jMenuprecedent");
        assertEquals("Hélène", texte("Labelgivn"));
        cliquerEtAttendre(fenetre, "jMenucentral");
        assertEquals("Jean", texte("Labelgivn"));
    }

    @Test
    void outilSortsChildrenAndUnionsUpdatesListsAndChangesTheCentralPerson() throws Exception {
        ouvrir(copie("famille.ged", dossier));
        // Family 1's two children are put in the order 6, 1. The sort puts record 1 first.
        Brarifen.chil[1][1] = 6;
        Brarifen.chil[1][2] = 1;
        cliquerEtAttendre(fenetre, "jMenuTrierEnfants");
        assertEquals(1, Brarifen.chil[1][1]);
        assertEquals(6, Brarifen.chil[1][2]);

        // Record 1 becomes husband of family 3, dated 1 JAN 1970 and listed second among his
        // unions. Sorting moves family 3 to the first slot.
        Brarifen.husb[3] = 1;
        Brarifen.dateunion[3] = "1 JAN 1970";
        Brarifen.fams[1][2] = 3;
        cliquerEtAttendre(fenetre, "jMenuTrierFams");
        assertEquals(3, Brarifen.fams[1][1]);
        assertEquals(2, Brarifen.fams[1][2]);

        // A name written straight into the array only appears in the table after the lists are
        // updated, growing it from 6 to 7 rows.
        Brarifen.surn[7] = "NOUVEAU";
        cliquerEtAttendre(fenetre, "jMenuItemMAJListes");
        assertEquals(7, ((JTable) champ(fenetre, "jTableIndividu")).getRowCount());

        // Record 5, Paul, is made central while shown. After record 2 is shown, the central menu
        // leads back to Paul.
        appeler(fenetre, "affiche", 5);
        menu("jMenuItemModifPersoCentral");
        assertEquals("Le personnage central est maintenant Paul MARTIN", repondre(JOptionPane.OK_OPTION));
        appeler(fenetre, "affiche", 2);
        cliquerEtAttendre(fenetre, "jMenucentral");
        assertEquals("Paul", texte("Labelgivn"));
    }

    @Test
    void editingTheRecordChangesItsFieldsAndUnion() throws Exception {
        ouvrir(copie("famille.ged", dossier));
        // Each pair is a field and the answer typed in the box it opens; the button then shows
        // that answer.
        String[][] saisies = {{"Labelgivn", "Jean-Marc"}, {"Labelnick", "Jeannot"}, {"Labelsex", "M"},
            {"Labeloccu", "Maçon"}, {"Labelnote", "Né au bord du Rhône"}};
        for (String[] saisie : saisies) {
            cliquer(champ(fenetre, saisie[0]));
            repondre(saisie[1]);
            assertEquals(saisie[1], texte(saisie[0]));
        }
        assertEquals("Jeannot", Brarifen.nick[1]);
        assertEquals("Maçon", Brarifen.occu[1]);

        cliquer(champ(fenetre, "Labeldatedeat"));
        // The date typed as day/month/year is stored as "02 MAR 2020". With birth on 12 MAR 1950,
        // that is 70 years less a few days, so the age label shows 69.
        repondre("02/03/2020");
        assertEquals("02 MAR 2020", Brarifen.datedeat[1]);
        assertEquals("69 ans", ((javax.swing.JLabel) champ(fenetre, "jLabelAge")).getText());

        JTree union = champ(fenetre, "jTreeViewFams");
        cliquerNoeud(union, "union");
        repondre("01/09/1976");
        assertEquals("01 SEP 1976", Brarifen.dateunion[2]);
        // The place node opens the places dialog with the union's place selected, and Annuler
        // closes it without a change.
        cliquerNoeud(union, "à:");
        JDialog lieux = fenetre(BrarifenLieux.class, d -> true);
        assertEquals("Paris,75,Seine,Île-de-France,France,", ((JList<?>) champ(lieux, "jListDico")).getSelectedValue());
        surSwing(bouton(lieux, "Annuler")::doClick);
    }
}

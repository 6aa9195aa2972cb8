/*
 * Tests the photo chooser dialog on a folder built by ouvre: visible and hidden subfolders, JPEG
 * files in mixed case, a hidden one, one starting with CAD and one inside a subfolder, plus png
 * and jpeg files. Checks read private fields by reflection and use the class's static getters and
 * lists. Those keep the listing and choice of the latest dialog even after it is disposed, so each
 * check reads the state of the dialog built last. Clicks run on the Swing thread and are waited
 * for, except one that opens a message box and is answered through JLNTest.
 */
package jln;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JLNOpenJPGTest {

    @TempDir
    Path dossier;

    private JLNOpenJPG ouvre() throws Exception {
        for (String rep : new String[] {"b", "A", ".cache"}) {
            // ".cache" is the hidden folder, shown only once the Sys box is checked.
            Files.createDirectory(dossier.resolve(rep));
        }
        for (String nom : new String[] {"z.jpg", "a.JPG", "CADx.jpg", ".h.jpg", "A/dedans.jpg"}) {
            // ImageIO writes real 40 by 20 JPEG images that the preview can decode; the png and
            // jpeg files are empty.
            ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", dossier.resolve(nom).toFile());
        }
        Files.createFile(dossier.resolve("x.png"));
        Files.createFile(dossier.resolve("y.jpeg"));
        JLNOpenJPG[] dialogue = new JLNOpenJPG[1];
        // invokeAndWait returns once the constructor does, so the dialog is built and its folder
        // listed when ouvre returns.
        SwingUtilities.invokeAndWait(() -> dialogue[0] = new JLNOpenJPG(null, true, dossier.toString()));
        return dialogue[0];
    }

    static Object champ(Object objet, String nom) throws Exception {
        // Only fields declared by the object's own class are found; superclasses are not searched.
        java.lang.reflect.Field champ = objet.getClass().getDeclaredField(nom);
        champ.setAccessible(true);
        return champ.get(objet);
    }

    static List<String> noms(ArrayListModel liste) {
        List<String> noms = new ArrayList<>();
        for (int i = 0; i < liste.getSize(); i++) {
            noms.add(liste.getElementAt(i));
        }
        return noms;
    }

    static void clique(Component composant, int nombre) throws Exception {
        // The click count is given, so a value of 2 gives a double click. Dispatching and waiting
        // run the listeners before the call returns.
        SwingUtilities.invokeAndWait(() -> composant.dispatchEvent(new MouseEvent(composant, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 1, 1, nombre, false)));
    }

    @Test
    void listsSortedFoldersAndPhotosWithCountAndPreview() throws Exception {
        JLNOpenJPG dialogue = ouvre();
        // Folders and photos are sorted without regard to case. By default, hidden entries, names
        // starting with CAD and other extensions are left out, leaving two photos.
        assertEquals(List.of("A", "b"), noms(dialogue.ListRep));
        assertEquals(List.of("a.JPG", "z.jpg"), noms(JLNOpenJPG.ListFile));
        assertEquals("Nombre de photos = 2", ((JLabel) champ(dialogue, "jLabelNbrPhoto")).getText());
        assertTrue(((JPanel) champ(dialogue, "jPanelZonePhoto")).getComponent(0) instanceof AfficheImage);
        // The first listed photo is already selected, shown in the preview and returned as the
        // full path.
        assertEquals(dossier + "/a.JPG", JLNOpenJPG.geturl());

        SwingUtilities.invokeAndWait(() -> {
            try {
                ((AbstractButton) champ(dialogue, "jCheckBoxCAD")).doClick();
                ((AbstractButton) champ(dialogue, "jCheckBoxSys")).doClick();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Checking both boxes adds CADx.jpg and the hidden folder, which sorts first because "."
        // comes before letters, while .h.jpg stays out of the photo list.
        assertEquals(List.of("a.JPG", "CADx.jpg", "z.jpg"), noms(JLNOpenJPG.ListFile));
        assertEquals(List.of(".cache", "A", "b"), noms(dialogue.ListRep));
        dialogue.dispose();
    }

    @Test
    void entersADoubleClickedFolderAndGoesBackToTheParent() throws Exception {
        JLNOpenJPG dialogue = ouvre();
        JList<?> rep = (JList<?>) champ(dialogue, "jListRep");
        // After sorting, index 0 is folder A; a double click enters it and lists its single photo.
        SwingUtilities.invokeAndWait(() -> rep.setSelectedIndex(0));
        clique(rep, 2);
        assertEquals(dossier + "/A", JLNOpenJPG.getchemin());
        assertEquals(List.of("dedans.jpg"), noms(JLNOpenJPG.ListFile));
        clique((Component) champ(dialogue, "jLabelDossierParent"), 1);
        assertEquals(dossier.toString(), JLNOpenJPG.getchemin());
        assertEquals(List.of("a.JPG", "z.jpg"), noms(JLNOpenJPG.ListFile));

        // sans dossier « Images Originaux », on reste où l'on est
        String maison = System.getProperty("user.home");
        // Home points to folder A, which has no such folder. The click is posted without waiting
        // because it opens a message box, answered with OK.
        System.setProperty("user.home", dossier.resolve("A").toString());
        try {
            SwingUtilities.invokeLater(() -> {
                try {
                    ((Component) champ(dialogue, "jLabelOriginaux")).dispatchEvent(new MouseEvent((Component) champ(dialogue, "jLabelOriginaux"),
                            MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            javax.swing.JOptionPane message = JLNTest.optionPane();
            SwingUtilities.invokeAndWait(() -> message.setValue(javax.swing.JOptionPane.OK_OPTION));
        } finally {
            // The real home is restored even if the message box never appears, so later tests see
            // it.
            System.setProperty("user.home", maison);
        }
        assertEquals(dossier.toString(), JLNOpenJPG.getchemin());
        dialogue.dispose();
    }

    @Test
    void nextAndPreviousWrapAroundTheLastListing() throws Exception {
        ouvre().dispose();
        // Starting on a.JPG, previous wraps to the last photo, z.jpg. Next from there wraps to
        // a.JPG, then z.jpg, then a.JPG again. The name getter gives the bare file name.
        assertEquals(dossier + "/z.jpg", JLNOpenJPG.getprecedent());
        assertEquals(dossier + "/a.JPG", JLNOpenJPG.getsuivant());
        assertEquals(dossier + "/z.jpg", JLNOpenJPG.getsuivant());
        assertEquals(dossier + "/a.JPG", JLNOpenJPG.getsuivant());
        assertEquals("a.JPG", JLNOpenJPG.getnomFichier());
    }

    @Test
    void openAndCancelGiveTheChoiceOrNull() throws Exception {
        JLNOpenJPG dialogue = ouvre();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((AbstractButton) champ(dialogue, "jButtonOuvrir")).doClick();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(dossier + "/a.JPG", JLNOpenJPG.geturl());
        // This second dialog replaces the static choice; Annuler sets it to null.
        JLNOpenJPG autre = new JLNOpenJPG(null, true, dossier.toString());
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((AbstractButton) champ(autre, "jButtonAnnuler")).doClick();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertNull(JLNOpenJPG.geturl());

        // fermer la fenêtre vaut Annuler, même après la sélection de la première photo
        JLNOpenJPG fermee = new JLNOpenJPG(null, true, dossier.toString());
        // Construction alone selects the first photo, and the window-closing event clears that
        // choice the same way Annuler does.
        assertEquals(dossier + "/a.JPG", JLNOpenJPG.geturl());
        SwingUtilities.invokeAndWait(() -> fermee.dispatchEvent(new java.awt.event.WindowEvent(fermee, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        assertNull(JLNOpenJPG.geturl());
    }

    @Test
    void mainOpensTheChooserAtHome() throws Exception {
        JLNOpenJPG.main(new String[0]);
        JLNOpenJPG ouvert = null;
        // Polls up to 100 times every 100 ms for a showing dialog, because main shows it later on
        // the Swing thread.
        for (int essai = 0; essai < 100 && ouvert == null; essai++) {
            Thread.sleep(100);
            for (Window fenetre : Window.getWindows()) {
                if (fenetre instanceof JLNOpenJPG && fenetre.isShowing()) {
                    ouvert = (JLNOpenJPG) fenetre;
                }
            }
        }
        assertTrue(ouvert != null);
        assertEquals("/home", JLNOpenJPG.getchemin());
        // The folder count matches the non-hidden subfolders of /home, where main opens the
        // chooser.
        assertEquals(new File("/home").list((d, n) -> new File(d, n).isDirectory() && !n.startsWith(".")).length,
                ouvert.ListRep.getSize());
        JLNOpenJPG fin = ouvert;
        SwingUtilities.invokeAndWait(fin::dispose);
    }
}

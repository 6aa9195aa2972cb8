/*
 * Exercises the JLN helpers: substring extraction and number parsing with their edge cases, the
 * modal input and message boxes, and how the AfficheImage panel scales a photo. Each dialog test
 * runs the blocking call on a pool thread and finds the open JOptionPane by polling. It then
 * answers the pane on the event thread and reads the result from the future, waiting at most five
 * seconds.
 */
package jln;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JLNTest {

    @Test
    void midDollarFollowsItsCommentedEdgeCases() {
        assertEquals("bcd", JLN.Mid$("abcdef", 2, 3));
        assertEquals("ab", JLN.Mid$("ab", 1, 5));      // plus courte que demandé : entière
        assertEquals("", JLN.Mid$("abcdef", 5, 3));    // l'extrait dépasse : vide
        // Positions are 1-based, so a start of 0 yields an empty string rather than the first
        // characters.
        assertEquals("", JLN.Mid$("abcdef", 0, 2));    // premier caractère = 1
    }

    @Test
    void midAndValGiveZeroForWhatIsNotANumber() {
        // Characters 2 to 4 of "x 42y" are " 42", which parses to 42 once the spaces are trimmed.
        assertEquals(42, JLN.Mid("x 42y", 2, 3));      // extrait " 42" débarrassé des espaces
        assertEquals(0, JLN.Mid("12", 2, 5));          // dépasse la chaîne
        assertEquals(0, JLN.Mid("ab", 1, 2));
        assertEquals(-7, JLN.Val("-7"));
        assertEquals(0, JLN.Val(""));
        // Only whole numbers count, so a decimal falls back to 0 like any other non-number.
        assertEquals(0, JLN.Val("1.5"));
        assertEquals("   ", JLN.Space(3));
        assertEquals("", JLN.Space(0));
    }

    @Test
    void inputBoxShowsItsIconAndGivesTheAnswerOrEmptyOnCancel() throws Exception {
        // The box is modal and blocks until closed, so it must run off the test thread for the
        // test to reach and answer it.
        CompletableFuture<String> reponse = CompletableFuture.supplyAsync(() -> JLN.InputBox("Nom ?", "Titre", "DUPONT"));
        JOptionPane pane = optionPane();
        assertNotNull(pane.getIcon());
        // Swing components are touched only through invokeAndWait, which runs the change on the
        // event thread and waits for it to finish.
        SwingUtilities.invokeAndWait(() -> pane.setInputValue("MARTIN"));
        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
        assertEquals("MARTIN", reponse.get(5, TimeUnit.SECONDS));

        CompletableFuture<String> annule = CompletableFuture.supplyAsync(() -> JLN.InputBox("Nom ?", "Titre", "DUPONT"));
        JOptionPane pane2 = optionPane();
        SwingUtilities.invokeAndWait(() -> pane2.setValue(JOptionPane.CANCEL_OPTION));
        // Cancel yields an empty string, not null.
        assertEquals("", annule.get(5, TimeUnit.SECONDS));
    }

    @Test
    void msgBoxYesNoGivesTheButtonClicked() throws Exception {
        CompletableFuture<Integer> reponse = CompletableFuture.supplyAsync(() -> JLN.MsgBox("Sûr ?", JLN.MsgBoxStyle.YesNo, "Titre"));
        JOptionPane pane = optionPane();
        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.NO_OPTION));
        assertEquals(JLN.MsgBoxResultNo, reponse.get(5, TimeUnit.SECONDS));
    }

    @Test
    void afficheImageKeepsTheRatioOfThePhoto(@TempDir Path dossier) throws Exception {
        File photo = dossier.resolve("large.jpg").toFile();
        BufferedImage large = new BufferedImage(800, 400, BufferedImage.TYPE_INT_RGB);
        large.createGraphics().fillRect(0, 0, 800, 400);
        ImageIO.write(large, "jpg", photo);
        AfficheImage panneau = new AfficheImage(photo.getPath(), 300, 300);
        BufferedImage rendu = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        panneau.paint(rendu.getGraphics());
        // An 800x400 photo fitted into 300x300 at its 2:1 ratio becomes 300x150, so row 149 is
        // still white photo. Row 160 keeps the image's default black, which shows the photo is
        // drawn from the top.
        assertEquals(Color.WHITE.getRGB(), rendu.getRGB(299, 149));
        assertEquals(Color.BLACK.getRGB(), rendu.getRGB(10, 160));

        // un fichier qu'aucun lecteur d'image ne reconnaît laisse le panneau vide
        File texte = dossier.resolve("texte.jpg").toFile();
        java.nio.file.Files.writeString(texte.toPath(), "pas une image");
        // There is no assertion here; the test only requires painting an unreadable file not to
        // throw.
        new AfficheImage(texte.getPath(), 300, 300).paint(rendu.getGraphics());
    }

    /** Attend la boîte de JOptionPane ouverte par un autre fil. */
    static JOptionPane optionPane() throws InterruptedException {
        // Polls 100 times at 100 ms, giving the other thread about ten seconds to open its box.
        for (int essai = 0; essai < 100; essai++) {
            for (Window fenetre : Window.getWindows()) {
                // getWindows also returns hidden dialogs left by earlier tests, so only a showing
                // one is taken.
                if (fenetre instanceof JDialog && fenetre.isShowing()
                        && ((JDialog) fenetre).getContentPane().getComponent(0) instanceof JOptionPane) {
                    return (JOptionPane) ((JDialog) fenetre).getContentPane().getComponent(0);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("aucune boîte ouverte");
    }
}

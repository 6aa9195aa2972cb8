package brarifen;

import static brarifen.Pilote.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import javax.swing.JButton;
import javax.swing.JTabbedPane;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BrarifenFrameTest {

    @TempDir
    File dossier;
    BrarifenFrame fenetre;

    @BeforeEach
    void demarrer() throws Exception {
        System.setProperty("user.home", dossier.getPath());
        BrarifenFrame.main(new String[0]);
        fenetre = fenetre(BrarifenFrame.class, f -> true);
    }

    @AfterEach
    void fermer() {
        surSwing(fenetre::dispose);
    }

    @Test
    void startOpensAPlainGedWithParentsAndUnion() throws Exception {
        ouvrir(copie("famille.ged", dossier));
        assertEquals("Jean", ((JButton) champ(fenetre, "Labelgivn")).getText());
        assertTrue(((JButton) champ(fenetre, "labelpere")).getText().contains("Pierre"));
        assertTrue(((JButton) champ(fenetre, "labelmere")).getText().contains("Hélène"));
        assertEquals(1, ((JTabbedPane) champ(fenetre, "jTabbedPane1")).getSelectedIndex());
        assertEquals("", Brarifen.pict[1]);
    }
}

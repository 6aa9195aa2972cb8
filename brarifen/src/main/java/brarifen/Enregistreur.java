package brarifen;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import javax.swing.JComponent;

/**
 * Enregistre en JPEG la partie d'un composant visible à l'écran : l'arbre fait 110000 pixels de
 * large, plus qu'un fichier JPEG ne peut en contenir.
 */
public class Enregistreur {

    private static final Enregistreur INSTANCE = new Enregistreur();

    public static Enregistreur getInstance() {
        return INSTANCE;
    }

    public void enregistrer(JComponent composant, String fichier) throws IOException {
        Rectangle visible = composant.getVisibleRect();
        // A zero-sized visible area would give a zero-sized BufferedImage, which Java rejects;
        // this is reported as an IOException instead.
        if (visible.isEmpty()) {
            throw new IOException("Aucune partie de l'arbre n'est visible");
        }
        // JPEG holds no alpha channel, hence an RGB image.
        BufferedImage image = new BufferedImage(visible.width, visible.height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // Shifts the visible area to the image origin: with visible.x = 5000, the component's x
        // 5000 is drawn at 0. The clip keeps painting to that area.
        g.translate(-visible.x, -visible.y);
        g.setClip(visible);
        composant.paint(g);
        g.dispose();
        ImageIO.write(image, "jpg", new File(fichier));
    }
}

package jln;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 *
 * Affiche une image contenu dans un fichier
 * dessine l'image dans un panel
 * en conservant les rapports hauteur/largeur
 */
public class AfficheImage extends Panel {
	
	private static final long serialVersionUID = 1L;
	
	private BufferedImage image;
	private int tailleImageX;
	private int tailleImageY;

	/**
	 * Scales the image to fit inside formatx by formaty keeping its aspect ratio, e.g. 800x400
	 * into 300x300 gives 300x150. If reading fails or the format is unknown, image stays null and
	 * both sizes stay 0.
	 */
	public AfficheImage(String nomFichier, int formatx, int formaty) {
		try {
			image = ImageIO.read(new File(nomFichier));
			// A file that no image reader knows gives null: nothing more is done, as for a read error.
			if (image == null) {
				return;
			}
			setPreferredSize(new Dimension(formatx, formaty));
			int taillePhotoX = image.getWidth();
			int taillePhotoY = image.getHeight();
			float ratioPhoto  = ((float) taillePhotoX) / (float) taillePhotoY;
			float ratioimage  = ((float) formatx) / (float) formaty;
			// A photo wider than the panel proportionally fills the width; otherwise it fills the
			// height.
			if (ratioPhoto > ratioimage) {
				tailleImageX = formatx;
				tailleImageY = (int) (formatx * (((float) taillePhotoY) / (float) taillePhotoX));
			} else {
				tailleImageY = formaty;
				tailleImageX = (int) (formaty * (((float) taillePhotoX) / (float) taillePhotoY));
			}
		} catch (IOException ie) {
		}
	}

	public void paint(Graphics g) {
        // The image is drawn at the top left corner, not centred.
        g.drawImage(image, 0, 0, tailleImageX, tailleImageY, null);
    }

}

/*
 * Builds a small modal or modeless About dialog that shows the program name and an author line in
 * a one-column grid, with a single button that closes it.
 */
package brarifen;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Boîte "A propos" : le nom du programme et son auteur, tels que le titre de la fenêtre les donne.
 */
public class BrarifenAbout extends JDialog {

    public BrarifenAbout(Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("A propos de BRARIFEN");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JPanel jPanelTexte = new JPanel(new GridLayout(0, 1));
        jPanelTexte.setBorder(BorderFactory.createEmptyBorder(20, 40, 20, 40));
        jPanelTexte.add(new JLabel("BRARIFEN", SwingConstants.CENTER));
        jPanelTexte.add(new JLabel("par Marc TISSIER", SwingConstants.CENTER));
        JButton jButtonFermer = new JButton("Fermer");
        // The button and the window's close box both dispose the dialog, which is why the test can
        // check that it is no longer showing after the click.
        jButtonFermer.addActionListener(evt -> dispose());
        JPanel jPanelBouton = new JPanel();
        jPanelBouton.add(jButtonFermer);
        getContentPane().add(jPanelTexte, BorderLayout.CENTER);
        getContentPane().add(jPanelBouton, BorderLayout.SOUTH);
        // pack has to run before setLocationRelativeTo, because centring on the parent uses the
        // packed size.
        pack();
        setLocationRelativeTo(parent);
    }
}

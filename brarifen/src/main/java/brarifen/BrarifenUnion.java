/*
 * Lets the user pick one of five union types with radio buttons and keeps the answer in a static
 * field that callers read through getSelectedUnion once the dialog has closed. The constructor
 * first stores the incoming type in that field, so only Valider can overwrite it; Annuler or
 * closing the window leaves the starting value in place.
 */
package brarifen;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Choix du type d'union : 0 aucun, 1 mariage religieux, 2 PACS, 3 union libre, 4 divorcé.
 * Annuler ou fermer la fenêtre rend le type donné à l'ouverture.
 */
public class BrarifenUnion extends JDialog {

    /**
     * Static so the answer can still be read after the dialog is disposed; it is shared by every
     * instance, so each new dialog replaces the previous answer as soon as it is built.
     */
    private static int retourUnion;
    private final JRadioButton[] jRadioButtonType = {
        new JRadioButton("Aucun"), new JRadioButton("Mariage religieux"), new JRadioButton("PACS"),
        new JRadioButton("union libre"), new JRadioButton("Divorcé")};

    public BrarifenUnion(Frame parent, boolean modal, int type) {
        super(parent, modal);
        retourUnion = type;
        setTitle("BRARIFEN Type d'union");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JPanel jPanelTypes = new JPanel(new GridLayout(0, 1));
        ButtonGroup buttonGroup1 = new ButtonGroup();
        for (JRadioButton bouton : jRadioButtonType) {
            buttonGroup1.add(bouton);
            jPanelTypes.add(bouton);
        }
        // A type outside 0 to 4 selects no button; if Valider is then clicked with nothing chosen,
        // the loop finds no selected button and the opening type is returned unchanged.
        if (type >= 0 && type < jRadioButtonType.length) {
            jRadioButtonType[type].setSelected(true);
        }
        JButton jButtonValider = new JButton("Valider");
        jButtonValider.addActionListener(evt -> {
            // The ButtonGroup lets at most one button be selected, so the loop sets the answer to
            // that button's index, for example 2 for PACS.
            for (int i = 0; i < jRadioButtonType.length; i++) {
                if (jRadioButtonType[i].isSelected()) {
                    retourUnion = i;
                }
            }
            dispose();
        });
        JButton jButtonAnnuler = new JButton("Annuler");
        jButtonAnnuler.addActionListener(evt -> dispose());
        JPanel jPanelBoutons = new JPanel();
        jPanelBoutons.add(jButtonValider);
        jPanelBoutons.add(jButtonAnnuler);
        getContentPane().add(jPanelTypes, BorderLayout.CENTER);
        getContentPane().add(jPanelBoutons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(parent);
    }

    public static int getSelectedUnion() {
        return retourUnion;
    }
}

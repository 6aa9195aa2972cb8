package brarifen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Boîte modale commune aux dictionnaires des noms et des lieux : la liste se filtre pendant la
 * frappe, on sélectionne une entrée ou on ajoute le texte tapé. Annuler ou fermer la fenêtre
 * laisse la réponse sur l'entrée donnée à l'ouverture.
 */
abstract class BrarifenDico extends JDialog {

    private final String[] dico;
    private final int nombre;
    // numéros dans le dictionnaire des lignes affichées
    private final ArrayList<Integer> numeros = new ArrayList<>();
    private final DefaultListModel<String> listeDico = new DefaultListModel<>();
    private final JList<String> jListDico = new JList<>(listeDico);
    private final JTextField jTextFieldFiltre = new JTextField();

    BrarifenDico(Frame parent, boolean modal, String titre, String[] dico, int nombre, int numero) {
        super(parent, modal);
        this.dico = dico;
        this.nombre = nombre;
        setTitle(titre);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        JPanel jPanelFiltre = new JPanel(new BorderLayout());
        jPanelFiltre.add(new JLabel("Rechercher ou saisir : "), BorderLayout.WEST);
        jPanelFiltre.add(jTextFieldFiltre, BorderLayout.CENTER);
        jTextFieldFiltre.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                filtrer();
            }
        });
        jListDico.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (evt.getClickCount() == 2) {
                    selectionner();
                }
            }
        });
        JScrollPane jScrollPaneDico = new JScrollPane(jListDico);
        jScrollPaneDico.setPreferredSize(new Dimension(450, 350));

        JButton jButtonSelectionner = new JButton("Sélectionner");
        jButtonSelectionner.addActionListener(evt -> selectionner());
        JButton jButtonAjouter = new JButton("Ajouter la saisie");
        jButtonAjouter.addActionListener(evt -> ajouterSaisie());
        JButton jButtonAnnuler = new JButton("Annuler");
        jButtonAnnuler.addActionListener(evt -> dispose());
        JPanel jPanelBoutons = new JPanel();
        jPanelBoutons.add(jButtonSelectionner);
        jPanelBoutons.add(jButtonAjouter);
        jPanelBoutons.add(jButtonAnnuler);

        getContentPane().add(jPanelFiltre, BorderLayout.NORTH);
        getContentPane().add(jScrollPaneDico, BorderLayout.CENTER);
        getContentPane().add(jPanelBoutons, BorderLayout.SOUTH);

        filtrer();
        int ligne = numeros.indexOf(numero);
        if (ligne >= 0) {
            jListDico.setSelectedIndex(ligne);
            jListDico.ensureIndexIsVisible(ligne);
        }
        pack();
        setLocationRelativeTo(parent);
    }

    /** Retient la réponse, lue ensuite par le getter statique de la boîte. */
    abstract void repondre(int numero);

    /** Ajoute le texte saisi au dictionnaire et rend son numéro. */
    abstract int ajouter(String texte);

    // Garde les entrées qui contiennent le texte tapé, sans tenir compte des majuscules.
    private void filtrer() {
        String filtre = jTextFieldFiltre.getText().toUpperCase();
        listeDico.clear();
        numeros.clear();
        for (int i = 1; i <= nombre; i++) {
            if (!dico[i].equals("") && dico[i].toUpperCase().contains(filtre)) {
                numeros.add(i);
                listeDico.addElement(dico[i]);
            }
        }
    }

    private void selectionner() {
        int ligne = jListDico.getSelectedIndex();
        if (ligne >= 0) {
            repondre(numeros.get(ligne));
            dispose();
        }
    }

    private void ajouterSaisie() {
        String texte = jTextFieldFiltre.getText().trim();
        if (!texte.equals("")) {
            repondre(ajouter(texte));
            dispose();
        }
    }
}

/*
 * Test helpers that operate the program's windows from outside: they read private fields and call
 * private methods by reflection, send clicks and key releases, and find open dialogs by polling
 * the window list. A call that may open a modal box is posted with invokeLater and returns at
 * once. The answering helpers then poll until that box shows, set its value, and run an empty task
 * on the Swing thread so that the work queued by the answer has finished before the test checks
 * anything. Reflection and thread failures surface as AssertionError.
 */
package brarifen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Mène les fenêtres du programme depuis les tests, comme le ferait un utilisateur. */
final class Pilote {

    private Pilote() {
    }

    @SuppressWarnings("unchecked")
    static <T> T champ(Object objet, String nom) {
        try {
            // Given a Class, the field is read as static with a null target; otherwise it is read
            // from the object. The search climbs through the superclasses until it passes Object
            // and then rethrows the NoSuchFieldException.
            Class<?> classe = objet instanceof Class ? (Class<?>) objet : objet.getClass();
            while (true) {
                try {
                    Field champ = classe.getDeclaredField(nom);
                    champ.setAccessible(true);
                    return (T) champ.get(objet instanceof Class ? null : objet);
                } catch (NoSuchFieldException e) {
                    classe = classe.getSuperclass();
                    if (classe == null) {
                        throw e;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Appelle une méthode privée sur le fil de Swing et attend qu'elle rende la main. */
    static void appeler(Object objet, String nom, Object... arguments) {
        try {
            // A method matches on name and parameter count only, and only the class's own declared
            // methods are searched.
            for (Method methode : objet.getClass().getDeclaredMethods()) {
                if (methode.getName().equals(nom) && methode.getParameterCount() == arguments.length) {
                    methode.setAccessible(true);
                    // An exception in the method comes back from invokeAndWait wrapped, and is
                    // caught below. The "pas de méthode" error is an Error, not an Exception, so
                    // that catch lets it through unchanged.
                    SwingUtilities.invokeAndWait(() -> {
                        try {
                            methode.invoke(objet, arguments);
                        } catch (ReflectiveOperationException e) {
                            throw new AssertionError(e);
                        }
                    });
                    return;
                }
            }
            throw new AssertionError("pas de méthode " + nom);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Clique sans attendre : le clic peut ouvrir une boîte modale. */
    static void cliquer(AbstractButton bouton) {
        SwingUtilities.invokeLater(bouton::doClick);
    }

    /** Clique sur le bouton nommé par ce champ et attend la fin de son action. */
    static void cliquerEtAttendre(Object objet, String nom) {
        // Unlike cliquer, this waits for the action to finish, so it suits buttons that open no
        // modal box.
        AbstractButton bouton = champ(objet, nom);
        surSwing(bouton::doClick);
    }

    /** Une touche relâchée dans ce champ, comme après la frappe. */
    static void relacher(Component champ) {
        // The event is delivered straight to each listener on the calling thread, bypassing the
        // event queue. Tests call it inside surSwing.
        java.awt.event.KeyEvent touche = new java.awt.event.KeyEvent(champ, java.awt.event.KeyEvent.KEY_RELEASED,
                System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_A, 'a');
        for (java.awt.event.KeyListener ecoute : champ.getKeyListeners()) {
            ecoute.keyReleased(touche);
        }
    }

    static void surSwing(Runnable action) {
        try {
            // Waiting on an empty action acts as a barrier: every event queued before it has been
            // handled.
            SwingUtilities.invokeAndWait(action);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Window> T fenetre(Class<T> classe, Predicate<T> condition) {
        // Polls up to 200 times every 50 ms, about ten seconds, for a showing window of that type
        // that also meets the condition.
        for (int essai = 0; essai < 200; essai++) {
            for (Window fenetre : Window.getWindows()) {
                if (classe.isInstance(fenetre) && fenetre.isShowing() && condition.test(classe.cast(fenetre))) {
                    return classe.cast(fenetre);
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("aucune fenêtre " + classe.getSimpleName());
    }

    static <T extends Component> T composant(Container conteneur, Class<T> classe) {
        // Depth-first search that returns the first match, or null when the whole tree has none.
        for (Component fils : conteneur.getComponents()) {
            if (classe.isInstance(fils)) {
                return classe.cast(fils);
            }
            if (fils instanceof Container) {
                T trouve = composant((Container) fils, classe);
                if (trouve != null) {
                    return trouve;
                }
            }
        }
        return null;
    }

    /** Le bouton de ce texte, cherché dans la fenêtre. */
    static AbstractButton bouton(Container conteneur, String texte) {
        // The same depth-first search, matched on the exact button text; the result is null if no
        // button has it.
        for (Component fils : conteneur.getComponents()) {
            if (fils instanceof AbstractButton && texte.equals(((AbstractButton) fils).getText())) {
                return (AbstractButton) fils;
            }
            if (fils instanceof Container) {
                AbstractButton trouve = bouton((Container) fils, texte);
                if (trouve != null) {
                    return trouve;
                }
            }
        }
        return null;
    }

    /** Clique, sans attendre, sur le nœud de l'arbre d'union dont le texte commence ainsi. */
    static void cliquerNoeud(javax.swing.JTree arbre, String debut) {
        javax.swing.tree.TreeModel modele = arbre.getModel();
        Object racine = modele.getRoot();
        // Only the root's direct children are searched. The selection is set and waited for first,
        // because the posted click acts on the selected node.
        for (int i = 0; i < modele.getChildCount(racine); i++) {
            if (modele.getChild(racine, i).toString().startsWith(debut)) {
                javax.swing.tree.TreePath chemin = new javax.swing.tree.TreePath(new Object[] {racine, modele.getChild(racine, i)});
                surSwing(() -> arbre.setSelectionPath(chemin));
                SwingUtilities.invokeLater(() -> arbre.dispatchEvent(new java.awt.event.MouseEvent(arbre,
                        java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
                return;
            }
        }
        throw new AssertionError("pas de nœud " + debut);
    }

    /** Démarre le programme comme son main, le dossier personnel étant celui du test. */
    static BrarifenFrame demarrer(File dossier) {
        // user.home is set before main, so the program reads and writes its settings in the test
        // folder.
        System.setProperty("user.home", dossier.getPath());
        BrarifenFrame.main(new String[0]);
        return fenetre(BrarifenFrame.class, f -> true);
    }

    static JFileChooser selecteur() {
        // Any showing dialog that contains a file chooser counts, whichever part of the program
        // opened it.
        JDialog boite = fenetre(JDialog.class, d -> composant(d, JFileChooser.class) != null);
        return composant(boite, JFileChooser.class);
    }

    /** Répond au sélecteur de fichier ouvert par Initialisation. */
    static void ouvrir(File fichier) {
        JFileChooser selecteur = selecteur();
        surSwing(() -> {
            selecteur.setSelectedFile(fichier);
            selecteur.approveSelection();
        });
        // The empty task waits until the file chosen by approveSelection has been loaded.
        surSwing(() -> { });
    }

    /** Répond à la boîte de JLN.MsgBox ou JLN.InputBox ouverte, et rend son message. */
    static String repondre(Object valeur) {
        // The message is read before answering, because answering closes the box. A String becomes
        // the input value followed by OK, and any other value, such as YES_OPTION, is set as the
        // chosen option.
        JDialog boite = fenetre(JDialog.class, d -> composant(d, JOptionPane.class) != null);
        JOptionPane pane = composant(boite, JOptionPane.class);
        String message = String.valueOf(pane.getMessage());
        surSwing(() -> {
            if (valeur instanceof String) {
                pane.setInputValue(valeur);
                pane.setValue(JOptionPane.OK_OPTION);
            } else {
                pane.setValue(valeur);
            }
        });
        surSwing(() -> { });
        return message;
    }

    static File copie(String ressource, File dossier) throws Exception {
        File fichier = new File(dossier, ressource);
        // Files.copy refuses an existing target, so each resource can be copied only once into a
        // test folder.
        java.nio.file.Files.copy(Pilote.class.getResourceAsStream("/" + ressource), fichier.toPath());
        return fichier;
    }
}

package jln;

import java.util.ArrayList;
import javax.swing.AbstractListModel;

/**
 * Modèle de liste rangé dans une ArrayList, que l'on peut trier (dossiers et photos de JLNOpenJPG).
 */
public class ArrayListModel extends AbstractListModel<String> {

    private final ArrayList<String> elements = new ArrayList<>();

    public void addElement(String element) {
        elements.add(element);
        // The event covers the single row just appended, at the last index.
        fireIntervalAdded(this, elements.size() - 1, elements.size() - 1);
    }

    public void clear() {
        int taille = elements.size();
        elements.clear();
        // No event for an empty list: the interval 0..-1 would not be valid.
        if (taille > 0) {
            fireIntervalRemoved(this, 0, taille - 1);
        }
    }

    @Override
    public int getSize() {
        return elements.size();
    }

    @Override
    public String getElementAt(int index) {
        return elements.get(index);
    }

    // Range les noms par ordre alphabétique, sans tenir compte des majuscules.
    public void sort() {
        elements.sort(String.CASE_INSENSITIVE_ORDER);
        // Same rule as in clear: an empty list fires no event.
        if (!elements.isEmpty()) {
            fireContentsChanged(this, 0, elements.size() - 1);
        }
    }
}

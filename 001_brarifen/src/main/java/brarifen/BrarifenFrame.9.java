package brarifen;
import java.io.File;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import jln.AfficheImage;
import jln.JLN;

/**
 * Main window showing one person's record ("fiche"), with parents, grandparents,
 * great-grandparents, siblings, uncles and aunts, cousins, nephews and nieces, up to four unions,
 * and a photo.
 */
public class BrarifenFrame extends javax.swing.JFrame {

    /**
     * Holds the record shown before the current one. It is updated on every non-zero call to
     * affiche.
     */
    private Integer ficprecedent = 0;
    /**
     * Static, so the current record number is shared by every instance and readable from outside.
     * It starts at 1, not 0, because 0 means "no record" throughout the Brarifen tables.
     */
    public static Integer ficactu = 1;
    public static String cheminphoto;
    /**
     * Record numbers filled by AffecteNumSosa, indexed by slot. affiche reads slot bands 1-25,
     * 30-99, 100-999 and 1000-9999, each ending at the first 0. The size of 35001 allows indices
     * up to 35000.
     */
    private final Integer[] numSosa = new Integer[35001];
    /**
     * famp and famm hold the father's and mother's birth-family numbers for the current record.
     * mariage selects which of the four union slots (1 to 4) is being drawn.
     */
    private Integer famp, famm, mariage;


    /**
     * These list models are created once and reused. affiche clears them before refilling them, so
     * the JLists never get a fresh model.
     */
    DefaultListModel Listfamc = new DefaultListModel();
    DefaultListModel ListOncleTante = new DefaultListModel();
    DefaultListModel ListCousinCousine = new DefaultListModel();
    DefaultListModel ListNeveuxNiece = new DefaultListModel();
    /**
     * Each call to affiche rebuilds these models from scratch, one per union slot 1 to 4.
     */
    private TreeModel TreeViewFams, TreeViewFams2, TreeViewFams3, TreeViewFams4;

    private javax.swing.JButton AGMMM;
    private javax.swing.JButton AGMMP;
    private javax.swing.JButton AGMPM;
    private javax.swing.JButton AGMPP;
    private javax.swing.JButton AGPMM;
    private javax.swing.JButton AGPMP;
    private javax.swing.JButton AGPPM;
    private javax.swing.JButton AGPPP;
    private javax.swing.JCheckBox AfficheSosa;
    private javax.swing.JCheckBox FamilleElargie;
    private javax.swing.JButton Labeldatebapt;
    private javax.swing.JButton Labeldatebirt;
    private javax.swing.JButton Labeldateburi;
    private javax.swing.JButton Labeldatedeat;
    private javax.swing.JLabel Labelfamc;
    private javax.swing.JButton Labelgivn;
    private javax.swing.JButton Labelnick;
    private javax.swing.JButton Labelnote;
    private javax.swing.JButton Labeloccu;
    private javax.swing.JButton Labelplacbapt;
    private javax.swing.JButton Labelplacbirt;
    private javax.swing.JButton Labelplacburi;
    private javax.swing.JButton Labelplacdeat;
    private javax.swing.JButton Labelsex;
    private javax.swing.JButton Labelsurn;
    private javax.swing.JButton jButtonImage;
    private javax.swing.JLabel jLabelAge;
    private javax.swing.JLabel jLabelNumfiche;
    private javax.swing.JList jListCousin;
    private javax.swing.JList jListNeveux;
    private javax.swing.JList jListOncle;
    private javax.swing.JList jListfamc;
    private javax.swing.JPanel jPanelImage;
    private javax.swing.JPanel jPanelPhoto;
    private javax.swing.JTree jTreeViewFams;
    private javax.swing.JTree jTreeViewFams2;
    private javax.swing.JTree jTreeViewFams3;
    private javax.swing.JTree jTreeViewFams4;
    private javax.swing.JButton labelgmm;
    private javax.swing.JButton labelgmp;
    private javax.swing.JButton labelgpm;
    private javax.swing.JButton labelgpp;
    private javax.swing.JButton labelmere;
    private javax.swing.JButton labelpere;

    /**
     * Fills the whole window for record fic. A value of 0 means an empty record: nothing is
     * changed and only a console message is printed. Every lookup is a plain array index, and 0 is
     * used as the "none" value in the famc, fams, husb, wife and chil tables. A missing relative
     * therefore reads row 0 of each table, not null.
     */
    private void affiche(Integer fic) {

        // The models are reattached on every call so the lists always show the shared models, even
        // if a model was swapped elsewhere.
        jListfamc.setModel(Listfamc);
        jListNeveux.setModel(ListNeveuxNiece);
        jListOncle.setModel(ListOncleTante);
        jListCousin.setModel(ListCousinCousine);


        // fic is an Integer, so equals(0) compares by value. A != 0 test would unbox and give the
        // same result, but equals avoids the boxed-identity trap.
        if (!fic.equals(0)) {

            // The current record becomes the previous one before it is replaced. If this order is
            // reversed, ficprecedent ends up equal to ficactu.
            ficprecedent = ficactu;
            ficactu = fic;
            jLabelNumfiche.setText("Fiche N°:" + ficactu.toString());

            Labelgivn.setText(Brarifen.givn[fic]);
            Labelsurn.setText(Brarifen.surn[fic]);
            Labelnick.setText(Brarifen.nick[fic]);
            Labelsex.setText(Brarifen.sex[fic]);
            Labeldatebirt.setText(ConvertiAuMieux(Brarifen.datebirt[fic]));
            // Places are stored as indices into dicoLieux, so place 0 shows whatever entry 0 of
            // that dictionary holds.
            Labelplacbirt.setText(Brarifen.dicoLieux[Brarifen.placbirt[fic]]);
            Labeldatebapt.setText(ConvertiAuMieux(Brarifen.datebapt[fic]));
            Labelplacbapt.setText(Brarifen.dicoLieux[Brarifen.placbapt[fic]]);
            Labeldatedeat.setText(ConvertiAuMieux(Brarifen.datedeat[fic]));
            Labelplacdeat.setText(Brarifen.dicoLieux[Brarifen.placdeat[fic]]);
            Labeldateburi.setText(ConvertiAuMieux(Brarifen.dateburi[fic]));
            Labelplacburi.setText(Brarifen.dicoLieux[Brarifen.placburi[fic]]);
            // Age can only be computed when both dates parse. Any exception from the date
            // conversion or the age calculation is logged, and the age label is left blank instead
            // of breaking the rest of the display.
            try {
                jLabelAge.setText(CalculAge(GEDtoDate(Brarifen.datebirt[fic]), GEDtoDate(Brarifen.datedeat[fic])) + " ans");
            } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                jLabelAge.setText("");
            }
            Labelfamc.setText(String.valueOf(Brarifen.famc[fic]));
            Labelnote.setText(Brarifen.note[fic]);
            Labeloccu.setText(Brarifen.occu[fic]);


            /////////////////// Affecte les numéros SOSA ///////////////////
            if (FamilleElargie.isSelected()) {
                AffecteNumSosa(fic);
            }
            // affiche parents
            if (AfficheSosa.isSelected()) {
                if (Brarifen.refn[Brarifen.husb[Brarifen.famc[fic]]] <= 0) {
                    // Every label ends with 200 spaces followed by the record number. This pushes
                    // the number past the visible width while keeping it at the end of the string,
                    // where a click handler can pick it up.
                    labelpere.setText(Brarifen.surn[Brarifen.husb[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.famc[fic]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.famc[fic]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.husb[Brarifen.famc[fic]]);
                } else {
                    labelpere.setText(Brarifen.refn[Brarifen.husb[Brarifen.famc[fic]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.famc[fic]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.famc[fic]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.husb[Brarifen.famc[fic]]);
                }
                if (Brarifen.refn[Brarifen.wife[Brarifen.famc[fic]]] <= 0) {
                    labelmere.setText(Brarifen.surn[Brarifen.wife[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.famc[fic]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.famc[fic]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.wife[Brarifen.famc[fic]]);
                } else {
                    labelmere.setText(Brarifen.refn[Brarifen.wife[Brarifen.famc[fic]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.famc[fic]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.famc[fic]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.wife[Brarifen.famc[fic]]);
                }
            } else {
                // Plain mode shows only surname, given name and the hidden trailing record number.
                labelpere.setText(Brarifen.surn[Brarifen.husb[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.husb[Brarifen.famc[fic]]);
                labelmere.setText(Brarifen.surn[Brarifen.wife[Brarifen.famc[fic]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.famc[fic]]] + JLN.Space(200) + Brarifen.wife[Brarifen.famc[fic]]);
            }

            // Affiche Frères et Soeurs/////////////////////////////
            Listfamc.clear();
            ListNeveuxNiece.clear();

            if (!FamilleElargie.isSelected()) {
                // The children table has slots 1-25 per family. Slot 0 is not read, and an empty
                // slot (0) is skipped rather than ending the loop. The record itself is left out
                // of its own sibling list.
                for (int k = 1; k <= 25; k++) {
                    int l = Brarifen.chil[Brarifen.famc[fic]][k];
                    if (l != 0 && l != fic) {
                        if (!AfficheSosa.isSelected()) {
                            Listfamc.addElement(Brarifen.surn[Brarifen.chil[Brarifen.famc[fic]][k]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.famc[fic]][k]] + JLN.Space(200) + Brarifen.chil[Brarifen.famc[fic]][k]);
                        } else {
                            Listfamc.addElement(Brarifen.refn[Brarifen.chil[Brarifen.famc[fic]][k]] + " " + Brarifen.surn[Brarifen.chil[Brarifen.famc[fic]][k]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.famc[fic]][k]] + "   " + Brarifen.datebirt[Brarifen.chil[Brarifen.famc[fic]][k]] + " --> " + Brarifen.datedeat[Brarifen.chil[Brarifen.famc[fic]][k]] + JLN.Space(200) + Brarifen.chil[Brarifen.famc[fic]][k]);
                        }

                        // affiche neveux et nièces
                        Integer ll = Brarifen.chil[Brarifen.famc[fic]][k];
                        for (int J = 1; J < 4; J++) {
                            for (int K = 1; K <= 25; K++) {
                                if (Brarifen.chil[Brarifen.fams[ll][J]][K] != 0) {
                                    if (!AfficheSosa.isSelected()) {
                                        ListNeveuxNiece.addElement(Brarifen.surn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + JLN.Space(200) + Brarifen.chil[Brarifen.fams[ll][J]][K]);
                                    } else {
                                        ListNeveuxNiece.addElement(Brarifen.refn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + Brarifen.surn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[ll][J]][K]] + "   " + Brarifen.datebirt[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " --> " + Brarifen.datedeat[Brarifen.chil[Brarifen.fams[ll][J]][K]] + " " + JLN.Space(200) + Brarifen.chil[Brarifen.fams[ll][J]][K]);
                                    }
                                }
                            }
                        }
                    }

                }

            } else {
                // In extended mode, numSosa slots 1-25 drive this list, and the first 0 slot ends
                // the scan.
                for (int k = 1; k <= 25; k++) {
                    if (numSosa[k] != 0) {
                        if (!AfficheSosa.isSelected()) {
                            Listfamc.addElement(Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        } else {
                            Listfamc.addElement(Brarifen.refn[numSosa[k]] + " " + Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + "   " + Brarifen.datebirt[numSosa[k]] + " --> " + Brarifen.datedeat[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        }
                        // After each person, their spouses from union slots 1-4 are listed,
                        // prefixed "& ". The other partner is chosen by sex: for "M" the wife of
                        // the union, otherwise the husband.
                        for (int j = 1; j <= 4; j++) {
                            int m = Brarifen.fams[numSosa[k]][j];

                            if (m != 0) {
                                if (Brarifen.sex[numSosa[k]].equals("M")) {
                                    if (!AfficheSosa.isSelected()) {
                                        Listfamc.addElement("& " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    } else {
                                        Listfamc.addElement("& " + Brarifen.refn[Brarifen.wife[m]] + " " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + "   " + Brarifen.datebirt[Brarifen.wife[m]] + " --> " + Brarifen.datedeat[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    }
                                } else {
                                    if (!AfficheSosa.isSelected()) {
                                        Listfamc.addElement("& " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    } else {
                                        Listfamc.addElement("& " + Brarifen.refn[Brarifen.husb[m]] + " " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + "   " + Brarifen.datebirt[Brarifen.husb[m]] + " --> " + Brarifen.datedeat[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    }
                                }
                            } else {
                                // Forcing j to 4 ends the loop at the first empty union slot, so
                                // unions are expected to be packed from slot 1.
                                j = 4;
                            }

                        }

                        // Children of the listed person's unions go into the nephews/nieces list,
                        // except for the displayed record itself, whose own children appear in the
                        // union trees.
                        Integer i = numSosa[k];
                        if (!i.equals(fic)) {
                            for (int j = 1; j <= 4; j++) {
                                for (int K = 1; K <= 25; K++) {
                                    if (Brarifen.chil[Brarifen.fams[i][j]][K] != 0) {
                                        if (!AfficheSosa.isSelected()) {
                                            ListNeveuxNiece.addElement(Brarifen.surn[Brarifen.chil[Brarifen.fams[i][j]][K]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[i][j]][K]] + JLN.Space(200) + Brarifen.chil[Brarifen.fams[i][j]][K]);
                                        } else {
                                            ListNeveuxNiece.addElement(Brarifen.refn[Brarifen.chil[Brarifen.fams[i][j]][K]] + " " + Brarifen.surn[Brarifen.chil[Brarifen.fams[i][j]][K]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[i][j]][K]] + "   " + Brarifen.datebirt[Brarifen.chil[Brarifen.fams[i][j]][K]] + " --> " + Brarifen.datedeat[Brarifen.chil[Brarifen.fams[i][j]][K]] + JLN.Space(200) + Brarifen.chil[Brarifen.fams[i][j]][K]);
                                        }

                                    }
                                }
                            }
                        }

                    } else {
                        // Setting k to 29 breaks out of the 1..25 loop at the first empty numSosa
                        // slot.
                        k = 29;
                    }

                }
            }

            // Affiche Grand-Parents
            famp = Brarifen.famc[Brarifen.husb[Brarifen.famc[fic]]];
            // When there is no paternal birth family, both grandparent labels are blanked instead
            // of showing row 0.
            if (famp > 0) {
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[famp]] <= 0) {
                        labelgpp.setText(Brarifen.surn[Brarifen.husb[famp]] + " " + Brarifen.givn[Brarifen.husb[famp]] + "   " + Brarifen.datebirt[Brarifen.husb[famp]] + " --> " + Brarifen.datedeat[Brarifen.husb[famp]] + JLN.Space(200) + Brarifen.husb[famp]);
                    } else {
                        labelgpp.setText(Brarifen.refn[Brarifen.husb[famp]] + " " + Brarifen.surn[Brarifen.husb[famp]] + " " + Brarifen.givn[Brarifen.husb[famp]] + "   " + Brarifen.datebirt[Brarifen.husb[famp]] + " --> " + Brarifen.datedeat[Brarifen.husb[famp]] + JLN.Space(200) + Brarifen.husb[famp]);
                    }
                    if (Brarifen.refn[Brarifen.wife[famp]] <= 0) {
                        labelgmp.setText(Brarifen.surn[Brarifen.wife[famp]] + " " + Brarifen.givn[Brarifen.wife[famp]] + "   " + Brarifen.datebirt[Brarifen.wife[famp]] + " --> " + Brarifen.datedeat[Brarifen.wife[famp]] + JLN.Space(200) + Brarifen.wife[famp]);
                    } else {
                        labelgmp.setText(Brarifen.refn[Brarifen.wife[famp]] + " " + Brarifen.surn[Brarifen.wife[famp]] + " " + Brarifen.givn[Brarifen.wife[famp]] + "   " + Brarifen.datebirt[Brarifen.wife[famp]] + " --> " + Brarifen.datedeat[Brarifen.wife[famp]] + JLN.Space(200) + Brarifen.wife[famp]);
                    }
                } else {
                    labelgpp.setText(Brarifen.surn[Brarifen.husb[famp]] + " " + Brarifen.givn[Brarifen.husb[famp]] + JLN.Space(200) + Brarifen.husb[famp]);
                    labelgmp.setText(Brarifen.surn[Brarifen.wife[famp]] + " " + Brarifen.givn[Brarifen.wife[famp]] + JLN.Space(200) + Brarifen.wife[famp]);
                }
            } else {
                labelgpp.setText("");
                labelgmp.setText("");
            }
            // The same steps follow for the maternal side through the mother.
            famm = Brarifen.famc[Brarifen.wife[Brarifen.famc[fic]]];
            if (famm > 0) {
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[famm]] <= 0) {
                        labelgpm.setText(Brarifen.surn[Brarifen.husb[famm]] + " " + Brarifen.givn[Brarifen.husb[famm]] + "   " + Brarifen.datebirt[Brarifen.husb[famm]] + " --> " + Brarifen.datedeat[Brarifen.husb[famm]] + JLN.Space(200) + Brarifen.husb[famm]);
                    } else {
                        labelgpm.setText(Brarifen.refn[Brarifen.husb[famm]] + " " + Brarifen.surn[Brarifen.husb[famm]] + " " + Brarifen.givn[Brarifen.husb[famm]] + "   " + Brarifen.datebirt[Brarifen.husb[famm]] + " --> " + Brarifen.datedeat[Brarifen.husb[famm]] + JLN.Space(200) + Brarifen.husb[famm]);
                    }
                    if (Brarifen.refn[Brarifen.wife[famm]] <= 0) {
                        labelgmm.setText(Brarifen.surn[Brarifen.wife[famm]] + " " + Brarifen.givn[Brarifen.wife[famm]] + " " + Brarifen.datebirt[Brarifen.wife[famm]] + " --> " + Brarifen.datedeat[Brarifen.wife[famm]] + JLN.Space(200) + Brarifen.wife[famm]);
                    } else {
                        labelgmm.setText(Brarifen.refn[Brarifen.wife[famm]] + " " + Brarifen.surn[Brarifen.wife[famm]] + " " + Brarifen.givn[Brarifen.wife[famm]] + "   " + Brarifen.datebirt[Brarifen.wife[famm]] + " --> " + Brarifen.datedeat[Brarifen.wife[famm]] + JLN.Space(200) + Brarifen.wife[famm]);
                    }
                } else {
                    labelgpm.setText(Brarifen.surn[Brarifen.husb[famm]] + " " + Brarifen.givn[Brarifen.husb[famm]] + JLN.Space(200) + Brarifen.husb[famm]);
                    labelgmm.setText(Brarifen.surn[Brarifen.wife[famm]] + " " + Brarifen.givn[Brarifen.wife[famm]] + JLN.Space(200) + Brarifen.wife[famm]);
                }
            } else {
                labelgpm.setText("");
                labelgmm.setText("");
            }

            //Affiche Arrière Grand-Parents Patri
            int famgp = famp;
            Integer fampm = Brarifen.famc[Brarifen.husb[famgp]];

            if (fampm != 0) {
                // The record number is shown in the tooltip, since these buttons use HTML text
                // without the hidden trailing number.
                AGPPP.setToolTipText("Fiche N°      " + Brarifen.husb[fampm].toString());
                AGMPP.setToolTipText("Fiche N°      " + Brarifen.wife[fampm].toString());
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[fampm]] <= 0) {
                        // Wrapping the text in <html><body> lets Swing wrap it across lines inside
                        // the small buttons.
                        AGPPP.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    } else {
                        AGPPP.setText("<html><body>" + Brarifen.refn[Brarifen.husb[fampm]] + " " + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    }
                    if (Brarifen.refn[Brarifen.wife[fampm]] <= 0) {
                        AGMPP.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    } else {
                        AGMPP.setText("<html><body>" + Brarifen.refn[Brarifen.wife[fampm]] + " " + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    }
                } else {
                    AGPPP.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + "</body></html>");
                    AGMPP.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + "</body></html>");
                }
            } else {
                AGPPP.setText("");
                AGMPP.setText("");
            }

            //Affiche Arrière Grand-Parents Matri
            fampm = Brarifen.famc[Brarifen.wife[famgp]];
            if (fampm != 0) {
                AGPMP.setToolTipText("Fiche N°      " + Brarifen.husb[fampm].toString());
                AGMMP.setToolTipText("Fiche N°      " + Brarifen.wife[fampm].toString());
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[fampm]] <= 0) {
                        AGPMP.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    } else {
                        AGPMP.setText("<html><body>" + Brarifen.refn[Brarifen.husb[fampm]] + " " + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    }
                    if (Brarifen.refn[Brarifen.wife[fampm]] <= 0) {
                        AGMMP.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    } else {
                        AGMMP.setText("<html><body>" + Brarifen.refn[Brarifen.wife[fampm]] + " " + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    }
                } else {
                    AGPMP.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + "</body></html>");
                    AGMMP.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + "</body></html>");
                }
            } else {
                AGPMP.setText("");
                AGMMP.setText("");
            }

            // The next two blocks repeat the lookup from the maternal grandparents' family.
            famgp = famm;
            //Affiche Arrière Grand-Parents Patri
            fampm = Brarifen.famc[Brarifen.husb[famgp]];
            if (fampm != 0) {
                AGPPM.setToolTipText("Fiche N°      " + Brarifen.husb[fampm].toString());
                AGMPM.setToolTipText("Fiche N°      " + Brarifen.wife[fampm].toString());

                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[fampm]] <= 0) {
                        AGPPM.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    } else {
                        AGPPM.setText("<html><body>" + Brarifen.refn[Brarifen.husb[fampm]] + " " + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    }
                    if (Brarifen.refn[Brarifen.wife[fampm]] <= 0) {
                        AGMPM.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    } else {
                        AGMPM.setText("<html><body>" + Brarifen.refn[Brarifen.wife[fampm]] + " " + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    }
                } else {
                    AGPPM.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + "</body></html>");
                    AGMPM.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + "</body></html>");
                }
            } else {
                AGPPM.setText("");
                AGMPM.setText("");
            }

            //Affiche Arrière Grand-Parents Matri
            fampm = Brarifen.famc[Brarifen.wife[famgp]];
            if (fampm != 0) {
                AGPMM.setToolTipText("Fiche N°      " + Brarifen.husb[fampm].toString());
                AGMMM.setToolTipText("Fiche N°      " + Brarifen.wife[fampm].toString());
                if (AfficheSosa.isSelected()) {
                    if (Brarifen.refn[Brarifen.husb[fampm]] <= 0) {
                        AGPMM.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    } else {
                        AGPMM.setText("<html><body>" + Brarifen.refn[Brarifen.husb[fampm]] + " " + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + " " + Brarifen.datebirt[Brarifen.husb[fampm]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampm]] + "</body></html>");
                    }
                    if (Brarifen.refn[Brarifen.wife[fampm]] <= 0) {
                        AGMMM.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    } else {
                        AGMMM.setText("<html><body>" + Brarifen.refn[Brarifen.wife[fampm]] + " " + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + " " + Brarifen.datebirt[Brarifen.wife[fampm]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampm]] + "</body></html>");
                    }
                } else {
                    AGPMM.setText("<html><body>" + Brarifen.surn[Brarifen.husb[fampm]] + " " + Brarifen.givn[Brarifen.husb[fampm]] + "</body></html>");
                    AGMMM.setText("<html><body>" + Brarifen.surn[Brarifen.wife[fampm]] + " " + Brarifen.givn[Brarifen.wife[fampm]] + "</body></html>");
                }
            } else {
                AGPMM.setText("");
                AGMMM.setText("");
            }

            // Affiche toutes familles
            mariage = 1;

            // The root is labelled even when the slot is 0. The tree is then hidden and gets only
            // a placeholder branch.
            DefaultMutableTreeNode racine = new DefaultMutableTreeNode("Famille N°:" + Brarifen.fams[fic][mariage].toString());
            TreeViewFams = new DefaultTreeModel(racine);
            if (Brarifen.fams[fic][mariage] != 0) {
                jTreeViewFams.setVisible(true);
                if (!AfficheSosa.isSelected()) {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    // Each spouse's parents are looked up through that spouse's birth family. A 0
                    // birth family reads row 0.
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine.add(mere);
                    // Union date and place come first, then the alternate union type with its own
                    // date and place, all taken from the family record.
                    racine.add(new DefaultMutableTreeNode("union civil le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));

                } else {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + "   " + Brarifen.datebirt[Brarifen.husb[fampere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + "   " + Brarifen.datebirt[Brarifen.wife[fampere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + "   " + Brarifen.datebirt[Brarifen.husb[fammere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + "   " + Brarifen.datebirt[Brarifen.wife[fammere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine.add(mere);
                    racine.add(new DefaultMutableTreeNode("union le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));
                }

                // Children slots 1-25 are scanned, and empty slots are skipped here rather than
                // ending the scan.
                for (int chil4 = 1; chil4 <= 25; chil4++) {
                    if (Brarifen.chil[Brarifen.fams[fic][mariage]][chil4] != 0) {
                        Integer filsOuFille = Brarifen.chil[Brarifen.fams[fic][mariage]][chil4];
                        if (!AfficheSosa.isSelected()) {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille.toString());
                            // For each child, their union slots 1-4 list the partner and then that
                            // union's children as flat siblings under the child node. Both inner
                            // loops stop at the first 0 slot by forcing their counter to its upper
                            // bound.
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine.add(parent);
                        } else {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.refn[filsOuFille] + " " + Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + "   " + Brarifen.datebirt[filsOuFille] + " --> " + Brarifen.datedeat[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille);
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {

                                            parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine.add(parent);
                        }
                    }
                }
            } else {
                jTreeViewFams.setVisible(false);
                // A placeholder node keeps the hidden tree's model valid when this union slot is
                // empty.
                DefaultMutableTreeNode parent = new DefaultMutableTreeNode(" ");
                parent.add(new DefaultMutableTreeNode("marié le "));
                parent.add(new DefaultMutableTreeNode("à "));
                racine.add(parent);
            }

            // The model is swapped only after it is fully built, so the JTree is not shown a
            // half-built model.
            jTreeViewFams.setModel(TreeViewFams);

            ////////////////// jTreeViewFams2
            mariage = 2;
            // Union slot 2 follows the same layout as slot 1.
            DefaultMutableTreeNode racine2 = new DefaultMutableTreeNode("Famille N°:" + Brarifen.fams[fic][mariage].toString());
            TreeViewFams2 = new DefaultTreeModel(racine2);
            if (Brarifen.fams[fic][mariage] != 0) {
                jTreeViewFams2.setVisible(true);
                if (!AfficheSosa.isSelected()) {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine2.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine2.add(mere);
                    racine2.add(new DefaultMutableTreeNode("union civil le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine2.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine2.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine2.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine2.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));


                } else {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + "   " + Brarifen.datebirt[Brarifen.husb[fampere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + "   " + Brarifen.datebirt[Brarifen.wife[fampere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine2.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + "   " + Brarifen.datebirt[Brarifen.husb[fammere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + "   " + Brarifen.datebirt[Brarifen.wife[fammere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine2.add(mere);
                    racine2.add(new DefaultMutableTreeNode("union le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine2.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine2.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine2.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine2.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));

                }
                // This loop uses < 25, so child slot 25 of this union is not read, unlike union
                // slot 1.
                for (int chil5 = 1; chil5 < 25; chil5++) {
                    if (Brarifen.chil[Brarifen.fams[fic][mariage]][chil5] != 0) {
                        Integer filsOuFille = Brarifen.chil[Brarifen.fams[fic][mariage]][chil5];
                        if (!AfficheSosa.isSelected()) {
                            DefaultMutableTreeNode parent0 = new DefaultMutableTreeNode(Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille.toString());
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine2.add(parent0);
                        } else {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.refn[filsOuFille] + " " + Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + "   " + Brarifen.datebirt[filsOuFille] + " --> " + Brarifen.datedeat[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille);
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine2.add(parent);
                        }
                    }
                }
            } else {
                jTreeViewFams2.setVisible(false);
                DefaultMutableTreeNode parent = new DefaultMutableTreeNode(" ");
                parent.add(new DefaultMutableTreeNode("marié le "));
                parent.add(new DefaultMutableTreeNode("à "));
                racine2.add(parent);
            }
            jTreeViewFams2.setModel(TreeViewFams2);

            ////////////////////jTreeViewFams3
            mariage = 3;
            // Union slot 3 follows the same layout.
            DefaultMutableTreeNode racine3 = new DefaultMutableTreeNode("Famille N°:" + Brarifen.fams[fic][mariage].toString());
            TreeViewFams3 = new DefaultTreeModel(racine3);
            if (Brarifen.fams[fic][mariage] != 0) {
                jTreeViewFams3.setVisible(true);
                if (!AfficheSosa.isSelected()) {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine3.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine3.add(mere);
                    racine3.add(new DefaultMutableTreeNode("union civil le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine3.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine3.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine3.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine3.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));
                } else {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + "   " + Brarifen.datebirt[Brarifen.husb[fampere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + "   " + Brarifen.datebirt[Brarifen.wife[fampere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine3.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + "   " + Brarifen.datebirt[Brarifen.husb[fammere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + "   " + Brarifen.datebirt[Brarifen.wife[fammere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine3.add(mere);
                    racine3.add(new DefaultMutableTreeNode("union le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine3.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine3.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine3.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine3.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));
                }


                // This loop also stops before child slot 25.
                for (int chil6 = 1; chil6 < 25; chil6++) {
                    if (Brarifen.chil[Brarifen.fams[fic][mariage]][chil6] != 0) {
                        Integer filsOuFille = Brarifen.chil[Brarifen.fams[fic][mariage]][chil6];
                        if (!AfficheSosa.isSelected()) {
                            DefaultMutableTreeNode parent0 = new DefaultMutableTreeNode(Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille.toString());
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine3.add(parent0);
                        } else {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.refn[filsOuFille] + " " + Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + "   " + Brarifen.datebirt[filsOuFille] + " --> " + Brarifen.datedeat[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille);
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine3.add(parent);
                        }
                    }
                }
            } else {
                jTreeViewFams3.setVisible(false);
                DefaultMutableTreeNode parent = new DefaultMutableTreeNode(" ");
                parent.add(new DefaultMutableTreeNode("marié le "));
                parent.add(new DefaultMutableTreeNode("à "));
                racine3.add(parent);
            }
            jTreeViewFams3.setModel(TreeViewFams3);



            ///////////////jTreeViewFams4
            mariage = 4;
            // Union slot 4 follows the same layout.
            DefaultMutableTreeNode racine4 = new DefaultMutableTreeNode("Famille N°:" + Brarifen.fams[fic][mariage].toString());
            TreeViewFams4 = new DefaultTreeModel(racine4);
            if (Brarifen.fams[fic][mariage] != 0) {
                jTreeViewFams4.setVisible(true);
                if (!AfficheSosa.isSelected()) {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine4.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine4.add(mere);
                    racine4.add(new DefaultMutableTreeNode("union civil le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine4.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine4.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine4.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine4.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));
                } else {
                    DefaultMutableTreeNode pere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.husb[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.husb[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[fic][mariage]]);
                    int fampere = Brarifen.famc[Brarifen.husb[Brarifen.fams[fic][mariage]]];
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fampere]] + " " + Brarifen.surn[Brarifen.husb[fampere]] + " " + Brarifen.givn[Brarifen.husb[fampere]] + "   " + Brarifen.datebirt[Brarifen.husb[fampere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fampere]));
                    pere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fampere]] + " " + Brarifen.surn[Brarifen.wife[fampere]] + " " + Brarifen.givn[Brarifen.wife[fampere]] + "   " + Brarifen.datebirt[Brarifen.wife[fampere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fampere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fampere]));
                    racine4.add(pere);
                    DefaultMutableTreeNode mere = new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[fic][mariage]]] + "   " + Brarifen.datebirt[Brarifen.wife[Brarifen.fams[fic][mariage]]] + " --> " + Brarifen.datedeat[Brarifen.wife[Brarifen.fams[fic][mariage]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[fic][mariage]]);
                    int fammere = Brarifen.famc[Brarifen.wife[Brarifen.fams[fic][mariage]]];
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[fammere]] + " " + Brarifen.surn[Brarifen.husb[fammere]] + " " + Brarifen.givn[Brarifen.husb[fammere]] + "   " + Brarifen.datebirt[Brarifen.husb[fammere]] + " --> " + Brarifen.datedeat[Brarifen.husb[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[fammere]));
                    mere.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[fammere]] + " " + Brarifen.surn[Brarifen.wife[fammere]] + " " + Brarifen.givn[Brarifen.wife[fammere]] + "   " + Brarifen.datebirt[Brarifen.wife[fammere]] + " --> " + Brarifen.datedeat[Brarifen.wife[fammere]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[fammere]));
                    racine4.add(mere);
                    racine4.add(new DefaultMutableTreeNode("union le " + ConvertiAuMieux(Brarifen.dateunion[Brarifen.fams[fic][mariage]])));
                    racine4.add(new DefaultMutableTreeNode("à:" + Brarifen.dicoLieux[Brarifen.placunion[Brarifen.fams[fic][mariage]]]));
                    racine4.add(new DefaultMutableTreeNode("Autre union: " + Brarifen.typemarr[Brarifen.fams[fic][mariage]]));
                    racine4.add(new DefaultMutableTreeNode("le " + ConvertiAuMieux(Brarifen.datemarr[Brarifen.fams[fic][mariage]])));
                    racine4.add(new DefaultMutableTreeNode("à " + Brarifen.dicoLieux[Brarifen.placmarr[Brarifen.fams[fic][mariage]]]));

                }
                for (int chil6 = 1; chil6 <= 25; chil6++) {
                    if (Brarifen.chil[Brarifen.fams[fic][mariage]][chil6] != 0) {
                        Integer filsOuFille = Brarifen.chil[Brarifen.fams[fic][mariage]][chil6];
                        if (!AfficheSosa.isSelected()) {
                            DefaultMutableTreeNode parent0 = new DefaultMutableTreeNode(Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille.toString());
                            for (int liste2 = 1; liste2 <= 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent0.add(new DefaultMutableTreeNode(Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent0.add(new DefaultMutableTreeNode(Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine4.add(parent0);
                        } else {
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Brarifen.refn[filsOuFille] + " " + Brarifen.surn[filsOuFille] + " " + Brarifen.givn[filsOuFille] + "   " + Brarifen.datebirt[filsOuFille] + " --> " + Brarifen.datedeat[filsOuFille] + JLN.Space(100) + "Fiche N°     " + filsOuFille);
                            // In AfficheSosa mode, only the child's unions 1-3 are listed here,
                            // while plain mode lists 1-4.
                            for (int liste2 = 1; liste2 < 4; liste2++) {
                                if (Brarifen.fams[filsOuFille][liste2] != 0) {
                                    if (Brarifen.sex[filsOuFille].equals("M")) {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.wife[Brarifen.fams[filsOuFille][liste2]]));
                                    } else {
                                        parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + " " + Brarifen.givn[Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]] + JLN.Space(100) + "Fiche N°     " + Brarifen.husb[Brarifen.fams[filsOuFille][liste2]]));
                                    }
                                    for (int chil15 = 1; chil15 <= 25; chil15++) {
                                        if (Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15] != 0) {
                                            parent.add(new DefaultMutableTreeNode(Brarifen.refn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + " " + Brarifen.givn[Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]] + JLN.Space(100) + "Fiche N°     " + Brarifen.chil[Brarifen.fams[filsOuFille][liste2]][chil15]));
                                        } else {
                                            chil15 = 25;
                                        }
                                    }
                                } else {
                                    liste2 = 4;
                                }
                            }
                            racine4.add(parent);
                        }
                    }
                }
            } else {
                jTreeViewFams4.setVisible(false);
                DefaultMutableTreeNode parent = new DefaultMutableTreeNode(" ");
                parent.add(new DefaultMutableTreeNode("marié le "));
                parent.add(new DefaultMutableTreeNode("à "));
                racine4.add(parent);
            }
            jTreeViewFams4.setModel(TreeViewFams4);

            //////////// Affiche oncles, tantes et cousins Patri

            ListOncleTante.clear();
            ListCousinCousine.clear();
            if (!FamilleElargie.isSelected()) {
                // Children of the paternal grandparents' family are listed, leaving out the father
                // himself. When famp is 0, row 0 of chil is scanned.
                for (int k = 1; k <= 25; k++) {
                    if (Brarifen.chil[famp][k] != 0) {
                        if (!Brarifen.chil[famp][k].equals(Brarifen.husb[Brarifen.famc[fic]])) {
                            if (!AfficheSosa.isSelected()) {
                                ListOncleTante.addElement(Brarifen.surn[Brarifen.chil[famp][k]] + " " + Brarifen.givn[Brarifen.chil[famp][k]] + JLN.Space(200) + Brarifen.chil[famp][k]);
                            } else {
                                ListOncleTante.addElement(Brarifen.refn[Brarifen.chil[famp][k]] + " " + Brarifen.surn[Brarifen.chil[famp][k]] + " " + Brarifen.givn[Brarifen.chil[famp][k]] + "   " + Brarifen.datebirt[Brarifen.chil[famp][k]] + " --> " + Brarifen.datedeat[Brarifen.chil[famp][k]] + JLN.Space(200) + Brarifen.chil[famp][k]);
                            }

                            // Each uncle's or aunt's four union slots are all visited without
                            // stopping early. An empty slot reads chil row 0.
                            for (int n = 1; n <= 4; n++) {
                                int famcousin = Brarifen.fams[Brarifen.chil[famp][k]][n];


                                for (int l = 1; l <= 25; l++) {
                                    if (Brarifen.chil[famcousin][l] != 0) {
                                        if (!AfficheSosa.isSelected()) {
                                            ListCousinCousine.addElement(Brarifen.surn[Brarifen.chil[famcousin][l]] + " " + Brarifen.givn[Brarifen.chil[famcousin][l]] + JLN.Space(200) + Brarifen.chil[famcousin][l]);
                                        } else {
                                            ListCousinCousine.addElement(Brarifen.refn[Brarifen.chil[famcousin][l]] + " " + Brarifen.surn[Brarifen.chil[famcousin][l]] + " " + Brarifen.givn[Brarifen.chil[famcousin][l]] + "   " + Brarifen.datebirt[Brarifen.chil[famcousin][l]] + " --> " + Brarifen.datedeat[Brarifen.chil[famcousin][l]] + JLN.Space(200) + Brarifen.chil[famcousin][l]);
                                        }
                                    }
                                }
                            }


                        }
                    }
                }
                //////////// Affiche oncles, tantes et cousins Matri 
                for (int k = 1; k <= 25; k++) {
                    // The same listing follows on the maternal side, leaving out the mother.
                    if (Brarifen.chil[famm][k] != 0) {
                        if (!Brarifen.chil[famm][k].equals(Brarifen.wife[Brarifen.famc[fic]])) {
                            if (!AfficheSosa.isSelected()) {
                                ListOncleTante.addElement(Brarifen.surn[Brarifen.chil[famm][k]] + " " + Brarifen.givn[Brarifen.chil[famm][k]] + JLN.Space(200) + Brarifen.chil[famm][k]);
                            } else {
                                ListOncleTante.addElement(Brarifen.refn[Brarifen.chil[famm][k]] + " " + Brarifen.surn[Brarifen.chil[famm][k]] + " " + Brarifen.givn[Brarifen.chil[famm][k]] + "   " + Brarifen.datebirt[Brarifen.chil[famm][k]] + "--> " + Brarifen.datedeat[Brarifen.chil[famm][k]] + JLN.Space(200) + Brarifen.chil[famm][k]);
                            }

                            for (int n = 1; n <= 4; n++) {
                                int famcousin = Brarifen.fams[Brarifen.chil[famm][k]][n];

                                for (int l = 1; l <= 25; l++) {
                                    if (Brarifen.chil[famcousin][l] != 0) {
                                        if (!AfficheSosa.isSelected()) {
                                            ListCousinCousine.addElement(Brarifen.surn[Brarifen.chil[famcousin][l]] + " " + Brarifen.givn[Brarifen.chil[famcousin][l]] + JLN.Space(200) + Brarifen.chil[famcousin][l]);
                                        } else {
                                            ListCousinCousine.addElement(Brarifen.refn[Brarifen.chil[famcousin][l]] + " " + Brarifen.surn[Brarifen.chil[famcousin][l]] + " " + Brarifen.givn[Brarifen.chil[famcousin][l]] + "   " + Brarifen.datebirt[Brarifen.chil[famcousin][l]] + " --> " + Brarifen.datedeat[Brarifen.chil[famcousin][l]] + JLN.Space(200) + Brarifen.chil[famcousin][l]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                // In extended mode, uncles and aunts come from numSosa slots 30-99, stopping at
                // the first 0.
                for (int k = 30; k <= 99; k++) {
                    if (numSosa[k] != 0) {
                        if (!AfficheSosa.isSelected()) {
                            ListOncleTante.addElement(Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        } else {
                            ListOncleTante.addElement(Brarifen.refn[numSosa[k]] + " " + Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + "   " + Brarifen.datebirt[numSosa[k]] + " --> " + Brarifen.datedeat[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        }
                        for (int j = 1; j <= 4; j++) {
                            int m = Brarifen.fams[numSosa[k]][j];
                            if (m != 0) {
                                if (Brarifen.sex[numSosa[k]].equals("M")) {
                                    if (!AfficheSosa.isSelected()) {
                                        ListOncleTante.addElement("& " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    } else {
                                        ListOncleTante.addElement("& " + Brarifen.refn[Brarifen.wife[m]] + " " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + "   " + Brarifen.datebirt[Brarifen.wife[m]] + " --> " + Brarifen.datedeat[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    }
                                } else {
                                    if (!AfficheSosa.isSelected()) {
                                        ListOncleTante.addElement("& " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    } else {
                                        ListOncleTante.addElement("& " + Brarifen.refn[Brarifen.husb[m]] + " " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + "   " + Brarifen.datebirt[Brarifen.husb[m]] + " --> " + Brarifen.datedeat[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    }
                                }
                            } else {
                                j = 4;
                            }
                        }
                    } else {
                        // Setting k to 99 ends the scan.
                        k = 99;
                    }
                }

                // Cousins come from slots 100-999, with their spouses, and stop at the first 0.
                for (int k = 100; k <= 999; k++) {
                    if (numSosa[k] != 0) {
                        if (!AfficheSosa.isSelected()) {
                            ListCousinCousine.addElement(Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        } else {
                            ListCousinCousine.addElement(Brarifen.refn[numSosa[k]] + " " + Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + "   " + Brarifen.datebirt[numSosa[k]] + " --> " + Brarifen.datedeat[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        }
                        for (int j = 1; j <= 4; j++) {
                            int m = Brarifen.fams[numSosa[k]][j];
                            if (m != 0) {
                                if (Brarifen.sex[numSosa[k]].equals("M")) {
                                    if (!AfficheSosa.isSelected()) {
                                        ListCousinCousine.addElement("& " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    } else {
                                        ListCousinCousine.addElement("& " + Brarifen.refn[Brarifen.wife[m]] + " " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + "   " + Brarifen.datebirt[Brarifen.wife[m]] + " --> " + Brarifen.datedeat[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    }
                                } else {
                                    if (!AfficheSosa.isSelected()) {
                                        ListCousinCousine.addElement("& " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    } else {
                                        ListCousinCousine.addElement("& " + Brarifen.refn[Brarifen.husb[m]] + " " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + "   " + Brarifen.datebirt[Brarifen.husb[m]] + " --> " + Brarifen.datedeat[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    }
                                }
                            } else {
                                j = 4;
                            }
                        }
                    } else {
                        k = 999;
                    }
                }

                // Nephews and nieces come from slots 1000-9999 and are added after any entries
                // placed in that list earlier in this call.
                for (int k = 1000; k <= 9999; k++) {
                    if (numSosa[k] != 0) {
                        if (!AfficheSosa.isSelected()) {
                            ListNeveuxNiece.addElement(Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        } else {
                            // Unlike the other bands, AfficheSosa mode here adds only refn, with
                            // no dates.
                            ListNeveuxNiece.addElement(Brarifen.refn[numSosa[k]] + " " + Brarifen.surn[numSosa[k]] + " " + Brarifen.givn[numSosa[k]] + JLN.Space(200) + numSosa[k]);
                        }
                        for (int j = 1; j <= 4; j++) {
                            int m = Brarifen.fams[numSosa[k]][j];
                            if (m != 0) {
                                if (Brarifen.sex[numSosa[k]].equals("M")) {
                                    if (!AfficheSosa.isSelected()) {
                                        ListNeveuxNiece.addElement("& " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    } else {
                                        ListNeveuxNiece.addElement("& " + Brarifen.refn[Brarifen.wife[m]] + " " + Brarifen.surn[Brarifen.wife[m]] + " " + Brarifen.givn[Brarifen.wife[m]] + "   " + Brarifen.datebirt[Brarifen.wife[m]] + " --> " + Brarifen.datedeat[Brarifen.wife[m]] + JLN.Space(200) + Brarifen.wife[m]);
                                    }
                                } else {
                                    if (!AfficheSosa.isSelected()) {
                                        ListNeveuxNiece.addElement("& " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    } else {
                                        ListNeveuxNiece.addElement("& " + Brarifen.refn[Brarifen.husb[m]] + " " + Brarifen.surn[Brarifen.husb[m]] + " " + Brarifen.givn[Brarifen.husb[m]] + "   " + Brarifen.datebirt[Brarifen.husb[m]] + " --> " + Brarifen.datedeat[Brarifen.husb[m]] + JLN.Space(200) + Brarifen.husb[m]);
                                    }
                                }
                            } else {
                                j = 4;
                            }
                        }
                    } else {
                        k = 9999;
                    }
                }

            }


            // Vérifie si l'image existe et l'affiche
            String fichierimage = "";
            // Only the last segment of pict after any backslash is kept, and it is resolved
            // against cheminphoto. For example, "a\b\c.jpg" gives "c.jpg". An empty pict leaves
            // the name empty.
            StringTokenizer split = new StringTokenizer(Brarifen.pict[fic], "\\" + "");
            while (split.hasMoreTokens()) {
                fichierimage = split.nextToken();
            }
            File fichierPhoto = new File(cheminphoto + fichierimage);
            jButtonImage.setText(fichierimage);
            boolean exist = fichierPhoto.exists();
            // The old photo panel is removed before a new one is built, so panels do not stack up
            // in jPanelImage.
            jPanelImage.remove(jPanelPhoto);
            int hauteur = jPanelImage.getHeight();
            int largeur = jPanelImage.getWidth();
            // The image is drawn square, using the smaller of the panel's height and width as its
            // side.
            if (hauteur > largeur) {
                hauteur = largeur;
            }

            // Both the file must exist and the name must be non-empty. Otherwise cheminphoto alone
            // could name an existing directory.
            if (exist && (!fichierimage.equals(""))) {
                AfficheImage monImage = new AfficheImage(cheminphoto + fichierimage, hauteur, hauteur);
                jPanelPhoto = new javax.swing.JPanel();
                jPanelPhoto.setBackground(new java.awt.Color(4, 3, 2));
                jPanelPhoto.setAutoscrolls(true);
                jPanelPhoto.addComponentListener(null);
                jPanelImage.add(jPanelPhoto);
                jPanelPhoto.add(monImage);
                this.repaint();
            } else {
                // The fallback image is loaded from the class's resources through its URL path, so
                // this relies on the resource being a plain file, not packed inside a jar.
                URL url = getClass().getResource("brarifen.jpg");
                String image = url.getPath();
                AfficheImage monImage = new AfficheImage(image, hauteur, hauteur);
                jPanelPhoto = new javax.swing.JPanel();
                jPanelPhoto.setBackground(new java.awt.Color(4, 3, 2));
                jPanelPhoto.setAutoscrolls(true);
                jPanelPhoto.addComponentListener(null);
                jPanelImage.add(jPanelPhoto);
                jPanelPhoto.add(monImage);
                this.repaint();
            }



        } else {

            System.out.println("Vous avez appuyé sur une fiche vide");
        }
    }




}

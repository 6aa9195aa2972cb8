package brarifen;
import java.io.File;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFrame;
import jln.JLN;

public class BrarifenFrame extends JFrame {
    private boolean surLinux;
    private javax.swing.JButton Labelgivn;
    private javax.swing.JButton Labelplacbirt;
    private javax.swing.JButton Labelsex;
    private javax.swing.JButton Labelsurn;
    private boolean saveOK = true; // Passe à false dès qu'une modification est réalisée
    public static Integer ficactu = 1;
    public static String cheminphoto;
    private javax.swing.JList jListCousin;
    private javax.swing.JList jListNeveux;
    private javax.swing.JList jListOncle;
    private javax.swing.JTree jTreeViewFams3;
    private javax.swing.JTree jTreeViewFams4;
    private javax.swing.JButton labelgmm;
    private javax.swing.JButton labelgmp;
    private javax.swing.JButton labelgpm;
    private javax.swing.JButton labelgpp;

    /**
     * Handles a click in the third family tree. Each node's first two characters pick the action:
     * "le" edits the marriage date, "à " the marriage place, "un" the union date, "à:" the union
     * place, and "Au" the union type. Any other node is treated as a person reference.
     */
    private void jTreeViewFams3MouseClicked(java.awt.event.MouseEvent evt) {
        Object momo;
        momo = jTreeViewFams3.getLastSelectedPathComponent();
        if (momo != null) {
            String reponse = jTreeViewFams3.getLastSelectedPathComponent().toString();
            // The two-character prefix is the only thing that tells the node kinds apart. Changing
            // a node label's opening text changes which case it falls into.
            String selection = JLN.Mid$(reponse, 1, 2);
            int familleActive = 0;
            switch (selection) {
                case "le":
                    try {
                        // This tree always reads column 3 of the current person's fams row. The
                        // twin handler for the fourth tree reads column 4. A value of 0 or less
                        // means there is no family, and nothing is edited.
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        try {
                            String datepropose = GEDtoDMY(Brarifen.datemarr[familleActive], "dd/MM/yyyy");
                            String nouveldate = JLN.InputBox("Date du mariage", "BRARIFEN Union des familles" + familleActive, datepropose);
                            // A returned "01/01/0001" is taken as "no date given", so the stored
                            // GEDCOM date is left as it was.
                            if (!(nouveldate.equals("01/01/0001"))) {
                                Brarifen.datemarr[familleActive] = DMYtoGED(nouveldate);
                                affiche(ficactu);
                            }
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                // The trailing space is part of the key. It keeps this case apart from "à:", which
                // edits the union place instead of the marriage place.
                case "à ":
                    try {
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        // The dialog is modal, so setVisible blocks until it closes. Only after
                        // that is the static selection read and written back.
                        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placmarr[familleActive]);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenLieux.getSelectedPlac();
                        Brarifen.placmarr[familleActive] = reponse2;
                        dialogue.dispose();
                        affiche(ficactu);
                    }
                    break;
                case "un":
                    try {
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        try {
                            String datepropose = GEDtoDMY(Brarifen.dateunion[familleActive], "dd/MM/yyyy");
                            String nouveldate = JLN.InputBox("Date de l'union", "BRARIFEN Union des familles" + familleActive, datepropose);
                            if (!(nouveldate.equals("01/01/0001"))) {
                                Brarifen.dateunion[familleActive] = DMYtoGED(nouveldate);
                                affiche(ficactu);
                            }
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                case "à:":
                    try {
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placunion[familleActive]);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenLieux.getSelectedPlac();
                        Brarifen.placunion[familleActive] = reponse2;
                        dialogue.dispose();
                        affiche(ficactu);
                    }
                    break;
                case "Au":
                    try {
                        familleActive = Brarifen.fams[ficactu][3];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        int typeunion;
                        // Maps the stored label to a dialog index. Both the French and English
                        // religious labels map to 1. Any label not listed, including an empty one,
                        // maps to 0.
                        switch (Brarifen.typemarr[familleActive]) {
                            case "Mariage religieux":
                            case "Religious marriage":
                                typeunion = 1;
                                break;
                            case "PACS":
                                typeunion = 2;
                                break;
                            case "union libre":
                                typeunion = 3;
                                break;
                            case "Divorcé":
                                typeunion = 4;
                                break;
                            default:
                                typeunion = 0;
                                break;
                        }
                        BrarifenUnion dialogue = new BrarifenUnion(this, true, typeunion);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenUnion.getSelectedUnion();
                        // Saving always writes the French label. A record loaded as "Religious
                        // marriage" comes back as "Mariage religieux" once it passes through this
                        // dialog. Index 0 clears the type. An index outside 0 to 4 leaves the
                        // stored type unchanged.
                        switch (reponse2) {
                            case 0:
                                Brarifen.typemarr[familleActive] = ("");
                                break;
                            case 1:
                                Brarifen.typemarr[familleActive] = ("Mariage religieux");
                                break;
                            case 2:
                                Brarifen.typemarr[familleActive] = ("PACS");
                                break;
                            case 3:
                                Brarifen.typemarr[familleActive] = ("union libre");
                                break;
                            case 4:
                                Brarifen.typemarr[familleActive] = ("Divorcé");
                                break;
                            default:
                                System.out.println("Vous n'avez pas choisi une option correcte pour l'union");
                                break;
                        }
                        dialogue.dispose();
                        affiche(ficactu);
                    }
                    break;
                default:
                    // Person nodes end with a five-character number. Only text longer than 9
                    // characters is parsed. For example, a 12-character label reads characters 8
                    // through 12, so "...00042" gives person 42. Zero or less is ignored.
                    if (JLN.Len(reponse) > 9) {
                        int person = (JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
                        if (person > 0) {
                            affiche(person);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Same dispatch as the third tree, but the family comes from column 4 of the current person's
     * fams row.
     */
    private void jTreeViewFams4MouseClicked(java.awt.event.MouseEvent evt) {
        Object momo;
        momo = jTreeViewFams4.getLastSelectedPathComponent();
        if (momo != null) {
            String reponse = jTreeViewFams4.getLastSelectedPathComponent().toString();
            String selection = JLN.Mid$(reponse, 1, 2);
            int familleActive = 0;
            switch (selection) {
                case "le":
                    try {
                        // Column 4 here, where the other handler uses column 3. The two handlers
                        // differ only in this index.
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        try {
                            String datepropose = GEDtoDMY(Brarifen.datemarr[familleActive], "dd/MM/yyyy");
                            String nouveldate = JLN.InputBox("Date du mariage", "BRARIFEN Union des familles" + familleActive, datepropose);
                            // "01/01/0001" means "no date given", so the stored date is kept.
                            if (!(nouveldate.equals("01/01/0001"))) {
                                Brarifen.datemarr[familleActive] = DMYtoGED(nouveldate);
                                affiche(ficactu);
                            }
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                case "à ":
                    try {
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placmarr[familleActive]);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenLieux.getSelectedPlac();
                        Brarifen.placmarr[familleActive] = reponse2;
                        dialogue.dispose();
                        affiche(ficactu);
                    }
                    break;
                case "un":
                    try {
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        try {
                            String datepropose = GEDtoDMY(Brarifen.dateunion[familleActive], "dd/MM/yyyy");
                            String nouveldate = JLN.InputBox("Date de l'union", "BRARIFEN Union des familles" + familleActive, datepropose);
                            if (!(nouveldate.equals("01/01/0001"))) {
                                Brarifen.dateunion[familleActive] = DMYtoGED(nouveldate);
                                affiche(ficactu);
                            }
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                case "à:":
                    try {
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placunion[familleActive]);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenLieux.getSelectedPlac();
                        Brarifen.placunion[familleActive] = reponse2;
                        dialogue.dispose();
                        affiche(ficactu);
                    }
                    break;
                case "Au":
                    try {
                        familleActive = Brarifen.fams[ficactu][4];
                    } catch (Exception ex) {
                        Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (familleActive > 0) {
                        int typeunion;
                        // Both the French and English religious labels map to 1. Unknown labels
                        // map to 0, and choosing 0 writes an empty type.
                        switch (Brarifen.typemarr[familleActive]) {
                            case "Mariage religieux":
                            case "Religious marriage":
                                typeunion = 1;
                                break;
                            case "PACS":
                                typeunion = 2;
                                break;
                            case "union libre":
                                typeunion = 3;
                                break;
                            case "Divorcé":
                                typeunion = 4;
                                break;
                            default:
                                typeunion = 0;
                                break;
                        }
                        BrarifenUnion dialogue = new BrarifenUnion(this, true, typeunion);
                        dialogue.setVisible(true);
                        int reponse2;
                        reponse2 = BrarifenUnion.getSelectedUnion();
                        switch (reponse2) {
                            case 0:
                                Brarifen.typemarr[familleActive] = ("");
                                break;
                            case 1:
                                Brarifen.typemarr[familleActive] = ("Mariage religieux");
                                break;
                            case 2:
                                Brarifen.typemarr[familleActive] = ("PACS");
                                break;
                            case 3:
                                Brarifen.typemarr[familleActive] = ("union libre");
                                break;
                            case 4:
                                Brarifen.typemarr[familleActive] = ("Divorcé");
                                break;
                            default:
                                System.out.println("Vous n'avez pas choisi une option correcte pour l'union");
                                break;
                        }
                        dialogue.dispose();
                        affiche(ficactu);
                    }
                    break;
                default:
                    if (JLN.Len(reponse) > 9) {
                        // The last five characters are taken as the person number. For example, 12
                        // characters gives characters 8 through 12.
                        int person = (JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
                        if (person > 0) {
                            affiche(person);
                        }
                    }
                    break;
            }
        }
    }
    private void jMenuAjoutPereActionPerformed(java.awt.event.ActionEvent evt) {
        AjoutPere(ficactu);
    }
    private void jMenuAjoutMereActionPerformed(java.awt.event.ActionEvent evt) {
        AjoutMere(ficactu);
    }
    private void jMenuAjoutConjointActionPerformed(java.awt.event.ActionEvent evt) {
        AjoutConjoint(ficactu);
    }
    private void jMenuNouveauActionPerformed(java.awt.event.ActionEvent evt) {
        Nouveau();
    }
    private void LabelsurnActionPerformed(java.awt.event.ActionEvent evt) {
        // The modal name picker opens on the current surname index. The choice is read after the
        // picker closes. The same index updates the label, numsurn and surn, so all three stay
        // consistent.
        BrarifenNoms dialogue = new BrarifenNoms(this, true, Brarifen.numsurn[ficactu]);
        dialogue.setVisible(true);
        int reponse;
        reponse = BrarifenNoms.getSelectedsurn();
        Labelsurn.setText(Brarifen.diconoms[reponse]);
        dialogue.dispose();
        Brarifen.numsurn[ficactu] = reponse;
        Brarifen.surn[ficactu] = Brarifen.diconoms[reponse];
        // Every edit to a person stamps the change date and time and clears saveOK, which marks
        // the file as unsaved.
        Date Now = new Date();
        Brarifen.datechan[ficactu] = (DateToDMY(Now));
        Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
        saveOK = false;
    }
    private void jMenuSupprimerActionPerformed(java.awt.event.ActionEvent evt) {
        SupprimerCetteFiche();
    }
    
    private void LabelgivnActionPerformed(java.awt.event.ActionEvent evt) {
        // A cancelled or empty answer leaves the given name, change stamp and saved state
        // untouched.
        String prenomindividu = JLN.InputBox("Prénom de l'individu", "BRARIFEN Modification d'un individu", Brarifen.givn[ficactu]);
        if (prenomindividu != null) {
            if (!prenomindividu.equals("")) {
                Brarifen.givn[ficactu] = prenomindividu;
                Labelgivn.setText(Brarifen.givn[ficactu]);
                Date Now = new Date();
                Brarifen.datechan[ficactu] = (DateToDMY(Now));
                Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
                saveOK = false;
            }
        }
    }
    private void LabelsexActionPerformed(java.awt.event.ActionEvent evt) {
        // The gender is stored exactly as typed. Only a null or empty answer is ignored.
        String sexindividu = JLN.InputBox("Renseignez le genre de l'individu", "BRARIFEN Modification d'un individu", Brarifen.sex[ficactu]);
        if (sexindividu != null) {
            if (!sexindividu.equals("")) {
                Brarifen.sex[ficactu] = sexindividu;
                Labelsex.setText(Brarifen.sex[ficactu]);
                Date Now = new Date();
                Brarifen.datechan[ficactu] = (DateToDMY(Now));
                Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
                saveOK = false;
            }
        }
    }
    private void LabelplacbirtActionPerformed(java.awt.event.ActionEvent evt) {
        // The place is stored as an index into dicoLieux, not as text.
        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placbirt[ficactu]);
        dialogue.setVisible(true);
        int reponse;
        reponse = BrarifenLieux.getSelectedPlac();
        Labelplacbirt.setText(Brarifen.dicoLieux[reponse]);
        dialogue.dispose();
        Brarifen.placbirt[ficactu] = reponse;
        Date Now = new Date();
        Brarifen.datechan[ficactu] = (DateToDMY(Now));
        Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
        saveOK = false;
    }
    
    private void jMenuCheminPhotoActionPerformed(java.awt.event.ActionEvent evt) {
        // The path always ends with the platform separator, so a file name can be appended
        // directly. For example, "C:\photos" becomes "C:\photos\".
        String rep = JLN.InputBox("Entrez le nouveau chemin des photos", "BRARIFEN Chemin des photos", cheminphoto);
        if (rep != null) {
            if (!rep.equals("")) {
                cheminphoto = rep;
                if (surLinux) {
                    if (cheminphoto.endsWith("/") == false) {
                        cheminphoto = cheminphoto + "/";
                    }
                } else {
                    if (cheminphoto.endsWith("\\") == false) {
                        cheminphoto = cheminphoto + "\\";
                    }
                }
                // Changing the photo path also stamps the current person and marks the file
                // unsaved.
                Date Now = new Date();
                Brarifen.datechan[ficactu] = (DateToDMY(Now));
                Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
                saveOK = false;
            }
        }
    }
    /**
     * List entries follow the same rule as tree person nodes: more than 9 characters, with the
     * person number in the last five.
     */
    private void jListOncleMouseClicked(java.awt.event.MouseEvent evt) {
        if (jListOncle.getSelectedValue() == null) {
            return;
        }
        String reponse = jListOncle.getSelectedValue().toString();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse)) - 4, 5));
        }
    }
    private void jListCousinMouseClicked(java.awt.event.MouseEvent evt) {
        if (jListCousin.getSelectedValue() == null) {
            return;
        }
        String reponse = jListCousin.getSelectedValue().toString();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse)) - 4, 5));
        }
    }
    private void jListNeveuxMouseClicked(java.awt.event.MouseEvent evt) {
        if (jListNeveux.getSelectedValue() == null) {
            return;
        }
        String reponse = jListNeveux.getSelectedValue().toString();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse)) - 4, 5));
        }
    }
    /**
     * Grandparent buttons carry the person number as the last five characters of their text.
     * Shorter text does nothing.
     */
    private void labelgppActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = labelgpp.getText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
        }
    }
    private void labelgmpActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = labelgmp.getText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
        }
    }
    private void labelgpmActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = labelgpm.getText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
        }
    }
    private void labelgmmActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = labelgmm.getText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, (JLN.Len(reponse) - 4), 5));
        }
    }
    /**
     * Opens the JPG picker in the current photo folder. The file name is stored only if the chosen
     * path and name point to an existing file.
     */
    private void jButtonImageActionPerformed(java.awt.event.ActionEvent evt) {
        jln.JLNOpenJPG photoChoix = new jln.JLNOpenJPG(null, true, cheminphoto, surLinux);
        photoChoix.setVisible(true);
        String result;
        result = jln.JLNOpenJPG.geturl();
        if (result != null) {
            String fichierchoisi = jln.JLNOpenJPG.getnomFichier();
            String cheminchoisi = jln.JLNOpenJPG.getchemin();
            File fichierPhoto = new File(cheminchoisi + fichierchoisi);
            boolean exist = fichierPhoto.exists();
            if (exist) {
                Brarifen.pict[ficactu] = (fichierchoisi);
            }
            // The case-insensitive comparison means a folder that differs only in letter case is
            // not offered as the new default.
            if (!(cheminchoisi.equalsIgnoreCase(cheminphoto))) {
                int rep = JLN.MsgBox("Le répertoire de l'image sélectionné est différent du répertoire acutel, \nvoulez-vous sélectionner ce répertoire comme répertoire par défaut?", JLN.MsgBoxStyle.YesNo, "BRARIFEN");
                // The code treats 0 from the yes/no box as the Yes answer. The separator is
                // appended so later path-plus-name joins work.
                if (rep == 0) {
                    if (surLinux) {
                        cheminphoto = cheminchoisi + "/";
                    } else {
                        cheminphoto = cheminchoisi + "\\";
                    }
                }
            }
        }
        // The display refresh, change stamp and unsaved flag run even when the picker returns no
        // file.
        affiche(ficactu);
        Date Now = new Date();
        Brarifen.datechan[ficactu] = (DateToDMY(Now));
        Brarifen.timechan[ficactu] = (DateToTime(Now, "HH:mm:ss"));
        saveOK = false;
    }

    private void jPanelPhotoMouseClicked(java.awt.event.MouseEvent evt) {
        // Only a double click opens the picker. It goes through the button handler, so the
        // behaviour is identical.
        if (evt.getClickCount() == 2) {
            jButtonImageActionPerformed(null);
        }
    }
}

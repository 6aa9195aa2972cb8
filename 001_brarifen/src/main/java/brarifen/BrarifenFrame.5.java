package brarifen;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;
import jln.JLN;

public class BrarifenFrame extends JFrame {
    /**
     * true means nothing has been edited since the last save or load.
     */
    private boolean saveOK = true; // contrôle de sauvegarde
    public static boolean datereel; // affiche les dates au format JJ/MM/AAAA plutôt qu'au format GEDCOM
    /**
     * Index of the displayed individual in the parallel Brarifen arrays; it starts at 1.
     */
    public static Integer ficactu = 1; // numéro de la fiche (individu) affichée
    DefaultTableModel tableIndividu = new DefaultTableModel();
    DefaultTableModel tableFamille = new DefaultTableModel();

    private void LabeldatedeatActionPerformed(java.awt.event.ActionEvent evt) {
        String nouvelDate;
        String anciennedate = Brarifen.datedeat[ficactu];
        String tempd = GEDtoDMY(Brarifen.datedeat[ficactu], "dd/MM/yyyy");
        if (datereel) {
            // When datereel is set, the input box is prefilled in dd/MM/yyyy form; otherwise it
            // shows the raw GEDCOM string stored for the individual.
            anciennedate = tempd;
        }
        nouvelDate = JLN.InputBox("Rentrez la date de d" + (char) 233 + "c" + (char) 232
                + "s \n"
                + "sous la forme 01/01/1900 ou \n"
                + "BEF 1900 pour une date ant" + (char) 233 + "rieure "
                + (char) 224 + " 1900 ou encore \n"
                + "AFT 1900 pour un " + (char) 233 + "v" + (char) 232
                + "nement apr" + (char) 232 + "s 1900", "BRARIFEN Saisie de la date du d"
                + (char) 233 + "c" + (char) 232 + "s", anciennedate);

        if (IsDate(nouvelDate)) // si la date est correcte
        {
            // On met en forme la date à rentrer dans le fichier
            Brarifen.datedeat[ficactu] = DMYtoGED(nouvelDate);
            // On actualise le bouton
            Labeldatedeat.setText(GEDtoDMY(Brarifen.datedeat[ficactu], "E dd/MM/yyyy"));
            // On calcul son age au moment du décès
            String sonAge = CalculAge(GEDtoDate(Brarifen.datebirt[ficactu]), GEDtoDate(Brarifen.datedeat[ficactu]));
            jLabelAge.setText(sonAge + " ans");
            // Si l'âge est inconnu, on demande l'age du décès pour estimer la naissance
            if (sonAge.equals("?")) {
                String ageEstime = JLN.InputBox("Connaissez-vous son age au moment du d"
                        + (char) 233 + "c" + (char) 232 + "s ?", "BRARIFEN Saisie du d" + (char) 233
                        + "c" + (char) 232 + "s", sonAge);
                int ageCalcul = JLN.Val(ageEstime);
                // Zero or a negative result from JLN.Val leaves the birth date untouched, so an
                // empty or non-numeric answer changes nothing.
                if (ageCalcul > 0) {
                    // The estimated birth year is the death year minus the given age. For example,
                    // a death in 1900 at age 70 stores "CAL 1830" as the birth date. The variable
                    // name aside, this value is the birth year, not the death year.
                    int anneedeces = Integer.parseInt(GEDtoDMY(Brarifen.datedeat[ficactu], "yyyy")) - ageCalcul;
                    Brarifen.datebirt[ficactu] = "CAL " + anneedeces;
                    // On actualise le bouton
                    Labeldatebirt.setText(Brarifen.datebirt[ficactu]);
                }
            }
            // on enregistre la date de la modification
            Date Now = new Date();
            // Every accepted edit stamps the individual with the current date and time, in the
            // same form for all fields.
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            // Clearing saveOK marks the data as holding unsaved edits.
            saveOK = false;
        } else // si la date est incorrecte
        {
            int rep = JLN.MsgBox("La date n'est pas reconnue, voulez-vous imposer cette date?", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Date non valide");
            // With the OkCancel style, 0 is the answer taken as OK. Any other value leaves the
            // date and the saveOK flag unchanged.
            if (rep == 0) // si d'accord pour imposer
            {
                // The forced value is stored exactly as typed, without DMYtoGED conversion, so
                // non-GEDCOM text can reach the file.
                Brarifen.datedeat[ficactu] = nouvelDate;
                // On actualise le bouton
                Labeldatedeat.setText(nouvelDate);
                // On calcul son age au moment du décès
                jLabelAge.setText(CalculAge(GEDtoDate(Brarifen.datebirt[ficactu]), GEDtoDate(Brarifen.datedeat[ficactu])) + " ans");
                // on enregistre la date de la modification
                Date Now = new Date();
                Brarifen.datechan[ficactu] = DateToDMY(Now);
                Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
                saveOK = false;
            } //end of if (rep == 0) oui pour imposer
        } //end of if (IsDate(nouvelDate)) date non conforme
    }

    private void LabelplacdeatActionPerformed(java.awt.event.ActionEvent evt) {
        int reponse;
        // on ouvre la forme des lieux
        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placdeat[ficactu]);
        // getSelectedPlac is read only after setVisible returns, so the dialog must be closed
        // before the selection is taken.
        dialogue.setVisible(true);
        // on recupere le numéro de la selection de la liste
        reponse = BrarifenLieux.getSelectedPlac();
        // on l'inscrit comme valeur du bouton lieu du décès
        Labelplacdeat.setText(Brarifen.dicoLieux[reponse]);
        // on ferme la forme
        dialogue.dispose();
        // Places are stored as an index into Brarifen.dicoLieux, not as text. The label is updated
        // from the same index first.
        Brarifen.placdeat[ficactu] = reponse;
        // on enregistre la date de la modification
        Date Now = new Date();
        Brarifen.datechan[ficactu] = DateToDMY(Now);
        Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
        // Any place edit, even reselecting the same place, records a change time and marks the
        // file unsaved.
        saveOK = false;
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        // On passe par la procédure du menu Quitter
        jMenuQuitterActionPerformed(null);
    }

    private void LabeloccuActionPerformed(java.awt.event.ActionEvent evt) {
        String profindividu = JLN.InputBox("Renseignez la profession exerc"
                + (char) 233 + "e par l'individu", "BRARIFEN Modification d'un individu", Brarifen.occu[ficactu]);
        // A cancelled or empty answer keeps the previous profession; a field cannot be cleared
        // this way.
        if (profindividu != null && ("").equals(profindividu) == false) {
            // On inscrit la profession dans la table des individus
            Brarifen.occu[ficactu] = profindividu;
            // On actualise le bouton
            Labeloccu.setText(Brarifen.occu[ficactu]);
            // on enregistre la date de la modification
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        }
    }

    private void LabelnoteActionPerformed(java.awt.event.ActionEvent evt) {
        String noteindividu = JLN.InputBox("Vous pouvez ajouter une remarque concernant l'individu", "BRARIFEN Modification d'un individu", Brarifen.note[ficactu]);
        // As with the profession, an empty answer cannot erase an existing note.
        if (noteindividu != null && ("").equals(noteindividu) == false) {
            // On inscrit la remarque dans la table des individus
            Brarifen.note[ficactu] = noteindividu;
            // On actualise le bouton
            Labelnote.setText(Brarifen.note[ficactu]);
            // on enregistre la date de la modification
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        }
    }

    private void AGPPPActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGPPP.getToolTipText();
        // Tooltips of 9 characters or fewer are ignored. Longer ones give up a 5-character slice
        // starting at length minus 4, which is passed to affiche as the individual to show. For a
        // 12-character tooltip, the slice starts at position 8.
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }

    }

    private void AGMPPActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGMPP.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }

    private void AGPMPActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGPMP.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }

    private void AGMMPActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGMMP.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }

    private void AGPPMActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGPPM.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }

    private void AGMPMActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGMPM.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }

    private void AGPMMActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGPMM.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }

    private void AGMMMActionPerformed(java.awt.event.ActionEvent evt) {
        String reponse = AGMMM.getToolTipText();
        if (JLN.Len(reponse) > 9) {
            affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
        }
    }

    private void jMenuAllerFamNumActionPerformed(java.awt.event.ActionEvent evt) {
        Object lafamille = "";
        try {
            int ligne = jTableFamille.getSelectedRow();
            Object laligne = tableFamille.getValueAt(ligne, 0);
            // The value in column 0 of the selected model row is used as a view row number, and
            // column 1 of that row is read. Any failure, such as no selection (-1), leaves the
            // prefill empty.
            lafamille = jTableFamille.getValueAt(JLN.Val(laligne.toString()), 1);
        } catch (Exception e) {
            // pas de ligne sélectionnée : on propose une valeur vide
        }
        String rep = JLN.InputBox("Aller " + (char) 224 + " la famille numero", "BRARIFEN", lafamille.toString());
        int fam = JLN.Val(rep);
        // A family is reached by displaying its husband. A number with no husband shows whatever
        // index husb holds for it.
        affiche(Brarifen.husb[fam]);
        // Tab 1 is the tab where affiche shows the individual.
        jTabbedPane1.setSelectedIndex(1);
    }

    private void jTableFamilleMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON3) {
            Point p = evt.getPoint();
            int ligne = jTableFamille.rowAtPoint(p);
            Object lafamille = jTableFamille.getValueAt(ligne, 1);
            String rep = JLN.InputBox("Aller " + (char) 224 + " la famille numero", "BRARIFEN", lafamille.toString());
            int fam = JLN.Val(rep);
            affiche(Brarifen.husb[fam]);
            jTabbedPane1.setSelectedIndex(1);
        }
    }

    private void jTableIndividuMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            Point p = evt.getPoint();
            int ligne = jTableIndividu.rowAtPoint(p);
            Object individu = jTableIndividu.getValueAt(ligne, 1);
            String rep = JLN.InputBox("Aller " + (char) 224 + " l'individu numero", "BRARIFEN", individu.toString());
            // A null answer means the box was cancelled; in that case the view stays where it is.
            if (rep != null) {
                int indiv = JLN.Val(rep);
                affiche(indiv);
                jTabbedPane1.setSelectedIndex(1);
            }
        }
        // Right-click shows a summary. It reads the parents through famc, the birth place through
        // dicoLieux, and union slots 1 to 4 of fams.
        if (evt.getButton() == MouseEvent.BUTTON3) {
            Point p = evt.getPoint();
            int ligne = jTableIndividu.rowAtPoint(p);
            Object individu = jTableIndividu.getValueAt(ligne, 1);
            int indiv = JLN.Val(individu.toString());
            // famc gives the family the individual was born into, whose husb and wife are the
            // parents.
            int faminfo = Brarifen.famc[indiv];
            JLN.MsgBox("Fait partie de la famille N°" + faminfo
                    + "\nn" + (char) 233 + "(e) de " + Brarifen.givn[Brarifen.husb[faminfo]]
                    + " " + Brarifen.surn[Brarifen.husb[faminfo]]
                    + " \n et de " + Brarifen.givn[Brarifen.wife[faminfo]]
                    + " " + Brarifen.surn[Brarifen.wife[faminfo]]
                    + " \n " + (char) 224 + " " + Brarifen.dicoLieux[Brarifen.placbirt[indiv]]
                    + "\n Il a une (ou des) union(s) dans la (les) famille(s) "
                    + Brarifen.fams[indiv][1] + "  " + Brarifen.fams[indiv][2] + "  "
                    + Brarifen.fams[indiv][3] + "  " + Brarifen.fams[indiv][4], JLN.MsgBoxStyle.OkOnly, "BRARIFEN Info sur l'individu "
                    + Brarifen.givn[indiv] + " " + Brarifen.surn[indiv]);
        }
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        try {
            // Opening the window and the Ouvrir menu run the same Initialisation. A missing file
            // is only logged and the window stays open.
            Initialisation();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuOuvrirActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Initialisation();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jTextFieldFiltreIndiKeyReleased(java.awt.event.KeyEvent evt) {
        if (jCheckBoxMAJ.isSelected()) // si on veut tout en majuscule
        {
            // Upper-casing happens before filtering because regexFilter matches case-sensitively.
            // The field text itself is rewritten, not just the pattern.
            jTextFieldFiltreIndi.setText(jTextFieldFiltreIndi.getText().toUpperCase());
        }
        // On selectionne toutes les lignes contenant ce qu'on a dans le champ
        // de filtre
        String filtre = jTextFieldFiltreIndi.getText();
        // A new sorter is built on each key release, so any column sort chosen earlier is
        // replaced. The filter text is read as a regular expression.
        TableRowSorter sorter = new TableRowSorter<>(tableIndividu);
        sorter.setRowFilter(RowFilter.regexFilter(filtre));
        // On affiche notre tableau dans la JTable souhaitée
        jTableIndividu.setRowSorter(sorter);
    }

    private void LabelplacbaptActionPerformed(java.awt.event.ActionEvent evt) {
        int reponse;
        // on ouvre la forme des lieux
        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placbapt[ficactu]);
        dialogue.setVisible(true);
        // on recupere le numéro de la selection de la liste
        reponse = BrarifenLieux.getSelectedPlac();
        // on l'inscrit comme valeur du bouton lieu du baptème
        Labelplacbapt.setText(Brarifen.dicoLieux[reponse]);
        // on ferme la forme
        dialogue.dispose();
        Brarifen.placbapt[ficactu] = reponse;
        // on enregistre la date de la modification
        Date Now = new Date();
        Brarifen.datechan[ficactu] = DateToDMY(Now);
        Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
        saveOK = false;
    }

    private void LabeldatebaptActionPerformed(java.awt.event.ActionEvent evt) {
        String nouvelDate;
        String anciennedate = Brarifen.datebapt[ficactu];
        String tempd = GEDtoDMY(Brarifen.datebapt[ficactu], "dd/MM/yyyy");
        if (datereel) {
            anciennedate = tempd;
        }
        nouvelDate = JLN.InputBox("Rentrez la nouvelle date du bapt"
                + (char) 232 + "me \n"
                + "sous la forme 01/01/1900 ou \n"
                + "BEF 1900 pour une date ant" + (char) 233 + "rieure "
                + (char) 224 + " 1900 ou encore \n"
                + "AFT 1900 pour un " + (char) 233 + "v" + (char) 232
                + "nement apr" + (char) 232 + "s 1900", "BRARIFEN Saisie de la date du bapt"
                + (char) 232 + "me", anciennedate);
        if (IsDate(nouvelDate)) // si la date est correcte
        {
            // On met en forme la date à rentrer dans le fichier
            Brarifen.datebapt[ficactu] = DMYtoGED(nouvelDate);
            // On actualise le bouton
            Labeldatebapt.setText(GEDtoDMY(Brarifen.datebapt[ficactu], "E dd/MM/yyyy"));
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        } else // si la date est incorrecte
        {
            int rep = JLN.MsgBox("La date n'est pas reconnue, voulez-vous imposer cette date?", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Date non valide");
            if (rep == 0) // si d'accord pour imposer
            {
                Brarifen.datebapt[ficactu] = nouvelDate;
                // On actualise le bouton
                Labeldatebapt.setText(nouvelDate);
                // on enregistre la date de la modification
                Date Now = new Date();
                Brarifen.datechan[ficactu] = DateToDMY(Now);
                Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
                saveOK = false;
            } //end of if (rep == 0) oui pour imposer
        } //end of if (IsDate(nouvelDate)) date non conforme
    }

    private void AfficheSosaActionPerformed(java.awt.event.ActionEvent evt) {
        // Both menu entries simply redisplay the current individual.
        affiche(ficactu);
    }

    private void FamilleElargieActionPerformed(java.awt.event.ActionEvent evt) {
        affiche(ficactu);
    }

    private void LabeldateburiActionPerformed(java.awt.event.ActionEvent evt) {
        String nouvelDate;
        String anciennedate = Brarifen.dateburi[ficactu];
        String tempd = GEDtoDMY(Brarifen.dateburi[ficactu], "dd/MM/yyyy");
        if (datereel) {
            anciennedate = tempd;
        }
        nouvelDate = JLN.InputBox("Rentrez la nouvelle date de l'inhumation \n"
                + "sous la forme 01/01/1900 ou \n"
                + "BEF 1900 pour une date ant" + (char) 233 + "rieure "
                + (char) 224 + " 1900 ou encore \n"
                + "AFT 1900 pour un " + (char) 233 + "v" + (char) 232
                + "nement apr" + (char) 232 + "s 1900", "BRARIFEN Saisie de la date d'inhumation", anciennedate);
        if (IsDate(nouvelDate)) // si la date est correcte
        {
            // On met en forme la date à rentrer dans le fichier
            Brarifen.dateburi[ficactu] = DMYtoGED(nouvelDate);
            // On actualise le bouton
            Labeldateburi.setText(GEDtoDMY(Brarifen.dateburi[ficactu], "E dd/MM/yyyy"));
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        } else // si la date est incorrecte
        {
            int rep = JLN.MsgBox("La date n'est pas reconnue, voulez-vous imposer cette date?", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Date non valide");
            if (rep == 0) // si d'accord pour imposer
            {
                Brarifen.dateburi[ficactu] = nouvelDate;
                // On actualise le bouton
                Labeldateburi.setText(nouvelDate);
                // on enregistre la date de la modification
                Date Now = new Date();
                Brarifen.datechan[ficactu] = DateToDMY(Now);
                Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
                saveOK = false;
            } //end of if (rep == 0) oui pour imposer
        } //end of if (IsDate(nouvelDate)) date non conforme
    }

    private void LabelplacburiActionPerformed(java.awt.event.ActionEvent evt) {
        int reponse;
        // on ouvre la forme des lieux
        BrarifenLieux dialogue = new BrarifenLieux(this, true, Brarifen.placburi[ficactu]);
        dialogue.setVisible(true);
        // on recupere le numéro de la selection de la liste
        reponse = BrarifenLieux.getSelectedPlac();
        // on l'inscrit comme valeur du bouton lieu de l'inhumation
        Labelplacburi.setText(Brarifen.dicoLieux[reponse]);
        // on ferme la forme
        dialogue.dispose();
        Brarifen.placburi[ficactu] = reponse;
        // on enregistre la date de la modification
        Date Now = new Date();
        Brarifen.datechan[ficactu] = DateToDMY(Now);
        Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
        saveOK = false;
    }

    private void LabelnickActionPerformed(java.awt.event.ActionEvent evt) {
        String prenomindividu = JLN.InputBox("Prénom de surnom par lequel l'individu se faisait appeler", "BRARIFEN Modification d'un individu", Brarifen.nick[ficactu]);
        // The nickname follows the same rule: null or empty input changes nothing.
        if (prenomindividu != null && ("").equals(prenomindividu) == false) {
            Brarifen.nick[ficactu] = prenomindividu;
            Labelnick.setText(Brarifen.nick[ficactu]);
            // on enregistre la date de la modification
            Date Now = new Date();
            Brarifen.datechan[ficactu] = DateToDMY(Now);
            Brarifen.timechan[ficactu] = DateToTime(Now, "HH:mm:ss");
            saveOK = false;
        }
    }

    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt) {
        BrarifenAbout about = new BrarifenAbout(this, true);
        about.setVisible(true);
    }

    private void jMenuSupprimeFamilleActionPerformed(java.awt.event.ActionEvent evt) {

        String rep = JLN.InputBox("Rentrez le numéro de la famille à détruire", "BRARIFEN", "0");
        if (rep != null) {
            int valrep = JLN.Val(rep);
            // On vérifie si la famille a ses deux conjoints ou des enfants
            if (!Brarifen.surn[Brarifen.husb[valrep]].equals("") && !Brarifen.surn[Brarifen.wife[valrep]].equals("") || Brarifen.chil[valrep][1] != 0) {
                // chil[valrep][1] is the first child slot. A zero there is read as "no children",
                // so slot 0 is not consulted.
                if (Brarifen.chil[valrep][1] == 0) // si il n'y a pas d'enfant
                {
                    int confirm = JLN.MsgBox("Confirmer la destruction de l'union entre "
                            + Brarifen.givn[Brarifen.husb[valrep]] + " " + Brarifen.surn[Brarifen.husb[valrep]]
                            + " et " + Brarifen.givn[Brarifen.wife[valrep]] + " " + Brarifen.surn[Brarifen.wife[valrep]], JLN.MsgBoxStyle.OkCancel, "BRARIFEN");
                    if (confirm == 0) // confirmation de la suppression
                    {
                        // On appel la procédure de suppression de famille
                        detruire(valrep);
                        // on affiche la famille à l'écran en utilisant ficactu
                        affiche(ficactu);
                    } else {
                        // Cancelling only writes to the console; no data is touched.
                        System.out.println("La destruction n'a pas été faite car vous avez annulé");
                    }
                } else { // il y a des enfants
                    // message d'information
                    JLN.MsgBox("Je ne peux pas détruire cette famille, il faut d'abords supprimer les enfants", JLN.MsgBoxStyle.OkOnly, "BRARIFEN");
                    // After warning that children must be removed first, the user may still
                    // confirm. Then the family is destroyed while the children's records stay in
                    // place.
                    int confirm2 = JLN.MsgBox("Voulez-vous vraiment détruire cette famille sans supprimer les personages qui la compose", JLN.MsgBoxStyle.OkCancel, "BRARIFEN");
                    // Si on souhaite détruire définitivement
                    if (confirm2 == 0) {
                        // On appel la procédure de suppression de famille
                        detruire(valrep);
                        // on affiche la famille à l'écran en utilisant ficactu
                        affiche(ficactu);
                    } else {
                        System.out.println("La destruction n'a pas été faite car vous avez annulé");
                    }
                }
            } else // la famille est déjas une coquille vide donc suppression
            {
                // A family with neither two named spouses nor a first child is destroyed without
                // any confirmation, and the display is not refreshed afterwards.
                detruire(valrep);
            }
        } // end (rep != null)
    }

    private void jMenuAjoutUnionActionPerformed(java.awt.event.ActionEvent evt) {
        // The new union is added for the individual currently shown.
        AjoutConjoint(ficactu);
    }

    private void jTextFieldFamKeyReleased(java.awt.event.KeyEvent evt) {
        // Filtrage des lignes de la table des familles
        String filtre = jTextFieldFam.getText();
        TableRowSorter sorter = new TableRowSorter<>(tableFamille);
        // The same regular-expression filtering is used for the family table, without forced upper
        // case.
        sorter.setRowFilter(RowFilter.regexFilter(filtre));
        jTableFamille.setRowSorter(sorter);
    }

    private JButton AGMMM;
    private JButton AGMMP;
    private JButton AGMPM;
    private JButton AGMPP;
    private JButton AGPMM;
    private JButton AGPMP;
    private JButton AGPPM;
    private JButton AGPPP;
    private JButton Labeldatebapt;
    private JButton Labeldatebirt;
    private JButton Labeldateburi;
    private JButton Labeldatedeat;
    private JButton Labelnick;
    private JButton Labelnote;
    private JButton Labeloccu;
    private JButton Labelplacbapt;
    private JButton Labelplacburi;
    private JButton Labelplacdeat;
    private JCheckBox jCheckBoxMAJ;
    private JLabel jLabelAge;
    private JTabbedPane jTabbedPane1;
    private JTable jTableFamille;
    private JTable jTableIndividu;
    private JTextField jTextFieldFam;
    private JTextField jTextFieldFiltreIndi;
}

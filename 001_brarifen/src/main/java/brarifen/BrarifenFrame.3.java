package brarifen;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;
import jln.JLN;

/**
 * Main window of the genealogy editor. Every edit reads and writes the static arrays of Brarifen,
 * indexed by individual number (ficactu) or family number (familleActive).
 */
public class BrarifenFrame extends JFrame {

   private boolean saveOK = true;

   public static boolean datereel = false;

   /**
    * ficprecedent and personnagecentral are the targets of the "previous" and "central person"
    * menus.
    */
   private Integer ficprecedent = 0;
   /**
    * ficactu is static and names the individual currently shown. All edits on this screen apply to
    * it.
    */
   public static Integer ficactu = 1;
   private Integer personnagecentral = 1;

   DefaultTableModel tableIndividu = new DefaultTableModel();

   private JButton ButtonGo;
   private JButton Labeldatebirt;
   private JLabel jLabelAge;
   private JList jListfamc;
   private JTable jTableIndividu;
   private JTextField jTextFieldFiltreIndi;
   private JTree jTreeViewFams;
   private JTree jTreeViewFams2;
   private JButton labelmere;
   private JButton labelpere;

    /**
     * The one button has two roles, chosen by its label. Under "Filtrer" it filters the individual
     * table; under any other label it reloads the data through Initialisation.
     */
    private void ButtonGoActionPerformed(ActionEvent evt) {

          if (ButtonGo.getText().equals("Filtrer")){
             String filtre = jTextFieldFiltreIndi.getText();
             String rep = JLN.InputBox("Taper les premières lettres du nom à rechercher","BRARIFEN Filtrer les individus",filtre);
             TableRowSorter sorter = new TableRowSorter<>(tableIndividu);
             // The typed text is used as a regular expression and matched against every column. A
             // row stays visible if any cell contains a match.
             sorter.setRowFilter(RowFilter.regexFilter(rep));
             jTableIndividu.setRowSorter(sorter);
             // Keeps the last filter in the text field, so the next "Filtrer" starts from it.
             jTextFieldFiltreIndi.setText(rep);
             jTextFieldFiltreIndi.repaint();
          } else {
             try {
                Initialisation();
             } catch (FileNotFoundException ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
          }

    }

    private void jMenuQuitterActionPerformed(ActionEvent evt) {

       // The save prompt only appears when saveOK has been cleared by an edit. The program then
       // exits whatever the answer is.
       if (!saveOK) {
          int rep = JLN.MsgBox("Les modifications n'ont pas été enregistrées \nVoulez-vous les enregistrer?", JLN.MsgBoxStyle.YesNo, "BRARIFEN Quitter");
          // 0 is the first button of the YesNo box, so only that answer saves.
          if (rep == 0) {
             Enregistrer();
          }
       }

       System.exit(0);

    }

    private void CheminFichierActionPerformed(ActionEvent evt) {
    }

    private void jListfamcMouseClicked(MouseEvent evt) {

          // List entries longer than 9 characters carry the individual number in their tail.
          // Shorter entries are ignored.
          String reponse = jListfamc.getSelectedValue().toString();
          if (JLN.Len(reponse) > 9){
             affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
          }

    }

    private void labelpereMouseClicked(MouseEvent evt) {

       String reponse = labelpere.getText();

       //* Ajout père à l'individu actuel
          if (Brarifen.husb[Brarifen.famc[ficactu]] == 0){
             AjoutPere(ficactu);
             return;
          }

          if (JLN.Len(reponse) > 9){
             affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
          }

    }

    private void labelmereMouseClicked(MouseEvent evt) {

       String reponse = labelmere.getText();

       //* Ajout mère à l'individu actuel
          if (Brarifen.wife[Brarifen.famc[ficactu]] == 0){
             AjoutMere(ficactu);
             return;
          }

          if (JLN.Len(reponse) > 9){
             affiche(JLN.Mid(reponse, JLN.Len(reponse) - 4, 5));
          }

    }

    /**
     * Edits the first family of the current individual (fams[ficactu][1]). The first two
     * characters of the clicked node's text select the action: "le" is the marriage date, "à " the
     * marriage place, "Au" the union type, "un" the union date and "à:" the union place. "à " and
     * "à:" differ only by their second character.
     */
    private void jTreeViewFamsMouseClicked(MouseEvent evt) {

    Object momo = jTreeViewFams.getLastSelectedPathComponent();
    // Nothing is selected when the click lands outside a node.
    if (momo != null) {
       String reponse = jTreeViewFams.getLastSelectedPathComponent().toString();
       String selection = JLN.Mid$(reponse,1,2);

       int familleActive = 0;
       String datepropose;
       BrarifenLieux dialogue;
       BrarifenUnion dialogue2;
       int reponse2;

       switch (selection) {
          case "le":		//Modifier la date du mariage
             // If the lookup throws, familleActive stays 0 and the `> 0` test below skips the
             // edit. The same pattern repeats in each case.
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                try {
                   datepropose = GEDtoDMY(Brarifen.datemarr[familleActive], "dd/MM/yyyy");
                   String nouveldate = JLN.InputBox("Date du mariage", "BRARIFEN Union des familles" + familleActive, datepropose);
                   // A cancel (null) leaves the date unchanged, and so does the answer
                   // "01/01/0001".
                   if (nouveldate != null && !nouveldate.equals("01/01/0001")) {
                      Brarifen.datemarr[familleActive] = DMYtoGED(nouveldate);
                      affiche(ficactu);
                   }
                } catch (Exception ex) {
                   Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
             }
             break;
          case "à ": 		//Modifier le lieu du mariage
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                //Formulaire pour le lieu
                dialogue = new BrarifenLieux(this, true, Brarifen.placmarr[familleActive]);
                dialogue.setVisible(true);
                //On récupère la réponse
                reponse2 = BrarifenLieux.getSelectedPlac();
                Brarifen.placmarr[familleActive] = reponse2;
                //On supprime la boite de dialogue
                dialogue.dispose();
                affiche(ficactu);
             }
             break;
          case "Au":	//Modifier le type d'union
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                int typeunion;
                // Maps the stored text to the dialog's option number. The mapping must stay in
                // step with the reverse switch below. "Religious marriage" is read as 1 but
                // written back as "Mariage religieux".
                switch (Brarifen.typemarr[familleActive]) {
                   case "Mariage religieux": case "Religious marriage": typeunion = 1; break;
                   case "PACS": typeunion = 2; break;
                   case "union libre": typeunion = 3; break;
                   case "Divorcé": typeunion = 4; break;
                   default: typeunion = 0; break;
                }
                //Formulaire pour le type
                dialogue2 = new BrarifenUnion(this, true, typeunion);
                dialogue2.setVisible(true);

                //On récupère la réponse
                reponse2 = BrarifenUnion.getSelectedUnion();

                switch (reponse2) {
                   // Option 0 clears the type. Any value outside 0..4 leaves the stored type
                   // unchanged.
                   case 0: Brarifen.typemarr[familleActive] = ""; break;
                   case 1: Brarifen.typemarr[familleActive] = "Mariage religieux"; break;
                   case 2: Brarifen.typemarr[familleActive] = "PACS"; break;
                   case 3: Brarifen.typemarr[familleActive] = "union libre"; break;
                   case 4: Brarifen.typemarr[familleActive] = "Divorcé"; break;
                   default: System.out.println("Vous n'avez pas choisi une option correcte pour l'union"); break;
                }

                //On supprime la boite de dialogue
                dialogue2.dispose();
                affiche(ficactu);
             }
             break;
          case "un":	//On modifie la date d'union
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                try {
                   datepropose = GEDtoDMY(Brarifen.dateunion[familleActive], "dd/MM/yyyy");
                   String nouveldate = JLN.InputBox("Date de l'union", "BRARIFEN Union des familles " + familleActive, datepropose);
                   if (nouveldate != null && !nouveldate.equals("01/01/0001")) {
                      Brarifen.dateunion[familleActive] = DMYtoGED(nouveldate);
                      affiche(ficactu);
                   }
                } catch (Exception ex) {
                   Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
             }
             break;
          case "à:":		//Modifier le lieu de l'union
             try {
                familleActive = Brarifen.fams[ficactu][1];
             } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
             }
             if (familleActive > 0) {
                //Formulaire pour le lieu
                dialogue = new BrarifenLieux(this, true, Brarifen.placunion[familleActive]);
                dialogue.setVisible(true);
                //On récupère la réponse
                reponse2 = BrarifenLieux.getSelectedPlac();
                Brarifen.placunion[familleActive] = reponse2;
                //On supprime la boite de dialogue
                dialogue.dispose();
                affiche(ficactu);
             }
             break;
          default:	//arrive normalement en dernier car par défaut enclenche la modif d'un individu
             if (JLN.Len(reponse) > 9){
                // Same tail rule as in the family list. A number of 0 or less is not displayed.
                int person = JLN.Mid(reponse, JLN.Len(reponse) - 4, 5);
                if (person > 0){
                   affiche(person);
                }
             }
             break;
       }

    }
    }

    /**
     * Jumps back to the individual recorded in ficprecedent.
     */
    private void jMenuprecedentMouseClicked(MouseEvent evt) {

       affiche(ficprecedent);

    }

    private void jMenucentralActionPerformed(ActionEvent evt) {

         affiche(personnagecentral);

    }

    /**
     * The confirmation names the new central person and is shown only when ModifPersonnageCentral
     * returns true.
     */
    private void jMenuItemModifPersoCentralActionPerformed(ActionEvent evt) {

          boolean retourinfo;
          retourinfo = ModifPersonnageCentral(ficactu)     ;

          if (retourinfo){
             JLN.MsgBox("Le personnage central est maintenant " + Brarifen.givn[ficactu] + " " + Brarifen.surn[ficactu],JLN.MsgBoxStyle.OkOnly, "BRARIFEN modification du personnage central");
          }

    }

    private void jMenuprecedentActionPerformed(ActionEvent evt) {

          affiche(ficprecedent);

    }

    private void jMenuEnregistreActionPerformed(ActionEvent evt) {

          Enregistrer();

    }

    private void jMenuTrierEnfantsActionPerformed(ActionEvent evt) {

          try {
             TrierLesEnfants();
          } catch (Exception ex) {
             Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
          }

    }

    /**
     * Edits the birth date of the current individual.
     */
    private void LabeldatebirtActionPerformed(ActionEvent evt) {

       String anciennedate = Brarifen.datebirt[ficactu] ;
       String tempd = GEDtoDMY(Brarifen.datebirt[ficactu],"dd/MM/yyyy");
       // When datereel is set, the proposed text is the date converted to dd/MM/yyyy. Otherwise it
       // is the raw stored value.
       if (datereel) anciennedate = tempd;
       String nouvelDate = JLN.InputBox("Rentrez la nouvelle date de naissance \nsous la forme 01/01/1900 ou \nBEF 1900 pour une date antérieure à 1900 ou encore \nAFT 1900 pour un évènement après 1900", "BRARIFEN Saisie de la date de naissance", anciennedate);

       // Cancel leaves the date untouched.
       if  (nouvelDate==null) return ;
       if  (IsDate(nouvelDate))
       {
          // A recognised date is stored in the converted form. The label is then refreshed with
          // the weekday pattern "E dd/MM/yyyy", and the age is recomputed against the death date.
          Brarifen.datebirt[ficactu] = DMYtoGED(nouvelDate);
          Labeldatebirt.setText(GEDtoDMY(Brarifen.datebirt[ficactu],"E dd/MM/yyyy"));
          jLabelAge.setText(CalculAge(GEDtoDate(Brarifen.datebirt[ficactu]),GEDtoDate(Brarifen.datedeat[ficactu])) + " ans");
          // Each accepted change stamps the individual's change date and time, and marks the data
          // unsaved.
          Date Now = new Date();
          Brarifen.datechan[ficactu] = DateToDMY(Now);
          Brarifen.timechan[ficactu] = DateToTime(Now,"HH:mm:ss");
          saveOK = false ;
       }
       else
       {
          // 0 is the OK answer. The unrecognised text is then stored exactly as typed, without
          // conversion, for values such as "BEF 1900".
          int rep = JLN.MsgBox("La date n'est pas reconnue, voulez-vous imposer cette date?",JLN.MsgBoxStyle.OkCancel, "BRARIFEN Date non valide");
          if (rep == 0) {
             Brarifen.datebirt[ficactu] = nouvelDate;
             Labeldatebirt.setText(nouvelDate);
             jLabelAge.setText(CalculAge(GEDtoDate(Brarifen.datebirt[ficactu]),GEDtoDate(Brarifen.datedeat[ficactu])) + " ans");
             Date Now = new Date();
             Brarifen.datechan[ficactu] = DateToDMY(Now);
             Brarifen.timechan[ficactu] = DateToTime(Now,"HH:mm:ss") ;
             saveOK = false ;
          }
       }

    }

    private void jMenuTrierFamsActionPerformed(ActionEvent evt) {

          try {
             TrierLesFamilles();
          } catch (Exception ex) {
             Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
          }

    }

    private void jMenuAjoutEnfantActionPerformed(ActionEvent evt) {

          try {
             AjoutEnfant(ficactu);
          } catch (Exception ex) {
             Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
          }

    }

    /**
     * Mirror of the first family tree for the second family, fams[ficactu][2]. It uses the same
     * prefix codes and the same rules, so changes to one tree must be repeated in the other.
     */
    private void jTreeViewFams2MouseClicked(MouseEvent evt) {
         Object momo = jTreeViewFams2.getLastSelectedPathComponent();
         if (momo != null) {
         String reponse = jTreeViewFams2.getLastSelectedPathComponent().toString();
         String selection = JLN.Mid$(reponse,1,2);

         int familleActive = 0;
         String datepropose,nouveldate;
         BrarifenLieux dialogue;
         BrarifenUnion dialogue2;
         int reponse2;
                switch (selection) {
                    case "à ": 		//Modifier le lieu du mariage
                       try {
                          // A failed lookup leaves familleActive at 0, so the edit is skipped.
                          familleActive = Brarifen.fams[ficactu][2];
                       } catch (Exception ex) {
                          Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                       }
                       if (familleActive > 0) {
                          //Formulaire pour le lieu
                          dialogue = new BrarifenLieux(this, true, Brarifen.placmarr[familleActive]);
                          dialogue.setVisible(true);
                          //On récupère la réponse
                          reponse2 = BrarifenLieux.getSelectedPlac();
                          Brarifen.placmarr[familleActive] = reponse2;
                          //On supprime la boite de dialogue
                          dialogue.dispose();
                          affiche(ficactu);
                       }
                       break;
                    case "le":		//Modifier la date du mariage
                       try {
                          familleActive = Brarifen.fams[ficactu][2];
                       } catch (Exception ex) {
                          Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                       }
                       if (familleActive > 0) {
                          try {
                             datepropose = GEDtoDMY(Brarifen.datemarr[familleActive],"dd/MM/yyyy");
                             nouveldate = JLN.InputBox("Date du mariage","BRARIFEN Union des familles" + familleActive,datepropose);
                             // A cancel (null) or the answer "01/01/0001" leaves the date
                             // unchanged.
                             if (nouveldate != null && !nouveldate.equals("01/01/0001")) {
                                Brarifen.datemarr[familleActive] = DMYtoGED(nouveldate);
                                affiche(ficactu);
                             }
                          } catch (Exception ex) {
                             Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                          }

                       }
                       break;
                    case "Au":	//Modifier le type d'union
                       try {
                          familleActive = Brarifen.fams[ficactu][2];
                       } catch (Exception ex) {
                          Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                       }
                       if (familleActive > 0) {
                          int typeunion;
                          // Must match the reverse mapping below. "Religious marriage" is
                          // normalised to "Mariage religieux" on write.
                          switch (Brarifen.typemarr[familleActive]) {
                             case "Mariage religieux": case "Religious marriage": typeunion = 1; break;
                             case "PACS": typeunion = 2; break;
                             case "union libre": typeunion = 3; break;
                             case "Divorcé": typeunion = 4; break;
                             default: typeunion = 0; break;
                          }
                          //Formulaire pour le type
                          dialogue2 = new BrarifenUnion(this, true, typeunion );
                          dialogue2.setVisible(true);

                          //On récupère la réponse
                          reponse2 = BrarifenUnion.getSelectedUnion();

                          // A value outside 0..4 keeps the previous type.
                          switch (reponse2) {
                             case 0: Brarifen.typemarr[familleActive] = ""; break;
                             case 1: Brarifen.typemarr[familleActive] = "Mariage religieux"; break;
                             case 2: Brarifen.typemarr[familleActive] = "PACS"; break;
                             case 3: Brarifen.typemarr[familleActive] = "union libre"; break;
                             case 4: Brarifen.typemarr[familleActive] = "Divorcé"; break;
                             default: System.out.println("Vous n'avez pas choisi une option correcte pour l'union"); break;
                          }

                          //On supprime la boite de dialogue
                          dialogue2.dispose();
                          affiche(ficactu);
                       }
                       break;
                    case "un":	//On modifie la date d'union
                        try {
                            familleActive = Brarifen.fams[ficactu][2];
                        } catch (Exception ex) {
                            Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (familleActive > 0) {
                            try {
                                datepropose = GEDtoDMY(Brarifen.dateunion[familleActive],"dd/MM/yyyy");
                                nouveldate = JLN.InputBox("Date de l'union","BRARIFEN Union des familles" + familleActive,datepropose);
                                if (nouveldate != null && !nouveldate.equals("01/01/0001")) {
                                    Brarifen.dateunion[familleActive] = DMYtoGED(nouveldate);
                                    affiche(ficactu);
                                }
                            } catch (Exception ex) {
                                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                            }

                        }
                        break;
                    case "à:":		//Modifier le lieu de l'union
                       try {
                          familleActive = Brarifen.fams[ficactu][2];
                       } catch (Exception ex) {
                          Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                       }
                       if (familleActive > 0) {
                          //Formulaire pour le lieu
                          dialogue = new BrarifenLieux(this, true, Brarifen.placunion[familleActive]);
                          dialogue.setVisible(true);
                          //On récupère la réponse
                          reponse2 = BrarifenLieux.getSelectedPlac();
                          Brarifen.placunion[familleActive] = reponse2;
                          //On supprime la boite de dialogue
                          dialogue.dispose();
                          affiche(ficactu);
                       }
                       break;
                    default:	//arrive normalement en dernier car par défaut enclenche la modif d'un individu
                        if (JLN.Len(reponse) > 9){
                            // Entries longer than 9 characters carry an individual number in their
                            // tail, and only a positive number is displayed.
                            int person = JLN.Mid(reponse, JLN.Len(reponse) - 4, 5);
                            if (person > 0){
                                affiche(person);
                            }
                        }
                        break;
                }

            }
    }
}

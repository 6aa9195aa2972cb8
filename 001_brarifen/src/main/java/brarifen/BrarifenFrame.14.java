package brarifen;
import java.util.Objects;
import javax.swing.JFrame;
import jln.JLN;

public class BrarifenFrame extends JFrame {

    private boolean saveOK=true;
    public static Integer ficactu = 1;
    private Integer personnagecentral=1;

    private void effacer(Integer fich, Integer famil, Integer rempla) {
        Brarifen.refn[fich]=0;
        Brarifen.givn[fich]="";
        Brarifen.surn[fich]="";
        Brarifen.sex[fich]="";
        Brarifen.pict[fich]="";
        Brarifen.note[fich]="";
        Brarifen.famc[fich]=0;
        // Only slots 1 to 4 of fams are cleared, so a person is assumed to belong to at most four
        // unions as spouse.
        for (int j = 1; j <= 4; j++) {
            Brarifen.fams[fich][j]=0;
        }
        // A famil of 0 means the caller has already dealt with the family, or there is none, so no
        // husb, wife or chil slot is touched.
        if (famil != 0) {
            if (Objects.equals(Brarifen.husb[famil], fich)) {
                Brarifen.husb[famil]=0;
            }
            if (Objects.equals(Brarifen.wife[famil], fich)) {
                Brarifen.wife[famil]=0;
            }
            // Only child slots 1 to 24 are scanned here, while detruire clears slots 1 to 25, so a
            // person stored in slot 25 keeps that link.
            for (int j = 1; j <= 24; j++) {
                if (Objects.equals(Brarifen.chil[famil][j], fich)) {
                    Brarifen.chil[famil][j]=0;
                }
            }
        }
        // Marking the data unsaved is what makes the next deletion ask for Enregistrer first.
        saveOK=false;
        // The record shown next is rempla. Callers pass the spouse, the eldest child, a parent or
        // personnagecentral, so the view never stays on the cleared record.
        affiche(rempla);
    }

    private void detruire(Integer famx) {
        for (int idetruit = 1; idetruit <= 4; idetruit++) {
            // If husb[famx] or wife[famx] is 0, this reads and may clear fams[0][...], so row 0 of
            // fams works as a scratch slot for absent spouses.
            if (Objects.equals(Brarifen.fams[Brarifen.husb[famx]][idetruit], famx)) {
                Brarifen.fams[Brarifen.husb[famx]][idetruit]=0;
            }
            if (Objects.equals(Brarifen.fams[Brarifen.wife[famx]][idetruit], famx)) {
                Brarifen.fams[Brarifen.wife[famx]][idetruit]=0;
            }
        }
        // The spouse slots must be cleared only after the loop above, because the loop uses them
        // to reach each spouse's fams row.
        Brarifen.husb[famx]=0;
        Brarifen.wife[famx]=0;
        Brarifen.dateunion[famx]="";
        Brarifen.placunion[famx]=0;
        Brarifen.datemarr[famx]="";
        Brarifen.placmarr[famx]=0;
        // Children's famc links are not reset here. The caller that keeps a child as the new
        // current record resets famc itself.
        for (int j = 1; j <= 25; j++) {
            Brarifen.chil[famx][j]=0;
        }
        saveOK=false;
    }

    /**
     * Deletes the current record ficactu after a confirmation. Each branch picks which family to
     * keep or destroy and which record to show next, based on whether the person has parents
     * (famc) and unions (fams).
     */
    private void SupprimerCetteFiche() {
        if (!saveOK) {
            int confirm = JLN.MsgBox("Vous devez enregistrer avant de supprimer un individu", JLN.MsgBoxStyle.OkCancel, "BRARIFEN");
            // Only the first button (0) continues. Any other answer cancels the deletion without
            // saving.
            if (confirm != 0) {
                return;
            }
            Enregistrer();
        }
        // The record is read only after the save, so the deletion uses the saved state of ficactu.
        int individu = ficactu;
        if (Brarifen.famc[individu] == 0) {
            //pas d'ancêtres
            if (Brarifen.fams[individu][1] != 0) {
                // A second union blocks deletion here. Unions in slots 3 and 4 are not checked on
                // this branch.
                if (Brarifen.fams[individu][2] != 0) {
                    JLN.MsgBox("Je ne peux pas détruire cet individu car il a plusieurs unions, commencer par les détruire avant de détruire cet individu", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Supprimer un individu");
                } else {
                    //une seule famille
                    int rep;
                    // When both spouses are present, the other spouse becomes the current record.
                    // The family survives only if it has at least one child.
                    if (Brarifen.wife[Brarifen.fams[individu][1]] != 0 && Brarifen.husb[Brarifen.fams[individu][1]] != 0) {
                        if (Brarifen.wife[Brarifen.fams[individu][1]] == individu) {
                            // chil slot 1 holding 0 is taken to mean the family has no children.
                            if (Brarifen.chil[Brarifen.fams[individu][1]][1] != 0) {
                                rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche du conjoint "
                                        + Brarifen.givn[Brarifen.husb[Brarifen.fams[individu][1]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[individu][1]]] + " sans détruire la famille", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                                if (rep == 0) {
                                    effacer(individu, Brarifen.fams[individu][1], Brarifen.husb[Brarifen.fams[individu][1]]);
                                }
                            } else {
                                rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche du conjoint "
                                        + Brarifen.givn[Brarifen.husb[Brarifen.fams[individu][1]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[individu][1]]] + " et détruire la famille " + Brarifen.fams[individu][1], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                                if (rep == 0) {
                                    // The spouse's number is read before detruire, because
                                    // detruire sets husb to 0.
                                    int temp = Brarifen.husb[Brarifen.fams[individu][1]];
                                    detruire(Brarifen.fams[individu][1]);
                                    // famil is 0 because detruire has already removed every link
                                    // between this person and the family.
                                    effacer(individu, 0, temp);
                                }
                            }
                        } else {
                            //l'individu est le mari
                            if (Brarifen.chil[Brarifen.fams[individu][1]][1] != 0) {
                                rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche de sa conjointe "
                                        + Brarifen.givn[Brarifen.wife[Brarifen.fams[individu][1]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[individu][1]]] + " sans détruire la famille", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                                if (rep == 0) {
                                    effacer(individu, Brarifen.fams[individu][1], Brarifen.wife[Brarifen.fams[individu][1]]);
                                }
                            } else {
                                rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche de sa conjointe "
                                        + Brarifen.givn[Brarifen.wife[Brarifen.fams[individu][1]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[individu][1]]] + " et détruire la famille " + Brarifen.fams[individu][1], JLN.MsgBoxStyle.OkCancel, "BRARIFEN UPPRIMER UN INDIVIDU");
                                if (rep == 0) {
                                    int temp = Brarifen.wife[Brarifen.fams[individu][1]];
                                    detruire(Brarifen.fams[individu][1]);
                                    effacer(individu, 0, temp);
                                }
                            }
                        }
                    } else {
                        // With only one spouse, the eldest child (chil slot 1) is kept as the next
                        // record, and the family is destroyed.
                        if (Brarifen.chil[Brarifen.fams[individu][1]][1] != 0) {
                            rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche de l'ainé des enfant "
                                    + Brarifen.givn[Brarifen.chil[Brarifen.fams[individu][1]][1]] + " et détruire la famille " + Brarifen.fams[individu][1], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            if (rep == 0) {
                                int temp = Brarifen.chil[Brarifen.fams[individu][1]][1];
                                detruire(Brarifen.fams[individu][1]);
                                // The child's famc is cleared by hand, since detruire leaves it
                                // pointing at the destroyed family.
                                Brarifen.famc[temp]=0;
                                effacer(individu, 0, temp);
                            }
                        } else {
                            // The answer is ignored, so the record is deleted even if the user
                            // picks Cancel.
                            JLN.MsgBox("Ce cas ne devrait jamais arriver, un personnage qui n'a pas de parents, ni de conjoint, ni d'enfant, je supprime la fiche et la famille", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            // The family is passed as famil, so only this person's spouse slot is
                            // cleared and the family record itself remains.
                            effacer(individu, Brarifen.fams[individu][1], personnagecentral);
                        }
                    }
                }
            } else {
                //la premiere union n'existe pas
                if (Brarifen.fams[individu][2] == 0) {
                    //AUCUNE UNION
                    JLN.MsgBox("Ce cas ne devrait jamais arriver, un individu qui n'a pas de parents, ni fams1, ni fams2", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                    // Here the answer is ignored as well, and the view falls back to
                    // personnagecentral.
                    effacer(individu, 0, personnagecentral);
                } else {
                    //la deuxième union existe
                    int rep;
                    // With fams slot 1 empty, slot 2 is treated the same way, except that a family
                    // with both spouses is always destroyed.
                    if (Brarifen.wife[Brarifen.fams[individu][2]] != 0 && Brarifen.husb[Brarifen.fams[individu][2]] != 0) {
                        if (Brarifen.wife[Brarifen.fams[individu][2]] == individu) {
                            rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche du conjoint "
                                    + Brarifen.givn[Brarifen.husb[Brarifen.fams[individu][2]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.fams[individu][2]]] + " et détruire la famille " + Brarifen.fams[individu][2], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            if (rep == 0) {
                                int temp = Brarifen.husb[Brarifen.fams[individu][2]];
                                detruire(Brarifen.fams[individu][2]);
                                effacer(individu, 0, temp);
                            }
                        } else {
                            //l'individu est le mari
                            rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche du conjoint "
                                    + Brarifen.givn[Brarifen.wife[Brarifen.fams[individu][2]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.fams[individu][2]]], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            if (rep == 0) {
                                int temp = Brarifen.wife[Brarifen.fams[individu][2]];
                                detruire(Brarifen.fams[individu][2]);
                                effacer(individu, 0, temp);
                            }
                        }
                    } else {
                        // Unlike the slot 1 case, the family is kept and only this person's links
                        // in it are removed.
                        if (Brarifen.chil[Brarifen.fams[individu][2]][1] != 0) {
                            rep = JLN.MsgBox("Je peux détruire ce personnage car il n'a pas de parent, et me placer sur la fiche de l'ainé des enfant "
                                    + Brarifen.givn[Brarifen.chil[Brarifen.fams[individu][2]][1]] + " sans détruire la famille " + Brarifen.fams[individu][2], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                            if (rep == 0) {
                                effacer(individu, Brarifen.fams[individu][2], Brarifen.chil[Brarifen.fams[individu][2]][1]);
                            }
                        } else {
                            // No record is deleted on this path, whichever button is pressed.
                            JLN.MsgBox("Ce cas ne doit jamais arriver, un personnage qui n'a pas de parents, ni de conjoint, ni d'enfant", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                        }
                    }
                }
            }
        } else {
            //le personnage a des parents
            if (Brarifen.fams[individu][1] == 0 && Brarifen.fams[individu][2] == 0 && Brarifen.fams[individu][3] == 0 && Brarifen.fams[individu][4] == 0) {
                //il n'a pas d'union
                if (Brarifen.husb[Brarifen.famc[individu]] != 0 ) {
                    // When both parents exist, the family is kept and the father becomes the
                    // current record. The mother is used only when there is no father.
                    if (Brarifen.wife[Brarifen.famc[individu]] != 0) {
                        int rep = JLN.MsgBox("Je peux détruire cet individu et me placer sur la fiche de son père " + Brarifen.givn[Brarifen.husb[Brarifen.famc[individu]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.famc[individu]]] + " SANS détruire la famille " + Brarifen.famc[individu], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                        if (rep == 0) {
                            effacer(individu, Brarifen.famc[individu], Brarifen.husb[Brarifen.famc[individu]]);
                        }
                    } else {
                        //pas de femme
                        int rep = JLN.MsgBox("Je peux détruire cet individu et me placer sur la fiche de son père " + Brarifen.givn[Brarifen.husb[Brarifen.famc[individu]]] + " " + Brarifen.surn[Brarifen.husb[Brarifen.famc[individu]]] + " et détruire la famille " + Brarifen.famc[individu], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                        if (rep == 0) {
                            int temp = Brarifen.husb[Brarifen.famc[individu]];
                            // With a single parent left, the whole parental family is destroyed.
                            // Other children's famc still point to it.
                            detruire(Brarifen.famc[individu]);
                            effacer(individu, 0, temp);
                        }
                    }
                } else {
                    //pas d'homme
                    if (Brarifen.wife[Brarifen.famc[individu]] != 0) {
                        int rep = JLN.MsgBox("Je peux détruire cet individu et me placer sur la fiche de sa mère " + Brarifen.givn[Brarifen.wife[Brarifen.famc[individu]]] + " " + Brarifen.surn[Brarifen.wife[Brarifen.famc[individu]]] + " et détruire la famille " + Brarifen.famc[individu], JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                        if (rep == 0) {
                            int temp = Brarifen.wife[Brarifen.famc[individu]];
                            detruire(Brarifen.famc[individu]);
                            effacer(individu, 0, temp);
                        }
                    } else {
                        // Nothing is deleted when the parental family has neither father nor
                        // mother.
                        JLN.MsgBox("Ce cas ne devrai pas arriver, un individu qui a une famille, mais pas de père ni de mère!", JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprimer un individu");
                    }
                }
            } else {
                // A person with both parents and any union (slots 1 to 4) cannot be deleted. The
                // unions must be removed first.
                JLN.MsgBox("Je ne peux pas détruire cet individu car il a des parents, et au moins une union, commencer par les détruire avant de détruire cet individu", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Supprimer un individu");
            }
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is used only if it is installed. Otherwise the loop ends without a change and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A look and feel failure is only logged. Startup goes on with the default look and
            // feel.
            java.util.logging.Logger.getLogger(BrarifenFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(BrarifenFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(BrarifenFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(BrarifenFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new BrarifenFrame().setVisible(true);
            }
        });
    }
}

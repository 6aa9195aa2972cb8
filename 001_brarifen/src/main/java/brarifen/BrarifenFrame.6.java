package brarifen;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import jln.JLN;

public class BrarifenFrame extends javax.swing.JFrame {


    private String cheminFichiers;
    
    /**
     * This is an Integer object rather than an int, so it can be compared with equals against the
     * Integer child slots and turned into text with toString.
     */
    public static Integer ficactu=1;// index de la fiche active

    
    static int nbrgene=10;// nombre de générations remplies automatiquement 
    static int echx=100; // Espace horizontal souhaité pour un nom-prénom dans l'arbre
    /**
     * This is 0 until the tree tab is first shown, and that first display triggers the initial
     * drawing.
     */
    static int personnage=0;// numéro de la fiche pour laquelle le graphe a été réalisé
    
    static int echzprenom=13;// nombre de caractères à afficher par ligne
    
    /**
     * This is the index selected in jComboBox1. Type 0 has its own limit of 10 generations.
     */
    static int typearbre;// type d'arbre souhaité
    
    
   static boolean coul=false;// si true on utilise des couleurs
   
   DefaultTableModel tableIndividu = new DefaultTableModel();
   DefaultTableModel tableFamille = new DefaultTableModel();
    
    
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // AJOUT PERE
        AjoutPere(ficactu);
                
    }                                        

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // AJOUT MERE
        AjoutMere(ficactu);
    }                                        

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // AJOUT ENFANT
        
            try {
                // A failure while adding a child is only logged. The user gets no message.
                AjoutEnfant(ficactu);
            } catch (Exception ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
            }

        
    }                                        

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // AJOUT CONJOINT
        
            AjoutConjoint(ficactu);
    }                                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      // ENREGISTRER               
                Enregistrer();
        
    }                                        

    private void jMenuItemCoheranceActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        
       // The coherence dialog is modal, so this handler waits until the dialog is closed.
       BrarifenCohe fen=new BrarifenCohe(null,true);
        fen.setVisible(true);
        
    }                                                  

    private void jMenuItemMAJListesActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        // MISE A JOUR DE LA LISTE DES INDIVIDUS
          int index=0;
        // affiche la liste dans le tableau jTableIndividu
        // affiche la liste dans le tableau jTableFamille
        
          Object data[][] = { 
     
              };
      
        
     String title[] ={"Nbr.","Num.","Nom", "Prénom","né(e) le", "Ordre", "né(e) à"};
      jTableIndividu.setAutoCreateRowSorter(true);
     
     jScrollPane1.setViewportView(jTableIndividu);
     
        // These column classes are what the row sorter uses. Integer columns sort as numbers, not
        // text, so "Nbr.", "Num." and "Ordre" must stay Integer to sort by value.
        tableIndividu = new DefaultTableModel(data,title) {

            Class[] types = new Class[] {
                Integer.class,Integer.class,  String.class, String.class, String.class, Integer.class, String.class
            };

            // Every cell is read-only. Edits are made through the record screens, not through this
            // list.
            boolean[] canEdit = new boolean[] {
                false,false,false, false, false , false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }        

        
        };


        jTableIndividu.setModel(tableIndividu);
        
        
        
        // REMPLISSAGE DE LA TABLE DES INDIVIDUS
        for(Integer i=1;i<=35000;i++){
            // Only records 1 to 35000 are scanned, and a record is listed only when it has a
            // surname or a given name. "Nbr." is a running count of listed rows, while "Num." is
            // the record number used everywhere else.
            if(!Brarifen.surn[i].equals("") || !Brarifen.givn[i].equals("") ){
                index++;
           
        // l'ordre est l'année de naissance (4 derniers caractères de la date)
        tableIndividu.addRow(new Object[]{(Integer)index, (Integer)i, Brarifen.surn[i],Brarifen.givn[i], Brarifen.datebirt[i] , JLN.Val(JLN.Mid(Brarifen.datebirt[i], JLN.Len(Brarifen.datebirt[i])-3,4)), Brarifen.dicoLieux[Brarifen.placbirt[i]]});
            
        }
        }
        
         // Automatic resizing is turned off so the preferred widths below take effect and wide
         // tables scroll horizontally instead of squeezing columns.
         jTableIndividu.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);


        TableColumn col;

        col = jTableIndividu.getColumnModel().getColumn(0);
        col.setPreferredWidth(30);  
        
        col = jTableIndividu.getColumnModel().getColumn(1);
        col.setPreferredWidth(40);  
        
        col = jTableIndividu.getColumnModel().getColumn(2);
        col.setPreferredWidth(80);  
        
        col = jTableIndividu.getColumnModel().getColumn(3);
        col.setPreferredWidth(75);
        
        col = jTableIndividu.getColumnModel().getColumn(4);
        col.setPreferredWidth(75);
        
        col = jTableIndividu.getColumnModel().getColumn(5);
        col.setPreferredWidth(40);
        
        col = jTableIndividu.getColumnModel().getColumn(6);
        col.setPreferredWidth(200);       
        
        // On marque les familles utilisées
        // on met par défaut famille vide = 0
        
        for(int i=1;i<=35000;i++){
            
            // Column 0 of fams is a used/unused flag, where 1 means some person refers to the
            // family. Columns 1 to 4 hold the family numbers a person belongs to as spouse. A
            // family number of 0 means no family, so the tests use > 0.
            Brarifen.fams[i][0]=0;
            
            // 0 famille vide 1 famille pleine
            
            if(!(Brarifen.famc[i]==null) && Brarifen.famc[i]>0) Brarifen.fams[Brarifen.famc[i]][0]=1;
            if(Brarifen.fams[i][1]>0) Brarifen.fams[Brarifen.fams[i][1]][0]=1;
            if(Brarifen.fams[i][2]>0) Brarifen.fams[Brarifen.fams[i][2]][0]=1;
            if(Brarifen.fams[i][3]>0) Brarifen.fams[Brarifen.fams[i][3]][0]=1;
            if(Brarifen.fams[i][4]>0) Brarifen.fams[Brarifen.fams[i][4]][0]=1;
                    
        }
       
        System.out.println("Fin de traitement de la suppression des familles non utilisées");
        
      Object dataF[][] = { 
     
              };
      
        
     String titleF[] ={"Index","Num.","Nom", "Parent1","Nom JF", "Parent 2", "Union", "Enfant 1", "Enfant 2", "Enfant 3", "Enfant 4", "Enfant 5", "Enfant 6", "Enfant 7", "Enfant 8", "Enfant 9", "Enfant 10", "Enfant 11", "Enfant 12"};
      jTableFamille.setAutoCreateRowSorter(true);
     
     jScrollPane2.setViewportView(jTableFamille);
     
        tableFamille = new DefaultTableModel(dataF,titleF) {

            Class[] types = new Class[] {
                Integer.class,Integer.class,  String.class, String.class, String.class, String.class, String.class, String.class, String.class,String.class, String.class,String.class, String.class,String.class, String.class,String.class, String.class,String.class, String.class
            };

            boolean[] canEdit = new boolean[] {
                false,false,false, false, false , false, false, false, false ,false, false,false, false,false, false,false, false,false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }        

        
        };


        jTableFamille.setModel(tableFamille);
        
        
        
        // REMPLISSAGE DE LA TABLE DES FAMILLES
        index=0;
        for(Integer i=1;i<=35000;i++){
            // A family is listed only when it has at least one spouse. A missing spouse or child
            // is stored as 0, so its name cells are read from record 0.
            if(Brarifen.husb[i]>0 || Brarifen.wife[i]>0){
                index++;
           
            // Only the first 12 child slots are shown, although the filiation removal scans slots
            // up to 24.
            tableFamille.addRow(new Object[]{(Integer)index, (Integer)i,Brarifen.surn[Brarifen.husb[i]],Brarifen.givn[Brarifen.husb[i]], Brarifen.surn[Brarifen.wife[i]], Brarifen.givn[Brarifen.wife[i]], Brarifen.datemarr[i]+"  "+Brarifen.dateunion[i], Brarifen.givn[Brarifen.chil[i][1]],Brarifen.givn[Brarifen.chil[i][2]],Brarifen.givn[Brarifen.chil[i][3]],Brarifen.givn[Brarifen.chil[i][4]],Brarifen.givn[Brarifen.chil[i][5]],Brarifen.givn[Brarifen.chil[i][6]],Brarifen.givn[Brarifen.chil[i][7]],Brarifen.givn[Brarifen.chil[i][8]],Brarifen.givn[Brarifen.chil[i][9]],Brarifen.givn[Brarifen.chil[i][10]],Brarifen.givn[Brarifen.chil[i][11]],Brarifen.givn[Brarifen.chil[i][12]]});
            }
        }
        
         jTableFamille.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);




        col = jTableFamille.getColumnModel().getColumn(0);
        col.setPreferredWidth(30);  
        
        col = jTableFamille.getColumnModel().getColumn(1);
        col.setPreferredWidth(40);  
        
        col = jTableFamille.getColumnModel().getColumn(2);
        col.setPreferredWidth(80);  
        
        col = jTableFamille.getColumnModel().getColumn(3);
        col.setPreferredWidth(75);
        
        col = jTableFamille.getColumnModel().getColumn(4);
        col.setPreferredWidth(80);
        
        col = jTableFamille.getColumnModel().getColumn(5);
        col.setPreferredWidth(75);
        
        col = jTableFamille.getColumnModel().getColumn(6);
        col.setPreferredWidth(80); 
        
         col = jTableFamille.getColumnModel().getColumn(7);
        col.setPreferredWidth(75); 
        
         col = jTableFamille.getColumnModel().getColumn(8);
        col.setPreferredWidth(75); 
        
         col = jTableFamille.getColumnModel().getColumn(9);
        col.setPreferredWidth(75);
        
        col = jTableFamille.getColumnModel().getColumn(10);
        col.setPreferredWidth(75); 
        
        col = jTableFamille.getColumnModel().getColumn(11);
        col.setPreferredWidth(75); 
        
        col = jTableFamille.getColumnModel().getColumn(12);
        col.setPreferredWidth(75); 
        
        col = jTableFamille.getColumnModel().getColumn(13);
        col.setPreferredWidth(20);
        
        col = jTableFamille.getColumnModel().getColumn(14);
        col.setPreferredWidth(20);
        
                col = jTableFamille.getColumnModel().getColumn(15);
        col.setPreferredWidth(20);
        
                col = jTableFamille.getColumnModel().getColumn(16);
        col.setPreferredWidth(20);
        
                col = jTableFamille.getColumnModel().getColumn(17);
        col.setPreferredWidth(20);
        
                col = jTableFamille.getColumnModel().getColumn(18);
        col.setPreferredWidth(100);
        
        System.out.println("Fin de remplissage du tableau des familles");
        
                
    }                                                  


    private void jPanelArbreComponentShown(java.awt.event.ComponentEvent evt) {                                           
        
        // personnage is 0 only before the tree tab has been shown once. The first display draws
        // the tree at once. Later displays only record the current record, and the tree is redrawn
        // when Actualiser is pressed.
        if(personnage==0){
            personnage=ficactu;
            jButtonActualiserActionPerformed(null);// première consultation de l'arbre
        }
        else
           personnage=ficactu;
        
    }                                          

    private void jButtonActualiserActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        
        // The spinner values are converted through their text form with JLN.Val.
        nbrgene=JLN.Val(jSpinnerNbrGene.getValue().toString());
        echx=JLN.Val(jSpinnerZoom.getValue().toString());
        echzprenom=JLN.Val(jSpinnerNbrCaract.getValue().toString());
        typearbre=jComboBox1.getSelectedIndex();
      
        
         // on remet les barres de défilement du panneau des arbres à l'origine
       
        jScrollPaneArbres.getHorizontalScrollBar().setValue(0);
        // Both scroll bars go back to the origin so a newly drawn tree is seen from its top-left
        // corner.
        jScrollPaneArbres.getVerticalScrollBar().setValue(0);
       
        coul=jCheckBox1.isSelected();
        
        switch(typearbre){
           
            case 0 :
          
                 // Tree type 0 is limited to 10 generations. This check runs before the general
                 // limit of 50, so type 0 never goes beyond 10.
                 if(nbrgene>10){
                    JLN.MsgBox("Le nombre de génération est trop élevé, choisissez plutôt l'option ELIMINER LES CASES VIDES",JLN.MsgBoxStyle.OkOnly,"BRARIFEN");
                    nbrgene=10;
                }
                 
                break;
           
            default:
                break;
            
        }
        
       
       // Every tree type is limited to 50 generations.
       if(nbrgene>50){
            JLN.MsgBox("Le nombre de générations est trop grand, il sera réduite à 50 automatiquement",JLN.MsgBoxStyle.OkOnly,"BRARIFEN");
            nbrgene=50;
       }
        // The repaint redraws the tree using the static settings just updated above.
        jScrollPaneArbres.repaint();
    }                                                 

    private void jButtonEnregistrerArbreActionPerformed(java.awt.event.ActionEvent evt) {                                                        
    // enregistrer l'arbre dans un fichier jpg
            try {
                // The file path is the plain concatenation of cheminFichiers and "arbre.jpg", so
                // cheminFichiers must end with a path separator. Each save writes to the same file
                // name.
                Enregistreur.getInstance().enregistrer(jPanel8,cheminFichiers + "arbre.jpg");
            } catch (IOException ex) {
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                // Only IOException is caught here. The user gets a message and the error is
                // logged.
                JLN.MsgBox("L'opération a échouée",JLN.MsgBoxStyle.OkOnly,"BRARIFEN Capture");
            }
    }                                                       

    private void jMenuAllerFicheActionPerformed(java.awt.event.ActionEvent evt) {                                                
    // aller à une fiche
     String rep = JLN.InputBox("Aller à la fiche numero" , "BRARIFEN", ficactu.toString());
   
    // A non-numeric or empty answer gives 0 or less, so the current record stays displayed. The
    // view switches to the individual tab in every case.
    int    fichedemande = JLN.Val(rep);
    
    if (fichedemande>0 ) affiche(fichedemande); 

    // fichedemande=0 on reste
    jTabbedPane1.setSelectedIndex(1);// on passe en vue individu
    
    }                                               

    private void jMenuSupprimeFilliationActionPerformed(java.awt.event.ActionEvent evt) {                                                        
    // SUPPRIME LE LIEN DE FILLIATION DE L'INDIVIDU
        int rep=JLN.MsgBox("Confirmez que vous souhaitez casser le lien de filliation de cet individu",JLN.MsgBoxStyle.OkCancel, "BRARIFEN Supprime filliation");
    
        // The link is removed only when MsgBox returns 0, the confirm choice. Any other answer
        // leaves the data unchanged.
        if(rep==0){
            // on supprimera l'enfant
            int memor=Brarifen.famc[ficactu];
            Brarifen.famc[ficactu]=0;
            // on retire aussi l'enfant de la famille d'origine
            for(int i=1;i<=24;i++) if(Brarifen.chil[memor][i].equals(ficactu)){
                    Brarifen.chil[memor][i]=0;
                    System.out.println("Le lien de filliation de la fiche "+ ficactu + " a bien été rompu");
                }
            // The record is displayed again so the removed link no longer appears.
            affiche(ficactu);
        }
    
    
    }                                                       

    private void jMenuItemAideActionPerformed(java.awt.event.ActionEvent evt) {                                              
        // ouvre la page d'aide dans le navigateur
        try {
            URI url = new URI("http://aide.example/Aide_BRARIFEN.html"); 
            // When the desktop is not supported, nothing opens and no message is shown.
            if (Desktop.isDesktopSupported()) {
                Desktop desktop = Desktop.getDesktop();
                desktop.browse(url);
                            }

        } catch (IOException | URISyntaxException ex) {
            // A browser failure is only printed to the console.
            System.out.println("Page web non trouvée");
        } 
    }                                             

    private void jTextFieldFiltreIndiActionPerformed(java.awt.event.ActionEvent evt) {                                                     
    }                                                    

   
    
    
    // Variables declaration - do not modify                     
    public static javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    public static javax.swing.JScrollPane jScrollPaneArbres;
    private javax.swing.JSpinner jSpinnerNbrCaract;
    private javax.swing.JSpinner jSpinnerNbrGene;
    private javax.swing.JSpinner jSpinnerZoom;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTable jTableFamille;
    private javax.swing.JTable jTableIndividu;
    // End of variables declaration                   
}

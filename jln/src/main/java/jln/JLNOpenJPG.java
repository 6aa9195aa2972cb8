/*
 * Provides a modal Swing dialog for browsing the file system and choosing a JPG image, with a live
 * preview of the selected file. Every navigation action (double click, key, combo box, shortcut
 * icons, check boxes) sets the static chemin and calls listDirectory, which refills the folder
 * list, the photo list and the path combo box and then refreshes the preview. The chosen folder,
 * file name, full url and list position are kept in static fields, so the caller reads them
 * through the static getters after the dialog is disposed. Once the dialog is closed, getsuivant
 * and getprecedent walk the same static photo list to step to the next or previous image.
 */
package jln;

import java.io.File;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.filechooser.FileSystemView;

public class JLNOpenJPG extends javax.swing.JDialog {

    /**
     * Folder names shown in the left list; per instance, cleared and refilled by each
     * listDirectory call.
     */
    ArrayListModel ListRep = new ArrayListModel();
    /**
     * Photo names, static so getsuivant and getprecedent can still step through the last listed
     * folder after the dialog is gone; every instance shares it.
     */
    static ArrayListModel ListFile = new ArrayListModel();
    /**
     * Current folder as a slash separated path; the combo box items are derived from it, and every
     * url is built as chemin + "/" + name.
     */
    private static String chemin;
    private static String nomFichier;
    /**
     * Result read by the caller: the full path of the chosen file, or null after Annuler or
     * closing the window.
     */
    private static String url;
    /**
     * Index in ListFile of the current photo, set by the selection handler and moved with wrap
     * around by getsuivant and getprecedent.
     */
    private static int lignechoisie;
    /**
     * Last combo item handled, compared in the combo listener so a repeated event for the same
     * item does not list the folder again.
     */
    private String itemPrecedent;
    /**
     * Gate for the combo listener: false while listDirectory refills the combo box, so those
     * programmatic changes are not taken as user navigation.
     */
    private boolean ecouterCombo = false;
    private String initpath;
    private boolean surLinux;
    /**
     * Gate for the preview: false while the lists are cleared and refilled, so selection events
     * fired during the rebuild do not load images.
     */
    private boolean reactualiseImage = true;

    /**
     * Creates new form JLNOpenJPG
     *
     * @param parent
     * @param modal
     * @param cheminDepart
     */
    public JLNOpenJPG(java.awt.Frame parent, boolean modal, String cheminDepart) {
        super(parent, modal);
        initComponents();
        addWindowListener(new java.awt.event.WindowAdapter() {
            // Closing the window is a cancel: the caller reads a null url.
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                url = null;
            }

            // The list leaves the shared static model, which would otherwise keep the dialog.
            @Override
            public void windowClosed(java.awt.event.WindowEvent e) {
                jListFile.setModel(new javax.swing.DefaultListModel<String>());
            }
        });
        // Initial value only; listDirectory overwrites it with the first combo item before the
        // listener is re-enabled.
        itemPrecedent = "/home";
        jListRep.setModel(ListRep);
        jListFile.setModel(ListFile);
        chemin = cheminDepart;
        ecouterCombo = false;
        // Fills the lists and loads the preview of the first photo before the dialog is shown.
        listDirectory(chemin);
    }

    /**
     * Rebuilds the whole view for a folder: lists its subfolders and JPG files, rebuilds the path
     * combo box from chemin, updates the photo count, sorts both lists, then selects the first
     * photo. Both listeners are switched off first and back on near the end, so the rebuild does
     * not trigger nested navigation or image loads.
     */
    private void listDirectory(String dir) {

        ecouterCombo = false;
        reactualiseImage = false;
        ListRep.clear();
        ListFile.clear();
        jComboBoxRep.removeAllItems();
        File file = new File(dir);
        // listFiles returns null when the path is not a readable folder; the lists then stay
        // empty, but the combo box and count are still rebuilt below.
        File files[] = file.listFiles();
        if (files != null) {
            for (File file1 : files) {
                if (file1.isDirectory()) {
                    // With "Dossiers système" ticked every subfolder is shown; otherwise names
                    // starting with a dot are hidden.
                    if (jCheckBoxSys.isSelected()) {
                        ListRep.addElement(file1.getName());
                    } else {
                        if (!file1.getName().startsWith(".")) {
                            ListRep.addElement(file1.getName());
                        }
                    }
                } else {
                    if (JLN.Mid$(file1.getName(), 1, 1).equals(".") == false) {
                        // The suffix test is case-insensitive, so "a.jpg" and "B.JPG" both pass;
                        // other extensions, including "jpeg", are never listed.
                        if (file1.getName().toUpperCase().endsWith("JPG")) {
                            // With the CAD box unticked, files whose name starts with "CAD" are
                            // left out of the list.
                            if (jCheckBoxCAD.isSelected()) {
                                ListFile.addElement(file1.getName());
                            } else {
                                if (file1.getName().startsWith("CAD")) {
                                } else {
                                    ListFile.addElement(file1.getName());
                                }
                            }
                        }
                    }
                }

            }
        }
        // The combo box holds the root "/" followed by one item per path segment; for chemin
        // "/home/user/Images" the items are "/", "home", "user", "Images", and the combo listener
        // rebuilds a path from them.
        jComboBoxRep.addItem("/");
        // Tokenizes the static chemin, not the dir argument; every caller in this class passes
        // chemin, so both hold the same path.
        StringTokenizer mot = new StringTokenizer(chemin, "/");
        while (mot.hasMoreTokens()) {
            String repertoireActuel = mot.nextToken();
            jComboBoxRep.addItem(repertoireActuel);
            System.out.println("Répertoire " + repertoireActuel);
        }
        try {
            // Item 0 is always "/" here, since it was just added; any exception is ignored.
            itemPrecedent = jComboBoxRep.getItemAt(0).toString();
        } catch (Exception e) {
        }
        // Selects the last segment, for example index 3 for the four items above; the item event
        // this fires is ignored because ecouterCombo is still false.
        jComboBoxRep.setSelectedIndex(jComboBoxRep.getItemCount() - 1);
        // The count is read before sorting; sorting does not change it.
        jLabelNbrPhoto.setText("Nombre de photos = " + ListFile.getSize());
        ecouterCombo = true;
        ListRep.sort();
        ListFile.sort();
        // Re-enabled before the selection below, so the first photo gets a preview.
        reactualiseImage = true;
        jListFile.setSelectedIndex(0);
        // Called directly so the preview and the text field show the new first entry, or the
        // preview is cleared when the folder has no photos.
        jListFileValueChanged(null);
    }

    /**
     * Full path of the chosen file, read after the modal dialog returns; null means the user
     * cancelled.
     */
    public static String geturl() {
        return url;
    }

    public static String getchemin() {
        return chemin;
    }

    public static String getnomFichier() {
        return nomFichier;
    }

    /**
     * suivant
     *
     * @return
     */
    public static String getsuivant() {
        // The index is moved before the empty check; with 0 photos the test 0 < -1 fails, so it is
        // reset to 0 and stays valid.
        int nbrligne = ListFile.getSize();
        if (lignechoisie < nbrligne - 1) {
            lignechoisie++;
        } else {
            lignechoisie = 0;
        }
        if (ListFile.getSize() == 0) {
            System.out.println("Aucun élément dans la liste");
            return null;
        }
        String reponse = ListFile.getElementAt(lignechoisie).toString();
        nomFichier = reponse;
        url = chemin + "/" + reponse;
        return url;
    }

    /**
     * photo précedente
     *
     * @return
     */
    public static String getprecedent() {
        int nbrligne = ListFile.getSize();
        if (lignechoisie >= 1) {
            lignechoisie--;
        } else {
            lignechoisie = nbrligne - 1;
        }
        if (nbrligne == 0) {
            // Without this reset an empty list would leave the index at -1 (0 - 1), which a later
            // call would carry forward.
            lignechoisie = 0;
            System.out.println("Aucun élément dans la liste");
            return null;
        }
        String reponse = ListFile.getElementAt(lignechoisie).toString();
        nomFichier = reponse;
        url = chemin + "/" + reponse;
        return url;
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT
     * modify this code. The content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jComboBoxRep = new javax.swing.JComboBox<>();
        jLabelDossierParent = new javax.swing.JLabel();
        jLabelMedia = new javax.swing.JLabel();
        jLabelMaison = new javax.swing.JLabel();
        jLabelImages = new javax.swing.JLabel();
        jLabelOriginaux = new javax.swing.JLabel();
        jCheckBoxCAD = new javax.swing.JCheckBox();
        jCheckBoxSys = new javax.swing.JCheckBox();
        jSplitPane2 = new javax.swing.JSplitPane();
        jSplitPane1 = new javax.swing.JSplitPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jListRep = new javax.swing.JList<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jListFile = new javax.swing.JList<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jPanelZonePhoto = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabelNbrPhoto = new javax.swing.JLabel();
        jTextFieldFichier = new javax.swing.JTextField();
        jButtonOuvrir = new javax.swing.JButton();
        jButtonAnnuler = new javax.swing.JButton();

        // DISPOSE_ON_CLOSE makes windowClosed fire, which detaches the shared static photo model
        // in the constructor's listener.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cadreuse  Ouverture d'un fichier ");
        setPreferredSize(new java.awt.Dimension(700, 500));

        // Placeholder items; listDirectory removes them before adding the path segments.
        jComboBoxRep.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // Combo selections are routed to jComboBoxRepItemStateChanged, which only acts when
        // ecouterCombo is true.
        jComboBoxRep.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxRepItemStateChanged(evt);
            }
        });

        // The icon labels act as buttons through mouse listeners; getResource loads the images
        // from the classpath under /jln.
        jLabelDossierParent.setIcon(new javax.swing.ImageIcon(getClass().getResource("/jln/dossierparent.png"))); // NOI18N
        jLabelDossierParent.setToolTipText("Remonter au dossier parent");
        jLabelDossierParent.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabelDossierParentMouseClicked(evt);
            }
        });

        jLabelMedia.setIcon(new javax.swing.ImageIcon(getClass().getResource("/jln/disque-usb.png"))); // NOI18N
        jLabelMedia.setToolTipText("Aller dans le dossier Media");
        jLabelMedia.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabelMediaMouseClicked(evt);
            }
        });

        jLabelMaison.setIcon(new javax.swing.ImageIcon(getClass().getResource("/jln/dossiermaison.png"))); // NOI18N
        jLabelMaison.setToolTipText("Dossier personnel");
        jLabelMaison.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabelMaisonMouseClicked(evt);
            }
        });

        jLabelImages.setIcon(new javax.swing.ImageIcon(getClass().getResource("/jln/dossierimage.png"))); // NOI18N
        jLabelImages.setToolTipText("Aller au dossier Images");
        jLabelImages.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabelImagesMouseClicked(evt);
            }
        });

        jLabelOriginaux.setIcon(new javax.swing.ImageIcon(getClass().getResource("/jln/dossieroriginaux.png"))); // NOI18N
        jLabelOriginaux.setToolTipText("Aller dans dossier originaux");
        jLabelOriginaux.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabelOriginauxMouseClicked(evt);
            }
        });

        jCheckBoxCAD.setText("CAD");
        jCheckBoxCAD.setToolTipText("Afficher les images commençant par CAD");
        jCheckBoxCAD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxCADActionPerformed(evt);
            }
        });

        jCheckBoxSys.setMnemonic('h');
        jCheckBoxSys.setText("Dossiers système");
        jCheckBoxSys.setToolTipText("Afficher les dossiers cachés du système");
        jCheckBoxSys.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxSysActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Top bar, left to right: path combo box, the five folder shortcut icons, then the CAD and
        // system folder check boxes.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jComboBoxRep, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addComponent(jLabelDossierParent)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelMedia)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelMaison)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelImages)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelOriginaux)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCheckBoxCAD)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCheckBoxSys)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addComponent(jLabelDossierParent)
                        .addComponent(jComboBoxRep, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelMedia)
                        .addComponent(jLabelMaison)
                        .addComponent(jLabelImages)
                        .addComponent(jLabelOriginaux))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(9, 9, 9)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jCheckBoxCAD)
                            .addComponent(jCheckBoxSys))))
                .addGap(9, 9, 9))
        );

        getContentPane().add(jPanel1, java.awt.BorderLayout.NORTH);

        // Layout: the folder list and photo list sit side by side in the left half, and the
        // preview panel fills the right half.
        jSplitPane2.setDividerLocation(300);

        jSplitPane1.setDividerLocation(150);

        // Placeholder models, replaced by ListRep and ListFile in the constructor.
        jListRep.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        jListRep.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jListRepMouseClicked(evt);
            }
        });
        jListRep.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jListRepKeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(jListRep);

        jSplitPane1.setLeftComponent(jScrollPane1);

        jListFile.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        jListFile.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jListFileMouseClicked(evt);
            }
        });
        // Each selection change in the photo list updates url and the text field, and reloads the
        // preview.
        jListFile.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                jListFileValueChanged(evt);
            }
        });
        jListFile.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jListFileKeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(jListFile);

        jSplitPane1.setRightComponent(jScrollPane2);

        jSplitPane2.setLeftComponent(jSplitPane1);

        // The preview pane never scrolls; the image is sized to the panel in jListFileValueChanged
        // instead.
        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane3.setMinimumSize(new java.awt.Dimension(150, 150));
        jScrollPane3.setPreferredSize(new java.awt.Dimension(150, 150));
        jScrollPane3.setViewportView(jPanelZonePhoto);

        jSplitPane2.setRightComponent(jScrollPane3);

        getContentPane().add(jSplitPane2, java.awt.BorderLayout.CENTER);

        jLabelNbrPhoto.setText("0");

        jTextFieldFichier.setColumns(20);
        jTextFieldFichier.setText("Sélectionner un fichier");
        jTextFieldFichier.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldFichierActionPerformed(evt);
            }
        });

        jButtonOuvrir.setText("Ouvrir");
        jButtonOuvrir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOuvrirActionPerformed(evt);
            }
        });

        jButtonAnnuler.setText("Annuler");
        jButtonAnnuler.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAnnulerActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Bottom bar: photo count, editable file name, Ouvrir and Annuler.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jLabelNbrPhoto)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldFichier, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonOuvrir)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonAnnuler)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelNbrPhoto)
                    .addComponent(jTextFieldFichier, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonOuvrir)
                    .addComponent(jButtonAnnuler)))
        );

        getContentPane().add(jPanel2, java.awt.BorderLayout.SOUTH);

        getAccessibleContext().setAccessibleName("Brarifen  Ouverture d'un fichier ");

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * A double click closes the dialog and keeps the url already set by the selection handler from
     * the first click; a null event does nothing.
     */
    private void jListFileMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jListFileMouseClicked
        if (evt == null) {
        } else {
            if (evt.getClickCount() == 2) {
                dispose();
            }
        }
    }//GEN-LAST:event_jListFileMouseClicked

    private void jButtonOuvrirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonOuvrirActionPerformed
        // Takes the name from the text field, so a typed name is used even if it matches no listed
        // photo.
        nomFichier = jTextFieldFichier.getText();
        url = chemin + "/" + nomFichier;
        dispose();
    }//GEN-LAST:event_jButtonOuvrirActionPerformed

    private void jButtonAnnulerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonAnnulerActionPerformed
        // A null url tells the caller that no file was chosen.
        url = null;
        dispose();
    }//GEN-LAST:event_jButtonAnnulerActionPerformed



    /**
     * A double click enters the selected subfolder by appending its name to chemin; with no
     * selection it jumps to the root "/".
     */
    private void jListRepMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jListRepMouseClicked
        if (evt.getClickCount() == 2) {
            String reponse;
            try {
                // getSelectedValue is null when nothing is selected; the toString call then
                // throws, and the catch turns that into a null answer.
                reponse = jListRep.getSelectedValue().toString();
            } catch (Exception e) {
                reponse = null;
            }
            if (reponse != null) {
                chemin = chemin + "/" + reponse;
                System.out.println("Nouveau Chemin " + chemin);
                listDirectory(chemin);

            } else {
                chemin = "/";
                listDirectory(chemin);
            }
        }
    }//GEN-LAST:event_jListRepMouseClicked

    /**
     * Navigates to the folder made of the combo items from index 0 up to the chosen one, skipping
     * events while listDirectory is rebuilding the box and repeats of the last handled item.
     */
    private void jComboBoxRepItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxRepItemStateChanged
        if (ecouterCombo) {
            String reponse = evt.getItem().toString();
            if (!reponse.equals(itemPrecedent)) {
                System.out.println("Vous avez cliqué sur l'item " + reponse);
                itemPrecedent = reponse;
                chemin = "";
                // Uses the selected index, not the event's item, to know how many leading segments
                // to join into the new chemin.
                for (int i = 0; i <= jComboBoxRep.getSelectedIndex(); i++) {
                    chemin = chemin + "/" + jComboBoxRep.getItemAt(i).toString();
                    System.out.println("Reconstitution " + chemin);
                }
                listDirectory(chemin);
            }
        }
    }//GEN-LAST:event_jComboBoxRepItemStateChanged

    /**
     * Pressing Enter in the text field confirms like Ouvrir.
     */
    private void jTextFieldFichierActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldFichierActionPerformed
        nomFichier = jTextFieldFichier.getText();
        url = chemin + "/" + nomFichier;
        dispose();
    }//GEN-LAST:event_jTextFieldFichierActionPerformed

    /**
     * Relists the current folder so hidden folders appear or vanish at once.
     */
    private void jCheckBoxSysActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBoxSysActionPerformed
        listDirectory(chemin);
    }//GEN-LAST:event_jCheckBoxSysActionPerformed

    /**
     * Moves chemin up one level; from "/home" or "/" it goes to the root, and a single-segment
     * path also goes to the root.
     */
    private void jLabelDossierParentMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelDossierParentMouseClicked
        if (chemin.equals("/home") || chemin.equals("/")) {
            chemin = "/";
            listDirectory(chemin);
        } else {
            String repertoireActuel = "";
            String repertoirePrecedent = "";
            StringTokenizer mot = new StringTokenizer(chemin, "/");

            if (mot.countTokens() <= 1) {
                chemin = "/";
                listDirectory(chemin);
                return;
            }
            // Keeps the path built before the last segment; for "/home/user/Images" the loop ends
            // with repertoireActuel "/home/user/Images" and repertoirePrecedent "/home/user".
            while (mot.hasMoreTokens()) {
                repertoirePrecedent = repertoireActuel;
                repertoireActuel += "/" + mot.nextToken();
                System.out.println("Répertoire " + repertoireActuel);
            }
            if (chemin == null) {
                chemin = "/";
            }
            chemin = repertoirePrecedent;
            listDirectory(chemin);
        }
    }//GEN-LAST:event_jLabelDossierParentMouseClicked

    /**
     * Relists the current folder so CAD-prefixed photos are shown or hidden at once.
     */
    private void jCheckBoxCADActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBoxCADActionPerformed
        listDirectory(chemin);
    }//GEN-LAST:event_jCheckBoxCADActionPerformed

    private void jLabelMediaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelMediaMouseClicked
        chemin = "/media";
        listDirectory(chemin);
    }//GEN-LAST:event_jLabelMediaMouseClicked

    private void jLabelMaisonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelMaisonMouseClicked
        // The home folder comes from the platform's FileSystemView rather than from a fixed path.
        FileSystemView vueSysteme = FileSystemView.getFileSystemView();
        File home = vueSysteme.getHomeDirectory();
        chemin = home.getPath();
        listDirectory(chemin);
    }//GEN-LAST:event_jLabelMaisonMouseClicked

    private void jLabelImagesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelImagesMouseClicked
        FileSystemView vueSysteme = FileSystemView.getFileSystemView();
        File home = vueSysteme.getHomeDirectory();
        // Assumes a folder named "Images" under the home folder; if it does not exist, listFiles
        // returns null and the lists come out empty.
        chemin = home.getPath() + "/Images";
        listDirectory(chemin);
    }//GEN-LAST:event_jLabelImagesMouseClicked

    private void jLabelOriginauxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabelOriginauxMouseClicked
        FileSystemView vueSysteme = FileSystemView.getFileSystemView();
        File home = vueSysteme.getHomeDirectory();
        File originaux = new File(home.getPath() + "/Images Originaux");
        // Only navigates when the folder exists; otherwise the user is told to create it and
        // chemin is unchanged.
        if (originaux.exists()) {
            chemin = originaux.getPath();
            listDirectory(chemin);
        } else {
            JLN.MsgBox("Je vous conseil de créer un répertoire Images Originaux \npour transférer dedans tous vos originaux et ne garder \ndans Images que les photos recadrées.", JLN.MsgBoxStyle.OkOnly, "CADREUSE Répertoire Images Originaux inexistant");
        }
    }//GEN-LAST:event_jLabelOriginauxMouseClicked

    private void jListFileKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jListFileKeyTyped
        int touche;

        touche = evt.getKeyChar();
        System.out.println("Vous avez pressé la touche " + evt.getKeyChar() + " pour sélectionner un fichier de la liste");
        System.out.println("Vous avez pressé la touche " + touche + " pour sélectionner un fichier de la liste");
        // Enter in the photo list closes the dialog, keeping the url of the selected photo as the
        // result.
        if (evt.getKeyChar() == '\n') {
            dispose();
        }

    }//GEN-LAST:event_jListFileKeyTyped

    /**
     * Shows the selected photo: records its index in lignechoisie for getsuivant and getprecedent,
     * sets nomFichier, url and the text field, and puts a new AfficheImage in the preview panel.
     * With no selection the panel is cleared. Does nothing while reactualiseImage is false.
     */
    private void jListFileValueChanged(javax.swing.event.ListSelectionEvent evt) {//GEN-FIRST:event_jListFileValueChanged
        if (reactualiseImage) {
            if (jListFile.getSelectedIndex() < 0) {
                System.out.println("Il n'y a rien dans la liste");
                jPanelZonePhoto.removeAll();
                jPanelZonePhoto.repaint();
            } else {
                try {
                    String reponse = jListFile.getSelectedValue().toString();

                    lignechoisie = jListFile.getSelectedIndex();
                    if (reponse != null) {
                        nomFichier = reponse;
                        url = chemin + "/" + reponse;
                        jTextFieldFichier.setText(reponse);
                        System.out.println("Taille zone photo " + jPanelZonePhoto.getWidth() + "x" + jPanelZonePhoto.getHeight());
                        jPanelZonePhoto.removeAll();
                        // The image is requested 10 pixels smaller than the panel in each
                        // direction; a 300x200 panel asks for 290x190.
                        AfficheImage monImage = new AfficheImage(chemin + "/" + reponse, jPanelZonePhoto.getWidth() - 10, jPanelZonePhoto.getHeight() - 10);
                        jPanelZonePhoto.add(monImage);
                        // pack relayouts the dialog so the newly added image component is shown.
                        pack();
                    }
                } catch (Exception e) {
                }
            }
        }
    }//GEN-LAST:event_jListFileValueChanged

    /**
     * Unlike the mouse handler, any typed key, not only Enter, enters the selected subfolder, or
     * the root when nothing is selected.
     */
    private void jListRepKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jListRepKeyTyped
        String reponse;
        try {
            reponse = jListRep.getSelectedValue().toString();
        } catch (Exception e) {
            reponse = null;
        }
        if (reponse != null) {
            chemin = chemin + "/" + reponse;
            System.out.println("Nouveau Chemin " + chemin);
            listDirectory(chemin);

        } else {
            chemin = "/";
            listDirectory(chemin);
        }
    }//GEN-LAST:event_jListRepKeyTyped

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to the Nimbus look and feel when installed; otherwise the default stays and
            // any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JLNOpenJPG.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Standalone run: opens the dialog on "/home" with a hidden parent frame.
                JLNOpenJPG dialog = new JLNOpenJPG(new javax.swing.JFrame(), true, "/home");
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing the window ends the program; Ouvrir and Annuler only dispose the
                        // dialog, so the application keeps running after them.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    public static void main() {
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonAnnuler;
    private javax.swing.JButton jButtonOuvrir;
    private javax.swing.JCheckBox jCheckBoxCAD;
    private javax.swing.JCheckBox jCheckBoxSys;
    private javax.swing.JComboBox jComboBoxRep;
    private javax.swing.JLabel jLabelDossierParent;
    private javax.swing.JLabel jLabelImages;
    private javax.swing.JLabel jLabelMaison;
    private javax.swing.JLabel jLabelMedia;
    private javax.swing.JLabel jLabelNbrPhoto;
    private javax.swing.JLabel jLabelOriginaux;
    private javax.swing.JList jListFile;
    private javax.swing.JList jListRep;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanelZonePhoto;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSplitPane jSplitPane1;
    private javax.swing.JSplitPane jSplitPane2;
    private javax.swing.JTextField jTextFieldFichier;
    // End of variables declaration//GEN-END:variables
}

package brarifen;

import java.io.FileNotFoundException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JFrame;
import jln.JLN;

public class BrarifenFrame extends JFrame {

    private String fichierGED;


    private boolean saveOK=true; //sert à savoir si on doit enregistrer le fichier
    public static Integer ficactu=1; //numéro de la fiche actuelle
    private Integer nbrfiche=0;//compte le nombre de fiche actif
    private Integer nbrfam=0;//compte le nombre de famille actif
    private Integer personnagecentral=1;
    private Integer newindi=0;
    private JButton ButtonGo;



    /**
     * Ajouter un enfant à l'individu actuel
     */
    private void AjoutEnfant(int individu) throws Exception{

        //Initialiser  enfantenplus
        int enfantenplus=0;
        // A blank surname marks a free individual slot. Slot 0 is never used, and setting the
        // counter to 35000 ends the scan at the first free one.
        for(int ienfant=1;ienfant<=35000;ienfant++){
            if(Brarifen.surn[ienfant].equals("")){
                enfantenplus=ienfant;
                ienfant=35000;
            }
        }
        if(enfantenplus==0){
            JLN.MsgBox("Plus de Brarifen.place disponible dans le fichier des individus pour ajouter un enfant",JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
            return;
        }
        
        int numfamille;
        
        // A second union exists, so the user must choose. The answer indexes fams directly; only a
        // value above 0 is checked, so it must stay within the row's bounds.
        if(Brarifen.fams[individu][2]!=0){ //cherche dans quel union mettre l'enfant
            String inputrep = JLN.InputBox("Dans quel union faut-il Brarifen.placer cet enfant?", "BRARIFEN Ajout d'un enfant", "1");
            int msgrepond = JLN.Val(inputrep);
            if(msgrepond>0){
                if(Brarifen.fams[individu][msgrepond]!=0){
                    int union=msgrepond;
                    numfamille=Brarifen.fams[individu][union];
                }else{
                    JLN.MsgBox("Numéro de famille incorrecte", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
                    return;
                }
            }else{
                JLN.MsgBox("La prochaine fois, rentrer le numéro de l'union SVP", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant"); 
                return;
            }
        }else{

            int union=1;
            if(Brarifen.fams[individu][1]==0){ //pas d'union avec cet individu, pas de conjoint

                //cherche un numéro de famille libre
                numfamille=0;
                // A family slot counts as free only when both husband and wife are 0, so a family
                // holding only children is never reused.
                for(int ifam=1;ifam<=35000;ifam++){
                    if(Brarifen.husb[ifam]==0 && Brarifen.wife[ifam]==0){
                        numfamille=ifam;
                        ifam=35000;
                    }
                }
                if(numfamille==0){
                    JLN.MsgBox("Plus de Brarifen.place disponible dans le fichier des familles", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
                    return;
                }
                // A single parent gets a family with only one partner set, by sex. Any sex other
                // than "M" is stored as the wife.
                Brarifen.fams[individu][1]=numfamille;
                if(Brarifen.sex[individu].equals("M")){
                    Brarifen.husb[numfamille]=individu;
                }else{
                    Brarifen.wife[numfamille]=individu;
                }

            }else{
                 // With only one union, the child always goes into the first family.
                 numfamille=Brarifen.fams[individu][union];  //utilise la première famille pour mettre l'enfant
            }
        }


        
        
        int rang=0;
        // Children occupy slots 1 to 25 of a family; slot 0 is never filled. The first empty slot
        // takes the new child.
        for(int i=1;i<=25;i++){
            if(Brarifen.chil[numfamille][i]==0){
                rang=i;
                i=25;
            }
        }
        if(rang==0){
            JLN.MsgBox("Plus de Brarifen.place pour un nouvel enfant dans cette famille", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un enfant");
            return;
        }


        System.out.println("L'enfant "+enfantenplus+" sera ajouté à la famille "+numfamille+" à la position "+rang+"BRARIFEN Ajout d'un enfant");
        Brarifen.chil[numfamille][rang]=enfantenplus;
        
        //positionner la famille des parents du nouvel enfant
        Brarifen.famc[enfantenplus]=numfamille;
        nbrfiche++;
        System.out.println("Il y a maintenant "+nbrfiche+" fiches enregistrées");
        
        
        String inputrep;
        BrarifenNewi dialogue = new BrarifenNewi(this, true,ficactu, enfantenplus,3);
        dialogue.setVisible(true);

        // The dialog may return an existing record instead of the new slot. In that case the slot
        // stays blank (surn still empty), the count is rolled back, and the chosen record takes
        // the child position; famc was set on the blank slot only.
        if(enfantenplus!=BrarifenNewi.getNum()){ //si la fiche choisie n'est pas enfantenplus, on enleve une fiche à la liste et on place la fiche choisie comme enfant
            nbrfiche--;
            Brarifen.chil[numfamille][rang]=BrarifenNewi.getNum();
        }else{

            inputrep=BrarifenNewi.getPrenom();
            if(inputrep!=null){
                Brarifen.givn[enfantenplus]=inputrep;
            }else{
                Brarifen.givn[enfantenplus]="Prenom de l'enfant";
            }

            inputrep=BrarifenNewi.getNom();
            if(inputrep!=null){
                Brarifen.surn[enfantenplus]=inputrep;
            }else{
                Brarifen.surn[enfantenplus]="Rentrez ici le nom de l'enfant ou détruisez cette fiche";
            }
            Brarifen.surn[enfantenplus]=Brarifen.surn[enfantenplus].toUpperCase();



            //Recherche de la date
            inputrep=BrarifenNewi.getDateBirt();
            if(IsDate(inputrep)){
                Brarifen.datebirt[enfantenplus]=DMYtoGED(inputrep);
            }else{
                // An invalid date is offered for forcing only when a previous value was present.
                // On a fresh slot the invalid text is dropped silently. A reply of 0 means Yes.
                if(!Brarifen.datebirt[enfantenplus].equals("")){
                    Brarifen.datebirt[enfantenplus]="";
                    int msgrep=JLN.MsgBox("La date est incorrecte, voulez vous forcer cette date?",JLN.MsgBoxStyle.YesNo,"BRARIFEN  Saisie de la date de naissance de l'enfant");
                    if(msgrep==0){
                        Brarifen.datebirt[enfantenplus]=inputrep;
                    }
                }
            }

            Brarifen.placbirt[enfantenplus]=BrarifenNewi.getPlacBirt();



            //Recherche du sexe de l'enfant
            inputrep=BrarifenNewi.getSex();
            Brarifen.sex[enfantenplus]=inputrep;
            // Lowercase and "g"/"G" map to M or F; anything else ends as "M". Unlike the spouse
            // path, a null sex here is not guarded before equals.
            if(inputrep.equals("f"))
                Brarifen.sex[enfantenplus]="F";
            if(inputrep.equals("m"))
                Brarifen.sex[enfantenplus]="M";
            if(inputrep.equals("g"))
                Brarifen.sex[enfantenplus]="M";
            if(inputrep.equals("G"))
                Brarifen.sex[enfantenplus]="M";
            if((!inputrep.equals("M"))&&(!inputrep.equals("F")))
                Brarifen.sex[enfantenplus]="M";
        }

        //On effacer les champs que l'on a pas encore changé
        Brarifen.datebapt[enfantenplus]="";Brarifen.placbapt[enfantenplus]=0;
        Brarifen.datedeat[enfantenplus]="";Brarifen.placdeat[enfantenplus]=0;
        Brarifen.dateburi[enfantenplus]="";Brarifen.placburi[enfantenplus]=0;

        //on change le champ de la date de modification !
        Date Now=new Date();
        // The change date and time come from one Date instance, so both fields describe the same
        // moment.
        Brarifen.datechan[enfantenplus]=DateToDMY(Now);
        Brarifen.timechan[enfantenplus]=DateToTime(Now,"HH:mm:ss");        

        // Marks the data as unsaved, so Nouveau will prompt before discarding it.
        saveOK=false;
        
        //on trie les enfants
        trienfant(numfamille);
        affiche(enfantenplus);
    }




    /**
     * Ajouter un conjoint à l'individu actuel
     */
    private void AjoutConjoint(int individu){

        int conjoint=0;
        for(int iconjoint=1;iconjoint<=35000;iconjoint++){
            if(Brarifen.surn[iconjoint].equals("")){
                conjoint=iconjoint;
                iconjoint=35000;
            }
        }
        if(conjoint==0){
            JLN.MsgBox("Plus de Brarifen.place disponible dans le fichier des individus pour ajouter un conjoint",JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
            return;
        }
        

        int numfamille;
        int unionIndiv;
        
        // With no union yet, the new family always goes into union 1.
        if(Brarifen.fams[individu][1]==0){ //pas d'union avec cet individu, pas de conjoint

            //cherche un numéro de famille libre
            numfamille=0;
            for(int iconjoint=1;iconjoint<=35000;iconjoint++){
                if(Brarifen.husb[iconjoint]==0 && Brarifen.wife[iconjoint]==0){
                    numfamille=iconjoint;
                    iconjoint=35000;
                }
            }
            if(numfamille==0){
                JLN.MsgBox("Plus assez de Brarifen.place disponible dans le fichier des familles",JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                return;
            }
            unionIndiv=1;
            
        }else{

            //cherche le conjoint dans quel union ajouter
            String repunion = JLN.InputBox("Dans quel union faut-il ajouter le conjoint (1 à 4)", "BRARIFEN Ajout d'un conjoint", "1");
            unionIndiv = JLN.Val(repunion);
            // Unions are numbered 1 to 4, matching the fams columns reset in Nouveau.
            if(unionIndiv<1 || unionIndiv>4){
                JLN.MsgBox("Rentrer un nombre entre 1 et 4", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                return;
            }

            int iconjoint = 0;
            while (iconjoint==0) {
                // Walks back toward the lowest empty union slot, so a request for union 4 lands on
                // slot 3 when only unions 1 and 2 exist. Slot index unionIndiv-1 reaches 0 when
                // unionIndiv is 1; the clamp below ends the loop at union 1.
                if(Brarifen.fams[individu][unionIndiv-1]==0){ //recherche s'il n'y a pas un numero d'union avant
                    unionIndiv--;
                }else{
                    iconjoint=1;
                }
                if(unionIndiv<=1) {unionIndiv=1;iconjoint=1;}
            }
            // When the chosen union already holds a family, that family is reused, and the spouse
            // check below refuses it if the opposite-sex partner is already filled.
            numfamille=Brarifen.fams[individu][unionIndiv];


            //Pas encore de famille sur cette union: cherche un numéro de famille libre
            if(Brarifen.fams[individu][unionIndiv]==0){
                numfamille=0;
                for(iconjoint=1;iconjoint<=35000;iconjoint++){
                    if(Brarifen.husb[iconjoint]==0 && Brarifen.wife[iconjoint]==0){
                        numfamille=iconjoint;
                        iconjoint=35000;
                    }
                }
                if(numfamille==0){
                    JLN.MsgBox("Plus de Brarifen.place disponible dans le fichier des familles",JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                    return;
                }
            }
            if(Brarifen.sex[individu].equals("M")){
                if(Brarifen.wife[numfamille]!=0){
                    JLN.MsgBox("Il y a déjà un conjoint pour cet union", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                    return;
                }
            }else{
                if(Brarifen.husb[numfamille]!=0){
                    JLN.MsgBox("Il y a déjà un conjoint pour cet union", JLN.MsgBoxStyle.OkOnly, "BRARIFEN Ajout d'un conjoint");
                    return;
                }
            }

        }




        //on place l'individu et le conjoint dans la famille selon le sexe de l'individu
        String sexactu;
        // The individual's sex decides which side they take; the spouse takes the other side, and
        // both records point at the family through the same union number.
        if(Brarifen.sex[individu].equals("M")){
            Brarifen.husb[numfamille]=individu;
            Brarifen.wife[numfamille]=conjoint;

            Brarifen.fams[individu][unionIndiv]=numfamille;
            Brarifen.fams[conjoint][unionIndiv]=numfamille;
        
            sexactu="F";
        }else{
            Brarifen.husb[numfamille]=conjoint;
            Brarifen.wife[numfamille]=individu;

            Brarifen.fams[conjoint][unionIndiv]=numfamille;
            Brarifen.fams[individu][unionIndiv]=numfamille;

            sexactu="M";
        }

        
        nbrfiche++;
        System.out.println("Nous avons ajouter une fiche à l'individu "+individu+" "+Brarifen.surn[individu]+" "+Brarifen.givn[individu]);
        System.out.println("Le conjoint N°"+conjoint+" est maintenant ajouté à la famille "+numfamille);
        System.out.println("Il y a maintenant "+nbrfiche+" fiches enregistrées");

        

        BrarifenNewi dialogue = new BrarifenNewi(this, true,ficactu, conjoint,4);
        dialogue.setVisible(true);
        String reponse;
        int unionConjoint=0;

        // An existing person was picked in the dialog. Up to this point the union was wired to the
        // new slot, so the links are rewritten below to point at the chosen record.
        if(conjoint!=BrarifenNewi.getNum()){

            //Cherche une union disponible pour le conjoint
            for(int i=1;i<4;i++){
                if(Brarifen.fams[conjoint][i]==0)
                    unionConjoint=i;
            }

            // No free union on the chosen person: the new slot is kept as a copy of its name, sex
            // and birth date, still linked to the family, instead of relinking.
            if(unionConjoint==0){

                int conjointACopier=BrarifenNewi.getNum();

                Brarifen.surn[conjoint]=Brarifen.surn[conjointACopier];
                Brarifen.givn[conjoint]=Brarifen.givn[conjointACopier];
                Brarifen.sex[conjoint]=Brarifen.sex[conjointACopier];
                Brarifen.datebirt[conjoint]=Brarifen.datebirt[conjointACopier];

                JLN.MsgBox("Le conjoint sélectionné a déjà toutes ses unions établies. Une copie de la fiche a été créée", JLN.MsgBoxStyle.OkOnly, "BRARIFEN");
                affiche(conjoint);

                return;
            }
            //enlever le nombre de fiche
            nbrfiche--;
            //le conjoint est la fiche choisie dans le dialogue
            conjoint=BrarifenNewi.getNum();
            if(Brarifen.sex[individu].equals("M")){
                Brarifen.husb[numfamille]=individu;
                Brarifen.wife[numfamille]=conjoint;

                Brarifen.fams[individu][unionIndiv]=numfamille;
                Brarifen.fams[conjoint][unionConjoint]=numfamille;

                sexactu="F";
            }else{
                Brarifen.husb[numfamille]=conjoint;
                Brarifen.wife[numfamille]=individu;

                Brarifen.fams[conjoint][unionConjoint]=numfamille;
                Brarifen.fams[individu][unionIndiv]=numfamille;

                sexactu="M";
            }

        }else{

            reponse=BrarifenNewi.getPrenom();
            if(reponse!=null){
                Brarifen.givn[conjoint]=reponse;
            }else{
                Brarifen.givn[conjoint]="Rentrez le prénom ici";
            }

            reponse=BrarifenNewi.getNom();
            if(reponse!=null){
                Brarifen.surn[conjoint]=reponse.toUpperCase();
            }else{
                Brarifen.surn[conjoint]="Rentrez le nom ici ou supprimez la fiche";
            }


            //Recherche de la date
            String datebirtrepond=BrarifenNewi.getDateBirt();
            if(IsDate(datebirtrepond)){
                Brarifen.datebirt[conjoint]=DMYtoGED(datebirtrepond);
            }else{
                if(!Brarifen.datebirt[conjoint].equals("")){
                    Brarifen.datebirt[conjoint]="";
                    int msgrep=JLN.MsgBox("La date est incorrecte, voulez vous forcer cette date?",JLN.MsgBoxStyle.YesNo,"BRARIFEN  Saisie de la date de naissance du conjoint");
                    if(msgrep==0){
                        Brarifen.datebirt[conjoint]=datebirtrepond;
                    }
                }
            }


            //Recherche du sexe du conjoint
            reponse=BrarifenNewi.getSex();
            // A null sex defaults to "M", and any value other than "M" or "F" becomes "M",
            // including a lowercase "f".
            if(reponse!=null){
                Brarifen.sex[conjoint]=reponse;
            }else{
                Brarifen.sex[conjoint]="M";
            }
            if((!Brarifen.sex[conjoint].equals("M"))&&(!Brarifen.sex[conjoint].equals("F")))
                Brarifen.sex[conjoint]="M";


            Brarifen.placbirt[conjoint]=BrarifenNewi.getPlacBirt();


        }

        
        //on change le champ de la date de modification !
        Date Now=new Date();
        Brarifen.datechan[conjoint]=DateToDMY(Now);
        Brarifen.timechan[conjoint]=DateToTime(Now,"HH:mm:ss");

        saveOK=false; //On est ne mode save OK à false pour pouvoir faire un enregistrement;

        affiche(conjoint);


    }








    /**
     * Création d'un fichier nouveau
     */
    private void Nouveau() {



        // YesNoCancel returns 0 for Yes and 2 for Cancel; No goes on without saving.
        if(saveOK==false){ //on a pas enregistré les dernières modifications
            int rep=JLN.MsgBox("Attention, vos dernières modifications n'ont pas été enregistrées, \nvoulez-vous enregistrer vos modifications?",JLN.MsgBoxStyle.YesNoCancel,"BRARIFEN");
            if(rep==0){
                Enregistrer();
            }
            if(rep==2){
                return;
            }
        }

        String newfichier=JLN.InputBox("Entrez votre nom de famille qui sera utiliser \ncomme nom du nouveau fichier à créer", "NOUVEAU FICHIER", "BRARIFEN Nouveau");
        // A cancelled input is treated like an empty name, which aborts with a message.
        if(newfichier==null)newfichier="";
        if(!newfichier.equals("")){
            fichierGED=newfichier+".ged";
            //recherche le genre de l'individu
            String newsexe=JLN.InputBox("Indiquez si vous êtes un garçon ou une fille (M pour une garçon, F pour une fille)", "NOUVEAU FICHIER", "M");
            if(newsexe==null){
                JLN.MsgBox("Genre non valable",JLN.MsgBoxStyle.OkOnly, "BRARIFEN  Annulation");
                return;
            } 
            if(newsexe.equals("f")) newsexe="F";
            if(newsexe.equals("m")) newsexe="M";
            if(newsexe.equals("g")) newsexe="M";
            if(newsexe.equals("G")) newsexe="M";
            if((!newsexe.equals("M"))&&(!newsexe.equals("F"))){
                newsexe="M";
            }

            //Initialisation du fichier
            for(int i=1;i<=35000;i++){
                Brarifen.refn[i]=0;
                Brarifen.givn[i]="";Brarifen.surn[i]="";Brarifen.nick[i]=""; Brarifen.sex[i]="";
                Brarifen.datebirt[i]="";Brarifen.placbirt[i]=0;
                Brarifen.datebapt[i]="";Brarifen.placbapt[i]=0;
                Brarifen.datedeat[i]="";Brarifen.placdeat[i]=0;
                Brarifen.dateburi[i]="";Brarifen.placburi[i]=0;
                for(int j=1;j<=4;j++){
                    Brarifen.fams[i][j]=0;
                }
                Brarifen.famc[i]=0;
                Brarifen.note[i]="";
                Brarifen.occu[i]="";Brarifen.pict[i]="";
                Brarifen.datechan[i]="";Brarifen.timechan[i]="";


                Brarifen.husb[i]=0; Brarifen.wife[i]=0;
                Brarifen.dateunion[i]="";Brarifen.placunion[i]=0;
                Brarifen.datemarr[i]="";Brarifen.placmarr[i]=0;Brarifen.typemarr[i]="";
                for(int j=0;j<=25;j++){
                    Brarifen.chil[i][j]=0;
                }
            }
            personnagecentral=1;
            // The file starts with two individuals and one family. Record 2 is the father with the
            // user's surname, husband of family 1, and record 1 is the user, the only child of
            // that family (famc = 1).
            nbrfiche=2;
            nbrfam=1;
            int newfami=1;

            //Définit le numéro de la personne pour le fichier
            int nouveauindi=2;
            // refn equals the slot number for the seed records.
            Brarifen.refn[nouveauindi]=nouveauindi;
            Brarifen.givn[nouveauindi]="Entrer ici le prénom de votre père";Brarifen.surn[nouveauindi]=newfichier;Brarifen.nick[nouveauindi]="";
            Brarifen.sex[nouveauindi]=newsexe;
            Brarifen.datebirt[nouveauindi]="";Brarifen.placbirt[nouveauindi]=0;
            Brarifen.datebapt[nouveauindi]="";Brarifen.placbapt[nouveauindi]=0;
            Brarifen.datedeat[nouveauindi]="";Brarifen.placdeat[nouveauindi]=0;
            Brarifen.dateburi[nouveauindi]="";Brarifen.placburi[nouveauindi]=0;

            for(int newfamille=0;newfamille<=4;newfamille++){
                Brarifen.fams[nouveauindi][newfamille]=0;
            }
            // Record 2 is husband of family 1 in his first union.
            Brarifen.fams[nouveauindi][1]=1;
            Brarifen.famc[nouveauindi]=0;
            Brarifen.note[nouveauindi]="";
            Brarifen.occu[nouveauindi]="";
            Brarifen.pict[nouveauindi]="";

            Date Now=new Date();
            Brarifen.datechan[nouveauindi]=DateToDMY(Now);
            Brarifen.timechan[nouveauindi]=DateToTime(Now,"HH:mm:ss");

            nouveauindi=1;
            Brarifen.refn[nouveauindi]=nouveauindi;
            Brarifen.givn[nouveauindi]="Entrer ici votre prénom";Brarifen.surn[nouveauindi]=newfichier;Brarifen.nick[nouveauindi]="";
            Brarifen.sex[nouveauindi]=newsexe;
            Brarifen.datebirt[nouveauindi]="Entrer ici votre date de naissance";Brarifen.placbirt[nouveauindi]=0;
            Brarifen.datebapt[nouveauindi]="";Brarifen.placbapt[nouveauindi]=0;
            Brarifen.datedeat[nouveauindi]="";Brarifen.placdeat[nouveauindi]=0;
            Brarifen.dateburi[nouveauindi]="";Brarifen.placburi[nouveauindi]=0;

            for(int newfamille=0;newfamille<=4;newfamille++){
                Brarifen.fams[nouveauindi][newfamille]=0;
            }
            Brarifen.famc[nouveauindi]=1;
            Brarifen.note[nouveauindi]="";
            Brarifen.occu[nouveauindi]="";
            Brarifen.pict[nouveauindi]="";

            Brarifen.datechan[nouveauindi]=DateToDMY(Now);
            Brarifen.timechan[nouveauindi]=DateToTime(Now,"HH:mm:ss");

            //Définit la famille des parents du fichier
            Brarifen.husb[newfami]=2;Brarifen.wife[newfami]=0;
            Brarifen.dateunion[newfami]="";Brarifen.placunion[newfami]=0;
            Brarifen.datemarr[newfami]="";Brarifen.placmarr[newfami]=0;
            for(int newenfant=0;newenfant<=25;newenfant++){
                Brarifen.chil[newfami][newenfant]=0;
            }
            Brarifen.chil[newfami][1]=1;
            
            // The new file is written before the screen is rebuilt. If Initialisation fails to
            // find a file, the program exits with status 1.
            Enregistrer();
            ButtonGo.setText("Filtrer");

            //Refresh l'écran
            try{
                Initialisation();
            }catch(FileNotFoundException ex){
                Logger.getLogger(BrarifenFrame.class.getName()).log(Level.SEVERE, null, ex);
                System.out.println("Initialisation échoue: sortie du programme");
                System.exit(1);
            }

        }else{
            JLN.MsgBox("Nom de fichier non valable",JLN.MsgBoxStyle.OkOnly, "BRARIFEN  Annulation");
        }
    }

}

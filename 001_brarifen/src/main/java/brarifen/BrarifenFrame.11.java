package brarifen;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import javax.swing.JFrame;
import jln.JLN;

public class BrarifenFrame extends JFrame {



    //variables globales
    private boolean saveOK = true;
    public static Integer ficactu = 1;
    private Integer personnagecentral = 1;
    private final Integer[] sosa = new Integer[35001];
    private final Integer[] numSosa = new Integer[35001];
    private final Integer[] refsosa = new Integer[35001];

    /**
     * Builds the ancestor table for the parents of individu, then gives negative codes to
     * relatives. It returns false, after a message, when one band of codes overflows.
     */
    private boolean AffecteNumSosa(int individu)
    {
        //affecter n° de sosa aux parents du premier individu

        int numfamille = Brarifen.famc[individu];

        // sosa[1] and sosa[2] are the father and mother of individu. Index 0 in the Brarifen arrays
        // means "nobody", so a missing parent stores 0 here.
        sosa[1] = Brarifen.husb[numfamille];

        sosa[2] = Brarifen.wife[numfamille];

        //calculer et affecter n° SOSA

        for (int ians = 3; ians <= 34999; ians += 2)
        {

            // The parents of sosa[k] go to 2k+1 (father) and 2k+2 (mother). For example, ians=3
            // and 4 take the parents of sosa[1], and ians=5 and 6 take those of sosa[2].
            sosa[ians] = Brarifen.husb[Brarifen.famc[sosa[((ians - 1) / 2)]]];

            // An unknown ancestor is 0, so all of its ascendants also resolve through family 0.
            sosa[ians + 1] = Brarifen.wife[Brarifen.famc[sosa[((ians - 1) / 2)]]];

        }

        // refsosa must start at 0 because the sibling and cousin passes below treat 0 as "not yet
        // numbered".
        for (int ians = 0; ians <= 35000; ians++)
        {

            refsosa[ians] = 0;
        }

        for (int ians = 1; ians <= 35000; ians++)
        {

            // This is the reverse map, person to ancestor index. Every missing ancestor writes
            // into refsosa[0], so only the last write there survives.
            refsosa[sosa[ians]] = ians;
        }

        // This puts entry 0 of refn back to "nobody" after the tables above are built.
        Brarifen.refn[0] = 0;

        // numSosa is indexed by the absolute value of a negative code. It must be cleared because
        // the later passes stop at the first 0 slot.
        for (int ians = 1; ians <= 31999; ians++)
        {

            numSosa[ians] = 0;
        }

        //FRERE ET SOEURS

        int soso = -1;

        // Siblings are the children of every union of the two parents. They get codes -1 down to
        // -28. Anyone who already has a code, such as an ancestor or a child already seen, is
        // skipped.
        for (int ians = 1; ians <= 2; ians++)
        {

            for (int union = 1; union <= 4; union++)
            {

                // Unions are stored in slots 1..4. The first 0 slot ends the list.
                if (Brarifen.fams[sosa[ians]][union] != 0)
                {

                    numfamille = Brarifen.fams[sosa[ians]][union];

                    for (int enfantchil9 = 1; enfantchil9 <= 25; enfantchil9++)
                    {

                        if (Brarifen.chil[numfamille][enfantchil9] != 0)
                        {

                            individu = Brarifen.chil[numfamille][enfantchil9];

                            if (refsosa[individu] == 0)
                            {

                                refsosa[individu] = soso;

                                numSosa[Math.abs(soso)] = individu;

                                soso--;

                                if (soso <= -29)
                                {
                                    JLN.MsgBox("Trop de frères et soeurs pour cet individu, "
                                            + "\nessayer sur une autre personne",
                                            JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                    return false;
                                }
                            }

                        } else
                        {

                            // Setting the counter to its limit ends the loop after this pass. This
                            // is the file's way of breaking out at the first empty child slot.
                            enfantchil9 = 25;
                        }

                    }

                } else
                {

                    // Any value of 4 or more ends the union loop. Slot 0 is never read.
                    union = 8;
                }

            }

        }

        //oncles et tantes

        soso = -30;

        // Uncles and aunts are the children of the grandparents sosa[3..6]. They get codes -30
        // down to -98, so they never collide with the sibling band.
        for (int ians = 3; ians <= 6; ians++)
        {

            for (int union = 1; union <= 4; union++)
            {

                if (Brarifen.fams[sosa[ians]][union] != 0)
                {

                    numfamille = Brarifen.fams[sosa[ians]][union];

                    for (int enfantchil10 = 1; enfantchil10 <= 25; enfantchil10++)
                    {

                        if (Brarifen.chil[numfamille][enfantchil10] != 0)
                        {

                            individu = Brarifen.chil[numfamille][enfantchil10];

                            //affecter nouveau n° de sosa

                            if (refsosa[individu] == 0)
                            {

                                refsosa[individu] = soso;

                                numSosa[Math.abs(soso)] = individu;

                                soso--;

                                if (soso <= -99)
                                {
                                    JLN.MsgBox("Trop de frères et soeurs pour cet individu, "
                                            + "\nessayer sur une autre personne",
                                            JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                    return false;
                                }
                            }

                        } else
                        {

                            enfantchil10 = 25;
                        }

                    }

                } else
                {

                    union = 8;
                }

            }

        }

        //cousins

        soso = -100;

        // Cousins are the children of the uncles and aunts listed at numSosa[30..98]. They get
        // codes -100 down to -998. Because the band is filled contiguously, the first 0 slot means
        // the list has ended.
        for (int ians = 30; ians <= 99; ians++)
        {

            if (numSosa[ians] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[numSosa[ians]][union] != 0)
                    {

                        numfamille = Brarifen.fams[numSosa[ians]][union];

                        for (int enfantchil11 = 1; enfantchil11 <= 25; enfantchil11++)
                        {

                            if (Brarifen.chil[numfamille][enfantchil11] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantchil11];

                                //affecter nouveau n° de sosa

                                if (refsosa[individu] == 0)
                                {

                                    numSosa[Math.abs(soso)] = individu;

                                    refsosa[individu] = soso;

                                    soso--;

                                    if (soso <= -999)
                                    {
                                        JLN.MsgBox("Trop de cousins et cousines pour cet individu, "
                                                + "\nessayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantchil11 = 25;
                            }

                        }

                    } else
                    {

                        union = 8;
                    }

                }

            } else
            {

                // This stops at the first empty slot, as explained above.
                ians = 99;
            }

        }

        //neveux et nieces

        soso = -1000;

        // Nephews and nieces are the children of entries 100..998, which are the cousins' band.
        // They get codes -1000 down to -9998.
        for (int ians = 100; ians <= 999; ians++)
        {

            if (numSosa[ians] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[numSosa[ians]][union] != 0)
                    {

                        numfamille = Brarifen.fams[numSosa[ians]][union];

                        for (int enfantchil12 = 1; enfantchil12 <= 25; enfantchil12++)
                        {

                            if (Brarifen.chil[numfamille][enfantchil12] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantchil12];

                                if (refsosa[individu] == 0)
                                {

                                    numSosa[Math.abs(soso)] = individu;

                                    refsosa[individu] = soso;

                                    soso--;
                                    if (soso <= -9999)
                                    {
                                        JLN.MsgBox("Trop de neveux et nièces pour cet individu, "
                                                + "\nessayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantchil12 = 25;
                            }

                        }

                    } else
                    {

                        union = 8;
                    }

                }

            } else
            {

                ians = 999;
            }

        }

        return true;
    }

    /**
     * Returns the age in whole years as text. It returns "?" for more than 150 years.
     */
    public static String CalculAge(Date birt, Date deat)
    {

        Date now = new Date();

        Calendar cBirthday = new GregorianCalendar();
        Calendar cToday = new GregorianCalendar();

        cBirthday.setTime(birt);

        //le 01/01/0001 signifie pas de date de deces : age calcule a aujourd'hui
        Date datedeath = DMYToDate("01/01/0001", "dd/MM/yyyy");
        // The date 01/01/0001 is the marker for "no death date". In that case the age is counted
        // up to today.
        if (deat.equals(datedeath))
        {
            cToday.setTime(now);
        } else
        {
            cToday.setTime(deat);
        }

        // Example: born 15/03/1950 with a reference date of 10/03/2000 gives a yearDiff of 50. The
        // birthday moved to 15/03/2000 falls after the reference date, so the result is 49.
        int yearDiff = cToday.get(Calendar.YEAR) - cBirthday.get(Calendar.YEAR);

        cBirthday.set(Calendar.YEAR, cToday.get(Calendar.YEAR));
        String ageRetour;
        if (!cBirthday.after(cToday))
        {
            ageRetour = String.valueOf(yearDiff);
        } else
        {
            // Math.max keeps the result at 0 or above when the birth is later than the reference
            // date in the same year.
            ageRetour = String.valueOf(Math.max(0, yearDiff - 1));
        }
        int ager = Integer.parseInt(ageRetour);
        // An age above 150, which the year-0001 marker can produce, is shown as "?".
        if (ager > 150)
        {
            ageRetour = "?";
        }

        return ageRetour;

    }

    /**
     * Makes individu the central person. It rebuilds Brarifen.refn so that ancestors get their
     * positive sosa index and collateral relatives get a negative rank from RangSosa. It returns
     * false when a band overflows.
     */
    private boolean ModifPersonnageCentral(int individu)
    {
        //Definir un nouveau personnage central

        int[] RangSosa = new int[5000];

        // refn is cleared first because every pass below uses a 0 to mean "not yet ranked".
        for (int iraz = 0; iraz <= 35000; iraz++)
        {

            Brarifen.refn[iraz] = 0;
        }
        personnagecentral = individu;

        int numfamille = Brarifen.famc[individu];

        // If the person has a first union, sosa[1] and sosa[2] become that couple instead of the
        // person's parents.
        if (Brarifen.fams[individu][1] != 0)
        {
            numfamille = Brarifen.fams[individu][1];
        }

        // Indices 7..14 are the parents of sosa[3..6], following the 2k+1 / 2k+2 rule.
        int debut = 7;
        int fin = 14;

        sosa[1] = Brarifen.husb[numfamille];
        sosa[2] = Brarifen.wife[numfamille];

        for (int isosa = 3; isosa <= 34999; isosa += 2)
        {

            sosa[isosa] = Brarifen.husb[Brarifen.famc[sosa[((isosa - 1) / 2)]]];
            sosa[isosa + 1] = Brarifen.wife[Brarifen.famc[sosa[((isosa - 1) / 2)]]];

        }

        // RangSosa bands, as bounded by the checks below: 1.. for the couples of 7..14, 20..500
        // for their children and relatives, 1000..1499 for the next generation, 2000..2449,
        // 3000..3449 and 4000..4449.
        int NbrGP = 0;

        int NbrOncle = 19;

        int nbrcousin = 999;

        int nbrneveux = 1999;

        int nbrarn = 2999;

        int nbraan = 3999;

        for (int itempa = debut; itempa <= fin; itempa++)
        {

            for (int union = 1; union <= 4; union++)
            {

                if (Brarifen.fams[sosa[itempa]][union] != 0)
                {

                    numfamille = Brarifen.fams[sosa[itempa]][union];

                    if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                    {

                        NbrGP = NbrGP + 1;

                        RangSosa[NbrGP] = Brarifen.husb[numfamille];
                        // A stored value of -rank links the person back to their slot in RangSosa
                        // and marks them as seen.
                        Brarifen.refn[Brarifen.husb[numfamille]] = -NbrGP;

                    }

                    if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                    {

                        NbrGP = NbrGP + 1;

                        RangSosa[NbrGP] = Brarifen.wife[numfamille];
                        Brarifen.refn[Brarifen.wife[numfamille]] = -NbrGP;
                    }

                    for (int enfantsosa = 1; enfantsosa <= 25; enfantsosa++)
                    {

                        if (Brarifen.chil[numfamille][enfantsosa] != 0)
                        {

                            individu = Brarifen.chil[numfamille][enfantsosa];

                            if (Brarifen.refn[individu] == 0)
                            {

                                NbrOncle = NbrOncle + 1;

                                RangSosa[NbrOncle] = individu;
                                Brarifen.refn[individu] = -NbrOncle;

                                if (NbrOncle >= 500)
                                {
                                    JLN.MsgBox("Trop d'oncles et de tantes pour cet individu, "
                                            + "essayer sur une autre personne",
                                            JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                    return false;
                                }
                            }

                        } else
                        {

                            enfantsosa = 25;
                        }

                    }

                } else
                {

                    union = 4;
                }

            }

        }

        // If none of the parents of sosa[3] and sosa[4] is known, the loop above added nobody for
        // that side. In that case sosa[3] and sosa[4] are ranked directly, so that side's
        // descendants still get walked.
        if (sosa[7] == 0 && sosa[8] == 0 && sosa[9] == 0 && sosa[10] == 0)
        {

            individu = sosa[3];

            if (individu != 0)
            {

                NbrOncle = NbrOncle + 1;

                RangSosa[NbrOncle] = individu;
                Brarifen.refn[individu] = -NbrOncle;
            }

            individu = sosa[4];

            if (individu != 0)
            {

                NbrOncle = NbrOncle + 1;

                RangSosa[NbrOncle] = individu;
                Brarifen.refn[individu] = -NbrOncle;
            }

        }

        // This is the same fallback for the other side, covering sosa[5] and sosa[6].
        if (sosa[11] == 0 && sosa[12] == 0 && sosa[13] == 0 && sosa[14] == 0)
        {

            individu = sosa[5];

            if (individu != 0)
            {

                NbrOncle = NbrOncle + 1;

                RangSosa[NbrOncle] = individu;
                Brarifen.refn[individu] = -NbrOncle;
            }

            individu = sosa[6];

            if (individu != 0)
            {

                NbrOncle = NbrOncle + 1;

                RangSosa[NbrOncle] = individu;
                Brarifen.refn[individu] = -NbrOncle;
            }

        }

        // This walks each ranked relative from 20 upward. Their spouses extend the same band, and
        // their children go to the 1000 band. The loop stops at the first empty slot.
        for (int itempb = 20; itempb <= 499; itempb++)
        {

            if (RangSosa[itempb] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[RangSosa[itempb]][union] != 0)
                    {

                        numfamille = Brarifen.fams[RangSosa[itempb]][union];

                        if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                        {

                            NbrOncle = NbrOncle + 1;

                            RangSosa[NbrOncle] = Brarifen.husb[numfamille];
                            Brarifen.refn[Brarifen.husb[numfamille]] = -NbrOncle;

                        }

                        if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                        {

                            NbrOncle = NbrOncle + 1;

                            RangSosa[NbrOncle] = Brarifen.wife[numfamille];
                            Brarifen.refn[Brarifen.wife[numfamille]] = -NbrOncle;
                        }

                        for (int enfantrang = 1; enfantrang <= 25; enfantrang++)
                        {

                            if (Brarifen.chil[numfamille][enfantrang] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantrang];

                                if (Brarifen.refn[individu] == 0)
                                {

                                    nbrcousin = nbrcousin + 1;

                                    RangSosa[nbrcousin] = individu;
                                    Brarifen.refn[individu] = -nbrcousin;

                                    if (nbrcousin >= 1499)
                                    {
                                        JLN.MsgBox("Trop de cousins et de cousines pour cet individu, "
                                                + "essayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantrang = 25;
                            }

                        }

                    } else
                    {

                        union = 4;
                    }

                }

            } else
            {

                itempb = 499;
            }

        }

        // This takes the 1000 band. Spouses stay in the 1000 band and children go to the 2000
        // band.
        for (int itempc = 1000; itempc <= 1999; itempc++)
        {

            if (RangSosa[itempc] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[RangSosa[itempc]][union] != 0)
                    {

                        numfamille = Brarifen.fams[RangSosa[itempc]][union];

                        if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                        {

                            nbrcousin = nbrcousin + 1;

                            RangSosa[nbrcousin] = Brarifen.husb[numfamille];
                            Brarifen.refn[Brarifen.husb[numfamille]] = -nbrcousin;

                        }

                        if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                        {

                            nbrcousin = nbrcousin + 1;

                            RangSosa[nbrcousin] = Brarifen.wife[numfamille];
                            Brarifen.refn[Brarifen.wife[numfamille]] = -nbrcousin;
                        }

                        for (int enfantrang2 = 1; enfantrang2 <= 25; enfantrang2++)
                        {

                            if (Brarifen.chil[numfamille][enfantrang2] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantrang2];

                                if (Brarifen.refn[individu] == 0)
                                {

                                    nbrneveux = nbrneveux + 1;

                                    RangSosa[nbrneveux] = individu;
                                    Brarifen.refn[individu] = -nbrneveux;

                                    if (nbrneveux >= 2449)
                                    {
                                        JLN.MsgBox("Trop de neveux pour cet individu][essayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantrang2 = 25;
                            }

                        }

                    } else
                    {

                        union = 4;
                    }

                }

            } else
            {

                itempc = 1999;
            }

        }

        // This takes the 2000 band. Spouses stay in the 2000 band and children go to the 3000
        // band.
        for (int itemp2 = 2000; itemp2 <= 2999; itemp2++)
        {

            if (RangSosa[itemp2] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[RangSosa[itemp2]][union] != 0)
                    {

                        numfamille = Brarifen.fams[RangSosa[itemp2]][union];

                        if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                        {

                            nbrneveux = nbrneveux + 1;

                            RangSosa[nbrneveux] = Brarifen.husb[numfamille];
                            Brarifen.refn[Brarifen.husb[numfamille]] = -nbrneveux;

                        }

                        if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                        {

                            nbrneveux = nbrneveux + 1;

                            RangSosa[nbrneveux] = Brarifen.wife[numfamille];
                            Brarifen.refn[Brarifen.wife[numfamille]] = -nbrneveux;
                        }

                        for (int enfantrang3 = 1; enfantrang3 <= 25; enfantrang3++)
                        {

                            if (Brarifen.chil[numfamille][enfantrang3] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantrang3];

                                if (Brarifen.refn[individu] == 0)
                                {

                                    nbrarn = nbrarn + 1;

                                    RangSosa[nbrarn] = individu;
                                    Brarifen.refn[individu] = -nbrarn;

                                    if (nbrarn >= 3449)
                                    {
                                        JLN.MsgBox("Trop d'arrière neveux pour cet individu, "
                                                + "essayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");
                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantrang3 = 25;
                            }

                        }

                    } else
                    {

                        union = 4;
                    }

                }

            } else
            {

                itemp2 = 2999;
            }

        }

        // This takes the 3000 band. Spouses stay in the 3000 band and children go to the 4000
        // band.
        for (int itemp3 = 3000; itemp3 <= 3999; itemp3++)
        {

            if (RangSosa[itemp3] != 0)
            {

                for (int union = 1; union <= 4; union++)
                {

                    if (Brarifen.fams[RangSosa[itemp3]][union] != 0)
                    {

                        numfamille = Brarifen.fams[RangSosa[itemp3]][union];

                        if (Brarifen.refn[Brarifen.husb[numfamille]] == 0)
                        {

                            nbrarn = nbrarn + 1;

                            RangSosa[nbrarn] = Brarifen.husb[numfamille];
                            Brarifen.refn[Brarifen.husb[numfamille]] = -nbrarn;

                        }

                        if (Brarifen.refn[Brarifen.wife[numfamille]] == 0)
                        {

                            nbrarn = nbrarn + 1;

                            RangSosa[nbrarn] = Brarifen.wife[numfamille];
                            Brarifen.refn[Brarifen.wife[numfamille]] = -nbrarn;
                        }

                        for (int enfantrang4 = 1; enfantrang4 <= 25; enfantrang4++)
                        {

                            if (Brarifen.chil[numfamille][enfantrang4] != 0)
                            {

                                individu = Brarifen.chil[numfamille][enfantrang4];

                                if (Brarifen.refn[individu] == 0)
                                {

                                    nbraan = nbraan + 1;

                                    RangSosa[nbraan] = individu;
                                    Brarifen.refn[individu] = -nbraan;

                                    if (nbraan >= 4449)
                                    {
                                        JLN.MsgBox("Trop d'arrière neveux pour cet individu, "
                                                + "essayer sur une autre personne",
                                                JLN.MsgBoxStyle.OkOnly, "BRARIFEN Affecter les N° de SOSA");

                                        return false;
                                    }
                                }

                            } else
                            {

                                enfantrang4 = 25;
                            }

                        }

                    } else
                    {

                        union = 4;
                    }

                }

            } else
            {

                itemp3 = 3999;
            }

        }

        // This runs last so that ancestors keep their positive sosa index even if a pass above
        // gave them a negative rank. Missing ancestors all write into refn[0].
        for (int itemp4 = 1; itemp4 <= 34999; itemp4++)
        {

            Brarifen.refn[sosa[itemp4]] = itemp4;
        }

        // This resets entry 0 to "nobody" after the missing ancestors wrote into it.
        Brarifen.refn[0] = 0;

        //reafficher les donnees

        affiche(personnagecentral);

        return true;

    }

    /**
     * Sorts the children of every family by birth date and marks the data as needing to be saved.
     */
    private void TrierLesEnfants() throws Exception
    {

        for (int nnn = 0; nnn <= 35000; nnn++)
        {

            trienfant(nnn);
        }

        //modifications a sauvegarder
        saveOK = false;

        affiche(ficactu);
    }

    /**
     * Sorts the unions of every person and marks the data as needing to be saved.
     */
    private void TrierLesFamilles() throws Exception
    {

        for (int nnn = 0; nnn <= 35000; nnn++)
        {

            triFams(nnn);
        }

        //modifications a sauvegarder
        saveOK = false;

        affiche(ficactu);
    }

    /**
     * Sorts chil[nnn][1..25] by birth date using insertion sort. Slot 0 receives the index of the
     * first empty slot.
     */
    private void trienfant(int nnn) throws Exception
    {

        Integer[] enfanttrie = new Integer[26];

        Date[] datetrie = new Date[26];

        for (int enfantv = 0; enfantv <= 25; enfantv++)
        {

            enfanttrie[enfantv] = 0;

            datetrie[enfantv] = null;

        }

        if (Brarifen.chil[nnn][1] != 0)
        {

            enfanttrie[1] = Brarifen.chil[nnn][1];

            if (Brarifen.datebirt[Brarifen.chil[nnn][1]].equals(""))
            {

                // When the first child has no birth date, the year-0001 marker is used, so that
                // child sorts first.
                datetrie[1] = DMYToDate("01/01/0001", "dd/MM/yyyy");

            } else
            {

                datetrie[1] = GEDtoDate(Brarifen.datebirt[Brarifen.chil[nnn][1]]);
            }

            //tri par insertion selon la date de naissance
            for (int enfantt = 2; enfantt <= 25; enfantt++)
            {

                if (Brarifen.chil[nnn][enfantt] != 0)
                {

                    Integer enfantAtrie = Brarifen.chil[nnn][enfantt];

                    Date dateAtrie;

                    if (Brarifen.datebirt[enfantAtrie].equals(""))
                    {

                        // When a later child has no birth date, the current date is used, so that
                        // child sorts after every dated child.
                        dateAtrie = new Date();

                    } else
                    {

                        dateAtrie = GEDtoDate(Brarifen.datebirt[enfantAtrie]);
                    }

                    for (Integer tmp = enfantt; tmp > 1; tmp--)
                    {

                        // Each step swaps the new child one place left until an earlier or equal
                        // date is found. Children with equal dates keep their input order.
                        if (dateAtrie.before(datetrie[tmp - 1]))
                        {

                            enfanttrie[tmp] = enfanttrie[tmp - 1];
                            datetrie[tmp] = datetrie[tmp - 1];
                            enfanttrie[tmp - 1] = enfantAtrie;
                            datetrie[tmp - 1] = dateAtrie;

                        } else
                        {

                            enfanttrie[tmp] = enfantAtrie;
                            datetrie[tmp] = dateAtrie;

                            // Setting tmp to 1 ends the shifting once the child is in place.
                            tmp = 1;

                        }

                    }

                } else
                {

                    enfantt = 25;

                }

            }

        }

        for (int enfantu = 1; enfantu <= 25; enfantu++)
        {

            if (enfanttrie[enfantu] != 0)
            {

                Brarifen.chil[nnn][enfantu] = enfanttrie[enfantu];

            } else
            {

                // chil[nnn][0] becomes the count of children plus one. With all 25 slots filled,
                // no empty slot is found and slot 0 is left unchanged.
                Brarifen.chil[nnn][0] = enfantu;

                enfantu = 25;
            }

        }

    }

}

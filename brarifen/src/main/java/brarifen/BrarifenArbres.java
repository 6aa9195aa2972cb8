/*
 * Paints a family chart on a Swing panel from statically imported arrays indexed by person number
 * (givn, surn, sex, datebirt, famc, fams, pict) and by family number (husb, wife, chil, datemarr,
 * dateunion). When rafraichir is set, paintComponent picks a layout by typearbre: ActuArbre3 and
 * ActuArbre4 draw ancestors through traceA, while ActuArbre5 draws grandparents on top and works
 * down through the imprime* chain, each call returning the last column it used. Link lines come
 * from x coordinates that one drawing call leaves in shared trait* fields for a later call, so the
 * order of calls decides which boxes are joined. 0 means no person or family, yet index 0 is still
 * read.
 */
package brarifen;

import static brarifen.Brarifen.*;
import static brarifen.BrarifenFrame.*;
import static jln.JLN.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * Holds no tree data of its own: everything drawn is read from shared static state, and the fields
 * below only carry layout values between drawing calls within one paint.
 */
public class BrarifenArbres extends JPanel {
    /**
     * traitpereCV is the right edge of the last "pereCV" box drawn by traceA, and the next
     * "mereCV" call draws its link line back to it, so each father must be traced before his wife.
     * In this class an unqualified traitpere names this private field, not the BrarifenFrame field
     * of the same name.
     */
    private int traitpere, traitpereCV;
    /**
     * Set by paintComponent just before ActuArbre5 runs, and read by traceIndividu to decide
     * whether each box gets a photo.
     */
    private boolean avecPhoto;
    /**
     * Row step for ActuArbre5 and its helpers: row k sits near k*pasy and each traceIndividu box
     * is pasy-20 high. The starting 120 is replaced with echx or echx+50 before every ActuArbre5
     * draw.
     */
    private int pasy = 120;

    /**
     * Registers the only listener this panel sets up. The steps are fixed pixel amounts and are
     * not scaled by the number of wheel notches.
     */
    public BrarifenArbres() {
        // The wheel scrolls the surrounding scroll pane instead of this panel. Only Shift, Ctrl or
        // both count as modifiers: any other combination, Alt included, does nothing.
        this.addMouseWheelListener(new MouseAdapter() {
            @Override
            public void mouseWheelMoved(MouseWheelEvent evt) {
                // Without the shared rafraichir flag, paintComponent paints only the background,
                // so scrolling sets it to have the tree drawn again.
                rafraichir = true;
                // With jCheckBox2 selected, the plain wheel moves 1000 pixels horizontally, Shift
                // 500 vertically, Ctrl 100 horizontally and Shift+Ctrl 70 vertically.
                if (jCheckBox2.isSelected()) {
                    switch (evt.getModifiersEx()) {
                        case 0:
                            // Only a rotation of exactly 1 counts as forward. Every other value,
                            // including 0 or a fast spin reported as 2, takes the backward step of
                            // the same size.
                            if (evt.getWheelRotation() == 1) {
                                // JScrollBar keeps the value inside its model's range, so a step
                                // past either end stops at the edge.
                                jScrollPaneArbres.getHorizontalScrollBar().setValue(jScrollPaneArbres.getHorizontalScrollBar().getValue() + 1000);
                            } else {
                                jScrollPaneArbres.getHorizontalScrollBar().setValue(jScrollPaneArbres.getHorizontalScrollBar().getValue() - 1000);
                            }
                            break;
                        case InputEvent.SHIFT_DOWN_MASK:
                            if (evt.getWheelRotation() == 1) {
                                jScrollPaneArbres.getVerticalScrollBar().setValue(jScrollPaneArbres.getVerticalScrollBar().getValue() + 500);
                            } else {
                                jScrollPaneArbres.getVerticalScrollBar().setValue(jScrollPaneArbres.getVerticalScrollBar().getValue() - 500);
                            }
                            break;
                        case InputEvent.CTRL_DOWN_MASK:
                            if (evt.getWheelRotation() == 1) {
                                jScrollPaneArbres.getHorizontalScrollBar().setValue(jScrollPaneArbres.getHorizontalScrollBar().getValue() + 100);
                            } else {
                                jScrollPaneArbres.getHorizontalScrollBar().setValue(jScrollPaneArbres.getHorizontalScrollBar().getValue() - 100);
                            }
                            break;
                        case InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK:
                            if (evt.getWheelRotation() == 1) {
                                jScrollPaneArbres.getVerticalScrollBar().setValue(jScrollPaneArbres.getVerticalScrollBar().getValue() + 70);
                            } else {
                                jScrollPaneArbres.getVerticalScrollBar().setValue(jScrollPaneArbres.getVerticalScrollBar().getValue() - 70);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Default mode swaps the axes of the checked mode: the plain wheel moves
                    // vertically and Shift moves sideways, with the same four step sizes.
                    switch (evt.getModifiersEx()) {
                        case 0:
                            if (evt.getWheelRotation() == 1) {
                                jScrollPaneArbres.getVerticalScrollBar().setValue(jScrollPaneArbres.getVerticalScrollBar().getValue() + 500);
                            } else {
                                jScrollPaneArbres.getVerticalScrollBar().setValue(jScrollPaneArbres.getVerticalScrollBar().getValue() - 500);
                            }
                            break;
                        case InputEvent.SHIFT_DOWN_MASK:
                            if (evt.getWheelRotation() == 1) {
                                jScrollPaneArbres.getHorizontalScrollBar().setValue(jScrollPaneArbres.getHorizontalScrollBar().getValue() + 1000);
                            } else {
                                jScrollPaneArbres.getHorizontalScrollBar().setValue(jScrollPaneArbres.getHorizontalScrollBar().getValue() - 1000);
                            }
                            break;
                        case InputEvent.CTRL_DOWN_MASK:
                            if (evt.getWheelRotation() == 1) {
                                jScrollPaneArbres.getVerticalScrollBar().setValue(jScrollPaneArbres.getVerticalScrollBar().getValue() + 70);
                            } else {
                                jScrollPaneArbres.getVerticalScrollBar().setValue(jScrollPaneArbres.getVerticalScrollBar().getValue() - 70);
                            }
                            break;
                        case InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK:
                            if (evt.getWheelRotation() == 1) {
                                jScrollPaneArbres.getHorizontalScrollBar().setValue(jScrollPaneArbres.getHorizontalScrollBar().getValue() + 100);
                            } else {
                                jScrollPaneArbres.getHorizontalScrollBar().setValue(jScrollPaneArbres.getHorizontalScrollBar().getValue() - 100);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Draws the whole chart on every paint; nothing is cached between paints.
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        // rafraichir is read here but not cleared, so once it is set the tree is drawn again on
        // each later paint until other code clears it.
        if (rafraichir) {
            // nbrappel is a shared counter that goes up once per tree draw.
            nbrappel++;
            if (coul) {
                g.setColor(Color.black);
            } else {
                g.setColor(Color.white);
            }
            // Fills a fixed 110000 by 3500 area whatever the panel's size. Boxes placed beyond it
            // sit on the plain component background.
            g.fillRect(0, 0, 110000, 3500);
            g.setColor(Color.YELLOW);
            g.drawRect(0, 0, 109999, 3499);

            // Values 0 and 1 draw ancestors only, in 70-pixel rows. Values 2 and 3 use the centred
            // layout without and with photos. Any other value leaves just the filled frame.
            switch (typearbre) {
                case 0:
                    ActuArbre3(g, personnage);
                    break;
                case 1:
                    ActuArbre4(g, personnage);
                    break;
                case 2:
                    avecPhoto = false;
                    // Rows are one column width apart: with echx 150, pasy is 150 and each
                    // traceIndividu box is 130 high.
                    pasy = echx;
                    ActuArbre5(g, personnage);
                    break;
                case 3:
                    avecPhoto = true;
                    // The 50 extra pixels per row hold the photo. With echx 150, pasy is 200,
                    // boxes are 180 high, and photos are 124 pixels square, drawn from 54 pixels
                    // below the box top.
                    pasy = echx + 50;
                    ActuArbre5(g, personnage);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores ancestors in heap order: the parents of parent[p] go to parent[2p+1] and
     * parent[2p+2], so generation n fills indices 2^n-1 to 2^(n+1)-2. The 32000 slots therefore
     * cover nbrgene up to 13, whose last index is 16382. An absent ancestor is 0 but is still
     * drawn, and its own parents are read through famc[0].
     */
    public void ActuArbre3(Graphics g, int ficactu) { /* arbre avec origine à gauche et les parents à gauche, génération par génération */

        int individu, nbrparent, numparent, PosXx, xi, yi, typeparent;
        individu = ficactu;
        // Column spacing for the first parents. It halves each generation, so the last generation
        // fills columns 1 to 2^nbrgene one by one. With nbrgene 3, the father goes in column 1 and
        // the mother in 5, then columns 1, 3, 5, 7, then 1 to 8.
        PosXx = (int) (Math.pow(2, nbrgene - 1) + 1);
        int[] parent = new int[32000];

        xi = 1;
        yi = 0;
        typeparent = 0;
        traceA(g, individu, xi, yi, "pere", typeparent);
        parent[1] = husb[famc[individu]];
        PosXx = PosXx / 1;
        xi = 1;
        // Rows are 70 apart and traceA boxes are 55 high, so each father's 15-pixel stub ends on
        // the bottom of his child's box, which is in the same column.
        yi = 70;
        typeparent = 0;
        traceA(g, parent[1], xi, yi, "pereCV", typeparent);
        parent[2] = wife[famc[individu]];
        xi = PosXx;
        yi = 70;
        typeparent = 0;
        traceA(g, parent[2], xi, yi, "mereCV", typeparent);
        nbrparent = 2;

        for (int generation = 2; generation <= nbrgene; generation++) {
            nbrparent = nbrparent * 2;
            numparent = nbrparent - 2;
            PosXx = PosXx / 2;
            for (int ii = 1; ii <= nbrparent; ii = ii + 2) {
                // (numparent+ii-1)/2 is the child's index: at generation 2, ii=1 reads parent[1]
                // and ii=3 reads parent[2].
                parent[numparent + ii] = husb[famc[parent[(numparent + ii - 1) / 2]]];
                xi = (ii - 1) * PosXx + 1;
                yi = generation * 70;
                typeparent = 0;
                // The father is traced first so that traitpereCV holds his right edge when his
                // wife's call links back to it.
                traceA(g, parent[numparent + ii], xi, yi, "pereCV", typeparent);
                parent[numparent + ii + 1] = wife[famc[parent[(numparent + ii - 1) / 2]]];
                xi = (ii - 1) * PosXx + PosXx + 1;
                typeparent = 0;
                traceA(g, parent[numparent + ii + 1], xi, yi, "mereCV", typeparent);
            }
        }
    }

    /**
     * Walks the ancestors depth first, fathers before mothers, using the arrays as a stack indexed
     * by level. indigene holds the person at each level, while peregene and meregene mark which
     * parents at that level are already drawn. A father goes one 70-pixel row down in the same
     * column; a mother moves one column right in the same row, so only mothers widen the chart.
     * Levels run from 0 to 50, so nbrgene must not exceed 50.
     */
    public void ActuArbre4(Graphics g, int ficactu) {/* arbre avec origine à gauche et les parents à gauche, direct */

        int[] peregene = new int[51];
        int[] meregene = new int[51];
        int[] indigene = new int[51];
        // traitgene[n] records the column of the father drawn at level n. His wife receives it as
        // origine so that traceA can reach back to his box.
        int[] traitgene = new int[51];

        int generation, individu, x, y, type, xi, yi;
        individu = ficactu;

        for (int i = 1; i <= nbrgene; i++) {
            peregene[i] = 0;
            meregene[i] = 0;
            indigene[i] = 0;
        }

        peregene[0] = individu;
        indigene[0] = individu;

        generation = 1;
        xi = 1;
        yi = 0;
        x = 1;
        y = 0;
        type = 0;
        // The link type "indiv" matches no traceA case, so the root box draws no link line and
        // keeps the outline colour set before the switch.
        traceA(g, individu, x, y, "indiv", type);
        // Example with nbrgene 1: the father is drawn at column 1, row 70, then the mother at
        // column 2, row 70; both are then marked, the level drops to 0 and the loop ends.
        do {
            if (husb[famc[individu]] != 0 && peregene[generation] == 0) {
                individu = husb[famc[individu]];
                indigene[generation] = individu;
                yi = yi + 70;
                traitgene[generation] = xi;
                x = xi;
                y = yi;
                type = 0;
                traceA(g, individu, x, y, "pere", type);
                peregene[generation] = individu;
                // At the deepest level the father is drawn but not explored further. individu goes
                // back to the child, so the next pass tries the mother.
                if (generation < nbrgene) {
                    generation = generation + 1;
                } else {
                    individu = indigene[generation - 1];
                }
            } else if (wife[famc[individu]] != 0 && meregene[generation] == 0) {
                // When there is no father but there is a mother, an empty box for person 0 is
                // drawn one row down in the current column, so the mother still sits right of a
                // father slot.
                if (husb[famc[individu]] == 0) {
                    yi = yi + 70;
                    traitgene[generation] = xi;
                    x = xi;
                    y = yi;
                    type = 0;
                    traceA(g, 0, x, y, "pere", type);
                }
                individu = wife[famc[individu]];
                indigene[generation] = individu;
                // This is the only place xi grows, one column per mother.
                xi = xi + 1;
                x = xi;
                y = yi;
                type = traitgene[generation];
                traceA(g, individu, x, y, "mere", type);
                meregene[generation] = individu;
                if (generation < nbrgene) {
                    generation = generation + 1;
                } else {
                    individu = indigene[generation - 1];
                }
            } else {
                // Both parents are done or absent: climb one level and reset the row to that
                // level's parents' row, generation*70.
                generation = generation - 1;
                yi = generation * 70;
                if (generation > 0) {
                    individu = indigene[generation - 1];
                }
                // Clearing every deeper level lets the next branch see its parents as not yet
                // drawn. Without it, the second branch would be skipped as already visited.
                for (int ii = generation + 1; ii <= 50; ii++) {
                    peregene[ii] = 0;
                    meregene[ii] = 0;
                    indigene[ii] = 0;
                }
            }
        } while (generation != 0);
    }

    /**
     * Draws one 55-pixel-high box at row y in 1-based column x, whose left edge is (x-1)*echx and
     * width echx-echx/10, plus the link line chosen by lien. With echx 150, column 3 starts at
     * 300, the box is 135 wide and the surname gets a Mid$ limit of 14, while the given name and
     * dates use the shared echzprenom. Under the box it writes a non-zero chil entry 0 and a
     * marriage date taken from famc[personne].
     */
    public void traceA(Graphics g, int personne, int x, int y, String lien, int origine) {
        int offset;
        double demilarg;
        Color couleurMasc;
        Color couleurFemi;
        Color couleurEnfa;
        Color couleurMarC;
        Color couleurMarR;
        String fichierimage;

        fichierimage = "";
        Font f;
        
        if (coul) {
            couleurMasc = Color.cyan;
            couleurFemi = Color.pink;
            couleurEnfa = Color.magenta;
            couleurMarC = Color.gray;
            couleurMarR = Color.white;
        } else {
            couleurMasc = Color.blue;
            couleurFemi = Color.magenta;
            couleurEnfa = Color.red;
            couleurMarC = Color.gray;
            couleurMarR = Color.black;
        }
        offset = 0;
        int PosX, PosY, nbrcaracnom;
        PosX = (x - 1) * echx;
        nbrcaracnom = echx / 10 - 1;
        PosY = y;
        int larg, haut;
        larg = echx - echx / 10;
        haut = 55;
        demilarg = echx / 2;
        // This shared BrarifenFrame field is overwritten on every call, whatever the link type.
        BrarifenFrame.traitpere = (origine - 1) * echx + larg;
        if (coul) {
            g.setColor(Color.black);
        } else {
            g.setColor(Color.lightGray);
        }
        g.fillRoundRect(PosX, PosY, larg, haut, 10, 10);
        // All link lines are drawn in couleurFemi. Each case then sets the outline colour, so the
        // outline follows lien rather than the sex of personne.
        g.setColor(couleurFemi);
        switch (lien) {
            case "pere":
                // A 15-pixel stub up from the top edge. In both ancestor layouts it ends on the
                // bottom of the child's box one row above.
                g.drawLine(PosX + 10 - offset, PosY, PosX + 10 - offset, PosY - 15);
                g.setColor(couleurMasc);
                break;
            case "mere":
                // Runs from the mother's left edge back to her husband's right edge: with origine
                // 1 and echx 150 that edge is 135, and a mother in column 2 starts at 150.
                g.drawLine(PosX - offset, PosY + 10, BrarifenFrame.traitpere - offset, PosY + 10);
                g.setColor(couleurFemi);
                break;
            case "pereCV":
                g.drawLine(PosX + 10 - offset, PosY, PosX + 10 - offset, PosY - 15);
                // Kept for the next "mereCV" call, which ActuArbre3 always makes right after this
                // one.
                traitpereCV = PosX + larg - offset;
                g.setColor(couleurMasc);
                break;
            case "mereCV":
                // In ActuArbre3 the mother can be far right of her husband. With nbrgene 3 and
                // echx 150, the first couple's line runs from 600 back to 135.
                g.drawLine(PosX - offset, PosY + 10, traitpereCV, PosY + 10);
                g.setColor(couleurFemi);
                break;
            default:
                break;
        }
        g.drawRoundRect(PosX, PosY, larg, haut, 10, 10);
        f = new Font("Arial", Font.PLAIN, 12);
        g.setFont(f);
        g.drawString(Mid$(givn[personne], 1, echzprenom), PosX + 2, PosY + 12);
        f = new Font("Arial", Font.BOLD, 14);
        g.setFont(f);
        g.drawString(Mid$(surn[personne], 1, nbrcaracnom), PosX + 2, PosY + 28);
        f = new Font("Arial", Font.PLAIN, 12);
        g.setFont(f);
        g.drawString(Mid$(datebirt[personne], 1, echzprenom), PosX + 2, PosY + 40);
        g.drawString(Mid$(datedeat[personne], 1, echzprenom), PosX + 2, PosY + 53);
        g.setColor(couleurEnfa);
        // Entry 0 of the chil row is written when it is non-zero, 12 pixels in, in the gap between
        // this row and the next (70-pixel rows, 55-pixel boxes).
        if (chil[famc[personne]][0] != 0) {
            g.drawString(chil[famc[personne]][0].toString(), PosX + 12, PosY + 68);
        }
        // An empty datemarr falls back to dateunion in gray. Otherwise datemarr is drawn in
        // couleurMarR, which is white on the dark background and black on the light one.
        if (datemarr[famc[personne]].equals("")) {
            g.setColor(couleurMarC);
            g.drawString(dateunion[famc[personne]], PosX + 30, PosY + 68);
        } else {
            g.setColor(couleurMarR);
            g.drawString(datemarr[famc[personne]], PosX + 30, PosY + 68);
        }
    }

    /**
     * Draws columns from left to right: the paternal grandfather's other wives and the paternal
     * grandmother's other husbands with their children, then the father's full siblings, then the
     * father's column topped by his parents with the maternal grandparents one column right, then
     * the mother's full siblings, then the maternal grandmother's other husbands and the maternal
     * grandfather's other wives. Everyone below the grandparents is expanded by imprimeuncle and
     * its chain. The mother and the starting person get no call here; they can appear only through
     * imprimeuncle(g, pere, xi).
     */
    private void ActuArbre5(Graphics g, int ficactu) {
        int individu=0, numfamille, pere, mere, gpp, gmp, gpm, gmm, xi, i, j, famconj;

        /* arbre avec origine en bas et les parents en haut, au centre */
        traitgp = 0;
        // Along with traitgp above, this resets the shared link coordinates, since any positive
        // value left from an earlier paint would have a line drawn to it.
        traitgm = 0;
        traituncle = 0;
        traitunclemat = 0;
        traitpere = 0;
        individu = ficactu;
        numfamille = famc[individu];
        pere = husb[numfamille];
        mere = wife[numfamille];
        gpp = husb[famc[pere]];
        gmp = wife[famc[pere]];
        gpm = husb[famc[mere]];
        gmm = wife[famc[mere]];
        // xi is the last column used. Each new box first increments it, so the leftmost person
        // lands in column 2.
        xi = 1;
        // Up to four families per person are read. A 0 entry ends the loop by pushing i past its
        // bound, while the family that produced the father is skipped without stopping.
        for (i = 1; i <= 4; i++) {
            famconj = fams[gpp][i];

            if (famconj != 0 && famconj != famc[pere]) {
                xi = xi + 1;
                // "2gm" puts this other wife at row pasy with her marriage oval and chains her to
                // the previous other wife through traitgp.
                traceIndividu(g, wife[famconj], xi, pasy, "2gm", famconj);
                // The first child shares the wife's column and starts a new sibling bar. Later
                // children each take a new column and join that bar.
                if (chil[famconj][1] != 0) {
                    traceIndividu(g, chil[famconj][1], xi, 2 * pasy - 10, "1uncle", 0);
                    xi = imprimeuncle(g, chil[famconj][1], xi);
                }
                // Children are read from index 1 to 25, and the first 0 ends the scan through j =
                // 25.
                for (j = 2; j <= 25; j++) {

                    if (chil[famconj][j] != 0) {
                        xi = xi + 1;
                        traceIndividu(g, chil[famconj][j], xi, 2 * pasy - 10, "unclemat", 0);
                        xi = imprimeuncle(g, chil[famconj][j], xi);
                    } else {
                        j = 25;
                    }
                }

            } else if (famconj == 0) {
                i = 8;
            }
        }

        for (i = 1; i <= 4; i++) {

            famconj = fams[gmp][i];

            if (famconj != 0 && famconj != famc[pere]) {
                xi = xi + 1;
                // "2gp" places the grandmother's other husband 20 pixels above the grandmother
                // row, with his marriage oval just under his box, and links him to traitgm.
                traceIndividu(g, husb[famconj], xi, 1 * pasy - 20, "2gp", 0);
                if (chil[famconj][1] != 0) {
                    traceIndividu(g, chil[famconj][1], xi, 2 * pasy - 10, "1uncle", 0);
                    xi = imprimeuncle(g, chil[famconj][1], xi);
                }
                for (j = 2; j <= 25; j++) {

                    if (chil[famconj][j] != 0) {
                        xi = xi + 1;
                        traceIndividu(g, chil[famconj][j], xi, 2 * pasy - 10, "unclemat", 0);
                        xi = imprimeuncle(g, chil[famconj][j], xi);

                    } else {
                        j = 25;
                    }
                }
            } else if (famconj == 0) {
                i = 8;
            }
        }

        // The father's full siblings, skipping the father himself. The first one sets traituncle,
        // which the father's box joins later.
        for (j = 1; j <= 25; j++) {

            famconj = chil[famc[pere]][j];

            if (famconj != 0) {

                if (famconj != pere) {
                    xi = xi + 1;
                    traceIndividu(g, famconj, xi, 2 * pasy - 10, "uncle", 0);
                    xi = imprimeuncle(g, famconj, xi);
                }
            } else {
                j = 25;
            }
        }

        // The father's column: the paternal grandparents stack above him and the maternal ones sit
        // one column right.
        xi = xi + 1;

        // "gp" joins the grandfather to the traitgp left by the last "2gm" box, if there was one,
        // then clears it.
        traceIndividu(g, gpp, xi, 0 * pasy, "gp", 0);

        traceIndividu(g, gmp, xi, 1 * pasy, "gm", famc[pere]);

        // "pere" joins the father to the first sibling's bar and sets traitunclemat one column
        // right, where the mother's siblings' bar will start.
        traceIndividu(g, pere, xi, 2 * pasy - 10, "pere", 0);
        // "gpm" draws no link; it only stores its right edge in traitgp for the maternal
        // grandfather's other wives drawn at the end.
        traceIndividu(g, gpm, xi + 1, 0 * pasy, "gpm", 0);
        // Besides its oval, "gmm" draws a line from under her box down to row 3*pasy-10, then left
        // to x = xi*echx - echx/10. That is the right edge of the father's column, at the top of
        // the row where imprimeuncle places the father's first spouse.
        traceIndividu(g, gmm, xi + 1, 1 * pasy, "gmm", famc[mere]);
        // The father's spouses and descendants take the columns right after him, and the mother's
        // siblings start after the value returned here.
        xi = imprimeuncle(g, pere, xi);

        // The mother's full siblings, skipping her. Each joins the bar that starts at
        // traitunclemat.
        for (j = 1; j <= 25; j++) {

            famconj = chil[famc[mere]][j];

            if (famconj != 0) {

                if (famconj != mere) {
                    xi = xi + 1;
                    traceIndividu(g, famconj, xi, 2 * pasy - 10, "unclemat", 0);
                    xi = imprimeuncle(g, famconj, xi);
                }
            } else {
                j = 25;
            }
        }

        // The maternal grandmother's other husbands, linked to the traitgm left by "gmm".
        for (i = 1; i <= 4; i++) {

            famconj = fams[gmm][i];

            if (famconj != 0 && famconj != famc[mere]) {
                xi = xi + 1;
                traceIndividu(g, husb[famconj], xi, 1 * pasy - 20, "2gp", 0);
                if (chil[famconj][1] != 0) {
                    traceIndividu(g, chil[famconj][1], xi, 2 * pasy - 10, "1uncle", 0);
                    xi = imprimeuncle(g, chil[famconj][1], xi);
                }
                for (j = 2; j <= 25; j++) {

                    if (chil[famconj][j] != 0) {
                        xi = xi + 1;
                        traceIndividu(g, chil[famconj][j], xi, 2 * pasy - 10, "unclemat", 0);
                        xi = imprimeuncle(g, chil[famconj][j], xi);
                    } else {
                        j = 25;
                    }
                }
            } else if (famconj == 0) {
                i = 8;
            }
        }

        // The maternal grandfather's other wives, chained through traitgp starting from the "gpm"
        // box.
        for (i = 1; i <= 4; i++) {

            famconj = fams[gpm][i];

            if (famconj != 0 && famconj != famc[mere]) {
                xi = xi + 1;
                traceIndividu(g, wife[famconj], xi, 1 * pasy, "2gm", famconj);
                if (chil[famconj][1] != 0) {
                    traceIndividu(g, chil[famconj][1], xi, 2 * pasy - 10, "1uncle", 0);
                    xi = imprimeuncle(g, chil[famconj][1], xi);
                }
                for (j = 2; j <= 25; j++) {

                    if (chil[famconj][j] != 0) {
                        xi = xi + 1;
                        traceIndividu(g, chil[famconj][j], xi, 2 * pasy - 10, "unclemat", 0);
                        xi = imprimeuncle(g, chil[famconj][j], xi);

                    } else {
                        j = 25;
                    }

                }

            } else if (famconj == 0) {
                i = 8;
            }
        }

    }

    /**
     * Draws one box pasy-20 high in 1-based column x with its top at y, outlined by sex and
     * optionally with a photo, then handles lien. Most cases draw lines to coordinates left in
     * shared trait* fields and store new ones for later calls. famwedd picks the family whose
     * marriage date is shown in the cases with an oval. It returns true in every case; an unknown
     * lien only shows a message box.
     */
    public boolean traceIndividu(Graphics g, int personne, int x, int y, String lien, int famwedd) {

        // The local echzprenom shadows the shared one. It limits only the surname, while given
        // names and dates use BrarifenFrame.echzprenom.
        int PosX, PosY, echzprenom, larg, haut, demilarg, offset, echy;
        String datewedd, nomfichierimage;
        StringTokenizer split;
        Color couleurMasc;
        Color couleurFemi;
        Color couleurMarC;
        Color couleurMarR;
        Font f;

        offset = 0;
        if (coul) {
            couleurMasc = Color.cyan;
            couleurFemi = Color.pink;
            couleurMarC = Color.gray;
            couleurMarR = Color.white;
        } else {
            couleurMasc = Color.blue;
            couleurFemi = Color.magenta;
            couleurMarC = Color.gray;
            couleurMarR = Color.black;
        }
        PosX = (x - 1) * echx;
        echzprenom = echx / 10 - 1;
        PosY = y;
        larg = echx - echx / 10;
        haut = pasy - 20;
        // echy is 1, so every (...)*echy below is just the y value.
        echy = 1;
        if (coul) {
            g.setColor(Color.black);
        } else {
            g.setColor(Color.lightGray);
        }
        g.fillRoundRect(PosX - offset, PosY, larg, haut, 10, 10);

        // Anything other than "M", including an empty value, is outlined in the feminine colour.
        // Only person 0 is spared the console warning.
        if (sex[personne].equals("M")) {
            g.setColor(couleurMasc);
        } else {
            g.setColor(couleurFemi);
            if (!sex[personne].equals("F") && personne != 0) {
                System.out.println("Attention, le personnage " + personne + "est un ange!");
            }
        }

        demilarg = echx / 2;

        g.drawRoundRect(PosX - offset, PosY, larg, haut, 10, 10);

        f = new Font("Arial", Font.PLAIN, 12);
        g.setFont(f);
        g.drawString(Mid$(givn[personne], 1, BrarifenFrame.echzprenom), PosX - offset + 2, PosY + 12);

        f = new Font("Arial", Font.BOLD, 12);
        g.setFont(f);
        g.drawString(Mid$(surn[personne], 1, echzprenom), PosX - offset + 2, PosY + 26);
        f = new Font("Arial", Font.PLAIN, 12);
        g.setFont(f);
        g.drawString(Mid$(datebirt[personne], 1, BrarifenFrame.echzprenom), PosX + 2, PosY + 40);
        g.drawString(Mid$(datedeat[personne], 1, BrarifenFrame.echzprenom), PosX + 2, PosY + 53);

        if (avecPhoto) {
            nomfichierimage = "";
            // Keeps the last backslash-separated token of pict, so a stored dir\sub\a.jpg gives
            // a.jpg. The name is appended to cheminphoto as is, so cheminphoto must end with a
            // separator.
            split = new StringTokenizer(pict[personne], "\\");
            while (split.hasMoreTokens()) {
                nomfichierimage = split.nextToken();
            }

            File fichierPhoto = new File(cheminphoto + nomfichierimage);
            boolean exist = fichierPhoto.exists();
            // An empty name is skipped, because cheminphoto alone may exist as a directory and
            // pass the exists test.
            if (exist && !nomfichierimage.equals("")) {
                try {
                    BufferedImage image = ImageIO.read(fichierPhoto);
                    // The photo is scaled to a square of side haut-56, placed 54 pixels below the
                    // box top, under the dates.
                    g.drawImage(image, PosX + 2, PosY + 54, haut - 56, haut - 56, null);
                } catch (IOException e) {
                    // A read failure is only printed, and the box stays without a photo.
                    System.out.println("La photo de " + pict[personne] + " n'a pas été trouvée");
                }
            }
        }

        // Link types that show no date pass famwedd 0, and entry 0 is still read here.
        if (datemarr[famwedd].equals("")) {
            g.setColor(couleurMarC);
            datewedd = dateunion[famwedd];
        } else {
            g.setColor(couleurMarR);
            datewedd = datemarr[famwedd];
        }

        switch (lien) {
            // "gp" draws a horizontal line at y+50 to the edge stored by a preceding "2gm", then
            // clears that value.
            case "gp":
                if (traitgp > 0) {
                    g.drawLine(PosX - offset, (y + 50) * echy, traitgp - offset, (y + 50) * echy);
                    traitgp = 0;
                }
                break;
            case "gpm":
                traitgp = PosX + larg;
                break;
            case "gm":
                // A 20-pixel-high oval just above the box holds the marriage date at PosY-4.
                g.drawOval(PosX - offset, (y - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                if (traitgm > 0) {
                    g.drawLine(PosX - offset, (y + 50) * echy, traitgm - offset, (y + 50) * echy);
                    traitgm = 0;
                }
                break;
            case "gmm":
                g.drawOval(PosX - offset, (y - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                g.drawLine(PosX - offset + demilarg, (y + pasy - 20) * echy, PosX - offset + demilarg, (y + 2 * pasy - 10) * echy);
                g.drawLine(PosX - offset + demilarg, (y + 2 * pasy - 10) * echy, PosX - offset - echx / 10, (y + 2 * pasy - 10) * echy);
                // Sets three coordinates at once: traituncle and traitmere to her centre, and
                // traitgm to her right edge for the "2gp" boxes that follow.
                traituncle = PosX + demilarg;
                traitmere = PosX + demilarg;
                traitgm = PosX + larg;
                break;
            // "2gp" puts the oval under the box and draws a line at y+pasy-40 left to traitgm.
            // traitgm then moves to this box's right edge, so the next husband chains onto it.
            case "2gp":
                g.drawOval(PosX - offset, (y + pasy - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 2, PosY + 63);
                if (traitgm > 0) {
                    g.drawLine(PosX - offset, (y + pasy - 40) * echy, traitgm - offset, (y + pasy - 40) * echy);
                }
                traitgm = PosX + larg;
                break;
            // "2gm" draws a 10-pixel riser from the top of the oval and a line at y-30 to traitgp,
            // then moves traitgp to this box's centre.
            case "2gm":
                g.drawOval(PosX - offset, (y - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                g.drawLine(PosX - offset + demilarg, (y - 20) * echy, PosX - offset + demilarg, (y - 30) * echy);
                if (traitgp > 0) {
                    g.drawLine(PosX - offset + demilarg, (y - 30) * echy, traitgp - offset, (y - 30) * echy);
                }
                traitgp = PosX + demilarg;
                break;
            case "pere":
                // "pere" draws a 10-pixel riser, then a bar at y-5 left to the first sibling's
                // centre if one was drawn.
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 10) * echy);
                if (traituncle > 0) {
                    g.drawLine(PosX - offset + demilarg, (y - 5) * echy, traituncle - offset, (y - 5) * echy);
                }
                // Set half a column right of this column: with echx 150 and the father in column
                // 4, it is 450+150+75 = 675, which is 75 pixels into column 5.
                traitunclemat = PosX + echx + demilarg;
                if (traitpere > 0) {
                    g.drawLine(PosX - offset, (y + 45) * echy, traitpere - offset, (y + 45) * echy);
                }
                traitpere = 0;
                // traitcju is cleared so that the father's first spouse starts a new spouse chain
                // instead of joining an uncle's spouses.
                traitcju = 0;
                break;
            case "1uncle":
                // "1uncle" starts a sibling bar at its centre. Like every child case, it clears
                // traitcju so its first spouse starts a new chain.
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 10) * echy);
                traitunclemat = PosX + demilarg;
                traitcju = 0;
                break;
            case "uncle":
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 5) * echy);
                // Only the first full sibling sets traituncle, so the father's bar reaches the
                // leftmost of them.
                if (traituncle == 0) {
                    traituncle = PosX + demilarg;
                }
                traitcju = 0;
                break;
            case "unclemat":
                // "unclemat" joins the previous sibling's centre at y-5 and becomes the new end,
                // so consecutive siblings are joined piece by piece.
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 5) * echy);
                g.drawLine(PosX - offset + demilarg, (y - 5) * echy, traitunclemat - offset, (y - 5) * echy);
                traitunclemat = PosX + demilarg;
                traitcju = 0;
                break;
            case "cj":
                g.drawOval(PosX - offset, (y - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                g.drawLine(PosX - offset + demilarg, (y - 20) * echy, PosX - offset + demilarg, (y - 35) * echy);
                if (traitpere > 0) {
                    g.drawLine(PosX - offset + demilarg, (y - 35) * echy, traitpere - offset, (y - 35) * echy);
                }
                BrarifenFrame.traitpere = PosX + demilarg;
                traitmere = PosX + larg;
                break;
            case "2mari":
                g.drawOval(PosX - offset, (y + pasy - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                if (traitmere > 0) {
                    g.drawLine(PosX - offset, (y + pasy - 35) * echy, traitmere - offset, (y + pasy - 35) * echy);
                }
                break;
            // "cju": a person's first spouse, with traitcju at 0, only records its right edge. A
            // later spouse of the same person draws a riser and a line at y-25 back to it, then
            // records its own centre. trait2cju keeps the right edge for the spouse's other
            // partners, drawn as "2cju".
            case "cju":
                g.drawOval(PosX - offset, (y - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                trait2cju = PosX + larg;
                if (traitcju > 0) {
                    g.drawLine(PosX - offset + demilarg, (y - 20) * echy, PosX - offset + demilarg, (y - 25) * echy);
                    g.drawLine(PosX - offset + demilarg, (y - 25) * echy, traitcju - offset, (y - 25) * echy);
                    traitcju = PosX + demilarg;
                } else {
                    traitcju = PosX + larg;
                }   
                break;
            case "2cju":
                g.drawOval(PosX - offset, (y + pasy - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                // "2cju" sits 20 pixels higher than "cju" with its oval under the box, and draws a
                // line at y+pasy-10 back to trait2cju.
                if (trait2cju > 0) {
                    g.drawLine(PosX - offset, (y + pasy - 10) * echy, trait2cju - offset, (y + pasy - 10) * echy);
                }
                break;
            case "aine":
                // "aine" and "fils" repeat the sibling bar pattern for cousins through
                // traitcousin, and clear traitcjc so that each child's spouses start a new chain.
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 10) * echy);
                traitcousin = PosX + demilarg;
                traitcjc = 0;
                break;
            case "fils":
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 5) * echy);
                g.drawLine(PosX - offset + demilarg, (y - 5) * echy, traitcousin - offset, (y - 5) * echy);
                traitcjc = 0;
                break;
            case "cjc":
                // "cjc" through "2cja" repeat the "cju"/"2cju" spouse pattern for the next three
                // generations down, each level with its own pair of coordinates.
                g.drawOval(PosX - offset, (y - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                trait2cjc = PosX + larg;
                if (traitcjc > 0) {
                    g.drawLine(PosX - offset + demilarg, (y - 20) * echy, PosX - offset + demilarg, (y - 25) * echy);
                    g.drawLine(PosX - offset + demilarg, (y - 25) * echy, traitcjc - offset, (y - 25) * echy);
                    traitcjc = PosX + demilarg;
                } else {
                    traitcjc = PosX + larg;
                }
                break;
            case "2cjc":
                g.drawOval(PosX - offset, (y + pasy - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 2, PosY + 63);
                if (trait2cjc > 0) {
                    g.drawLine(PosX - offset, (y + pasy - 10) * echy, trait2cjc - offset, (y + pasy - 10) * echy);
                }
                break;
            case "1neveu":
                // "1neveu"/"neveu", "1pf"/"pf" and "1af"/"af" are the sibling bar pattern for the
                // lower rows.
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 10) * echy);
                traitneveux = PosX + demilarg;
                traitcjn = 0;
                break;
            case "neveu":
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 5) * echy);
                g.drawLine(PosX - offset + demilarg, (y - 5) * echy, traitneveux - offset, (y - 5) * echy);
                traitcjn = 0;
                break;
            case "cjn":
                g.drawOval(PosX - offset, (y - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                trait2cjn = PosX + larg;
                if (traitcjn > 0) {
                    g.drawLine(PosX - offset + demilarg, (y - 20) * echy, PosX - offset + demilarg, (y - 25) * echy);
                    g.drawLine(PosX - offset + demilarg, (y - 25) * echy, traitcjn - offset, (y - 25) * echy);
                    traitcjn = PosX + demilarg;
                } else {
                    traitcjn = PosX + larg;
                }
                break;
            case "2cjn":
                g.drawOval(PosX - offset, (y + pasy - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 2, PosY + 63);
                if (trait2cjn > 0) {
                    g.drawLine(PosX - offset, (y + pasy - 10) * echy, trait2cjn - offset, (y + pasy - 10) * echy);
                }
                break;
            case "1pf":
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 10) * echy);
                traitpf = PosX + demilarg;
                traitcja = 0;
                break;
            case "pf":
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 5) * echy);
                g.drawLine(PosX - offset + demilarg, (y - 5) * echy, traitpf - offset, (y - 5) * echy);
                traitcja = 0;
                break;
            case "cja":
                g.drawOval(PosX - offset, (y - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 8, PosY - 4);
                trait2cja = PosX + larg;
                if (traitcja > 0) {
                    g.drawLine(PosX - offset + demilarg, (y - 20) * echy, PosX - offset + demilarg, (y - 25) * echy);
                    g.drawLine(PosX - offset + demilarg, (y - 25) * echy, traitcja - offset, (y - 25) * echy);
                    traitcja = PosX + demilarg;
                } else {
                    traitcja = PosX + larg;
                }
                break;
            case "2cja":
                g.drawOval(PosX - offset, (y + pasy - 20) * echy, larg, 20 * echy);
                g.drawString(Mid$(datewedd, 1, BrarifenFrame.echzprenom), PosX - offset + 2, PosY + 63);
                if (trait2cja > 0) {
                    g.drawLine(PosX - offset, (y + pasy - 10) * echy, trait2cja - offset, (y + pasy - 10) * echy);
                }
                break;
            case "1af":
                // "1af" and "af" clear no spouse chain, since no spouses are drawn for the row
                // below them.
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 10) * echy);
                traitaf = PosX + demilarg;
                break;
            case "af":
                g.drawLine(PosX - offset + demilarg, y * echy, PosX - offset + demilarg, (y - 5) * echy);
                g.drawLine(PosX - offset + demilarg, (y - 5) * echy, traitaf - offset, (y - 5) * echy);
                break;
            default:
                // Any lien not listed, such as "indiv", which only traceA handles, shows a message
                // box once per box drawn.
                MsgBox("cas non pris en compte", MsgBoxStyle.OkOnly, "BRARIFEN");
                break;
        }

        return true;

    }

    /**
     * Draws the spouses of oncle in row 3*pasy-10 and their children in row 4*pasy-20, expanding
     * each child with imprimecousin, then each spouse's other families in row 3*pasy-30. xi is
     * oncle's column on entry and the last column used on return. Example entering at 5 with one
     * wife and three unmarried children: the wife and first child go in column 5, the others in 6
     * and 7, and 7 is returned.
     */
    public int imprimeuncle(Graphics g, int oncle, int xi) {

        int i, j, k, famconj, conjoint;

        for (i = 1; i <= 4; i++) {
            if (fams[oncle][i] != 0) {
                // The first family shares oncle's own column, and each further family starts a new
                // column.
                if (i > 1) {
                    xi = xi + 1;
                }
                // The partner is the wife when oncle is "M" and the husband otherwise.
                if (sex[oncle].equals("M")) {
                    traceIndividu(g, wife[fams[oncle][i]], xi, 3 * pasy - 10, "cju", fams[oncle][i]);
                    conjoint = wife[fams[oncle][i]];
                } else {
                    traceIndividu(g, husb[fams[oncle][i]], xi, 3 * pasy - 10, "cju", fams[oncle][i]);
                    conjoint = husb[fams[oncle][i]];
                }
                if (chil[fams[oncle][i]][1] != 0) {
                    traceIndividu(g, chil[fams[oncle][i]][1], xi, 4 * pasy - 20, "aine", 0);
                    xi = imprimecousin(g, chil[fams[oncle][i]][1], xi);
                }
                for (j = 2; j <= 25; j++) {

                    if (chil[fams[oncle][i]][j] != 0) {
                        xi = xi + 1;
                        traceIndividu(g, chil[fams[oncle][i]][j], xi, 4 * pasy - 20, "fils", 0);
                        xi = imprimecousin(g, chil[fams[oncle][i]][j], xi);
                    } else {
                        j = 25;
                    }
                }

                // The partner's other families, skipping the one just drawn, each get a new column
                // followed by their children; a 0 entry ends the scan through j = 8.
                for (j = 1; j <= 4; j++) {
                    famconj = fams[conjoint][j];
                    if (famconj != 0) {
                        if (famconj != fams[oncle][i]) {
                            xi = xi + 1;
                            if (sex[conjoint].equals("M")) {
                                traceIndividu(g, wife[famconj], xi, 3 * pasy - 30, "2cju", famconj);
                            } else {
                                traceIndividu(g, husb[famconj], xi, 3 * pasy - 30, "2cju", famconj);
                            }
                            if (chil[famconj][1] != 0) {
                                traceIndividu(g, chil[famconj][1], xi, 4 * pasy - 20, "aine", 0);
                                xi = imprimecousin(g, chil[famconj][1], xi);
                            }
                            for (k = 2; k <= 25; k++) {

                                if (chil[famconj][k] != 0) {
                                    xi = xi + 1;
                                    traceIndividu(g, chil[famconj][k], xi, 4 * pasy - 20, "fils", 0);
                                    xi = imprimecousin(g, chil[famconj][k], xi);
                                } else {
                                    k = 25;
                                }
                            }

                        }
                    } else {
                        j = 8;
                    }
                }
            } else {
                i = 8;
            }
        }

        return xi;
    }

    /**
     * Same walk as imprimeuncle, two levels lower: spouses at 5*pasy-20, the spouses' other
     * partners at 5*pasy-40, and children at 6*pasy-30, expanded by imprimeneveu. With pasy 120
     * these rows are 580, 560 and 690.
     */
    public int imprimecousin(Graphics g, int cousin, int xi) {

        int i, j, k, famconj, conjoint;

        // Reads at most four families and stops at the first 0.
        for (i = 1; i <= 4; i++) {
            if (fams[cousin][i] != 0) {
                if (i > 1) {
                    xi = xi + 1;
                }
                if (sex[cousin].equals("M")) {
                    traceIndividu(g, wife[fams[cousin][i]], xi, 5 * pasy - 20, "cjc", fams[cousin][i]);
                    conjoint = wife[fams[cousin][i]];
                } else {
                    traceIndividu(g, husb[fams[cousin][i]], xi, 5 * pasy - 20, "cjc", fams[cousin][i]);
                    conjoint = husb[fams[cousin][i]];
                }
                if (chil[fams[cousin][i]][1] != 0) {
                    traceIndividu(g, chil[fams[cousin][i]][1], xi, 6 * pasy - 30, "1neveu", 0);
                    xi = imprimeneveu(g, chil[fams[cousin][i]][1], xi);
                }
                for (j = 2; j <= 25; j++) {

                    if (chil[fams[cousin][i]][j] != 0) {
                        xi = xi + 1;
                        traceIndividu(g, chil[fams[cousin][i]][j], xi, 6 * pasy - 30, "neveu", 0);
                        xi = imprimeneveu(g, chil[fams[cousin][i]][j], xi);
                    } else {
                        j = 25;
                    }
                }

                for (j = 1; j <= 4; j++) {
                    famconj = fams[conjoint][j];
                    if (famconj != 0) {
                        if (famconj != fams[cousin][i]) {
                            xi = xi + 1;
                            if (sex[conjoint].equals("M")) {
                                traceIndividu(g, wife[famconj], xi, 5 * pasy - 40, "2cjc", famconj);
                            } else {
                                traceIndividu(g, husb[famconj], xi, 5 * pasy - 40, "2cjc", famconj);
                            }
                            if (chil[famconj][1] != 0) {
                                traceIndividu(g, chil[famconj][1], xi, 6 * pasy - 30, "1neveu", 0);
                                xi = imprimeneveu(g, chil[famconj][1], xi);
                            }
                            for (k = 2; k <= 25; k++) {

                                if (chil[famconj][k] != 0) {
                                    xi = xi + 1;
                                    traceIndividu(g, chil[famconj][k], xi, 6 * pasy - 30, "neveu", 0);
                                    xi = imprimeneveu(g, chil[famconj][k], xi);

                                } else {
                                    k = 25;
                                }
                            }

                        }
                    } else {
                        j = 8;
                    }
                }
            } else {
                i = 8;
            }
        }
        return xi;
    }

    /**
     * Same walk again: spouses at 7*pasy-30, other partners at 7*pasy-50, and children at
     * 8*pasy-40, expanded by imprimearrneveu.
     */
    public int imprimeneveu(Graphics g, int neveu, int xi) {

        int i, j, k, famconj, conjoint;

        for (i = 1; i <= 4; i++) {
            if (fams[neveu][i] != 0) {
                if (i > 1) {
                    xi = xi + 1;
                }
                if (sex[neveu].equals("M")) {
                    traceIndividu(g, wife[fams[neveu][i]], xi, 7 * pasy - 30, "cjn", fams[neveu][i]);
                    conjoint = wife[fams[neveu][i]];
                } else {
                    traceIndividu(g, husb[fams[neveu][i]], xi, 7 * pasy - 30, "cjn", fams[neveu][i]);
                    conjoint = husb[fams[neveu][i]];
                }
                if (chil[fams[neveu][i]][1] != 0) {
                    traceIndividu(g, chil[fams[neveu][i]][1], xi, 8 * pasy - 40, "1pf", 0);
                    xi = imprimearrneveu(g, chil[fams[neveu][i]][1], xi);
                }
                for (j = 2; j <= 25; j++) {

                    if (chil[fams[neveu][i]][j] != 0) {
                        xi = xi + 1;
                        traceIndividu(g, chil[fams[neveu][i]][j], xi, 8 * pasy - 40, "pf", 0);
                        xi = imprimearrneveu(g, chil[fams[neveu][i]][j], xi);
                    } else {
                        j = 25;
                    }
                }

                for (j = 1; j <= 4; j++) {
                    famconj = fams[conjoint][j];
                    if (famconj != 0) {
                        if (famconj != fams[neveu][i]) {
                            xi = xi + 1;
                            if (sex[conjoint].equals("M")) {
                                traceIndividu(g, wife[famconj], xi, 7 * pasy - 50, "2cjn", famconj);
                            } else {
                                traceIndividu(g, husb[famconj], xi, 7 * pasy - 50, "2cjn", famconj);
                            }
                            if (chil[famconj][1] != 0) {
                                traceIndividu(g, chil[famconj][1], xi, 8 * pasy - 40, "1pf", 0);
                                xi = imprimearrneveu(g, chil[famconj][1], xi);
                            }
                            for (k = 2; k <= 25; k++) {

                                if (chil[famconj][k] != 0) {
                                    xi = xi + 1;
                                    traceIndividu(g, chil[famconj][k], xi, 8 * pasy - 40, "pf", 0);
                                    xi = imprimearrneveu(g, chil[famconj][k], xi);

                                } else {
                                    k = 25;
                                }
                            }
                        }

                    } else {
                        j = 8;
                    }
                }
            } else {
                i = 8;
            }
        }
        return xi;
    }

    /**
     * The last expanding level: spouses at 9*pasy-40, other partners at 9*pasy-60, and children at
     * 10*pasy-50, the lowest row. With pasy 120 that row starts at 1150 and its boxes end at 1250,
     * inside the 3500-pixel frame.
     */
    public int imprimearrneveu(Graphics g, int arneveu, int xi) {

        int i, j, k, famconj, conjoint;

        for (i = 1; i <= 4; i++) {
            if (fams[arneveu][i] != 0) {
                if (i > 1) {
                    xi = xi + 1;
                }
                if (sex[arneveu].equals("M")) {
                    traceIndividu(g, wife[fams[arneveu][i]], xi, 9 * pasy - 40, "cja", fams[arneveu][i]);
                    conjoint = wife[fams[arneveu][i]];
                } else {
                    traceIndividu(g, husb[fams[arneveu][i]], xi, 9 * pasy - 40, "cja", fams[arneveu][i]);
                    conjoint = husb[fams[arneveu][i]];
                }
                if (chil[fams[arneveu][i]][1] != 0) {
                    traceIndividu(g, chil[fams[arneveu][i]][1], xi, 10 * pasy - 50, "1af", 0);
                    // This call gets no Graphics and cannot draw; it only hands back the column.
                    xi = imprimeararneveu(chil[fams[arneveu][i]][1], xi);
                }
                for (j = 2; j <= 25; j++) {

                    if (chil[fams[arneveu][i]][j] != 0) {
                        xi = xi + 1;
                        traceIndividu(g, chil[fams[arneveu][i]][j], xi, 10 * pasy - 50, "af", 0);
                        xi = imprimeararneveu(chil[fams[arneveu][i]][j], xi);
                    } else {
                        j = 25;
                    }

                }

                for (j = 1; j <= 4; j++) {
                    famconj = fams[conjoint][j];
                    if (famconj != 0) {
                        if (famconj != fams[arneveu][i]) {
                            xi = xi + 1;
                            if (sex[conjoint].equals("M")) {
                                traceIndividu(g, wife[famconj], xi, 9 * pasy - 60, "2cja", famconj);
                            } else {
                                traceIndividu(g, husb[famconj], xi, 9 * pasy - 60, "2cja", famconj);
                            }
                            if (chil[famconj][1] != 0) {
                                traceIndividu(g, chil[famconj][1], xi, 10 * pasy - 50, "1af", 0);
                                xi = imprimeararneveu(chil[famconj][1], xi);
                            }
                            for (k = 2; k <= 25; k++) {

                                if (chil[famconj][k] != 0) {
                                    xi = xi + 1;
                                    traceIndividu(g, chil[famconj][k], xi, 10 * pasy - 50, "af", 0);
                                    xi = imprimeararneveu(chil[famconj][k], xi);

                                } else {
                                    k = 25;
                                }
                            }

                        }
                    } else {
                        j = 8;
                    }
                }
            } else {
                i = 8;
            }
        }
        return xi;
    }

    /**
     * Because xi comes back unchanged, each child in the lowest row takes exactly one column,
     * however many families it has.
     */
    public int imprimeararneveu(int neveu, int xi) {
        // génération suivante non tracée : la position reste inchangée
        return xi;
    }

}

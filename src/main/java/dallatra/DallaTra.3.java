/*
 * Renders one screen of an interactive exercise that minimises a two-variable quadratic with the
 * Fletcher–Reeves method. The screen has a scaled plot with level curves and the iterate path, a
 * panel of values and formulas, and the text of the current solution step. Fields on the applet
 * drive all of it: vrt picks the function variant, and shag and Iter pick the step, with sub-step
 * n of iteration k encoded as shag = n + 11·k. PrSh, slog and Exit choose which answer form or
 * verdict appears. Painting also writes results: some sub-steps compute and store directions, β,
 * step lengths and next points, so later sub-steps depend on earlier ones having been painted.
 */
package dallatra;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 * Applet whose state is read and written directly by the nested panel below, with no accessors:
 * scale, origin, variant, step counters, iterate arrays and Swing controls. The panel and the
 * applet therefore share one set of mutable fields.
 */
public class DallaTra extends JApplet {
    double temp3;
    double temp4;

    // Paints the plot, the reference values and formulas and the current solution step.
    static class Panel_mypaint extends JPanel {
        /**
         * The applet whose fields this panel reads and mutates on every repaint. Painting also
         * shows, hides and moves the applet's text fields, radio buttons and buttons, so the panel
         * only works with the applet that owns those controls.
         */
        private final DallaTra applet;

        /**
         * Only stores the owning applet. Nothing is drawn or computed until Swing calls
         * paintComponent.
         */
        Panel_mypaint(DallaTra applet) {
            this.applet = applet;
        }

        /**
         * Repaints the whole screen from the applet's current state in a fixed order. The plot and
         * iterate path come first, then the formula header, then background bands that cover plot
         * overflow. After that come the value and formula boxes, the current step's text and
         * controls, and finally the Next button, the caption box and the end-of-run summary.
         * Several step branches also store computed results on the applet, so each repaint at such
         * a step writes the same array slots again.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // vibor runs first on every repaint, so any applet state it sets is in place before
            // the scale, origin and step branches below read it.
            applet.vibor();

            int all_x = 0, all_y = 0;
            int otr_x = 0, otr_y = 0;
            int ost_x = 0, ost_y = 0;
            int otr_xx = 0, otr_yy = 0;

            // The four ma_ increments are added, not assigned, on every repaint. A nonzero ma_x
            // raises mash_x again each time the panel is painted, and the same holds for mash_y,
            // X0 and Y0. Every later position depends on these values, so they are settled before
            // anything is drawn.
            applet.mash_x += applet.ma_x;
            applet.mash_y += applet.ma_y;
            applet.X0 += applet.ma_x0;
            applet.Y0 += applet.ma_y0;

            // otr_x, otr_xx, otr_y and otr_yy count the whole scale units that fit between the
            // origin and the left, right, bottom and top edges of the 340 by 283 field whose
            // corner is (XN, YN). For example, X0 = 172, XN = 2 and mash_x = 20 give otr_x = 170 /
            // 20 = 8 and otr_xx = (2 + 340 - 172) / 20 = 8. The scale is cast to int before
            // dividing, so a mash_x or mash_y below 1 gives a zero divisor, and the integer
            // division throws ArithmeticException.
            otr_x = (applet.X0 - applet.XN) / (int) applet.mash_x;
            otr_xx = (applet.XN + 340 - applet.X0) / (int) applet.mash_x;
            otr_y = (applet.YN + 283 - applet.Y0) / (int) applet.mash_y;
            otr_yy = (applet.Y0 - applet.YN) / (int) applet.mash_y;

            // Plot field and axes.
            g.setColor(new Color(255, 255, 255));
            // Every vertical position in this method is written as a literal plus y_top - 67. The
            // layout therefore matches its literals at y_top = 67 and otherwise shifts as one
            // block; this fill starts at y = y_top. The white fill clears the previous plot before
            // the axes and curves are redrawn.
            g.fillRect(2, 67 + applet.y_top - 67, 340, 283);
            g.setColor(Color.black);
            // The vertical axis runs through X0 from one pixel below the top of the field to one
            // pixel above its bottom, and the horizontal axis runs through Y0 across the field's
            // width. Strelka is applied at the top end and at the right end.
            g.drawLine(applet.X0, applet.YN + 1, applet.X0, applet.YN + 283 - 1);
            applet.Strelka(g, applet.X0, applet.YN + 1, 2, false);
            g.drawLine(applet.XN + 1, applet.Y0, applet.XN + 340 - 1, applet.Y0);
            applet.Strelka(g, applet.XN + 340 - 1, applet.Y0, 0, false);
            // Each vrt value from 0 to 11 passes its own fixed set of numbers to Ellips: variant 5
            // passes three and the others pass four. A vrt outside 0–11 draws no curves. The tests
            // are separate ifs, but at most one matches because each compares vrt for equality.
            if (applet.vrt == 0) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 38);
                applet.Ellips(g, 98);
                applet.Ellips(g, -20);
            }
            if (applet.vrt == 1) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 16);
                applet.Ellips(g, 36);
                applet.Ellips(g, 63);
            }
            if (applet.vrt == 2) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 16);
                applet.Ellips(g, 36);
                applet.Ellips(g, 69);
            }
            if (applet.vrt == 3) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 16);
                applet.Ellips(g, 36);
                applet.Ellips(g, 62);
            }
            if (applet.vrt == 4) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 36);
                applet.Ellips(g, 86);
                applet.Ellips(g, 165);
            }
            if (applet.vrt == 5) {
                applet.Ellips(g, 3);
                applet.Ellips(g, 19);
                applet.Ellips(g, 39);
            }
            if (applet.vrt == 6) {
                applet.Ellips(g, 1);
                applet.Ellips(g, 0.25);
                applet.Ellips(g, 0.5625);
                applet.Ellips(g, 0.0625);
            }
            if (applet.vrt == 7) {
                applet.Ellips(g, 5);
                applet.Ellips(g, 12);
                applet.Ellips(g, 22);
                applet.Ellips(g, 40);
            }
            if (applet.vrt == 8) {
                applet.Ellips(g, 1 + 0);
                applet.Ellips(g, 10);
                applet.Ellips(g, 24);
                applet.Ellips(g, 50);
            }
            if (applet.vrt == 9) {
                applet.Ellips(g, 4);
                applet.Ellips(g, 18);
                applet.Ellips(g, 34);
                applet.Ellips(g, 50);
            }
            if (applet.vrt == 10) {
                applet.Ellips(g, 1.7);
                applet.Ellips(g, 1);
                applet.Ellips(g, 0.5);
                applet.Ellips(g, 0.2);
            }
            if (applet.vrt == 11) {
                applet.Ellips(g, 5);
                applet.Ellips(g, 25);
                applet.Ellips(g, 50);
                applet.Ellips(g, 92);
            }
            g.setColor(new Color(0, 0, 220));
            // The blue dot is placed from entry vrt + 1 of I1 and I2, so those arrays need at
            // least vrt + 2 entries, and this code never reads their entry 0. Screen y grows
            // downward, hence Y0 minus the scaled value, and the 3-pixel offsets centre the
            // 6-pixel oval on the point.
            g.fillOval((int) (applet.X0 + applet.mash_x * applet.I1[applet.vrt + 1] - 3), (int) (applet.Y0 - applet.mash_y * applet.I2[applet.vrt + 1] - 3), 6, 6);
            g.setColor(new Color(130, 0, 80));

            // Dashed guide lines run from the starting point x1[0], x2[0] to both axes, with
            // 5-pixel dashes every 10 pixels. Each direction is drawn only when the other
            // coordinate is nonzero. For x1[0] = 3, X0 = 172 and mash_x = 20, the loop limit is
            // 172 + 60 - 6 = 226, so m takes 172, 182, …, 222 and the last dash ends at 230, just
            // short of the point at 232.
            int m = applet.X0;
            if (((applet.x1[0] > 0) & (applet.x2[0] != 0))) {
                for (; m < (int) (applet.X0 + applet.mash_x * applet.x1[0] - 6); m += 10) {
                    g.drawLine(m + 3, (int) (applet.Y0 - applet.mash_y * applet.x2[0]), m + 5 + 3, (int) (applet.Y0 - applet.mash_y * applet.x2[0]));
                }
            }
            // For a negative x1[0], m walks left from X0 and each dash runs from m + 3 back to m -
            // 2. m still equals X0 here because the positive-side loop needs x1[0] > 0 and so
            // cannot have run.
            if (((applet.x1[0] < 0) & (applet.x2[0] != 0))) {
                for (; m > (int) (applet.X0 + applet.mash_x * applet.x1[0]); m -= 10) {
                    g.drawLine(m + 3, (int) (applet.Y0 - applet.mash_y * applet.x2[0]), m - 5 + 3, (int) (applet.Y0 - applet.mash_y * applet.x2[0]));
                }
            }
            // m is reset to Y0 before each vertical loop. The loop walks upward (smaller screen y)
            // for a positive x2[0] and downward for a negative one.
            m = applet.Y0;
            if (((applet.x2[0] > 0) & (applet.x1[0] != 0))) {
                for (; m > (int) (applet.Y0 - applet.mash_y * applet.x2[0]); m -= 10) {
                    g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[0]), m, (int) (applet.X0 + applet.mash_x * applet.x1[0]), m - 5);
                }
            }
            m = applet.Y0;
            if (((applet.x2[0] < 0) & (applet.x1[0] != 0))) {
                for (; m < (int) (applet.Y0 - applet.mash_y * applet.x2[0]); m += 10) {
                    g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[0]), m, (int) (applet.X0 + applet.mash_x * applet.x1[0]), m + 5);
                }
            }
            g.setColor(Color.black);
            g.setFont(new Font("Dialog", Font.PLAIN, 11));
            g.drawString("0", applet.X0 + 4, applet.Y0 + 16);
            // At mas 1.25 or 2, the labels for ±0.5 and ±1 are drawn at fixed pixel positions, and
            // ticks every 0.25 are placed through Xgra and Ygra. These label positions do not use
            // X0, Y0 or mash_x, so changing the origin or scale in this mode means moving them by
            // hand.
            if ((applet.mas == 1.25) | (applet.mas == 2)) {
                g.setFont(new Font("Dialog", Font.PLAIN, 11));
                g.drawString("0.5", 228, 258 + applet.y_top - 67);
                g.drawString("0.5", 178, 190 + applet.y_top - 67);
                g.drawString("- 0.5", 88, 258 + applet.y_top - 67);
                g.drawString("- 0.5", 147, 304 + applet.y_top - 67);
                g.drawString("1", 305, 258 + applet.y_top - 67);
                g.drawString("1", 178, 132 + applet.y_top - 67);
                g.drawString("- 1", 24, 258 + applet.y_top - 67);
                g.drawString("- 1", 152, 334 + applet.y_top - 67);
                double z;
                // Ticks on the horizontal axis run from -1 to 1 in steps of 0.25, nine in all,
                // each 6 pixels tall around the axis line. 0.25 is exact in binary floating point,
                // so the loop lands exactly on 1 and includes it.
                for (z = -1.0; z <= 1; z += 0.25) {
                    g.drawLine(applet.Xgra(z) + 3, applet.Ygra(0) + 68 + 4 + 3 + applet.y_top - 67, applet.Xgra(z) + 3, applet.Ygra(0) + 68 + 4 - 3 + applet.y_top - 67);
                }
                // Ticks on the vertical axis run from -0.75 to 1.25; the strict < 1.5 stops before
                // 1.5.
                for (z = -0.75; z < 1.5; z += 0.25) {
                    g.drawLine(applet.Xgra(0) + 3 + 3, applet.Ygra(z) + 68 + 4 + applet.y_top - 67, applet.Xgra(0) + 3 - 3, applet.Ygra(z) + 68 + 4 + applet.y_top - 67);
                }
            }
            // At mas 8.25, 10.25 or 12.25, the ticks and integer labels follow X0, Y0 and the
            // scale, and span the unit counts computed above.
            if ((applet.mas == 8.25) | (applet.mas == 10.25) | (applet.mas == 12.25)) {
                int z1 = -15, z2 = 15;
                if (applet.vrt == 0) {
                    z2 = 4;
                }
                if ((applet.vrt == 1) | (applet.vrt == 4) | (applet.vrt == 7) | (applet.vrt == 9) | (applet.vrt == 11)) {
                    z2 = 5;
                }
                if (applet.vrt == 8) {
                    z2 = 3;
                }
                if (applet.vrt == 0) {
                    z1 = -5;
                }
                g.setFont(new Font("Dialog", Font.PLAIN, 11));
                // os is the tick stride along the horizontal axis: every unit for variant 0 and
                // every second unit for all other variants.
                if (applet.vrt != 0) {
                    applet.os = 2;
                } else {
                    applet.os = 1;
                }
                for (int i = -otr_x; i <= otr_xx; i += applet.os) {
                    // With stride 2, an even starting value is moved one lower so that ticks land
                    // on odd numbers and never on 0, whose label is drawn beside the origin. For
                    // example, otr_x = 8 gives -9, -7, …, -1, 1, 3, …. The & operators evaluate
                    // all three tests, which has no effect here because none of them has side
                    // effects.
                    if ((i == -otr_x) & (i % 2 == 0) & (applet.vrt != 0)) {
                        i--;
                    }
                    // The last tick is skipped when it would fall right of x = 320, near the
                    // arrowhead at the right end of the axis.
                    if (!(i == otr_xx & applet.X0 + i * applet.mash_x > 320)) {
                        g.drawLine((int) (applet.X0 + i * applet.mash_x), applet.Y0 + 3, (int) (applet.X0 + i * applet.mash_x), applet.Y0 - 3);
                    }
                    // A label is skipped when its left edge would pass x = 320. i = 0 gets no
                    // label because "0" is already drawn beside the origin.
                    if (!(applet.X0 + i * applet.mash_x - 2 > 320)) {
                        if (i != 0) {
                            Templates.drawFormula(g, "" + i, (int) (applet.X0 + i * applet.mash_x - 2), applet.Y0 + 16, new Font("Dialog", Font.PLAIN, 11), Templates.KFontIndex);
                        }
                    }
                }
                // The vertical axis always uses stride 2, with the same odd-number adjustment for
                // an even starting value.
                for (int i = -otr_y; i <= otr_yy; i += 2) {
                    if ((i == -otr_y) & (i % 2 == 0)) {
                        i--;
                    }
                    // Only ticks whose screen y is greater than y_top + 35 are drawn. This keeps
                    // the top of the axis clear for the function formula at y_top + 16 and for the
                    // x2 axis name.
                    if ((int) (applet.Y0 - i * applet.mash_y) > applet.y_top + 35) {
                        // l shifts a label left by its extra width: 3 pixels for values above 9, 5
                        // pixels for values below -9 (which also carry a minus sign), and 0
                        // otherwise. Labels therefore end near X0 - 14.
                        if (i > 9) {
                            applet.l = 3;
                        } else {
                            if (i < -9) {
                                applet.l = 5;
                            } else {
                                applet.l = 0;
                            }
                        }
                        g.drawLine(applet.X0 + 3, (int) (applet.Y0 - i * applet.mash_y), applet.X0 - 3, (int) (applet.Y0 - i * applet.mash_y));
                        if (i != 0) {
                            g.drawString("" + i, applet.X0 - 14 - applet.l, (int) (applet.Y0 - i * applet.mash_y + 3));
                        }
                    }
                }
            }

            // The x2 axis name sits to the right of the vertical axis, except for variant 11,
            // where it moves to the left side.
            if (applet.vrt != 11) {
                applet.Ind_n2(g, "x", "2", applet.X0 + 7, 80 + applet.y_top - 67 - 2, 10);

            } else {
                applet.Ind_n2(g, "x", "2", applet.X0 - 18, 80 + applet.y_top - 67 - 2, 10);
            }
            // The x1 axis name has a fixed x of 326 and sits 8 pixels above the horizontal axis,
            // so it follows Y0 but not X0.
            applet.Ind_n2(g, "x", "1", 326, applet.Y0 - 8, 10);

            // At sub-step 7 of the current iteration (shag = 7 + 11·Iter, for example 18 when Iter
            // = 1), the search direction is computed here. This happens before the step text
            // further down, which prints it in the same call. Iteration 0 passes zeros as the last
            // two arguments of napr1 and napr2.
            if (applet.shag == 7 + applet.Iter * 11) {
                if (applet.Iter == 0) {
                    applet.d1[0] = applet.napr1(applet.x1[0], applet.x2[0], 0, 0);
                    applet.d2[0] = applet.napr2(applet.x1[0], applet.x2[0], 0, 0);
                } else {
                    if (applet.Iter > 0) {
                        // x11 takes bet[Iter - 1]. x22 takes d1[Iter - 1] for the napr1 call and
                        // is then overwritten with d2[Iter - 1] for napr2, so the order of these
                        // lines matters: each component is paired with its own previous component.
                        // bet[Iter - 1] is written only by the sub-step-6 branch on a correct
                        // answer, so sub-step 6 must have been painted that way first.
                        applet.x11 = applet.bet[applet.Iter - 1];
                        applet.x22 = applet.d1[applet.Iter - 1];
                    }
                    applet.d1[applet.Iter] = applet.napr1(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x11, applet.x22);
                    if (applet.Iter > 0)applet.x22 = applet.d2[applet.Iter - 1];
                    applet.d2[applet.Iter] = applet.napr2(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x11, applet.x22);
                }
            }
            // During sub-steps 7 to 10, a segment is drawn from x^Iter to the point whose plot
            // coordinates are d1[Iter], d2[Iter]. A second line one pixel lower makes it two
            // pixels thick.
            if ((applet.shag == 7 + applet.Iter * 11) | (applet.shag == 8 + applet.Iter * 11) | (applet.shag == 9 + applet.Iter * 11) | (applet.shag == 10 + applet.Iter * 11)) {

                g.setColor(new Color(0, 0, 80));
                g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[applet.Iter]), (int) (applet.Y0 - applet.mash_y * applet.x2[applet.Iter]), (int) (applet.X0 + applet.mash_x * applet.d1[applet.Iter]), (int) (applet.Y0 - applet.mash_y * applet.d2[applet.Iter]));
                // Построение жирной линии
                g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[applet.Iter]), (int) (applet.Y0 - applet.mash_y * applet.x2[applet.Iter] + 1), (int) (applet.X0 + applet.mash_x * applet.d1[applet.Iter]), (int) (applet.Y0 - applet.mash_y * applet.d2[applet.Iter] + 1));

                // Позиционирование текста.
                int r1 = 0, r2 = 0;
                // r1 and r2 are fixed label positions for the d label, set per variant for
                // iterations 0 and 1 only. For Iter of 2 or more, both stay 0, which puts the
                // label at x = 0, y = y_top - 67.
                if (applet.Iter == 0) {
                    if (applet.vrt == 0) {
                        r1 = 205;
                        r2 = 138;
                    }
                    if (applet.vrt == 1) {
                        r1 = 98;
                        r2 = 273;
                    }
                    if (applet.vrt == 2) {
                        r1 = 77;
                        r2 = 157;
                    }
                    if (applet.vrt == 3) {
                        r1 = 280;
                        r2 = 205;
                    }
                    if (applet.vrt == 4) {
                        r1 = 280;
                        r2 = 195;
                    }
                    if (applet.vrt == 5) {
                        r1 = 255;
                        r2 = 165;
                    }
                    if (applet.vrt == 6) {
                        r1 = 78;
                        r2 = 142;
                    }
                    if (applet.vrt == 7) {
                        r1 = 75;
                        r2 = 191;
                    }
                    if (applet.vrt == 8) {
                        r1 = 130;
                        r2 = 143;
                    }
                    if (applet.vrt == 9) {
                        r1 = 70;
                        r2 = 268;
                    }
                    if (applet.vrt == 10) {
                        r1 = 283;
                        r2 = 170;
                    }
                    if (applet.vrt == 11) {
                        r1 = 223;
                        r2 = 298;
                    }
                }
                if (applet.Iter == 1) {
                    if (applet.vrt == 0) {
                        r1 = 215;
                        r2 = 185;
                    }
                    if (applet.vrt == 1) {
                        r1 = 295;
                        r2 = 295;
                    }
                    if (applet.vrt == 2) {
                        r1 = 167;
                        r2 = 227;
                    }
                    if (applet.vrt == 3) {
                        r1 = 225;
                        r2 = 261;
                    }
                    if (applet.vrt == 4) {
                        r1 = 195;
                        r2 = 233;
                    }
                    if (applet.vrt == 5) {
                        r1 = 160;
                        r2 = 190;
                    }
                    if (applet.vrt == 6) {
                        r1 = 180;
                        r2 = 255;
                    }
                    if (applet.vrt == 7) {
                        r1 = 100;
                        r2 = 223;
                    }
                    if (applet.vrt == 8) {
                        r1 = 236;
                        r2 = 215;
                    }
                    if (applet.vrt == 9) {
                        r1 = 125;
                        r2 = 226;
                    }
                    if (applet.vrt == 10) {
                        r1 = 177;
                        r2 = 267;
                    }
                    if (applet.vrt == 11) {
                        r1 = 185;
                        r2 = 278;
                    }
                }
                applet.Ind_v(g, "d", " " + applet.Iter, r1, r2 + applet.y_top - 67);
            }
            // At sub-step 11, the next point x^{Iter+1} is computed from x^Iter, d^Iter and
            // t_shag[Iter]. t_shag[Iter] is stored only by the sub-step-10 branch, so that step
            // must be painted first. k2 becomes Iter + 1, which extends the drawn path by one
            // segment.
            if (applet.shag == 11 + applet.Iter * 11) {
                applet.x1[applet.Iter + 1] = applet.tochka1(applet.x1[applet.Iter], applet.d1[applet.Iter], applet.t_shag[applet.Iter]);
                applet.x2[applet.Iter + 1] = applet.tochka2(applet.x2[applet.Iter], applet.d2[applet.Iter], applet.t_shag[applet.Iter]);
                applet.k2 = applet.Iter + 1;
            }
            // k2 is the number of path segments; segment jj joins point jj to point jj + 1. The x1
            // and x2 arrays therefore need k2 + 1 filled entries.
            int jj;
            for (jj = 0; jj < applet.k2; jj++) {
                g.setColor(new Color(0, 0, 80));
                g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[jj]), (int) (applet.Y0 - applet.mash_y * applet.x2[jj]), (int) (applet.X0 + applet.mash_x * applet.x1[jj + 1]), (int) (applet.Y0 - applet.mash_y * applet.x2[jj + 1]));
            }
            // Every point from 0 to k2 inclusive gets a red dot and a label. The label offset
            // depends on the point's quadrant: right and above when both coordinates are
            // non-negative, right and below when x2 is negative, and 10 pixels left for the
            // upper-left quadrant.
            for (jj = 0; jj <= applet.k2; jj++) {
                g.setColor(Color.red);
                g.fillOval((int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3), 6, 6);
                int r1 = 0, r2 = 0;
                if ((applet.x1[jj] >= 0) & (applet.x2[jj] >= 0)) {
                    r1 = 10;
                    r2 = -2;
                }
                if ((applet.x1[jj] >= 0) & (applet.x2[jj] < 0)) {
                    r1 = 10;
                    r2 = 15;
                }
                if ((applet.x1[jj] < 0) & (applet.x2[jj] >= 0)) {
                    r1 = -10;
                    r2 = -2;
                }
                if ((applet.x1[jj] < 0) & (applet.x2[jj] < 0)) {
                    r1 = 6;
                    r2 = 15;
                }
                // These shift single labels by fixed pixel amounts for particular variants: point
                // 1 in variants 7 and 2, and point 2 in variant 11.
                if ((applet.vrt == 7) & (jj == 1)) {
                    r1 = r1 + 15;
                }
                if ((applet.vrt == 2) & (jj == 1)) {
                    r2 = r2 + 20;
                    r1 = r1 + 5;
                }
                if ((applet.vrt == 11) & (jj == 2)) {
                    r2 = r2 + 20;
                }
                // Once Exit is 1, point 2 is labelled "x* = x2" instead of with its index. Every
                // other point keeps its index, prefixed with a space.
                if ((applet.Exit == 1) && (jj == 2)) {
                    applet.Ind_v(g, "x", "*", (int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3 + r1), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3 + r2));
                    g.drawString("=", (int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3 + r1 + 15), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3 + r2));
                    applet.Ind_v(g, "x", "2", (int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3 + r1 + 26), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3 + r2));
                } else {
                    applet.Ind_v(g, "x", " " + jj, (int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3 + r1), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3 + r2));
                }

            }

            g.setColor(new Color(0, 0, 220));
            g.setFont(new Font("Dialog", Font.BOLD, 12));

            // Each function formula is plain text with gaps. Its subscript 1s and 2s and
            // superscript 2s are drawn separately in a 10-point font at hand-fitted x positions:
            // subscripts at y 87 and superscripts at y 77, both shifted by y_top - 67. Changing
            // the text or the font means moving those positions too. Variant 0 first blanks a
            // small white rectangle inside the plot.
            if (applet.vrt == 0) {
                g.setColor(new Color(255, 255, 255));
                g.fillRect(124, 68 + applet.y_top - 67, 39, 25);
                g.setColor(new Color(0, 0, 220));
                g.drawString("f(x) =10x   - 15x   + x   - 10x", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 56, 87 + applet.y_top - 67);
                g.drawString("2", 57, 77 + applet.y_top - 67);
                g.drawString("1", 93, 87 + applet.y_top - 67);
                g.drawString("2", 119, 87 + applet.y_top - 67);
                g.drawString("2", 120, 77 + applet.y_top - 67);
                g.drawString("2", 157, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 1) {
                g.drawString("f(x) = x   - 4x   + 3x   - 3x", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 75, 87 + applet.y_top - 67);
                g.drawString("2", 108, 87 + applet.y_top - 67);
                g.drawString("2", 109, 77 + applet.y_top - 67);
                g.drawString("2", 138, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 2) {
                g.drawString("f(x) = x   - 3x   + 2x   - 4x", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 75, 87 + applet.y_top - 67);
                g.drawString("2", 108, 87 + applet.y_top - 67);
                g.drawString("2", 109, 77 + applet.y_top - 67);
                g.drawString("2", 138, 87 + applet.y_top - 67);

            }

            // Variants 3, 5, 10 and 11 start their formula further right, at x 190, 195, 225 and
            // 150, with their index positions shifted to match.
            if (applet.vrt == 3) {
                g.drawString("f(x) = x   - 5x   + 5x   + 9x", 190, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 230, 87 + applet.y_top - 67);
                g.drawString("2", 231, 77 + applet.y_top - 67);
                g.drawString("1", 260, 87 + applet.y_top - 67);
                g.drawString("2", 293, 87 + applet.y_top - 67);
                g.drawString("2", 294, 77 + applet.y_top - 67);
                g.drawString("2", 325, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 4) {
                g.drawString("f(x) = 3x   + 10x   + 7x   - 10x", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 52, 87 + applet.y_top - 67);
                g.drawString("2", 53, 77 + applet.y_top - 67);
                g.drawString("1", 92, 87 + applet.y_top - 67);
                g.drawString("2", 125, 87 + applet.y_top - 67);
                g.drawString("2", 126, 77 + applet.y_top - 67);
                g.drawString("2", 162, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 5) {
                g.drawString("f(x) = 5x   - 10x   + x   - 2x", 195, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 242, 87 + applet.y_top - 67);
                g.drawString("2", 243, 77 + applet.y_top - 67);
                g.drawString("1", 279, 87 + applet.y_top - 67);
                g.drawString("2", 305, 87 + applet.y_top - 67);
                g.drawString("2", 306, 77 + applet.y_top - 67);
                g.drawString("2", 335, 87 + applet.y_top - 67);

            }

            // The formulas for variants 6 to 11 contain a product x1·x2, so their index lists
            // carry an extra subscript 1 and 2 for it.
            if (applet.vrt == 6) {
                g.drawString("f(x) = x   - x  x   + x ", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 68, 87 + applet.y_top - 67);
                g.drawString("2", 82, 87 + applet.y_top - 67);
                g.drawString("2", 109, 77 + applet.y_top - 67);
                g.drawString("2", 108, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 7) {
                g.drawString("f(x) = x   + 2x  x   + 3x   + 2x ", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 78, 87 + applet.y_top - 67);
                g.drawString("2", 91, 87 + applet.y_top - 67);
                g.drawString("2", 125, 77 + applet.y_top - 67);
                g.drawString("2", 124, 87 + applet.y_top - 67);
                g.drawString("2", 157, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 8) {
                g.drawString("f(x) = 3x   - x  x   + x   - 4x   + 2x ", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 52, 87 + applet.y_top - 67);
                g.drawString("2", 53, 77 + applet.y_top - 67);
                g.drawString("1", 75, 87 + applet.y_top - 67);
                g.drawString("2", 88, 87 + applet.y_top - 67);
                g.drawString("2", 114, 87 + applet.y_top - 67);
                g.drawString("2", 115, 77 + applet.y_top - 67);
                g.drawString("1", 144, 87 + applet.y_top - 67);
                g.drawString("2", 177, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 9) {
                g.drawString("f(x) = x   - x  x   + 3x   + x   + 6x ", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 67, 87 + applet.y_top - 67);
                g.drawString("2", 81, 87 + applet.y_top - 67);
                g.drawString("2", 114, 87 + applet.y_top - 67);
                g.drawString("2", 115, 77 + applet.y_top - 67);
                g.drawString("1", 140, 87 + applet.y_top - 67);
                g.drawString("2", 173, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 10) {
                g.drawString("f(x) = x  + x  x  + 2 x", 225, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 265, 87 + applet.y_top - 67);
                g.drawString("2", 265, 77 + applet.y_top - 67);
                g.drawString("1", 287, 87 + applet.y_top - 67);
                g.drawString("2", 300, 87 + applet.y_top - 67);
                g.drawString("2", 334, 87 + applet.y_top - 67);
                g.drawString("2", 335, 77 + applet.y_top - 67);

            }

            if (applet.vrt == 11) {
                g.drawString("f(x) = 5x   + 4x  x   + 2x   - 7x   - 8x ", 150, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 197, 87 + applet.y_top - 67);
                g.drawString("2", 198, 77 + applet.y_top - 67);
                g.drawString("1", 229, 87 + applet.y_top - 67);
                g.drawString("2", 243, 87 + applet.y_top - 67);
                g.drawString("2", 276, 87 + applet.y_top - 67);
                g.drawString("2", 277, 77 + applet.y_top - 67);
                g.drawString("1", 306, 87 + applet.y_top - 67);
                g.drawString("2", 336, 87 + applet.y_top - 67);

            }

            g.setColor(new Color(0, 0, 220));
            g.setFont(new Font("Dialog", Font.BOLD, 12));

            // The light background is painted over everything outside the plot field after the
            // plot has been drawn. This covers dashes, labels and path segments that ran past the
            // field edges; painting it before the plot would leave them visible.
            g.setColor(new Color(247, 247, 255));
            g.fillRect(0, 350 + applet.y_top - 67, 370, 225);

            g.fillRect(0, 0 + applet.y_top - 67, 3, 474);
            g.fillRect(0, 0 + applet.y_top - 67, 539, 68);

            // The column from x = 343 to the right is covered too, so nothing from the plot shows
            // beyond the frame at x = 342.
            g.fillRect(343, applet.y_top - 67, 200, 474);
            // Draw the titles.
            g.setColor(Templates.KColorTitle);
            g.setFont(Templates.KFontTitle);

            // The heading lines at y 43 use no y_top shift, unlike the rest of the layout.
            g.drawString("Задача:  ", 8, 43);
            g.drawString("Графическая иллюстрация:", 8, 65 + applet.y_top - 67);
            g.drawString(" Величины:", 360, 65 + applet.y_top - 67);
            g.drawString(" Формулы:  ", 360, 188 + applet.y_top - 67);
            g.drawString("Решение:  ", 8, 368 + applet.y_top - 67);
            g.drawString(" Масштаб:  ", 360, 185 + applet.y_top - 67 + 115 + 17);

            // Write the current task title
            g.setColor(new Color(0, 0, 80));
            g.setFont(new Font("Dialog", Font.BOLD, 14));
            g.drawString("Найти минимум функции f(x) методом Флетчера-Ривса", 78, 43);

            // Draw the graphical areas.
            g.setColor(new Color(255, 255, 255));
            // White fills for the values, formulas, scale and solution boxes come first, then
            // their frames, so the fills cannot hide the frame lines.
            g.fillRect(360, 67 + applet.y_top - 67, 155, 105);
            g.fillRect(360, 190 + applet.y_top - 67, 155, 110);
            g.fillRect(360, 185 + applet.y_top - 67 + 115 + 20, 155, 30);
            g.fillRect(2, 370 + applet.y_top - 67, 514, 145);

            // Draw the frames.
            g.setColor(new Color(157, 187, 255));
            g.drawRect(2, 67 + applet.y_top - 67, 340, 283);
            g.drawRect(360, 67 + applet.y_top - 67, 155, 105);
            g.drawRect(360, 190 + applet.y_top - 67, 155, 110);
            g.drawRect(360, 185 + applet.y_top - 67 + 115 + 20, 155, 30);
            g.drawRect(2, 370 + applet.y_top - 67, 514, 145);

            // Solution text and formulas.

            g.setColor(Templates.ColorText);
            g.setFont(Templates.FontFormulaText);
            String s = " = ( " + applet.x1[0] + " ; " + applet.x2[0] + " )";
            if (applet.shag == 0) {
                // The red arrow marks the value or formula the current step uses; here it marks
                // the starting point at step 0.
                applet.Strelka_Red(g, 368, 84 + applet.y_top - 67);
            }
            Templates.drawFormula(g, "x^{0} = ( " + applet.normalize(applet.x1[0]) + " ; " + applet.normalize(applet.x2[0]) + " )^{T}", 368, 84 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setColor(Templates.ColorText);
            // The words after the formula are placed by measuring a copy of it without the ^{}
            // markup, "x0 = (…)T ", in the formula font. If the formula text changes, this copy
            // must change with it, or the words will overlap or drift.
            g.drawString("- нач.", 368 + (g.getFontMetrics(Templates.FontFormulaText)).stringWidth("x0 = ( " + applet.normalize(applet.x1[0]) + " ; " + applet.normalize(applet.x2[0]) + " )T "), 84 + applet.y_top - 67);
            g.drawString("точка", 368 + (g.getFontMetrics(Templates.FontFormulaText)).stringWidth("x0 = ( " + applet.normalize(applet.x1[0]) + " ; " + applet.normalize(applet.x2[0]) + " )T - "), 98 + applet.y_top - 67);

            // ε1 is marked at sub-step 4 and ε2 at sub-step 13 of the current iteration, and only
            // while Exit is 0.
            if ((applet.shag == 4 + applet.Iter * 11) & (applet.Exit == 0)) {
                applet.Strelka_Red(g, 368, 104 + applet.y_top - 67);
            }
            Templates.drawFormula(g, "ε_{1} = " + applet.Epsilo1, 368, 104 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setColor(Templates.ColorText);
            if ((applet.shag == 13 + applet.Iter * 11) & (applet.Exit == 0)) {
                applet.Strelka_Red(g, 368, 129 + applet.y_top - 67);
            }
            Templates.drawFormula(g, "ε_{2} = " + applet.Epsilo2, 368, 129 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setFont(Templates.FontFormulaText);
            g.setColor(Templates.ColorText);
            // Two short strokes join ε1 and ε2 to the shared words "малые числа" ("small
            // numbers").
            g.drawLine(427, 99 + applet.y_top - 67, 436, 108 + applet.y_top - 67);
            g.drawLine(428, 123 + applet.y_top - 67, 435, 116 + applet.y_top - 67);
            g.drawString("малые", 443, 112 + applet.y_top - 67);
            g.drawString("числа", 443, 127 + applet.y_top - 67);
            // M = 10 is marked at sub-step 5, where k is compared with it. The trailing words are
            // placed by the width of "M = 10 " and "M = 10 - ".
            if (applet.shag == 5 + applet.Iter * 11) {
                applet.Strelka_Red(g, 368, 150 + applet.y_top - 67);
            }
            g.drawString("\u041c = 10", 368, 150 + applet.y_top - 67);
            g.setColor(Templates.ColorText);
            g.drawString("- предельное", 368 + (g.getFontMetrics(Templates.FontFormulaText)).stringWidth("M = 10 "), 150 + applet.y_top - 67);
            g.drawString("число итераций", 368 + (g.getFontMetrics(Templates.FontFormulaText)).stringWidth("M = 10 - "), 166 + applet.y_top - 67);

            // The four formula lines are marked at the steps that apply them: the update rule at
            // sub-step 11, d^0 at step 7 of iteration 0, the general d^k at step 7 of later
            // iterations, and β at step 6 of later iterations after a correct answer.
            if (applet.shag == 11 + applet.Iter * 11) {
                applet.Strelka_Red(g, 370, 208 + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}d^{k}", 370, 208 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            // & binds tighter than |, so this reads shag == 7 or (shag == 6 and PrSh == 1). shag
            // values 6 and 7 occur only in iteration 0, so d^0 is marked at its computing step and
            // at the preceding choice once that choice was judged correct.
            if ((applet.shag == 7) | (applet.shag == 6) & (applet.PrSh == 1)) {
                applet.Strelka_Red(g, 370, 228 + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "d^{0} = -∇f( x^{0} )", 370, 228 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            if ((applet.shag == 7 + applet.Iter * 11) & (applet.shag != 7)) {
                applet.Strelka_Red(g, 370, 248 + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "d^{k} = -∇f( x^{k} ) + β_{k-1}d^{k-1}", 370, 248 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            // sm shifts the β block vertically. It is an applet field that later step branches
            // reassign for their own layouts, so it is set again right before each use.
            applet.sm = -5;
            if ((applet.shag == 6 + applet.Iter * 11) & (applet.shag != 6) & (applet.PrSh == 1)) {
                applet.Strelka_Red(g, 370, 282 + applet.sm + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "β_{k-1} =", 370, 288 + applet.sm + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.drawLine(407, 282 + applet.sm + applet.y_top - 67, 495, 282 + applet.sm + applet.y_top - 67);
            Templates.drawFormula(g, "|| ∇f ( x^{k}) ||^{2}", 410, 277 + applet.sm + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            Templates.drawFormula(g, "|| ∇f ( x^{k-1}) ||^{2}", 407, 297 + applet.sm + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            // F2 measures text in the solution font. The many prefix strings measured below are
            // plain copies of the drawn text, used to find where indices, fields and following
            // words go.
            FontMetrics F2 = g.getFontMetrics(Templates.KFontText);
            // Entry fields 1–6 and the check button appear only at step 1 with slog 2. At step 1
            // with a lower slog they are left as they were, and at every other step they are
            // hidden.
            if (applet.shag == 1) {
                if (applet.slog == 2) {
                    applet.jTextField1.setVisible(true);
                    applet.jTextField2.setVisible(true);
                    applet.jTextField3.setVisible(true);
                    applet.jTextField4.setVisible(true);
                    applet.jTextField5.setVisible(true);
                    applet.jTextField6.setVisible(true);
                    applet.jBtnProv.setVisible(true);
                    // The check button is moved every time it is shown here, because later steps
                    // place the same button elsewhere.
                    applet.jBtnProv.setLocation(204, 427 + applet.y_top - 67);
                }
            } else {
                applet.jTextField1.setVisible(false);
                applet.jTextField2.setVisible(false);
                applet.jTextField3.setVisible(false);
                applet.jTextField4.setVisible(false);
                applet.jTextField5.setVisible(false);
                applet.jTextField6.setVisible(false);
                applet.jBtnProv.setVisible(false);
            }

            // Fields 7 and 8 serve two steps. At sub-step 12 with slog above 1, only field 7 is
            // shown, for one value. At sub-step 3 with slog above 0, both are shown, for the two
            // gradient components. Any other state hides both.
            if ((((applet.shag == 3 + applet.Iter * 11) & (applet.slog > 0)) | ((applet.shag == 12 + applet.Iter * 11) & (applet.slog > 1)))) {

                if (((applet.shag == 12 + applet.Iter * 11) & (applet.slog > 1))) {
                    applet.jTextField7.setVisible(true);
                    applet.jTextField8.setVisible(false);
                } else {
                    if (applet.slog > 0) {
                        applet.jTextField7.setVisible(true);
                        applet.jTextField8.setVisible(true);
                    }
                }
            } else {
                applet.jTextField7.setVisible(false);
                applet.jTextField8.setVisible(false);
            }

            // The three radio buttons are shown at the choice sub-steps 4, 5, 6, 8 and 13. At
            // sub-step 6 of later iterations, the third button is hidden again further down in the
            // same call.
            if (((applet.shag == 4 + applet.Iter * 11) | (applet.shag == 5 + applet.Iter * 11) | (applet.shag == 6 + applet.Iter * 11) | (applet.shag == 13 + applet.Iter * 11) | (applet.shag == 8 + applet.Iter * 11))) {
                applet.jRadioButton1.setVisible(true);
                applet.jRadioButton2.setVisible(true);
                applet.jRadioButton3.setVisible(true);
            } else {
                applet.jRadioButton1.setVisible(false);
                applet.jRadioButton2.setVisible(false);
                applet.jRadioButton3.setVisible(false);
            }
            g.setFont(Templates.KFontHelp);
			g.setColor(Templates.ColorHelp);
            // The rounding hint appears under the same conditions that show entry fields, so typed
            // answers are expected rounded to three decimals.
            if ((applet.shag == 1 && applet.slog == 2) || (applet.shag == 3 + applet.Iter * 11 && applet.slog > 0) || (applet.shag == 12 + applet.Iter * 11 && applet.slog > 1)) {
                g.setFont(new Font("Dialog", Font.PLAIN, 12));
                g.drawString("Округление происходит до третьего знака после запятой.", 90, 510 + applet.y_top - 67);
            }

            g.setFont(Templates.KFontText);
			g.setColor(Templates.ColorText);
			// shag -1 is the intro screen and shows slog + 1 as the difficulty level. Each step
			// branch sets Proverka to 0 while an answer is still needed and to 1 once the step may
			// be left; at the end of this method, 1 enables the Next button.
			if (applet.shag == -1) {
				g.drawString("Уровень сложности упражнения: " + (applet.slog + 1) + ".", 30, 395 + applet.y_top - 67);
				g.drawString("При нажатии кнопки \"Обновить\" происходит смена варианта.", 30, 395 + applet.y_top - 67 + 30);
				applet.Proverka = 1;
			}

            // Step 0, numbered "0.0", states the starting point from x1[Iter] and x2[Iter]; it
            // needs no answer.
            if (applet.shag == 0) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString("0.0", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				applet.Proverka = 1;
				g.drawString("Построим линии уровня функции f(x) и зададим начальную",
						45, 395 + applet.y_top - 67);
                s = " = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )";
                Templates.drawFormula(g, "точку x^{0}" + s + "^{T}.", 12, 415
						+ applet.y_top - 67, Templates.KFontText,
						Templates.FontIndex);
			}

            // Step 1 shows the gradient. At slog 2, the user types six coefficients into fields
            // placed beside the drawn x_1 and x_2 placeholders. At lower slog values, the gradient
            // is written out from a, b, c, d and E.
            if (applet.shag == 1) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString("0.1", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				if (applet.slog == 2) {
					g.drawString("Вычислите градиент функции f(x) в произвольной точке",
							45, 395 + applet.y_top - 67);
					g.drawString("∇f(x) = (", 45, 415 + applet.y_top - 67);
					Templates.drawFormula(g, "·x_{1}+", 78 + F2.stringWidth("vf(x) = (  "), 415
							+ applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					Templates.drawFormula(g, "·x_{2}+", 204, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					g.drawString(";", 271, 415 + applet.y_top - 67);
					Templates.drawFormula(g, "·x_{1}+", 318, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					Templates.drawFormula(g, "·x_{2}+", 384, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					Templates.drawFormula(g, ")^{T}", 450, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					// Proverka is reset to 0 on each repaint at this step and becomes 1 only after
					// a correct check (PrSh 1). That branch also disables the check button.
					applet.Proverka = 0;
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						g.drawString("Правильно", 215, 480 + applet.y_top - 67);
						applet.jBtnProv.setEnabled(false);
						applet.Proverka = 1;
					}
					// PrSh 2 shows the general gradient as a row of partial derivatives, built
					// from strings, fraction bars and indices. sm offsets the first fraction by
					// 100 pixels and the second by 105 pixels.
					if (applet.PrSh == 2) {
						g.setColor(Color.red);
						g.drawString(
								"Неправильно, формула для вычисления градиента:",
								65, 465 + applet.y_top - 67);
						applet.sm = 100;
						s = "∇f(x) = ";
						g.drawString("" + s + "                ,...,", 45
								+ applet.sm, 487 + applet.y_top - 67);
						g.drawLine(60 + F2.stringWidth(s) + applet.sm, 484
								+ applet.y_top - 67, 105 + F2.stringWidth(s)
								+ applet.sm, 484 + applet.y_top - 67);
						g.drawString("∂ f(x)", 65 + F2.stringWidth(s)
								+ applet.sm, 480 + applet.y_top - 67);
						g.drawString("∂ ",
								70 + F2.stringWidth(s) + applet.sm,
								495 + applet.y_top - 67);
						applet.Ind_n(g, "x", "1", 80 + F2.stringWidth(s)
								+ applet.sm, 495 + applet.y_top - 67);
						applet.sm = 105;
						g.drawLine(185 + applet.sm, 484 + applet.y_top - 67,
								230 + applet.sm, 484 + applet.y_top - 67);
						g.drawString("∂ f(x)", 190 + applet.sm, 480
								+ applet.y_top - 67);
						g.drawString("∂ ", 195 + applet.sm, 495
								+ applet.y_top - 67);
						applet.Ind_n(g, "x", "n", 205 + applet.sm, 495
								+ applet.y_top - 67);
						g.setFont(new Font("Dialog", Font.PLAIN, 24));
						g.drawString("(", 100 + applet.sm, 490 + applet.y_top
								- 67);
						g.drawString(")", 230 + applet.sm, 490 + applet.y_top
								- 67);
						g.setFont(new Font("Dialog", Font.BOLD, 12));
						g.drawString("T", 236 + applet.sm, 478 + applet.y_top
								- 67);
					}
				} else {
					g.drawString(
							"Вычислим градиент функции f(x) в произвольной точке",
							45, 395 + applet.y_top - 67);
                    String s1;
                    // When all five values are nonzero, one string is built. Each x suffix drops
                    // its plus when the next value is negative, because that value prints its own
                    // minus sign: 2a = 20, c = -15, d = 1 gives "(20x_{1} -15x_{2}+ 1; …". The
                    // first component uses 2a, c and d; the second uses c, 2b and E.
                    if (applet.c < 0) {
						s = "x_{1}";
					} else {
						s = "x_{1}+";
					}
					if (applet.d < 0) {
						s1 = "x_{2}";
					} else {
						s1 = "x_{2}+";
					}
                    String s2;
                    if (2 * applet.b < 0) {
						s2 = "x_{1}";
					} else {
						s2 = "x_{1}+";
					}
                    String s3;
                    if (applet.E < 0) {
						s3 = "x_{2}";
					} else {
						s3 = "x_{2}+";
					}
					// The (int) casts print only the integer part of each value; any fraction is
					// truncated toward zero.
					if ((2 * applet.a != 0) & (applet.c != 0) & (applet.d != 0)
							& (2 * applet.b != 0) & (applet.E != 0)) {
						Templates.drawFormula(
								g,
								"∇f(x) = ("
										+ (int) (2 * applet.a)
										+ s
										+ " "
										+ (int) (applet.c)
										+ s1
										+ " "
										+ (int) (applet.d)
										+ "; "
										+ (int) (applet.c)
										+ s2
										+ " "
										+ (int) (2 * applet.b)
										+ s3
										+ " "
										+ (int) (applet.E)
										+ ")^{T}.", 12, 415 + applet.y_top - 67,
								Templates.KFontText, Templates.FontIndex);
					} else {
                        // If any value is zero, each term is built on its own. A zero coefficient
                        // drops its term, and the plus after a term looks ahead to the next
                        // nonzero value. For example, 2a = 10, c = 0, d = -10 gives s = "10x_{1}
                        // ", an empty s1 and s2 = "-10", which together read "10x_{1} -10".
                        String s4;
                        String s5;
						if (2 * applet.a == 0) {
							s = "";
						} else {
							if (applet.c < 0) {
								s = "" + (int) (2 * applet.a) + "x_{1} ";
							} else {
								if (applet.c != 0) {
									s = "" + (int) (2 * applet.a) + "x_{1} + ";
								} else {
									if (applet.d < 0) {
										s = ""
												+ (int) (2 * applet.a)
												+ "x_{1} ";
									} else {
										if (applet.d != 0) {
											s = ""
													+ (int) (2 * applet.a)
													+ "x_{1} + ";
										} else {
											s = ""
													+ (int) (2 * applet.a)
													+ "x_{1}";
										}
									}
								}
							}
						}
						if (applet.c == 0) {
							s1 = "";
						} else {
							// A d of 0 or less takes no plus: a zero d prints nothing after this
							// term, and a negative d carries its own minus.
							if (applet.d <= 0) {
								s1 = "" + (int) (applet.c) + "x_{2} ";
							} else {
								s1 = "" + (int) (applet.c) + "x_{2} + ";
							}
						}
						if (applet.d == 0) {
							s2 = "";
						} else {
							s2 = "" + (int) (applet.d);
						}
						// The second component repeats the same look-ahead, using c, 2b and E in
						// place of 2a, c and d.
						if (applet.c == 0) {
							s5 = "";
						} else {
							if (2 * applet.b < 0) {
								s5 = "" + (int) (applet.c) + "x_{1} ";
							} else {
								if (2 * applet.b != 0) {
									s5 = "" + (int) (applet.c) + "x_{1} + ";
								} else {
									if (applet.E < 0) {
										s5 = ""
												+ (int) (applet.c)
												+ "x_{1} ";
									} else {
										if (applet.E != 0) {
											s5 = ""
													+ (int) (applet.c)
													+ "x_{1} + ";
										} else {
											s5 = ""
													+ (int) (applet.c)
													+ "x_{1}";
										}
									}
								}
							}
						}
						if (2 * applet.b == 0) {
							s3 = "";
						} else {
							if (applet.E <= 0) {
								s3 = "" + (int) (2 * applet.b) + "x_{2} ";
							} else {
								s3 = "" + (int) (2 * applet.b) + "x_{2} + ";
							}
						}
						if (applet.E == 0) {
							s4 = "";
						} else {
							s4 = "" + (int) (applet.E);
						}
						Templates.drawFormula(g, "∇f(x) = (" + s + s1 + s2 + "; "
								+ s5 + s3 + s4 + ")^{T}.", 12, 415
								+ applet.y_top - 67, Templates.KFontText,
								Templates.FontIndex);
					}
				}
			}

            // Step 2, numbered "0.2", states k = 0 and needs no answer.
            if (applet.shag == 2) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString("0.2", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				g.drawString("Положим k = 0.", 45, 395 + applet.y_top - 67);
				applet.Proverka = 1;
			}

            // Sub-step 3 of each iteration shows the gradient at x^Iter. With slog above 0, the
            // user is asked for it in fields 7 and 8; with slog 0, it is computed and printed.
            if ((applet.shag == 3 + applet.Iter * 11) & (applet.Exit == 0)) {
				int dl = 0;
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".3", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				if (applet.slog > 0) {

					Templates.drawFormula(g,
							"Вычислите значение градиента ∇f(x^{"
									+ Integer.toString(applet.Iter)
									+ "}) в точке x^{"
									+ Integer.toString(applet.Iter) + "} = ("
									+ applet.normalize(applet.x1[applet.Iter])
									+ ";"
									+ applet.normalize(applet.x2[applet.Iter])
									+ ")^{T},", 45, 395 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
				} else {
					Templates.drawFormula(g,
							"Вычислим значение градиента ∇f(x^{"
									+ Integer.toString(applet.Iter)
									+ "}) в точке x^{"
									+ Integer.toString(applet.Iter) + "} = ("
									+ applet.normalize(applet.x1[applet.Iter])
									+ ";"
									+ applet.normalize(applet.x2[applet.Iter])
									+ ")^{T},", 45, 395 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
				}
                s = "("
						+ applet.normalize(applet.x1[applet.Iter])
						+ ";" + applet.normalize(applet.x2[applet.Iter]) + ")";
				// The formulas for variants 0 to 5 have no x1·x2 term, so each gradient component
				// is one x term plus a constant, and the whole line fits drawFormula with index
				// markup. d and E are printed as an explicit sign followed by their absolute
				// value.
				if ((applet.vrt == 0) | (applet.vrt == 1) | (applet.vrt == 2)
						| (applet.vrt == 3) | (applet.vrt == 4)
						| (applet.vrt == 5)) {

                    String s1;
					if (applet.d >= 0) {
						s1 = "+ " + applet.normalize(applet.d);
					} else {
						s1 = "- " + applet.normalize(-1 * applet.d);
					}

                    String s2;
					if (applet.E >= 0) {
						s2 = "+ " + applet.normalize(applet.E);
					} else {
						s2 = "- " + applet.normalize(-1 * applet.E);
					}
					Templates.drawFormula(g,
							"используя ∇f(x) = ( "
									+ applet.normalize(2 * applet.a) + "x_{1}"
									+ s1 + " ; "
									+ applet.normalize(2 * applet.b)
									+ "x_{2}" + s2 + ")^{T}:", 12, 415
									+ applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					// The same line as plain text, with x1, x2 and T written without markup, gives
					// dl. dl is the width used to place the appended "∇f(x^k" and the numeric
					// result.
					s = "используя vf(x) = ( " + applet.normalize(2 * applet.a) + "x1"
							+ s1 + " ; " + applet.normalize(2 * applet.b)
							+ "x2" + s2 + ")T:  ";
					dl = F2.stringWidth(s);
					if (applet.slog == 0) {
						Templates.drawFormula(
								g,
								"∇f(x^{" + Integer.toString(applet.Iter) + "}",
								12 + dl, 415 + applet.y_top - 67,
								Templates.KFontText, Templates.FontIndex);
					}
				}
                // Variants 6 and 10 have the product term but no linear terms, so the gradient
                // reads (2a·x1 + c·x2 ; c·x1 + 2b·x2). It is drawn as text with four-space gaps,
                // and each x1 or x2 index is placed by measuring the text up to its gap.
                if ((applet.vrt == 10 | applet.vrt == 6)) {
                    String s1;
					if (2 * applet.b >= 0) {
						s1 = "+ " + applet.normalize(2 * applet.b);
					} else {
						s1 = "- " + applet.normalize(-2 * applet.b);
					}
                    String s2;
					if (applet.c >= 0) {
						s2 = "+ " + applet.normalize(applet.c);
					} else {
						s2 = "- " + applet.normalize(-1 * applet.c);
					}

					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s2
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    "
							+ s1
							+ "    " + " )";
					g.drawString(s + "  :", 12, 415 + applet.y_top - 67);
					applet.DlStr(g, s, "T", 12, 415 + applet.y_top - 67, 14);
					s = "используя ∇f(x) = ( " + applet.normalize(2 * applet.a);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    " + s2;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s2
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s2
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    " + s1;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);

				}
				// Variants 8, 9 and 11 have the product term and both linear terms, giving (2a·x1
				// + c·x2 + d ; c·x1 + 2b·x2 + E). Indices are placed with the same gap-and-measure
				// method.
				if ((applet.vrt == 11 | applet.vrt == 8 | applet.vrt == 9)) {
                    String s3;
					if (applet.c >= 0) {
						s3 = "+ " + applet.normalize(applet.c);
					} else {
						s3 = "- " + applet.normalize(-1 * applet.c);
					}
                    String s1;
					if (applet.d >= 0) {
						s1 = "+ " + applet.normalize(applet.d);
					} else {
						s1 = "- " + applet.normalize(-1 * applet.d);
					}
                    String s2;
					if (applet.E >= 0) {
						s2 = "+ " + applet.normalize(applet.E);
					} else {
						s2 = "- " + applet.normalize(-1 * applet.E);
					}
                    String s4;
					if (2 * applet.b >= 0) {
						s4 = "+ " + applet.normalize(2 * applet.b);
					} else {
						s4 = "- " + applet.normalize(-2 * applet.b);
					}
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ s1
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    "
							+ s4
							+ "    " + s2 + " )";
					g.drawString(s + "  :", 12, 415 + applet.y_top - 67);
					applet.DlStr(g, s, "T", 12, 415 + applet.y_top - 67, 14);
					s = "используя ∇f(x) = ( " + applet.normalize(2 * applet.a);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    " + s3;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ s1
							+ " ; "
							+ applet.normalize(applet.c);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ s1
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    " + s4;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);

				}
				// Variant 7 uses the same layout as variants 8, 9 and 11 but without d in the
				// first component; E still ends the second component.
				if (applet.vrt == 7) {
                    String s3;
					if (applet.c >= 0) {
						s3 = "+ " + applet.normalize(applet.c);
					} else {
						s3 = "- " + applet.normalize(-1 * applet.c);
					}
                    String s2;
					if (applet.E >= 0) {
						s2 = "+ " + applet.normalize(applet.E);
					} else {
						s2 = "- " + applet.normalize(-1 * applet.E);
					}
                    String s4;
					if (2 * applet.b >= 0) {
						s4 = "+ " + applet.normalize(2 * applet.b);
					} else {
						s4 = "- " + applet.normalize(-2 * applet.b);
					}
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    "
							+ s4
							+ "    " + s2 + " )";
					g.drawString(s + "  :", 12, 415 + applet.y_top - 67);
					applet.DlStr(g, s, "T", 12, 415 + applet.y_top - 67, 14);
					s = "используя ∇f(x) = ( " + applet.normalize(2 * applet.a);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    " + s3;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    " + s4;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
				}

				// The answer fields follow "∇f(x^k) = (": their offset is measured on "Vf(x0 ) = (
				// ". Field 8 starts 65 pixels after field 7, and the closing bracket starts 55
				// pixels after field 8.
				if (applet.slog > 0) {

					Templates.drawFormula(g,
							"∇f(x^{" + Integer.toString(applet.Iter) + "}) = (",
							150, 440 + applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					applet.jTextField7.setLocation(
							150 + F2.stringWidth("Vf(x0 ) = ( "), 428
									+ applet.y_top - 67);
					g.drawString(";", 150 + F2.stringWidth("Vf(x0 ) = ( ")
							+ 50 + 5, 440 + applet.y_top - 67);
					applet.jTextField8.setLocation(
							150 + F2.stringWidth("Vf(x0 ) = ( ") + 50 + 15, 428
									+ applet.y_top - 67);
					Templates.drawFormula(g, ")^{T}",
							150 + F2.stringWidth("Vf(x0 ) = ( ") + 50 + 15 + 55,
							440 + applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					// The visibility block above hides the check button whenever shag is not 1, so
					// the button is made visible again here, after that block.
					applet.jBtnProv.setVisible(true);
					applet.jBtnProv.setLocation(217, 452 + applet.y_top - 67);
					applet.Proverka = 0;
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						g.drawString("Правильно", 350, 470 + applet.y_top - 67);
						applet.jBtnProv.setEnabled(false);
						applet.Proverka = 1;
					}
					if (applet.PrSh == 2) {
						g.setColor(Color.red);
						g.drawString("Неправильно", 350, 470 + applet.y_top - 67);
					}
				} else {

					// The local temp3 and temp4 hold the two gradient components from grad1 and
					// grad2 at x^Iter for printing.
					double temp3 = applet.grad1(applet.x1[applet.Iter], applet.x2[applet.Iter]);
					double temp4 = applet.grad2(applet.x1[applet.Iter], applet.x2[applet.Iter]);

					// For variants 0 to 5, the result goes on the same line after the dl-wide
					// text. Variants 6 and above put "∇f(x^k) = (…)" on the next line, centred on
					// x = 259 by subtracting half the width of a plain copy.
					if (applet.vrt < 6) {
						Templates.drawFormula(
								g,
								") = (" + applet.normalize(temp3) + "; "
										+ applet.normalize(temp4) + ")^{T}", 12
										+ F2.stringWidth("Vf(x0 ") + dl, 415
										+ applet.y_top - 67,
								Templates.KFontText, Templates.FontIndex);
					}
					if (applet.vrt > 5) {
						s = "vf(x0) = (" + applet.normalize(temp3) + "; "
								+ applet.normalize(temp4) + ")T";
						Templates.drawFormula(g, "∇f(", 259
								- (F2.stringWidth(s) / 2), 440 + applet.y_top
								- 67, Templates.KFontText, Templates.FontIndex);
						applet.Ind_v(g, "x", Integer.toString(applet.Iter), 259
								- (F2.stringWidth(s) / 2) + F2.stringWidth("Vf( "),
								440 + applet.y_top - 67);
						Templates.drawFormula(g, ") = (" + applet.normalize(temp3)
								+ "; " + applet.normalize(temp4) + ")^{T}", 259
								- (F2.stringWidth(s) / 2) + F2.stringWidth("vf(x0 "),
								440 + applet.y_top - 67, Templates.KFontText,
								Templates.FontIndex);
					}
				}
			}

			// Sub-step 4 compares the gradient norm at x^Iter with ε1 and offers three ways to
			// continue.
			if ((applet.shag == 4 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".4", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				Templates.drawFormula(g, "Вычисляем || ∇f(x^{" + applet.Iter
						+ "}) || и получаем, что", 45, 395 + applet.y_top - 67,
						Templates.KFontText, Templates.FontIndex);

                String s1;
				// Negative entries of G[Iter] get parentheses, so their squares read (-3)² rather
				// than -3².
				if (applet.G[applet.Iter][0] >= 0) {
					s1 = "" + applet.normalize(applet.G[applet.Iter][0]);
				} else {
					s1 = "(" + applet.normalize(applet.G[applet.Iter][0]) + ")";
				}
                String s2;
				if (applet.G[applet.Iter][1] >= 0) {
					s2 = "" + applet.normalize(applet.G[applet.Iter][1]);
				} else {
					s2 = "(" + applet.normalize(applet.G[applet.Iter][1]) + ")";
				}
                String s3;
				// Equality falls into the else branch and prints "<".
				if (applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter]) > applet.Epsilo1) {
					s3 = ">";
				} else {
					s3 = "<";
				}
				// The line leaves blanks for x^Iter, the squares and ε1, which index drawing below
				// fills in using the widths of the same prefixes.
				g.drawString("|| ∇f(    ) || =    " + s1 + "   " + "+ " + s2
						+ "   = " + applet.normalize(applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter]))
						+ " " + s3 + " " + "     = " + applet.Epsilo1 + ",",
						12, 415 + applet.y_top - 67);

				// The square-root sign is drawn as three strokes. A short diagonal runs from (w,
				// 404) to (w + 6, 417), a stroke rises to 398, and a bar covers the radicand. Here
				// w is the width of "|| ∇f(x2) || = ", and the bar length is the width of the two
				// squared terms with their spacing.
				s = "|| ∇f(x2) || = ";
				g.drawLine(12 + F2.stringWidth(s), 404 + applet.y_top - 67,
						18 + F2.stringWidth(s), 417 + applet.y_top - 67);
				g.drawLine(18 + F2.stringWidth(s), 417 + applet.y_top - 67,
						18 + F2.stringWidth(s), 398 + applet.y_top - 67);
					String s4 = s;
					s = "|| ∇f(";
					applet.Ind_v(g, "x", "" + applet.Iter, 12
							+ F2.stringWidth(s) + 2, 415 + applet.y_top
							- 67);
					s = "|| ∇f(    ) || =    " + s1;
					applet.Ind_v(g, "", " 2", 12 + F2.stringWidth(s),
							413 + applet.y_top - 67);
					s = "|| ∇f(    ) || =    " + s1 + "   " + "+ " + s2;
					applet.Ind_v(g, "", " 2", 12 + F2.stringWidth(s),
							413 + applet.y_top - 67);
					s = " " + s1 + "   " + "+ " + s2 + "   ";
				g.drawLine(18 + F2.stringWidth(s4), 398 + applet.y_top - 67,
						18 + F2.stringWidth(s4) + F2.stringWidth(s), 398
								+ applet.y_top - 67);
				s = "|| ∇f(    ) || =    " + s1 + "   " + "+ " + s2
						+ "   = "
						+ applet.normalize(applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter])) + " "
						+ s3 + " ";
				applet.Ind_n(g, "ε", "1", 12 + F2.stringWidth(s), 415
						+ applet.y_top - 67);

				// The three radio buttons sit beside these lines, 19 pixels apart. The order of
				// the lines decides which button index means which continuation.
				g.drawString("значит :", 12, 435 + applet.y_top - 67);
				applet.jRadioButton1.setLocation(77, 420 + applet.y_top - 67);
				applet.jRadioButton2.setLocation(77, 439 + applet.y_top - 67);
				applet.jRadioButton3.setLocation(77, 458 + applet.y_top - 67);
				g.drawString("переходим к следующему шагу;", 97, 435
						+ applet.y_top - 67);
				g.drawString("расчет окончен и найдена точка минимума;", 97,
						455 + applet.y_top - 67);
				g.drawString(
						"полагаем k = k + 1 и переходим к следующей итерации.",
						97, 475 + applet.y_top - 67);
				// Proverka is zeroed just before the test, so the condition reduces to PrSh == 0.
				// While no answer has been judged, the radio selections are cleared on every
				// repaint.
				applet.Proverka = 0;
				if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
					applet.jRadioButton1.setSelected(false);
					applet.jRadioButton2.setSelected(false);
					applet.jRadioButton3.setSelected(false);
				}

				// PrSh 1 and 5 both mean a correct choice, and 5 also stores the current shag in
				// Flag, which sub-step 6 compares against. PrSh 2, 3 and 4 give different
				// explanations of a wrong choice.
				if (applet.PrSh == 1) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 222, 495 + applet.y_top - 67);
					applet.Proverka = 1;
				}
				if (applet.PrSh == 5) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 222, 495 + applet.y_top - 67);
					applet.Proverka = 1;
					applet.Flag = applet.shag;
				}

				if (applet.PrSh == 2) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ",
									15, 495 + applet.y_top - 67);
					s = "Неправильно, т.к. выполняется условие окончания || ∇f(";
					applet.Ind_v(g, "x", "" + applet.Iter, 15 + F2.stringWidth(s) + 2,
							495 + applet.y_top - 67);
					s = "Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ";
					applet.Ind_n(g, "ε", "1", 15 + F2.stringWidth(s), 495
							+ applet.y_top - 67);
				}
				if (applet.PrSh == 3) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ",
									15, 495 + applet.y_top - 67);
					s = "Неправильно, т.к. не выполняется условие окончания || ∇f(";
					applet.Ind_v(g, "x", "" + applet.Iter, 15 + F2.stringWidth(s) + 2,
							495 + applet.y_top - 67);
					s = "Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ";
					applet.Ind_n(g, "ε", "1", 15 + F2.stringWidth(s), 495
							+ applet.y_top - 67);
				}
				if (applet.PrSh == 4) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. по алгоритму на этом шаге переход невозможен.",
									20, 495 + applet.y_top - 67);
				}
			}
			// Sub-step 5 compares k with M = 10. Its option order differs from sub-step 4: here
			// the first button means the next iteration and the second the next step, so the same
			// button index stands for different choices at different steps.
			if ((applet.shag == 5 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".5", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				g.drawString("Поскольку k = " + applet.Iter
						+ " < M = 10, то:", 45, 395 + applet.y_top - 67);
				applet.jRadioButton1.setLocation(70, 400 + applet.y_top - 67);
				applet.jRadioButton2.setLocation(70, 419 + applet.y_top - 67);
				applet.jRadioButton3.setLocation(70, 438 + applet.y_top - 67);
				g
						.drawString(
								"полагаем k = k + 1 и переходим к следующей итерации;",
								90, 415 + applet.y_top - 67);
				g
						.drawString(
								"переходим к следующему шагу;",
								90, 435 + applet.y_top - 67);
				g.drawString("расчет окончен и найдена точка минимума.", 90, 455
						+ applet.y_top - 67);
				applet.Proverka = 0;
				if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
					applet.jRadioButton1.setSelected(false);
					applet.jRadioButton2.setSelected(false);
					applet.jRadioButton3.setSelected(false);
				}
				if (applet.PrSh == 1) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 220, 485 + applet.y_top - 67);
					applet.Proverka = 1;
				}
				if (applet.PrSh == 2) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. по алгоритму на этом шаге переход к  ",
									55, 475 + applet.y_top - 67);
					g
							.drawString(
									"следующей итерации невозможен.",
									140, 495 + applet.y_top - 67);
				}
				if (applet.PrSh == 3) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. выполняется условие окончания k ≥ M.",
									45, 485 + applet.y_top - 67);
				}
				if (applet.PrSh == 4) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. не выполняется условие окончания k ≥ M.",
									45, 485 + applet.y_top - 67);
				}
			}
			// Sub-step 6 chooses the direction rule. In iteration 0 the options are zero, the
			// gradient at x^0 or the antigradient at x^0. PrSh 2 and 3 both show the correct rule,
			// d^0 = -∇f(x^0).
			if ((applet.shag == 6 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
				g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".6", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				if (applet.Iter == 0) {
					Templates.drawFormula(g,
							"Полагаем направление движения d^{0} равным:", 45,
							395 + applet.y_top - 67, Templates.KFontText,
							Templates.KFontFormulaText);
					applet.jRadioButton1.setLocation(70, 400 + applet.y_top - 67);
					applet.jRadioButton2.setLocation(70, 419 + applet.y_top - 67);
					applet.jRadioButton3.setLocation(70, 438 + applet.y_top - 67);
					g.drawString("нулю;", 90, 415 + applet.y_top - 67);
					s = "равным значению градиента в точке ";
					g.drawString(s, 90, 435 + applet.y_top - 67);
					applet.Ind_v(g, "x", "0", 90 + F2.stringWidth(s),
							435 + applet.y_top - 67);
					s = "равным значению градиента в точке x0";
					g.drawString(" ;", 90 + F2.stringWidth(s), 435
							+ applet.y_top - 67);
					s = "равным значению антиградиента в точке ";
					g.drawString(s, 90, 455 + applet.y_top - 67);
					applet.Ind_v(g, "x", "0", 90 + F2.stringWidth(s),
							455 + applet.y_top - 67);
					s = "равным значению антиградиента в точке x0";
					g.drawString(" .", 90 + F2.stringWidth(s), 455
							+ applet.y_top - 67);
					applet.Proverka = 0;
					if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
						applet.jRadioButton1.setSelected(false);
						applet.jRadioButton2.setSelected(false);
						applet.jRadioButton3.setSelected(false);
					}
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						g.drawString("Правильно", 220, 485 + applet.y_top - 67);
						applet.Proverka = 1;
					}
					if ((applet.PrSh == 2) | (applet.PrSh == 3)) {
						g.setColor(Color.red);
						g
								.drawString(
										"Неправильно, направление движения         = - ∇f(    )",
										60, 485 + applet.y_top - 67);
						s = "Неправильно, направление движения";
						applet.Ind_v(g, "d", " 0", 70 + F2.stringWidth(s),
								485 + applet.y_top - 67);
						s = "Неправильно, направление движения         = - ∇f(";
						applet.Ind_v(g, "x", "0", 60 + F2.stringWidth(s),
								485 + applet.y_top - 67);
					}
				} // Iter==0
				else {
					// In later iterations only two options are offered, so the third radio button
					// is hidden here even though the visibility block above showed it.
					g
							.drawString(
									"Определяем направление движения       :",
									45, 395 + applet.y_top - 67);
					applet.Ind_v(g, "d", "" + applet.Iter, 317, 395
							+ applet.y_top - 67);
					applet.jRadioButton1.setLocation(70, 400 + applet.y_top - 67);
					applet.jRadioButton2.setLocation(70, 419 + applet.y_top - 67);
					applet.jRadioButton3.setLocation(70, 438 + applet.y_top - 67);
					applet.jRadioButton3.setVisible(false);
					s = "используя специальный параметр ";
					g.drawString(s, 90, 415 + applet.y_top - 67);
					applet.Ind_n(g, "β", "k-1", 90 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя специальный параметр bk-1";
					g.drawString(";", 90 + F2.stringWidth(s), 415
							+ applet.y_top - 67);
					s = "приравнивая к значению антиградиента в точке ";
					g.drawString(s, 90, 435 + applet.y_top - 67);
					applet.Ind_v(g, "x", "0", 90 + F2.stringWidth(s),
							435 + applet.y_top - 67);
					s = "приравнивая к значению антиградиента в точке x0";
					g.drawString(".", 90 + F2.stringWidth(s), 435
							+ applet.y_top - 67);
					applet.Proverka = 0;
					if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
						applet.jRadioButton1.setSelected(false);
						applet.jRadioButton2.setSelected(false);
						applet.jRadioButton3.setSelected(false);
					}
					// On a correct answer, the β formula is drawn and bet[Iter - 1] is stored. The
					// sub-step-7 computation at the top of this method reads that value. Within
					// this step, Proverka becomes 1 only on this branch.
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						applet.Proverka = 1;
						// When shag is below Flag, the first radio button is selected again; the
						// clearing above runs only while PrSh is 0.
						if (applet.shag < applet.Flag) {
							applet.jRadioButton1.setSelected(true);
						}
						g
								.drawString(
										"Правильно, определим этот параметр по формуле:",
										60, 455 + applet.y_top - 67);
						// sm = 156 and sm2 = -265 place the β fraction inside the solution box. β
						// lands at x = 375 - 265 = 110 and y = 330 + 156 = 486, plus y_top - 67.
						applet.sm = 156;
                        int sm2 = -256 - 9;
						applet.Ind_n(g, "β", ""
								+ (applet.Iter - 1), 375 + sm2, 330 + applet.sm
								+ applet.y_top - 67);
						g.drawString("=", 397 + sm2, 330 + applet.sm
								+ applet.y_top - 67);
						g.drawLine(407 + sm2, 324 + applet.sm + applet.y_top
								- 67, 480 + sm2, 324 + applet.sm + applet.y_top
								- 67);
						g.drawString("|| ∇f(    ) ||", 410 + sm2, 319
								+ applet.sm + applet.y_top - 67);
						s = "|| ∇f(";
						applet.Ind_v(g, "x", "" + applet.Iter, 410
								+ sm2 + F2.stringWidth(s), 319 + applet.sm
								+ applet.y_top - 67);
						s = "|| ∇f(    ) ||";
						applet.Ind_v(g, "", "2", 410 + sm2
								+ F2.stringWidth(s), 317 + applet.sm
								+ applet.y_top - 67);
						g.drawString("|| ∇f(    ) ||", 410 + sm2, 341
								+ applet.sm + applet.y_top - 67);
						s = "|| ∇f(";
						applet.Ind_v(g, "x", "" + (applet.Iter - 1), 410
								+ sm2 + F2.stringWidth(s), 341 + applet.sm
								+ applet.y_top - 67);
						s = "|| ∇f(    ) ||";
						applet.Ind_v(g, "", "2", 410 + sm2
								+ F2.stringWidth(s), 339 + applet.sm
								+ applet.y_top - 67);
						g.drawString("=", 220, 330 + applet.sm + applet.y_top
								- 67);
						g.drawString("" + applet.normalize(applet.normaGrad(applet.x1[applet.Iter - 1],
								applet.x2[applet.Iter - 1])), 240,
								319 + applet.sm + applet.y_top - 67);
						// Надстрочный индекс "2".
						s = ""
								+ applet.normalize(applet.normaGrad(applet.x1[applet.Iter - 1],
										applet.x2[applet.Iter - 1]));
						applet.Ind_v(g, "", "2", 240 + F2.stringWidth(s),
								317 + applet.sm + applet.y_top - 67);
						// h ends as the wider of the two printed norms. The fraction bar then runs
						// from 232 to h + 250, and "= β" starts at h + 260, clear of both numbers.
						int h = F2.stringWidth(s);
						g.drawString("" + applet.normalize(applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter])),
								240, 341 + applet.sm + applet.y_top - 67);
						s = ""
								+ applet.normalize(applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter]));
						applet.Ind_v(g, "", "2", 240 + F2.stringWidth(s),
								339 + applet.sm + applet.y_top - 67);
						if (F2.stringWidth(s) > h) {
							h = F2.stringWidth(s);
						}
						g.drawLine(232, 324 + applet.sm + applet.y_top - 67,
								197 + h + 18 + 35, 324 + applet.sm + applet.y_top
										- 67);
						applet.bet[applet.Iter - 1] = applet.betta(applet.x1[applet.Iter], applet.x2[applet.Iter],
								applet.x1[applet.Iter - 1], applet.x2[applet.Iter - 1]);
						g.drawString("= "
								+ applet.normalize(applet.bet[applet.Iter - 1]), 197 + h + 18
								+ 10 + 35, 330 + applet.sm + applet.y_top - 67);
					}
					if (applet.PrSh == 2) {
						g.setColor(Color.red);
						g
								.drawString(
										"Неправильно, поскольку только на первой итерации направление",
										25, 455 + applet.y_top - 67);
						s = "движения полагается равным значению антиградиента в точке ";
						g.drawString(s + "    .", 25, 475 + applet.y_top - 67);
						applet.Ind_v(g, "x", "0", 25 + F2.stringWidth(s),
								475 + applet.y_top - 67);
					}
				}
			}
			// Sub-step 7 prints the direction computed at the top of this same call, so the values
			// shown are current. Iteration 0 shows d^0 from the stored gradient. Later iterations
			// show the gradient, β and the previous direction, followed by the new direction.
			if ((applet.shag == 7 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".6", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				if (applet.Iter == 0) {
					Templates.drawFormula(g,
							"Вычисляем направление движения d^{0} = -∇f(x^{0}).",
							45, 395 + applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					s = "Ранее было найдено ∇f(x^{0}) = ( "
							+ applet.normalize(applet.G[applet.Iter][0])
							+ " ; "
							+ applet.normalize(applet.G[applet.Iter][1])
							+ " ) , тогда " + "d^{0}" + " = ( "
							+ applet.normalize(applet.d1[applet.Iter]) + " ; "
							+ applet.normalize(applet.d2[applet.Iter]) + " )"
							+ "^{T}";
					Templates.drawFormula(g, s, 12, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
				} else {
					Templates.drawFormula(g,
							"Вычислим направление движения d^{1}.", 45,
							395 + applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					Templates.drawFormula(g,
							"Поскольку ∇f(x^{1}) = ( "
									+ applet.normalize(applet.G[applet.Iter][0])
									+ " ; "
									+ applet.normalize(applet.G[applet.Iter][1])
									+ " )^{T} , β_{0} = "
									+ applet.normalize(applet.bet[applet.Iter - 1]) + ",",
									12, 415 + applet.y_top - 67, Templates.KFontText,
									Templates.FontIndex);
					s = "Поскольку ∇f(x1) = ( "
							+ applet.normalize(applet.G[applet.Iter][0]) + " ; "
							+ applet.normalize(applet.G[applet.Iter][1])
							+ " )T , β0 = "
							+ applet.normalize(applet.bet[applet.Iter - 1]) + ",";
					Templates.drawFormula(g, "d^{0} = ( "
							+ applet.normalize(applet.d1[applet.Iter - 1]) + " ; "
							+ applet.normalize(applet.d2[applet.Iter - 1]) + " ) ,",
							12 + F2.stringWidth(s) + 2, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					// s3 is only measured, to indent the new direction under the first line.
					String s3 = "= -∇f(    ) +          = ";
					s = "d^{1}= ( " + applet.normalize(applet.d1[applet.Iter]) + " ; "
							+ applet.normalize(applet.d2[applet.Iter]) + " )^{T}";
					Templates.drawFormula(g, s, 17 + F2.stringWidth(s3), 435
							+ applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
				}
				applet.Proverka = 1;
			}

			// Sub-step 8 offers three forms of φ(t) for finding the step length. The buttons are
			// 29 pixels apart here, leaving room for the indices under "min".
			if ((applet.shag == 8 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".7", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				g
						.drawString(
								"Для определения величины шага      , используем условие:",
								45, 395 + applet.y_top - 67);

				// t_k fills the blank left in the sentence at x = 295.
				applet.Ind_n(g, "t", "" + applet.Iter, 295, 395 + applet.y_top - 67);
				applet.jRadioButton1.setLocation(70, 400 + applet.y_top - 67);
				applet.jRadioButton2.setLocation(70, 429 + applet.y_top - 67);
				applet.jRadioButton3.setLocation(70, 458 + applet.y_top - 67);
				g.drawString("φ(     ) = f (     +          ) → min;", 90,
						415 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 107, 415
						+ applet.y_top - 67);
				applet.Ind_n(g, "x", "" + applet.Iter, 162, 415
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 194, 415
						+ applet.y_top - 67);
				applet.Ind_v(g, "d", "" + applet.Iter, 209, 415
						+ applet.y_top - 67);
				applet.Ind_n2(g, "t", "" + applet.Iter, 269, 425
						+ applet.y_top - 67, 13);
				g.drawString("φ(     ) = f (     -          ) → min;", 90, 445
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 107, 445
						+ applet.y_top - 67);
				applet.Ind_n(g, "x", "" + applet.Iter, 162, 445
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 194, 445
						+ applet.y_top - 67);
				applet.Ind_v(g, "d", "" + applet.Iter, 209, 445
						+ applet.y_top - 67);
				applet.Ind_n2(g, "t", "" + applet.Iter, 266, 455
						+ applet.y_top - 67, 13);
				g.drawString("φ(     ) = f (     +      ∇f (    )) → min", 90,
						475 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 107, 475
						+ applet.y_top - 67);
				applet.Ind_n(g, "x", "" + applet.Iter, 162, 475
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 194, 475
						+ applet.y_top - 67);
				applet.Ind_n(g, "x", "" + applet.Iter, 238, 475
						+ applet.y_top - 67);
				applet.Ind_n2(g, "t", "" + applet.Iter, 297, 485
						+ applet.y_top - 67, 13);
				applet.Proverka = 0;
				if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
					applet.jRadioButton1.setSelected(false);
					applet.jRadioButton2.setSelected(false);
					applet.jRadioButton3.setSelected(false);
				}

				if (applet.PrSh == 1) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 380, 450 + applet.y_top - 67);
					applet.Proverka = 1;
				}
				if (applet.PrSh == 2) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неравильно, см. формулу для вычисления следующей итерац. точки.",
									10, 500 + applet.y_top - 67);
				}
			} // shag8
			// Sub-step 9 writes x^{k+1} = x^k + t·d^k and expands φ(t). The first row reads a·(x1
			// + t·d1)² + b·(x2 + t·d2)², and the c, d and E terms follow below. Negative direction
			// components are parenthesised, and every t_k is a blank filled by index drawing at a
			// measured offset.
			if ((applet.shag == 9 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".7", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				g.drawString("Определим      , воспользовавшись формулой:", 45,
						395 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 133, 395
						+ applet.y_top - 67);
				s = "      =       +           =";
				g.drawString("" + s, 12, 415 + applet.y_top - 67);
				applet.Ind_v(g, "x", "" + (applet.Iter + 1), 12,
						415 + applet.y_top - 67);
				applet.Ind_v(g, "x", "" + applet.Iter, 49, 415 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 82, 415
						+ applet.y_top - 67);
				applet.Ind_v(g, "d", "" + applet.Iter, 99, 415 + applet.y_top - 67);
				int dl = F2.stringWidth(s);
				String sz = "+";
                String s1;
				if (applet.d1[applet.Iter] >= 0) {
					s1 = "" + applet.normalize(applet.d1[applet.Iter]);
				} else {
					s1 = "(" + applet.normalize(applet.d1[applet.Iter]) + ")";
				}
                String s2;
				if (applet.d2[applet.Iter] >= 0) {
					s2 = "" + applet.normalize(applet.d2[applet.Iter]);
				} else {
					s2 = "(" + applet.normalize(applet.d2[applet.Iter]) + ")";
				}
				s = " ( " + applet.normalize(applet.x1[applet.Iter])
						+ " +     ·" + s1 + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " +     ·"
						+ s2 + " )";
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) + dl - 1 - 1,
						415 + applet.y_top - 67);
				g.drawString("" + s + "   и", 12 + dl, 415 + applet.y_top - 67);
				s = "= ( " + applet.normalize(applet.x1[applet.Iter]) + " + ";
				applet.Ind_n(g, "t", "" + applet.Iter, 5 + F2.stringWidth(s)
						+ dl, 415 + applet.y_top - 67);
				s = "= ( " + applet.normalize(applet.x1[applet.Iter])
						+ " +     ·" + s1 + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " + ";
				applet.Ind_n(g, "t", "" + applet.Iter, 7 + F2.stringWidth(s) - 2
						+ dl, 415 + applet.y_top - 67);
				s = "φ(    ) = " + applet.normalize(applet.a) + "·("
						+ applet.normalize(applet.x1[applet.Iter]) + "+    ·" + s1 + ")  ";
				g.drawString(s, 12, 435 + applet.y_top - 67);
				s = "φ(    ) = " + applet.normalize(applet.a) + "·("
						+ applet.normalize(applet.x1[applet.Iter]) + "+    ·" + s1
						+ ")";
				applet.Ind_v(g, "", "2", 12 + F2.stringWidth(s), 435
						+ applet.y_top - 67);
				dl = F2.stringWidth(s);
				s = "φ(";
				applet.Ind_n(g, "t", "" + applet.Iter, 12 + F2.stringWidth(s),
						435 + applet.y_top - 67);
				s = "φ(    ) = " + applet.normalize(applet.a) + "·("
						+ applet.normalize(applet.x1[applet.Iter]) + "+ ";
				applet.Ind_n(g, "t", "" + applet.Iter, 12 + F2.stringWidth(s) - 2, 435
						+ applet.y_top - 67);
				// s5 and s6 give c and b an explicit plus when positive. A negative value keeps
				// its own minus, and zero prints as it is.
				String s5;
				if (applet.c > 0) {
					s5 = "+" + applet.normalize(applet.c);
				} else {
					s5 = "" + applet.normalize(applet.c);
				}
                String s6;
				if (applet.b > 0) {
					s6 = "+" + applet.normalize(applet.b);
				} else {
					s6 = "" + applet.normalize(applet.b);
				}
				String s3 = s5 + "·(" + applet.normalize(applet.x1[applet.Iter]) + "+    ·"
						+ s1 + ")·(" + applet.normalize(applet.x2[applet.Iter])
						+ "+    ·" + s2 + ")";
				// With c = 0, the product term is dropped and its t_k indices are not drawn.
				if (applet.c == 0) {
					s3 = "";
				}
				sz = "+";
				// sz here follows the sign of d, or of E when d is 0, and it is cleared when both
				// are 0. It is appended after the b term and after the product term.
				if (applet.d == 0) {
					if (applet.E < 0) {
						sz = "-";
					} else {
						sz = "+";
					}
				} else {
					if (applet.d < 0) {
						sz = "-";
					} else {
						sz = "+";
					}
				}
				s = s6 + "·(" + applet.normalize(applet.x2[applet.Iter]) + "+    ·" + s2
						+ ")  ";
				if (applet.c != 0) {
					String s4 = s5 + "·(" + applet.normalize(applet.x1[applet.Iter]) + "+ ";
					applet.Ind_n(g, "t", "" + applet.Iter, 12
							+ F2.stringWidth(s4) + F2.stringWidth("φ(    ) = ")
							- 2, 455 + applet.y_top - 67);
					s4 = s5 + "·(" + applet.normalize(applet.x1[applet.Iter]) + "+    ·"
							+ s1 + ")·(" + applet.normalize(applet.x2[applet.Iter]) + "+ ";
					applet.Ind_n(g, "t", "" + applet.Iter, 10
							+ F2.stringWidth(s4) + F2.stringWidth("φ(    ) = "), 455
							+ applet.y_top - 67);
				}
				dl = dl + 10;
				if ((applet.d == 0) & (applet.E == 0)) {
					sz = "";
				}
				g.drawString("" + s + sz, 12 + dl, 435 + applet.y_top - 67);
				g.drawString("" + s3 + sz, 12 + F2.stringWidth("φ(    ) = "),
						455 + applet.y_top - 67);
                String s4;
				s = s6 + "·(" + applet.normalize(applet.x2[applet.Iter]) + "+ ";
				applet.Ind_n(g, "t", "" + applet.Iter, 12 + F2.stringWidth(s) + dl
						- 2, 435 + applet.y_top - 67);
				s = s6 + "·(" + applet.normalize(applet.x2[applet.Iter]) + "+    ·"
						+ s2 + ")";
				applet.Ind_v(g, "", "2", 12 + F2.stringWidth(s) + dl, 435
						+ applet.y_top - 67);
				// The sign written just after the b term's superscript follows d when d is
				// nonzero, otherwise c, and is empty when both are 0.
				if (applet.d != 0) {
					if (applet.d > 0) {
						sz = " +";
					} else {
						sz = " -";
					}
				} else {
					if (applet.c != 0) {
						if (applet.c > 0) {
							sz = " +";
						} else {
							sz = " -";
						}
					} else {
						sz = "";
					}
				}
				g.drawString(sz, 12 + F2.stringWidth(s) + dl + 4, 435
						+ applet.y_top - 67);
				dl = F2.stringWidth("φ(    ) = ");
				// sm moves the d and E terms down 20 pixels to a third row when the c product term
				// occupies the second row, and keeps them on the second row when c is 0. The E
				// block below sets sm again whenever E is nonzero.
				if ((applet.d != 0) & (applet.c != 0)) {
					applet.sm = 20;
				} else {
					if (applet.c == 0) {
						applet.sm = 0;
					}
				}
				// A nonzero d adds its term, with an explicit plus when positive. When d is 0, s4
				// is empty and only the E term is written.
				if (applet.d != 0) {
					sz = "+";
					if (applet.d < 0) {
						sz = "";
					}
					s4 = sz + applet.normalize(applet.d) + "·("
							+ applet.normalize(applet.x1[applet.Iter]) + "+    ·" + s1 + ")";
					s = sz + applet.normalize(applet.d) + "·("
							+ applet.normalize(applet.x1[applet.Iter])
							+ "+";
					applet.Ind_n(g, "t", "" + applet.Iter, 12
							+ F2.stringWidth(s) + F2.stringWidth("φ(    ) = ") + 2,
							455 + applet.sm + applet.y_top - 67);
				} else {
					s4 = "";
				}
				sz = "+";
				if (applet.E < 0) {
					sz = "";
				}
				if (applet.E != 0) {
					if ((applet.E != 0) & (applet.c != 0)) {
						applet.sm = 20;
					} else {
						applet.sm = 0;
					}
				}
				// The linear row is drawn when d or E is nonzero; if both are 0, nothing follows
				// the product term.
				if ((applet.E != 0) | (applet.d != 0)) {
					s = s4 + sz + applet.normalize(applet.E) + "·("
							+ applet.normalize(applet.x2[applet.Iter]) + "+    ·" + s2 + ")";
					g.drawString(s, 12 + F2.stringWidth("φ(    ) = "), 455
							+ applet.sm + applet.y_top - 67);
					s = s4 + sz + applet.normalize(applet.E) + "·("
							+ applet.normalize(applet.x2[applet.Iter])
							+ "+";
					applet.Ind_n(g, "t", "" + applet.Iter, 12
							+ F2.stringWidth(s) + F2.stringWidth("φ(    ) = "),
							455 + applet.sm + applet.y_top - 67);
				}
				applet.Proverka = 1;
			} // shag9
			// Sub-step 10 computes the step length t_shag[Iter] with shagT from x^Iter and d^Iter
			// and stores it. Sub-step 11 uses that value to compute the next point, so this step
			// must be painted first. The text then shows the derivative conditions for φ, using
			// the value from diff.
			if ((applet.shag == 10 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".7", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				applet.t_shag[applet.Iter] = applet.shagT(applet.x1[applet.Iter],
						applet.x2[applet.Iter], applet.d1[applet.Iter], applet.d2[applet.Iter]);
				g
						.drawString(
								"Применяем необходимое и достаточное условие безусловного ",
								45, 395 + applet.y_top - 67);
				// sm and sm2 are reused as layout offsets. 190 and 15 place the first-derivative
				// fraction after "экстремума: из условия", then 45 and 105 place the
				// second-derivative fraction on the lower rows.
				applet.sm = 190;
                int sm2 = 15;
				g.drawString("экстремума: из условия ", 12, 423 + applet.y_top - 67);
				g.drawString("dφ(    )", 15 + applet.sm, 395 + sm2 + applet.y_top
						- 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 73 + applet.sm - 33, 395
						+ sm2 + applet.y_top - 67);
				g.drawLine(7 + applet.sm, 402 + sm2 + applet.y_top - 67,
						67 + applet.sm, 402 + sm2 + applet.y_top - 67);
				g.drawString("d", 27 + applet.sm, 415 + sm2 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 37 + applet.sm, 415
						+ sm2 + applet.y_top - 67);
				g.drawString("= 0, находим       = " + applet.normalize(applet.t_shag[applet.Iter]) + "    и ",
						267, 423 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 364, 408 + sm2
						+ applet.y_top - 67);
				applet.sm = 45;
				sm2 = 105;
				g.drawString("поскольку", 12, 350 + sm2 + applet.y_top - 67);
				g.drawLine(52 + applet.sm, 344 + sm2 + applet.y_top - 67,
						122 + applet.sm, 344 + sm2 + applet.y_top - 67);
				g.drawString("d  φ(    )", 94 + applet.sm - 33, 337 + sm2
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 94 + applet.sm, 337 + sm2
						+ applet.y_top - 67);
				applet.Ind_v(g, "", "  2", 65 + applet.sm, 337 + sm2
						+ applet.y_top - 67);
				g.drawString("d", 77 + applet.sm, 361 + sm2 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 87 + applet.sm, 361 + sm2
						+ applet.y_top - 67);
				applet.Ind_v(g, "", "2", 92 + applet.sm, 358 + sm2
						+ applet.y_top - 67);
				s = "  = "
						+ applet.normalize(applet.diff(applet.d1[applet.Iter], applet.d2[applet.Iter]))
						+ " > 0 - то найденное значение";
				g.drawString(s, 122 + applet.sm, 350 + sm2 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 172 + F2.stringWidth(s),
						350 + sm2 + applet.y_top - 67);
				g
						.drawString(
								"обеспечивает минимум функции φ(    ) по ",
								12, 350 + sm2 + 30 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 268, 350 + sm2 + 30 + applet.y_top
						- 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 315, 350 + sm2 + 30 + applet.y_top
						- 67);
				s = "обеспечивает минимум функции φ(    ) по t0";
				g.drawString(" .", 12 + F2.stringWidth(s), 350 + sm2 + 30
						+ applet.y_top - 67);
				applet.Proverka = 1;
			} // shag10
			// Sub-step 11 prints the update that gives x^{Iter+1}, whose value was computed near
			// the top of this same call.
			if ((applet.shag == 11 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".8", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				s = "Вычислим следующую итерационную точку       =        +           .";
				g.drawString(s, 45, 395 + applet.y_top - 67);
				s = "Вычислим следующую итерационную точку  ";
				applet.Ind_v(g, "x", ""
						+ (applet.Iter + 1), 45 + F2.stringWidth(s), 395
						+ applet.y_top - 67);
				s = "Вычислим следующую итерационную точку       =  ";
				applet.Ind_v(g, "x", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Вычислим следующую итерационную точку       =        +  ";
				applet.Ind_n(g, "t", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Вычислим следующую итерационную точку       =        +      ";
				applet.Ind_v(g, "d", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);

                String s1;
				// A negative t is parenthesised for the vector product. s3 splits its sign so the
				// expanded form reads x - |t|·d: x1 = 1, t = -0.5 and d1 = 2 print "( 1 - 0.5·2 ;
				// …".
				if (applet.t_shag[applet.Iter] >= 0) {
					s1 = "" + applet.normalize(applet.t_shag[applet.Iter]);
				} else {
					s1 = "(" + applet.normalize(applet.t_shag[applet.Iter]) + ")";
				}
				s = "      = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )  + "
						+ s1 + "·( "
						+ applet.normalize(applet.d1[applet.Iter]) + " ; "
						+ applet.normalize(applet.d2[applet.Iter]) + " )  =";
				g.drawString("" + s, 12, 415 + applet.y_top - 67);
				applet.Ind_v(g, "x", " " + (applet.Iter + 1), 12,
						415 + applet.y_top - 67);
				s = "      = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )";
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 1 - 1,
						415 + applet.y_top - 67);
				s = "      = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )  + "
						+ s1 + "·( " + applet.normalize(applet.d1[applet.Iter]) + " ; "
						+ applet.normalize(applet.d2[applet.Iter]) + " )";
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 1 - 1,
						415 + applet.y_top - 67);
                String s3;
				if (applet.t_shag[applet.Iter] >= 0) {
					s3 = " + "
							+ applet.normalize(applet.t_shag[applet.Iter]);
				} else {
					s3 = " - "
							+ applet.normalize(-1 * applet.t_shag[applet.Iter]);
				}
                String s2;
				// s1 is reused here for d1, after its t form has already been drawn.
				if (applet.d1[applet.Iter] >= 0) {
					s1 = "" + applet.normalize(applet.d1[applet.Iter]);
				} else {
					s1 = "(" + applet.normalize(applet.d1[applet.Iter]) + ")";
				}
				if (applet.d2[applet.Iter] >= 0) {
					s2 = "" + applet.normalize(applet.d2[applet.Iter]);
				} else {
					s2 = "(" + applet.normalize(applet.d2[applet.Iter]) + ")";
				}
				s = "= ( " + applet.normalize(applet.x1[applet.Iter]) + s3 + "·"
						+ s1 + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + s3 + "·"
						+ s2 + " )  = ( "
						+ applet.normalize(applet.x1[applet.Iter + 1]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter + 1]) + " )";
				g.drawString("" + s, 12, 435 + applet.y_top - 67);
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 1 - 1,
						435 + applet.y_top - 67);
				s = "= ( " + applet.normalize(applet.x1[applet.Iter]) + s3 + "·"
						+ s1 + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + s3 + "·"
						+ s2 + " )";
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 1 - 1,
						435 + applet.y_top - 67);
				applet.Proverka = 1;
			} // shag11
			// Sub-step 12 shows the distance between x^{Iter+1} and x^Iter from normaTchk, and the
			// change in f from znachF and raznost.
			if ((applet.shag == 12 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".9", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				s = "Вычисляем ||      -      || = || ( "
						+ applet.normalize(applet.x1[applet.Iter + 1])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter + 1])
						+ " ) - ( "
						+ applet.normalize(applet.x1[applet.Iter])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )  || =";
				g.drawString("" + s, 45, 395 + applet.y_top - 67);
				s = "Вычисляем || ";
				applet.Ind_v(g, "x", ""+(applet.Iter + 1), 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Вычисляем ||      -  ";
				applet.Ind_v(g, "x", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Вычисляем ||      -      || = || ( "
						+ applet.normalize(applet.x1[applet.Iter + 1])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter + 1])
						+ " )";
				applet.Ind_v(g, "", "T", 45 + F2.stringWidth(s) - 1 - 1,
						395 + applet.y_top - 67);
				s = "Вычисляем ||      -      || = || ( "
						+ applet.normalize(applet.x1[applet.Iter + 1])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter + 1])
						+ " ) - ( "
						+ applet.normalize(applet.x1[applet.Iter])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )";
				applet.Ind_v(g, "", "T", 45 + F2.stringWidth(s) - 1 - 1,
						395 + applet.y_top - 67);
				g.drawLine(22, 404 + applet.y_top - 67, 28, 417 + applet.y_top
						- 67);
				g.drawLine(28, 417 + applet.y_top - 67, 28, 398 + applet.y_top
						- 67);
                String s1;
				// Subtracting x^Iter is written with the sign folded in, so x^Iter = -3 gives " +
				// 3" and the squared term reads (x + 3).
				if (applet.x1[applet.Iter] < 0) {
					s1 = " + "
							+ applet.normalize(-1 * applet.x1[applet.Iter]);
				} else {
					s1 = " - " + applet.normalize(applet.x1[applet.Iter]);
				}
                String s2;
				if (applet.x2[applet.Iter] < 0) {
					s2 = " + "
							+ applet.normalize(-1 * applet.x2[applet.Iter]);
				} else {
					s2 = " - " + applet.normalize(applet.x2[applet.Iter]);
				}
				s = "=   ( "
						+ applet.normalize(applet.x1[applet.Iter + 1])
						+ s1 + " )  + ( "
						+ applet.normalize(applet.x2[applet.Iter + 1])
						+ s2 + " )   = ";
				g.drawString("" + s
						+ applet.normalize(applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])), 12,
						415 + applet.y_top - 67);
				s = "=   ( " + applet.normalize(applet.x1[applet.Iter + 1]) + s1
						+ " )";
				applet.Ind_v(g, "", " 2", 12 + F2.stringWidth(s) - 1 - 1,
						413 + applet.y_top - 67);

				s = "=   ( " + applet.normalize(applet.x1[applet.Iter + 1]) + s1 + " )  + ( "
						+ applet.normalize(applet.x2[applet.Iter +1]) + s2 + " )";
				applet.Ind_v(g, "", " 2", 12 + F2.stringWidth(s) - 1 - 1,
						413 + applet.y_top - 67);

				s = "=   ( " + applet.normalize(applet.x1[applet.Iter + 1]) + s1
						+ " )  + ( "
						+ applet.normalize(applet.x2[applet.Iter + 1]) + s2 + " )   ";
				g.drawLine(28, 398 + applet.y_top - 67, 12
						+ F2.stringWidth(s), 398 + applet.y_top - 67);
                int h;
                // With slog above 1, an extra line asks for the value and the f-difference row
                // sits at y 455. Otherwise h = -20 moves that row up 20 pixels into the freed
                // space.
                if (applet.slog > 1) {
					s = "Вычислите";
					g.drawString(s, 12, 435 + applet.y_top - 67);
					h = 0;
				} else {
					h = -20;
				}

				// The sign of f(x^Iter) is folded into s1 the same way, so f(x^Iter) = -2 prints "
				// + 2" after f(x^{Iter+1}).
				if (applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter]) < 0) {
					s1 = " + "
							+ applet.normalize(-1 * applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter]));
				} else {
					s1 = " - " + applet.normalize(applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter]));
				}
				s = "| f(    )- f(    ) | = | "
						+ applet.normalize(applet.znachF(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1])) + s1
						+ " | = ";
				g.drawString("" + s, 12, 455 + applet.y_top - 67 + h);
				s = "| f(";
				applet.Ind_v(g, "x", ""+(applet.Iter + 1), 12 + F2.stringWidth(s) + 1,
						455 + applet.y_top - 67 + h);
				s = "| f(    ) - f(";
				applet.Ind_v(g, "x", "" + applet.Iter, 9 + F2.stringWidth(s),
						455 + applet.y_top - 67 + h);
				s = "| f(    ) - f(    ) | = | "
						+ applet.normalize(applet.znachF(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1]))
						+ s1 + " | = ";
				// The user's value goes in field 7, placed right after the measured text. The
				// check button and verdict follow the same PrSh pattern as the other entry steps.
				if (applet.slog > 1) {
					applet.jTextField7.setLocation(12 + F2.stringWidth(s), 442 + applet.y_top - 67 + h);
					applet.jBtnProv.setVisible(true);
					applet.jBtnProv
							.setLocation(177, 470 + applet.y_top - 67 + h);
					applet.Proverka = 0;
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						g.drawString("Правильно", 350, 484 + applet.y_top - 67
								+ h);
						applet.jBtnProv.setEnabled(false);
						applet.Proverka = 1;
					}
					if (applet.PrSh == 2) {
						g.setColor(Color.red);
						g.drawString("Неправильно", 350, 484 + applet.y_top - 67
								+ h);
					}
				} else {
					// Without an entry field, the difference is computed with raznost and printed
					// after the same text.
					double temp3 = applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter], applet.x2[applet.Iter]);
					g.drawString("" + applet.normalize(temp3),12 + F2.stringWidth(s), 455 + applet.y_top - 67 + h);
				}
			}
			// Sub-step 13 compares both the point distance and the function change with ε2, with
			// equality printing "<". It offers the same three continuations as sub-step 4, in the
			// same order.
			if ((applet.shag == 13 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".9", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				applet.jRadioButton1.setLocation(77, 420 + applet.y_top - 67);
				applet.jRadioButton2.setLocation(77, 439 + applet.y_top - 67);
				applet.jRadioButton3.setLocation(77, 458 + applet.y_top - 67);
                String s1;
				if (applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter],
						applet.x2[applet.Iter]) > applet.Epsilo2) {
					s1 = ">";
				} else {
					s1 = "<";
				}
				s = "Поскольку ||       -       || = "
						+ applet.normalize(applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])) + " " + s1 + " " + applet.Epsilo2
						+ " =       и";
				g.drawString(s, 45, 395 + applet.y_top - 67);
				s = "Поскольку || ";
				applet.Ind_v(g, "x", ""+(applet.Iter + 1), 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Поскольку ||       - ";
				applet.Ind_v(g, "x", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Поскольку ||       -       || = "
						+ applet.normalize(applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])) + " " + s1 + " " + applet.Epsilo2
						+ " = ";
				applet.Ind_n(g, "ε", "2", 45 + F2.stringWidth(s), 395
						+ applet.y_top - 67);
				if (applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter],
						applet.x2[applet.Iter]) > applet.Epsilo2) {
					s1 = ">";
				} else {
					s1 = "<";
				}
				s = "| f(    ) - f(    ) | =  "
						+ applet.normalize(applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])) + " " + s1 + " " + applet.Epsilo2
						+ " =     ,";
				g.drawString("" + s, 12, 415 + applet.y_top - 67);
				s = "| f(    ) - f(    ) | =  "
						+ applet.normalize(applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])) + " " + s1 + " " + applet.Epsilo2
						+ " = ";
				applet.Ind_n(g, "ε", "2", 12 + F2.stringWidth(s),
						415 + applet.y_top - 67);
				s = "| f(";
				applet.Ind_v(g, "x", ""+(applet.Iter + 1), 12 + F2.stringWidth(s) + 2,
						415 + applet.y_top - 67);
				s = "| f(    ) - f(";
				applet.Ind_v(g, "x", "" + applet.Iter, 12 + F2.stringWidth(s) + 2,
						415 + applet.y_top - 67);
				g.drawString("значит", 12, 435 + applet.y_top - 67);
				g.drawString("переходим к следующему шагу;", 97, 435
						+ applet.y_top - 67);
				g.drawString("расчет окончен и найдена точка минимума;", 97,
						455 + applet.y_top - 67);
				g.drawString(
						"полагаем k = k + 1 и переходим к следующей итерации.",
						97, 475 + applet.y_top - 67);
				applet.Proverka = 0;
				if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
					applet.jRadioButton1.setSelected(false);
					applet.jRadioButton2.setSelected(false);
					applet.jRadioButton3.setSelected(false);
				}

				// PrSh 1 confirms moving to k + 1. PrSh 5 is the other correct outcome and stores
				// shag in Flag, as at sub-step 4. PrSh 3 and 4 explain a wrong choice by whether
				// the stop conditions hold.
				if (applet.PrSh == 1) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно, полагаем k = " + applet.Iter
							+ " + 1 = " + (applet.Iter + 1)
							+ " и переходим к шагу 3.", 65, 495 + applet.y_top
									- 67);
					applet.Proverka = 1;
				}
				if (applet.PrSh == 5) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 230, 495 + applet.y_top - 67);
					applet.Proverka = 1;
					applet.Flag = applet.shag;
				}
				if (applet.PrSh == 2) {
					g.setColor(Color.red);
					g.drawString("Неправильно", 220, 495 + applet.y_top - 67);
				}

				if (applet.PrSh == 3) {
					g.setColor(Color.red);
					g.drawString(
							"Неправильно, т.к. не выполняются условия окончания. ",
							65, 495 + applet.y_top - 67);
				}
				if (applet.PrSh == 4) {
					g.setColor(Color.red);
					g.drawString(
							"Неправильно, т.к. выполняются условия окончания. ",
							65, 495 + applet.y_top - 67);
				}
			}
			// The Next button is enabled whenever the painted step left Proverka at 1. This method
			// only enables it and never disables it.
			if (applet.Proverka == 1) {
				applet.jBtnNext.setEnabled(true);
			}
			// When shag is 0 or more, f1 = 2 or 3 draws a small caption box above the step number,
			// reading "Номер итерации" ("iteration number") or "Номер шага" ("step number").
			if (((applet.f1==2)&&(applet.shag>=0))) {
				g.setColor(Templates.ColorFon);
				g.fillRect(15, 395 + applet.y_top - 67 - 35, 93, 20);
				applet.f1 = 0;

				g.setColor(Templates.Color_10_50_140);
				g.drawRect(15, 395 + applet.y_top - 67 - 35, 93, 20);
				applet.f1 = 0;

				Templates.drawFormula(g, "Номер итерации", 20, 395 + applet.y_top - 67 - 20,
						Templates.FontDialog_0_11, Templates.FontDialog_0_11);
			}

			if (((applet.f1==3)&&(applet.shag>=0))) {
				g.setColor(Templates.ColorFon);
				g.fillRect(28, 395 + applet.y_top - 67 - 35, 69, 20);
				applet.f1 = 0;
				g.setColor(Templates.Color_10_50_140);
				g.drawRect(28, 395 + applet.y_top - 67 - 35, 69, 20);
				applet.f1 = 0;
				Templates.drawFormula(g, "Номер шага", 33, 395 + applet.y_top - 67 - 20,
						Templates.FontDialog_0_11, Templates.FontDialog_0_11);
			}
			// f1 is reset at the end of every repaint, whatever its value, so a caption box
			// appears on one repaint only unless f1 is set again.
			applet.f1 = 0;

            // When Exit is 1, the final screen shows the check box, hides the radio buttons and
            // prints x* = x^Iter with the value of f there. These values are printed as raw
            // doubles, not through normalize.
            if (applet.Exit == 1) {
				applet.jCkb1.setVisible(true);
				applet.jRadioButton1.setVisible(false);
				applet.jRadioButton2.setVisible(false);
				applet.jRadioButton3.setVisible(false);
				s = "Расчет окончен, точка минимума       =      = ( "
						+ applet.x1[applet.Iter] + " ; "
						+ applet.x2[applet.Iter] + " )";
				applet.Ind_v(g, "", "T", 45 + F2.stringWidth(s), 395
						+ applet.y_top - 67);
				g.drawString("" + s + " ,", 45, 395 + applet.y_top - 67);

				s = "Расчет окончен, точка минимума  ";
				applet.Ind_v(g, "x", "*", 45 + F2.stringWidth(s), 395
						+ applet.y_top - 67);

				s = "Расчет окончен, точка минимума      =  ";
				applet.Ind_v(g, "x", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "значение функции в которой равно f(    ) = "
						+ applet.znachF(applet.x1[applet.Iter],
								applet.x2[applet.Iter]);
				g.drawString(s, 45, 415 + applet.y_top - 67);
				s = "значение функции в которой равно f(";
				applet.Ind_v(g, "x", "*", 45 + F2.stringWidth(s), 415
						+ applet.y_top - 67);
				g.drawLine(60, 430 + applet.y_top - 67, 450, 430
						+ applet.y_top - 67);
				// i3 and i4 total entries 0 to 26 of Mist_calk and Mist_Knowledge, so both arrays
				// need at least 27 entries. The totals go to Result.drawResult together with p and
				// slog.
				int i3 = 0, i4 = 0;
				for (int L = 0; L <= 26; L++) {
					i3 = i3 + applet.Mist_calk[L];
				}
				for (int L = 0; L <= 26; L++) {
					i4 = i4 + applet.Mist_Knowledge[L];
				}
				Result.drawResult(g, applet.p, i4, 0, i3, 0, 200, 415
						+ applet.y_top - 67 + 30, applet.slog);
			}
        }
    }
}

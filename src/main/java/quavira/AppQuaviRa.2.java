package quavira;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JPanel;

public class AppQuaviRa extends JApplet {

    /*
     * Panel that paints the level lines of the chosen function, the paths of the two compared
     * methods and the step-by-step output of each method.
     */
    class Panel_mypaint extends JPanel {

        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // Stringer.setGraphics must be called before any Stringer.drawString call in this
            // paint. The later calls draw through this Graphics.
            Stringer.setGraphics(g);
            g.setFont(new Font("SansSerif", Font.BOLD, 14));
            FontMetrics F = g.getFontMetrics();
            String s = "\u0418\u0434\u0435\u044f \u043f\u043e\u0438\u0441\u043a\u0430 \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438 \u043c\u0435\u0442\u043e\u0434\u043e\u043c \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430";
            // pick the base font size from the width of a reference line
            if (F.stringWidth(s) <= 430) {
                ds = 14;
            } else {
                ds = 11;
            }
            jLabel1.setFont(new Font("SansSerif", Font.BOLD, ds + 2));
            jLabel2.setFont(new Font("SansSerif", Font.BOLD, ds + 2));
            jLabelF.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds - 1));
            jLabelM.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds - 1));
            jButton1.setFont(new Font("SansSerif", Font.BOLD, ds - 2));
            jButton2.setFont(new Font("SansSerif", Font.BOLD, ds - 2));
            jButton3.setFont(new Font("SansSerif", Font.BOLD, ds - 2));
            if (language == 0) {
                if (jComboBox2.getSelectedIndex() == 0) {
                    // Combo box 2 selects the pair being compared: 0 is constant step with
                    // steepest descent, 1 is constant step with Fletcher-Reeves, and 2 is
                    // Fletcher-Reeves with steepest descent.
                    jLabel1.setText("Comparison of gradient method of descent with a constant step");
                    jLabel2.setText("        and steepest descent method");
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    jLabel1.setText("Comparison of gradient method of descent with a constant step");
                    jLabel2.setText("        and Fletcher-Reevs method");
                }
                if (jComboBox2.getSelectedIndex() == 2) {
                    jLabel1.setText("                          Comparison of Fletcher-Reevs method");
                    jLabel2.setText("        and steepest descent method");
                }
                jButton1.setText("Next step");
                jButton2.setText("Refresh");
                jButton3.setText("Previous step");
                jLabelF.setText("Comparison of methods:");
                // The check boxes are moved so they sit right after their pane titles. Those
                // titles differ in width by language and mode, so the positions are fixed per
                // case.
                if (jComboBox2.getSelectedIndex() == 2) {
                    jCheckBox1.setLocation(183, 315);
                } else {
                    jCheckBox1.setLocation(265, 315);
                }
                jCheckBox2.setLocation(530, 315);
            } else {
                if (jComboBox2.getSelectedIndex() == 0) {
                    jLabel1.setText("\u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u043e\u0434\u043e\u0432 \u0433\u0440\u0430\u0434\u0438\u0435\u043d\u0442\u043d\u043e\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430 \u0441 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u043c \u0448\u0430\u0433\u043e\u043c ");
                    jLabel2.setText("\u0438 \u043d\u0430\u0438\u0441\u043a\u043e\u0440\u0435\u0439\u0448\u0435\u0433\u043e \u0433\u0440\u0430\u0434\u0438\u0435\u043d\u0442\u043d\u043e\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430");
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    jLabel1.setText("\u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u043e\u0434\u043e\u0432 \u0433\u0440\u0430\u0434\u0438\u0435\u043d\u0442\u043d\u043e\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430 \u0441 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u043c \u0448\u0430\u0433\u043e\u043c ");
                    jLabel2.setText("                      \u0438 \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430");
                }
                if (jComboBox2.getSelectedIndex() == 2) {
                    jLabel1.setText("     \u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u043e\u0434\u043e\u0432 \u043d\u0430\u0438\u0441\u043a\u043e\u0440\u0435\u0439\u0448\u0435\u0433\u043e \u0433\u0440\u0430\u0434\u0438\u0435\u043d\u0442\u043d\u043e\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430 ");
                    jLabel2.setText("                      \u0438 \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430");
                }
                jButton1.setText("C\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0448\u0430\u0433");
                jButton2.setText("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c");
                jButton3.setText("\u041f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0438\u0439 \u0448\u0430\u0433");
                jLabelF.setText("\u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u043e\u0434\u043e\u0432:");
                if (jComboBox2.getSelectedIndex() == 2) {
                    jCheckBox1.setLocation(183, 315);
                } else {
                    jCheckBox1.setLocation(270, 315);
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    jCheckBox2.setLocation(535, 315);
                } else {
                    jCheckBox2.setLocation(575, 315);
                }
            }
            // Stringer uses fonts[0] for normal text and fonts[1]/fonts[2] for sub- and
            // superscripts. These are reset several times in this method because each area wants a
            // different size: ds and ds-3 for text, ds-2 and ds-5 for path labels.
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 3);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 3);
            g.setFont(new Font("SansSerif", Font.BOLD, ds));
            g.getFontMetrics();
            g.setColor(new Color(255, 255, 255));
            // This clears the graph area. Everything from here up to the frame painting is drawn
            // relative to Xgra/Ygra inside this rectangle.
            g.fillRect(5, 20, 505, 300);
            g.setColor(Color.black);
            // axes with arrows
            g.drawLine(Xgra(0.0), 20, Xgra(0.0), 320);
            g.drawLine(Xgra(0.0), 20, Xgra(0.0) + 5, 25);
            g.drawLine(Xgra(0.0), 20, Xgra(0.0) - 5, 25);
            g.drawLine(5, Ygra(0.0), 510, Ygra(0.0));
            g.drawLine(510, Ygra(0.0), 505, Ygra(0.0) - 5);
            g.drawLine(510, Ygra(0.0), 505, Ygra(0.0) + 5);
            // level lines of the selected function
            int i = jComboBox1.getSelectedIndex() + 1;
            if (i == 3) {
                Ellips(g, 0.0);
                Ellips(g, -20.0);
                Ellips(g, 98.0);
                // The extra outer level is skipped when the start point matches a particular
                // default coordinate. Because & is used, skipping needs both coordinates to match.
                if (x1[0] != 0 & x2[0] != 13) {
                    Ellips(g, 38.0);
                }
            }
            if (i == 2) {
                Ellips(g, 0.0);
                Ellips(g, 16.0);
                Ellips(g, 36.0);
                Ellips(g, 63.0);
            }
            if (i == 1) {
                Ellips(g, 0.0);
                Ellips(g, 16.0);
                Ellips(g, 36.0);
                if (x1[0] != -5 & x2[0] != 5) {
                    Ellips(g, 69.0);
                }
            }
            if (i == 4) {
                Ellips(g, 0.0);
                Ellips(g, 16.0);
                Ellips(g, 36.0);
                Ellips(g, 62.0);
            }
            if (i == 5) {
                Ellips(g, 0.0);
                Ellips(g, 36.0);
                Ellips(g, 86.0);
                Ellips(g, 165.0);
            }
            if (i == 6) {
                Ellips(g, 3.0);
                Ellips(g, 19.0);
                Ellips(g, 39.0);
                Ellips(g, 73.0);
                Ellips(g, 124.0);
            }
            if (i == 7) {
                Ellips(g, 1.0);
                Ellips(g, 0.25);
                Ellips(g, 0.5625);
                Ellips(g, 0.0625);
                Ellips(g, 1.85);
            }
            if (i == 8) {
                Ellips(g, 5.0);
                Ellips(g, 12.0);
                Ellips(g, 22.0);
                if (x1[0] != -5 & x2[0] != 4) {
                    Ellips(g, 40.0);
                }
            }
            if (i == 9) {
                Ellips(g, 1.0);
                Ellips(g, 10.0);
                Ellips(g, 24.0);
                Ellips(g, 50.0);
                Ellips(g, 85.0);
            }
            if (i == 10) {
                Ellips(g, 4.0);
                Ellips(g, 18.0);
                Ellips(g, 34.0);
                Ellips(g, 50.0);
                Ellips(g, 70.0);
            }
            if (i == 11) {
                Ellips(g, 1.7);
                Ellips(g, 1.0);
                Ellips(g, 0.5);
                Ellips(g, 0.2);
                Ellips(g, 2.85);
            }
            if (i == 12) {
                Ellips(g, 5.0);
                Ellips(g, 25.0);
                Ellips(g, 50.0);
                if (x1[0] != 5.5 & x2[0] != -4.5) {
                    Ellips(g, 92.0);
                }
            }
            // level line through the initial point
            Ellips(g, a * x1[0] * x1[0] + b * x2[0] * x2[0] + c * x1[0] * x2[0] + d * x1[0] + E * x2[0]);
            g.setColor(new Color(0, 0, 130));
            // This marks the tabulated minimum of function i in dark blue, so the paths can be
            // judged against it.
            g.fillOval(Xgra(I1[i]) - 3, Ygra(I2[i]) - 3, 6, 6);
            g.setColor(Color.red);
            g.fillOval(Xgra(x1[0]) - 3, Ygra(x2[0]) - 3, 6, 6);
            Stringer.drawString("x^{0}", Xgra(x1[0]) + 6, Ygra(x2[0]) - 3);
            g.setColor(Color.black);
            g.setFont(new Font("SansSerif", Font.PLAIN, ds - 3));
            g.drawString("0", Xgra(0.0) - 8, Ygra(0.0) + 11);
            // axis ticks and labels for the chosen scale
            if (mas == 1) {
                g.setFont(new Font("SansSerif", Font.PLAIN, ds - 3));
                double z;
                for (z = -150.0; z <= 150; z += 0.25) {
                    g.drawLine(Xgra(z), Ygra(0.0) + 3, Xgra(z), Ygra(0.0) - 3);
                }
                for (z = -150.0; z < 0; z += 0.5) {
                    g.drawString(String.valueOf(z), Xgra(z) - 5, Ygra(0.0) + 13);
                }
                // Positive labels get a smaller left shift (-2) than negative ones (-5), since
                // there is no minus sign to make room for.
                for (z = 0.5; z <= 150; z += 0.5) {
                    g.drawString(String.valueOf(z), Xgra(z) - 2, Ygra(0.0) + 13);
                }
                for (z = -150.0; z < 150; z += 0.25) {
                    g.drawLine(Xgra(0.0) + 3, Ygra(z), Xgra(0.0) - 3, Ygra(z));
                }
                for (z = -150.0; z <= 150; z += 0.5) {
                    if (z != 0) {
                        g.drawString(String.valueOf(z), Xgra(0.0) + 7, Ygra(z) + 5);
                    }
                }
            }
            // Scale 2 has integer ticks and labels over -150..150, using the same placement
            // offsets as scale 1.
            if (mas == 2) {
                int z1 = -150;
                int z2 = 150;
                g.setFont(new Font("SansSerif", Font.PLAIN, ds - 3));
                int zz;
                for (zz = z1; zz <= z2; zz++) {
                    g.drawLine(Xgra(zz), Ygra(0.0) + 3, Xgra(zz), Ygra(0.0) - 3);
                }
                for (zz = z1; zz < 0; zz++) {
                    g.drawString(String.valueOf(zz), Xgra(zz) - 5, Ygra(0.0) + 13);
                }
                for (zz = 1; zz <= z2; zz++) {
                    g.drawString(String.valueOf(zz), Xgra(zz) - 2, Ygra(0.0) + 13);
                }
                for (zz = -150; zz <= 150; zz++) {
                    g.drawLine(Xgra(0.0) + 3, Ygra(zz), Xgra(0.0) - 3, Ygra(zz));
                }
                for (zz = z1; zz <= z2; zz++) {
                    if (zz != 0) {
                        g.drawString(String.valueOf(zz), Xgra(0.0) + 7, Ygra(zz) + 5);
                    }
                }
            }
            Stringer.drawString("x^{2}", Xgra(0.0) - 20, 35);
            Stringer.drawString("x^{1}", 495, Ygra(0.0) - 10);
            // Smaller fonts keep the x^k labels next to each path point from crowding the graph.
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds - 2);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 5);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 5);
            // path of the descent with a constant (halved) step
            if (shag > 0 & Fp == 1
                    & (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)) {
                // A zero IterP means no stopping point has been found yet, so the path is drawn up
                // to the current step number shag. Once Endp is set, IterP keeps the iteration at
                // which the stop was detected. Later presses of the next-step button then replay
                // the same finished path instead of extending it.
                if (IterP == 0) {
                    IterP = shag;
                }
                // Every repaint recomputes the whole path from x^0; no iterate is stored between
                // paints. The loop therefore costs one full run of IterP iterations per paint, and
                // changing x1[0] or x2[0] changes the entire drawn path.
                double xk1 = x1[0];
                double xk2 = x2[0];
                // The step t_sh starts at 0.5 on every iteration and halves until f at the trial
                // point is strictly lower than f at the current point. Only then is the point
                // accepted. For example, trial steps run 0.5, 0.25, 0.125 until f decreases. An
                // equal value does not count as a decrease, because the test uses >=.
                double t_sh = 0.5;
                for (int Iter = 1; Iter <= IterP; Iter++) {
                    t_sh = 0.5;
                    int fff = 0;
                    while (fff == 0) {
                        double xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                        double xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                        if (znachF(xkk1, xkk2) >= znachF(xk1, xk2)) {
                            t_sh /= 2;
                            continue;
                        }
                        fff = 1;
                        g.setColor(Color.magenta);
                        g.drawLine(Xgra(xk1), Ygra(xk2), Xgra(xkk1), Ygra(xkk2));
                        g.fillOval(Xgra(xkk1) - 3, Ygra(xkk2) - 3, 6, 6);
                        // The label offset depends only on the sign of the point's x1. Negative
                        // points put the label 13 pixels to the left, others 2 pixels to the
                        // right. The vertical offset is always -2.
                        int r1 = 0;
                        int r2 = 0;
                        if (xkk1 >= 0 & xkk2 >= 0) {
                            r1 = 2;
                            r2 = -2;
                        }
                        if (xkk1 >= 0 & xkk2 < 0) {
                            r1 = 2;
                            r2 = -2;
                        }
                        if (xkk1 < 0 & xkk2 >= 0) {
                            r1 = -13;
                            r2 = -2;
                        }
                        if (xkk1 < 0 & xkk2 < 0) {
                            r1 = -13;
                            r2 = -2;
                        }
                        Stringer.drawString("x^{" + Iter + "}", Xgra(xkk1) + r1, Ygra(xkk2) + r2);
                        xk1 = xkk1;
                        xk2 = xkk2;
                    }
                }
                // The counter is cleared only while the method is still running, so the next
                // repaint picks up the new shag. If Endp is 1, the value is kept so the finished
                // path stays frozen at its last iteration.
                if (Endp == 0) {
                    IterP = 0;
                }
            }
            // path of the steepest descent
            if (shag > 0 & Fn == 1
                    & (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)) {
                if (IterN == 0) {
                    IterN = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                // Steepest descent takes the step length from shagT along the direction given by
                // napr1/napr2 with bet = 0. There is no halving loop here, unlike the
                // constant-step method.
                for (int Iter = 1; Iter <= IterN; Iter++) {
                    // napr1/napr2 are evaluated again for the step and for the new point. All
                    // calls use the same arguments (xk1, xk2, 0, 0), so the direction they see is
                    // the same.
                    double t_sh = shagT(xk1, xk2, napr1(xk1, xk2, 0.0, 0.0), napr2(xk1, xk2, 0.0, 0.0));
                    double xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                    double xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                    g.setColor(new Color(0, 0, 220));
                    g.drawLine(Xgra(xk1), Ygra(xk2), Xgra(xkk1), Ygra(xkk2));
                    g.fillOval(Xgra(xkk1) - 3, Ygra(xkk2) - 3, 6, 6);
                    int r1 = 0;
                    int r2 = 0;
                    if (xkk1 >= 0 & xkk2 >= 0) {
                        r1 = 2;
                        r2 = -2;
                    }
                    if (xkk1 >= 0 & xkk2 < 0) {
                        r1 = 2;
                        r2 = -2;
                    }
                    if (xkk1 < 0 & xkk2 >= 0) {
                        r1 = -13;
                        r2 = -2;
                    }
                    if (xkk1 < 0 & xkk2 < 0) {
                        r1 = -13;
                        r2 = -2;
                    }
                    Stringer.drawString("x^{" + Iter + "}", Xgra(xkk1) + r1, Ygra(xkk2) + r2);
                    xk1 = xkk1;
                    xk2 = xkk2;
                }
                if (Endn == 0) {
                    IterN = 0;
                }
            }
            // path of the Fletcher-Reeves method
            if (shag > 0 & Ff == 0
                    & (jComboBox2.getSelectedIndex() == 1 | jComboBox2.getSelectedIndex() == 2)) {
                if (IterF == 0) {
                    IterF = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                double xkk1 = 0.0;
                double xkk2 = 0.0;
                double bet = 0.0;
                double prednap1 = 0.0;
                double prednap2 = 0.0;
                // Fletcher-Reeves starts from the same first step as steepest descent, with bet =
                // 0 and no previous direction. From iteration 2 on, betta is taken from the newest
                // and previous points. The new direction combines the gradient at xkk with bet
                // times the previous direction kept in prednap1/prednap2.
                for (int Iter = 1; Iter <= IterF; Iter++) {
                    if (Iter == 1) {
                        double t_sh = shagT(xk1, xk2, napr1(xk1, xk2, 0.0, 0.0), napr2(xk1, xk2, 0.0, 0.0));
                        xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                        xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                        prednap1 = napr1(xk1, xk2, 0.0, 0.0);
                        prednap2 = napr2(xk1, xk2, 0.0, 0.0);
                    } else {
                        // betta must be evaluated before xk is overwritten, because it needs both
                        // the old point xk and the new point xkk.
                        bet = betta(xkk1, xkk2, xk1, xk2);
                        // The arguments passed to prednap1 and prednap2 are the previous
                        // direction, so the x2 component must be computed from its own old value.
                        // The two components are not interchangeable.
                        prednap1 = napr1(xkk1, xkk2, bet, prednap1);
                        prednap2 = napr2(xkk1, xkk2, bet, prednap2);
                        double t_sh = shagT(xkk1, xkk2, prednap1, prednap2);
                        // The shift xk <- xkk happens after the step length is computed at xkk and
                        // before the new point is formed. xk then always holds the start of the
                        // segment drawn below.
                        xk1 = xkk1;
                        xk2 = xkk2;
                        xkk1 = tochka1(xk1, prednap1, t_sh);
                        xkk2 = tochka1(xk2, prednap2, t_sh);
                    }
                    // The Fletcher-Reeves path takes the colour of the pane it occupies: blue on
                    // the right in mode 1, magenta on the left in mode 2.
                    if (jComboBox2.getSelectedIndex() == 1) {
                        g.setColor(new Color(0, 0, 220));
                    } else {
                        g.setColor(Color.magenta);
                    }
                    g.drawLine(Xgra(xk1), Ygra(xk2), Xgra(xkk1), Ygra(xkk2));
                    g.fillOval(Xgra(xkk1) - 3, Ygra(xkk2) - 3, 6, 6);
                    int r1 = 0;
                    int r2 = 0;
                    if (xkk1 >= 0 & xkk2 >= 0) {
                        r1 = 2;
                        r2 = -2;
                    }
                    if (xkk1 >= 0 & xkk2 < 0) {
                        r1 = 2;
                        r2 = -2;
                    }
                    if (xkk1 < 0 & xkk2 >= 0) {
                        r1 = -13;
                        r2 = -2;
                    }
                    if (xkk1 < 0 & xkk2 < 0) {
                        r1 = -13;
                        r2 = -2;
                    }
                    Stringer.drawString("x^{" + Iter + "}", Xgra(xkk1) + r1, Ygra(xkk2) + r2);
                }
                if (Endf == 0) {
                    IterF = 0;
                }
            }
            // frames and backgrounds around the graph and the output panes
            g.setColor(new Color(247, 247, 255));
            g.fillRect(0, 0, 5, 480);
            g.fillRect(0, 0, 700, 20);
            g.fillRect(510, 0, 195, 480);
            g.fillRect(0, 320, 700, 160);
            g.setColor(new Color(255, 255, 255));
            g.fillRect(525, 20, 160, 130);
            g.fillRect(525, 180, 160, 40);
            g.fillRect(5, 340, 335, 140);
            g.fillRect(350, 340, 335, 140);
            g.setColor(new Color(157, 187, 255));
            g.drawRect(5, 20, 505, 300);
            g.drawRect(525, 20, 160, 130);
            g.drawRect(525, 180, 160, 40);
            g.drawRect(5, 340, 335, 139);
            g.drawRect(350, 340, 335, 139);
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 3);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 3);
            g.setColor(new Color(180, 0, 80));
            g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds - 1));
            if (language == 0) {
                g.drawString("Graphic illustration:", 15, 15);
                g.drawString("Function:", 253, 15);
                g.drawString("Initial data:", 535, 15);
                g.drawString("Scale:", 535, 170);
                g.drawString(" Formulas:", 535, 245);
                g.drawString("Result:", 570, 265);
                g.drawString("Choice of variant:", 535, 285);
                if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1) {
                    g.drawString("Method of descent with a constant step:", 15, 335);
                }
                if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2) {
                    g.drawString("Steepest descent method:", 365, 335);
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    g.drawString("Method of Fletcher-Reevs:", 365, 335);
                }
                if (jComboBox2.getSelectedIndex() == 2) {
                    g.drawString("Method of Fletcher-Reevs:", 15, 335);
                }
            } else {
                g.drawString("\u0413\u0440\u0430\u0444\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0438\u043b\u043b\u044e\u0441\u0442\u0440\u0430\u0446\u0438\u044f:",
                        15, 15);
                g.drawString("\u0424\u0443\u043d\u043a\u0446\u0438\u044f:", 253, 15);
                g.drawString("\u0417\u0430\u0434\u0430\u0434\u0438\u043c \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u044b:",
                        535, 15);
                g.drawString("\u041c\u0430\u0441\u0448\u0442\u0430\u0431:", 535, 170);
                g.drawString("\u0424\u043e\u0440\u043c\u0443\u043b\u044b:", 535, 245);
                g.drawString("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442:", 535, 265);
                g.drawString("\u0412\u044b\u0431\u043e\u0440 \u0432\u0430\u0440\u0438\u0430\u043d\u0442\u0430:", 535,
                        285);
                if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1) {
                    g.drawString("\u041c\u0435\u0442\u043e\u0434 \u0441\u043f\u0443\u0441\u043a\u0430 \u0441 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u043c \u0448\u0430\u0433\u043e\u043c:",
                            15, 335);
                }
                if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2) {
                    g.drawString("\u041c\u0435\u0442\u043e\u0434 \u043d\u0430\u0438\u0441\u043a\u043e\u0440\u0435\u0439\u0448\u0435\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430:",
                            365, 335);
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    g.drawString("\u041c\u0435\u0442\u043e\u0434 \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430:",
                            365, 335);
                }
                if (jComboBox2.getSelectedIndex() == 2) {
                    g.drawString("\u041c\u0435\u0442\u043e\u0434 \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430:",
                            15, 335);
                }
            }
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds - 2);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 3);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 3);
            g.setColor(new Color(0, 0, 220));
            if (i == 3) {
                Stringer.drawString("f(x) =10x&{1}{2} - 15x_{1} + x&{2}{2} - 10x_{2}", 315, 15);
            }
            if (i == 2) {
                Stringer.drawString("f(x) = x&{1}{2} - 4x_{1} + 3x&{2}{2} - 3x_{2}", 315, 15);
            }
            if (i == 1) {
                Stringer.drawString("f(x) = x&{1}{2} - 3x_{1} + 2x&{2}{2} - 4x_{2}", 315, 15);
            }
            if (i == 4) {
                Stringer.drawString("f(x) = x&{1}{2} - 5x_{1} + 5x&{2}{2} + 9x_{2}", 315, 15);
            }
            if (i == 5) {
                Stringer.drawString("f(x) = 3x&{1}{2} + 10x_{1} + 7x&{2}{2} - 10x_{2}", 315, 15);
            }
            if (i == 6) {
                Stringer.drawString("f(x) = 5x&{1}{2} - 10x_{1} + x&{2}{2} - 2x_{2}", 315, 15);
            }
            if (i == 7) {
                Stringer.drawString("f(x) = x&{1}{2} - x_{1}x_{2} + x&{2}{2} ", 315, 15);
            }
            if (i == 8) {
                Stringer.drawString("f(x) = x&{1}{2} + 2x_{1}x_{2} + 3x&{2}{2} + 2x_{2} ", 315, 15);
            }
            if (i == 9) {
                Stringer.drawString("f(x) = 3x&{1}{2} - x_{1}x_{2} + x&{2}{2} - 4x_{1} + 2x_{2} ", 315, 15);
            }
            if (i == 10) {
                Stringer.drawString("f(x) = x&{1}{2} - x_{1}x_{2} + 3x&{2}{2} + x_{1} + 6x_{2} ", 315, 15);
            }
            if (i == 11) {
                Stringer.drawString("f(x) = x&{1}{2} + x_{1}x_{2} + 2x&{2}{2}", 315, 15);
            }
            if (i == 12) {
                Stringer.drawString("f(x) = 5x&{1}{2} + 4x_{1}x_{2} + 2x&{2}{2} - 7x_{1} - 8x_{2} ", 315, 15);
            }
            g.setColor(new Color(0, 0, 80));
            if (language == 0) {
                Stringer.drawString("Initial point:", 535, 40);
                Stringer.drawString("Small numbers ", 535, 80);
                Stringer.drawString("for check of ", 535, 95);
                Stringer.drawString("criteria of a stop:", 535, 110);
            } else {
                Stringer.drawString("\u041d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430:",
                        535, 40);
                Stringer.drawString("\u041c\u0430\u043b\u044b\u0435 \u0447\u0438\u0441\u043b\u0430 \u0434\u043b\u044f ",
                        535, 80);
                Stringer.drawString("\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438 \u043a\u0440\u0438\u0442\u0435\u0440\u0438\u044f ",
                        535, 95);
                Stringer.drawString("\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438:", 535, 110);
            }
            Stringer.drawString("x^{ 0} = ( " + x1[0] + " ; " + x2[0] + " )^{T}", 535, 60);
            Stringer.drawString("\u03b5_{1} = " + Epsilo1 + ",  \u03b5_{2} = " + Epsilo2, 535, 130);
            // colour markers next to the method check boxes
            if (language == 0) {
                g.setColor(Color.magenta);
                if (jComboBox2.getSelectedIndex() == 2) {
                    g.fillOval(201, 326, 10, 10);
                } else {
                    g.fillOval(283, 326, 10, 10);
                }
                g.setColor(new Color(0, 0, 220));
                g.fillOval(548, 326, 10, 10);
            } else {
                g.setColor(Color.magenta);
                if (jComboBox2.getSelectedIndex() == 2) {
                    g.fillOval(201, 326, 10, 10);
                } else {
                    g.fillOval(288, 326, 10, 10);
                }
                g.setColor(new Color(0, 0, 220));
                if (jComboBox2.getSelectedIndex() == 1) {
                    g.fillOval(553, 326, 10, 10);
                } else {
                    g.fillOval(593, 326, 10, 10);
                }
            }
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 3);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 3);
            // step 0: check the initial point
            if (shag == 0) {
                g.setColor(new Color(255, 255, 255));
                g.fillRect(5, 340, 680, 140);
                g.setColor(new Color(157, 187, 255));
                g.drawRect(5, 340, 680, 139);
                g.setColor(Color.red);
                g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds + 2));
                g.drawString("0.", 15, 360);
                g.setFont(new Font("SansSerif", Font.BOLD, ds));
                g.setColor(new Color(0, 0, 80));
                if (language == 1) {
                    Stringer.drawString("\u0417\u0430\u0434\u0430\u0439\u0442\u0435 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0443\u044e \u0442\u043e\u0447\u043a\u0443 \u0441 \u043f\u043e\u043c\u043e\u0449\u044c\u044e \u043c\u044b\u0448\u0438: x^{ 0} = ( "
                            + x1[0] + " ; " + x2[0] + " )^{T} ", 45, 360);
                } else {
                    Stringer.drawString("Set an index point with the help of the mouse x^{ 0} = ( "
                            + x1[0] + " ; " + x2[0] + " )^{T}", 45, 360);
                }
                // If the gradient at x^0 is already below Epsilo1, all three methods are marked
                // finished at once. Flag is then set to the current step, 0.
                if (normaGrad(x1[0], x2[0]) < Epsilo1) {
                    Stringer.drawString("|| \u2207f( x^{ 0}) || = " + Round(normaGrad(x1[0], x2[0]))
                            + " < \u03b5_{1} = " + Epsilo1, 45, 380);
                    g.setColor(new Color(0, 0, 220));
                    if (language == 1) {
                        Stringer.drawString("\u0422\u043e\u0447\u043a\u0430 x^{ 0} \u044f\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435\u043c \u043a \u0442\u043e\u0447\u043a\u0435 \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                45, 400);
                    } else {
                        Stringer.drawString("The point x^{ 0} is a point of a minimum of function", 45, 400);
                    }
                    Endp = 1;
                    Endn = 1;
                    Endf = 1;
                    Flag = shag;
                } else {
                    // Otherwise stepping is allowed. shag stays 0 and Flag is set to 1000, which
                    // is well above any step reached.
                    jButton1.setEnabled(true);
                    shag = 0;
                    Flag = 1000;
                    Stringer.drawString("|| \u2207f( x^{ 0}) || = " + Round(normaGrad(x1[0], x2[0]))
                            + " > \u03b5_{1} = " + Epsilo1, 45, 380);
                }
            }
            // output of the descent with a constant step
            if (shag > 0 & (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)) {
                g.setColor(Color.red);
                g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds + 2));
                // While the method is running, the pane shows the requested step number. After it
                // stops, the pane shows the frozen iteration count instead.
                if (Endp == 0) {
                    g.drawString(String.valueOf(shag).concat("."), 15, 360);
                } else {
                    g.drawString(String.valueOf(IterP).concat("."), 15, 360);
                }
                g.setFont(new Font("SansSerif", Font.BOLD, ds));
                g.setColor(new Color(0, 0, 80));
                // This uses the same rule as the path drawing above. Zero means "follow shag", and
                // a nonzero IterP after Endp is set pins the text output to the iteration where
                // the stopping criteria were met.
                if (IterP == 0) {
                    IterP = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                double t_sh = 0.5;
                // This block repeats the same backtracking descent as the path block above, step
                // for step. The printed point must coincide with the last dot drawn on the graph,
                // so the two copies have to stay identical.
                for (int Iter = 1; Iter <= IterP; Iter++) {
                    t_sh = 0.5;
                    int fff = 0;
                    while (fff == 0) {
                        double xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                        double xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                        if (znachF(xkk1, xkk2) >= znachF(xk1, xk2)) {
                            t_sh /= 2;
                            continue;
                        }
                        fff = 1;
                        // The point two steps back is saved in xp1/xp2 before xk moves on. That
                        // lets the last iteration compare both ||x^k - x^(k-1)|| and ||x^(k-1) -
                        // x^(k-2)||.
                        if (Iter == IterP - 1) {
                            xp1 = xk1;
                            xp2 = xk2;
                        }
                        if (Iter == IterP) {
                            if (language == 1) {
                                Stringer.drawString("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0430\u044f \u0438\u0442\u0435\u0440\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430:",
                                        45, 360);
                            } else {
                                Stringer.drawString("The next iterative point:", 45, 360);
                            }
                            g.setColor(Color.magenta);
                            Stringer.drawString("x^{ " + Iter + "} = ( " + Round(xkk1) + " ; " + Round(xkk2)
                                    + " )^{T}", 45, 380);
                            g.setColor(new Color(0, 0, 80));
                            // The double criterion needs two previous points, so it is only
                            // possible from the second iteration on. On iteration 1 only the
                            // single difference against x^0 and the gradient norm are shown.
                            if (Iter > 1) {
                                double n1 = normaTchk(xk1, xk2, xp1, xp2);
                                double n2 = normaTchk(xkk1, xkk2, xk1, xk2);
                                double r1 = raznost(xk1, xk2, xp1, xp2);
                                double r2 = raznost(xkk1, xkk2, xk1, xk2);
                                // The method stops only when all four differences are below
                                // Epsilo2 at once. Otherwise the gradient-norm test against
                                // Epsilo1 gets a second chance to stop it below.
                                if (n1 < Epsilo2 & n2 < Epsilo2 & r2 < Epsilo2 & r1 < Epsilo2) {
                                    Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                            + Round(n1) + " < \u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                            + "}|| = " + Round(n2) + " < \u03b5_{2}, ", 15, 400);
                                    Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2)
                                            + "} )| = " + Round(r1) + " < \u03b5_{2}, ", 25, 420);
                                    Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1)
                                            + "} )| = " + Round(r2) + " < \u03b5_{2}", 25, 440);
                                    g.setColor(Color.magenta);
                                    // This compares the iterate exactly with the tabulated minimum
                                    // for function i. An exact match prints the "minimum point"
                                    // text; any other result prints the "approximation" text.
                                    if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                            & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                15, 460);
                                    } else {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                15, 460);
                                    }
                                    // Setting Endp freezes IterP, because the reset at the end of
                                    // the block is skipped. It also counts toward disabling the
                                    // next-step button.
                                    Endp = 1;
                                } else {
                                    String s1;
                                    if (n1 < Epsilo2) {
                                        s1 = " < ";
                                    } else {
                                        s1 = " > ";
                                    }
                                    String s2;
                                    if (n2 < Epsilo2) {
                                        s2 = " < ";
                                    } else {
                                        s2 = " > ";
                                    }
                                    String s3;
                                    if (r1 < Epsilo2) {
                                        s3 = " < ";
                                    } else {
                                        s3 = " > ";
                                    }
                                    String s4;
                                    if (r2 < Epsilo2) {
                                        s4 = " < ";
                                    } else {
                                        s4 = " > ";
                                    }
                                    Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                            + Round(n1) + s1 + "\u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                            + "}|| = " + Round(n2) + s2 + "\u03b5_{2}, ", 15, 400);
                                    Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2)
                                            + "} )| = " + Round(r1) + s3 + "\u03b5_{2}, ", 25, 420);
                                    Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1)
                                            + "} )| = " + Round(r2) + s4 + "\u03b5_{2}", 25, 435);
                                    n1 = normaGrad(xkk1, xkk2);
                                    if (n1 < Epsilo1) {
                                        Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                                + " < \u03b5_{1} = " + Epsilo1, 45, 455);
                                        g.setColor(Color.magenta);
                                        if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                                & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                            Stringer.drawString("\u0442. x^{ " + Iter
                                                    + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                    15, 475);
                                        } else {
                                            Stringer.drawString("\u0442. x^{ " + Iter
                                                    + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                    15, 475);
                                        }
                                        Endp = 1;
                                    } else {
                                        Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                                + " > \u03b5_{1} = " + Epsilo1, 45, 455);
                                    }
                                }
                            } else {
                                double n2 = normaTchk(xkk1, xkk2, xk1, xk2);
                                String s1;
                                if (n2 < Epsilo2) {
                                    s1 = " < ";
                                } else {
                                    s1 = " > ";
                                }
                                double r2 = raznost(xkk1, xkk2, xk1, xk2);
                                String s2;
                                if (r2 < Epsilo2) {
                                    s2 = " < ";
                                } else {
                                    s2 = " > ";
                                }
                                Stringer.drawString("||x^{" + Iter + "} - x^{" + (Iter - 1) + "}|| = " + Round(n2)
                                        + s1 + "\u03b5_{2},  ", 45, 400);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + s2 + "\u03b5_{2}", 45, 420);
                                double n1 = normaGrad(xkk1, xkk2);
                                if (n1 < Epsilo1) {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " < \u03b5_{1} = " + Epsilo1, 45, 440);
                                    g.setColor(Color.magenta);
                                    if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                            & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                15, 460);
                                    } else {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                15, 460);
                                    }
                                    Endp = 1;
                                } else {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " > \u03b5_{1} = " + Epsilo1, 45, 440);
                                }
                            }
                        }
                        xk1 = xkk1;
                        xk2 = xkk2;
                    }
                }
                // The counter is reset only while the method has not stopped. Both the path block
                // and this output block depend on that: they share IterP and must agree on how
                // many iterations to replay.
                if (Endp == 0) {
                    IterP = 0;
                }
            }
            // output of the steepest descent
            if (shag > 0 & (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)) {
                g.setColor(Color.red);
                g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds + 2));
                if (Endn == 0) {
                    g.drawString(String.valueOf(shag).concat("."), 365, 360);
                } else {
                    g.drawString(String.valueOf(IterN).concat("."), 365, 360);
                }
                g.setFont(new Font("SansSerif", Font.BOLD, ds));
                g.setColor(new Color(0, 0, 80));
                if (IterN == 0) {
                    IterN = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                for (int Iter = 1; Iter <= IterN; Iter++) {
                    double t_sh = shagT(xk1, xk2, napr1(xk1, xk2, 0.0, 0.0), napr2(xk1, xk2, 0.0, 0.0));
                    double xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                    double xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                    // xp1/xp2 keep the point before the last one, for the two-step stopping test
                    // on the final iteration.
                    if (Iter == IterN - 1) {
                        xp1 = xk1;
                        xp2 = xk2;
                    }
                    if (Iter == IterN) {
                        if (language == 1) {
                            Stringer.drawString("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0430\u044f \u0438\u0442\u0435\u0440\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430:",
                                    395, 360);
                        } else {
                            Stringer.drawString("The next iterative point:", 395, 360);
                        }
                        g.setColor(new Color(0, 0, 220));
                        Stringer.drawString("x^{ " + Iter + "} = ( " + Round(xkk1) + " ; " + Round(xkk2) + " )^{T}",
                                395, 380);
                        g.setColor(new Color(0, 0, 80));
                        // This uses the same four-part test as the constant-step output. The
                        // differences are computed with the older point first, the reverse of the
                        // constant-step block.
                        if (Iter > 1) {
                            double n1 = normaTchk(xp1, xp2, xk1, xk2);
                            double n2 = normaTchk(xk1, xk2, xkk1, xkk2);
                            double r1 = raznost(xp1, xp2, xk1, xk2);
                            double r2 = raznost(xk1, xk2, xkk1, xkk2);
                            if (n1 < Epsilo2 & n2 < Epsilo2 & r2 < Epsilo2 & r1 < Epsilo2) {
                                Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                        + Round(n1) + " < \u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                        + "}|| = " + Round(n2) + " < \u03b5_{2}, ", 365, 400);
                                Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2) + "} )| = "
                                        + Round(r1) + " < \u03b5_{2}, ", 375, 420);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + " < \u03b5_{2}", 375, 440);
                                g.setColor(new Color(0, 0, 220));
                                if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                        & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            365, 460);
                                } else {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            365, 460);
                                }
                                // Setting Endn pins IterN to the current iteration, so later steps
                                // keep showing this final state.
                                Endn = 1;
                            } else {
                                String s1;
                                if (n1 < Epsilo2) {
                                    s1 = " < ";
                                } else {
                                    s1 = " > ";
                                }
                                String s2;
                                if (n2 < Epsilo2) {
                                    s2 = " < ";
                                } else {
                                    s2 = " > ";
                                }
                                String s3;
                                if (r1 < Epsilo2) {
                                    s3 = " < ";
                                } else {
                                    s3 = " > ";
                                }
                                String s4;
                                if (r2 < Epsilo2) {
                                    s4 = " < ";
                                } else {
                                    s4 = " > ";
                                }
                                Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                        + Round(n1) + s1 + "\u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                        + "}|| = " + Round(n2) + s2 + "\u03b5_{2}, ", 365, 400);
                                Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2) + "} )| = "
                                        + Round(r1) + s3 + "\u03b5_{2}, ", 375, 420);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + s4 + "\u03b5_{2}", 375, 435);
                                n1 = normaGrad(xkk1, xkk2);
                                if (n1 < Epsilo1) {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " < \u03b5_{1} = " + Epsilo1, 395, 455);
                                    g.setColor(new Color(0, 0, 220));
                                    if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                            & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                365, 475);
                                    } else {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                365, 475);
                                    }
                                    Endn = 1;
                                } else {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " > \u03b5_{1} = " + Epsilo1, 395, 455);
                                }
                            }
                        } else {
                            double n2 = normaTchk(xk1, xk2, xkk1, xkk2);
                            String s1;
                            if (n2 < Epsilo2) {
                                s1 = " < ";
                            } else {
                                s1 = " > ";
                            }
                            double r2 = raznost(xk1, xk2, xkk1, xkk2);
                            String s2;
                            if (r2 < Epsilo2) {
                                s2 = " < ";
                            } else {
                                s2 = " > ";
                            }
                            Stringer.drawString("||x^{" + Iter + "} - x^{" + (Iter - 1) + "}|| = " + Round(n2)
                                    + s1 + "\u03b5_{2},  ", 395, 400);
                            Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                    + Round(r2) + s2 + "\u03b5_{2}", 395, 420);
                            double n1 = normaGrad(xkk1, xkk2);
                            if (n1 < Epsilo1) {
                                Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                        + " < \u03b5_{1} = " + Epsilo1, 395, 440);
                                g.setColor(new Color(0, 0, 220));
                                if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                        & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            365, 460);
                                } else {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            365, 460);
                                }
                                Endn = 1;
                            } else {
                                Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                        + " > \u03b5_{1} = " + Epsilo1, 395, 440);
                            }
                        }
                    }
                    xk1 = xkk1;
                    xk2 = xkk2;
                }
                // The counter is reset only while steepest descent has not stopped, so it follows
                // shag on the next paint.
                if (Endn == 0) {
                    IterN = 0;
                }
            }
            // output of the Fletcher-Reeves method
            if (shag > 0 & (jComboBox2.getSelectedIndex() == 1 | jComboBox2.getSelectedIndex() == 2)) {
                int polX;
                // Fletcher-Reeves is printed in the right pane (x = 365) when paired with the
                // constant step (mode 1). When paired with steepest descent (mode 2), it goes in
                // the left pane (x = 15), because steepest descent keeps the right pane.
                if (jComboBox2.getSelectedIndex() == 1) {
                    polX = 365;
                } else {
                    polX = 15;
                }
                g.setColor(Color.red);
                g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds + 2));
                if (Endf == 0) {
                    g.drawString(String.valueOf(shag).concat("."), polX, 360);
                } else {
                    g.drawString(String.valueOf(IterF).concat("."), polX, 360);
                }
                g.setFont(new Font("SansSerif", Font.BOLD, ds));
                g.setColor(new Color(0, 0, 80));
                if (IterF == 0) {
                    IterF = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                double xkk1 = 0.0;
                double xkk2 = 0.0;
                double prednap1 = 0.0;
                double prednap2 = 0.0;
                for (int Iter = 1; Iter <= IterF; Iter++) {
                    if (Iter == 1) {
                        // This duplicates the path block for Fletcher-Reeves. The printed iterate
                        // must match the last plotted dot, so changes to the update rule have to
                        // be made in both places.
                        double t_sh = shagT(xk1, xk2, napr1(xk1, xk2, 0.0, 0.0), napr2(xk1, xk2, 0.0, 0.0));
                        xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                        xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                        prednap1 = napr1(xk1, xk2, 0.0, 0.0);
                        prednap2 = napr2(xk1, xk2, 0.0, 0.0);
                    } else {
                        double bet = betta(xkk1, xkk2, xk1, xk2);
                        prednap1 = napr1(xkk1, xkk2, bet, prednap1);
                        prednap2 = napr2(xkk1, xkk2, bet, prednap2);
                        double t_sh = shagT(xkk1, xkk2, prednap1, prednap2);
                        // xp is captured before the shift, so after it xp, xk and xkk hold the
                        // last three iterates. These are exactly the points the stopping test
                        // needs.
                        xp1 = xk1;
                        xp2 = xk2;
                        xk1 = xkk1;
                        xk2 = xkk2;
                        xkk1 = tochka1(xk1, prednap1, t_sh);
                        xkk2 = tochka1(xk2, prednap2, t_sh);
                    }
                    if (Iter == IterF) {
                        if (language == 1) {
                            Stringer.drawString("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0430\u044f \u0438\u0442\u0435\u0440\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430:",
                                    polX + 30, 360);
                        } else {
                            Stringer.drawString("The next iterative point:", polX + 30, 360);
                        }
                        if (jComboBox2.getSelectedIndex() == 1) {
                            g.setColor(new Color(0, 0, 220));
                        } else {
                            g.setColor(Color.magenta);
                        }
                        Stringer.drawString("x^{ " + Iter + "} = ( " + Round(xkk1) + " ; " + Round(xkk2) + " )^{T}",
                                polX + 30, 380);
                        g.setColor(new Color(0, 0, 80));
                        if (Iter > 1) {
                            double n1 = normaTchk(xk1, xk2, xp1, xp2);
                            double n2 = normaTchk(xkk1, xkk2, xk1, xk2);
                            double r1 = raznost(xk1, xk2, xp1, xp2);
                            double r2 = raznost(xkk1, xkk2, xk1, xk2);
                            if (n1 < Epsilo2 & n2 < Epsilo2 & r2 < Epsilo2 & r1 < Epsilo2) {
                                Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                        + Round(n1) + " < \u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                        + "}|| = " + Round(n2) + " < \u03b5_{2}, ", polX, 400);
                                Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2) + "} )| = "
                                        + Round(r1) + " < \u03b5_{2}, ", polX + 10, 420);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + " < \u03b5_{2}", polX + 10, 440);
                                if (jComboBox2.getSelectedIndex() == 1) {
                                    g.setColor(new Color(0, 0, 220));
                                } else {
                                    g.setColor(Color.magenta);
                                }
                                // This branch compares rounded coordinates with the tabulated
                                // minimum, while the single-step branch below compares the raw
                                // values. That decides which "minimum" or "approximation" text
                                // appears.
                                if (I1[jComboBox1.getSelectedIndex() + 1] == Round(xkk1)
                                        & I2[jComboBox1.getSelectedIndex() + 1] == Round(xkk2)) {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            polX, 460);
                                } else {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            polX, 460);
                                }
                                // Setting Endf pins IterF and counts toward disabling the
                                // next-step button.
                                Endf = 1;
                            } else {
                                String s1;
                                if (n1 < Epsilo2) {
                                    s1 = " < ";
                                } else {
                                    s1 = " > ";
                                }
                                String s2;
                                if (n2 < Epsilo2) {
                                    s2 = " < ";
                                } else {
                                    s2 = " > ";
                                }
                                String s3;
                                if (r1 < Epsilo2) {
                                    s3 = " < ";
                                } else {
                                    s3 = " > ";
                                }
                                String s4;
                                if (r2 < Epsilo2) {
                                    s4 = " < ";
                                } else {
                                    s4 = " > ";
                                }
                                Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                        + Round(n1) + s1 + "\u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                        + "}|| = " + Round(n2) + s2 + "\u03b5_{2}, ", polX, 400);
                                Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2) + "} )| = "
                                        + Round(r1) + s3 + "\u03b5_{2}, ", polX + 10, 420);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + s4 + "\u03b5_{2}", polX + 10, 435);
                                n1 = normaGrad(xkk1, xkk2);
                                if (n1 < Epsilo1) {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " < \u03b5_{1} = " + Epsilo1, polX + 30, 455);
                                    if (jComboBox2.getSelectedIndex() == 1) {
                                        g.setColor(new Color(0, 0, 220));
                                    } else {
                                        g.setColor(Color.magenta);
                                    }
                                    if (I1[jComboBox1.getSelectedIndex() + 1] == Round(xkk1)
                                            & I2[jComboBox1.getSelectedIndex() + 1] == Round(xkk2)) {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                polX, 475);
                                    } else {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                polX, 475);
                                    }
                                    Endf = 1;
                                } else {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " > \u03b5_{1} = " + Epsilo1, polX + 30, 455);
                                }
                            }
                        } else {
                            double n2 = normaTchk(xkk1, xkk2, xk1, xk2);
                            String s1;
                            if (n2 < Epsilo2) {
                                s1 = " < ";
                            } else {
                                s1 = " > ";
                            }
                            double r2 = raznost(xkk1, xkk2, xk1, xk2);
                            String s2;
                            if (r2 < Epsilo2) {
                                s2 = " < ";
                            } else {
                                s2 = " > ";
                            }
                            Stringer.drawString("||x^{" + Iter + "} - x^{" + (Iter - 1) + "}|| = " + Round(n2)
                                    + s1 + "\u03b5_{2},  ", polX + 30, 400);
                            Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                    + Round(r2) + s2 + "\u03b5_{2}", polX + 30, 420);
                            double n1 = normaGrad(xkk1, xkk2);
                            if (n1 < Epsilo1) {
                                Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                        + " < \u03b5_{1} = " + Epsilo1, polX + 30, 440);
                                if (jComboBox2.getSelectedIndex() == 1) {
                                    g.setColor(new Color(0, 0, 220));
                                } else {
                                    g.setColor(Color.magenta);
                                }
                                if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                        & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            polX, 460);
                                } else {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            polX, 460);
                                }
                                Endf = 1;
                            } else {
                                Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                        + " > \u03b5_{1} = " + Epsilo1, polX + 30, 440);
                            }
                        }
                    }
                }
                // The counter is reset only while Fletcher-Reeves is still running.
                if (Endf == 0) {
                    IterF = 0;
                }
            }
            // both compared methods finished: stop stepping
            if (jComboBox2.getSelectedIndex() == 0 && (Endn == 1 & Endp == 1)) {
                Flag = shag;
                jButton1.setEnabled(false);
            }
            if (jComboBox2.getSelectedIndex() == 1 && (Endf == 1 & Endp == 1)) {
                Flag = shag;
                jButton1.setEnabled(false);
            }
            if (jComboBox2.getSelectedIndex() == 2 && (Endn == 1 & Endf == 1)) {
                Flag = shag;
                jButton1.setEnabled(false);
            }
            // The formula and result overlays are painted last so they sit above everything else.
            if (jCheckBoxF.isSelected()) {
                Formula(g);
            }
            if (jCheckBoxR.isSelected()) {
                Reshenie(g);
            }
        }
    }
}

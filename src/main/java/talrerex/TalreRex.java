/*
 * Shows a fixed 31-frame walkthrough (step 0 to 30) of finding a function's minimum by steepest
 * gradient descent, driven by three buttons. The applet holds a step counter and the layout sizes.
 * The back, refresh and next handlers change step and call repaint. The nested panel reads step on
 * every paint and redraws the whole picture: a level-curve plot, a formula column in which the
 * current stage's formula is redrawn beside a red marker, and a text box explaining the stage.
 * Fonts, colours and the subscript-aware drawFormula come from Templates.
 */
package talrerex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Applet that owns the walkthrough state (step, iter) and the box geometry. It also holds the
 * drawing helpers that the nested panel calls through its applet reference.
 */
public class TalreRex extends JApplet {

    /**
     * Read only by getParameter. When true, parameters come from JVM system properties instead of
     * the applet's parameter tags.
     */
    boolean isStandalone = false;
    JButton jBtnNext = new JButton();
    JButton jBtnNew = new JButton();
    JButton jBtnBack = new JButton();
    /**
     * Receives this applet so its paint code can read step, the layout fields and the helper
     * methods. The field initializer runs before init, so the panel exists before jbInit sizes it.
     */
    Panel_paint jPanel1 = new Panel_paint(this);
    JLabel jLblTitle = new JLabel();
    JLabel jLblTitle1 = new JLabel();
    /**
     * Current frame number, from 0 to 30. The button handlers keep it in that range: Next stops at
     * 30 and Back stops at 0.
     */
    int step = 0;
    /**
     * Iteration number k. paintComponent recomputes it from step on every paint, so any value
     * stored here is overwritten at the next repaint.
     */
    int iter = 0;
    /**
     * Scratch origin for the solution text, reassigned at the start of each paint's text section.
     */
    int x, y;
    /**
     * x_left and y_top give the plot box's top-left corner. x_center and y_center are the gaps
     * between boxes. With these values the full width is 20 + 338 + 2*20 + 160 = 558, which jbInit
     * uses for the panel, the titles and the button row.
     */
    int x_left = 20;
    int x_center = 20;
    int y_top = 62;
    int y_center = 20;
    /**
     * heightGr is the height shared by the plot box and the formula box. heightResh is the height
     * of the solution box below them.
     */
    int heightGr = 223;
    int heightResh = 85;
    int width1 = 338;
    int width2 = 160;


    /**
     * In standalone mode the lookup goes to System.getProperty with the default. Otherwise it uses
     * the applet parameter, and def is returned when that parameter is absent (null).
     */
    public String getParameter(String key, String def) {
        return isStandalone ? System.getProperty(key, def) :
                (getParameter(key) != null ? getParameter(key) : def);
    }

    /**
     * Any exception from building the UI is printed and swallowed. Components added before the
     * failure stay on screen, and the rest are missing.
     */
    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a small red arrow glyph whose tip ends just up and to the left of (x, y). The point is
     * first moved 5 px up and left, then every coordinate is shifted another 20 px. The glyph
     * spans x-25..x-6 and y-25..y-5: a double diagonal pointing down-right, with its head strokes
     * at the bottom-right corner. The Graphics colour is still red on return, and callers draw the
     * formula right after without setting a colour.
     */
    public void Strelka_Red(Graphics g, int x, int y) {
        g.setColor(Color.red);
        y = y - 5;
        x = x - 5;
        g.drawLine(x - 20, y - 20, x + 19 - 20, y + 19 - 20);
        g.drawLine(x - 20, y + 1 - 20, x + 19 - 20, y + 20 - 20);
        g.drawLine(x + 10 - 20, y + 20 - 20, x + 19 - 20, y + 20 - 20);

        g.drawLine(x + 12 - 20, y + 19 - 20, x + 19 - 20, y + 19 - 20);
        g.drawLine(x + 14 - 20, y + 18 - 20, x + 19 - 20, y + 18 - 20);

        g.drawLine(x + 19 - 20, y + 10 - 20, x + 19 - 20, y + 20 - 20);
        g.drawLine(x + 18 - 20, y + 12 - 20, x + 18 - 20, y + 20 - 20);
        g.drawLine(x + 17 - 20, y + 15 - 20, x + 17 - 20, y + 20 - 20);
    }

    /**
     * Draws a line arrow whose tip is at (x_s, y_s). With minmax false, napr 0, 1 and 2 give a 20
     * px shaft with its head pointing right, left or up; any other napr draws nothing. With minmax
     * true, napr is ignored and a right-pointing arrow starts at (x_s, y_s) with its tip 20 px to
     * the right. That head is smaller: 5 px back and 2 px wide, against 10 and 3.
     */
    public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
        if (!minmax) {
            if (napr == 0)    //стрелка направлена вправо
            {
                g.drawLine(x_s, y_s, x_s - 10, y_s + 3);
                g.drawLine(x_s, y_s, x_s - 10, y_s - 3);
                g.drawLine(x_s, y_s, x_s - 20, y_s);
            }
            if (napr == 1)  //стрелка направлена влево
            {
                g.drawLine(x_s, y_s, x_s + 10, y_s + 3);
                g.drawLine(x_s, y_s, x_s + 10, y_s - 3);
                g.drawLine(x_s, y_s, x_s + 20, y_s);
            }
            if (napr == 2)  //стрелка направлена вверх
            {
                g.drawLine(x_s, y_s, x_s - 3, y_s + 10);
                g.drawLine(x_s, y_s, x_s + 3, y_s + 10);
                g.drawLine(x_s, y_s, x_s, y_s + 20);
            }
        } else {
            g.drawLine(x_s, y_s, x_s + 20, y_s);
            g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
            g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
        }
    }

    /**
     * Draws a pair of facing brackets, at x_sk and at x_sk + w, each h tall. Their straight parts
     * run from 5 px below the top to 5 px above the bottom, and the ends bend 3 px inward.
     */
    public void Skobki(Graphics g, int x_sk, int y_sk, int w, int h) {
        g.drawLine(x_sk, y_sk + 5, x_sk, y_sk + h - 5);
        g.drawLine(x_sk, y_sk + 5, x_sk + 3, y_sk);
        g.drawLine(x_sk, y_sk + h - 5, x_sk + 3, y_sk + h);
        g.drawLine(x_sk + w, y_sk + 5, x_sk + w, y_sk + h - 5);
        g.drawLine(x_sk + w, y_sk + 5, x_sk + w - 3, y_sk);
        g.drawLine(x_sk + w, y_sk + h - 5, x_sk + w - 3, y_sk + h);
    }

    public void Vektor(Graphics g, String t, int x, int y) {
        g.drawString(t, x, y);
        g.drawLine(x, y - 14, x + g.getFontMetrics(Templates.KFontText).stringWidth(t + ""), y - 14);
    }

    /**
     * Writes text in KFontText followed by an index in KFontIndex. The index is raised 6 px for
     * napr 0 and lowered 4 px otherwise. Its x is estimated as 8 px per character plus 1, not
     * measured; for text "x" at x = 100 the index starts at 109. The font is reset to KFontText on
     * return.
     */
    public void Ind(Graphics g, String text, String index, int x, int y, int napr) {
        g.setFont(Templates.KFontText);
        g.drawString(text + "", x, y);
        g.setFont(Templates.KFontIndex);
        if (napr == 0) {
            g.drawString(index + " ", x + text.length() * 8 + 1, y - 6);
        } else {
            g.drawString(index + "  ", x + text.length() * 8 + 1, y + 4);
        }
        g.setFont(Templates.KFontText);
    }

    /**
     * With a null layout every component is placed by absolute bounds. The button row centres on
     * half the 558 px width, which is 279. The New button sits at 229 (279 - 50), Next at 354 (279
     * + 75) and Back at 104 (279 - 175). Each is 100x23, leaving 25 px gaps, and all share y = 62
     * + 223 + 40 + 85 - 9 = 401.
     */
    private void jbInit() throws Exception {
        this.getContentPane().setLayout(null);
        jBtnNext.setBackground(Templates.ColorBtnBackground);
        jBtnNext.setFont(Templates.FontBtnStr);
        jBtnNext.setForeground(Templates.ColorBtnForeground);
        jBtnNext.setText("==>");
        jBtnNext.setBounds(new Rectangle((x_left + width1 + x_center * 2 + width2) / 2 + 50 + 25, y_top + heightGr + y_center * 2 + heightResh - 9, 100, 23));
        jBtnNext.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jBtnNext_actionPerformed(e);
            }
        });
        this.getContentPane().setBackground(Templates.ColorFon);
        jBtnNew.setBackground(Templates.ColorBtnBackground);
        jBtnNew.setFont(Templates.FontBtn);
        jBtnNew.setForeground(Templates.ColorBtnForeground);
        jBtnNew.setText("Обновить");
        jBtnNew.setBounds(new Rectangle((x_left + width1 + x_center * 2 + width2) / 2 - 50, y_top + heightGr + y_center * 2 + heightResh - 9, 100, 23));
        jBtnNew.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jBtnNew_actionPerformed(e);
            }
        });
        jBtnBack.setBackground(Templates.ColorBtnBackground);
        jBtnBack.setFont(Templates.FontBtnStr);
        jBtnBack.setForeground(Templates.ColorBtnForeground);
        jBtnBack.setText("<==");
        jBtnBack.setBounds(new Rectangle((x_left + width1 + x_center * 2 + width2) / 2 - 50 - 25 - 100, y_top + heightGr + y_center * 2 + heightResh - 9, 100, 23));
        // Disabled at start because step begins at 0 and there is nothing to go back to.
        jBtnBack.setEnabled(false);
        jBtnBack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jBtnBack_actionPerformed(e);
            }
        });
        // The painted panel covers 558 x 435 from the origin, which is 62 + 223 + 40 + 25 + 85 in
        // height. Its background matches the content pane so the margins blend in.
        jPanel1.setBounds(new Rectangle(0, 0, x_left + width1 + x_center * 2 + width2, y_top + heightGr + y_center * 2 + 25 + heightResh));
        jPanel1.setBackground(Templates.ColorFon);
        // The title is split over two centred labels at y 6 and 25, both as wide as the panel.
        jLblTitle.setText("Идея поиска минимума функции");
        jLblTitle.setBounds(new Rectangle(0, 6, x_left + width1 + x_center * 2 + width2, 17));
        jLblTitle.setForeground(Templates.ColorTitle);
        jLblTitle.setFont(Templates.FontTitle);
        jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);

        jLblTitle1.setFont(Templates.FontTitle);
        jLblTitle1.setForeground(Templates.ColorTitle);
        jLblTitle1.setText("методом наискорейшего градиентного спуска");
        jLblTitle1.setBounds(new Rectangle(0, 25, x_left + width1 + x_center * 2 + width2, 17));
        jLblTitle1.setHorizontalAlignment(SwingConstants.CENTER);


        // Swing paints earlier children of a container on top of later ones. Adding the panel last
        // therefore keeps the buttons and labels visible over it.
        this.getContentPane().add(jBtnNew, null);
        this.getContentPane().add(jBtnNext, null);
        this.getContentPane().add(jBtnBack, null);
        this.getContentPane().add(jLblTitle1, null);
        this.getContentPane().add(jLblTitle, null);
        this.getContentPane().add(jPanel1, null);

    }

    /**
     * Static nested class, so it gets the applet explicitly and reads every value through it. It
     * keeps no drawing state of its own: each paint rebuilds the frame from step alone, so
     * stepping back just leaves out later layers.
     */
    static class Panel_paint extends JPanel {

        private final TalreRex applet;

        Panel_paint(TalreRex applet) {
            this.applet = applet;
        }

        /**
         * Drawing order matters: boxes, axes, default formulas, highlighted formula, explanation
         * text, then plot layers in rising step order. Later calls paint over earlier ones, and
         * the white-rectangle erasures below rely on that.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);

            // номер итерации k по текущему шагу
            if (applet.step < 11) {
                // Each iteration spans seven steps: 4-10 is k = 0, 11-17 is k = 1, 18-24 is k = 2
                // and 25-30 is k = 3. Steps 0-3 are setup and also count as k = 0. Example: step
                // 17 gives iter 1.
                applet.iter = 0;
            }
            if (applet.step >= 11 && applet.step < 18) {
                applet.iter = 1;
            }
            if (applet.step >= 18 && applet.step < 25) {
                applet.iter = 2;
            }
            if (applet.step >= 25) {
                applet.iter = 3;
            }


            // Three white boxes are filled and then outlined. The plot is at (20, 62), size
            // 338x223. The formulas are at (378, 62), size 160x223. The solution is at (20, 305),
            // size 518x85.
            g.setColor(Color.white);
            g.fillRect(applet.x_left, applet.y_top, applet.width1, applet.heightGr);
            g.fillRect(applet.x_left + applet.width1 + applet.x_center, applet.y_top, applet.width2, applet.heightGr);
            g.fillRect(applet.x_left, applet.y_top + applet.heightGr + applet.y_center, applet.width2 + applet.width1 + applet.x_center, applet.heightResh);
            g.setColor(Templates.ColorPanelRamka);
            g.drawRect(applet.x_left, applet.y_top, applet.width1, applet.heightGr);
            g.drawRect(applet.x_left + applet.width1 + applet.x_center, applet.y_top, applet.width2, applet.heightGr);
            g.drawRect(applet.x_left, applet.y_top + applet.heightGr + applet.y_center, applet.width2 + applet.width1 + applet.x_center, applet.heightResh);
            // Each caption sits 3 px above its box's top edge.
            g.setFont(Templates.KFontTitle);
            g.setColor(Templates.KColorTitle);
            g.drawString("Графическая иллюстрация:", applet.x_left + 5, applet.y_top - 3);
            g.drawString("Формулы:", applet.x_left + applet.width1 + applet.x_center + 5, applet.y_top - 3);
            g.drawString("Решение:", applet.x_left + 5, applet.y_top + applet.heightGr + applet.y_center - 3);

            g.setColor(Color.darkGray);
            // The x axis runs at y = 62 + 223 - 20 = 265 across the plot, and the y axis at x =
            // 40. The arrow calls put right- and up-pointing tips at (358, 265) and (40, 62).
            g.drawLine(applet.x_left, applet.y_top + applet.heightGr - 20, applet.x_left + applet.width1, applet.y_top + applet.heightGr - 20);
            g.drawLine(applet.x_left + 20, applet.y_top, applet.x_left + 20, applet.y_top + applet.heightGr);
            applet.Strelka(g, applet.x_left + applet.width1, applet.y_top + applet.heightGr - 20, 0, false);
            applet.Strelka(g, applet.x_left + 20, applet.y_top, 2, false);
            // The axis labels use fixed pixel positions, not the layout fields, so changing x_left
            // or y_top moves the axes but not these labels.
            Templates.drawFormula(g, "x_{1}", 345, 255, Templates.KFontIndex, Templates.FontIndexXY);
            Templates.drawFormula(g, "x_{ 2}", 47, 74, Templates.KFontIndex, Templates.FontIndexXY);
            g.setColor(Templates.KColorTitle);
            g.setFont(Templates.FontSolution_Number);
            // The frame number is shown 1-based: step 0 prints "1." and step 30 prints "31.".
            g.drawString((applet.step + 1) + ".", applet.x_left + 6, applet.y_top + applet.heightGr + applet.y_center + 20);

            g.setColor(Templates.ColorText);
            g.setFont(Templates.FontFormulaText);

            // Every formula is first drawn in ColorText. The blocks below redraw the one that
            // belongs to the current step after a red marker.
            g.drawString("Итерационные точки:", applet.x_left + applet.width1 + applet.x_center + 8, applet.y_top + 15);
            Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}· d^{k}", applet.x_left + applet.width1 + applet.x_center + 15 + 5, applet.y_top + 35, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            g.drawString("Величина шага:", applet.x_left + applet.width1 + applet.x_center + 8, applet.y_top + 55);
            //f(xk + tk. dk)
            Templates.drawFormula(g, "f(x^{k} + t_{k}· d^{k})", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 34 + 41, Templates.FontFormulaText, Templates.KFontFormulaIndex);


            // The arrow is placed after the width of the plain string "f(xk + tk. dk)" in
            // FontFormulaText, not after the rendered formula. The word "min" goes 24 px past that
            // point, just beyond the arrow's 20 px length.
            applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + 20 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("f(xk + tk. dk)"), applet.y_top + 30 + 41, 0, true);
            //min
            Templates.drawFormula(g, "min", applet.x_left + applet.width1 + applet.x_center + 20 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("f(xk + tk. dk)") + 24, applet.y_top + 34 + 41, Templates.FontFormulaText, Templates.KFontFormulaIndex);

            g.drawString("Направление движения:", applet.x_left + applet.width1 + applet.x_center + 8, applet.y_top + 95);
            Templates.drawFormula(g, "d^{k} = - ∇ f(x^{k})", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 115, Templates.FontFormulaText, Templates.KFontFormulaIndex);

            g.drawString("Условия окончания:", applet.x_left + applet.width1 + applet.x_center + 8, applet.y_top + 135);
            Templates.drawFormula(g, "|| ∇ f(x^{k}) || < ε_{1}", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 175, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            Templates.drawFormula(g, "k ≥ M", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 155, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            Templates.drawFormula(g, "|| x^{k+1}- x^{k} || < ε_{2}", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 195, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            Templates.drawFormula(g, "|| f(x^{k+1}) - f(x^{k}) || < ε_{2}", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 215, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            //x(k+1) = x(k) + t(k)·dk
            if (applet.step == 8 || applet.step == 15 || applet.step == 22 || applet.step == 29) {
                // In each seven-step iteration the highlighted row follows the offset within the
                // block. Offset +0 is the gradient-norm test, +1 is k ≥ M, +2 the direction, +3
                // the step size, +4 the update and +5 the two stop tests. Offset +6 (steps 10, 17,
                // 24) highlights no formula. Here offset +4 (steps 8, 15, 22, 29) marks the update
                // row.
                applet.Strelka_Red(g, applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 35);
                Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}· d^{k}", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 35, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            }

            if (applet.step == 7 || applet.step == 14 || applet.step == 21 || applet.step == 28) {
                // The step-size row includes the arrow and "min", so both are redrawn with the
                // formula using the same width-based positions as the default drawing.
                applet.Strelka_Red(g, applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 34 + 41);
                //f(xk + tk. dk)
                Templates.drawFormula(g, "f(x^{k} + t_{k}· d^{k})", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 34 + 41, Templates.FontFormulaText, Templates.KFontFormulaIndex);


                applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + 20 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("f(xk + tk. dk)"), applet.y_top + 30 + 41, 0, true);
                //min
                Templates.drawFormula(g, "min", applet.x_left + applet.width1 + applet.x_center + 20 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("f(xk + tk. dk)") + 24, applet.y_top + 34 + 41, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            }
            //d^{k} = - ∇ f(x^{k})
            if (applet.step == 6 || applet.step == 13 || applet.step == 20 || applet.step == 27) {
                // Direction row, marked at offset +2 of each iteration.
                applet.Strelka_Red(g, applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 115);
                Templates.drawFormula(g, "d^{k} = - ∇ f(x^{k})", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 115, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            }

            //k ≥ M
            if (applet.step == 5 || applet.step == 12 || applet.step == 19 || applet.step == 26) {
                // Iteration-limit row, marked at offset +1.
                applet.Strelka_Red(g, applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 155);
                Templates.drawFormula(g, "k ≥ M", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 155, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            }

            if (applet.step == 9 || applet.step == 16 || applet.step == 23) {
                // Both stop-test rows are marked by one red marker at the upper row and redrawn
                // together. Steps 9, 16 and 23 trigger this; at step 30 the summary text is shown
                // instead.
                applet.Strelka_Red(g, applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 195);
                Templates.drawFormula(g, "|| x^{k+1}- x^{k} || < ε_{2}", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 195, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                Templates.drawFormula(g, "|| f(x^{k+1}) - f(x^{k}) || < ε_{2}", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 215, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            }

            if (applet.step == 4 || applet.step == 11 || applet.step == 18 || applet.step == 25) {
                // Gradient-norm row, marked at the first step of each iteration.
                applet.Strelka_Red(g, applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 175);
                Templates.drawFormula(g, "|| ∇ f(x^{k}) || < ε_{1}", applet.x_left + applet.width1 + applet.x_center + 20, applet.y_top + 175, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            }


            //аналитический вывод
            g.setFont(Templates.KFontText);
            g.setColor(Templates.ColorText);
            // The explanation starts right after the width of "N. " in the number font, so it
            // moves right as the number gets longer. Step 9 measures "10. ", for example.
            applet.x = applet.x_left + 6 + (g.getFontMetrics(Templates.FontSolution_Number).stringWidth((applet.step + 1) + ". "));
            applet.y = applet.y_top + applet.heightGr + applet.y_center + 20;
            // Steps 0-3 each show a one-off setup sentence before the repeating iteration texts.
            if (applet.step == 0) {
                g.drawString("Построим линии уровня функции f(x).", applet.x, applet.y);
            }
            if (applet.step == 1) {
                // Continuation lines start at x_left + 8, not at applet.x, so they do not line up
                // under the numbered first line.
                Templates.drawFormula(g, "Зададим начальную точку x^{0}, М - предельное число итераций;", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "ε_{1} > 0, ε_{2} > 0, используемые в критериях остановки.", applet.x_left + 8, applet.y + 20, Templates.KFontText, Templates.KFontIndex);
            }
            if (applet.step == 2) {
                Templates.drawFormula(g, "Найдем градиент функции в произвольной точке.", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
            }
            if (applet.step == 3) {
                Templates.drawFormula(g, "Положим k = 0.", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
            }
            // The text states that the gradient criterion is not met. The walkthrough never stops
            // early at this stage.
            if (applet.step == 4 || applet.step == 11 || applet.step == 18 || applet.step == 25) {

                Templates.drawFormula(g, "Найдем значение градиента ∇ f(x^{k}) в точке x^{k}.", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "Если критерий окончания || ∇ f(x^{k}) || < ε_{1} выполняется, то x^{k} -", applet.x_left + 8, applet.y + 20, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "- приближенная точка к искомой точке минимума. В нашем случае", applet.x_left + 8, applet.y + 40, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "условие не выполняется, значит переходим к следующему шагу.", applet.x_left + 8, applet.y + 60, Templates.KFontText, Templates.KFontIndex);
            }
            if (applet.step == 5 || applet.step == 12 || applet.step == 19 || applet.step == 26) {

                Templates.drawFormula(g, "Проверим выполнение условия k ≥ M. Если условие выполнено,", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "то точка x^{k} является точкой минимума, в противном случае", applet.x_left + 8, applet.y + 20, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "переходим к следующему шагу.", applet.x_left + 8, applet.y + 40, Templates.KFontText, Templates.KFontIndex);

            }
            if (applet.step == 6 || applet.step == 13 || applet.step == 20 || applet.step == 27) {

                Templates.drawFormula(g, "Определим направление движения d^{k} = -\u2207 f(x^{k}).", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
            }
            if (applet.step == 7 || applet.step == 14 || applet.step == 21 || applet.step == 28) {

                Templates.drawFormula(g, "Находим величину шага t_{k} из условия", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);

                // The φ(t_k) line is centred near 279, the middle of the 518 px solution box plus
                // x_left. It is shifted left by half the width of a plain proxy string and 20 more
                // px. The arrow, "min." and the t_k beneath it are placed from half the width of a
                // second proxy string, so all three move together when KFontText changes.
                Templates.drawFormula(g, "\u03C6(t_{k}) = f(x^{k} + t_{k}·  d^{k})", applet.x_left + (applet.width1 + applet.x_center + applet.width2) / 2 - g.getFontMetrics(Templates.KFontText).stringWidth("a(t0) = f(x0 + t0.d0) min") / 2 - 20, applet.y + 20, Templates.KFontText, Templates.KFontIndex);
                applet.Strelka(g, applet.x_left + 2 + (applet.width1 + applet.x_center + applet.width2) / 2 + g.getFontMetrics(Templates.KFontText).stringWidth("a(t0) = f(x0 + t0.d0)") / 2 - 10 + 5 - 20 , applet.y + 16, 0, true);


                g.drawString("min.", applet.x_left + (applet.width1 + applet.x_center + applet.width2) / 2 + 5 + g.getFontMetrics(Templates.KFontText).stringWidth("a(t0) = f(x0 + t0.d0)") / 2 - 5, applet.y + 20);
                // The font is switched to FontText only for the subscript under "min", then set
                // back to KFontText for later text.
                g.setFont(Templates.FontText);
                Templates.drawFormula(g, "t_{k}", applet.x_left + (applet.width1 + applet.x_center + applet.width2) / 2 + 5 +  g.getFontMetrics(Templates.KFontText).stringWidth("a(t0) = f(x0 + t0.d0)") / 2 + 5, applet.y + 12 + 20, Templates.FontText, Templates.KFontFormulaIndex);
                g.setFont(Templates.KFontText);


            }
            if (applet.step == 8 || applet.step == 15 || applet.step == 22 || applet.step == 29) {
                // Update stage text (offset +4), shown in every iteration including the last.
                Templates.drawFormula(g, "Подставляем найденные значения d^{k}, t_{k} в формулу", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}·d^{k} и находим следующую итерационную точку.", applet.x_left + 8, applet.y + 20, Templates.KFontText, Templates.KFontIndex);
            }
            if (applet.step == 9 || applet.step == 16 || applet.step == 23) {

                // Stop-test text for the first three iterations. Step 30 does not show it.
                Templates.drawFormula(g, "Далее необходимо проверить выполнение условий критерия", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "окончания || x^{k+1}- x^{k} || < ε_{2}, | f(x^{k+1}) - f(x^{k}) | < ε_{2}.", applet.x_left + 8, applet.y + 20, Templates.KFontText, Templates.KFontIndex);
            }
            if (applet.step == 10 || applet.step == 17 || applet.step == 24) {

                Templates.drawFormula(g, "Если оба условия выполняются в двух последовательных", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "итерациях с номерами k и k-1, то найдена приближенная точка", applet.x_left + 8, applet.y + 20, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "к искомой точке минимума. Если условия не выполняются, значит", applet.x_left + 8, applet.y + 40, Templates.KFontText, Templates.KFontIndex);
                // iter supplies both numbers. Step 10 has iter 0 and prints "k = k + 1 = 0 + 1 =
                // 1."; step 24 has iter 2 and prints "... = 2 + 1 = 3.".
                Templates.drawFormula(g, "переходим к следующей итерации, положим k = k + 1 = " + applet.iter + " + 1 = " + (applet.iter + 1) + ".", applet.x_left + 8, applet.y + 60, Templates.KFontText, Templates.KFontIndex);
            }
            if (applet.step == 30) {

                // Closing summary at the last step, where the Next button has just been disabled.
                Templates.drawFormula(g, "Продолжая подобным образом, в результате мы найдем точку", applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "x^{k}, которая будет являться приближением к искомой x^{*} - точке", applet.x_left + 8, applet.y + 20, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "минимума.", applet.x_left + 8, applet.y + 40, Templates.KFontText, Templates.KFontIndex);

            }
            g.setFont(Templates.FontText);
            g.setColor(Templates.ColorHelp);
            // These locals hide the applet's x and y fields. They only place the "f(x)" label at
            // (90, 107).
            int x = 70;
            int y = 45;
            g.drawString("f(x)", x + applet.x_left, y + applet.y_top);
            // Five nested ellipses are drawn around a 2x2 centre dot at (195, 167). Every plot
            // coordinate adds +10 horizontally and -10 vertically before the x_left / y_top
            // offset, which shifts the whole drawing 10 px right and 10 px up.
            g.drawOval(165 + 10 + applet.x_left, 115 - 10 + applet.y_top, 2, 2);
            g.drawOval(146 + 10 + applet.x_left, 101 - 10 + applet.y_top, 40, 30);
            g.drawOval(117 + 10 + applet.x_left, 86 - 10 + applet.y_top, 100, 60);
            g.drawOval(84 + 10 + applet.x_left, 70 - 10 + applet.y_top, 170, 90);
            g.drawOval(40 + 10 + applet.x_left, 55 - 10 + applet.y_top, 260, 120);
            // The plot is cumulative. Each block tests step >= threshold, so a later frame repeats
            // all earlier layers and then adds its own. Pairs of lines offset by 1 px give 2 px
            // thick strokes.
            if (applet.step >= 1) {
                g.setColor(Templates.ColorText);
                g.drawLine(247 + 10 + applet.x_left, 61 - 10 + applet.y_top, 305 + 10 + applet.x_left, 100 - 10 + applet.y_top);
                g.drawLine(247 + 10 + applet.x_left, 60 - 10 + applet.y_top, 305 + 10 + applet.x_left, 99 - 10 + applet.y_top);
                g.setColor(Color.red);
                g.fillOval(277 + 10 + applet.x_left, 80 - 10 + applet.y_top, 6, 6);
                Templates.drawFormula(g, "x^{0}", 284 + 10 + applet.x_left, 80 - 10 + applet.y_top, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            }
            // The d0 direction appears from step 6, the direction stage of k = 0. The red x0 dot
            // is redrawn afterwards so the new strokes do not cover it.
            if (applet.step >= 6) {
                g.setColor(Templates.ColorText);
                //вектор d0
                g.drawLine(252 + 10 + applet.x_left, 125 - 10 + applet.y_top, 280 + 10 + applet.x_left, 83 - 10 + applet.y_top);
                g.drawLine(252 + 10 + applet.x_left, 124 - 10 + applet.y_top, 280 + 10 + applet.x_left, 82 - 10 + applet.y_top);
                g.drawLine(252 + 10 + applet.x_left, 125 - 10 + applet.y_top, 223 + 10 + applet.x_left, 164 - 10 + applet.y_top);
                g.drawLine(252 + 10 + applet.x_left, 124 - 10 + applet.y_top, 223 + 10 + applet.x_left, 163 - 10 + applet.y_top);
                g.drawLine(268 + 10 + applet.x_left, 94 - 10 + applet.y_top, 268 + 10 + applet.x_left, 99 - 10 + applet.y_top);
                g.drawLine(269 + 10 + applet.x_left, 94 - 10 + applet.y_top, 269 + 10 + applet.x_left, 98 - 10 + applet.y_top);
                g.drawLine(268 + 10 + applet.x_left, 99 - 10 + applet.y_top, 273 + 10 + applet.x_left, 99 - 10 + applet.y_top);
                g.drawLine(269 + 10 + applet.x_left, 98 - 10 + applet.y_top, 273 + 10 + applet.x_left, 98 - 10 + applet.y_top);
                Templates.drawFormula(g, "d^{0}", 273 + 10 + applet.x_left, 110 - 10 + applet.y_top, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                g.setColor(Color.red);
                g.fillOval(277 + 10 + applet.x_left, 80 - 10 + applet.y_top, 6, 6);
            } //градиент


            // From step 7 the d0 drawing is partly blanked with white rectangles, and the ellipse
            // those rectangles cut through is redrawn. This block must run after the step >= 6
            // block, or the erased strokes would show again.
            if (applet.step >= 7) {
                g.setColor(Color.white);
                g.fillRect(223 + 10 + applet.x_left, 126 - 10 + applet.y_top, 30, 30);
                g.fillRect(209 + 10 + applet.x_left, 135 - 10 + applet.y_top, 25, 30);
                g.setColor(Templates.ColorHelp);
                g.drawOval(84 + 10 + applet.x_left, 70 - 10 + applet.y_top, 170, 90);
            } //стираем d0

            // Point x1 appears at step 8, the update stage of k = 0.
            if (applet.step >= 8) {
                g.setColor(Color.red);
                Templates.drawFormula(g, "x^{1}", 252 + 10 + applet.x_left, 140 - 10 + applet.y_top, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                g.setColor(Color.red);
                g.fillOval(248 + 10 + applet.x_left, 124 - 10 + applet.y_top, 6, 6);
            } //x^{1}


            // Each later iteration repeats the pattern. A direction is drawn at offset +2 (steps
            // 13, 20, 27), partly erased at +3 (14, 21, 28) and followed by a new point at +4 (15,
            // 22, 29). Each erase redraws the ellipse it crossed.
            if (applet.step >= 13) {
                g.setColor(Templates.ColorText);
                g.drawLine(251 + 10 + applet.x_left, 126 - 10 + applet.y_top, 170 + 10 + applet.x_left, 74 - 10 + applet.y_top);
                g.drawLine(251 + 10 + applet.x_left, 127 - 10 + applet.y_top, 170 + 10 + applet.x_left, 75 - 10 + applet.y_top);
                //стрелка
                g.drawLine(238 + 10 + applet.x_left, 119 - 10 + applet.y_top, 242 + 10 + applet.x_left, 125 - 10 + applet.y_top);
                g.drawLine(238 + 10 + applet.x_left, 118 - 10 + applet.y_top, 242 + 10 + applet.x_left, 124 - 10 + applet.y_top);
                g.drawLine(238 + 10 + applet.x_left, 117 - 10 + applet.y_top, 242 + 10 + applet.x_left, 123 - 10 + applet.y_top);

                g.drawLine(239 + 10 + applet.x_left, 119 - 10 + applet.y_top, 245 + 10 + applet.x_left, 119 - 10 + applet.y_top);
                g.drawLine(240 + 10 + applet.x_left, 120 - 10 + applet.y_top, 245 + 10 + applet.x_left, 120 - 10 + applet.y_top);

                Templates.drawFormula(g, "d^{1}", 238 + 10 + applet.x_left, 114 - 10 + applet.y_top, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                g.setColor(Color.red);
                g.fillOval(248 + 10 + applet.x_left, 124 - 10 + applet.y_top, 6, 6);
            } //градиент



            if (applet.step >= 14) {
                g.setColor(Color.white);
                // Erasing d1 cuts through the 100x60 ellipse, so that ellipse is drawn again.
                g.fillRect(169 + 10 + applet.x_left, 74 - 10 + applet.y_top, 35, 23);
                g.setColor(Templates.ColorHelp);
                g.drawOval(117 + 10 + applet.x_left, 86 - 10 + applet.y_top, 100, 60);
            } //стираем d1



            if (applet.step >= 15) {
                g.setColor(Color.red);

                g.fillOval(200 + 10 + applet.x_left, 93 - 10 + applet.y_top, 6, 6);
                Templates.drawFormula(g, "x^{2}", 205 + 10 + applet.x_left, 91 - 10 + applet.y_top, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            } //x^{2}

            if (applet.step >= 20) {
                g.setColor(Templates.ColorText);
                g.drawLine(202 + 10 + applet.x_left, 95 - 10 + applet.y_top, 169 + 10 + applet.x_left, 141 - 10 + applet.y_top);
                g.drawLine(202 + 10 + applet.x_left, 96 - 10 + applet.y_top, 169 + 10 + applet.x_left, 142 - 10 + applet.y_top);
                //стрелка
                g.drawLine(194 + 10 + applet.x_left, 105 - 10 + applet.y_top, 194 + 10 + applet.x_left, 100 - 10 + applet.y_top);
                g.drawLine(195 + 10 + applet.x_left, 105 - 10 + applet.y_top, 195 + 10 + applet.x_left, 100 - 10 + applet.y_top);
                g.drawLine(194 + 10 + applet.x_left, 105 - 10 + applet.y_top, 199 + 10 + applet.x_left, 105 - 10 + applet.y_top);
                g.drawLine(194 + 10 + applet.x_left, 104 - 10 + applet.y_top, 199 + 10 + applet.x_left, 104 - 10 + applet.y_top);

                Templates.drawFormula(g, "d^{2}", 198 + 10 + applet.x_left, 117 - 10 + applet.y_top, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                g.setColor(Color.red);
                g.fillOval(200 + 10 + applet.x_left, 93 - 10 + applet.y_top, 6, 6);
            } //d^{2}



            if (applet.step >= 21) {
                g.setColor(Color.white);
                // The white patch for d2 crosses the innermost 40x30 ellipse, which is restored
                // here.
                g.fillRect(155 + 10 + applet.x_left, 120 - 10 + applet.y_top, 33, 23);
                g.setColor(Templates.ColorHelp);
                g.drawOval(146 + 10 + applet.x_left, 101 - 10 + applet.y_top, 40, 30);
            }//стираем d2

            if (applet.step >= 22) {
                g.setColor(Color.red);
                g.fillOval(183 + 10 + applet.x_left, 116 - 10 + applet.y_top, 6, 6);
                Templates.drawFormula(g, "x^{3}", 184 + 10 + applet.x_left, 135 - 10 + applet.y_top, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            } //x^{3}

            if (applet.step >= 27) {
                g.setColor(Templates.ColorText);
                g.drawLine(185 + 10 + applet.x_left, 118 - 10 + applet.y_top, 164 + 10 + applet.x_left, 106 - 10 + applet.y_top);
                g.drawLine(185 + 10 + applet.x_left, 119 - 10 + applet.y_top, 164 + 10 + applet.x_left, 107 - 10 + applet.y_top);
                g.drawLine(177 + 10 + applet.x_left, 116 - 10 + applet.y_top, 179 + 10 + applet.x_left, 119 - 10 + applet.y_top);
                g.drawLine(177 + 10 + applet.x_left, 115 - 10 + applet.y_top, 179 + 10 + applet.x_left, 118 - 10 + applet.y_top);
                g.drawLine(177 + 10 + applet.x_left, 114 - 10 + applet.y_top, 179 + 10 + applet.x_left, 117 - 10 + applet.y_top);

                g.drawLine(177 + 10 + applet.x_left, 114 - 10 + applet.y_top, 182 + 10 + applet.x_left, 114 - 10 + applet.y_top);
                g.drawLine(177 + 10 + applet.x_left, 113 - 10 + applet.y_top, 182 + 10 + applet.x_left, 113 - 10 + applet.y_top);

                Templates.drawFormula(g, "d^{3}", 175 + 10 + applet.x_left, 110 - 10 + applet.y_top, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                g.setColor(Color.red);

                g.fillOval(183 + 10 + applet.x_left, 116 - 10 + applet.y_top, 6, 6);
            } //d^{3}


            if (applet.step >= 28) {
                g.setColor(Color.white);
                // The d3 erase also blanks near the x3 dot, so the dot is filled again after the
                // ellipse.
                g.fillRect(156 + 10 + applet.x_left, 105 - 10 + applet.y_top, 15, 10);
                g.setColor(Templates.ColorHelp);
                g.drawOval(146 + 10 + applet.x_left, 101 - 10 + applet.y_top, 40, 30);
                g.setColor(Color.red);
                g.fillOval(183 + 10 + applet.x_left, 116 - 10 + applet.y_top, 6, 6);
            } //стираем d3


            if (applet.step >= 29) {
                g.setColor(Color.red);
                // Point x4 appears at step 29 and stays through step 30.
                g.fillOval(169 + 10 + applet.x_left, 108 - 10 + applet.y_top, 6, 6);
                Templates.drawFormula(g, "x^{4}", 153 + 10 + applet.x_left, 117 - 10 + applet.y_top, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            } //x^{4}

        }
    }

    /**
     * The applet API allows null here, meaning no parameter descriptions are given.
     */
    public String[][] getParameterInfo() {
        return null;
    }

    /**
     * Clamps step at 30 and disables Next when 30 is reached. Back is enabled after any press.
     * repaint on the applet causes the child panel to repaint as well.
     */
    void jBtnNext_actionPerformed(ActionEvent e) {
        if (step < 30) {
            step++;
        }
        if (step == 30) {
            jBtnNext.setEnabled(false);
        }
        jBtnBack.setEnabled(true);
        repaint();
    }

    /**
     * Returns to frame 0 and sets the buttons to the state jbInit gives them.
     */
    void jBtnNew_actionPerformed(ActionEvent e) {
        step = 0;
        jBtnBack.setEnabled(false);
        jBtnNext.setEnabled(true);
        repaint();
    }

    /**
     * Mirrors Next: clamps at 0, disables Back there, and enables Next again after any press.
     */
    void jBtnBack_actionPerformed(ActionEvent e) {
        if (step > 0) {
            step--;
        }
        if (step == 0) {
            jBtnBack.setEnabled(false);
        }
        jBtnNext.setEnabled(true);
        repaint();
    }
}

/*
 * Paints the exercises of a Swing applet that tests knowledge of direct-search minimization
 * methods (deformable polyhedron, conjugate directions, best trial), one exercise per step.
 * Panel_paint.paintComponent draws the title. When the applet asks for a new exercise, it picks an
 * unused number from 1 to 8. It then renders that exercise from the applet's shared public fields,
 * such as the selection s, the target r, the answer slots ok..ok9 and per-exercise stage counters.
 * The same method also moves answers into slots, grades them and switches the check and next
 * buttons, so each repaint is also a state update and one-shot flags are cleared once shown.
 * Strelka draws small arrows, and the two info methods return fixed values.
 */
package jalrezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 * Applet that holds the exercise state in public fields. The nested Panel_paint reads and rewrites
 * those fields on every repaint, so a value it sets in one paint is what the next paint starts
 * from.
 */
public class App_JalreZo extends JApplet {
    public int i;
    public int j;

    /**
     * Panel that renders the current step. It keeps no state beyond the applet reference, so every
     * choice it makes comes from the applet's fields and persists there between repaints.
     */
    static class Panel_paint extends JPanel {
        /**
         * Shared applet instance. Every read and write in paintComponent goes through it, so the
         * panel must be built with a non-null applet or the first paint fails.
         */
        private final App_JalreZo app;

        Panel_paint(App_JalreZo app){
            super();
            this.app=app;
        }

        /**
         * Draws the title, then, for step above 0, the exercise selected by br. Several branches
         * also change answer slots, stage flags and button states while drawing, so the order of
         * steps inside each case decides what the user sees in the same repaint.
         */
        public void paintComponent(Graphics g) {
            // Lets JPanel paint its background first, so an opaque panel covers whatever the
            // previous repaint left before the new exercise is drawn.
            super.paintComponent(g);
            // Sets all five km_Under entries to -1 at the start of every repaint, before any
            // exercise case runs.
            for (int i=0;i<5; i++)
              app.km_Under[i]=-1;
            // The title is drawn for every step, including step 0, which shows nothing else.
            Title.drawTitle(g, app.step, 0);
            // Exercises start at step 1; step 0 is the title-only screen.
            if (app.step > 0){
                // f1 and clr_txt are the default font and color that each case starts from; many
                // cases switch fonts and colors locally and set them back to these.
                g.setFont(app.f1);
                g.setColor(app.clr_txt);
                // next == 1 requests a new exercise. Once a number is chosen, next is cleared, so
                // later repaints of the same step keep showing the same exercise instead of
                // drawing again.
                if (app.next == 1) {
                    // pick a random task number not used in the earlier steps
                    while (true) {
                        // a counts how often the candidate already appears in num[0..step-1]; it
                        // is reset for each new draw.
                        app.a = 0;
                        // Candidate in 0..79: Math.random() lies in [0,1), so multiplying by 80
                        // and truncating gives 0 to 79, and only 1..8 are accepted below.
                        app.br = (int) (Math.random() * 80);
                        // The scan also covers num[step-1], the slot this step writes into, so a
                        // value written there by an earlier pass of this loop is counted too.
                        for (int i = 0; i < app.step; i++) {
                            if (app.br == app.num[i]) app.a++;
                        }
                        // Any candidate not yet seen is written to num[step-1], even one that is
                        // then rejected for lying outside 1..8. The accepted value is the last one
                        // written, because acceptance also requires a == 0.
                        if (app.a == 0) {
                            app.num[app.step - 1] = app.br;
                        }
                        // Trace with step = 2 and num[0] = 5: br = 5 gives a = 1 and is skipped;
                        // br = 12 is stored in num[1] but fails the range test; br = 3 is stored
                        // and accepted, leaving num[1] = 3. The loop relies on at least one of
                        // 1..8 being absent from num[0..step-1].
                        if ((app.br != 0) && (app.br <= 8) && (app.a <= 0)) {
                            app.next = 0;
                            break;
                        }
                    }
                }
                // br selects one of eight exercises; any other value paints only the title.
                switch (app.br) {
                    // Exercise 1 is a flowchart with three empty blocks that the user fills from a
                    // palette on the right. r names the target block, s the palette item, and ok,
                    // ok1 and ok2 hold what the left block, the lower right block and the
                    // condition block contain, with 0 meaning empty.
                    case (1): {
                        // The check button is placed below the palette for this exercise; other
                        // exercises move it to their own positions.
                        app.jbtnProv.setBounds(new Rectangle(524, 445, 100, 23));
                        app.jbtnProv.setVisible(true);
                        // Next is enabled on every repaint of this exercise, independently of the
                        // grading further down.
                        app.jbtnNext.setEnabled(true);
                        Shag_3.drawShag(g, app.br);
                        g.setColor(Color.white);
                        // t1 latches to 1 once a check (step1 == 1) finds all three blocks filled
                        // with ok1 holding item 4. It is never cleared here, so the block stays
                        // white even if its content changes later.
                        if ((app.step1 == 1)&&(app.ok1==4)&&(app.ok!=0)&&(app.ok2!=0)) app.t1 = 1;
                        // White marks a block whose answer a check confirmed; pink (255,209,218)
                        // marks one still unsolved.
                        if (app.t1 == 1) g.setColor(Color.white);
                            else if (app.t1 != 1) g.setColor(new Color(255, 209, 218));
                        // This box at (350,390) is the block whose content ok1 is drawn into a few
                        // pixels lower.
                        g.fillRect(350, 390, 120, 20);
                        g.setColor(Color.white);
                        // Same latch for the left block at (40,279), which shows ok; the answer
                        // accepted there is item 3.
                        if ((app.step1 == 1)&&(app.ok==3)&&(app.ok1!=0)&&(app.ok2!=0)) app.t = 1;
                        if (app.t == 1) g.setColor(Color.white);
                            else if (app.t != 1) g.setColor(new Color(255, 209, 218));
                        g.fillRect(40, 279, 120, 20);
                        g.setColor(Color.white);
                        // Same latch for the four-point block given by r11/r12, which shows ok2
                        // and accepts ok2 == 1.
                        if ((app.step1 == 1)&&(app.ok2==1)&&(app.ok!=0)&&(app.ok1!=0)) app.t2 = 1;
                        if (app.t2 == 1) g.setColor(Color.white);
                            else g.setColor(new Color(255, 209, 218));
                        // Fills are drawn before the outlines that follow, so the black outlines
                        // stay visible on top of the white or pink.
                        g.fillPolygon(app.r11, app.r12, 4);
                        g.setColor(app.clr_txt);
                        g.drawRect(40, 279, 120, 20);
                        g.drawPolygon(app.r11, app.r12, 4);
                        g.setColor(app.clr_txt);
                        // Start terminal (the label means start), then the input parallelogram and
                        // the k=0 and t_0=1 boxes, joined by short vertical links along x = 225.
                        g.drawString("начало", 200, 80);
                        g.drawOval(195, 67, 60, 20);
                        g.drawLine(225, 87, 225, 92);
                        // Input parallelogram: the four lines after the formula form its sides
                        // around the baseline at y 110.
                        OptimizationBasic.drawFormula(g, "x^{0}, \u03b2, M, R, N", 180, 110, app.f1, app.f2);
                        g.drawLine(180, 92, 290, 92);
                        g.drawLine(160, 112, 270, 112);
                        g.drawLine(180, 92, 160, 112);
                        g.drawLine(290, 92, 270, 112);
                        g.drawLine(225, 112, 225, 117);
                        OptimizationBasic.drawFormula(g, "k=0", 215, 132, app.f1, app.f2);
                        g.drawRect(210, 117, 30, 20);
                        g.drawLine(225, 137, 225, 142);
                        OptimizationBasic.drawFormula(g, "t_{0}=1", 212, 155, app.f1, app.f2);
                        g.drawRect(207, 142, 36, 20);
                        g.drawLine(225, 162, 225, 172);
                        // Box listing the trial vectors; its top edge at y 172 sits just below the
                        // join point (225,167) where both loop-back paths end.
                        OptimizationBasic.drawFormula(g, "\u03be^{j} = (\u03be_{1}^{j},..,\u03be_{n}^{j})^{T}, j=1,..,M", 150, 191, app.f1, app.f2);
                        g.drawRect(140, 172, 170, 25);
                        g.drawLine(225, 197, 225, 202);
                        // The string leaves spaces where the fraction goes; the two ξ^j formulas
                        // at y 220 and 245 are drawn into that gap above and below the main line.
                        OptimizationBasic.drawFormula(g, "y^{j} = x^{k} + t^{k}/{ ,||     ||} , j=1,..,M", 140, 230, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g,"\u03be^{ j}",225, 220, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g,"\u03be^{ j}",225, 245, app.f1, app.f2);
                        g.drawRect(135, 202, 180, 47);
                        g.drawLine(225, 249, 225, 254);
                        // First decision diamond with corners (225,254), (300,274), (225,294) and
                        // (150,274). Its '-' exit goes right to x 350 and down to (240,324), and
                        // its '+' exit goes left and down into the empty block at (40,279).
                        OptimizationBasic.drawFormula(g, "f (y^{ m}) < f (y^{ j})", 180, 281, app.f1, app.f2);
                        g.drawLine(225, 254, 150, 274);
                        g.drawLine(225, 254, 300, 274);
                        g.drawLine(225, 294, 150, 274);
                        g.drawLine(225, 294, 300, 274);
                        g.drawLine(300, 274, 350, 274);
                        g.drawLine(350, 274, 350, 324);
                        g.drawLine(350, 324, 240, 324);
                        // Second diamond, centered near (100,324) under the left block. '+' leaves
                        // to the left edge at x 10, and '-' goes right and joins the first
                        // diamond's '-' path at (240,324).
                        OptimizationBasic.drawFormula(g, "f (z^{ m}) < f (y^{ j})", 55, 331, app.f1, app.f2);

                        g.drawLine(100, 304, 25, 324);
                        g.drawLine(100, 304, 175, 324);
                        g.drawLine(100, 344, 25, 324);
                        g.drawLine(100, 344, 175, 324);
                        g.drawLine(25, 324, 10, 324);
                        g.drawLine(100, 304, 100, 299);
                        g.drawLine(175, 324, 240, 324);
                        g.drawLine(240, 324, 240, 329);
                        g.drawLine(150, 274, 100, 274);
                        g.drawLine(100, 274, 100, 279);
                        // Outline for the j<M test with corners from r21/r22. '+' runs left and
                        // down to the 'j = j + 1' box, and '-' runs right and down to the r11/r12
                        // block.
                        g.drawPolygon(app.r21, app.r22, 4);
                        OptimizationBasic.drawFormula(g,"j<M",230, 350, app.f1, app.f2);
                        g.drawLine(280, 345, 350, 345);
                        g.drawLine(350, 345, 350, 350);
                        g.drawLine(200, 345, 150, 345);
                        g.drawLine(150, 345, 150, 363);
                        // Exits of the r11/r12 block: '-' goes right to x 410 and down to the ok1
                        // block, and '+' goes left into the result box x* ≈ x^k and from there
                        // down to the end terminal.
                        g.drawLine(390, 365, 410, 365);
                        g.drawLine(310, 365, 290, 365);
                        g.drawLine(290, 365, 290, 370);
                        g.drawLine(290, 390, 290, 458);
                        g.drawLine(290, 458, 287, 458);
                        g.drawLine(210, 458, 225, 458);
                        g.drawLine(210, 458, 210, 470);
                        // Result box at (255,370); the line below it at x 290 descends to y 458,
                        // beside the end oval drawn later at (225,447).
                        OptimizationBasic.drawFormula(g,"x^{ *}\u2248 x^{ k}",257,388,  app.f1, app.f2);
                        g.drawRect(255, 370, 55, 20);
                        // From the ok1 block the path passes 'j = 1' and climbs the right edge at
                        // x 475 back to (225,167); the two short strokes after it form a
                        // left-pointing arrowhead.
                        g.drawLine(410, 365, 410, 390);
                        g.drawRect(350, 390, 120, 20);
                        g.drawLine(410, 410, 410, 415);
                        g.drawString("j = 1", 397, 430);
                        g.drawRect(390, 415, 40, 20);
                        g.drawLine(410, 435, 410, 450);
                        g.drawLine(410, 450, 475, 450);
                        g.drawLine(475, 450, 475, 167);
                        g.drawLine(475, 167, 225, 167);
                        g.drawLine(225, 167, 230, 165);
                        g.drawLine(225, 167, 230, 169);
                        // The '-' exit labels use font_mark; the '+' labels after them switch back
                        // to f1.
                        g.setFont(app.font_mark);
                        g.drawString("-",325,271);
                        g.drawString("-",175,322);
                        g.drawString("-",397,362);
                        g.drawString("-",287,342);
                        g.setFont(app.f1);
                        g.drawString("+",125,271);
                        g.drawString("+",20,322);
                        g.drawString("+",299,362);
                        g.drawString("+",189,342);
                        // Loop-back from 'j = j + 1': down to y 405, along the left edge x 15,
                        // then right to the same join point (225,167) with a right-pointing
                        // arrowhead.
                        g.drawString("j = j + 1", 123, 379);
                        g.drawRect(120, 364, 60, 20);
                        g.drawLine(150, 405, 150, 385);
                        g.drawLine(150, 405, 15, 405);
                        g.drawLine(15, 405, 15, 167);
                        g.drawLine(15, 167, 225, 167);
                        g.drawLine(225, 167, 220, 165);
                        g.drawLine(225, 167, 220, 169);
                        g.drawString("конец", 235, 460);
                        g.drawOval(225, 447, 60, 20);
                        // Palette: items 1-5 are formulas and 6-9 are conditions, numbered in the
                        // order the s checks below highlight them. The '1 ≤ j ≤ M' lines under the
                        // max and min formulas use the f3/f4 fonts.
                        OptimizationBasic.drawFormula(g, "z^{m} = max f(y^{ j})", 500, 87, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "1 \u2264 j \u2264 M", 540, 97, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "z^{m} = min f(y^{ j})", 500, 127, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "1 \u2264 j \u2264 M", 540, 137, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "z^{m}=y^{j}+\u03b2*(y^{m}-y^{j})", 500, 168, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "t_{ k} = \u03b2 * t_{ k}", 500, 195, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "t_{ k} = t_{ k}/2", 500, 225, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "t_{k} \u2264 R", 580, 274, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "t_{k} > R", 580, 304, app.f1, app.f2);
                        g.drawString("k > N", 505, 274);
                        g.drawString("k < N", 505, 304);
                        // The selected item s is drawn a second time in blue over its black copy,
                        // which is the only selection marker.
                        g.setColor(new Color(0,0,240));
                        if (app.s == 1) {
                           OptimizationBasic.drawFormula(g, "z^{m} = max f(y^{ j})", 500, 87, app.f1, app.f2);
                           OptimizationBasic.drawFormula(g, "1 \u2264 j \u2264 M", 540, 97, app.f3, app.f4);
                        }
                        if (app.s == 2) {
                           OptimizationBasic.drawFormula(g, "z^{m} = min f(y^{ j})", 500, 127, app.f1, app.f2);
                           OptimizationBasic.drawFormula(g, "1 \u2264 j \u2264 M", 540, 137, app.f3, app.f4);
                        }
                        if (app.s == 3) OptimizationBasic.drawFormula(g, "z^{m}=y^{j}+\u03b2*(y^{m}-y^{j})", 500, 168, app.f1, app.f2);
                        if (app.s == 4) OptimizationBasic.drawFormula(g, "t_{ k} = \u03b2 * t_{ k}", 500, 195, app.f1, app.f2);
                        if (app.s == 5) OptimizationBasic.drawFormula(g, "t_{ k} = t_{ k}/2", 500, 225, app.f1, app.f2);
                        if (app.s == 6) OptimizationBasic.drawFormula(g, "t_{k} \u2264 R", 580, 274, app.f1, app.f2);
                        if (app.s == 7) OptimizationBasic.drawFormula(g, "t_{k} > R", 580, 304, app.f1, app.f2);
                        if (app.s == 8) g.drawString("k > N", 505, 274);
                        if (app.s == 9) g.drawString("k < N", 505, 304);
                        // r 1 and 2 target the two formula blocks and r 3 the condition block. A
                        // condition item (s 6-9) aimed at a formula block shows the red warning
                        // ('this block must contain a formula') without clearing r, so the warning
                        // repeats on later repaints until r changes.
                        if ((app.r==1)||(app.r==2)) {
                            if ((app.s<10)&&(app.s>5)) {
                                g.setColor(Color.red);
                                g.setFont(app.f1);
                                g.drawString("В этом блоке должна",500,420);
                                g.drawString("быть формула",520,440);
                                g.setColor(app.clr_txt);
                            }
                            else {
                                // The item number is stored as is, so ok and ok1 hold 1-5. With s
                                // = 0 the block keeps its content and only r is cleared.
                                if (app.r == 1) {
                                    if (app.s == 1) app.ok = 1;
                                    if (app.s == 2) app.ok = 2;
                                    if (app.s == 3) app.ok = 3;
                                    if (app.s == 4) app.ok = 4;
                                    if (app.s == 5) app.ok = 5;
                                    app.r = 0;
                                }
                                // Same transfer for the lower right block. The r == 1 branch has
                                // already set r to 0, so at most one of the two branches runs per
                                // repaint.
                                if (app.r == 2) {
                                    if (app.s == 1) app.ok1 = 1;
                                    if (app.s == 2) app.ok1 = 2;
                                    if (app.s == 3) app.ok1 = 3;
                                    if (app.s == 4) app.ok1 = 4;
                                    if (app.s == 5) app.ok1 = 5;
                                    app.r = 0;
                                }
                            }
                        }
                        // Formula items (s below 6, including s = 0) are refused for the condition
                        // block with a red warning ('this block must contain an inequality'),
                        // again leaving r set.
                        if (app.r==3) {
                            if (app.s<6) {
                                g.setColor(Color.red);
                                g.setFont(app.f1);
                                g.drawString("В этом блоке должно",500,420);
                                g.drawString("быть неравенство",520,440);
                                g.setColor(app.clr_txt);
                            }
                            else {
                                // Condition items are renumbered 1-4 for ok2: s 6 → 1, 7 → 2, 8 →
                                // 3, 9 → 4. s of 10 or more also lands here and only clears r.
                                if (app.s==6) app.ok2=1;
                                if (app.s==7) app.ok2=2;
                                if (app.s==8) app.ok2=3;
                                if (app.s==9) app.ok2=4;
                                app.r=0;
                            }
                        }
                        // step1 == 1 means a check is pending. With any block empty it prints
                        // 'fill all blocks' and drops step1 to 0. That also stops the next test in
                        // the same repaint, so grading only runs when all three blocks are filled.
                        if ((app.step1 == 1)&&((app.ok == 0) || (app.ok1 == 0) || (app.ok2 == 0))) {
                            g.setColor(Color.red);
                            g.drawString("Заполните все", 520, 420);
                            g.drawString("блоки алгоритма", 515, 440);
                            app.step1 = 0;
                        }
                        // Grading keeps only right answers: the left block must hold 3, the lower
                        // right block 4 and the condition block 1. Any other content is reset to 0
                        // so the block empties. The latches t, t1 and t2 were already set earlier
                        // in this repaint from the values before this reset.
                        if ((app.step1 == 1)&&((app.ok != 0) || (app.ok1 != 0) || (app.ok2 != 0))) {
                            if(app.ok != 3) app.ok=0;
                            if(app.ok1 != 4) app.ok1=0;
                            if(app.ok2 != 1) app.ok2=0;
                            // When all three are right, step1 moves to 2, so neither test fires
                            // again. Otherwise step1 stays 1, and the next repaint finds an
                            // emptied block, shows 'fill all blocks' and drops step1 to 0.
                            if ((app.ok == 3) && (app.ok1 == 4) && (app.ok2 == 1)) {
                                g.setColor(Color.blue);
                                g.drawString("Правильно", 535, 430);
                                app.jbtnProv.setEnabled(false);
                                app.jbtnNext.setEnabled(true);
                                app.step1 = 2;
                            }
                        }
                        // Block contents are drawn last, so they already reflect the reset above.
                        // Longer formulas start at x 45 or 355, shorter ones at x 65 or 375.
                        g.setColor(app.clr_txt);
                        if (app.ok == 1) {
                            OptimizationBasic.drawFormula(g, "z^{m} = max f(y^{ j})", 45, 297, app.f1, app.f2);
                        }
                        if (app.ok == 2) {
                            OptimizationBasic.drawFormula(g, "z^{m} = min f(y^{ j})", 45, 297, app.f1, app.f2);
                        }
                        if (app.ok == 3) {
                            OptimizationBasic.drawFormula(g, "z^{m}=y^{j}+\u03b2*(y^{m}-y^{j})", 45, 295, app.f1, app.f2);
                        }
                        if (app.ok == 4) {
                            OptimizationBasic.drawFormula(g, "t_{ k} = \u03b2 * t_{ k}", 65, 295, app.f1, app.f2);
                        }
                        if (app.ok == 5) {
                            OptimizationBasic.drawFormula(g, "t_{ k} = t_{ k}/2", 65, 295, app.f1, app.f2);
                        }
                        // The lower right block uses the same item numbers 1-5 as ok, drawn at its
                        // own position.
                        if (app.ok1 == 1) {
                            OptimizationBasic.drawFormula(g, "z^{m} = max f(y^{ j})", 355, 407, app.f1, app.f2);
                        }
                        if (app.ok1 == 2) {
                            OptimizationBasic.drawFormula(g, "z^{m} = min f(y^{ j})", 355, 407, app.f1, app.f2);
                        }
                        if (app.ok1 == 3) {
                            OptimizationBasic.drawFormula(g, "z^{m}=y^{j}+\u03b2*(y^{m}-y^{j})", 355, 405, app.f1, app.f2);
                        }
                        if (app.ok1 == 4) {
                            OptimizationBasic.drawFormula(g, "t_{ k} = \u03b2 * t_{ k}", 375, 405, app.f1, app.f2);
                        }
                        if (app.ok1 == 5) {
                            OptimizationBasic.drawFormula(g, "t_{ k} = t_{ k}/2", 375, 405, app.f1, app.f2);
                        }
                        // ok2 uses its own 1-4 numbering, which maps back to palette items 6-9.
                        if (app.ok2==1) {
                            OptimizationBasic.drawFormula(g,"t_{k} \u2264 R",330,370,app.f1, app.f2);
                        }
                        if (app.ok2==2) {
                            OptimizationBasic.drawFormula(g,"t_{k} > R",330,370,app.f1, app.f2);
                        }
                        if (app.ok2==3) {
                            g.drawString("k > N",330,370);
                        }
                        if (app.ok2==4) {
                            g.drawString("k < N",330,370);
                        }
                        break;
                    }
                    // Exercise 2: four statements are dragged from the lower box into a 'true' box
                    // (x 20-320) or a 'false' box (x 350-650), both spanning y 100-290. ok2..ok9
                    // hold the x,y pairs of statements 1-4. While t1 is non-zero, statement s is
                    // not drawn at its stored place, and the statement whose stored position
                    // equals (t2, t3) is drawn at the pointer position (ok, ok1).
                    case (2): {
                        app.jbtnProv.setBounds(new Rectangle(504, 430, 100, 23));
                        app.jbtnProv.setVisible(true);
                        // f == 0 means the positions are not yet set. They are placed in a column
                        // at x 145, y 320/350/380/410, and f is raised so later repaints keep the
                        // dragged positions. Exercise 4 sets f back to 0.
                        if (app.f == 0) {
                        app.ok2=145;app.ok3 = 320;
                        app.ok4=145;app.ok5 = 350;
                        app.ok6=145;app.ok7 = 380;
                        app.ok8=145;app.ok9 = 410;
                        app.f++;
                        }
                        // The question asks which statements are common to the conjugate
                        // directions method and the best trial method; the two boxes below are
                        // headed 'True' and 'False'.
                        g.drawString("Укажите утверждения, общие для метода сопряженных", 140, 30);
                        g.drawString("направлений и метода наилучшей пробы", 140, 50);
                        g.setColor(Color.white);
                        g.fillRect(20, 100, 300, 190);
                        g.fillRect(350, 100, 300, 190);
                        g.fillRect(140, 300, 370, 120);
                        g.setColor(app.clr_ram);
                        g.drawRect(20, 100, 300, 190);
                        g.drawRect(350, 100, 300, 190);
                        g.drawRect(140, 300, 370, 120);
                        g.setFont(app.font_title);
                        g.setColor(app.clr_tit);
                        g.drawString("Верные:", 25, 97);
                        g.drawString("Неверные:", 355, 97);
                        g.setColor(app.clr_hlp);
                        g.setFont(app.font_help);
                        // Hint line: drag a statement while holding the mouse button and drop it
                        // into one of the two boxes.
                        g.drawString("* Перетащите текст, не отпуская кнопку мыши, в один из двух блоков", 130, 470);
                        g.setFont(app.f1);
                        // r == 1 is a passed check: 'Correct', Next on, check off. r is not
                        // cleared in this branch, so the message is redrawn on every repaint.
                        if (app.r == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 515, 410);
                            app.jbtnNext.setEnabled(true);
                            app.jbtnProv.setEnabled(false);
                        }
                        // After a failed check (r == 2), with every statement out of the lower box
                        // (all y at most 290), a misplaced statement is drawn red. Statement 1
                        // counts as misplaced at x ≤ 350; x exactly 350 satisfies both the ≤ 350
                        // and ≥ 350 tests.
                        if ((app.r == 2) && (app.ok2 <= 350) && (app.ok3 <= 290) && (app.ok5 <=290) && (app.ok7 <=290) && (app.ok9 <=290)) g.setColor(Color.red);
                        else g.setColor(app.clr_txt);
                        // The else binds to the inner if, and both branches draw statement 1 at
                        // (ok2, ok3). The statement therefore appears wherever it was left, unless
                        // a drag is active and s is 1.
                        if ((app.t1 == 0) || (app.s != 1))
                            if (((app.l1 == 0) && (app.ok3 >= 290)) || ((app.ok2 == 145) && (app.ok3 == 320)))
                                OptimizationBasic.drawFormula(g, "- величинa шага t_{k}=\u03b2*t_{k}", app.ok2, app.ok3, app.f1, app.f2);
                            else OptimizationBasic.drawFormula(g, "- величинa шага t_{k}=\u03b2*t_{k}", app.ok2, app.ok3, app.f1, app.f2);
                        // Statement 2 is red at x ≥ 350, so it is expected in the 'true' box.
                        if ((app.r == 2) && (app.ok4 >= 350) && (app.ok3 <= 290) && (app.ok5 <=290) && (app.ok7 <=290) && (app.ok9 <=290)) g.setColor(Color.red);
                        else g.setColor(app.clr_txt);
                        if ((app.t1 == 0) || (app.s != 2))
                            if (((app.l2 == 0) && (app.ok5 >= 290)) || ((app.ok4 == 145) && (app.ok5 == 350)))
                                OptimizationBasic.drawFormula(g, "- условие окончания", app.ok4, app.ok5, app.f1, app.f2);
                            else OptimizationBasic.drawFormula(g, "- условие окончания", app.ok4, app.ok5, app.f1, app.f2);
                        // Statement 3 is also red at x ≥ 350 and statement 4 at x ≤ 350, so the
                        // expected answer is statements 2 and 3 true and 1 and 4 false.
                        if ((app.r == 2) && (app.ok6 >= 350) && (app.ok3 <= 290) && (app.ok5 <=290) && (app.ok7 <=290) && (app.ok9 <=290)) g.setColor(Color.red);
                        else g.setColor(app.clr_txt);
                        // Statement 3 is the only one with a second form. It is drawn on one line
                        // at its starting place, or while its y is at least 290 with l3 at 0;
                        // otherwise it is split over two lines, the second 20 px lower.
                        if ((app.t1 == 0) || (app.s != 3))
                            if (((app.l3 == 0) && (app.ok7 >= 290)) || ((app.ok6 == 145) && (app.ok7 == 380)))
                                OptimizationBasic.drawFormula(g, "- убывание функции в точках последовательности", app.ok6, app.ok7, app.f1, app.f2);
                            else {
                                OptimizationBasic.drawFormula(g, "- убывание функции в точках -", app.ok6, app.ok7, app.f1, app.f2);
                                g.drawString(" последовательности", app.ok6, app.ok7+20);
                            }
                        // Statement 4 follows the same rule as statement 1 and is red at x ≤ 350.
                        if ((app.r == 2) && (app.ok8 <= 350) && (app.ok3 <= 290) && (app.ok5 <=290) && (app.ok7 <=290) && (app.ok9 <=290)) g.setColor(Color.red);
                        else g.setColor(app.clr_txt);
                        if ((app.t1 == 0) || (app.s != 4))
                            if (((app.l4 == 0) && (app.ok9 >= 290)) || ((app.ok8 == 145) && (app.ok9 == 410)))
                                OptimizationBasic.drawFormula(g, "- два направления движения", app.ok8, app.ok9, app.f1, app.f2);
                            else {
                                OptimizationBasic.drawFormula(g, "- два направления движения", app.ok8, app.ok9, app.f1, app.f2);
                            }
                        g.setColor(app.clr_txt);
                        // Failed check: 'Incorrect' if all four y values are below 290, otherwise
                        // a prompt to move every statement, with fl set to 0 or 1 for the two
                        // cases. r is cleared here, so the message shows for one repaint only.
                        if (app.r == 2) {
                            g.setColor(Color.red);
                            if ((app.ok3 < 290) && (app.ok5 < 290) && (app.ok7 < 290) && (app.ok9 < 290)) {
                                g.drawString("Неправильно", 505, 410);
                                app.fl = 0;
                            }
                            else {
                                g.drawString("Нужно переместить все утверждения", 210, 440);
                                app.fl = 1;
                            }
                            app.r = 0;
                        }
                        // Drag rendering. With the pointer y (ok1) above 290, inside the lower
                        // box, the grabbed statement's l flag is set to 0 and statements 1, 2 and
                        // 4 are drawn at x 145 or more. Example: dragging statement 2 with the
                        // pointer at (100, 350) draws it at (145, 350) and sets l2 = 0.
                        if (app.t1 != 0) {
                            if (app.ok1 > 290) {
                                if ((app.t2 == app.ok2) && (app.t3 == app.ok3)) {
                                    if (app.ok >= 145) {
                                        OptimizationBasic.drawFormula(g, "- величина шага t_{k}=\u03b2*t_{k}", app.ok, app.ok1, app.f1, app.f2);
                                        app.l1 = 0;
                                    } else {
                                        OptimizationBasic.drawFormula(g, "- величинa шага t_{k}=\u03b2*t_{k}", 145, app.ok1, app.f1, app.f2);
                                        app.l1 = 0;
                                    }
                                }
                                if ((app.t2 == app.ok4) && (app.t3 == app.ok5)) {
                                    if (app.ok >= 145) {
                                        OptimizationBasic.drawFormula(g, "- условие окончания", app.ok, app.ok1, app.f1, app.f2);
                                        app.l2 = 0;
                                    } else {
                                        OptimizationBasic.drawFormula(g, "- условие окончания", 145, app.ok1, app.f1, app.f2);
                                        app.l2 = 0;
                                    }
                                }
                                if ((app.t2 == app.ok6) && (app.t3 == app.ok7)) {
                                    if (app.ok==145) OptimizationBasic.drawFormula(g, "- убывание функции в точках последовательности", app.ok, app.ok1, app.f1, app.f2);
                                    else OptimizationBasic.drawFormula(g, "- убывание функции в точках последовательности", 145, app.ok1, app.f1, app.f2);
                                    app.l3 = 0;
                                }
                                if ((app.t2 == app.ok8) && (app.t3 == app.ok9)) {
                                    if (app.ok >= 145) {
                                        OptimizationBasic.drawFormula(g, "- два направления движения", app.ok, app.ok1, app.f1, app.f2);
                                        app.l4 = 0;
                                    } else {
                                       OptimizationBasic.drawFormula(g, "- два направления движения", 145, app.ok1, app.f1, app.f2);
                                       app.l4 = 0;
                                    }
                                }
                            } else {
                                // With the pointer at y 290 or less, over the answer boxes, the
                                // statement follows the pointer exactly and its l flag becomes 1,
                                // which also switches statement 3 to its two-line form.
                                if ((app.t2 == app.ok2) && (app.t3 == app.ok3)) {
                                    OptimizationBasic.drawFormula(g, "- величинa шага t_{k}=\u03b2*t_{k}", app.ok, app.ok1, app.f1, app.f2);
                                    app.l1 = 1;
                                }
                                if ((app.t2 == app.ok4) && (app.t3 == app.ok5)) {
                                    OptimizationBasic.drawFormula(g, "- условие окончания", app.ok, app.ok1, app.f1, app.f2);
                                    app.l2 = 1;
                                }
                                if ((app.t2 == app.ok6) && (app.t3 == app.ok7)) {
                                    OptimizationBasic.drawFormula(g, "- убывание функции в точках -", app.ok, app.ok1, app.f1, app.f2);
                                    g.drawString(" последовательности", app.ok, app.ok1+20);
                                    app.l3 = 1;
                                }
                                if ((app.t2 == app.ok8) && (app.t3 == app.ok9)) {
                                    OptimizationBasic.drawFormula(g, "- два направления движения", app.ok, app.ok1, app.f1, app.f2);
                                    app.l4 = 1;
                                }
                            }
                        }
                        // mist[i] = 1 marks statement i+1 as being in the wrong column, using the
                        // same tests as the red marking, once all four are out of the lower box. r
                        // was cleared above, so these flags update in the check's own repaint.
                        if ((app.r==0)&&(app.ok2 <= 350) && (app.ok3 <= 290) && (app.ok5 <=290) && (app.ok7 <=290) && (app.ok9 <=290)) app.mist[0]=1;
                            else app.mist[0]=0;
                        if ((app.r==0)&&(app.ok4 >= 350) && (app.ok3 <= 290) && (app.ok5 <=290) && (app.ok7 <=290) && (app.ok9 <=290)) app.mist[1]=1;
                            else app.mist[1]=0;
                        if ((app.r==0)&&(app.ok6 >= 350) && (app.ok3 <= 290) && (app.ok5 <=290) && (app.ok7 <=290) && (app.ok9 <=290)) app.mist[2]=1;
                            else app.mist[2]=0;
                        if ((app.r==0)&&(app.ok8 <= 350) && (app.ok3 <= 290) && (app.ok5 <=290) && (app.ok7 <=290) && (app.ok9 <=290)) app.mist[3]=1;
                            else app.mist[3]=0;
                        break;
                    }
                    // Exercise 3: formulas for the reflection, stretching and compression steps
                    // are built from a 3x3 grid of pieces (mas) into rows of six slots (mas1). fl
                    // and fl1 hold the 1-based column and row of the selected grid cell, s how
                    // many extra rows are shown, and a1, a2, a3 each row's verdict (1 correct, 2
                    // wrong, 3 incomplete).
                    case (3): {
                        app.jbtnProv.setBounds(new Rectangle(504, 430, 100, 23));
                        app.jbtnProv.setVisible(true);
                        g.drawString("Составьте формулы для вычисления новых итерационных точек ", 120, 50);
                        g.drawString("методом деформируемого многогранника", 120, 70);
                        g.setColor(new Color(252,255,255));
                        g.fillRect(450,100,180,180);
                        // The selected cell is filled light blue. With fl = 2 and fl1 = 3 its
                        // corner is (450 + 60, 100 + 120) = (510, 220). A value of 0 in either
                        // means no selection.
                        if ((app.fl>0) && (app.fl1>0)) {
                            g.setColor(new Color(157,187,255));
                            g.fillRect(450 + 60*(app.fl-1), 100 + 60*(app.fl1-1), 60, 60);
                        }
                        // Grid lines every 60 px form three columns and three rows over the area
                        // 450-630 by 100-280.
                        g.setColor(new Color(157,187,255));
                        g.drawLine(450,100,450,280);
                        g.drawLine(510,100,510,280);
                        g.drawLine(570,100,570,280);
                        g.drawLine(630,100,630,280);
                        g.drawLine(450,100,630,100);
                        g.drawLine(450,160,630,160);
                        g.drawLine(450,220,630,220);
                        g.drawLine(450,280,630,280);
                        g.setColor(new Color(0,0,80));
                        // mas[i][j] is column i, row j, with its baseline 35 px below the cell
                        // top; for example mas[1][2] is drawn at (510, 255).
                        for (int i=0; i<3; i++) {
                            for (int j=0; j<3; j++) {
                                OptimizationBasic.drawFormula(g, app.mas[i][j],450+i*60,100+60*j+35, app.f1, app.f2);
                            }
                        }
                        g.setFont(new Font("Dialog",Font.BOLD | Font.ITALIC,12));
                        g.setColor(new Color(180,0,60));
                        g.drawString("Операция отражения",10,110);
                        g.setFont(new Font("Dialog",Font.BOLD,14));
                        g.setColor(new Color(0,0,80));
                        // Reflection row: the label, a white strip at y 130 and six 60 px slots
                        // starting at x 60.
                        OptimizationBasic.drawFormula(g,"x^{n+3}= ",15,150, app.f1, app.f2);
                        g.setColor(Color.white);
                        g.fillRect(60,130,360,30);
                        g.setColor(new Color(0,0,80));
                        // A bracket pair with spaces between them is drawn across the slot row, so
                        // slot contents sit inside the brackets.
                        OptimizationBasic.drawFormula(g,"(                                        )",245,150, app.f1, app.f2);
                        g.setColor(new Color(157,187,255));
                        for (int i=0;i<6;i++) g.drawRect(i*60+60, 130, 60, 30);
                        // s > 0 adds the stretching row at y 210 and s > 1 the compression row at
                        // y 290, so the rows appear one at a time.
                        if (app.s>0) {
                            g.setFont(new Font("Dialog",Font.BOLD | Font.ITALIC,12));
                            g.setColor(new Color(180,0,60));
                            g.drawString("Операция растяжения",10,190);
                            g.setFont(new Font("Dialog",Font.BOLD,14));
                            g.setColor(new Color(0,0,80));
                            OptimizationBasic.drawFormula(g,"x^{n+4}= ",15,230, app.f1, app.f2);
                            g.setColor(Color.white);
                            g.fillRect(60,210,360,30);
                            g.setColor(new Color(0,0,80));
                            OptimizationBasic.drawFormula(g,"(                                        )",245,230, app.f1, app.f2);
                            g.setColor(new Color(157,187,255));
                            for (int i=0;i<6;i++) g.drawRect(i*60+60, 210, 60, 30);
                        }
                        // The third row has the same layout as the first, moved down 160 px.
                        if (app.s>1) {
                            g.setFont(new Font("Dialog",Font.BOLD | Font.ITALIC,12));
                            g.setColor(new Color(180,0,60));
                            g.drawString("Операция сжатия",10,270);
                            g.setFont(new Font("Dialog",Font.BOLD,14));
                            g.setColor(new Color(0,0,80));
                            OptimizationBasic.drawFormula(g,"x^{n+5}= ",15,310, app.f1, app.f2);
                            g.setColor(Color.white);
                            g.fillRect(60,290,360,30);
                            g.setColor(new Color(0,0,80));
                            OptimizationBasic.drawFormula(g,"(                                        )",245,310, app.f1, app.f2);
                            g.setColor(new Color(157,187,255));
                            for (int i=0;i<6;i++) g.drawRect(i*60+60, 290, 60, 30);
                        }
                        // Hint: click a formula piece first, then the slot it should move to.
                        g.setFont(new Font("Dialog",Font.PLAIN,11));
                        g.setColor(new Color(0,0,80));
                        g.drawString("* Щёлкните сначала на формулу, а затем",440,300);
                        g.drawString("  на поле, куда хотите переместить",440,310);
                        g.setColor(new Color(0,0,80));
                        // mas1[i][j] is slot i of row j. The row baselines 150, 230 and 310 lie 20
                        // px below the row tops 130, 210 and 290. Slot contents are drawn only
                        // when fl2, k and k1 are all positive.
                        if ((app.fl2 > 0)&&(app.k>0)&&(app.k1>0)) {
                           for (int i=0;i<6;i++)
                               for(int j=0; j<3;j++) {
                                   OptimizationBasic.drawFormula(g, app.mas1[i][j],60+i*60,150+80*j, app.f1, app.f2);
                               }
                        }
                        g.setFont(new Font("Dialog",Font.BOLD,14));
                        // Each row's verdict is drawn inside that row. 'Incorrect' for row 2 needs
                        // s == 1 and for row 3 s == 2, so it disappears once the next row is
                        // shown.
                        if (app.a1==1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно",220,180);
                        }
                        if (app.a1==2) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно",220,180);
                        }
                        if (app.a1==3) {
                            g.setColor(new Color(0,0,80));
                            g.drawString("Заполнены не все поля",70,180);
                        }
                        if (app.a2==1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно",220,260);
                        }
                        if ((app.a2==2)&&(app.s==1)) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно",220,260);
                        }
                        if (app.a2==3) {
                            g.setColor(new Color(0,0,80));
                            g.drawString("Заполнены не все поля",70,260);
                        }
                        // A correct third row is the only verdict here that enables Next.
                        if (app.a3==1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно",220,340);
                            app.jbtnNext.setEnabled(true);
                        }
                        if ((app.a3==2)&&(app.s==2)) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно",220,340);
                        }
                        if (app.a3==3) {
                            g.setColor(new Color(0,0,80));
                            g.drawString("Заполнены не все поля",70,340);
                        }
                        break;
                    }
                    // Exercise 4 asks which of three pictures, held in jPanel1..jPanel3,
                    // illustrates the conjugate directions method. Every repaint of it clears fl1,
                    // fl2, fl3 and f, which exercises 2, 3 and 5 use, so those start from their
                    // initial state if they come after this one.
                    case 4: {
                        app.fl1=0;app.fl2=0;app.fl3=0;app.f=0;
                        // The three picture panels are made visible on each repaint of this
                        // screen.
                        app.jPanel1.setVisible(true);app.jPanel2.setVisible(true);app.jPanel3.setVisible(true);
                        app.jbtnProv.setBounds(new Rectangle(555, 430, 100, 23));
                        app.jbtnProv.setVisible(true);
                        g.setFont(new Font("Dialog",Font.BOLD,14));
                        g.setColor(new Color(0,0,80));
                        g.drawString("Какой из рисунков иллюстрирует метод сопряженных направлений",70,50);
                        // c == 1 shows 'fill in all fields' for one repaint; c is cleared right
                        // after.
                        if (app.c==1) {
                            g.drawString("Заполните все поля", 150, 300);
                            app.c=0;
                        }
                        break;
                    }
                    // Exercise 5: three statements, each with one answer field (y 180-210) and an
                    // option list below it. Options 1-3 sit under the first column, 4-6 under the
                    // second and 7-9 under the third. s is the selected option, r the clicked
                    // field (1-3), and ok, ok1, ok2 hold each field's answer, with 0 meaning
                    // empty. The right answers are 1, 4 and 7.
                    case 5: {
                        app.jbtnProv.setVisible(true);
                        // i takes 0, 210 and 420, giving column left edges 20, 230 and 440 for the
                        // statement and answer boxes.
                        for (int i=0; i<421; i+=210) {
                            g.setColor(Color.white);
                            g.fillRect(20 + i,180,190,30);
                            g.fillRect(20 + i,60,190,90);
                            g.setColor(app.clr_ram);
                            g.drawRect(20 + i,180,190,30);
                            g.drawRect(20 + i,60,190,90);
                        }
                        g.setFont(new Font("Dialog",Font.BOLD,14));
                        g.setColor(app.clr_hlp);
                        g.drawString("Выбрать правильный вариант ответа для каждого из утверждений:",140,30);
                        g.setColor(new Color(180,0,60));
                        g.setFont(new Font("Dialog",Font.BOLD | Font.ITALIC,12));
                        g.drawString("Утверждения:",20,58);
                        g.drawString("Поля для ответов:",20,178);
                        g.drawString("Варианты ответов:",20,258);
                        g.setColor(app.clr_txt);
                        g.setFont(app.font_help);
                        g.drawString("В методе деформируемого",35,80);
                        g.drawString("многогранника операция", 35, 100);
                        g.drawString("сжатия выполняется по",35,120);
                        g.drawString("следующей формуле:",35,140);
                        g.drawString("Из какого условия опред.",245,80);
                        g.drawString("величина шага в методе",245,100);
                        g.drawString("сопряженных направлений",245,120);
                        g.drawString("для каждой след.итерации:",245,140);
                        g.drawString("По какой формуле вычисл.",455,80);
                        g.drawString("значения функции в методах ",455,100);
                        g.drawString("случайного поиска для",455,120);
                        g.drawString("нахождения наилучшей:",455,140);
                        // Option boxes at y 260-380, 210 px apart, each holding three formulas at
                        // y 290, 320 and 350.
                        g.setColor(Color.white);
                        g.fillRect(20, 260, 190, 120);
                        g.fillRect(230, 260, 190, 120);
                        g.fillRect(440, 260, 190, 120);
                        g.setColor(app.clr_ram);
                        g.drawRect(20, 260, 190, 120);
                        g.drawRect(230, 260, 190, 120);
                        g.drawRect(440, 260, 190, 120);
                        g.setFont(app.font_title);
                        g.setColor(app.clr_tit);
                        g.setFont(app.f1);
                        g.setColor(app.clr_txt);
                        OptimizationBasic.drawFormula(g, "x^{j}=x^{\u0446.\u0442\u044f\u0436}+\u03b2(x^{\u0445\u0443\u0434}-x^{\u0446.\u0442\u044f\u0436})", 30, 290, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g,"x^{j}=x^{\u043b\u0443\u0447}+0.5(x^{j}-x^{\u043b\u0443\u0447})",30,320, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"x^{j}=x^{\u0446.\u0442\u044f\u0436}+\u03b2(x^{\u0445\u0443\u0434}-x^{\u043b\u0443\u0447})",30,350, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"\u03c6(t_{k}) = f(x^{k} + t_{k}*d^{k}))\u2192 min",240,290, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"\u03c6(t_{k}) = f(x^{k} - t_{k}*d^{k}))\u2192 min",240,320, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"t_{k} - задается пользов-ем",240,350, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"y^{j}= x^{k} + t_{k}*S^{j}/||S^{j}|| ",460,290, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"y^{j}= x^{k} + t_{k}",460,320, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"y^{j}= x^{k} - t_{k}*S^{j}/||S^{j}|| ",460,350, app.f1,app.f2);
                        g.setColor(new Color(180,0,180));
                        // The selected option is redrawn in purple over its black copy.
                        if (app.s==1) {
                           OptimizationBasic.drawFormula(g, "x^{j}=x^{\u0446.\u0442\u044f\u0436}+\u03b2(x^{\u0445\u0443\u0434}-x^{\u0446.\u0442\u044f\u0436})", 30, 290, app.f1, app.f2);
                        }
                        if (app.s==2) {
                            OptimizationBasic.drawFormula(g,"x^{j}=x^{\u043b\u0443\u0447}+0.5(x^{j}-x^{\u043b\u0443\u0447})",30,320, app.f1,app.f2);
                        }
                        if (app.s==3) {
                            OptimizationBasic.drawFormula(g,"x^{j}=x^{\u0446.\u0442\u044f\u0436}+\u03b2(x^{\u0445\u0443\u0434}-x^{\u043b\u0443\u0447})",30,350, app.f1,app.f2);
                        }
                        if (app.s==4) {
                            OptimizationBasic.drawFormula(g, "\u03c6(t_{k}) = f(x^{k} + t_{k}*d^{k}))\u2192 min", 240, 290, app.f1, app.f2);
                        }
                        if (app.s==5) {
                            OptimizationBasic.drawFormula(g, "\u03c6(t_{k}) = f(x^{k} - t_{k}*d^{k}))\u2192 min", 240, 320, app.f1, app.f2);
                        }
                        if (app.s==6) {
                            OptimizationBasic.drawFormula(g, "t_{k} - задается пользов-ем", 240, 350, app.f1, app.f2);
                        }
                        if (app.s==7) {
                            OptimizationBasic.drawFormula(g, "y^{j}= x^{k} + t_{k}*S^{j}/||S^{j}|| ", 460, 290, app.f1, app.f2);
                        }
                        if (app.s==8) {
                            OptimizationBasic.drawFormula(g, "y^{j}= x^{k} + t_{k}", 460, 320, app.f1, app.f2);
                        }
                        if (app.s==9) {
                            OptimizationBasic.drawFormula(g, "y^{j}= x^{k} - t_{k}*S^{j}/||S^{j}|| ", 460, 350, app.f1, app.f2);
                        }
                        // mist[r-1] records whether the option placed in field r is the right one.
                        // It becomes 1 for any other id, including 0 when nothing was selected.
                        if (app.r==1) {
                            if (app.s == 1) app.mist[0] = 0;
                            else app.mist[0] = 1;
                        }
                        if (app.r==2) {
                            if (app.s == 4) app.mist[1] = 0;
                               else app.mist[1] = 1;
                        }
                        if (app.r==3) {
                            if (app.s == 7) app.mist[2] = 0;
                            else app.mist[2] = 1;
                        }
                        g.setColor(Color.red);
                        // Warning when the option comes from another column: field 1 takes 1-3,
                        // field 2 4-6 and field 3 7-9. The option is still stored, so r = 1 with s
                        // = 5 warns and sets ok = 5. With nothing selected, field 1 simply empties
                        // without a warning, while fields 2 and 3 warn.
                        if (((app.r==1)&&(app.s>3))||((app.r==2)&&((app.s>6)||(app.s<4)))||((app.r==3)&&(app.s<7))) g.drawString("Выберите ответ из списка под данным утверждением.",80,425);
                        g.setColor(app.clr_txt);
                        // r and s are cleared after the transfer, so each field click moves one
                        // option and removes the highlight. The chained ifs cannot both fire,
                        // because the first one already sets r to 0.
                        if (app.r==1) {
                            app.ok = app.s;
                            app.r = 0;
                            app.s = 0;
                        } if (app.r==2) {
                            app.ok1 = app.s;
                            app.r = 0;
                            app.s = 0;
                        } if (app.r==3) {
                            app.ok2 = app.s;
                            app.r = 0;
                            app.s = 0;
                        }
                        // A field shows its answer only when the answer lies in that field's own
                        // range, so an id from another column is stored but not drawn.
                        if (app.ok ==1) {
                            OptimizationBasic.drawFormula(g, "x^{j}=x^{\u0446.\u0442\u044f\u0436}+\u03b2(x^{\u0445\u0443\u0434}-x^{\u0446.\u0442\u044f\u0436})", 30, 200, app.f1, app.f2);
                        }
                        if (app.ok ==2) {
                            OptimizationBasic.drawFormula(g,"x^{j}=x^{\u043b\u0443\u0447}+0.5(x^{j}-x^{\u043b\u0443\u0447})",30,200, app.f1,app.f2);
                        }
                        if (app.ok ==3) {
                            OptimizationBasic.drawFormula(g,"x^{j}=x^{\u0446.\u0442\u044f\u0436}+\u03b2(x^{\u0445\u0443\u0434}-x^{\u043b\u0443\u0447})",30,200, app.f1,app.f2);
                        }
                        // The second field shows ids 4-6 at x 240.
                        if (app.ok1 ==4) {
                            OptimizationBasic.drawFormula(g, "\u03c6(t_{k}) = f(x^{k} + t_{k}*d^{k}))\u2192 min", 240, 200, app.f1, app.f2);
                        }
                        if (app.ok1 ==5) {
                            OptimizationBasic.drawFormula(g, "\u03c6(t_{k}) = f(x^{k} - t_{k}*d^{k}))\u2192 min", 240, 200, app.f1, app.f2);
                        }
                        if (app.ok1 ==6) {
                            OptimizationBasic.drawFormula(g, "t_{k} - задается пользов-ем", 240, 200, app.f1, app.f2);
                        }
                        // The third field shows ids 7-9 at x 485, further right than its box edge
                        // at 440.
                        if (app.ok2 ==7) {
                            OptimizationBasic.drawFormula(g, "y^{j}= x^{k} + t_{k}*S^{j}/||S^{j}|| ", 485, 200, app.f1, app.f2);
                        }
                        if (app.ok2 ==8) {
                            OptimizationBasic.drawFormula(g, "y^{j}= x^{k} + t_{k}", 485, 200, app.f1, app.f2);
                        }
                        if (app.ok2 ==9) {
                            OptimizationBasic.drawFormula(g, "y^{j}= x^{k} - t_{k}*S^{j}/||S^{j}|| ", 485, 200, app.f1, app.f2);
                        }
                        g.setFont(app.font_help);
                        g.setColor(app.clr_hlp);
                        g.drawString("* Щёлкните сначала на вариант ответа, а затем на соответствующее поле под вопросом",40,460);
                        g.setFont(app.f1);
                        // step2 of 2 or 4 means a check passed. 'Correct' stays on, the check
                        // button is disabled, and fl1-fl3 are set so all three right answers are
                        // drawn in blue. step2 becomes 4 so the state persists.
                        if ((app.step2==2)||(app.step2==4)) {
                        g.setColor(Color.blue);
                        g.drawString("Правильно",515,400);
                        app.jbtnProv.setEnabled(false);
                        app.jbtnNext.setEnabled(true);
                        app.step2=4;app.fl1=1;app.fl2=1;app.fl3=1;}
                        // The fill-in prompt appears when step2 is 5, or when step2 is not 1 and a
                        // field is empty; it then sets step2 and fl to 1. Trace: step2 = 3 with
                        // ok1 = 0 prints the prompt and sets step2 = 1, so the next repaint sets
                        // fl = 0 and no longer prints it.
                        if ((app.step2!=5)&&((app.step2==5)||(app.step2==1)||((app.ok !=0)&&(app.ok1 !=0)&&(app.ok2 !=0)))) app.fl=0;
                        else {
                        g.setColor(app.clr_txt);
                        g.drawString("Заполните",290,410);
                        g.drawString("поля для ответов", 265, 430);
                        app.step2=1;app.fl=1;
                        }
                        // step2 == 3 with all three fields filled is a failed check. Each wrong
                        // field is emptied, each right one gets its fl flag, and ok3 counts the
                        // failed checks.
                        if ((app.step2==3)&&((app.ok !=0)&&(app.ok1 !=0)&&(app.ok2 !=0))) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 505, 400);
                            // Any id other than 1, 4 and 7 is treated as wrong, including an id
                            // from another column, which can only get in after the warning.
                            if (app.ok == 1) app.fl1 = 1;
                            else {
                                // Two pairs of diagonals, one pixel apart, draw a thick X across
                                // the 190 by 30 answer box.
                                g.drawLine(20, 180, 210, 210);
                                g.drawLine(20, 210, 210, 180);
                                g.drawLine(20, 181, 210, 209);
                                g.drawLine(20, 209, 210, 181);
                                app.ok = 0;
                            }
                            if (app.ok1 == 4) app.fl2 = 1;
                            else {
                                g.drawLine(230, 180, 420, 210);
                                g.drawLine(230, 210, 420, 180);
                                g.drawLine(230, 181, 420, 209);
                                g.drawLine(230, 209, 420, 181);
                                app.ok1=0;
                            }
                            if (app.ok2 == 7) app.fl3 = 1;
                            else {
                                g.drawLine(440, 180, 630, 210);
                                g.drawLine(440, 210, 630, 180);
                                g.drawLine(440, 181, 630, 209);
                                g.drawLine(440, 209, 630, 181);
                                app.ok2 = 0;
                            }
                            app.ok3++;
                        }
                        // Answers confirmed right by a check are drawn in blue over the field;
                        // these flags are cleared when exercise 4 is shown.
                        g.setColor(new Color(0,0,240));
                        if (app.fl1==1) OptimizationBasic.drawFormula(g, "x^{j}=x^{\u0446.\u0442\u044f\u0436}+\u03b2(x^{\u0445\u0443\u0434}-x^{\u0446.\u0442\u044f\u0436})", 30, 200, app.f1, app.f2);
                        if (app.fl2==1) OptimizationBasic.drawFormula(g, "\u03c6(t_{k}) = f(x^{k} + t_{k}*d^{k}))\u2192 min", 240, 200, app.f1, app.f2);
                        if (app.fl3==1) OptimizationBasic.drawFormula(g, "y^{j}= x^{k} + t_{k}*S^{j}/||S^{j}||", 485, 200, app.f1, app.f2);
                        g.setColor(new Color(0,0,80));
                        break;
                    }
                    // Exercise 6: three rounds of the best trial method on a level-curve picture.
                    // step6 is the round (0-2, then 3 or more when done) and is only read here.
                    // points[] marks clicked trial points with 1: round 0 uses indices 0-3, round
                    // 1 4-7 and round 2 8-11, and indices 1, 6 and 9 are never treated as wrong.
                    case (6): {
                        app.jbtnProv.setVisible(false);
                        g.setColor(new Color(157,187,255));
                        g.drawRect(180,90,291,225);
                        g.setColor(Color.white);
                        g.fillRect(181,91,290,224);
                        g.setColor(Color.black);
                        // The axes cross at (325,203), the common center of the nested ellipses
                        // drawn below; the purple dot sits at that center.
                        g.drawLine(325,91,325,314);
                        g.drawLine(181, 203, 470, 203);
                        g.drawLine(471, 203, 459, 200);
                        g.drawLine(471, 203, 459, 206);
                        g.drawLine(325,91,328,103);
                        g.drawLine(325,91,322,103);
                        g.setColor(app.clr_txt);
                        g.drawString("Укажите следующую итерационную точку при поиске",143,40);
                        g.drawString(" минимума функции методом наилучшей пробы ", 143, 60);
                        // The five ellipses share the center (325,203), with widths from 60 to 140
                        // and heights from 30 to 110.
                        g.setColor(new Color(138, 0, 217));
                        g.fillOval(324,202,4,4);
                        g.setColor(app.clr_txt);
                        g.drawOval(275,168,100,70);
                        g.drawOval(265,158,120,90);
                        g.drawOval(285,178,80,50);
                        g.drawOval(295,188,60,30);
                        g.drawOval(255,148,140,110);
                        g.setColor(Color.red);
                        OptimizationBasic.drawFormula(g,"x^{0}",440,118, app.f1,app.f2);
                        g.setColor(Color.blue);
                        g.fillOval(432,120,4,4);
                        // In round 0 only 'Incorrect' can appear, after a wrong point is clicked.
                        // In rounds 1 and 2, 'Correct' appears as soon as the round starts,
                        // reporting the previous round's choice, and changes to 'Incorrect' once a
                        // wrong point of the new circle is clicked.
                        if ((app.step6 == 0) && ((app.points[0]==1)||(app.points[2]==1)||(app.points[3]==1)) && (app.points[1] != 1)) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 280, 420);
                        }
                        if ((app.step6 == 1) && ((app.points[4]==0) && (app.points[5]==0) && (app.points[7]==0)) && (app.points[6] != 1)) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 280, 420);
                        }
                        if ((app.step6 == 1) && ((app.points[4]==1)||(app.points[5]==1)||(app.points[7]==1)) && (app.points[6] != 1)) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 280, 420);
                        }

                        if ((app.step6 == 2) && ((app.points[8]==0) && (app.points[10]==0) && (app.points[11]==0)) && (app.points[9] != 1)) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 280, 420);
                        }
                        if ((app.step6 == 2) && ((app.points[8]==1)||(app.points[10]==1)||(app.points[11]==1)) && (app.points[9] != 1)) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 280, 420);
                        }
                        // Each round draws a circle of radius 30 around its current point, purple
                        // while active and gray afterwards. Round 0's circle at (404,92) is
                        // centered at (434,122), the center of the x^0 dot.
                        g.setColor(new Color(130,0,180));
                        if (app.step6>0) g.setColor(Color.gray);
                        g.drawOval(404,92,60,60);
                        // Active round: a clicked wrong point is red and crossed out, an unclicked
                        // one blue.
                        if (app.step6==0) {
                        if (app.points[0]==1) {
                            g.setColor(Color.red);
                            g.fillOval(411,100,4,4);
                            OptimizationBasic.drawFormula(g,"y^{1}",400,110, app.f1,app.f2);
                            g.drawLine(409,98,417,106);
                            g.drawLine(409,106,417,98);
                        } else {
                            g.setColor(Color.blue);
                            g.fillOval(411,100,4,4);
                            OptimizationBasic.drawFormula(g,"y^{1}",400,110, app.f1,app.f2);
                        }
                        if (app.points[2]==1) {
                            g.setColor(Color.red);
                            g.fillOval(435,150,4,4);
                            OptimizationBasic.drawFormula(g,"y^{3}",433,165, app.f1,app.f2);
                            g.drawLine(433,148,441,156);
                            g.drawLine(433,156,441,148);
                        } else {
                            g.setColor(Color.blue);
                            g.fillOval(435,150,4,4);
                            OptimizationBasic.drawFormula(g,"y^{3}",433,165, app.f1,app.f2);
                        }
                        if (app.points[3]==1) {
                            g.setColor(Color.red);
                            g.fillOval(455,140,4,4);
                            OptimizationBasic.drawFormula(g,"y^{4}",459,155, app.f1,app.f2);
                            g.drawLine(453,138,461,146);
                            g.drawLine(453,146,461,138);
                        } else {
                            g.setColor(Color.blue);
                            g.fillOval(455,140,4,4);
                            OptimizationBasic.drawFormula(g,"y^{4}",459,155, app.f1,app.f2);
                        }
                        } else {
                            // Past round: all three wrong points are drawn gray and crossed out.
                            g.setColor(Color.gray);
                            g.fillOval(411,100,4,4);
                            OptimizationBasic.drawFormula(g,"y^{1}",400,110, app.f1,app.f2);
                            g.drawLine(409,98,417,106);
                            g.drawLine(409,106,417,98);
                            g.fillOval(435,150,4,4);
                            OptimizationBasic.drawFormula(g,"y^{3}",433,165, app.f1,app.f2);
                            g.drawLine(433,148,441,156);
                            g.drawLine(433,156,441,148);
                            g.fillOval(455,140,4,4);
                            OptimizationBasic.drawFormula(g,"y^{4}",459,155, app.f1,app.f2);
                            g.drawLine(453,138,461,146);
                            g.drawLine(453,146,461,138);
                        }
                        // Round 0's right point at (410,140) stays blue; once step6 passes 0 it is
                        // relabeled x^1 in red and becomes the next circle's center (412,142).
                        g.setColor(Color.blue);
                        g.fillOval(410,140,4,4);
                        if (app.step6>0) {
                            g.setColor(Color.red);
                            OptimizationBasic.drawFormula(g,"x^{1}",393,150, app.f1,app.f2);
                        }
                        else OptimizationBasic.drawFormula(g,"y^{2}",393,150, app.f1,app.f2);
                        // The second circle at (382,112) has its center at (412,142), the point
                        // chosen in round 0.
                        if (app.step6 >0) {
                            g.setColor(new Color(130, 0, 180));
                            if (app.step6>1) g.setColor(Color.gray);
                            g.drawOval(382, 112, 60, 60);
                        }
                        // Round 1 uses the same red or blue rule with points[4], [5] and [7].
                        if (app.step6==1) {
                        if (app.points[4]==1) {
                            g.setColor(Color.red);
                            g.fillOval(410,110,4,4);
                            OptimizationBasic.drawFormula(g,"y^{1}",400,110, app.f1,app.f2);
                            g.drawLine(408,108,416,116);
                            g.drawLine(408,116,416,108);
                        } else {
                            g.setColor(Color.blue);
                            g.fillOval(410,110,4,4);
                            OptimizationBasic.drawFormula(g,"y^{1}",400,110, app.f1,app.f2);
                        }
                        if (app.points[5]==1) {
                            g.setColor(Color.red);
                            g.fillOval(385,125,4,4);
                            OptimizationBasic.drawFormula(g,"y^{2}",370,130, app.f1,app.f2);
                            g.drawLine(383,123,391,131);
                            g.drawLine(383,131,391,123);
                        } else {
                            g.setColor(Color.blue);
                            g.fillOval(385,125,4,4);
                            OptimizationBasic.drawFormula(g,"y^{2}",370,130, app.f1,app.f2);
                        }
                        if (app.points[7]==1) {
                            g.setColor(Color.red);
                            g.fillOval(400,168,4,4);
                            OptimizationBasic.drawFormula(g,"y^{4}",403,183, app.f1,app.f2);
                            g.drawLine(398,166,406,174);
                            g.drawLine(398,174,406,166);
                        } else {
                            g.setColor(Color.blue);
                            g.fillOval(400,168,4,4);
                            OptimizationBasic.drawFormula(g,"y^{4}",403,183, app.f1,app.f2);
                        }
                        } else
                            if (app.step6>1) {
                            g.setColor(Color.gray);
                            g.fillOval(410,110,4,4);
                            OptimizationBasic.drawFormula(g,"y^{1}",400,110, app.f1,app.f2);
                            g.drawLine(408,108,416,116);
                            g.drawLine(408,116,416,108);

                            g.fillOval(385,125,4,4);
                            OptimizationBasic.drawFormula(g,"y^{2}",370,130, app.f1,app.f2);
                            g.drawLine(383,123,391,131);
                            g.drawLine(383,131,391,123);

                            g.fillOval(400,168,4,4);
                            OptimizationBasic.drawFormula(g,"y^{4}",403,183, app.f1,app.f2);
                            g.drawLine(398,166,406,174);
                            g.drawLine(398,174,406,166);
                            }
                        // Round 1's right point at (390,162) is labeled y^3 while active and x^2
                        // afterwards; the third circle centers on it.
                        if (app.step6>=1) {
                        g.setColor(Color.blue);
                        g.fillOval(390,162,4,4);
                        }
                        if(app.step6>1) {
                            g.setColor(Color.red);
                            OptimizationBasic.drawFormula(g, "x^{2}", 377,165, app.f1,app.f2);
                        }
                        if(app.step6==1) OptimizationBasic.drawFormula(g, "y^{3}", 377, 165, app.f1,app.f2);

                        // Third circle at (362,134), centered at (392,164), on x^2.
                        if (app.step6>=2) {
                            g.setColor(new Color(130, 0, 180));
                            if(app.step6>2) g.setColor(Color.gray);
                            g.drawOval(362, 134, 60, 60);
                        }
                        // Round 2 uses points[8], [10] and [11]; its right point at (367,180) is
                        // relabeled x^3 when step6 passes 2.
                        if (app.step6==2) {
                            if (app.points[8]==1) {
                                g.setColor(Color.red);
                                g.fillOval(362,165,4,4);
                                OptimizationBasic.drawFormula(g,"y^{1}",350,170, app.f1,app.f2);
                                g.drawLine(360,163,368,171);
                                g.drawLine(360,171,368,163);
                            } else {
                                g.setColor(Color.blue);
                                g.fillOval(362,165,4,4);
                                OptimizationBasic.drawFormula(g,"y^{1}",350,170, app.f1,app.f2);
                            }
                            if (app.points[10]==1) {
                                g.setColor(Color.red);
                                g.fillOval(385,192,4,4);
                                OptimizationBasic.drawFormula(g,"y^{3}",383,207, app.f1,app.f2);
                                g.drawLine(383,190,391,198);
                                g.drawLine(383,198,391,190);
                            } else {
                                g.setColor(Color.blue);
                                g.fillOval(385,192,4,4);
                                OptimizationBasic.drawFormula(g,"y^{3}",383,207, app.f1,app.f2);
                            }
                            if (app.points[11]==1) {
                                g.setColor(Color.red);
                                g.fillOval(414,182,4,4);
                                OptimizationBasic.drawFormula(g,"y^{4}",420,190, app.f1,app.f2);
                                g.drawLine(412,180,420,188);
                                g.drawLine(412,188,420,180);
                            } else {
                                g.setColor(Color.blue);
                                g.fillOval(414,182,4,4);
                                OptimizationBasic.drawFormula(g,"y^{4}",420,190, app.f1,app.f2);
                            }
                            } else
                            if (app.step6>2) {
                                g.setColor(Color.gray);
                                g.fillOval(362,165,4,4);
                                OptimizationBasic.drawFormula(g,"y^{1}",350,170, app.f1,app.f2);
                                g.drawLine(360,163,368,171);
                                g.drawLine(360,171,368,163);

                                g.fillOval(385,192,4,4);
                                OptimizationBasic.drawFormula(g,"y^{3}",383,207, app.f1,app.f2);
                                g.drawLine(383,190,391,198);
                                g.drawLine(383,198,391,190);

                                g.fillOval(414,182,4,4);
                                OptimizationBasic.drawFormula(g,"y^{4}",420,190, app.f1,app.f2);
                                g.drawLine(412,180,420,188);
                                g.drawLine(412,188,420,180);
                            }
                        if (app.step6>=2) {
                        g.setColor(Color.blue);
                        g.fillOval(367,180,4,4);
                        }
                        if(app.step6==2) OptimizationBasic.drawFormula(g, "y^{2}", 353,187, app.f1,app.f2);

                        if(app.step6>2) {
                            g.setColor(Color.red);
                            OptimizationBasic.drawFormula(g, "x^{3}", 353, 187, app.f1,app.f2);
                        }
                        // step6 above 2 ends the exercise with the message that x^3 approximates
                        // the minimum point.
                        if(app.step6>2) {
                            g.setColor(Color.blue);
                            OptimizationBasic.drawFormula(g, "Правильно, x^{3} - является приближенной к искомой точке минимума", 81, 420, app.f1,app.f2);
                        }
                        // Hint: pick the next iteration point with a mouse click.
                        g.setFont(app.font_help);
                        g.setColor(app.clr_hlp);
                        g.drawString("* Выберите следующую итерационную точку щелчком мыши", 150, 460);
                        break;
                    }
                    // Exercise 7 walks through the deformable polyhedron method on f(x) = 3x1² +
                    // 3x1x2 + x2² − 10x1 − 4x2. step7, only read here, runs through stages 0-14 in
                    // pairs of groups: centroid then reflection for the first triangle (0-1, 2-4),
                    // the second (5-6, 7-9) and the third (10-11, 12-14). jt1/jt2 take the two
                    // coordinates, rb1-rb4 are option components relabeled per stage, and f7 is a
                    // one-shot verdict.
                    case (7): {
                        app.jbtnProv.setVisible(true);
                        app.jbtnProv.setBounds(new Rectangle(504, 440, 100, 23));
                        // White panels for the parameter list on the right (470,60) and the
                        // solution area (20,170).
                        g.setColor(Color.white);
                        g.fillRect(470,60,190,350);
                        g.fillRect(20,170,430,240);
                        g.setColor(app.clr_ram);
                        g.drawRect(470,60,190,350);
                        g.drawRect(20,170,430,240);
                        g.setFont(app.font_title);
                        g.setColor(app.clr_tit);
                        g.drawString("Задача:",20,60);
                        g.drawString("Формулы и переменные:",475,57);
                        g.drawString("Решение:",25,167);
                        g.setFont(app.f1);
                        g.setColor(app.clr_txt);
                        g.drawString("Решая задачу методом деформированного ",105,60);
                        OptimizationBasic.drawFormula(g,"многогранника, f(x) = 3x_{1}^{2} + 3x_{1}x_{2} + x_{2}^{2} - 10x_{1} - 4x_{2}",85,80, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"x_{1} = (6,-4)^{T},  x_{2} = (5,1)^{T},  x_{3} = (8,-3)^{T},  \u03b5 = 0.2",115,100, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"найти следующую итерационную точку y^{1}",120,120, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"x_{1} = (6,-4)^{T}",475,100, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"x_{2} = (5,1)^{T}",475,120, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"x_{3} = (8,-3)^{T}",475,140, app.f1,app.f2);
                        // Parameters used in the trace below: α = 1.0 for reflection, β = 0.5 for
                        // compression and γ = 1.7 for stretching.
                        OptimizationBasic.drawFormula(g,"\u03b1 = 1.0 - п-р отражения",475,160, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"\u03b2 = 0.5 - п-р сжатия",475,180, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"\u03b3 = 1.7 - п-р растяжения",475,200, app.f1,app.f2);
                        g.setColor(app.clr_txt);
                        g.setFont(app.font_title);
                        g.drawString("Начальный треугольник:",475,80);
                        g.setFont(app.f1);
                        // First triangle, stages 0 and 1.
                        if ((app.step7>=0)&&(app.step7<2)) {
                            g.drawString("Определим какая из вершин треугольника является ",60,190);
                            g.drawString("лучшей, а какая худшей: ",120,210);
                            // Starting values: f(6,-4) = 108 − 72 + 16 − 60 + 16 = 8, f(5,1) = 37
                            // and f(8,-3) = 61, so x1 is best and x3 worst.
                            OptimizationBasic.drawFormula(g,"f(x_{1}) = 8.0  f(x_{2}) = 37.0   f(x_{3}) = 61.0",95,230, app.f1,app.f2);
                            OptimizationBasic.drawFormula(g,"x^{|} = x_{1} = (6,-4)^{T}   x^{h} = x_{3} = (8,-3)^{T} x^{s} = x_{2} = (5,1)^{T}",70,255, app.f1,app.f2);
                            g.drawString("Найдите центр тяжести всех вершин за исключением ",40,275);
                            g.drawString("наихудшей (округление до двух знаков после запятой)",40,295);
                            // The centroid leaves out the worst vertex: 0.5·((6,-4) + (5,1)) =
                            // (5.5, -1.5). jt1 and jt2 are placed on this line at x 310 and 345.
                            OptimizationBasic.drawFormula(g,"x_{4} = 0.5(x_{1} + x_{2}) = 0.5[(6,-4)^{T} + (5,1)^{T}] = (  5.5 ;-1.5 )^{T}",40,320, app.f1,app.f2);
                            // The fields are made visible only at the stage where input starts;
                            // later stages move them but leave their visibility alone.
                            if (app.step7==0) {
                                app.jt1.setVisible(true);
                                app.jt2.setVisible(true);
                            }
                            app.jt1.setBounds(new Rectangle(310,305,27,20));
                            app.jt2.setBounds(new Rectangle(345,305,27,20));
                            // Stage 1 shows f(5.5,-1.5) = 90.75 − 24.75 + 2.25 − 55 + 6 = 19.25
                            // and the spread (8 − 19.25)² + (37 − 19.25)² + (61 − 19.25)² = 126.56
                            // + 315.06 + 1743.06 ≈ 2184.69, then offers the options 'finish
                            // search' and 'continue search'.
                            if (app.step7 == 1) {
                                OptimizationBasic.drawFormula(g, "Значение функции в новой точке f(x_{4}) = 19.25", 55, 345, app.f1, app.f2);
                                OptimizationBasic.drawFormula(g,"[f(x_{1}) - f(x_{4})]^{2} + [f(x_{2}) - f(x_{4})]^{2} + [f(x_{3}) - f(x_{4})]^{2} = 2184.69",40,365, app.f1,app.f2);
                                app.rb1.setBounds(40,375,200,20);
                                app.rb2.setBounds(250,375,200,20);
                                app.rb1.setText("Завершить поиск");
                                app.rb2.setText("Продолжить поиск");
                                app.rb1.setVisible(true);
                                app.rb2.setVisible(true);
                            }
                        }
                        // Stages 2-4: stage 2 asks for the reflected point, stage 3 adds its value
                        // and the question about the next operation, and stage 4 shows the
                        // stretching result.
                        if ((app.step7>=2)&&(app.step7<=4)) {
                            g.drawString("Выполните операцию отражения через центр тяжести",50,190);
                            if (app.step7==2) {
                                app.jt1.setVisible(true);
                                app.jt2.setVisible(true);
                            }
                            // The fields are cleared once, on the first repaint of these stages,
                            // while they still sit at the centroid position.
                            if (app.jt1.getY() != 200) {
                                app.jt1.setText("");
                                app.jt2.setText("");
                            }
                            app.jt1.setBounds(new Rectangle(330, 200, 27, 20));
                            app.jt2.setBounds(new Rectangle(365, 200, 27, 20));
                            // Reflection with α = 1: (5.5,-1.5) + ((5.5,-1.5) − (8,-3)) = (3, 0),
                            // and f(3,0) = 27 − 30 = −3, below the best value 8.
                            OptimizationBasic.drawFormula(g,"x_{5} = (5.5,-1.5)^{T} + 1.0[(5.5,-1.5)^{T} - (8,-3)^{T}] = (  3   ; 0     )^{T}",40,215, app.f1,app.f2);
                            if (app.step7>2) OptimizationBasic.drawFormula(g, "Значение функции в новой точке f(x_{5}) = -3.0 < f(x^{|} = x_{1}) = 8.0",35, 240, app.f1,app.f2);
                            // The four options read compression, reduction, 'replace the worst
                            // with' followed by the x_5 formula drawn after it, and stretching.
                            if (app.step7==3) {
                                g.drawString("Какую из следующих операций мы должны выполнить",50,265);
                                app.rb1.setVisible(true);
                                app.rb2.setVisible(true);
                                app.rb3.setVisible(true);
                                app.rb4.setVisible(true);
                                app.rb1.setBounds(40,275,200,20);
                                app.rb2.setBounds(250,275,200,20);
                                app.rb3.setBounds(40,300,180,20);
                                app.rb4.setBounds(250,300,200,20);
                                app.rb1.setText("Операция сжатия");
                                app.rb2.setText("Операция редукции");
                                app.rb3.setText("Заменить худшую на ");
                                app.rb4.setText("Операция растяжения");
                                OptimizationBasic.drawFormula(g, "x_{5}", 220, 316, app.f1,app.f2);
                            }
                            // Stretching with γ = 1.7: 5.5 + 1.7·(3 − 5.5) = 1.25 and −1.5 +
                            // 1.7·(0 + 1.5) = 1.05. f(1.25,1.05) ≈ −6.97 beats the best vertex, so
                            // x6 replaces x3. rb1 and rb2 are moved back and relabeled
                            // 'finish'/'continue' without changing their visibility.
                            if (app.step7>3) {
                                OptimizationBasic.drawFormula(g,"x_{6} = (5.5,-1.5)^{T} + 1.7[(3,0)^{T} - (5.5,-1.5)^{T}] = (1.25; 1.05)^{T}",40,265, app.f1,app.f2);
                                OptimizationBasic.drawFormula(g, "Т.к.  f(x_{6}) = -6.97 < f(x^{|} = x_{1}) = 8.0", 35, 290, app.f1,app.f2);
                                OptimizationBasic.drawFormula(g, "то вершина x^{h} = x_{3} заменяется на x_{6}. Новый треугольник ",35,315, app.f1,app.f2);
                                OptimizationBasic.drawFormula(g, "будет содержать вершины x_{1}, x_{2}, x_{6}, переобозначим их",35,340, app.f1,app.f2);
                                OptimizationBasic.drawFormula(g, "соответственно x_{1}, x_{2}, x_{3} ",35,365, app.f1,app.f2);
                                app.rb1.setBounds(40,375,200,20);
                                app.rb2.setBounds(250,375,200,20);
                                app.rb1.setText("Завершить поиск");
                                app.rb2.setText("Продолжить поиск");
                            }
                        }
                        // Second triangle, stages 5 and 6.
                        if ((app.step7>=5)&&(app.step7<7)) {
                            g.drawString("Определим какая из вершин треугольника является ",60,190);
                            g.drawString("лучшей, а какая худшей: ",120,210);
                            // With f(x3) = −6.97, (1.25,1.05) is now best and (5,1), with 37,
                            // worst.
                            OptimizationBasic.drawFormula(g,"f(x_{1}) = 8.0  f(x_{2}) = 37.0   f(x_{3}) = -6.97",95,230, app.f1,app.f2);
                            OptimizationBasic.drawFormula(g,"x^{|} = x_{3} = (1.25,1.05)^{T}   x^{h} = x_{2} = (5,1)^{T} x^{s} = x_{1} = (6,-4)^{T}",70,255, app.f1,app.f2);
                            g.drawString("Найдите центр тяжести всех вершин за исключением ",40,275);
                            g.drawString("наихудшей (округление до двух знаков после запятой)",40,295);
                            // Centroid of the other two: 0.5·((1.25,1.05) + (6,-4)) = (3.625,
                            // −1.475), shown rounded to (3.63, −1.48). The input fields are 33 and
                            // 32 px wide here, against 27 px for the first triangle.
                            OptimizationBasic.drawFormula(g,"x_{4} = 0.5(x_{3} + x_{1}) = 0.5[(1.25,1.05)^{T} + (6,-4)^{T}] = (  3.63;-1.48 )^{T}",40,320, app.f1,app.f2);
                            if (app.step7==5) {
                               app.jt1.setVisible(true);
                               app.jt2.setVisible(true);
                            }
                            app.jt1.setBounds(new Rectangle(350,305,33,20));
                            app.jt2.setBounds(new Rectangle(389,305,32,20));
                            // f(3.625,−1.475) = 39.42 − 16.04 + 2.18 − 36.25 + 5.9 ≈ −4.79.
                            if (app.step7 == 6) {
                                OptimizationBasic.drawFormula(g, "Значение функции в новой точке f(x_{4}) = -4.79", 55, 345, app.f1, app.f2);
                                OptimizationBasic.drawFormula(g, "[f(x_{1}) - f(x_{4})]^{2} + [f(x_{2}) - f(x_{4})]^{2} + [f(x_{3}) - f(x_{4})]^{2} = 1915.08",40, 365, app.f1,app.f2);
                                app.rb1.setBounds(40, 375, 200, 20);
                                app.rb2.setBounds(250, 375, 200, 20);
                                app.rb1.setText("Завершить поиск");
                                app.rb2.setText("Продолжить поиск");
                                app.rb1.setVisible(true);
                                app.rb2.setVisible(true);
                            }
                        }

                        // Second reflection, stages 7-9, using the same layout as stages 2-4.
                        if ((app.step7>=7)&&(app.step7<=9)) {
                            g.drawString("Выполните операцию отражения через центр тяжести",50,190);
                            if (app.step7==7) {
                                app.jt1.setVisible(true);
                                app.jt2.setVisible(true);
                            }
                            // Unlike stages 2-4, the fields are emptied on every repaint of stages
                            // 7-9, not only on the first.
                            app.jt1.setText("");
                            app.jt2.setText("");
                            app.jt1.setBounds(new Rectangle(358, 200, 31, 20));
                            app.jt2.setBounds(new Rectangle(395, 200, 34, 20));
                            // Reflection away from the worst vertex (5,1): (3.63,−1.48) +
                            // ((3.63,−1.48) − (5,1)) = (2.26, −3.96).
                            OptimizationBasic.drawFormula(g,"x_{5} = (3.63,-1.48)^{T} + 1.0[(3.63,-1.48)^{T} - (5,1)^{T}] = ( 2.26 ;-3.96 )^{T}",40,215, app.f1,app.f2);
                            if (app.step7>7) OptimizationBasic.drawFormula(g, "Значение функции в новой точке f(x_{5}) = -2.57 > f(x^{|} = x_{3}) = -6.97",23, 240, app.f1,app.f2);
                            if (app.step7==8) {
                                g.drawString("Какую из следующих операций мы должны выполнить",50,265);
                                app.rb1.setVisible(true);
                                app.rb2.setVisible(true);
                                app.rb3.setVisible(true);
                                app.rb4.setVisible(true);
                                app.rb1.setBounds(40,275,200,20);
                                app.rb2.setBounds(250,275,200,20);
                                app.rb3.setBounds(40,300,180,20);
                                app.rb4.setBounds(250,300,200,20);
                                app.rb1.setText("Операция сжатия");
                                app.rb2.setText("Операция редукции");
                                app.rb3.setText("Заменить худшую на ");
                                app.rb4.setText("Операция растяжения");
                                OptimizationBasic.drawFormula(g, "x_{5}", 220, 316, app.f1,app.f2);
                            }

                            // Stage 9: x5 replaces the worst vertex x2, and the new triangle x3,
                            // x1, x5 is renumbered x1, x2, x3.
                            if (app.step7>8) {
                                OptimizationBasic.drawFormula(g,"Т.к. вершина x^{h} = x_{2} заменяется на x_{5}. Новый треугольник ",35, 265, app.f1,app.f2);
                                OptimizationBasic.drawFormula(g, "будет содержать вершины x_{3}, x_{1}, x_{5}, переобозначим их",35, 290, app.f1,app.f2);
                                OptimizationBasic.drawFormula(g, "соответственно x_{1}, x_{2}, x_{3} ",35, 315, app.f1,app.f2);
                                app.rb1.setBounds(40, 375, 200, 20);
                                app.rb2.setBounds(250, 375, 200, 20);
                                app.rb1.setText("Завершить поиск");
                                app.rb2.setText("Продолжить поиск");
                            }
                        }
                        // Third triangle, stages 10 and 11: the worst vertex is (6,−4) with f = 8.
                        if ((app.step7>=10)&&(app.step7<12)) {
                            g.drawString("Определим какая из вершин треугольника является ",60,190);
                            g.drawString("лучшей, а какая худшей: ",120,210);
                            OptimizationBasic.drawFormula(g,"f(x_{1}) = -6.97  f(x_{2}) = 8.0   f(x_{3}) = -2.57",95,230, app.f1,app.f2);
                            OptimizationBasic.drawFormula(g,"x^{|} = x_{1} = (1.25,1.05)^{T}   x^{h} = x_{2} = (6,-4)^{T} x^{s} = x_{3} = (2.25,-3.95)^{T}",40,255, app.f1,app.f2);
                            g.drawString("Найдите центр тяжести всех вершин за исключением ",40,275);
                            g.drawString("наихудшей (округление до двух знаков после запятой)",40,295);
                            // Centroid of the other two: 0.5·((1.25,1.05) + (2.25,−3.95)) = (1.75,
                            // −1.45), where f = 9.19 − 7.61 + 2.10 − 17.5 + 5.8 ≈ −8.02.
                            OptimizationBasic.drawFormula(g,"x_{4} = 0.5[(1.25,1.05)^{T} + (2.25,-3.95)^{T}] = (  1.75;-1.45 )^{T}",40,320, app.f1,app.f2);
                            if (app.step7==10) {
                                app.jt1.setVisible(true);
                                app.jt2.setVisible(true);
                            }
                            app.jt1.setBounds(new Rectangle(300,305,33,20));
                            app.jt2.setBounds(new Rectangle(339,305,32,20));
                            if (app.step7 == 11) {
                                OptimizationBasic.drawFormula(g, "Значение функции в новой т. f(x_{4}) = -8.02", 50, 345, app.f1, app.f2);
                                OptimizationBasic.drawFormula(g,"[f(x_{1}) - f(x_{4})]^{2} + [f(x_{2}) - f(x_{4})]^{2} + [f(x_{3}) - f(x_{4})]^{2} = 287.53",40,365, app.f1,app.f2);
                                app.rb1.setBounds(40,375,200,20);
                                app.rb2.setBounds(250,375,200,20);
                                app.rb1.setText("Завершить поиск");
                                app.rb2.setText("Продолжить поиск");
                                app.rb1.setVisible(true);
                                app.rb2.setVisible(true);
                            }
                        }
                        // Third reflection, stages 12-14.
                        if ((app.step7>=12)&&(app.step7<=14)) {
                            g.drawString("Выполните операцию отражения через центр тяжести",50,190);
                            if (app.step7==12) {
                                app.jt1.setVisible(true);
                                app.jt2.setVisible(true);
                            }
                            app.jt1.setText("");
                            app.jt2.setText("");
                            app.jt1.setBounds(new Rectangle(358, 200, 31, 20));
                            app.jt2.setBounds(new Rectangle(393, 200, 34, 20));
                            // Reflection away from (6,−4): (1.75,−1.45) + ((1.75,−1.45) − (6,−4))
                            // = (−2.5, 1.1), with f = 18.75 − 8.25 + 1.21 + 25 − 4.4 = 32.31,
                            // above even the worst value 8.
                            OptimizationBasic.drawFormula(g,"x_{5} = (1.75,-1.45)^{T} + 1.0[(1.75,-1.45)^{T} - (6,-4)^{T}]= ( -2.5 ;1.1    )^{T}",40,215, app.f1,app.f2);
                            if (app.step7>12) OptimizationBasic.drawFormula(g, "Значение функции в новой т. f(x_{5}) = 32.31 > f(x^{h} = x_{2}) = 8.0",23, 240, app.f1,app.f2);
                            if (app.step7==13) {
                                g.drawString("Какую из следующих операций мы должны выполнить",50,265);
                                app.rb1.setVisible(true);
                                app.rb2.setVisible(true);
                                app.rb3.setVisible(true);
                                app.rb4.setVisible(true);
                                app.rb1.setBounds(40,275,200,20);
                                app.rb2.setBounds(250,275,200,20);
                                app.rb3.setBounds(40,300,180,20);
                                app.rb4.setBounds(250,300,200,20);
                                app.rb1.setText("Операция сжатия");
                                app.rb2.setText("Операция редукции");
                                app.rb3.setText("Заменить худшую на ");
                                app.rb4.setText("Операция растяжения");
                                OptimizationBasic.drawFormula(g, "x_{5}", 220, 316, app.f1,app.f2);
                            }
                            // Stage 14 shows reduction toward the best vertex with factor 0.5,
                            // e.g. (1.25,1.05) + 0.5·((6,−4) − (1.25,1.05)) = (3.625, −1.475) ≈
                            // (3.63, −1.48). The finish/continue options are hidden, check is
                            // disabled and Next enabled.
                            if (app.step7>13) {
                                OptimizationBasic.drawFormula(g, "x_{1} = (1.25,1.05)^{T} + 0.5[(1.25,1.05)^{T} - (1.25,1.05))^{T}] = (1.25; 1.05)^{T}",25,265, app.f1,app.f2);
                                OptimizationBasic.drawFormula(g, "x_{2} = (1.25,1.05)^{T} + 0.5[(6,-4)^{T} - (1.25,1.05)^{T}] = (3.63; -1.48)^{T}",25,290, app.f1,app.f2);
                                OptimizationBasic.drawFormula(g, "x_{3} = (1.25,1.05)^{T} + 0.5[(2.25,-3.95)^{T} - (1.25,1.05)^{T}] = (1.75; -1.45)^{T}",25,315, app.f1,app.f2);
                                app.rb1.setVisible(false);
                                app.rb2.setVisible(false);
                                app.jbtnProv.setEnabled(false);
                                app.jbtnNext.setEnabled(true);
                            }
                        }

                        // f7 shows its verdict for a single repaint and is then cleared, so a new
                        // verdict needs f7 set again.
                        if (app.f7==2) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 200, 450);
                            app.f7=0;
                        }
                        if (app.f7==1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 200, 450);
                            app.f7=0;
                        }
                        break;
                    }
                    // Exercise 8 matches three items on the left (s: 1 the reflection formula, 2
                    // the direction and step formulas, 3 the graph) to three methods on the right
                    // (s1: 1 conjugate directions, 2 best trial, 3 deformable polyhedron). flag1,
                    // flag2 and flag3 latch the right pairs 1-3, 2-1 and 3-2; flag is 1 after a
                    // wrong pair and 0 after a right one.
                    case (8):{
                        g.setColor(new Color(180,0,60));
                        g.setFont(new Font("Dialog",Font.BOLD | Font.ITALIC,12));
                        g.drawString("Формулы:",40,77);
                        g.drawString("Методы:",340,77);
                        g.drawString("График:",40,242);
                        g.setFont(app.f1);
                        app.jbtnProv.setVisible(false);
                        g.setColor(app.clr_txt);
                        g.drawString("В каких методах используется следующее:",70,50);
                        g.setColor(Color.white);
                        g.fillRect(40,245,200,200);
                        g.setColor(app.clr_ram);
                        g.drawRect(40,245,200,200);
                        g.setColor(app.clr_hlp);
                        // Graph panel: three level ellipses centered at (150,360), the x^0 dot at
                        // (221,335) and the red x^* label near the center.
                        g.drawOval(65,315,170,90);
                        g.drawOval(82,332,136,54);
                        g.drawOval(100,350,100,20);
                        g.setColor(app.clr_txt);
                        g.fillOval(219,333,4,4);
                        g.setColor(Color.red);
                        OptimizationBasic.drawFormula(g, "x^{*}",140,365, app.f3, app.f4);
                        g.setColor(app.clr_txt);
                        g.drawLine(60,444,60,246);
                        g.drawLine(41,435,239,435);
                        g.drawLine(239,435,235,432);
                        g.drawLine(239,435,235,438);
                        g.drawLine(60,246,63,250);
                        g.drawLine(60,246,57,250);
                        OptimizationBasic.drawFormula(g,"x^{0}",220,330, app.f3,app.f4);
                        g.fillOval(150,359,4,4);
                        // Gray trial circles with crossed-out points around the first positions.
                        g.setColor(Color.gray);
                        g.drawOval(206,320,30,30);
                        g.fillOval(234,333,4,4);
                        g.drawLine(231,330,239,340);
                        g.drawLine(231,340,239,330);
                        g.fillOval(219,318,4,4);
                        g.drawLine(216,315,226,325);
                        g.drawLine(216,325,226,315);
                        g.drawOval(195,331,34,34);
                        g.fillOval(195,346,4,4);
                        g.drawLine(190,341,202,351);
                        g.drawLine(190,351,202,341);
                        g.fillOval(212,363,4,4);
                        g.drawLine(209,358,219,368);
                        g.drawLine(209,368,219,358);
                        g.drawOval(176,337,46,46);

                        // A purple polyline joins the dots at (221,335), (212,348), (199,360) and
                        // (176,363), with a short arrowhead stroke pair near (214,343).
                        g.setColor(new Color(138, 0, 217));
                        g.drawLine(220,335,211,348);
                        g.drawLine(214,343,214,339);
                        g.drawLine(214,343,218,342);
                        g.fillOval(219,333,4,4);
                        g.fillOval(210,346,4,4);
                        g.drawLine(211,348,198,360);
                        g.fillOval(197,358,4,4);
                        g.drawLine(198,360,175,362);
                        g.fillOval(174,361,4,4);

                        g.setColor(app.clr_txt);
                        g.setColor(Color.white);
                        // White boxes: three method boxes on the right at y 80, 160 and 290, and
                        // two formula boxes on the left at y 80 and 150.
                        g.fillRect(340,80,310,50);
                        g.fillRect(40,80,200,50);
                        g.fillRect(340,290,310,50);
                        g.fillRect(340,160,310,50);
                        g.fillRect(40,150,200,70);
                        g.setColor(app.clr_ram);
                        g.drawRect(340,80,310,50);
                        g.drawRect(40,80,200,50);
                        g.drawRect(340,160,310,50);
                        g.drawRect(340,290,310,50);
                        g.drawRect(40,150,200,70);
                        g.setColor(app.clr_txt);
                        OptimizationBasic.drawFormula(g,"x_{n+3} = x_{\u0446.\u0442\u044f\u0436.}+\u03b1(x_{\u0446.\u0442\u044f\u0436.}-x_{\u0445\u0443\u0434})", 50, 110, app.f1, app.f2);
                        g.drawString("Метод деформируемого многогранника",350,320);
                        g.drawString("Метод сопряженных направлений",350,110);
                        g.drawString("Метод наилучшей пробы",370,190);
                        OptimizationBasic.drawFormula(g,"t^{*}_{k}: \u03c6(t_{k}) = f(x^{k} + t_{k}d^{k})\u2192 min",50,205, app.f1,app.f2);
                        OptimizationBasic.drawFormula(g,"d^{k} = (0,0,...,1)^{T}",50,180, app.f1,app.f2);
                        g.setFont(app.font_help);
                        g.setColor(app.clr_hlp);
                        g.drawString("* Щёлкните сначала на метод, а затем на соответствующую формулу или график",100,460);
                        g.setFont(app.f1);
                        // The selected item and method get a second outline in the current color;
                        // the pair colors below draw over it.
                        if (app.s==1) g.drawRect(40,80,200,50);
                        if (app.s==2) g.drawRect(40,150,200,70);
                        if (app.s==3) g.drawRect(40,245,200,200);
                        if (app.s1==1) g.drawRect(340,80,310,50);
                        if (app.s1==2) g.drawRect(340,160,310,50);
                        if (app.s1==3) g.drawRect(340,290,310,50);

                        // A right pair latches its flag and clears flag. Each latched pair is then
                        // drawn on every repaint with blue outlines and a double connecting line.
                        if ((app.s==1)&&(app.s1==3)) {
                            app.flag1 = 1;
                            app.flag = 0;
                        }
                        if (app.flag1 == 1) {
                            g.setColor(Color.blue);
                            g.drawRect(40, 80, 200, 50);
                            g.drawRect(340,290,310,50);
                            g.drawLine(240,105,339,315);
                            g.drawLine(241,105,340,315);
                        }

                        if ((app.s==2)&&(app.s1==1)) { //метод сопряж направлений
                            app.flag2 = 1;
                            app.flag = 0;
                        }
                        if (app.flag2 == 1) {
                            g.setColor(Color.blue);
                            g.drawRect(40,150,200,70);
                            g.drawRect(340,80,310,50);
                            g.drawLine(240,185,339,105);
                            g.drawLine(241,185,340,105);
                        }

                        if ((app.s==3)&&(app.s1==2)) { //метод наилуч пробы
                            app.flag3 = 1;
                            app.flag = 0;
                        }
                        if (app.flag3 == 1) {
                            g.setColor(Color.blue);
                            g.drawRect(340,160,310,50);
                            g.drawRect(40,245,200,200);
                            g.drawLine(240,345,339,185);
                            g.drawLine(241,345,340,185);
                        }

                        // A wrong pair is drawn as a red double line only while neither of its
                        // ends is already part of a latched pair, and it sets flag to 1. Example:
                        // s = 1 with s1 = 2 draws red only if flag1 and flag3 are both still
                        // unset.
                        if (app.flag1!=1)
                            {
                            if ((app.flag3 != 1) && ((app.s == 1) && (app.s1 == 2))) {
                                app.flag = 1;
                                g.setColor(Color.red);
                                g.drawLine(240, 105, 339, 185);
                                g.drawLine(241, 105, 340, 185);
                            }
                            if ((app.flag2 != 1) && ((app.s == 1) && (app.s1 == 1))) {
                                app.flag = 1;
                                g.setColor(Color.red);
                                g.drawLine(240, 105, 339, 105);
                                g.drawLine(241,106,340,106);
                            }
                            }
                        // Wrong pairs starting from item 2: with method 2 they need flag3 unset,
                        // with method 3 flag1 unset.
                        if (app.flag2!=1) {
                            if ((app.flag3 != 1) && ((app.s == 2) && (app.s1 == 2))) {
                                app.flag = 1;
                                g.setColor(Color.red);
                                g.drawLine(240,185,339,185);
                                g.drawLine(241,186,340,186);
                            }
                            if ((app.flag1 != 1) && ((app.s == 2) && (app.s1 == 3))) {
                                app.flag = 1;
                                g.setColor(Color.red);
                                g.drawLine(240, 185, 339, 315);
                                g.drawLine(241, 185, 340, 315);
                            }
                        }
                        // Wrong pairs starting from the graph: with method 1 they need flag2
                        // unset, with method 3 flag1 unset.
                        if (app.flag3!=1) {
                            if ((app.flag2 != 1) && ((app.s == 3) && (app.s1 == 1))) {
                                app.flag = 1;
                                g.setColor(Color.red);
                                g.drawLine(240, 315, 339, 105);
                                g.drawLine(241, 315, 340, 105);
                            }
                            if ((app.flag1 != 1) && ((app.s == 3) && (app.s1 == 3))) {
                                app.flag = 1;
                                g.setColor(Color.red);
                                g.drawLine(240, 315, 339, 315);
                                g.drawLine(241,316,340,316);
                            }
                        }

                        // A selected item or method whose own right pair is not yet latched is
                        // outlined in red.
                        if (app.flag1!=1) {
                            if ((app.s == 1)) {
                                g.setColor(Color.red);
                                g.drawRect(40, 80, 200, 50);
                            }
                            if ((app.s1 == 3)) {
                                g.setColor(Color.red);
                                g.drawRect(340, 290, 310, 50);
                            }
                        }

                        if (app.flag2!=1) {
                            if ((app.s == 2)) {
                                g.setColor(Color.red);
                                g.drawRect(40, 150, 200, 70);
                            }
                            if ((app.s1 == 1)) {
                                g.setColor(Color.red);
                                g.drawRect(340, 80, 310, 50);
                            }
                        }
                        if (app.flag3!=1) {
                            if ((app.s == 3)) {
                                g.setColor(Color.red);
                                g.drawRect(40, 245, 200, 200);
                            }
                            if ((app.s1 == 2)) {
                                g.setColor(Color.red);
                                g.drawRect(340, 160, 310, 50);
                            }
                        }
                        // All three latched gives 'Correct', check off, Next on and step1 = 4.
                        if ((app.flag1 == 1)&&(app.flag2 == 1)&&(app.flag3 == 1)) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 515, 390);
                            app.jbtnProv.setEnabled(false);
                            app.jbtnNext.setEnabled(true);
                            app.step1=4;
                        }
                        else if ((app.s != 0) && (app.s1 != 0) && (app.flag != 1)) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно, выберите еще!", 415, 390);
                        }
                        else if ((app.s != 0) && (app.s1 != 0)) {
                                g.setColor(Color.red);
                                g.drawString("Неправильно", 505, 390);
                            }
                        g.setFont(app.f1);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Fixed description string returned through the applet API.
     */
    public String getAppletInfo() {
        return "Applet Information";
    }

    /**
     * Returns null: the applet declares no parameters.
     */
    public String[][] getParameterInfo() {
        return null;
    }

    /**
     * Draws an arrow with its tip at (x_s, y_s), a 20 px shaft and two 10 px barbs. With minmax
     * false, napr 0 points right, 1 left and 2 up, and any other napr draws nothing.
     */
    public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
        if (minmax == false) {
            if (napr == 0) {
                g.drawLine(x_s, y_s, x_s - 10, y_s + 3);
                g.drawLine(x_s, y_s, x_s - 10, y_s - 3);
                g.drawLine(x_s, y_s, x_s - 20, y_s);
            }
            if (napr == 1) {
                g.drawLine(x_s, y_s, x_s + 10, y_s + 3);
                g.drawLine(x_s, y_s, x_s + 10, y_s - 3);
                g.drawLine(x_s, y_s, x_s + 20, y_s);
            }
            if (napr == 2) {
                g.drawLine(x_s, y_s, x_s - 3, y_s + 10);
                g.drawLine(x_s, y_s, x_s + 3, y_s + 10);
                g.drawLine(x_s, y_s, x_s, y_s + 20);
            }
        } else {
            // With minmax true, napr is ignored: the shaft starts at (x_s, y_s) and the arrow
            // points right, with its tip at x_s + 20 and 5 px barbs.
            g.drawLine(x_s, y_s, x_s + 20, y_s);
            g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
            g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
        }
    }

    /**
     * Second panel type that only keeps the applet reference and adds no painting of its own.
     */
    static class Panel_paint1 extends JPanel{
        private final App_JalreZo app;

        Panel_paint1(App_JalreZo app){
            super();
            this.app=app;
        }
    }
}

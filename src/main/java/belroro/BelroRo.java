/*
 * Builds a Swing applet around a DrawPanel_upr drawing area and sends every button and checkbox
 * click to static state and methods of DrawPanel_upr and Stringer_upr. init() reads the slozhnost
 * parameter and copies it into both classes, then jbInit() places every component at a fixed pixel
 * position. Each control has its own adapter class that calls back into a matching handler here.
 * The Next handler moves DrawPanel_upr.step to the nextStep value those classes supply, and
 * Refresh returns to step 0 with a new variant. The zoom and arrow buttons call setScale or
 * moveCenter and then repaint.
 */
package belroro;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class BelroRo
  extends JApplet {
    Color ColorFon = new Color(247, 247, 255);
    Color ColorPanelFon = new Color(255, 255, 255);
    Color ColorPanelRamka = new Color(157, 187, 255);
    Color ColorBtnBackground = new Color(220, 230, 255);
    Color ColorBtnForeground = new Color(0, 0, 60);
    Font FontBtn = new Font("Dialog", Font.BOLD, 12);
    Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
    Font FontStr = new Font("SansSerif", Font.PLAIN, 14);
    Color ColorTitle = new Color(130, 0, 80);
    Font FontTitle = new Font("Dialog", Font.BOLD, 16);
    Color ColorSubTitle = new Color(180, 0, 60);
    Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
    Color ColorSolutionText = new Color(0, 0, 80);
    Font FontSolutionText = new Font("Dialog", Font.BOLD, 14);
    /**
     * Content pane cached by jbInit(). It uses a null layout, so every child needs explicit
     * bounds.
     */
    Container cp;
    /**
     * Built when the applet object is constructed, before init() copies slozhnost into
     * DrawPanel_upr.
     */
    DrawPanel_upr drawPanel1 = new DrawPanel_upr();
    JButton nextButton = new JButton();
    JButton refreshButton = new JButton();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JButton zoomInButton = new JButton();
    JButton zoomOutButton = new JButton();
    JButton upButton = new JButton();
    JButton downButton = new JButton();
    JButton rightButton = new JButton();
    JButton leftButton = new JButton();
    JCheckBox resultBox = new JCheckBox();
    /**
     * Stays 0 until init() runs; after init() it is always 1, 2 or 3.
     */
    private int slozhnost = 0;

    /**
     * Left empty: all setup is done in init(), which the applet host calls after construction.
     */
    public BelroRo() {
    }

    public void init() {
        try {
            // getParameter returns null when the page gives no slozhnost; parseInt then throws,
            // the exception is swallowed, and slozhnost stays 0.
            String param = getParameter("slozhnost");
            try {
                slozhnost = Integer.parseInt(param);
            } catch (Exception e) {}
            // Any value outside 1..3, including the 0 left by a missing or non-numeric parameter,
            // falls back to 1. For example "5" becomes 1, and "2" stays 2.
            if ((slozhnost < 1) || (slozhnost > 3)) {
                slozhnost = 1;
            }
            // Both classes read the value from their own static field, so it is written to each
            // before the components are built.
            DrawPanel_upr.slozhnost = slozhnost;
            Stringer_upr.slozhnost = slozhnost;
            jbInit();
        }
        catch (Exception e) {
            // A failure while building the UI is only printed; the applet keeps whatever
            // components were added before it.
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        cp = getContentPane();
        // With a null layout the rectangles below are final pixel positions. A component never
        // given bounds keeps size 0 and does not show.
        cp.setLayout(null);
        cp.setBackground(ColorFon);
        this.setSize(new Dimension(567, 579));
        drawPanel1.setBounds(new Rectangle(13, 33, 576, 465));
        nextButton.setBackground(ColorBtnBackground);
        // Next sits on the same row as Refresh at y 501. Refresh spans x 162 to 262, leaving a
        // 20-pixel gap before Next at 282.
        nextButton.setBounds(new Rectangle(282, 501, 100, 23));
        nextButton.setFont(FontBtnStr);
        nextButton.setForeground(ColorBtnForeground);
        nextButton.setText("==>");
        nextButton.addActionListener(new
                                     BelroRo_nextButton_actionAdapter(this));
        refreshButton.setText("Обновить");
        refreshButton.addActionListener(new
            BelroRo_refreshButton_actionAdapter(this));
        refreshButton.setForeground(ColorBtnForeground);
        refreshButton.setFont(FontBtn);
        refreshButton.setBounds(new Rectangle(162, 501, 100, 23));
        refreshButton.setBackground(ColorBtnBackground);
        jLabel1.setFont(FontTitle);
        jLabel1.setForeground(ColorTitle);
        jLabel1.setRequestFocusEnabled(true);
        jLabel1.setToolTipText("");
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel1.setText("Упражнение");
        jLabel1.setBounds(new Rectangle(0, 5, 545, 23));
        zoomInButton.setBackground(ColorBtnBackground);
        // The six view buttons are added to drawPanel1, so these rectangles are in panel
        // coordinates. They form a row at y 282 stepping 23 pixels (369, 392, ... 484), which
        // leaves 3-pixel gaps between the 20-pixel buttons.
        zoomInButton.setBounds(new Rectangle(369, 282, 20, 20));
        zoomInButton.setFont(FontStr);
        zoomInButton.setForeground(ColorBtnForeground);
        // Zero margins let the single character fit inside the 20x20 button instead of being cut
        // to an ellipsis.
        zoomInButton.setMargin(new Insets(0, 0, 0, 0));
        zoomInButton.setText("+");
        zoomInButton.addActionListener(new
                                       BelroRo_zoomInButton_actionAdapter(this));
        zoomOutButton.addActionListener(new
                                        BelroRo_zoomOutButton_actionAdapter(this));
        zoomOutButton.setFont(FontStr);
        zoomOutButton.setText("-");
        zoomOutButton.setMargin(new Insets(0, 0, 0, 0));
        zoomOutButton.setForeground(ColorBtnForeground);
        zoomOutButton.setBounds(new Rectangle(392, 282, 20, 20));
        zoomOutButton.setBackground(ColorBtnBackground);
        upButton.addActionListener(new BelroRo_upButton_actionAdapter(this));
        upButton.setFont(FontStr);
        upButton.setText("↑");
        upButton.setMargin(new Insets(0, 0, 0, 0));
        upButton.setForeground(ColorBtnForeground);
        upButton.setBounds(new Rectangle(415, 282, 20, 20));
        upButton.setBackground(ColorBtnBackground);
        downButton.addActionListener(new
                                     BelroRo_downButton_actionAdapter(this));
        downButton.setFont(FontStr);
        downButton.setText("↓");
        downButton.setMargin(new Insets(0, 0, 0, 0));
        downButton.setForeground(ColorBtnForeground);
        downButton.setBounds(new Rectangle(438, 282, 20, 20));
        downButton.setBackground(ColorBtnBackground);
        rightButton.addActionListener(new
                                      BelroRo_rightButton_actionAdapter(this));
        rightButton.setFont(FontStr);
        rightButton.setText("→");
        rightButton.setMargin(new Insets(0, 0, 0, 0));
        rightButton.setForeground(ColorBtnForeground);
        rightButton.setBounds(new Rectangle(461, 282, 20, 20));
        rightButton.setBackground(ColorBtnBackground);
        leftButton.addActionListener(new
                                     BelroRo_leftButton_actionAdapter(this));
        leftButton.setFont(FontStr);
        leftButton.setText("←");
        leftButton.setMargin(new Insets(0, 0, 0, 0));
        leftButton.setForeground(ColorBtnForeground);
        leftButton.setBounds(new Rectangle(484, 282, 20, 20));
        leftButton.setBackground(ColorBtnBackground);
        resultBox.setBackground(ColorPanelFon);
        resultBox.setFont(FontSubTitle);
        resultBox.setForeground(ColorSubTitle);
        resultBox.setText("Ваш результат");
        resultBox.setBounds(new Rectangle(200, 430, 126, 23));
        // Stays hidden until nextButton_actionPerformed reaches nextStep -1; refresh hides it
        // again.
        resultBox.setVisible(false);
        resultBox.addActionListener(new BelroRo_resultBox_actionAdapter(this));
        cp.setBackground(ColorFon);
        cp.add(drawPanel1, null);
        drawPanel1.add(resultBox, null);
        drawPanel1.add(zoomInButton, null);
        drawPanel1.add(jLabel6, null);
        drawPanel1.add(zoomOutButton, null);
        drawPanel1.add(leftButton, null);
        drawPanel1.add(rightButton, null);
        drawPanel1.add(upButton, null);
        drawPanel1.add(downButton, null);
        cp.add(jLabel1, null);
        cp.add(jLabel5, null);
        cp.add(jLabel2, null);
        cp.add(jLabel3, null);
        cp.add(nextButton, null);
        cp.add(refreshButton, null);
    }

    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }

    //Get parameter info
    public String[][] getParameterInfo() {
        // Returning null means no parameter descriptions are offered to the host, even though
        // init() reads slozhnost.
        return null;
    }

    /**
     * Advances to the step chosen by DrawPanel_upr; a nextStep of -1 marks the end, and clicks
     * after it, or while a question waits for its answer, do nothing.
     */
    void nextButton_actionPerformed(ActionEvent e) {
        if (DrawPanel_upr.nextStep == -1 || !Stringer_upr.canGo) {
            return;
        }
        // k counts each jump from step 11 back to step 4, and refresh resets it to 0. This test
        // must run before step is overwritten on the next line.
        if ((DrawPanel_upr.step == 11) && (DrawPanel_upr.nextStep == 4)) {
            DrawPanel_upr.k += 1;
        }
        // The new step is stored before Stringer_upr.init() and DrawPanel_upr.go() are called, so
        // both run with step already set.
        DrawPanel_upr.step = DrawPanel_upr.nextStep;
        Stringer_upr.init();
        DrawPanel_upr.go();
        // The scroll pane is shown on entering step 9 and hidden on entering step 10; other steps
        // leave its visibility as it was.
        if (DrawPanel_upr.step==9) {
          DrawPanel_upr.scrollPane.setVisible(true);
        }
        if (DrawPanel_upr.step==10) {
          DrawPanel_upr.scrollPane.setVisible(false);
        }
        drawPanel1.repaint();
        // nextStep was not -1 on entry, so -1 here means init() or go() just set it. The checkbox
        // then appears ticked and showresult copies it, so the result shows at once.
        if (DrawPanel_upr.nextStep==-1) {
          resultBox.setVisible(true);
          resultBox.setSelected(true);
          DrawPanel_upr.showresult = resultBox.isSelected();
        }
    }

    /**
     * Starts a new variant. The step counter and the pass counter are both set back to 0, and the
     * result and its checkbox are hidden until the end is reached again.
     */
    void refreshButton_actionPerformed(ActionEvent e) {
        // Stringer_upr.init() runs before canGo is set, so canGo ends up true whatever init() did
        // to it.
        Stringer_upr.init();
        Stringer_upr.canGo = true;
        resultBox.setVisible(false);
        DrawPanel_upr.showresult = false;
        // repaint() only schedules painting on the event thread, so the paint sees step and k
        // already reset by the lines below.
        drawPanel1.nextVariant();
        drawPanel1.repaint();
        DrawPanel_upr.step = 0;
        DrawPanel_upr.k = 0;
        DrawPanel_upr.reset();
    }

    void zoomInButton_actionPerformed(ActionEvent e) {
        // Each press passes the current scale times 1.2 to setScale, e.g. 1.0 becomes 1.2, then
        // 1.44. Zoom out divides by the same factor.
        DrawPanel_upr.setScale(DrawPanel_upr.scale*1.2);
        drawPanel1.repaint();
    }

    void zoomOutButton_actionPerformed(ActionEvent e) {
        DrawPanel_upr.setScale(DrawPanel_upr.scale/1.2);
        drawPanel1.repaint();
    }

    void upButton_actionPerformed(ActionEvent e) {
        // Each arrow press passes a 20-unit offset to moveCenter. Up and left use negative values,
        // down and right positive ones.
        DrawPanel_upr.moveCenter(0,-20);
        drawPanel1.repaint();
    }

    void downButton_actionPerformed(ActionEvent e) {
        DrawPanel_upr.moveCenter(0, 20);
        drawPanel1.repaint();
    }

    void leftButton_actionPerformed(ActionEvent e) {
        DrawPanel_upr.moveCenter(-20, 0);
        drawPanel1.repaint();
    }

    void rightButton_actionPerformed(ActionEvent e) {
        DrawPanel_upr.moveCenter(20, 0);
        drawPanel1.repaint();
    }

    void resultBox_actionPerformed(ActionEvent e) {
            // Copies the box state into DrawPanel_upr.showresult, so after the end is reached the
            // user can toggle the result on and off.
            DrawPanel_upr.showresult = resultBox.isSelected();
            drawPanel1.repaint();
    }

    void variantBox_actionPerformed(ActionEvent e) {
        // Re-runs Stringer_upr.init() for the current step without changing step, k or the
        // variant.
        Stringer_upr.init();
        drawPanel1.repaint();
    }
}

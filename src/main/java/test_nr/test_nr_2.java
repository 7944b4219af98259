/*
 * A Swing applet that lays out a fixed-position exercise screen around a DrawPanel_test_nr and
 * drives it through static state in DrawPanel_test_nr and Stringer_test_nr. init builds the
 * components with jbInit, registers the applet as the panel's owner, loads upr2.jpg waiting up to
 * five seconds, hands the image to the panel and calls setFunc(0). Each button and checkbox is
 * wired through its own adapter class to a package-private handler here. The handlers change the
 * panel's static scale, centre, step or result flag and then repaint. The next button advances
 * until nextStep reaches −1, and at that point the result checkbox appears.
 */
package test_nr;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Тестовый апплет с пошаговым упражнением.
 */
public class test_nr_2 extends JApplet {
  /**
   * This selects whether getParameter reads JVM system properties (true) or applet parameters
   * (false).
   */
  private boolean isStandalone = false;
 Container cp;
    /**
     * Colour components are written as hex bytes; for example, 0x0f7 is 247.
     */
    Color ColorFon = new Color(0x0f7, 0x0f7, 0x0ff);
    Color ColorPanelFon = new Color(0x0ff, 0x0ff, 0x0ff);
    Color ColorPanelRamka = new Color(0x09D, 0x0BB, 0x0ff);
    Color ColorBtnBackground = new Color(0x0DC, 0x0E6, 0x0ff);
    Color ColorBtnForeground = new Color(0, 0, 0x3C);
    Font FontBtn = new Font("Dialog", Font.BOLD, 12);
    Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
    Font FontStr = new Font("SansSerif", Font.PLAIN, 14);
    Color ColorTitle = new Color(0x82, 0x00, 0x50);
    Font FontTitle = new Font("Dialog", Font.BOLD, 16);
    Color ColorSubTitle = new Color(0xb4, 0x00, 0x3c);
    Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
    Color ColorTaskText = new Color(0, 0, 0x50);
    Font FontTaskText = new Font("Dialog", Font.BOLD, 14);
    /**
     * The panel hosts the zoom and pan buttons, two labels and both checkboxes, so their bounds
     * are relative to the panel rather than to the content pane.
     */
    DrawPanel_test_nr drawPanel1 = new DrawPanel_test_nr();
    JButton nextButton = new JButton();
    JButton refreshButton = new JButton();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JButton zoomInButton = new JButton();
    JButton zoomOutButton = new JButton();
    JButton upButton = new JButton();
    JButton downButton = new JButton();
    JButton rightButton = new JButton();
    JButton leftButton = new JButton();
    JLabel jLabel7 = new JLabel();
    JCheckBox resultBox = new JCheckBox();
    JCheckBox resultBox1 = new JCheckBox();

  /**
   * In standalone mode this returns the system property or def. Otherwise it returns the applet
   * parameter, falling back to def only when the parameter is null.
   */
  public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  public test_nr_2() {
  }

  /**
   * jbInit runs first so the components exist before the panel is given its owner, image and
   * function. A jbInit exception is printed, and init continues regardless.
   */
  public void init() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}

		DrawPanel_test_nr.owner = this;
		// Tracker id 0 covers the single image. The wait ends after 5000 ms even if loading is
		// unfinished, interruption is ignored, and the image is assigned either way.
		MediaTracker tr = new MediaTracker(this);
                Image img1 = getImage(getCodeBase(), "upr2.jpg");
                tr.addImage(img1, 0);
		try {
			tr.waitForAll(5000);
		} catch(InterruptedException ex) { }
		drawPanel1.img1 = img1;
		// The applet starts with function index 0, whereas refresh and variant selection use 5.
		DrawPanel_test_nr.setFunc(0);

  }
  //Component initialization
  private void jbInit() throws Exception  {
    // The null layout means every component is placed only by its setBounds call, and nothing
    // reflows when sizes change.
    cp = getContentPane();
    cp.setLayout(null);
    getContentPane().setBackground(ColorFon);
    setSize(new Dimension(576, 579));
    drawPanel1.setBounds(13, 28, 576, 480);
    nextButton.setBackground(ColorBtnBackground);
    nextButton.setBounds(280, 512, 100, 23);
    nextButton.setFont(FontBtnStr);
    nextButton.setForeground(ColorBtnForeground);
    nextButton.setText("==>");
    // Every control gets a dedicated adapter that forwards to the matching *_actionPerformed
    // method of this applet.
    nextButton.addActionListener(new test_nr_nextButton_actionAdapter(this));
    refreshButton.setText("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c");
    refreshButton.addActionListener(new test_nr_refreshButton_actionAdapter(this));
    refreshButton.setForeground(ColorBtnForeground);
    refreshButton.setFont(new java.awt.Font("Dialog", 1, 12));
    refreshButton.setBounds(160, 512, 100, 23);
    refreshButton.setBackground(ColorBtnBackground);
    jLabel1.setFont(FontTitle);
    jLabel1.setForeground(ColorTitle);
    jLabel1.setRequestFocusEnabled(true);
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel1.setText("Тестовое упражнение с запланированными ошибками");
    jLabel1.setBounds(new Rectangle(0, 0, 540, 23));
    jLabel6.setFont(FontSubTitle);
    jLabel6.setForeground(ColorSubTitle);
    jLabel6.setText("\u041c\u0430\u0441\u0448\u0442\u0430\u0431:");
    jLabel6.setBounds(373, 285, 75, 16);
    zoomInButton.setBackground(ColorBtnBackground);
    // The six navigation buttons form a row at y = 308, starting at x = 374 and spaced 23 px
    // apart. Zero margins let a single glyph fit in 20 px.
    zoomInButton.setBounds(374, 308, 20, 20);
    zoomInButton.setFont(FontStr);
    zoomInButton.setForeground(ColorBtnForeground);
    zoomInButton.setMargin(new Insets(0, 0, 0, 0));
    zoomInButton.setText("+");
    zoomInButton.addActionListener(new test_nr_zoomInButton_actionAdapter(this));
    zoomOutButton.addActionListener(new test_nr_zoomOutButton_actionAdapter(this));
    zoomOutButton.setText("-");
    zoomOutButton.setMargin(new Insets(0, 0, 0, 0));
    zoomOutButton.setForeground(ColorBtnForeground);
    zoomOutButton.setFont(FontStr);
    zoomOutButton.setBounds(397, 308, 20, 20);
    zoomOutButton.setBackground(ColorBtnBackground);
    upButton.addActionListener(new test_nr_upButton_actionAdapter(this));
    upButton.setText("\u2191");
    upButton.setMargin(new Insets(0, 0, 0, 0));
    upButton.setForeground(ColorBtnForeground);
    upButton.setFont(FontStr);
    upButton.setBounds(420, 308, 20, 20);
    upButton.setBackground(ColorBtnBackground);
    downButton.addActionListener(new test_nr_downButton_actionAdapter(this));
    downButton.setText("\u2193");
    downButton.setMargin(new Insets(0, 0, 0, 0));
    downButton.setForeground(ColorBtnForeground);
    downButton.setFont(FontStr);
    downButton.setBounds(443, 308, 20, 20);
    downButton.setBackground(ColorBtnBackground);
    rightButton.addActionListener(new test_nr_rightButton_actionAdapter(this));
    rightButton.setText("\u2192");
    rightButton.setMargin(new Insets(0, 0, 0, 0));
    rightButton.setForeground(ColorBtnForeground);
    rightButton.setFont(FontStr);
    rightButton.setBounds(466, 308, 21, 20);
    rightButton.setBackground(ColorBtnBackground);
    leftButton.addActionListener(new test_nr_leftButton_actionAdapter(this));
    leftButton.setText("\u2190");
    leftButton.setMargin(new Insets(0, 0, 0, 0));
    leftButton.setForeground(ColorBtnForeground);
    leftButton.setFont(FontStr);
    leftButton.setBounds(489, 308, 20, 20);
    leftButton.setBackground(ColorBtnBackground);
    cp.setBackground(ColorFon);
    jLabel7.setBounds(373, 271, 105, 16);
    jLabel7.setText("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b:");
    jLabel7.setForeground(ColorSubTitle);
    jLabel7.setFont(FontSubTitle);
    // The background matches the content pane colour, even though this checkbox sits on
    // drawPanel1.
    resultBox.setBackground(ColorFon);
    resultBox.setText("");
    resultBox.setBounds(460, 269, 23, 23);
    resultBox.addActionListener(new test_nr_resultBox_actionAdapter(this));
    resultBox1.setBackground(ColorPanelFon);
    resultBox1.setFont(FontSubTitle);
    resultBox1.setForeground(ColorSubTitle);
    resultBox1.setText("Ваш результат");
    resultBox1.setBounds(200, 430, 126, 23);
    // The checkbox stays hidden until nextButton_actionPerformed sees nextStep become −1; refresh
    // hides it again.
    resultBox1.setVisible(false);
    resultBox1.addActionListener(new test_nr_resultBox1_actionAdapter(this));
    // These components are added to drawPanel1, so their bounds are measured from the panel's
    // corner at (13,28).
    drawPanel1.add(leftButton, null);
    drawPanel1.add(zoomInButton, null);
    drawPanel1.add(zoomOutButton, null);
    drawPanel1.add(rightButton, null);
    drawPanel1.add(upButton, null);
    drawPanel1.add(downButton, null);
    drawPanel1.add(jLabel6, null);
    drawPanel1.add(jLabel7, null);
    drawPanel1.add(resultBox, null);
    drawPanel1.add(resultBox1, null);
    // These go directly on the content pane, and their bounds are measured from the applet's
    // corner.
    cp.add(jLabel5, null);
    cp.add(jLabel2, null);
    cp.add(nextButton, null);
    cp.add(refreshButton, null);
    cp.add(jLabel1, null);
    cp.add(drawPanel1, null);

  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {

    return null;
  }
  //Static initializer for setting look & feel
	static {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch(Exception e) {}
	}

    /**
     * The handler does nothing once the sequence has ended (nextStep is −1) or while
     * Stringer_test_nr.canGo is false.
     */
    void nextButton_actionPerformed(ActionEvent e) {
        if (DrawPanel_test_nr.nextStep == -1 || !Stringer_test_nr.canGo) {
            return;
        };
        if (DrawPanel_test_nr.step==11)
            {
                if (DrawPanel_test_nr.nextStep==4)
                {
                }
            };
        // The pending step becomes the current one before Stringer_test_nr is reinitialised and
        // the panel advances with go(). This lets go() set a new nextStep.
        DrawPanel_test_nr.step = DrawPanel_test_nr.nextStep;
        Stringer_test_nr.init();
        DrawPanel_test_nr.go();
        repaint();
        // When go() marks the end, the result checkbox is shown already ticked, and the panel's
        // showresult flag is copied from it, so it is true.
        if (DrawPanel_test_nr.nextStep == -1) {
            resultBox1.setVisible(true);
            resultBox1.setSelected(true);
            DrawPanel_test_nr.showresult = resultBox1.isSelected();
        }
    }

    /**
     * The handler resets the exercise: Stringer_test_nr is reinitialised, the result checkbox is
     * hidden and unticked, canGo is re-enabled, and function index 5 is loaded.
     */
    void refreshButton_actionPerformed(ActionEvent e) {
        Stringer_test_nr.init();
        resultBox1.setVisible(false);
        Stringer_test_nr.canGo = true;
        DrawPanel_test_nr.setFunc(5);
        resultBox1.setSelected(false);
        repaint();
    }


    /**
     * This copies the checkbox state into the panel's static showresult flag and repaints only the
     * panel.
     */
    void resultBox1_actionPerformed(ActionEvent e) {
        DrawPanel_test_nr.showresult = resultBox1.isSelected();
        drawPanel1.repaint();
    }

    void zoomInButton_actionPerformed(ActionEvent e) {
        // The scale is multiplied by 1.2 on each press, so 1 becomes 1.2 and then 1.44; zooming
        // out divides by the same factor, undoing one step up to rounding.
        DrawPanel_test_nr.setScale(DrawPanel_test_nr.scale*1.2);
        repaint();
    }

    void zoomOutButton_actionPerformed(ActionEvent e) {
        DrawPanel_test_nr.setScale(DrawPanel_test_nr.scale/1.2);
        repaint();
    }

    void upButton_actionPerformed(ActionEvent e) {
        // Each pan moves the centre by 20 units; up uses a negative y offset, and down uses a
        // positive one.
        DrawPanel_test_nr.moveCenter(0, -20);
        repaint();
    }

    void downButton_actionPerformed(ActionEvent e) {
        DrawPanel_test_nr.moveCenter(0, 20);
        repaint();
    }

    void leftButton_actionPerformed(ActionEvent e) {
        DrawPanel_test_nr.moveCenter(-20, 0);
        repaint();
    }

    void rightButton_actionPerformed(ActionEvent e) {
        DrawPanel_test_nr.moveCenter(20, 0);
        repaint();
    }

    /**
     * This reinitialises Stringer_test_nr and loads function 5, like refresh, but it leaves canGo
     * and the result checkbox unchanged.
     */
    void variantBox_actionPerformed(ActionEvent e) {
        Stringer_test_nr.init();
        DrawPanel_test_nr.setFunc(5);
        repaint();
    }


    /**
     * Only a repaint is done; the checkbox state is not read here.
     */
    void resultBox_actionPerformed(ActionEvent e) {
        repaint();
    }

}

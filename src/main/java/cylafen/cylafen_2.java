/*
 * Builds an applet window with absolute positioning: a DrawPanels canvas, step and refresh buttons
 * below it, and zoom, pan and result controls placed on the canvas. Each press goes through a
 * small adapter class to one of the *_actionPerformed methods here. Those methods change static
 * state held in DrawPanels (cc, totalPoints, scale, the view centre) or reset Stringers, and then
 * repaint the canvas. init wires everything together: it lays out the components in jbInit, hands
 * a loaded image to drawPanel1.img1, and calls DrawPanels.setFunc(0) and then setOwner(this).
 */
package cylafen;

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

public class cylafen_2 extends JApplet {
  /**
   * When true, getParameter reads JVM system properties instead of applet parameters.
   */
  private boolean isStandalone = false;
  Container cp;
  /**
   * The pan, zoom and result controls are added onto this panel, so their bounds are relative to
   * it.
   */
  DrawPanels drawPanel1 = new DrawPanels();
  JButton nextButton = new JButton();
  JButton refreshButton = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JButton zoomInButton = new JButton();
  JButton zoomOutButton = new JButton();
  JButton upButton = new JButton();
  JButton downButton = new JButton();
  JButton rightButton = new JButton();
  JButton leftButton = new JButton();
  /**
   * The "<==" step-back button.
   */
  JButton jButton1 = new JButton();

  JCheckBox resultBox = new JCheckBox();
  /**
   * Caption shown beside resultBox.
   */
  JLabel jLabel7 = new JLabel();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // A missing applet parameter falls back to def; getParameter(key) is called twice, once to
    // test and once to return.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  /**
   * Shared styling that jbInit applies to buttons and labels; only the background colour is
   * static.
   */
  static Color ColorFon = new Color(247, 247, 255);
  public Color ColorPanelFon = new Color(255, 255, 255);
  public Color ColorPanelRamka = new Color(157, 187, 255);
  public Color ColorBtnBackground = new Color(220, 230, 255);
  public Color ColorBtnForeground = new Color(0, 0, 60);
  public Font FontBtn = new Font("Dialog", 1, 12);
  public Font FontBtnStr = new Font("Dialog", 1, 14);
  public Color ColorTitle = new Color(130, 0, 80);
  public Font FontTitle = new Font("Dialog", 1, 16);
  public Color ColorSubTitle = new Color(180, 0, 60);
  public Font FontSubTitle = new Font("Dialog", 3, 12);

  //Construct the applet
  public cylafen_2() { }

  //Initialize the applet
  public void init() {
    // A layout failure is printed and init carries on, so the image loading and the DrawPanels
    // setup still run.
    try  {
      jbInit();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    // img1 is registered with the tracker, so waitForAll waits for it to load.
    MediaTracker tr = new MediaTracker(this);
    Image img1 = this.getImage(this.getCodeBase(), "images/upr2.jpg");
    tr.addImage(img1, 0);
    // Waits at most 5000 ms; after a timeout or an interruption img1 is assigned anyway and may
    // not be fully loaded.
    try
    { tr.waitForAll(5000);
    } catch(InterruptedException e) {}
    drawPanel1.img1 = img1;
    // Starts hidden; nextButton shows it, and stepping back to the first step or refreshing hides
    // it again.
    jLabel6.setVisible(false);

    zoomInButton.setVisible(true);
    zoomOutButton.setVisible(true);
    upButton.setVisible(true);
    downButton.setVisible(true);
    leftButton.setVisible(true);
    rightButton.setVisible(true);

    DrawPanels.setFunc(0);
    DrawPanels.setOwner(this);
  }


  static { // системный внешний вид
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch(Exception e) {}
  }
  //Component initialization
  private void jbInit() throws Exception
  {
    cp = this.getContentPane();
    // With a null layout each component is placed only by its setBounds; one without bounds has
    // zero size and shows nothing.
    cp.setLayout(null);
    this.getContentPane().setBackground(ColorFon);
    // Tall enough for the step buttons at y=542.
    this.setSize(new Dimension(551,579));
    drawPanel1.setBounds(new Rectangle(13, 41, 551, 500));
    nextButton.setBackground(ColorBtnBackground);
    nextButton.setBounds(new Rectangle(345, 542, 100, 23));
    nextButton.setFont(new java.awt.Font("Dialog", 1, 12));
    nextButton.setForeground(ColorBtnForeground);
    nextButton.setFont(FontBtnStr);
    nextButton.setText("==>");
    nextButton.addActionListener(new cylafen_nextButton_actionAdapter(this));
    jButton1.setBackground(ColorBtnBackground);
    jButton1.setBounds(new Rectangle(105, 542, 100, 23));
    jButton1.setFont(FontBtnStr);
    jButton1.setForeground(ColorBtnForeground);
    jButton1.setText("<==");
    jButton1.addActionListener(new cylafen_jButton1_actionAdapter(this));
    refreshButton.setText("Обновить");
    refreshButton.addActionListener(new cylafen_refreshButton_actionAdapter(this));
    refreshButton.setForeground(ColorBtnForeground);
    refreshButton.setFont(FontBtn);
    refreshButton.setBounds(new Rectangle(225, 542, 100, 23));
    refreshButton.setBackground(ColorBtnBackground);

    jLabel1.setFont(FontTitle);
    jLabel1.setForeground(ColorTitle);
    jLabel1.setRequestFocusEnabled(true);
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel1.setText("Сравнение методов Ньютона и Ньютона-Рафсона");
    jLabel1.setBounds(new Rectangle(0, 0, 551, 23));

    zoomInButton.setVisible(true);
    zoomOutButton.setVisible(true);
    upButton.setVisible(true);
    downButton.setVisible(true);
    leftButton.setVisible(true);
    rightButton.setVisible(true);
    zoomInButton.setBackground(ColorBtnBackground);
    // The zoom and pan controls form a row of 20×20 squares at y = 255 on the canvas: +, −, ←, →,
    // ↑, ↓ at x = 377, 400, 423, 446, 469, 492.
    zoomInButton.setBounds(new Rectangle(377, 255, 20, 20));
    zoomInButton.setFont(FontBtn);
    zoomInButton.setForeground(ColorBtnForeground);
    zoomInButton.setMargin(new Insets(0, 0, 0, 0));
    zoomInButton.setText("+");
    zoomInButton.addActionListener(new cylafen_zoomInButton_actionAdapter(this));
    zoomOutButton.addActionListener(new cylafen_zoomOutButton_actionAdapter(this));
    zoomOutButton.setText("-");
    zoomOutButton.setMargin(new Insets(0, 0, 0, 0));
    zoomOutButton.setForeground(ColorBtnForeground);
    zoomOutButton.setFont(FontBtn);
    zoomOutButton.setBounds(new Rectangle(400, 255, 20, 20));
    zoomOutButton.setBackground(ColorBtnBackground);
    upButton.addActionListener(new cylafen_upButton_actionAdapter(this));
    upButton.setText("↑");
    upButton.setMargin(new Insets(0, 0, 0, 0));
    upButton.setForeground(ColorBtnForeground);
    upButton.setFont(FontBtn);
    upButton.setBounds(new Rectangle(469, 255, 20, 20));
    upButton.setBackground(ColorBtnBackground);
    downButton.addActionListener(new cylafen_downButton_actionAdapter(this));
    downButton.setText("↓");
    downButton.setMargin(new Insets(0, 0, 0, 0));
    downButton.setForeground(ColorBtnForeground);
    downButton.setFont(FontBtn);
    downButton.setBounds(new Rectangle(492, 255, 20, 20));
    downButton.setBackground(ColorBtnBackground);
    rightButton.addActionListener(new cylafen_rightButton_actionAdapter(this));
    rightButton.setText("→");
    rightButton.setMargin(new Insets(0, 0, 0, 0));
    rightButton.setForeground(ColorBtnForeground);
    rightButton.setFont(FontBtn);
    rightButton.setBounds(new Rectangle(446, 255, 20, 20));
    rightButton.setBackground(ColorBtnBackground);
    leftButton.addActionListener(new cylafen_leftButton_actionAdapter(this));
    leftButton.setText("←");
    leftButton.setMargin(new Insets(0, 0, 0, 0));
    leftButton.setForeground(ColorBtnForeground);
    leftButton.setFont(FontBtn);
    leftButton.setBounds(new Rectangle(423, 255, 20, 20));
    leftButton.setBackground(ColorBtnBackground);
    cp.setBackground(ColorFon);


    resultBox.setBackground(ColorFon);
    resultBox.setText("");
    // Unlabelled checkbox; jLabel7 beside it supplies the caption.
    resultBox.setBounds(new Rectangle(469, 280, 26, 23));
    resultBox.addActionListener(new cylafen_resultBox_actionAdapter(this));

    jLabel7.setBounds(new Rectangle(377, 282, 100, 16));
    jLabel7.setText("Результаты:");
    jLabel7.setForeground(ColorSubTitle);
    jLabel7.setFont(FontSubTitle);

    // Added to drawPanel1 rather than the content pane, so these coordinates are panel-relative.
    drawPanel1.add(resultBox, null);

    drawPanel1.add(jLabel7, null);
    drawPanel1.add(jLabel6, null);

    drawPanel1.add(zoomInButton, null);
    drawPanel1.add(zoomOutButton, null);
    drawPanel1.add(leftButton, null);
    drawPanel1.add(rightButton, null);
    drawPanel1.add(upButton, null);
    drawPanel1.add(downButton, null);

    cp.add(jLabel1, null);
    cp.add(nextButton, null);
    cp.add(refreshButton, null);
    cp.add(jButton1, null);
    cp.add(drawPanel1, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    // null means no parameter descriptions are offered.
    return null;
  }

  void nextButton_actionPerformed(ActionEvent e)
  {
    jLabel6.setVisible(true);
    zoomInButton.setVisible(true);
    zoomOutButton.setVisible(true);
    upButton.setVisible(true);
    downButton.setVisible(true);
    leftButton.setVisible(true);
    rightButton.setVisible(true);
    // At the last step, cc == count − 1, nothing advances and the button state is left as it is.
    if(DrawPanels.cc == DrawPanels.count - 1) return;
    // Disabled when leaving step 34, so after this press cc is 35 and only the back button
    // re-enables it.
    if(DrawPanels.cc == 34)  nextButton.setEnabled(false);
    if(DrawPanels.cc < 34) nextButton.setEnabled(true);
    DrawPanels.cc++;
    // Keeps totalPoints equal to the number of flagged steps among 1..cc: moving forward adds the
    // flag of the step entered, and moving back subtracts the flag of the step left.
    if(DrawPanels.incPoints[DrawPanels.cc]) DrawPanels.totalPoints++;
    drawPanel1.repaint();
  }

  void refreshButton_actionPerformed(ActionEvent e)
  {
    // The same reset that init performs with setFunc(0), preceded by Stringers.init; unlike
    // variantBox_actionPerformed it also hides jLabel6.
    Stringers.init();
    DrawPanels.setFunc(0);
    jLabel6.setVisible(false);
    zoomInButton.setVisible(true);
    zoomOutButton.setVisible(true);
    upButton.setVisible(true);
    downButton.setVisible(true);
    leftButton.setVisible(true);
    rightButton.setVisible(true);
    drawPanel1.repaint();
  }

  void zoomInButton_actionPerformed(ActionEvent e)
  {
    // The factor is 1.2 both ways, so zooming in and then out restores the scale: 1.0 → 1.2 → 1.0.
    DrawPanels.setScale(DrawPanels.scale*1.2);
    drawPanel1.repaint();
  }

  void zoomOutButton_actionPerformed(ActionEvent e)
  {
    DrawPanels.setScale(DrawPanels.scale/1.2);
    drawPanel1.repaint();
  }

  void upButton_actionPerformed(ActionEvent e)
  {
    // Pan steps are 20 units; up and left use negative offsets.
    DrawPanels.moveCenter(0, -20);
    drawPanel1.repaint();
  }

  void downButton_actionPerformed(ActionEvent e)
  {
    DrawPanels.moveCenter(0, 20);
    drawPanel1.repaint();
  }

  void leftButton_actionPerformed(ActionEvent e)
  {
    DrawPanels.moveCenter(-20, 0);
    drawPanel1.repaint();
  }

  void rightButton_actionPerformed(ActionEvent e)
  {
    DrawPanels.moveCenter(20, 0);
    drawPanel1.repaint();
  }

  void variantBox_actionPerformed(ActionEvent e) {
    // Performs the same reset as the refresh button without touching any labels or buttons.
    Stringers.init();
    DrawPanels.setFunc(0);
    drawPanel1.repaint();
  }

  void jButton1_actionPerformed(ActionEvent e)
  {
    // Leaving the first step (cc 1 → 0) hides jLabel6 again, matching the start state set in init.
    if(DrawPanels.cc == 1) {
      jLabel6.setVisible(false);
      zoomInButton.setVisible(true);
      zoomOutButton.setVisible(true);
      upButton.setVisible(true);
      downButton.setVisible(true);
      leftButton.setVisible(true);
      rightButton.setVisible(true);
    }
    // At cc 0 there is no step left to undo.
    if(DrawPanels.cc == 0) return;
    // The flag is read before cc drops, mirroring the forward step, which reads it after cc rises.
    if(DrawPanels.incPoints[DrawPanels.cc]) DrawPanels.totalPoints--;
    DrawPanels.cc--;
    // Any backward step re-enables next, undoing the disable made at step 34.
    nextButton.setEnabled(true);
    drawPanel1.repaint();
  }

  void resultBox_actionPerformed(ActionEvent e) {
    // Toggling changes no state here; it only asks the canvas to repaint.
    drawPanel1.repaint();
  }

}

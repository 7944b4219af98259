/*
 * Builds the applet screen with absolute positioning: a DrawPanel canvas carrying zoom and pan
 * buttons, title and task labels above it, and step and refresh buttons below. Each listener is a
 * small adapter object that calls back into the matching *_actionPerformed method here. These
 * handlers keep no state in this class; they change static state on DrawPanel and Stringer and
 * then ask drawPanel1 to repaint, so the panel draws from whatever that shared state now holds.
 * All layout and listener wiring happens once, in jbInit, called from init.
 */
package peldedor;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class AppPeldeDor extends JApplet {
  /**
   * Nothing here sets this, so it stays false and getParameter reads applet parameters rather than
   * system properties.
   */
  private boolean isStandalone = false;

  /**
   * Palette and fonts applied to the widgets in jbInit; changing one restyles every widget that
   * uses it.
   */
  Color ColorFon=new Color(247,247,255);
  Color ColorPanelFon=new Color(255,255,255);
  Color ColorPanelRamka=new Color(157,187,255);

  Color ColorBtnBackground=new Color(220,230,255);
  Color ColorBtnForeground=new Color(  0,  0, 60);
  Font  FontBtn =new Font("Dialog",Font.BOLD,12);
  Font  FontBtnStr =new Font("Dialog",Font.BOLD,14);

  Color ColorTitle   =new Color(130,  0, 80);
  Font  FontTitle    =new Font ("Dialog",Font.BOLD,16);
  Color ColorSubTitle=new Color(180,  0, 60);
  Font  FontSubTitle =new Font ("Dialog", Font.BOLD | Font.ITALIC, 12);
  Color ColorSolutionText=new Color(0, 0, 80);
  Font  FontSolutionText =new Font ("Dialog", Font.BOLD, 14);



  /**
   * Holds the content pane; it is null until jbInit runs.
   */
  Container cp;
  DrawPanel drawPanel1 = new DrawPanel();

  JButton nextButton = new JButton();
  JButton refreshButton = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JComboBox variantBox = new JComboBox();
  JLabel jLabel6 = new JLabel();
  JButton zoomInButton = new JButton();
  JButton zoomOutButton = new JButton();
  JButton upButton = new JButton();
  JButton downButton = new JButton();
  JButton rightButton = new JButton();
  JButton leftButton = new JButton();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Returns def when the applet has no parameter named key; getParameter(key) is called once for
    // the test and again for the value.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public AppPeldeDor() {
  }
  //Initialize the applet
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      // Any exception thrown while building the UI is only printed, so the applet carries on with
      // the components created so far.
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    cp = getContentPane();
    // With a null layout, each component appears only at the bounds set on it with setBounds.
    cp.setLayout(null);
    cp.setBackground(ColorFon);
    this.setSize(new Dimension(567, 579));
    drawPanel1.setBounds(13, 53, 576, 465);
    nextButton.setBackground(ColorBtnBackground);
    nextButton.setBounds(297, 531, 100, 23);
    nextButton.setFont(FontBtnStr);
    nextButton.setForeground(ColorBtnForeground);
    nextButton.setText("==>");
    nextButton.addActionListener(new AppPeldeDor_nextButton_actionAdapter(this));
    refreshButton.setText("Обновить");
    refreshButton.addActionListener(new AppPeldeDor_refreshButton_actionAdapter(this));
    refreshButton.setForeground(ColorBtnForeground);
    refreshButton.setFont(FontBtn);
    refreshButton.setBounds(177, 531, 100, 23);
    refreshButton.setBackground(ColorBtnBackground);
    jLabel1.setFont(FontTitle);
    jLabel1.setForeground(ColorTitle);
    jLabel1.setRequestFocusEnabled(true);
    jLabel1.setToolTipText("");
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel1.setText("Упражнение");
    jLabel1.setBounds(0, 5, 602, 23);
    jLabel2.setFont(FontSubTitle);
    jLabel2.setForeground(ColorSubTitle);
    jLabel2.setText("Задача:");
    jLabel2.setBounds(20, 30, 54, 23);
    jLabel5.setFont(FontSolutionText);
    jLabel5.setForeground(ColorSolutionText);
    jLabel5.setText("Найти минимум функции f(x) методом Ньютона.");
    jLabel5.setBounds(75, 30, 344, 23);
    zoomInButton.setBackground(ColorBtnBackground);
    // This button and the five after it form a row of 25-pixel-wide buttons, 29 pixels apart. They
    // are added to drawPanel1 rather than to the content pane, so their bounds are measured from
    // the panel's corner.
    zoomInButton.setBounds(369, 278, 25, 23);
    zoomInButton.setFont(FontBtn);
    zoomInButton.setForeground(ColorBtnForeground);
    zoomInButton.setMargin(new Insets(0, 0, 0, 0));
    zoomInButton.setText("+");
    zoomInButton.addActionListener(new AppPeldeDor_zoomInButton_actionAdapter(this));
    zoomOutButton.addActionListener(new AppPeldeDor_zoomOutButton_actionAdapter(this));
    zoomOutButton.setFont(FontBtn);
    zoomOutButton.setText("-");
    zoomOutButton.setMargin(new Insets(0, 0, 0, 0));
    zoomOutButton.setForeground(ColorBtnForeground);
    zoomOutButton.setBounds(398, 278, 25, 23);
    zoomOutButton.setBackground(ColorBtnBackground);
    upButton.addActionListener(new AppPeldeDor_upButton_actionAdapter(this));
    upButton.setFont(FontBtn);
    upButton.setText("▲");
    upButton.setMargin(new Insets(0, 0, 0, 0));
    upButton.setForeground(ColorBtnForeground);
    upButton.setBounds(427, 278, 25, 23);
    upButton.setBackground(ColorBtnBackground);
    downButton.addActionListener(new AppPeldeDor_downButton_actionAdapter(this));
    downButton.setFont(FontBtn);
    downButton.setText("▼");
    downButton.setMargin(new Insets(0, 0, 0, 0));
    downButton.setForeground(ColorBtnForeground);
    downButton.setBounds(456, 278, 25, 23);
    downButton.setBackground(ColorBtnBackground);
    rightButton.addActionListener(new AppPeldeDor_rightButton_actionAdapter(this));
    rightButton.setFont(FontBtn);
    rightButton.setText("►");
    rightButton.setMargin(new Insets(0, 0, 0, 0));
    rightButton.setForeground(ColorBtnForeground);
    rightButton.setBounds(485, 278, 25, 23);
    rightButton.setBackground(ColorBtnBackground);
    leftButton.addActionListener(new AppPeldeDor_leftButton_actionAdapter(this));
    leftButton.setFont(FontBtn);
    leftButton.setText("◄");
    leftButton.setMargin(new Insets(0, 0, 0, 0));
    leftButton.setForeground(ColorBtnForeground);
    leftButton.setBounds(514, 278, 25, 23);
    leftButton.setBackground(ColorBtnBackground);
    cp.setBackground(ColorFon);
    cp.add(drawPanel1, null);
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
    cp.add(variantBox, null);
    cp.add(nextButton, null);
    cp.add(refreshButton, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }
  void nextButton_actionPerformed(ActionEvent e) {
    // Advances only when DrawPanel.nextStep is not -1 and Stringer.canGo is true; otherwise the
    // click does nothing.
    if((DrawPanel.nextStep!=-1)&&(Stringer.canGo))
    {
      // step is assigned before go() runs, so go works from the new step value.
      DrawPanel.step=DrawPanel.nextStep;
      Stringer.init();
      DrawPanel.go();
      drawPanel1.repaint();
    }
  }

  void refreshButton_actionPerformed(ActionEvent e) {
    // Stringer.init runs and canGo is set to true, so nextButton can advance again after a
    // refresh.
    Stringer.init();
    Stringer.canGo=true;
    DrawPanel.nextVariant();
    // repaint only queues a paint request. This handler runs on the event thread, so the paint
    // comes after the handler returns and sees the step, k and reset() changes below.
    drawPanel1.repaint();
    DrawPanel.step=0;
    DrawPanel.k=0;
    DrawPanel.reset();
  }

  void zoomInButton_actionPerformed(ActionEvent e) {
    // Each click multiplies the scale by 1.2, for example 1 becomes 1.2 and then 1.44; zoom out
    // divides by the same factor, so in then out restores the scale up to rounding.
    DrawPanel.setScale(DrawPanel.scale*1.2);
    drawPanel1.repaint();
  }

  void zoomOutButton_actionPerformed(ActionEvent e) {
    DrawPanel.setScale(DrawPanel.scale/1.2);
    drawPanel1.repaint();
  }

  void upButton_actionPerformed(ActionEvent e) {
    // Each pan shifts the center by 20 along one axis: up and left pass -20, down and right pass
    // +20.
    DrawPanel.moveCenter(0,-20);
    drawPanel1.repaint();
  }

  void downButton_actionPerformed(ActionEvent e) {
    DrawPanel.moveCenter(0,20);
    drawPanel1.repaint();
  }

  void leftButton_actionPerformed(ActionEvent e) {
    DrawPanel.moveCenter(-20,0);
    drawPanel1.repaint();
  }

  void rightButton_actionPerformed(ActionEvent e) {
    DrawPanel.moveCenter(20,0);
    drawPanel1.repaint();
  }

  void variantBox_actionPerformed(ActionEvent e) {
    // Unlike refresh, this resets only Stringer. DrawPanel's variant, step and k stay as they are.
    Stringer.init();
    drawPanel1.repaint();
  }
}

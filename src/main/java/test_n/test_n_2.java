/*
 * Builds a Swing applet screen around a drawing panel, with step and refresh buttons, zoom and pan
 * buttons and two result checkboxes, and turns each press into changes to static state of
 * DrawPanel_test_n and Stringer_test_n. init lays out the widgets through jbInit, gives the panel
 * a back reference to the applet, waits up to five seconds for an image from the code base, hands
 * it to the panel and then calls setFunc(0). Most handlers change that shared static state first
 * and repaint afterwards. Stepping stops once nextStep becomes -1, and then the hidden result
 * checkbox is shown and ticked.
 */
package test_n;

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

public class test_n_2 extends JApplet {
  /**
   * When true, getParameter reads JVM system properties instead of applet parameters.
   */
  private boolean isStandalone = false;

  /**
   * Content pane with a null layout, so every child keeps the absolute bounds set in jbInit.
   */
  Container cp;
	Color ColorFon=new Color(247,247,255);
	Color ColorPanelFon=new Color(255,255,255);
	Color ColorPanelRamka=new Color(157,187,255);
	Color ColorBtnBackground=new Color(220,230,255);
  Color ColorBtnForeground=new Color(0,0,60);
  /**
   * The style argument is a bit mask: 0 is plain, 1 is bold and 3 is bold plus italic.
   */
  Font FontBtn=new java.awt.Font("Dialog", 1, 12);
	Font FontBtnStr=new java.awt.Font("Dialog", 1, 14);
  Font FontStr=new java.awt.Font("SansSerif", 0, 14);

	Color ColorTitle=new Color(130,0,80);
  Font FontTitle=new java.awt.Font("Dialog", 1, 16);
  Color ColorSubTitle=new Color(180,0,60);
  Font FontSubTitle=new java.awt.Font("Dialog", 3, 12);
  Color ColorTaskText=new Color(0,0,80);
  Font FontTaskText=new java.awt.Font("Dialog", 1, 14);

  /**
   * Besides drawing, this panel is the parent of the zoom, pan and result controls, so their
   * bounds are in its coordinates.
   */
  DrawPanel_test_n drawPanel1 = new DrawPanel_test_n();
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
  /**
   * Toggling this box only triggers a repaint; its state is not read in this class.
   */
  JCheckBox resultBox = new JCheckBox();
  /**
   * Hidden until the last step; its tick is copied into DrawPanel_test_n.showresult.
   */
  JCheckBox resultBox1 = new JCheckBox();
  
  //Get a parameter value
  public String getParameter(String key, String def) {
    // Applet mode calls getParameter(key) twice and falls back to def when it returns null.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public test_n_2() {
  }
  //Initialize the applet
  public void init() {
    try {
      // A layout failure is only printed, so init still sets up the image and the panel state.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
		// Static field, so one applet reference is shared by every panel instance; it is set after
		// layout and before setFunc(0).
		DrawPanel_test_n.owner=this;
		MediaTracker tr = new MediaTracker(this);
		Image img1  = getImage(getCodeBase(),"upr2.jpg");
		tr.addImage(img1, 0);
		try {
			// Waits at most 5000 ms; on timeout or interrupt the code goes on and the panel may
			// get an image that has not fully loaded.
			tr.waitForAll(5000);
		} catch (InterruptedException e) {}
		
		drawPanel1.img1=img1;
		// Runs last, once the panel already has its owner and image.
		DrawPanel_test_n.setFunc(0);
  }
  //Component initialization
  private void jbInit() throws Exception  {
    cp=getContentPane();
    cp.setLayout(null);
		getContentPane().setBackground(ColorFon);
    setSize(new Dimension(576, 579));
    drawPanel1.setBounds(new Rectangle(13, 28, 576, 480));
    nextButton.setBackground(ColorBtnBackground);
    nextButton.setBounds(new Rectangle(280, 512, 100, 23));
    nextButton.setFont(FontBtnStr);
    nextButton.setForeground(ColorBtnForeground);
    nextButton.setText("==>");
    nextButton.addActionListener(new test_n_nextButton_actionAdapter(this));
    refreshButton.setText("Обновить");
    refreshButton.addActionListener(new test_n_refreshButton_actionAdapter(this));
    refreshButton.setForeground(ColorBtnForeground);
    refreshButton.setFont(new java.awt.Font("Dialog", 1, 12));
    refreshButton.setBounds(new Rectangle(160, 512, 100, 23));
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
    jLabel6.setText("Масштаб:");
    jLabel6.setBounds(new Rectangle(373, 285, 75, 16));
    zoomInButton.setBackground(ColorBtnBackground);
    zoomInButton.setBounds(new Rectangle(374, 308, 20, 20));
    zoomInButton.setFont(FontStr);
    zoomInButton.setForeground(ColorBtnForeground);
    zoomInButton.setMargin(new Insets(0, 0, 0, 0));
    zoomInButton.setText("+");
    zoomInButton.addActionListener(new test_n_zoomInButton_actionAdapter(this));
    zoomOutButton.addActionListener(new test_n_zoomOutButton_actionAdapter(this));
    zoomOutButton.setText("-");
    zoomOutButton.setMargin(new Insets(0, 0, 0, 0));
    zoomOutButton.setForeground(ColorBtnForeground);
    zoomOutButton.setFont(FontStr);
    zoomOutButton.setBounds(new Rectangle(397, 308, 20, 20));
    zoomOutButton.setBackground(ColorBtnBackground);
    upButton.addActionListener(new test_n_upButton_actionAdapter(this));
    // The four pan buttons are labelled with the Unicode arrows up, down, right and left.
    upButton.setText("\u2191");
    upButton.setMargin(new Insets(0, 0, 0, 0));
    upButton.setForeground(ColorBtnForeground);
    upButton.setFont(FontStr);
    upButton.setBounds(new Rectangle(420, 308, 20, 20));
    upButton.setBackground(ColorBtnBackground);
    downButton.addActionListener(new test_n_downButton_actionAdapter(this));
    downButton.setText("\u2193");
    downButton.setMargin(new Insets(0, 0, 0, 0));
    downButton.setForeground(ColorBtnForeground);
    downButton.setFont(FontStr);
    downButton.setBounds(new Rectangle(443, 308, 20, 20));
    downButton.setBackground(ColorBtnBackground);
    rightButton.addActionListener(new test_n_rightButton_actionAdapter(this));
    rightButton.setText("\u2192");
    rightButton.setMargin(new Insets(0, 0, 0, 0));
    rightButton.setForeground(ColorBtnForeground);
    rightButton.setFont(FontStr);
    rightButton.setBounds(new Rectangle(466, 308, 21, 20));
    rightButton.setBackground(ColorBtnBackground);
    leftButton.addActionListener(new test_n_leftButton_actionAdapter(this));
    leftButton.setText("\u2190");
    leftButton.setMargin(new Insets(0, 0, 0, 0));
    leftButton.setForeground(ColorBtnForeground);
    leftButton.setFont(FontStr);
    leftButton.setBounds(new Rectangle(489, 308, 20, 20));
    leftButton.setBackground(ColorBtnBackground);
    cp.setBackground(ColorFon);
    jLabel7.setBounds(new Rectangle(373, 271, 105, 16));
    jLabel7.setText("Результаты:");
    jLabel7.setForeground(ColorSubTitle);
    jLabel7.setFont(FontSubTitle);
    resultBox.setBackground(ColorFon);
    resultBox.setText("");
    resultBox.setBounds(new Rectangle(460, 269, 23, 23));
    resultBox.addActionListener(new test_n_resultBox_actionAdapter(this));
    resultBox1.setBackground(ColorPanelFon);
    resultBox1.setFont(FontSubTitle);
    resultBox1.setForeground(ColorSubTitle);
    resultBox1.setText("Ваш результат");
    resultBox1.setBounds(new Rectangle(200, 430, 126, 23));
    resultBox1.setVisible(false);
    resultBox1.addActionListener(new test_n_resultBox1_actionAdapter(this));
    // These controls go into drawPanel1 rather than cp, so they sit on top of the drawing area.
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

  static {
    // Runs once when the class loads, before any component is created; if the system look and feel
    // fails, the default stays.
    try  {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch(Exception e) {
    }
  }

  void nextButton_actionPerformed(ActionEvent e) {
		// Does nothing, not even a repaint, when no further step exists or Stringer_test_n.canGo
		// is false.
		if (DrawPanel_test_n.nextStep==-1||!Stringer_test_n.canGo) return;
		// step is updated before Stringer_test_n.init and DrawPanel_test_n.go run.
		DrawPanel_test_n.step=DrawPanel_test_n.nextStep;
		Stringer_test_n.init();
		DrawPanel_test_n.go();
		repaint();
		// A nextStep of -1 after go means this was the last step, so the result box appears ticked
		// and showresult is set to match it.
		if (DrawPanel_test_n.nextStep==-1) {
			resultBox1.setVisible(true);
				resultBox1.setSelected(true);
			DrawPanel_test_n.showresult=resultBox1.isSelected();
		}
  }

  void refreshButton_actionPerformed(ActionEvent e) {
    // Reset order: reinitialise Stringer_test_n, hide and untick the result box, allow stepping
    // again, then call setFunc(5).
    Stringer_test_n.init();
		resultBox1.setVisible(false);
		resultBox1.setSelected(false);
		Stringer_test_n.canGo=true;
		DrawPanel_test_n.setFunc(5);
    repaint();
  }

  void resultBox1_actionPerformed(ActionEvent e) {
    // Only the panel is repainted, because the checkbox only affects what the panel draws.
    DrawPanel_test_n.showresult=resultBox1.isSelected();
		drawPanel1.repaint();
  }

  void zoomInButton_actionPerformed(ActionEvent e) {
    // Each press multiplies scale by 1.2, for example 1.0, then 1.2, then 1.44; one zoom out
    // divides by 1.2 and returns 1.44 to 1.2, give or take floating-point rounding.
    DrawPanel_test_n.setScale(DrawPanel_test_n.scale*1.2);
		repaint();
  }

  void zoomOutButton_actionPerformed(ActionEvent e) {
    DrawPanel_test_n.setScale(DrawPanel_test_n.scale/1.2);
		repaint();
  }

  void upButton_actionPerformed(ActionEvent e) {
    // Pan steps are 20 units: up and down pass dy of -20 and 20, left and right pass dx of -20 and
    // 20.
    DrawPanel_test_n.moveCenter(0,-20);
		repaint();
  }

  void downButton_actionPerformed(ActionEvent e) {
    DrawPanel_test_n.moveCenter(0,20);
		repaint();
  }

  void leftButton_actionPerformed(ActionEvent e) {
    DrawPanel_test_n.moveCenter(-20,0);
		repaint();
  }

  void rightButton_actionPerformed(ActionEvent e) {
    DrawPanel_test_n.moveCenter(20,0);
		repaint();
  }

  void variantBox_actionPerformed(ActionEvent e) {
    // Same as the refresh reset but without touching resultBox1 or canGo.
    Stringer_test_n.init();		
		DrawPanel_test_n.setFunc(5);
    repaint();
  }

  void resultBox_actionPerformed(ActionEvent e) {
    repaint();
  }


}

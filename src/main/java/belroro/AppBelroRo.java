/*
 * Swing applet that lays out a null-layout screen: a DrawPanel, a combo box of twelve variants,
 * step and refresh buttons, and zoom and pan buttons. Each control gets its own adapter class,
 * which forwards the event to a matching handler method here. Every handler changes static state
 * held in DrawPanel or Stringer and then repaints drawPanel1, so all views read that shared state.
 * init must run jbInit before DrawPanel.setFunc(0), so the first variant is loaded once the
 * controls exist.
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
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class AppBelroRo extends JApplet {
  /**
   * When true, getParameter reads JVM system properties instead of applet parameters; nothing
   * shown here sets it to true.
   */
  private boolean isStandalone = false;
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
    // Returns def when the applet has no parameter with this key; getParameter(key) is called once
    // for the test and again for the value.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public AppBelroRo() {
  }

  //Initialize the applet
  public void init() {
    try {
      // Builds and places every component; it must finish before setFunc so the panel exists when
      // the first variant is set.
      jbInit();
    }
    catch (Exception e) {
      // A layout failure is printed and swallowed, so init still goes on to load variant 0.
      e.printStackTrace();
    }
    // Index 0 matches the combo box's initial selection, "Вариант 1", so the box and the panel
    // agree on startup.
    DrawPanel.setFunc(0);
  }
  private void jbInit() throws Exception {
    cp = this.getContentPane();
    // With a null layout, only the explicit setBounds calls place components, so resizing the
    // applet means editing every rectangle by hand.
    cp.setLayout(null);
    this.getContentPane().setBackground(new Color(247, 247, 244));
    this.setSize(new Dimension(565, 567));
    // The panel covers y 63 to 540, below the header labels and just above the step and refresh
    // buttons at y=542.
    drawPanel1.setBounds(new Rectangle(0, 63, 615, 478));
    nextButton.setBackground(new Color(230, 230, 255));
    nextButton.setBounds(new Rectangle(150, 542, 136, 23));
    nextButton.setFont(new java.awt.Font("Dialog", 1, 12));
    nextButton.setForeground(new Color(0, 0, 60));
    nextButton.setText("Следующий шаг");
    nextButton.addActionListener(new
        AppBelroRo_nextButton_actionAdapter(this));
    refreshButton.setText("Обновить");
    refreshButton.addActionListener(new
        AppBelroRo_refreshButton_actionAdapter(this));
    refreshButton.setForeground(new Color(0, 0, 60));
    refreshButton.setFont(new java.awt.Font("Dialog", 1, 12));
    refreshButton.setBounds(new Rectangle(303, 542, 95, 23));
    refreshButton.setBackground(new Color(230, 230, 255));
    jLabel1.setFont(new java.awt.Font("Dialog", 1, 16));
    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setRequestFocusEnabled(true);
    jLabel1.setText("Упражнение");
    jLabel1.setBounds(new Rectangle(226, 0, 101, 25));
    jLabel2.setFont(new java.awt.Font("Dialog", 3, 13));
    jLabel2.setForeground(new Color(180, 0, 80));
    jLabel2.setText("Задача:");
    jLabel2.setBounds(new Rectangle(10, 20, 54, 16));
    jLabel3.setBounds(new Rectangle(10, 48, 123, 16));
    jLabel3.setText("Выбор варианта:");
    jLabel3.setForeground(new Color(180, 0, 80));
    jLabel3.setFont(new java.awt.Font("Dialog", 3, 13));
    jLabel5.setFont(new java.awt.Font("Dialog", 1, 14));
    jLabel5.setForeground(new Color(0, 0, 80));
    jLabel5.setText("Найти минимум функции f(x) методом Ньютона-Рафсона.");
    jLabel5.setBounds(new Rectangle(60, 19, 424, 20));
    // Twelve entries give indexes 0 to 11, which both the refresh handler and the selection
    // handler pass straight to DrawPanel.setFunc.
    variantBox.addItem("Вариант 1");
    variantBox.addItem("Вариант 2");
    variantBox.addItem("Вариант 3");
    variantBox.addItem("Вариант 4");
    variantBox.addItem("Вариант 5");
    variantBox.addItem("Вариант 6");
    variantBox.addItem("Вариант 7");
    variantBox.addItem("Вариант 8");
    variantBox.addItem("Вариант 9");
    variantBox.addItem("Вариант 10");
    variantBox.addItem("Вариант 11");
    variantBox.addItem("Вариант 12");
    variantBox.setBackground(new Color(255, 255, 254));
    variantBox.setFont(new java.awt.Font("Dialog", 1, 12));
    variantBox.setForeground(new Color(0, 0, 80));
    variantBox.setDebugGraphicsOptions(0);
    variantBox.setBounds(new Rectangle(133, 43, 114, 21));
    variantBox.addActionListener(new
                                 AppBelroRo_variantBox_actionAdapter(this));
    jLabel6.setFont(new java.awt.Font("Dialog", 3, 13));
    jLabel6.setForeground(new Color(180, 0, 80));
    jLabel6.setText("Масштаб:");
    // This label and the zoom and pan buttons are added to drawPanel1, not cp, so their bounds are
    // relative to the panel: y=326 lands at 389 in the applet.
    jLabel6.setBounds(new Rectangle(1, 324, 75, 16));
    zoomInButton.setBackground(new Color(230, 230, 255));
    zoomInButton.setBounds(new Rectangle(85, 326, 18, 17));
    zoomInButton.setFont(new java.awt.Font("Dialog", 1, 12));
    zoomInButton.setForeground(new Color(0, 0, 60));
    zoomInButton.setMargin(new Insets(0, 0, 0, 0));
    zoomInButton.setText("+");
    zoomInButton.addActionListener(new
                                   AppBelroRo_zoomInButton_actionAdapter(this));
    zoomOutButton.addActionListener(new
                                    AppBelroRo_zoomOutButton_actionAdapter(this));
    zoomOutButton.setText("-");
    zoomOutButton.setMargin(new Insets(0, 0, 0, 0));
    zoomOutButton.setForeground(new Color(0, 0, 60));
    zoomOutButton.setFont(new java.awt.Font("Dialog", 1, 15));
    zoomOutButton.setBounds(new Rectangle(107, 326, 18, 17));
    zoomOutButton.setBackground(new Color(230, 230, 255));
    upButton.addActionListener(new AppBelroRo_upButton_actionAdapter(this));
    upButton.setText("\u25b2");
    upButton.setMargin(new Insets(0, 0, 0, 0));
    upButton.setForeground(new Color(0, 0, 60));
    upButton.setFont(new java.awt.Font("Dialog", 1, 12));
    upButton.setBounds(new Rectangle(182, 326, 18, 17));
    upButton.setBackground(new Color(230, 230, 255));
    downButton.addActionListener(new
                                 AppBelroRo_downButton_actionAdapter(this));
    downButton.setText("\u25bc");
    downButton.setMargin(new Insets(0, 0, 0, 0));
    downButton.setForeground(new Color(0, 0, 60));
    downButton.setFont(new java.awt.Font("Dialog", 1, 12));
    downButton.setBounds(new Rectangle(202, 326, 18, 17));
    downButton.setBackground(new Color(230, 230, 255));
    rightButton.addActionListener(new
                                  AppBelroRo_rightButton_actionAdapter(this));
    rightButton.setText("\u25ba");
    rightButton.setMargin(new Insets(0, 0, 0, 0));
    rightButton.setForeground(new Color(0, 0, 60));
    rightButton.setFont(new java.awt.Font("Dialog", 1, 12));
    rightButton.setBounds(new Rectangle(161, 326, 18, 17));
    rightButton.setBackground(new Color(230, 230, 255));
    leftButton.addActionListener(new
                                 AppBelroRo_leftButton_actionAdapter(this));
    leftButton.setText("\u25c4");
    leftButton.setMargin(new Insets(0, 0, 0, 0));
    leftButton.setForeground(new Color(0, 0, 60));
    leftButton.setFont(new java.awt.Font("Dialog", 1, 12));
    leftButton.setBounds(new Rectangle(140, 326, 18, 17));
    leftButton.setBackground(new Color(230, 230, 255));
    // Replaces the background colour set earlier on the same content pane, so this later value is
    // the one shown.
    cp.setBackground(new Color(247, 247, 255));
    // The panel is added before the header labels and buttons, which sit outside its rectangle, so
    // the order does not hide any of them.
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
    cp.add(refreshButton, null);
    cp.add(nextButton, null);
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
    // The step does nothing when DrawPanel reports no next step (-1) or when Stringer.canGo is
    // false.
    if (DrawPanel.nextStep == -1 || !Stringer.canGo)
      return;
    // The scroll pane is hidden before step changes, because the test must see the step being
    // left; it is shown again only if the new step is also 9.
    if (DrawPanel.step == 9)
      DrawPanel.scrollPane.setVisible(false);
    DrawPanel.step = DrawPanel.nextStep;
    // go runs after step has been set, so it works on the new step's value.
    DrawPanel.go();
    if (DrawPanel.step == 9)
      DrawPanel.scrollPane.setVisible(true);
    drawPanel1.repaint();
  }

  void refreshButton_actionPerformed(ActionEvent e) {
    // Stringer.init runs before setFunc so the new variant starts from reset Stringer state; this
    // handler and the combo-box handler run the same steps.
    Stringer.init();
    DrawPanel.setFunc(variantBox.getSelectedIndex());
    drawPanel1.repaint();
  }

  void zoomInButton_actionPerformed(ActionEvent e) {
    // Each click multiplies the scale by 1.2: 1.0 becomes 1.2, then 1.44. One zoom out divides by
    // 1.2, so an in/out pair returns to the start, apart from floating-point rounding.
    DrawPanel.setScale(DrawPanel.scale * 1.2);
    drawPanel1.repaint();
  }

  void zoomOutButton_actionPerformed(ActionEvent e) {
    DrawPanel.setScale(DrawPanel.scale / 1.2);
    drawPanel1.repaint();
  }

  void upButton_actionPerformed(ActionEvent e) {
    // Moves the centre by 20 in y; up uses -20 and down uses +20, so an up then a down click
    // cancel out.
    DrawPanel.moveCenter(0, -20);
    drawPanel1.repaint();
  }

  void downButton_actionPerformed(ActionEvent e) {
    DrawPanel.moveCenter(0, 20);
    drawPanel1.repaint();
  }

  void leftButton_actionPerformed(ActionEvent e) {
    // Moves the centre by 20 in x; left uses -20 and right uses +20.
    DrawPanel.moveCenter( -20, 0);
    drawPanel1.repaint();
  }

  void rightButton_actionPerformed(ActionEvent e) {
    DrawPanel.moveCenter(20, 0);
    drawPanel1.repaint();

  }

  void variantBox_actionPerformed(ActionEvent e) {
    // Runs whenever the combo box fires an action, including reselecting the same entry, which
    // resets Stringer and reloads that variant.
    Stringer.init();
    DrawPanel.setFunc(variantBox.getSelectedIndex());
    drawPanel1.repaint();
  }
}

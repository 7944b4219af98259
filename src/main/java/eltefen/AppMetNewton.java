/*
 * Builds an absolutely positioned applet around a DrawPanel and wires its buttons through separate
 * adapter classes to the handlers below. "<==" (nextButton) and "==>" (jButton1) move DrawPanel.cc
 * back and forward through the precomputed records. They also adjust DrawPanel.totalPoints on
 * records that add a point, while s mirrors the position for enabling the buttons. Zoom and pan
 * call DrawPanel.setScale or moveCenter and repaint. Mouse movement over the step label sets
 * drawPanel1.fll.
 */
package eltefen;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JApplet;
import javax.swing.JButton;

/**
 * Applet for the worked example of Newton's method (t = 1): steps forward and back through the
 * records that DrawPanel precomputes, with zoom and pan limited to five clicks each way.
 */
public class AppMetNewton extends JApplet {
  /** Record counter for the step buttons: 0 disables back, DrawPanel.count - 1 disables forward. */
  public int s = 0;
  /** Zoom level and vertical and horizontal pan counters, each bounded to -5..5. */
  public int fl = 0, fl1 = 0, fl2 = 0;
  Color ColorFon = new Color(247, 247, 255);
  Color ColorBtnBackground = new Color(220, 230, 255);
  Color ColorBtnForeground = new Color(0, 0, 60);
  Font FontBtn = new Font("Dialog", Font.BOLD, 12);
  Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
  Font FontStr = new Font("SansSerif", Font.PLAIN, 14);

  DrawPanel drawPanel1 = new DrawPanel();
  JButton nextButton = new JButton();
  JButton refreshButton = new JButton();
  JButton jButton1 = new JButton();
  JButton zoomInButton = new JButton();
  JButton zoomOutButton = new JButton();
  JButton upButton = new JButton();
  JButton downButton = new JButton();
  JButton rightButton = new JButton();
  JButton leftButton = new JButton();

  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Records must exist before the first paint, which reads them.
    DrawPanel.setFunc(0);
  }

  private void jbInit() throws Exception {
    Container cp = getContentPane();
    cp.setLayout(null);
    cp.setBackground(ColorFon);
    this.setSize(new Dimension(575, 565));
    // DrawPanel draws 25 px lower than elraren's, so it sits that much lower in the applet.
    drawPanel1.setBounds(new Rectangle(13, 47, 660, 431));
    button(nextButton, "<==", FontBtnStr, new Rectangle(99, 478, 100, 23));
    // The first record is shown, so going back starts disabled.
    nextButton.setEnabled(false);
    nextButton.addActionListener(new AppElteFen_nextButton_actionAdapter(this));
    button(refreshButton, "Обновить", FontBtn, new Rectangle(219, 478, 100, 23));
    refreshButton.addActionListener(new AppElteFen_refreshButton_actionAdapter(this));
    button(jButton1, "==>", FontBtnStr, new Rectangle(339, 478, 100, 23));
    jButton1.addActionListener(new AppElteFen_jButton1_actionAdapter(this));
    // The zoom and pan buttons lie on the panel, in its "Масштаб" box.
    button(zoomInButton, "+", FontStr, new Rectangle(364, 271, 20, 20));
    zoomInButton.addActionListener(new AppElteFen_zoomInButton_actionAdapter(this));
    button(zoomOutButton, "-", FontStr, new Rectangle(387, 271, 20, 20));
    zoomOutButton.addActionListener(new AppElteFen_zoomOutButton_actionAdapter(this));
    button(upButton, "\u2191", FontStr, new Rectangle(410, 271, 20, 20));
    upButton.addActionListener(new AppElteFen_upButton_actionAdapter(this));
    button(downButton, "\u2193", FontStr, new Rectangle(433, 271, 20, 20));
    downButton.addActionListener(new AppElteFen_downButton_actionAdapter(this));
    button(rightButton, "\u2192", FontStr, new Rectangle(456, 271, 20, 20));
    rightButton.addActionListener(new AppElteFen_rightButton_actionAdapter(this));
    button(leftButton, "\u2190", FontStr, new Rectangle(479, 271, 20, 20));
    leftButton.addActionListener(new AppElteFen_leftButton_actionAdapter(this));
    // These buttons belong to the panel, so their bounds are in panel coordinates.
    drawPanel1.add(zoomInButton, null);
    drawPanel1.add(zoomOutButton, null);
    drawPanel1.add(upButton, null);
    drawPanel1.add(downButton, null);
    drawPanel1.add(rightButton, null);
    drawPanel1.add(leftButton, null);
    cp.add(refreshButton, null);
    cp.add(jButton1, null);
    cp.add(nextButton, null);
    cp.add(drawPanel1, null);
    drawPanel1.addMouseMotionListener(new MouseAdapter() {
      public void mouseMoved(MouseEvent e) {
        drawPanel1_mouseMoved(e);
      }
    });
  }

  private void button(JButton b, String text, Font font, Rectangle bounds) {
    b.setBackground(ColorBtnBackground);
    b.setForeground(ColorBtnForeground);
    b.setFont(font);
    b.setMargin(new Insets(0, 0, 0, 0));
    b.setText(text);
    b.setBounds(bounds);
  }

  /** Steps back one record, undoing the point the record added. */
  void nextButton_actionPerformed(ActionEvent e) {
    // s can reach 0 here, which disables going back.
    s--;
    if (s == 0) {
      nextButton.setEnabled(false);
    }
    jButton1.setEnabled(true);
    if (DrawPanel.cc > 0) {
      // The flag of the record being left is checked before cc drops, mirroring forward, which
      // checks the record it arrives at.
      if (DrawPanel.incPoints[DrawPanel.cc]) {
        DrawPanel.totalPoints--;
      }
      DrawPanel.cc--;
      drawPanel1.repaint();
    }
  }

  /** Back to the first record, and the view and its zoom and pan limits to their start. */
  void refreshButton_actionPerformed(ActionEvent e) {
    s = 0;
    fl = 0;
    fl1 = 0;
    fl2 = 0;
    nextButton.setEnabled(false);
    jButton1.setEnabled(true);
    zoomInButton.setEnabled(true);
    zoomOutButton.setEnabled(true);
    upButton.setEnabled(true);
    downButton.setEnabled(true);
    leftButton.setEnabled(true);
    rightButton.setEnabled(true);
    Stringer_prN.init();
    // Rebuilds the records and resets cc, totalPoints, centre and scale.
    DrawPanel.setFunc(0);
    drawPanel1.repaint();
  }

  /** Steps forward one record; the last record disables forward. */
  void jButton1_actionPerformed(ActionEvent e) {
    s++;
    nextButton.setEnabled(true);
    // Reaching the last record disables going forward.
    if (s == DrawPanel.count - 1) {
      jButton1.setEnabled(false);
    }
    if (DrawPanel.cc < DrawPanel.count - 1) {
      DrawPanel.cc++;
      if (DrawPanel.incPoints[DrawPanel.cc]) {
        DrawPanel.totalPoints++;
      }
      drawPanel1.repaint();
    }
  }

  void zoomInButton_actionPerformed(ActionEvent e) {
    fl++;
    // Five zoom-ins take the scale from 30 to about 30 × 1.2^5 ≈ 74.6.
    zoomInButton.setEnabled(fl < 5);
    zoomOutButton.setEnabled(true);
    DrawPanel.setScale(DrawPanel.scale * 1.2);
    drawPanel1.repaint();
  }

  void zoomOutButton_actionPerformed(ActionEvent e) {
    fl--;
    zoomOutButton.setEnabled(fl > -5);
    zoomInButton.setEnabled(true);
    DrawPanel.setScale(DrawPanel.scale / 1.2);
    drawPanel1.repaint();
  }

  void upButton_actionPerformed(ActionEvent e) {
    fl1++;
    upButton.setEnabled(fl1 < 5);
    downButton.setEnabled(true);
    // Each click moves the origin 20 px; five clicks allow at most 100 px each way.
    DrawPanel.moveCenter(0, -20);
    drawPanel1.repaint();
  }

  void downButton_actionPerformed(ActionEvent e) {
    fl1--;
    downButton.setEnabled(fl1 > -5);
    upButton.setEnabled(true);
    DrawPanel.moveCenter(0, 20);
    drawPanel1.repaint();
  }

  void leftButton_actionPerformed(ActionEvent e) {
    fl2++;
    leftButton.setEnabled(fl2 < 5);
    rightButton.setEnabled(true);
    DrawPanel.moveCenter(-20, 0);
    drawPanel1.repaint();
  }

  void rightButton_actionPerformed(ActionEvent e) {
    fl2--;
    rightButton.setEnabled(fl2 > -5);
    leftButton.setEnabled(true);
    DrawPanel.moveCenter(20, 0);
    drawPanel1.repaint();
  }

  /** Over the step label: the iteration number (fll 2) or the step number (fll 3) is named. */
  void drawPanel1_mouseMoved(MouseEvent e) {
    // Both rectangles are in panel coordinates. Outside them fll keeps its last value.
    if (e.getX() >= 8 && e.getX() <= 18 && e.getY() >= 319 && e.getY() <= 334) {
      drawPanel1.fll = 2;
    }
    if (e.getX() >= 21 && e.getX() <= 46 && e.getY() >= 319 && e.getY() <= 334) {
      drawPanel1.fll = 3;
    }
    drawPanel1.repaint();
  }
}

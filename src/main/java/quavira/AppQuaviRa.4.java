package quavira;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;

/**
 * This applet lets the user pick one of twelve function presets, drag a start point, and step
 * forward or back through the iterations drawn on jPanel1.
 */
public class AppQuaviRa extends JApplet
{
  public int shag = 0;
  int count = 0;
  public double xmax = 1.25;
  public double xmin = -1.25;
  public double ymin = -1.5;
  public double ymax = 1.5;
  public double mas;
  public double delta = 0.05;
  public double xmaxN = 1.25;
  public double xminN = -1.25;
  public double yminN = -1.5;
  public double ymaxN = 1.5;

  public double a = 2;
  public double b = 1;
  public double c = 1;
  public double d = 0;
  public double E = 0;
  public double f = 0;


  double[] x1 = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] x2 = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  public double Epsilo1;
  public double Epsilo2;
  public int Flag = 1000;
  public int Exit = 0;
  public int Endp = 0;
  public int Endn = 0;
  public int Endf = 0;
  public int IterF = 0;
  public int IterP = 0;
  public int IterN = 0;
  JButton jButton1 = new JButton();
  JButton jButton3 = new JButton();
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JComboBox jComboBox1 = new JComboBox();


  void jPanel1_mouseMoved(MouseEvent e)
  {
  }

  void jPanel1_mouseClicked(MouseEvent e)
  {

  }

  void jPanel1_mouseDragged(MouseEvent e)
  {
    String s1 = String.valueOf(new StringBuffer(String.valueOf(String.valueOf(""))).append(e.getX()).append(" - ").append(e.getY()));
    // The start point can be moved only while Exit is 0, that is, after a reset and before the
    // first forward step.
    if (Exit == 0)
    {
      // The End flags are cleared so the paths drawn from the new start point are not treated as
      // already finished.
      Endf = 0;
      Endp = 0;
      Endn = 0;
      // Only accept a new starting point inside the plot area
      if ((e.getX() > 5) & (e.getX() < 510) & (e.getY() > 20) & (e.getY() < 320))
      {
        // Only element 0 is written here. The start point is converted from pixels to function
        // coordinates.
        x1[0] = Xn(e.getX());
        x2[0] = Yn(e.getY());
        s1 = s1 + " ; " + Xn(e.getX()) + " - " + Yn(e.getY());
      }
      jPanel1.repaint();
    }
  }

  void jButton1_actionPerformed(ActionEvent e)
  {
    shag++;
    jButton3.setEnabled(true);
    // Setting Exit to 1 freezes the start point, so dragging is ignored until the reset handler
    // clears Exit.
    Exit = 1;
    // The step counter is capped at Flag, which is 1000 after a reset. On reaching the cap, the
    // forward button is disabled.
    if (shag > Flag)
    {
      shag = Flag;
      Exit = 1;
      jButton1.setEnabled(false);
    }
    jPanel1.repaint();
  }

  void jButton2_actionPerformed(ActionEvent e)
  {
    // The reset handler returns all step and iteration state to zero before a preset is loaded.
    // The panel therefore starts drawing again from step 0.
    Exit = 0;
    count = 0;
    Flag = 1000;
    shag = 0;
    Endp = 0;
    Endn = 0;
    Endf = 0;
    IterF = 0;
    IterP = 0;
    IterN = 0;

    jButton1.setEnabled(true);
    // Nothing can be stepped back at step 0, so the back button starts disabled.
    jButton3.setEnabled(false);
    // Load the function coefficients, view bounds and start point of the selected preset
    int jCb = jComboBox1.getSelectedIndex() + 1;
    if (jCb == 3)
    {

      a = 10;
      b = 1;
      c = 0;
      d = -15;
      f = 0;
      E = -10;
      xmax = 5.25;
      xmin = -5.25;
      ymin = -5.5;
      ymax = 15.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 5.25;
      xminN = -5.25;
      yminN = -5.5;
      ymaxN = 15.5;
      x1[0] = 0;
      x2[0] = 13;
      Epsilo1 = 0.025;
      Epsilo2 = 0.3;
    }
    if (jCb == 2)
    {
      a = 1;
      b = 3;
      c = 0;
      d = -4;
      f = 0;
      E = -3;
      xmax = 7.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      xminN = -7.25;
      yminN = -7.5;
      ymaxN = 7.5;
      x1[0] = -5.0;
      x2[0] = -2.0;
      Epsilo1 = 0.015;
      Epsilo2 = 0.35;
    }
    if (jCb == 1)
    {
      a = 1;
      b = 2;
      c = 0;
      d = -3;
      f = 0;
      E = -4;
      xmax = 8.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.7;
      mas = 2;
      delta = 0.05;
      xmaxN = 8.25;
      x1[0] = -5;
      x2[0] = 5;
      Epsilo1 = 0.01;
      Epsilo2 = 0.25;
    }
    if (jCb == 4)
    {
      a = 1;
      b = 5;
      c = 0;
      d = -5;
      f = 0;
      E = 9;
      xmax = 10.25;
      xmin = -5.25;
      ymin = -7.5;
      ymax = 5.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 10.25;
      x1[0] = 8;
      x2[0] = 2;
      Epsilo1 = 0.2;
      Epsilo2 = 0.25;
    }
    if (jCb == 5)
    {
      a = 3;
      b = 7;
      c = 0;
      d = 10;
      f = 0;
      E = -10;
      xmax = 7.25;
      xmin = -8.45;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      x1[0] = 6;
      x2[0] = 5;
      Epsilo1 = 0.07;
      Epsilo2 = 0.3;
    }
    if (jCb == 6)
    {
      a = 5;
      b = 1;
      c = 0;
      d = -10;
      f = 0;
      E = -2;
      xmax = 8.25;
      xmin = -5.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 8.25;
      x1[0] = 7;
      x2[0] = 4.5;
      Epsilo1 = 0.35;
      Epsilo2 = 0.3;
    }
    if (jCb == 7)
    {
      a = 1;
      b = 1;
      c = -1;
      d = 0;
      f = 0;
      E = 0;
      xmax = 1.25;
      xmin = -1.25;
      ymin = -1.5;
      ymax = 1.5;
      mas = 1;
      delta = 0.01;
      xmaxN = 1.25;
      xminN = -1.25;
      yminN = -1.5;
      ymaxN = 1.5;
      x1[0] = -1;
      x2[0] = 1.15;
      Epsilo1 = 0.01;
      Epsilo2 = 0.15;
    }
    if (jCb == 8)
    {
      a = 1;
      b = 3;
      c = 2;
      d = 0;
      f = 0;
      E = 2;
      xmax = 7.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      x1[0] = -5;
      x2[0] = 4;
      Epsilo1 = 0.075;
      Epsilo2 = 0.26;
    }
    if (jCb == 9)
    {
      a = 3;
      b = 1;
      c = -1;
      d = -4;
      f = 0;
      E = 2;
      xmax = 5.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 5.25;
      x1[0] = -3.5;
      x2[0] = 6;
      Epsilo1 = 0.125;
      Epsilo2 = 0.16;
    }
    if (jCb == 10)
    {
      a = 1;
      b = 3;
      c = -1;
      d = 1;
      f = 0;
      E = 6;
      xmax = 7.25;
      xmin = -10.25;
      ymin = -10.5;
      ymax = 5.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      x1[0] = -9.5;
      x2[0] = -6;
      Epsilo1 = 0.017;
      Epsilo2 = 0.2;
    }
    if (jCb == 11)
    {
      a = 1;
      b = 2;
      c = 1;
      d = 0;
      f = 0;
      E = 0;
      xmax = 1.25;
      xmin = -1.25;
      ymin = -1.5;
      ymax = 1.5;
      mas = 1;
      delta = 0.01;
      xmaxN = 1.25;
      x1[0] = 1;
      x2[0] = 1.15;
      Epsilo1 = 0.015;
      Epsilo2 = 0.15;
    }
    if (jCb == 12)
    {
      a = 5;
      b = 2;
      c = 4;
      d = -7;
      f = 0;
      E = -8;
      xmax = 7.25;
      xmin = -5.0;
      ymin = -10.5;
      ymax = 10.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      x1[0] = 5.5;
      x2[0] = -4.5;
      Epsilo1 = 0.045;
      Epsilo2 = 0.2;
    }

    jPanel1.repaint();
  }

  void jButton3_actionPerformed(ActionEvent e)
  {
    shag--;
    jButton1.setEnabled(true);
    // The step counter never goes below 0, and at 0 the back button is disabled again.
    if (shag <= 0)
    {
      shag = 0;
      jButton3.setEnabled(false);
    }


    // Both tests always run, because & does not short-circuit. When IterP equals IterN, both this
    // branch and the next one can fire, so one back-step can lower both counters.
    if (Endp != 0 & IterP >= IterN)
    {

      IterP--;
      // IterP is floored at 0, and reaching 0 clears Endp. This stops later back-steps from
      // decrementing this counter further.
      if (IterP <= 0)
      {
        IterP = 0;
        Endp = 0;
      }

    }

    if (Endn != 0 & IterP <= IterN)
    {
      IterN--;
      // IterN is floored the same way, and reaching 0 clears Endn.
      if (IterN <= 0)
      {
        IterN = 0;
        Endn = 0;
      }
    }
  }

}

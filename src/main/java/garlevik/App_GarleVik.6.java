/*
 * Drives an interactive Swing applet whose mouse and key handlers switch on the mode value br and
 * share int fields that they update before calling repaint. In mode 5, dragging updates the
 * pointer position ok/ok1 and releasing drops the matching item into one of two areas or puts it
 * back. In mode 8, the item at index change_utv is dragged with Utver.move_utv, and releasing sets
 * its Fletcher or Grad_const flag. In mode 16, the radio buttons step through the numbers held in
 * step1 and step2, while text fields filter and count typed characters.
 */
package garlevik;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class App_GarleVik extends JApplet {

  void jPnlMain_mouseReleased(MouseEvent e_) {
    // Releasing in either drop zone snaps the item to that zone's left edge; a release at (400,
    // 280), for example, gives ok=355 and ok1=260.
    if ((br == 5) && (r != 1)) {
      if (((((ok >= 20) && (ok <= 320)) ||
            ((ok >= 350) && (ok <= 650))) && (ok1 >= 100)) && (ok1 <= 290)) {
        if ((ok >= 20) && (ok <= 320)) ok = 25;
        if ((ok >= 350) && (ok <= 650)) ok = 355;
        if (ok1 >= 260) ok1 = 260;
        //голубая вилка
        if ((t2 == ok2) && (t3 == ok3)) {
          ok2 = ok; ok3 = ok1;
        }
        //индекс
        if ((t2 == ok4) && (t3 == ok5)) {
          ok4 = ok; ok5 = ok1;
        }
        //электрод
        if ((t2 == ok6) && (t3 == ok7)) {
          ok6 = ok; ok7 = ok1;
        }
        //провод
        if ((t2 == ok8) && (t3 == ok9)) {
          ok8 = ok; ok9 = ok1;
        }
      }
      else {
        //возвращение Н-пружины на место
        if ((t2 == ok2) && (t3 == ok3)) {
          ok = ok2; ok1 = ok3;
        }
        if ((t2 == ok4) && (t3 == ok5)) {
          ok = ok4; ok1 = ok5;
        }
        if ((t2 == ok6) && (t3 == ok7)) {
          ok = ok6; ok1 = ok7;
        }
        if ((t2 == ok8) && (t3 == ok9)) {
          ok = ok8; ok1 = ok9;
        }
      }
      // Clearing t1 stops later drag events from moving ok/ok1 until a new grab sets t1 to 1
      // again.
      t2 = 0; t3 = 0;
      t1 = 0;
      repaint();
    }
    if (br == 8) {
      int gaz = 0;
      int y = e_.getY();
      // A negative change_utv means no item is held, so a release with nothing picked up only
      // repaints.
      if (change_utv >= 0) {
        //Fletcher
        if ((70 < e_.getY()) && (e_.getY() < 260) && (20 < e_.getX()) && (e_.getX() < 310)) {
          Utver.move_utv(change_utv, 25, y);
          Fletcher[change_utv] = 1;
          Grad_const[change_utv] = 0;
          gaz = 1;
        }
        //Grad_const
        if ((70 < e_.getY()) && (e_.getY() < 260) && (350 < e_.getX()) && (e_.getX() < 540)) {
          Utver.move_utv(change_utv, 355, y);
          Fletcher[change_utv] = 0;
          Grad_const[change_utv] = 1;
          gaz = 1;
        }
        // dropped outside both areas: back to its place in the list
        if (gaz == 0) {
          Utver.move_utv(change_utv, 50, 270 + 24 * change_utv);
          Fletcher[change_utv] = 0;
          Grad_const[change_utv] = 0;
        }
      }
      repaint();
    }
  }

  void jPnlMain_mouseMoved(MouseEvent e_) {

  }

  /**
   * While t1 is 1, the pointer is copied into ok/ok1 and clamped: y to 10..460, x to at most 90
   * below y=290 and at most 380 above it, and always at least 5; a drag at (500, 300) gives ok=90
   * and ok1=300.
   */
  void jPnlMain_mouseDragged(MouseEvent e_) {
    if ((br == 5) && (r != 1)) {
      if (t1 == 1) {
        //координаты
        if ((e_.getY() <= 460) && (e_.getY() >= 10)) ok1 = e_.getY();
        else if (e_.getY() > 460) ok1 = 460;
        else ok1 = 10;
        if (e_.getY() > 290) {
          if (e_.getX() <= 90) ok = e_.getX();
          else ok = 90;
        }
        if (e_.getY() <= 290) {
          if (e_.getX() <= 380) ok = e_.getX();
          else ok = 380;
        }
        if (e_.getX() < 5) ok = 5;
      }
      repaint();
    }

    if (br == 8) {
      int x = e_.getX(), y = e_.getY();
      if (change_utv >= 0) {
        // The two regions use strict bounds, so a drag exactly on y=260 or outside both regions
        // leaves the item where it was.
        if ((260 < e_.getY()) && (e_.getY() < 420) && (10 < e_.getX()) && (e_.getX() < 600)) {
          Utver.move_utv(change_utv, x, y);
        }
        if ((70 < e_.getY()) && (e_.getY() < 260) && (20 < e_.getX()) && (e_.getX() < 540)) {
          Utver.move_utv(change_utv, e_.getX(), e_.getY());
        }
        repaint();
      }
    }
  }

  void jrbn1_mousePressed(MouseEvent e) {
    if (br == 16) {
      // A choice is accepted only in the phases step1==2 or step2==3; it sets t1=2 and raises the
      // flag for this button.
      if (((step1 == 2) || (step2 == 3)) && (jrbn1.isEnabled()))
      {
        t1 = 2; rad1 = 1;
      }
      jrbn1.setSelected(true);
    }
    repaint();
  }

  void jrbn2_mousePressed(MouseEvent e) {
    if (br == 16) {
      // In phase step1==2 this clears every counter and moves to step2=1, so the second test below
      // cannot also fire in the same press.
      if((step1 == 2) && (jrbn2.isEnabled())) {
        t1 = 0; step1 = 0; s = 0; Rbn_null();
        l1 = 0; l2 = 0; l3 = 0; l4 = 0; l5 = 0; l6 = 0; s1 = 0; s2 = 0; s3 = 0; s4 = 0;
        rad1 = 0; rad2 = 0; rad3 = 0;
        step2 = 1;
      }
      // In phase step2==3 this moves to step2=4 and shows the four entry fields in one row.
      if ((step2 == 3) && (jrbn2.isEnabled())) {
        t1 = 1; Rbn_null(); step2 = 4;
        rad1 = 0; rad2 = 0; rad3 = 0;
        jtfdx1.setBounds(new Rectangle(164,325,27,20));
        jtfdx2.setBounds(new Rectangle(200,325,27,20));
        jtfdx3.setBounds(new Rectangle(298,325,27,20));
        jtfdx4.setBounds(new Rectangle(335,325,27,20));
        jtfdx1.setVisible(true);
        jtfdx2.setVisible(true);
        jtfdx3.setVisible(true);
        jtfdx4.setVisible(true);
      }
      jrbn2.setSelected(true);
    }
    repaint();
  }

  void jrbn4_mousePressed(MouseEvent e) {
    if (br == 16) {
      if (((step1 == 2) || (step2 == 3)) && (jrbn4.isEnabled()))
      {
        t1 = 2; rad2 = 1;
      }
      jrbn4.setSelected(true);
    }
    repaint();
  }

  void jrbn5_mousePressed(MouseEvent e) {
    if (br == 16) {
      if (((step1 == 2) || (step2 == 3)) && (jrbn5.isEnabled()))
      {
        t1 = 2; rad3 = 1;
      }
      jrbn5.setSelected(true);
    }
    repaint();
  }

  void jCkb6_mousePressed(MouseEvent e) {

  }

  void jCkb1_mousePressed(MouseEvent e) {
    if (((br == 1) || (br == 10)) && (jCkb1.isEnabled()))
    {
      // Pressed events arrive before the box toggles, so an unselected box here is about to become
      // selected, and t1 takes the new state.
      if (jCkb1.isSelected() == false) t1 = 1;
      else t1 = 0;
      repaint();
    }
  }

  void jCkb2_mousePressed(MouseEvent e) {
    if (jCkb2.isEnabled()) {
      if (jCkb2.isSelected() == false) t2 = 1;
      else t2 = 0;
      repaint();
    }
  }

  void jCkb3_mousePressed(MouseEvent e) {
    if (jCkb3.isEnabled()) {
      if (jCkb3.isSelected() == false) t3 = 1;
      else t3 = 0;
      repaint();
    }
  }

  void jCkb4_mousePressed(MouseEvent e) {
    if (jCkb4.isEnabled()) {
      if (jCkb4.isSelected() == false) t4 = 1;
      else t4 = 0;
      repaint();
    }
  }

  void jCkb5_mousePressed(MouseEvent e) {
    if (jCkb5.isEnabled()) {
      if (jCkb5.isSelected() == false) t5 = 1;
      else t5 = 0;
      repaint();
    }
  }

  void jtfdx1_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      // Mode 6 lets through only '-', '.', the digits and backspace, because '/' is the one
      // character between '-' and '9' that is rejected.
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();
    }
    if (br == 16) {
      // Mode 16 adds one to e2 for each accepted character and subtracts one for each backspace,
      // so e2 tracks the length of the text typed; any other key is blanked and consumed.
      if ((e_.getKeyChar() >= '0') && (e_.getKeyChar() <= '9') || (e_.getKeyChar() == '.') || (e_.getKeyChar() == '-')) e2++;
      else if (e_.getKeyChar() == '\b') e2--;
      else {
        e_.setKeyChar(' ');
        e_.consume();
      }
      repaint();
    }
  }

  void jtfdx2_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();
    }
    if (br == 16) {
      if ((e_.getKeyChar() >= '0') && (e_.getKeyChar() <= '9') || (e_.getKeyChar() == '.') || (e_.getKeyChar() == '-')) e3++;
      else if (e_.getKeyChar() == '\b') e3--;
      else {
        e_.setKeyChar(' ');
        e_.consume();
      }
      repaint();
    }
  }

  void jtfdx3_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();
    }
    if (br == 16) {
      if ((e_.getKeyChar() >= '0') && (e_.getKeyChar() <= '9') || (e_.getKeyChar() == '.') || (e_.getKeyChar() == '-')) e4++;
      else if (e_.getKeyChar() == '\b') e4--;
      else {
        e_.setKeyChar(' ');
        e_.consume();
      }
      repaint();
    }
  }

  void jtfdx4_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();

    }
    if (br == 16) {
      if ((e_.getKeyChar() >= '0') && (e_.getKeyChar() <= '9') || (e_.getKeyChar() == '.') || (e_.getKeyChar() == '-')) e5++;
      else if (e_.getKeyChar() == '\b') e5--;
      else {
        e_.setKeyChar(' ');
        e_.consume();
      }
      repaint();
    }
  }

  void jtfdx5_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();
    }
  }

  /**
   * ok/ok1 hold the current drag position; ok2..ok9 hold the stored x,y pairs of the four
   * draggable items, in pairs.
   */
  int ok, ok1, ok2 = 0, ok3, ok4 = 0, ok5 = 0, ok6 = 0, ok7 = 0, ok8 = 0, ok9 = 0;
  int step1 = 1, step2;
  int t1, t2, t3, t4, t5;
  int e2, e3, e4, e5;
  int s = 0, r = 0;
  /**
   * Index of the item being dragged in mode 8, or -1 when none is held.
   */
  int change_utv = -1;
  int s1, s2, s3, s4;
  int rad1 = 0, rad2 = 0, rad3 = 0;
  int x, y;
  int br;
  int l1 = 0, l2 = 0, l3 = 0, l4 = 0, l5 = 0, l6 = 0;
  /**
   * There is one flag per item index for each of the two areas; the release handler keeps at most
   * one of the two set, so change_utv must stay below 7.
   */
  int[] Fletcher = {0, 0, 0, 0, 0, 0, 0};
  int[] Grad_const = {0, 0, 0, 0, 0, 0, 0};
  UtverCl Utver = new UtverCl();
  JCheckBox jCkb1 = new JCheckBox();
  JCheckBox jCkb2 = new JCheckBox();
  JCheckBox jCkb3 = new JCheckBox();
  JCheckBox jCkb4 = new JCheckBox();
  JCheckBox jCkb5 = new JCheckBox();
  JRadioButton jrbn1 = new JRadioButton();
  JRadioButton jrbn2 = new JRadioButton();
  JRadioButton jrbn4 = new JRadioButton();
  JRadioButton jrbn5 = new JRadioButton();
  public JTextField jtfdx1 = new JTextField();
  public JTextField jtfdx2 = new JTextField();
  public JTextField jtfdx3 = new JTextField();
  public JTextField jtfdx4 = new JTextField();
}

/*
 * Holds the state and button handlers of a stepwise applet exercise whose progress lives in
 * instance fields shared by all handlers. The Next handler moves the main counter step forward, up
 * to 20, and clears every per-step flag and widget. The New handler also clears the run-wide
 * arrays and returns step to 0 for a fresh run. The Next1 handler only moves the sub-step counter
 * step1 forward and re-arms two radio buttons. Because every handler reads and writes the same
 * fields, any new field a step uses must also be cleared in the Next and New handlers, or it leaks
 * into the next step.
 */
package garlevik;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class App_GarleVik extends JApplet {
  /**
   * step counts main steps from 0 to 20; step1 counts sub-steps within a step and is set to 1 by
   * Next, to 0 by New, and raised by Next1.
   */
  int ok, ok1, ok2 = 0, ok3, ok4 = 0, ok5 = 0, ok6 = 0, ok7 = 0, ok8 = 0, ok9 = 0, next1 = 1, step1 = 1, step = 0,
      next = 1, perehod = 0, podstep = 1, provfl = 0, provfl1 = 0, step2;
  int t1, t2, t3, t4, t5, t6, t7, t8, e2, e3, e4, e5;
  int s = 0, r = 0, fl = 0, fl1 = 0, fl2 = 0, fl3 = 0, change_utv = -1;
  int flag, flag1, flag2, flag3, s1, s2, s3, s4, pop = 0, none[] = { 0, 0, 0 }, uu1 = 0, uu2 = 0, uu4 = 0, uu3 = 0, uu5 = 0, rad1 = 0, rad2 = 0, rad3 = 0;
  int i, br, l1 = 0, l2 = 0, l3 = 0, l4 = 0, l5 = 0, l6 = 0, fl4 = 0, f = 0;
  int km_Know1 = 0, km_Under1 = 0, km_Calc1 = 0, km_App1 = 0, kolmist = 0, kolmist1 = 0;
  /**
   * mist is cleared to zeros on every Next, while the km_ arrays are only reset by New, where -1
   * rather than 0 marks a slot as empty.
   */
  int[] mist = new int[6];
  int[] km_Know = new int[6];
  int[] km_Under = new int[5];
  int[] km_Calc = new int[1];
  int[] km_App = new int[1];

  int[] Fletcher = { 0, 0, 0, 0, 0, 0, 0 };
  int[] Grad_const = { 0, 0, 0, 0, 0, 0, 0 };
  /**
   * Both three-slot arrays use -1 as their cleared value, which Next and New restore.
   */
  int[] masfl = { -1, -1, -1 }, masS = { -1, -1, -1 };
  UtverCl Utver = new UtverCl();
  JButton jbtnNext = new JButton();
  JButton jbtnProv = new JButton();
  JCheckBox jCkb1 = new JCheckBox();
  JRadioButton jrbn1 = new JRadioButton();
  JRadioButton jrbn2 = new JRadioButton();
  JRadioButton jrbn3 = new JRadioButton();
  JRadioButton jrbn4 = new JRadioButton();
  JRadioButton jrbn5 = new JRadioButton();
  JRadioButton jrbn6 = new JRadioButton();
  JRadioButton jrbn7 = new JRadioButton();
  JRadioButton jrbn8 = new JRadioButton();
  JRadioButton jrbn9 = new JRadioButton();
  JRadioButton jrbn10 = new JRadioButton();
  JRadioButton jrbn11 = new JRadioButton();
  JRadioButton jrbn12 = new JRadioButton();
  JRadioButton jrbn13 = new JRadioButton();

  /**
   * Advances to the next main step and restores the per-step state the handlers share, then asks
   * for a repaint.
   */
  void jbtnNext_actionPerformed(ActionEvent e) {

    // The counter stops at 20: pressing at step 19 gives 20 and disables Next, and a later call
    // leaves step at 20.
    if (step < 20)
      step++;
    if (step == 20)
      jbtnNext.setEnabled(false);
    // With step capped at 20 just above, this guard only skips the reset when step is above 20.
    if (step < 21) {
      flag = 0;
      step1 = 1;
      t1 = 0;
      t2 = 0;
      t3 = 0;
      t4 = 0;
      t5 = 0;
      t6 = 0;
      t7 = 0;
      t8 = 0;
      r = 0;
      ok = 0;
      ok1 = 0;
      ok2 = 0;
      ok3 = 0;
      ok4 = 0;
      ok5 = 0;
      ok6 = 0;
      ok7 = 0;
      ok8 = 0;
      ok9 = 0;
      s = 0;
      step2 = 0;
      l1 = 0;
      l2 = 0;
      l3 = 0;
      l4 = 0;
      l5 = 0;
      l6 = 0;
      fl = 0;
      fl1 = 0;
      fl2 = 0;
      fl3 = 0;
      fl4 = 0;
      f = 0;
      uu3 = 0;
      e2 = 0;
      e3 = 0;
      e4 = 0;
      e5 = 0;
      pop = 0;
      s1 = 0;
      s2 = 0;
      s3 = 0;
      s4 = 0;
      s = 0;
      uu1 = 0;
      uu2 = 0;
      uu5 = 0;
      rad1 = 0;
      rad2 = 0;
      rad3 = 0;
      flag1 = 0;
      flag2 = 0;
      flag3 = 0;
      step2 = 0;
      uu4 = 0;
      flag1 = 0;
      flag2 = 0;
      flag3 = 0;
      s1 = 0;
      s2 = 0;
      s3 = 0;
      s4 = 0;
      next = 1;
      next1 = 1;
      for (i = 0; i < 6; i++)
        mist[i] = 0;

      step1 = 1;
      t1 = 0;
      t2 = 0;
      t3 = 0;
      t4 = 0;
      t5 = 0;
      t6 = 0;
      t7 = 0;
      t8 = 0;
      r = 0;
      ok = 0;
      ok1 = 0;
      ok2 = 0;
      ok3 = 0;
      ok4 = 0;
      ok5 = 0;
      ok6 = 0;
      ok7 = 0;
      ok8 = 0;
      ok9 = 0;
      s = 0;
      l1 = 0;
      l2 = 0;
      l3 = 0;
      l4 = 0;
      l5 = 0;
      l6 = 0;
      fl = 0;
      fl1 = 0;
      fl2 = 0;
      fl3 = 0;
      fl4 = 0;
      f = 0;
      // podstep, provfl and provfl1 are cleared only here and in New, not by Next1, so they span
      // all sub-steps of a step.
      podstep = 1;
      provfl = 0;
      provfl1 = 0;

      Rbn_null();

      // The check button is hidden but re-enabled, so a step that disabled it starts usable once
      // it is shown again.
      jbtnProv.setVisible(false);
      jbtnProv.setEnabled(true);
      Chkb_null();
      // Moves jrbn1 and jrbn2 back to fixed bounds, undoing any repositioning made during the
      // previous step.
      jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
      jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
      // jrbn3, jrbn9 and jrbn13 are left selected as defaults before all thirteen buttons are
      // hidden.
      jrbn3.setSelected(true);
      jrbn9.setSelected(true);
      jrbn13.setSelected(true);

      jrbn1.setVisible(false);
      jrbn2.setVisible(false);
      jrbn3.setVisible(false);
      jrbn4.setVisible(false);
      jrbn5.setVisible(false);
      jrbn6.setVisible(false);
      jrbn7.setVisible(false);
      jrbn8.setVisible(false);
      jrbn9.setVisible(false);
      jrbn10.setVisible(false);
      jrbn11.setVisible(false);
      jrbn12.setVisible(false);
      jrbn13.setVisible(false);

      // Re-enables and recolours the six buttons that a step may have disabled or marked, using
      // Templates.ColorRadio.
      jrbn1.setEnabled(true);
      jrbn4.setEnabled(true);
      jrbn6.setEnabled(true);
      jrbn8.setEnabled(true);
      jrbn10.setEnabled(true);
      jrbn12.setEnabled(true);
      jrbn1.setForeground(Templates.ColorRadio);
      jrbn4.setForeground(Templates.ColorRadio);
      jrbn6.setForeground(Templates.ColorRadio);
      jrbn8.setForeground(Templates.ColorRadio);
      jrbn10.setForeground(Templates.ColorRadio);
      jrbn12.setForeground(Templates.ColorRadio);

      jCkb1.setBounds(new Rectangle(40, 107, 17, 17));

      Txt_null();

      jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));

      Graph_func.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);
      Name_met.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);

      Otvet.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);

      masfl[1] = -1;
      masfl[0] = -1;
      masfl[2] = -1;
      masS[1] = -1;
      masS[0] = -1;
      masS[2] = -1;
      perehod = 0;

    }

    // Runs outside the step guard, so none is cleared on every press.
    for (int i = 0; i < 3; i++)
      none[i] = 0;
    // This override must come after the reset above, which sets ok to 0. When br is 9, 10 or 11
    // the step starts with ok at -1.
    if (br == 9 || br == 10 || br == 11)
      ok = -1;
    // Only when br is 8 does Next re-initialise Utver and zero Fletcher and Grad_const. New does
    // this on every call.
    if (br == 8) {
      Utver.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red);
      for (int i = 0; i < 7; i++) {
        Fletcher[i] = 0;
        Grad_const[i] = 0;
      }
      change_utv = -1;
    }
    repaint();
  }

  /**
   * Starts a fresh run: it clears everything Next clears, plus the km_ arrays, the mistake
   * counters, and step itself.
   */
  void jbtnNew_actionPerformed(ActionEvent e) {

    repaint();
    flag = 0;
    flag1 = 0;
    flag2 = 0;
    flag3 = 0;
    s1 = 0;
    s2 = 0;
    s3 = 0;
    s4 = 0;
    // The km_ slots are set to -1, unlike the counters beside them, which go to 0.
    for (i = 0; i < 6; i++)
      km_Know[i] = -1;
    for (i = 0; i < 5; i++)
      km_Under[i] = -1;
    for (i = 0; i < 6; i++)
      mist[i] = 0;
    km_App[0] = -1;
    km_Calc[0] = -1;
    km_Know1 = 0;
    km_Under1 = 0;
    km_Calc1 = 0;
    km_App1 = 0;
    kolmist = 0;
    kolmist1 = 0;
    for (int i = 0; i < 3; i++)
      none[i] = 0;
    next1 = 1;
    next = 1;
    s = 0;
    r = 0;
    // step goes back to 0, so the first Next press gives step 1. step1 is set to 0 here, while
    // Next sets it to 1.
    step = 0;
    step1 = 0;
    fl = 0;
    fl1 = 0;
    fl2 = 0;
    fl3 = 0;
    fl4 = 0;
    ok = 0;
    ok1 = 0;
    ok2 = 0;
    ok3 = 0;
    ok4 = 0;
    ok5 = 0;
    ok6 = 0;
    ok7 = 0;
    ok8 = 0;
    ok9 = 0;
    f = 0;
    podstep = 1;
    provfl = 0;
    provfl1 = 0;

    jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
    jCkb1.setBounds(new Rectangle(40, 107, 17, 17));

    jbtnProv.setEnabled(true);
    // Re-enables Next, which Next disables on reaching step 20.
    jbtnNext.setEnabled(true);
    jbtnProv.setVisible(false);
    Chkb_null();

    Rbn_null();

    jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
    jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
    jrbn3.setSelected(true);
    jrbn9.setSelected(true);
    jrbn13.setSelected(true);

    jrbn1.setVisible(false);
    jrbn2.setVisible(false);
    jrbn3.setVisible(false);
    jrbn4.setVisible(false);
    jrbn5.setVisible(false);
    jrbn6.setVisible(false);
    jrbn7.setVisible(false);
    jrbn8.setVisible(false);
    jrbn9.setVisible(false);
    jrbn10.setVisible(false);
    jrbn11.setVisible(false);
    jrbn12.setVisible(false);
    jrbn13.setVisible(false);

    jrbn1.setEnabled(true);
    jrbn4.setEnabled(true);
    jrbn6.setEnabled(true);
    jrbn8.setEnabled(true);
    jrbn10.setEnabled(true);
    jrbn12.setEnabled(true);
    jrbn1.setForeground(Templates.ColorRadio);
    jrbn4.setForeground(Templates.ColorRadio);
    jrbn6.setForeground(Templates.ColorRadio);
    jrbn8.setForeground(Templates.ColorRadio);
    jrbn10.setForeground(Templates.ColorRadio);
    jrbn12.setForeground(Templates.ColorRadio);

    Txt_null();

    Utver.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red);
    Graph_func.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);
    Name_met.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);

    Otvet.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);

    perehod = 0;

    masfl[1] = -1;
    masfl[0] = -1;
    masfl[2] = -1;
    masS[1] = -1;
    masS[0] = -1;
    masS[2] = -1;

    // As in Next, this must follow the ok = 0 above, so a br of 9, 10 or 11 overrides it to -1.
    if (br == 9 || br == 10 || br == 11)
      ok = -1;
    t1 = 0;
    t2 = 0;
    t3 = 0;
    t4 = 0;
    t5 = 0;
    t6 = 0;
    t7 = 0;
    t8 = 0;
    l1 = 0;
    l2 = 0;
    l3 = 0;
    l4 = 0;
    l5 = 0;
    l6 = 0;
    e2 = 0;
    e3 = 0;
    e4 = 0;
    e5 = 0;
    pop = 0;
    for (int i = 0; i < 7; i++) {
      Fletcher[i] = 0;
      Grad_const[i] = 0;
    }
    // change_utv gets the same -1 value as in Next's br 8 branch.
    change_utv = -1;
  }

  /**
   * Moves to the next sub-step within the current main step without clearing the step's other
   * flags.
   */
  void jbtnNext1_actionPerformed(ActionEvent e) {

    repaint();
    // Re-enables jrbn1 and jrbn2 and clears their selection, leaving jrbn3 selected as the
    // default, as Next and New do.
    jrbn1.setEnabled(true);
    jrbn2.setEnabled(true);
    jrbn1.setSelected(false);
    jrbn2.setSelected(false);
    jrbn3.setSelected(true);

    next1 = 1;
    // Next sets step1 to 1, so the first Next1 press within a step gives 2.
    step1++;
  }
}

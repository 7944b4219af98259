package jalrezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Applet that walks through numbered steps (step, at most 12) and sub-steps (step1). It keeps
 * per-step answer state in the int fields and component states, and keeps accumulated results in
 * the km_ arrays and counters.
 */
public class App_JalreZo extends JApplet {
  public int step=0;
  public int next=1;
  public int next1=1;
  public int step1=1;
  public int t1,t2,t3,t4,t5,t6,t7,t8,t9;
  public int s=0, r=0;
  public int ok=0;
  public int ok1=0;
  public int ok2=0;
  public int ok3=0;
  public int i;
  public int ok4=0;
  public int ok5=0;
  public int ok6=0;
  int ok7=0;
  int ok8=0;
  int ok9=0;
  int l1=0;
  int l2=0;
  int l3=0;
  int l4=0;
  int l5=0;
  int l6=0;
  int t=0;
  int p=0;
  int fl=0;

  int y=0;
  int fl1=0;
  int fl2=0;
  int fl3=0;
  int fl4=0;
  int f=0;

  int km_Know1=0;
  int km_Under1=0;
  int km_Calc1=0;
  int km_App1=0;
  int kolmist=0;
  int kolmist1=0;

  int[] mist=new int[6];
  int[] km_Know=new int[5];
  int[] km_Under=new int[5];
  int[] km_Calc=new int[10];
  int[] km_App=new int[3];

 JButton jbtnNext=new JButton();

 JButton jbtnNext1=new JButton();

 JButton jbtnProv=new JButton();

 JCheckBox jCkb1=new JCheckBox();
 JCheckBox jCkb2=new JCheckBox();
 JCheckBox jCkb3=new JCheckBox();
 JCheckBox jCkb4=new JCheckBox();
 JCheckBox jCkb5=new JCheckBox();
 JCheckBox jCkb6=new JCheckBox();


JRadioButton jrbn1=new JRadioButton();
JRadioButton jrbn2=new JRadioButton();
JRadioButton jrbn3=new JRadioButton();
JRadioButton jrbn4=new JRadioButton();
JRadioButton jrbn5=new JRadioButton();
JRadioButton jrbn6=new JRadioButton();
JRadioButton jrbn7=new JRadioButton();
JRadioButton jrbn8=new JRadioButton();
JRadioButton jrbn9=new JRadioButton();
JRadioButton jrbn10=new JRadioButton();
JRadioButton jrbn11=new JRadioButton();
JRadioButton jrbn12=new JRadioButton();
JRadioButton jrbn13=new JRadioButton();


  JTextField jtfdx1=new JTextField();
  JTextField jtfdx2=new JTextField();
  JTextField jtfdx3=new JTextField();
  JTextField jtfdx4=new JTextField();
  JTextField jtfdx5=new JTextField();
  JTextField jtfdx6=new JTextField();
  JTextField jtfdx7=new JTextField();
  JTextField jtfdx8=new JTextField();
  JTextField jtfdx9=new JTextField();
  JTextField jtfdx10=new JTextField();
  JTextField jtfdx11=new JTextField();
  Font f1 = new Font("Dialog", Font.BOLD, 14);
  Color clr_rbn = new Color(0, 0, 145);

  void jbtnNext_actionPerformed(ActionEvent e) {
    //Переход к следующему шагу (не дальше 12-го)
    if (step < 12) {
      // The step is capped at 12, so once on step 12 further presses leave it there. The block
      // below is skipped, and only jCkb6 is selected again.
      step++;
    }
    // This is reached for steps 1 to 11. The component reset below runs every time a step is
    // entered, so each step starts with every radio button, checkbox and text field hidden,
    // unselected, enabled and empty.
    if (step < 12) {//Первоначальная инициализация
      next = 1;
      // Only the per-step error array is cleared when moving to a new step. The km_ arrays and the
      // kolmist counters carry over between steps, and only jbtnNew_actionPerformed clears them.
      for (i = 0; i < 6; i++) mist[i] = 0;

      // Sub-steps start at 1 here. jbtnNew_actionPerformed sets step1 to 0 instead, so the two
      // entry paths differ by one sub-step.
      step1 = 1; t1 = 0; t2 = 0; t3 = 0; t4 = 0; t5 = 0; t6 = 0; t7 = 0; t8 = 0; t9 = 0; s = 0; r = 0; ok = 0; ok1 = 0; ok2 = 0; ok3 = 0; ok4 = 0; l1 = 0; l2 = 0; l3 = 0; l4 = 0; l5 = 0; l6 = 0; ok5 = 0; ok6 = 0; ok7 = 0; ok8 = 0; ok9 = 0; s = 0; t = 0; p = 0; fl = 0; y = 0; fl1 = 0; fl2 = 0; fl3 = 0; fl4 = 0; f = 0;
      // Next stays disabled after each advance. jbtnNew_actionPerformed turns it back on.
      jbtnNext.setEnabled(false);
      jbtnNext1.setVisible(false);

      jtfdx1.setFont(f1);
      jtfdx2.setFont(f1);
      jtfdx3.setFont(f1);
      jtfdx4.setFont(f1);
      jtfdx5.setFont(f1);
      jtfdx6.setFont(f1);
      jrbn1.setVisible(false);
      jrbn1.setSelected(false);
      jrbn1.setEnabled(true);
      jrbn1.setForeground(clr_rbn);
      jrbn2.setVisible(false);
      jrbn2.setSelected(false);
      jrbn2.setEnabled(true);
      jrbn2.setForeground(clr_rbn);
      jrbn4.setVisible(false);
      jrbn4.setSelected(false);
      jrbn4.setEnabled(true);
      jrbn4.setForeground(clr_rbn);
      jrbn5.setVisible(false);
      jrbn5.setSelected(false);
      jrbn5.setEnabled(true);
      jrbn5.setForeground(clr_rbn);


      jrbn4.setText("");
      jrbn5.setText("");
      jrbn1.setText("Да");
      jrbn2.setText("Нет");
      // jrbn1 and jrbn2 were just deselected. jrbn3 is selected and then hidden, as are jrbn9 and
      // jrbn13.
      jrbn3.setSelected(true);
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
      // Order matters here. This overrides the clr_rbn foreground set just above for jrbn1 and
      // jrbn4, so these buttons end up in Templates.ColorRadio.
      jrbn1.setForeground(Templates.ColorRadio);
      jrbn4.setForeground(Templates.ColorRadio);
      jrbn6.setForeground(Templates.ColorRadio);
      jrbn8.setForeground(Templates.ColorRadio);
      jrbn10.setForeground(Templates.ColorRadio);
      jrbn12.setForeground(Templates.ColorRadio);
      jbtnProv.setVisible(false);
      jbtnProv.setEnabled(true);
      jCkb1.setVisible(false);
      jCkb1.setSelected(false);
      jCkb1.setEnabled(true);
      jCkb2.setVisible(false);
      jCkb2.setSelected(false);
      jCkb2.setEnabled(true);
      jCkb3.setVisible(false);
      jCkb3.setSelected(false);
      jCkb3.setEnabled(true);
      jCkb4.setVisible(false);
      jCkb4.setSelected(false);
      jCkb4.setEnabled(true);
      jCkb5.setVisible(false);
      jCkb5.setSelected(false);
      jCkb5.setEnabled(true);

      // The Да/Нет pair and jCkb1 are moved back to fixed positions, since a step may have placed
      // them elsewhere.
      jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
      jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
      jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
      jtfdx1.setVisible(false);
      jtfdx1.setEnabled(true);
      jtfdx1.setText("");
      jtfdx2.setVisible(false);
      jtfdx2.setEnabled(true);
      jtfdx2.setText("");
      jtfdx3.setVisible(false);
      jtfdx3.setEnabled(true);
      jtfdx3.setText("");
      jtfdx4.setVisible(false);
      jtfdx4.setEnabled(true);
      jtfdx4.setText("");
      jtfdx5.setVisible(false);
      jtfdx5.setEnabled(true);
      jtfdx5.setText("");
      jtfdx6.setVisible(false);
      jtfdx6.setEnabled(true);
      jtfdx6.setText("");
      jtfdx7.setVisible(false);
      jtfdx7.setEnabled(true);
      jtfdx7.setText("");
      jtfdx8.setVisible(false);
      jtfdx8.setEnabled(true);
      jtfdx8.setText("");
      jtfdx9.setVisible(false);
      jtfdx9.setEnabled(true);
      jtfdx9.setText("");
      jtfdx10.setVisible(false);
      jtfdx10.setEnabled(true);
      jtfdx10.setText("");
      jtfdx11.setVisible(false);
      jtfdx11.setEnabled(true);
      jtfdx11.setText("");
      // Same bounds as in jbtnNew_actionPerformed. Keep the two lists in step, or a field will sit
      // in a different place depending on how the step was reached.
      jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
      jtfdx1.setBounds(new Rectangle(130, 260, 27, 20));
      jtfdx2.setBounds(new Rectangle(170, 260, 27, 20));
      jtfdx3.setBounds(new Rectangle(267, 260, 27, 20));
      jtfdx4.setBounds(new Rectangle(307, 260, 27, 20));
      jtfdx5.setBounds(new Rectangle(290, 260, 27, 20));
      jtfdx6.setBounds(new Rectangle(360, 260, 27, 20));
      jtfdx7.setBounds(new Rectangle(190, 285, 27, 20));
      jtfdx8.setBounds(new Rectangle(247, 285, 27, 20));
      jtfdx9.setBounds(new Rectangle(410, 310, 27, 20));
      jtfdx1.setFont(f1); jtfdx2.setFont(f1); jtfdx3.setFont(f1); jtfdx4.setFont(f1); jtfdx5.setFont(f1);jtfdx6.setFont(f1);

    }
    // jCkb6 is only ever cleared and hidden by jbtnNew_actionPerformed, so on step 12 it stays
    // selected until a restart.
    if (step==12) jCkb6.setSelected(true);
    repaint();
  }

  void jbtnNext1_actionPerformed(ActionEvent e) {
    //Переход к следующему подшагу
    repaint();
    // Re-enable and clear the Да/Нет pair for the next sub-step. jrbn3 takes the selection so that
    // neither answer appears chosen.
    jrbn1.setEnabled(true);
    jrbn2.setEnabled(true);
    jrbn1.setSelected(false);
    jrbn2.setSelected(false);
    jrbn3.setSelected(true);
    next1=1;
    // Advances only the sub-step. Step-level state and the error counts are kept.
    step1++;
    // Disabled until the new sub-step is answered, which prevents skipping several sub-steps at
    // once.
    jbtnNext1.setEnabled(false);
  }

  /**
   * Full restart: clears accumulated results as well as everything jbtnNext_actionPerformed clears
   * per step.
   */
  void jbtnNew_actionPerformed(ActionEvent e) {
    //Сброс всех результатов и начало заново
    repaint();
    // -1 marks a result slot that has not been filled yet, so 0 stays usable as a real value. The
    // array lengths are 5, 5, 3 and 10. mist uses 0 because it holds counts.
    for (i = 0; i < 5; i++) km_Know[i] = -1;
    for (i = 0; i < 5; i++) km_Under[i] = -1;
    for (i = 0; i < 6; i++) mist[i] = 0;
    for (i = 0; i < 3; i++) km_App[i] = -1;
    for (i = 0; i < 10; i++) km_Calc[i] = -1;
    km_Know1 = 0; km_Under1 = 0; km_Calc1 = 0; km_App1 = 0; kolmist = 0; kolmist1 = 0;


    // step is set to 0 so the next Next press moves to step 1 and runs the per-step reset there.
    step = 0; f = 0; step1 = 0; next1 = 1; ok3 = 0; y = 0; next = 1; s = 0; r = 0; ok = 0; ok1 = 0; ok2 = 0; ok3 = 0; ok4 = 0; ok5 = 0; ok6 = 0; ok7 = 0; ok8 = 0; ok9 = 0; p = 0; fl = 0; fl1 = 0; fl2 = 0; fl3 = 0; fl4 = 0;
    jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
    jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
    jbtnProv.setEnabled(true);
    // The only place Next is enabled again after jbtnNext_actionPerformed disables it.
    jbtnNext.setEnabled(true);
    jrbn1.setSelected(false);
    jrbn2.setSelected(false);
    jbtnProv.setVisible(false);
    jbtnNext1.setVisible(false);
    jrbn1.setVisible(false);
    jrbn1.setForeground(clr_rbn);
    jrbn2.setVisible(false);
    jrbn2.setForeground(clr_rbn);
    jrbn3.setSelected(true);
    jrbn1.setEnabled(true);
    jrbn2.setEnabled(true);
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
    jCkb1.setVisible(false);
    jCkb1.setSelected(false);
    jCkb1.setEnabled(true);
    jCkb2.setVisible(false);
    jCkb2.setSelected(false);
    jCkb2.setEnabled(true);
    jCkb3.setVisible(false);
    jCkb3.setSelected(false);
    jCkb3.setEnabled(true);
    jCkb4.setVisible(false);
    jCkb4.setSelected(false);
    jCkb4.setEnabled(true);
    jCkb5.setVisible(false);
    jCkb5.setSelected(false);
    jCkb5.setEnabled(true);
    // jCkb6 is cleared here, unlike in the per-step reset, which leaves it as set on step 12.
    jCkb6.setVisible(false);
    jCkb6.setSelected(false);
    jCkb6.setEnabled(true);

    jrbn4.setText("");
    jrbn5.setText("");
    jrbn1.setText("Да");
    jrbn2.setText("Нет");

    jrbn4.setVisible(false);
    jrbn4.setSelected(false);
    jrbn4.setEnabled(true);
    jrbn4.setForeground(clr_rbn);

    jrbn5.setVisible(false);
    jrbn5.setSelected(false);
    jrbn5.setEnabled(true);
    jrbn5.setForeground(clr_rbn);
    jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
    jrbn2.setBounds(new Rectangle(340, 437, 50, 18));

    jtfdx1.setVisible(false);
    jtfdx1.setEnabled(true);
    jtfdx1.setText("");
    jtfdx2.setVisible(false);
    jtfdx2.setEnabled(true);
    jtfdx2.setText("");
    jtfdx3.setVisible(false);
    jtfdx3.setEnabled(true);
    jtfdx3.setText("");
    jtfdx4.setVisible(false);
    jtfdx4.setEnabled(true);
    jtfdx4.setText("");
    jtfdx5.setVisible(false);
    jtfdx5.setEnabled(true);
    jtfdx5.setText("");
    jtfdx6.setVisible(false);
    jtfdx6.setEnabled(true);
    jtfdx6.setText("");
    jtfdx7.setVisible(false);
    jtfdx7.setEnabled(true);
    jtfdx7.setText("");
    jtfdx8.setVisible(false);
    jtfdx8.setEnabled(true);
    jtfdx8.setText("");
    jtfdx9.setVisible(false);
    jtfdx9.setEnabled(true);
    jtfdx9.setText("");
    jtfdx10.setVisible(false);
    jtfdx10.setEnabled(true);
    jtfdx10.setText("");
    jtfdx11.setVisible(false);
    jtfdx11.setEnabled(true);
    jtfdx11.setText("");
    jtfdx1.setBounds(new Rectangle(130, 260, 27, 20));
    jtfdx2.setBounds(new Rectangle(170, 260, 27, 20));
    jtfdx3.setBounds(new Rectangle(267, 260, 27, 20));
    jtfdx4.setBounds(new Rectangle(307, 260, 27, 20));
    jtfdx5.setBounds(new Rectangle(290, 260, 27, 20));
    jtfdx6.setBounds(new Rectangle(360, 260, 27, 20));
    jtfdx7.setBounds(new Rectangle(190, 285, 27, 20));
    jtfdx8.setBounds(new Rectangle(247, 285, 27, 20));
    jtfdx9.setBounds(new Rectangle(410, 310, 27, 20));
    jtfdx1.setFont(f1); jtfdx2.setFont(f1); jtfdx3.setFont(f1); jtfdx4.setFont(f1); jtfdx5.setFont(f1);jtfdx6.setFont(f1);
    // The t fields are cleared here at the end, rather than with the other counters. They must
    // still be reset before the next step begins.
    t1 = 0; t2 = 0; t3 = 0; t4 = 0; t5 = 0; t6 = 0; t7 = 0; t8 = 0; t9 = 0;

    l1 = 0; l2 = 0; l3 = 0; l4 = 0; l5 = 0; l6 = 0; t = 0;
  }

}

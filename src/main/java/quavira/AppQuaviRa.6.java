package quavira;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;

public class AppQuaviRa extends JApplet {
    public int shag = 0;
    public int language = 0;
    int count = 0;
    int ds = 11;
    double[] x1 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0 };
    double[] x2 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0 };
    public int Flag = 1000;
    public int Fp = 0, Fn = 0, Ff = 0;
    public int Endp = 0, Endn = 0, Endf = 0;
    public int IterF = 0, IterP = 0, IterN = 0;

    JButton jButton1 = new JButton();
    JButton jButton3 = new JButton();
    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    JComboBox jComboBox2 = new JComboBox();

    public void Reshenie(Graphics g) {
	int SM = -383;

        g.setColor(new Color(197,197,197));
	    g.fillRect(25,400+SM, 490, 305+count*10);

	g.setColor(new Color(247,247,255));
	g.fillRect(5,385+SM,490, 300+count*10);

	g.setColor(new Color(0,0,145));
	g.drawRect(5,385+SM,490,  300+count*10);

	g.setColor(new Color(180,0,80));
	Stringer.fonts[0] = new Font("SansSerif",Font.BOLD | Font.ITALIC,ds+1);

        if (language == 0) Stringer.drawString("Result",230,400+SM);
        else Stringer.drawString("Результат",215,400+SM);
	g.setColor(new Color(255,255,255));
	g.fillRect(20,45,225, 250+count*10);
	g.fillRect(255,45,225, 250+count*10);

	g.setColor(new Color(0,0,145));
	g.drawRect(20,45,225, 250+count*10);
	g.drawRect(255,45,225, 250+count*10);

	Stringer.fonts[0] = new Font("SansSerif",Font.BOLD,ds);
	g.setColor(new Color(85,53,158));
            if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1) {
                if (language == 0) Stringer.drawString("Method with a constant step:",30,40);
                else Stringer.drawString("Метод с постоянным шагом:",30,40);
                }
            if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2) {
                if (language == 0) Stringer.drawString("Steepest descent method:",270,40);
                else Stringer.drawString("Метод наискорейшего спуска:",260,40);
                }
        if (jComboBox2.getSelectedIndex() == 1) {
            if (language == 0) Stringer.drawString("Method of Fletcher-Reeves:",265,40);
            else Stringer.drawString("Метод Флетчера-Ривса:",280,40);
        }
        if (jComboBox2.getSelectedIndex() == 2) {
            if (language == 0) Stringer.drawString("Method of Fletcher-Reeves:",35,40);
            else Stringer.drawString("Метод Флетчера-Ривса:",45,40);
        }
	Stringer.fonts[0] = new Font("SansSerif",Font.BOLD,ds-2);
	Stringer.fonts[1] = new Font("SansSerif",Font.BOLD,ds-4);
	Stringer.fonts[2] = new Font("SansSerif",Font.BOLD,ds-4);
	g.setColor(new Color(0,0,80));

	int u = 60;                                            //////////////циклы на написание решений
	// Java gives && higher precedence than |, so this reads index 0 OR (index 1 AND shag >= 0);
	// index 0 enters even when shag is negative, unlike the two blocks below.
	if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1 && shag >= 0) {
	    // An iteration count of zero means "follow the current step counter"; unless Endp is set,
	    // it is reset to zero after drawing, so the next repaint picks up shag again.
	    if (IterP == 0) IterP = shag;
	    if (IterP >= 15) count = IterP - 14;

	    double xk1 = x1[0];
	    double xk2 = x2[0];
            double t_sh = 0.5;

	    Stringer.drawString(""+"0) f( "+Round(xk1)+" ; "+Round(xk2)+" ) = "+Round(znachF(xk1,xk2))+"",35,u);
	    u += 15;

	    for (int Iter=1; Iter <=IterP ; Iter++)
		{
		    t_sh = 0.5;
		    int fff = 0;

		    // Step halving for the constant-step method: starting from 0.5, t_sh is halved until f
		    // strictly decreases, e.g. 0.5, 0.25, 0.125. If no step ever lowers f (for example at
		    // a stationary point), this loop never exits.
		    while (fff == 0)
			{
			    double xkk1 = tochka1(xk1,napr1(xk1,xk2,0,0),t_sh);
			    double xkk2 = tochka1(xk2,napr2(xk1,xk2,0,0),t_sh);

			    if (znachF(xkk1,xkk2) >= znachF(xk1,xk2))
				{t_sh = t_sh/2; }
			    else
				{
				    fff = 1;
				    Stringer.drawString(""+Iter+") f( "+Round(xkk1)+" ; "+Round(xkk2)+" ) = "+Round(znachF(xkk1,xkk2))+"",35,u);
				    u += 15;
				    xk1 = xkk1;
				    xk2 = xkk2;
				}
			}

		}
	    if (Endp == 0) IterP = 0;
	}
	u = 60;
	if ((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2) && shag >= 0) {
	    if (IterN == 0) IterN = shag;
	    // Rows past 14 grow the result frame by 10 pixels each; the steepest-descent column sets
	    // count only when it has more iterations than the constant-step column, so the taller
	    // column decides the height.
	    if (IterN >= 15 & IterN > IterP ) count = IterN - 14;

	    double xk1 = x1[0];
	    double xk2 = x2[0];

	    Stringer.drawString(""+"0) f( "+Round(xk1)+" ; "+Round(xk2)+" ) = "+Round(znachF(xk1,xk2))+"",270,u);
	    u += 15;
	    for (int Iter=1; Iter <=IterN; Iter++)
		{
		    // Steepest descent takes its step length from shagT along the current direction
		    // instead of halving a fixed step.
		    double t_sh = shagT(xk1,xk2,napr1(xk1,xk2,0,0),napr2(xk1,xk2,0,0));
		    double xkk1 = tochka1(xk1,napr1(xk1,xk2,0,0),t_sh);
		    double xkk2 = tochka1(xk2,napr2(xk1,xk2,0,0),t_sh);

		    Stringer.drawString(""+Iter+") f( "+Round(xkk1)+" ; "+Round(xkk2)+" ) = "+Round(znachF(xkk1,xkk2))+"",270,u);
		    u += 15;
		    xk1 = xkk1;
		    xk2 = xkk2;
		}
	    if (Endn == 0) IterN = 0;
	}
	u = 60;
	int u2 = 0;
	if (shag >= 0 & (jComboBox2.getSelectedIndex() == 1 | jComboBox2.getSelectedIndex() == 2)) {
        // Fletcher-Reeves is drawn in whichever column the other selected method leaves free:
        // right for index 1, left for index 2.
        if (jComboBox2.getSelectedIndex() == 1) u2 = 270 ;
        if (jComboBox2.getSelectedIndex() == 2) u2 = 35 ;
	    if (IterF == 0) IterF = shag;

	    double xk1 = x1[0];
	    double xk2 = x2[0];
	    double xkk1 = 0;
	    double xkk2 = 0;

	    Stringer.drawString(""+"0) f( "+Round(xk1)+" ; "+Round(xk2)+" ) = "+Round(znachF(xk1,xk2))+"",u2,u);
	    u += 15;
	    double bet = 0;
	    double prednap1 = 0;
	    double prednap2 = 0;

	    for (int Iter=1; Iter <=IterF; Iter++)
		{
            // The first Fletcher-Reeves iteration is a plain gradient step, since no previous
            // direction exists to combine with yet.
            if (Iter == 1)
                {
                double t_sh = shagT(xk1,xk2,napr1(xk1,xk2,0,0),napr2(xk1,xk2,0,0));
                xkk1 = tochka1(xk1,napr1(xk1,xk2,0,0),t_sh);
                xkk2 = tochka1(xk2,napr2(xk1,xk2,0,0),t_sh);

                Stringer.drawString(""+Iter+") f( "+Round(xkk1)+" ; "+Round(xkk2)+" ) = "+Round(znachF(xkk1,xkk2))+"",u2,u);
                u += 15;
                prednap1 = napr1(xk1,xk2,0,0);
                prednap2 = napr2(xk1,xk2,0,0);
                }
            else
                {
                // betta is evaluated on the new point (xkk) and the old point (xk) before they are
                // shifted, so the order of these lines must be kept.
                bet = betta(xkk1,xkk2,xk1,xk2);
                // prednap1 and prednap2 are overwritten with the new direction and are then reused
                // as the previous direction in the next iteration.
                prednap1 = napr1(xkk1,xkk2,bet,prednap1);
                prednap2 = napr2(xkk1,xkk2,bet,prednap2);

                double t_sh = shagT(xkk1,xkk2,prednap1,prednap2);
                xk1 = xkk1;
                xk2 = xkk2;
                xkk1 = tochka1(xk1,prednap1,t_sh);
                xkk2 = tochka1(xk2,prednap2,t_sh);

                Stringer.drawString(""+Iter+") f( "+Round(xkk1)+" ; "+Round(xkk2)+" ) = "+Round(znachF(xkk1,xkk2))+"",u2,u);
                u += 15;
                }
		}
	    if (Endf == 0) IterF = 0;
	}

	// The fonts are restored to the sizes that other drawing code expects after this method shrank
	// them.
	Stringer.fonts[0] = new Font("SansSerif",Font.BOLD, ds);
	Stringer.fonts[1] = new Font("SansSerif",Font.BOLD, ds - 3);
	Stringer.fonts[2] = new Font("SansSerif",Font.BOLD, ds - 3);
    }


    /**
     * Index 0 or 1 toggles Fp and index 2 toggles Ff; each toggle flips between 0 and 1.
     */
    void jCheckBox1_itemStateChanged(ItemEvent e) {
        if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)
        if (Fp == 1) {Fp = 0;} else {Fp = 1;}
        if (jComboBox2.getSelectedIndex() == 2)
        if (Ff == 1) {Ff = 0;} else {Ff = 1;}
        jPanel1.repaint();
      }

      void jCheckBoxF_itemStateChanged(ItemEvent e) {
        jPanel1.repaint();
      }
      void jCheckBoxR_itemStateChanged(ItemEvent e) {
            jPanel1.repaint();
          }
      /**
       * Index 0 or 2 toggles Fn and index 1 toggles Ff, matching the column where each method is
       * drawn.
       */
      void jCheckBox2_itemStateChanged(ItemEvent e) {
        if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)
        if (Fn == 1) {Fn = 0;} else {Fn = 1;}
        if (jComboBox2.getSelectedIndex() == 1)
        if (Ff == 1) {Ff = 0;} else {Ff = 1;}
        jPanel1.repaint();
      }

      /**
       * Changing the method pair resets every counter and end flag so that no stale iteration
       * counts carry over, then enables only jButton1.
       */
      void jComboBox2_itemStateChanged(ItemEvent e) {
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
          jButton3.setEnabled(false);
        jPanel1.repaint();
      }
}

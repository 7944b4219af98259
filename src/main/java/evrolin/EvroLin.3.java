/*
 * Steepest-descent drill for the quadratic a·x1² + b·x2² + c·x1·x2 + d·x1 + E·x2, where the
 * learner steps through a fixed script and answers check-box and radio questions at set steps.
 * Next advances shag, and Iter with it, only after Proverka is 1, while Check and the first radio
 * button grade the current step. Grading writes 1 (right) or 2 (wrong) into PrSh[shag] and bumps
 * True or Mist, then repaints the panel. New resets all of this. The arithmetic helpers round
 * every result to three decimals, so graded comparisons see rounded values.
 */
package evrolin;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class EvroLin extends JApplet {
  /**
   * shag is the current step of the script; k is only reset here.
   */
  public int shag = 0, k = 0;
  /**
   * World window shown on the panel, with mas the half-width of the x range Ellips scans and delta
   * its scan step.
   */
  public double xmax = 2.05, xmin = -0.7, ymin = -2.15, ymax = 0.5, mas = 3.25, delta = 0.05;
  /**
   * Pixel bounds that Xgra and Ygra map the world window onto.
   */
  public int Ixmin = 0, Ixmax = 338, Iymin = 0, Iymax = 273;
  /**
   * Coefficients of the objective; f enters only the level-curve equation in Ellips, not znachF.
   */
  public double a = 1, b = 2, c = 2, d = -1, f = 0, E = 1;
  /**
   * Iterate coordinates indexed by Iter; the step-13 check reads entries Iter-1, Iter and Iter+1.
   */
  double x1[]={0,0,0,0,0,0,0,0,0,0};
  double x2[]={0,0,0,0,0,0,0,0,0,0};
  /**
   * Per-step verdict: 0 unanswered, 1 right, 2 wrong.
   */
  public int[] PrSh = new int[80];
  public double Epsilo2 = 0.01;
  /**
   * Flag is the last step; Proverka gates Next; True and Mist count right and wrong answers.
   */
  public int Flag=80,Iter=0,Proverka=0,Exit=0,k2=0,Ask12=0,Mist=0,True=0;

  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JButton jBtnNext = new JButton();


  JButton jBtnProv = new JButton();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();

  JCheckBox jCkb1 = new JCheckBox();
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5 = new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();

  void jBtnNext_actionPerformed(ActionEvent e) {
    jBtnProv.setEnabled(true);
    jBtnNext.setEnabled(false);
    jRadioButton1.setEnabled(true);
    jRadioButton2.setEnabled(true);
    jRadioButton3.setEnabled(true);
    if (Proverka==1)
    {
      Ask12=0;
      // Each iteration spans 11 steps, and step 13 of an iteration closes it, so at shag 13 Iter
      // becomes 1 and step 14 counts as offset 3 of iteration 1.
      if (shag<Flag&shag==13+Iter*11) Iter++;
      shag++;
      if (shag>Flag){shag=Flag;Exit=1;}
      // Controls are cleared only for a step not yet answered, so revisiting a graded step keeps
      // its inputs.
      if (PrSh[shag]==0)
      {
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        jCheckBox3.setSelected(false);
        jCheckBox4.setSelected(false);
        jCheckBox5.setSelected(false);
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton3.setSelected(false);
        jRadioButton1.setEnabled(true);
        jRadioButton2.setEnabled(true);
        jRadioButton3.setEnabled(true);
      }
    jPanel1.repaint();
    }
  }

  void jBtnNew_actionPerformed(ActionEvent e) {
    jBtnProv.setEnabled(true);
    jBtnNext.setEnabled(true);
    jCkb1.setVisible(false);
    jCkb1.setSelected(true);
    jRadioButton1.setEnabled(true);
    jRadioButton2.setEnabled(true);
    jRadioButton3.setEnabled(true);
    shag=0;k=0;
    Proverka=0;Iter=0;Exit=0;k2=0;Flag=80;Ask12=0;Mist=0;True=0;
    // Clears every slot of PrSh, 0 through 79.
    for(int m=0;m<=79;m++){PrSh[m]=0;}
    jPanel1.repaint();
  }

  // Draws the level curve of the objective function at level aa
  public void Ellips(Graphics g, double aa)
  {
  // Solves the level equation f = aa as a quadratic in y for each x: b·y² + (c·x + E)·y + (a·x² +
  // d·x + f − aa) = 0.
  double D=0,A,B,C,X1,X2,i,i1,i2,Y1,Y2,j,j2,ii,y1=0,y2=0,jj2=0,jj=0;
  g.setColor(new Color(0, 0, 220));
  // Starts one delta before −mas, so the first x tested is −mas; D = −2 only forces the loop to
  // run.
  i=-1*mas-delta;
  D=-2;
  while (D<0)
  {
  i=i+delta;
  A=b;
  B=c*i+E;
  C=a*i*i+d*i+f-aa;
  D=B*B-4*A*C;
   if (D>0)
   {
   y1=(-1*B+Math.sqrt(D))/(2*A);
   y2=(-1*B-Math.sqrt(D))/(2*A);
    // both roots below the visible area: keep searching
    if (y1<ymin&y2<ymin) D=-1;
   }
  }
  X1=i;
  Y1=y1;
  Y2=y2;
  j=y1>=y2?y1:y2;j2=y1<y2?y1:y2;
  // The lower branch follows the smaller root, drawing a segment from the previous point wherever
  // the discriminant is non-negative.
  ii=-1*mas;
  i1=i;
  i2=i;
  // lower branch
  while (ii<=mas)
  {
  ii=ii+delta;
  A=b;
  B=c*ii+E;
  C=a*ii*ii+d*ii+f-aa;
  D=B*B-4*A*C;
   if (D>=0)
   {
   y1=(-1*B+Math.sqrt(D))/(A*2);
   y2=(-1*B-Math.sqrt(D))/(2*A);
   jj=(y1>=y2?y1:y2);jj2=(y1<y2?y1:y2);
   // Every point is shifted by a fixed pixel offset, 3 across and 72 down.
   g.drawLine(Xgra(i2)+3,Ygra(j2)+68+4,Xgra(ii)+3,Ygra(jj2)+68+4);
   i2=ii; j2=jj2;
   }
  }
  ii=-1*mas;
  i1=i;
  // upper branch
  while (ii<=mas)
  {
  ii=ii+delta;
  A=b;
  B=c*ii+E;
  C=a*ii*ii+d*ii+f-aa;
  D=B*B-4*A*C;
   if (D>=0)
   {
   y1=(-1*B+Math.sqrt(D))/(A*2);
   y2=(-1*B-Math.sqrt(D))/(2*A);
   jj=(y1>=y2?y1:y2);jj2=(y1<y2?y1:y2);
   g.drawLine(Xgra(i1)+3,Ygra(j)+68+4,Xgra(ii)+3,Ygra(jj)+68+4);
   i1=ii;
   j=jj;
   }
  }
  // close the curve at both ends
  g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4,Xgra(X1)+3,Ygra(Y2)+68+4);
  X1=i1;X2=i2;
  Y1=jj;
  Y2=jj2;
  g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4,Xgra(X2)+3,Ygra(Y2)+68+4);
}

  public int Xgra(double x)
  {
  double xx=0;
  // Linear map, e.g. x = xmin (−0.7) gives 0 and x = xmax (2.05) gives 338; the result is capped
  // at ±30000.
  xx=Ixmin+(x-xmin)*(Ixmax-Ixmin)/(xmax-xmin);
  if (xx>30000) x=30000;
  else if (xx<-30000) x=-30000;
    else x=(int) xx;
  return (int)x;
}
  public int Ygra(double y)
  {
  double yy=0;
  // The y axis is flipped: ymin (−2.15) maps to 273 and ymax (0.5) to 0.
  yy=Iymax-(y-ymin)*(Iymax-Iymin)/(ymax-ymin);
  if (yy>30000) y=30000;
  else if (yy<-30000) y=-30000;
    else y=(int) yy;
  return (int) y;
  }
  void jComboBoxTsh_itemStateChanged(ItemEvent e) {
  }

  // Rounds to three decimal places
  public double Round(double x)
   {
    double kk=1; double znaks,r;
    // Adds 0.00051 away from zero, then truncates toward zero: 1.2345 becomes 1.23501, then 1235,
    // then 1.235; −1.2345 likewise gives −1.235.
    if (x<0) kk=-0.51; else kk=0.51;
    znaks=1000;
    x=x+kk/znaks;
     r=((long)(x*znaks))/znaks;
    return r;
   }

  public double betta(double xx11, double xx12, double xx21, double xx22)
  {
  // Ratio of squared gradient norms at the two points, each norm already rounded.
  return Round(Math.pow(normaGrad(xx11,xx12),2)/Math.pow(normaGrad(xx21,xx22),2));
  }

  public double grad1(double xx1, double xx2)
  {
  // Partial derivative of the objective in x1; with the defaults at (0,0) it is −1, and grad2
  // gives 1.
  return Round(2*a*xx1+c*xx2+d);
  }

  public double grad2(double xx1, double xx2)
  {
  return Round(2*b*xx2+c*xx1+E);
  }

  public double normaGrad(double xx1, double xx2)
  {
  return Round(Math.sqrt(grad1(xx1,xx2)*grad1(xx1,xx2)+grad2(xx1,xx2)*grad2(xx1,xx2)));
  }

  public double normaTchk(double xx11, double xx12, double xx21, double xx22)
  {
  return Round(Math.sqrt((xx21-xx11)*(xx21-xx11)+(xx22-xx12)*(xx22-xx12)));
  }

  public double raznost(double xx11, double xx12, double xx21, double xx22)
  {
  return Round(Math.abs(znachF(xx21,xx22)-znachF(xx11,xx12)));
  }

  public double znachF(double xx21, double xx22)
  {
  return Round(a*xx21*xx21+b*xx22*xx22+c*xx21*xx22+d*xx21+E*xx22);
  }

  public double napr1(double xx1, double xx2)
  {
  return Round(-1*grad1(xx1,xx2));
  }

  public double napr2(double xx1, double xx2)
  {
  return Round(-1*grad2(xx1,xx2));
  }

  public double diff(double dd1, double dd2)
  {
  // Directional curvature dᵀHd, where H = [[2a, c], [c, 2b]].
  return Round(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2);
  }

  public double tochka1(double xx1, double dd1, double t)
  {
  return Round(xx1+t*dd1);
  }

  public double shagT(double xx1,double xx2, double dd1, double dd2)
  {
  // Exact line-search step t = −(∇f·d)/(dᵀHd). At (0,0) with d = (1, −1) the numerator is 2 and
  // the denominator 2, so t = 1 and the next point is (1, −1). A zero direction gives 0/0 = NaN,
  // which Round turns into 0 because casting NaN to long yields 0.
  return Round((-2*xx1*a*dd1-2*b*dd2*xx2-c*dd2*xx1-c*dd1*xx2-d*dd1-E*dd2)/(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2));
  }

  public double tochka2(double xx2, double dd2, double t)
  {
  return Round(xx2+t*dd2);
  }

  void jBtnProv_mouseClicked(MouseEvent e) {
    if (shag==1)
    {
      // Step 1 expects boxes 2, 3 and 5 ticked and boxes 1, 4 and 6 clear.
      if ((!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected()&jCheckBox5.isSelected()&!jCheckBox6.isSelected()))
      {
      jPanel1.repaint();
      PrSh[shag]=1;
      True=True+1;
      }
      else
      {
      jPanel1.repaint();
      PrSh[shag]=2;
      Mist=Mist+1;
      }
    }

    if (shag==6+Iter*11)
    {
    // The expected ticks cycle with period 3 in Iter; for Iter 6 and above no branch matches, so
    // the step stays unrecorded.
    if ((Iter==0|Iter==3))
    {
      if ((!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&jCheckBox4.isSelected()&jCheckBox5.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    if ((Iter==1|Iter==4))
    {
      if ((jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&jCheckBox4.isSelected()&!jCheckBox5.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    if ((Iter==2|Iter==5))
    {
      if ((jCheckBox1.isSelected()&jCheckBox2.isSelected()&!jCheckBox3.isSelected()&jCheckBox4.isSelected()&jCheckBox5.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    }

    if (shag==8+Iter*11)
    {
    if ((Iter==0|Iter==3))
    {
      if ((jCheckBox1.isSelected()&!jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    if ((Iter==1|Iter==4))
    {
      if ((!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    if ((Iter==2|Iter==5))
    {
      if ((jCheckBox1.isSelected()&jCheckBox2.isSelected()&!jCheckBox3.isSelected()&!jCheckBox4.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    }
  }

  void jRadioButton1_itemStateChanged(ItemEvent e) {
    // At offset 4 choosing option 1 is always wrong; clearing all three options resets the step
    // and closes the Next gate.
    if (shag==4+Iter*11)
    {
     if (jRadioButton1.isSelected()){jRadioButton2.setSelected(false);jRadioButton3.setSelected(false);PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}
     if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected())
     {Proverka=0;jPanel1.repaint();PrSh[shag]=0;}
    }
    if (shag==5+Iter*11)
    {
     // At offset 5 option 1 is right only in iterations 1 and 5.
     if (jRadioButton1.isSelected()){jRadioButton2.setSelected(false);if ((Iter==1|Iter==5)){PrSh[shag]=1;True=True+1;jPanel1.repaint();}else{PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}}
     if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected())
     {PrSh[shag]=0;jPanel1.repaint();}
    }
    if (shag==11+Iter*11)
    {
     if (jRadioButton1.isSelected()){jRadioButton2.setSelected(false);if ((Iter==0|Iter==3)){PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}else{PrSh[shag]=1;True=True+1;jPanel1.repaint();}}
     if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected())
     {PrSh[shag]=0;jPanel1.repaint();}
    }
    if (shag==13+Iter*11)
    {
     if (jRadioButton1.isSelected()){jRadioButton2.setSelected(false);
     // Option 1 at offset 13 claims the stop test holds. That is never true in iteration 0, and
     // otherwise needs both of the last two moves to shift the point and the function value by
     // under Epsilo2 (0.01).
     if (Iter==0){PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}
     else if((normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2) |
      (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2)|
      (normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2)|
      (raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2))
      {PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}
     else {PrSh[shag]=1;True=True+1;jPanel1.repaint();}}
     if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected())
     {PrSh[shag]=0;jPanel1.repaint();}
    }
  }

}

package garlevik;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Applet whose check button runs jbtnProv_actionPerformed, which picks one grading branch by br
 * and reads and writes the shared int fields below; the results (step1, fl, r, provfl and the km_*
 * score slots) are left in fields for repaint and the other handlers to act on.
 */
public class App_GarleVik  extends JApplet  {
/**
 * Answer codes compared by the grading branches: ok, ok1 and ok2 are matched against fixed
 * expected codes, and ok2 to ok9 against the 290 and 350 limits in branch br==5.
 */
int ok,ok1,ok2=0,ok3,ok4=0,ok5=0,ok6=0,ok7=0,ok8=0,ok9=0;
/**
 * next1 gates branches br==2 and br==14: they only grade when it equals 2.
 */
int next1 = 1;
int step1 = 1;
int perehod = 0;
/**
 * Sub-stage counter for branches br==6, br==10 and br==12; stages 3 and 6 of br==6 advance it by
 * themselves.
 */
int podstep = 1;
int provfl=0;
/**
 * s and r, together with zero answer codes, mark the "nothing answered yet" case, which sets step1
 * to 5; change_utv is reset to -1 by branch br==8.
 */
int step2,t1,t2,t3,t4,t5,t6,t7,e2,e3,e4,e5,s=0,r=0,fl=0, change_utv=-1;
int s1,s3,pop=0,uu1=0,uu2=0,uu4=0,uu3=0,uu5=0;
int i,br;

  int p=0,l1=0,l2=0,l3=0,t=0;

  /**
   * Per-item mistake flags (1 = wrong); only indices 0 to 4 are written here.
   */
  int [] mist = new int [6];
    /**
     * Score slots indexed by task; most branches write a slot only while it still holds -1, so the
     * first complete answer fixes the score.
     */
    int [] km_Know = new int [6];
    int [] km_Under = new int [5];
    /**
     * Seven statement marks for branch br==8, read alongside Grad_const at the same index.
     */
    int [] Fletcher = new int [] {0,0,0,0,0,0,0};
    int [] Grad_const = new int [] {0,0,0,0,0,0,0};
    /**
     * Selection codes for branch br==10, which compares masS[1] and masS[2] and sets the matching
     * masfl entries to 1.
     */
    int[]masfl=new int[] {-1,-1,-1}, masS=new int []{-1,-1,-1};
    //====================================
    UtverCl Utver=new UtverCl  ();
//======================================================
//вкладка 6
JButton jbtnProv = new JButton();
//вкладка 9
JCheckBox jCkb1 = new JCheckBox();
JCheckBox jCkb2 = new JCheckBox();
JCheckBox jCkb3 = new JCheckBox();
JCheckBox jCkb4 = new JCheckBox();
JCheckBox jCkb5 = new JCheckBox();
//вкладка 10
JRadioButton jrbn1 = new JRadioButton();
JRadioButton jrbn2 = new JRadioButton();
JRadioButton jrbn3 = new JRadioButton();
JRadioButton jrbn4 = new JRadioButton();
JRadioButton jrbn5 = new JRadioButton();
JRadioButton jrbn7 = new JRadioButton();
JRadioButton jrbn9 = new JRadioButton();
JRadioButton jrbn11 = new JRadioButton();
JRadioButton jrbn13 = new JRadioButton();
public JTextField jtfdx1 = new JTextField();
    public JTextField jtfdx2 = new JTextField();
    public JTextField jtfdx3 = new JTextField();
    public JTextField jtfdx4 = new JTextField();
    public JTextField jtfdx5 = new JTextField();


    /**
     * Grades the current task: br picks exactly one branch (the branches test distinct br values),
     * and every path ends with repaint so the panel redraws from the updated fields.
     */
    void jbtnProv_actionPerformed(ActionEvent e) {
//ЭВМ без операционной системы
if (br==1) {
    r=1;
   step1=2; 
   // step1 becomes 3 only for the exact pattern t1!=1, t2==1, t3!=1, t4==1, t5==1; otherwise it
   // stays 2 and each of t2, t4, t5 that equals 1 raises l1, l2 or l3.
   if (t1!=1&&t2==1&&t3!=1&&t4==1&&t5==1) step1=3;//наличие работы и пакетного режима работы
   if (t2==1 && step1!=3)  l1=1;
   if (t4==1 && step1!=3) l2=1;
       if (t5==1 && step1!=3) l3=1;
       s=1;
   
   // Boxes 1 and 3 count as mistakes when ticked, and boxes 2, 4 and 5 when left clear. For
   // example, ticking only 2, 4 and 5 gives a score of 0, and ticking all five gives 2.
   if (km_Know[1]==-1||t3!=2||t1!=2) {
    if  (jCkb1.isSelected()==true) mist[0]=1; else  mist[0]=0;
    if  (jCkb2.isSelected()==false) mist[1]=1; else  mist[1]=0;
    if  (jCkb3.isSelected()==true) mist[2]=1; else  mist[2]=0;
    if  (jCkb4.isSelected()==false) mist[3]=1; else  mist[3]=0;
    if  (jCkb5.isSelected()==false) mist[4]=1; else  mist[4]=0;
    km_Know [1]= mist[0]+mist[1]+mist[2]+mist[3]+mist[4];
   }
}
//5.3
if(br==2){
   //Левой частью архитектуры автомата ((u ij ))
    //является универсальность
     if  ((next1==2)){
       if (ok==4&&ok1==3) {
    step1=2;
}else{
          step1=3;
        }
        // Runs after the right/wrong choice so that an untouched task (s, r, ok and ok1 all 0) is
        // reported as step1=5 instead of wrong.
        if (s==0&&r==0&&ok==0&&ok1==0)  step1=5;
        // step1 was just set to 2, 3 or 5, so this reduces to fl=0 exactly when step1 is not 5 and
        // both ok and ok1 are non-zero; fl=1 means an answer is still missing.
        if ((step1!=5&&(step1==5||step1==1||(ok!=0)&&(ok1!=0)))) fl=0; 
        else fl=1;
if (km_Know[5]==-1&&fl==0)
    km_Know[5]= mist[0]+mist[1];    
}
}
//5.4
if (br==3){
    // Same scheme for three answers: expected codes 4, 6 and 5.
    if ((ok==4&&ok1==6&&ok2==5)) {step1=2;}else{step1=3;}
    if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)       step1=5;
    if ((step1!=5&&(step1==5||step1==1
        ||((ok!=0)&&(ok1!=0)&&(ok2!=0))))) fl=0;
    else fl=1;
    if (km_Know[3]==-1&&fl==0)
     km_Know[3]= mist[0]+mist[1]+ mist[2];
}
//5.5
if (br==4){
  // Expected codes 3, 5 and 6. Here the code 11 counts as not answered, just like 0, so fl stays 1
  // until all three are non-zero and none equals 11.
  if (ok==3&&ok1==5&&ok2==6) {step1=2;}else{step1=3;}
  if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)   step1=5;
    if ((step1!=5&&(step1==5||step1==1
        ||((ok!=0)&&(ok1!=0)&&(ok2!=0)&&(ok!=11)&&(ok1!=11)&&(ok2!=11))))) fl=0;
    else fl=1;
  t=1;
  if (km_Know[4]==-1&&fl==0)
km_Know[4]= mist[0]+mist[1]+ mist[2];
}
//5.7
if (br==5){
    // fl=0 only when ok3, ok5, ok7 and ok9 are all below 290.
    if (ok3<290&&ok5<290&&ok7<290&&ok9<290)fl=0;
    else fl=1;

    // r=1 needs ok2 and ok8 at or above 350, ok4 and ok6 at or above nothing more than 350, and
    // fl==0; any other case, including fl==1, gives r=2.
    if (ok2>=350&&ok4<=350&&ok6<=350&&ok8>=350&&fl==0) r=1;else r=2;
    
    if (fl==0&&km_Under[2]==-1)
 km_Under[2]= mist[0]+mist[1]+mist[2]+mist[3];    
}
//простое программное обеспечение
if (br==6){
    provfl=1;
     Txt_Col();
//1 установка
if (podstep==1) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
    if (jtfdx3.getText().length()>0) t1++;
    if (jtfdx4.getText().length()>0) t1++;
    if (t1==4){
        
       if (Float.parseFloat(jtfdx1.getText())==8) { fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
       if (Float.parseFloat(jtfdx2.getText())==5) { fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
       if (Float.parseFloat(jtfdx3.getText())==2) { fl++; jtfdx3.setEnabled(false);jtfdx3.setForeground(Templates.ColorText);}else jtfdx3.setForeground(Color.red);
       if (Float.parseFloat(jtfdx4.getText())==6) { fl++; jtfdx4.setEnabled(false);jtfdx4.setForeground(Templates.ColorText);}else jtfdx4.setForeground(Color.red);
       // Collapses the count of correct fields to a pass flag: fl=1 only when all four match, so
       // three out of four still gives 0.
       if (fl==4) fl=1; else fl=0;
    }
}
//2 установка
if (podstep==2) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
     if (t1==2){
         // Accepts a narrow window around 5.6 (over 5.59999 and under 5.600001) rather than
         // testing float equality. So 5.6 passes and 5.61 fails.
         if (5.59999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<5.600001)  { fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
         if (8.39999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<8.400001)  { fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red); 
     }
     // This sits outside the filled-fields test, so blank fields leave fl at 0.
     if (fl==2) fl=1; else fl=0;
}    
//3 переход
if (podstep==3){podstep++; provfl=0; jbtnProv.setText("Проверка");}
//4 установка
if (podstep==4) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
     if (t1==2){
        if (4.79999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<4.800001){ fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
        if (4.79999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<4.800001){ fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
     }
     if (fl==2) fl=1; else fl=0;
}
//5 установка
if (podstep==5) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
    if (jtfdx3.getText().length()>0) t1++;
    if (jtfdx4.getText().length()>0) t1++;
    if (t1==4){
         if (5.59999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<5.600001){ fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
         if (8.39999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<8.400001){ fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
         if (4.79999<Float.parseFloat(jtfdx3.getText())&&Float.parseFloat(jtfdx3.getText())<4.800001){ fl++; jtfdx3.setEnabled(false);jtfdx3.setForeground(Templates.ColorText);}else jtfdx3.setForeground(Color.red);
         if (4.79999<Float.parseFloat(jtfdx4.getText())&&Float.parseFloat(jtfdx4.getText())<4.800001){ fl++; jtfdx4.setEnabled(false);jtfdx4.setForeground(Templates.ColorText);}else jtfdx4.setForeground(Color.red);
    }
    if (fl==4) fl=1; else fl=0;
}
//6 переход
if (podstep==6){podstep++;provfl=0;jbtnProv.setText("Проверка");}
//7 установка
if (podstep==7) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
    if (jtfdx3.getText().length()>0) t1++;
    if (jtfdx4.getText().length()>0) t1++;
    if (jtfdx5.getText().length()>0) t1++;
    if (t1==5){
        // Stage 7 needs all five fields. Each one has its own window around its expected value,
        // built the same way as in stage 2.
        if (7.99999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<8.000001){fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
        if (5.11999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<5.120001){fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
        if (1.99999<Float.parseFloat(jtfdx3.getText())&&Float.parseFloat(jtfdx3.getText())<2.000001){fl++; jtfdx3.setEnabled(false);jtfdx3.setForeground(Templates.ColorText);}else jtfdx3.setForeground(Color.red);
        if (7.91999<Float.parseFloat(jtfdx4.getText())&&Float.parseFloat(jtfdx4.getText())<7.920001){fl++; jtfdx4.setEnabled(false);jtfdx4.setForeground(Templates.ColorText);}else jtfdx4.setForeground(Color.red);
        if (5.99999<Float.parseFloat(jtfdx5.getText())&&Float.parseFloat(jtfdx5.getText())<6.000001 ){fl++; jtfdx5.setEnabled(false);jtfdx5.setForeground(Templates.ColorText);}else jtfdx5.setForeground(Color.red);
    }
    if (fl==5) fl=1; else fl=0; 
}
//8 установка
if (podstep==8) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
    if (jtfdx3.getText().length()>0) t1++;
    if (jtfdx4.getText().length()>0) t1++;
    if (jtfdx5.getText().length()>0) t1++;
    if (t1==5){
         if (5.11999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<5.120001){ fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
         if (7.91999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<7.920001){ fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
         if (0.09999<Float.parseFloat(jtfdx3.getText())&&Float.parseFloat(jtfdx3.getText())<0.100001){ fl++; jtfdx3.setEnabled(false);jtfdx3.setForeground(Templates.ColorText);}else jtfdx3.setForeground(Color.red);
         if (0.95999<Float.parseFloat(jtfdx4.getText())&&Float.parseFloat(jtfdx4.getText())<0.960001){ fl++; jtfdx4.setEnabled(false);jtfdx4.setForeground(Templates.ColorText);}else jtfdx4.setForeground(Color.red);
         if (3.83999<Float.parseFloat(jtfdx5.getText())&&Float.parseFloat(jtfdx5.getText())<3.840001){ fl++; jtfdx5.setEnabled(false);jtfdx5.setForeground(Templates.ColorText);}else jtfdx5.setForeground(Color.red);
    }
    if (fl==5) fl=1; else fl=0;
}
}
//программное обеспечение
if (br==7){
    // Expected codes 2, 4 and 6, with the same 0-or-11 "not answered" rule as br==4, and it also
    // writes km_Know[4].
    if (ok==2 &&ok1==4  &&ok2==6) {step1=2;}else{step1=3;}
    if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)
       step1=5;
    if ((step1!=5&&(step1==5||step1==1||((ok!=0)&&(ok1!=0)&&(ok2!=0)&&(ok!=11)&&(ok1!=11)&&(ok2!=11))))) 
        fl=0;
    else fl=1;
    t=1;
if (km_Know[4]== -1&&fl==0)
   km_Know[4]= mist[0]+mist[1]+ mist[2];
}
//модель процессов
if (br==8){
    fl=0;
    change_utv=-1;
    for (int i=0;i<7;i++){
        // Marks in Utver.none every statement ticked in a column where it doesn't belong: Fletcher
        // anywhere except 0 and 5, and Grad_const anywhere except 2 and 3. Entries are only ever
        // set to 1 here, never cleared.
        if (i!=0&&i!=5&&Fletcher[i]>0)Utver.none[i]=1;
        if (i!=2&&i!=3&&Grad_const[i]>0)Utver.none[i]=1;
    }
    
    // fl counts the seven statements classified right: Fletcher at 0 and 5, Grad_const at 2 and 3,
    // and neither at 1, 4 and 6. Full credit is fl==7, and only the four ticked statements are
    // flagged in Utver.changed.
    if (Fletcher[0]==1) {fl++; Utver.changed[0]=1;}
    if (Fletcher[1]==0&&Grad_const[1]==0) {fl++;}
    if (Grad_const[2]==1) {fl++; Utver.changed[2]=1;}
    if (Grad_const[3]==1) {fl++; Utver.changed[3]=1;}
    if (Fletcher[4]==0&&Grad_const[4]==0) {fl++; }
    if (Fletcher[5]==1){fl++; Utver.changed[5]=1;}
    if (Fletcher[6]==0&&Grad_const[6]==0) {fl++;}
    provfl=1; 
}  
//9 имя метода
if (br==10&&podstep==2){
    provfl=1;
  fl=0;
    // fl reaches 2 only when masS[1]==2 and masS[2]==0. Each hit also flags its entry in
    // Name_met.chang; Name_met.changed entries 0 to 2 are then zeroed.
    if (masS[1]==2) { fl++; masfl[1]=1; Name_met.chang[2]=1;}
    if (masS[2]==0) { fl++; masfl[2]=1; Name_met.chang[0]=1;}
  for (int i=0;i<3;i++) Name_met.changed[i]=0;
}
//10 методика, состоящая из нескольких тяжеловесных низкоуровневых документов
if (br==12){
   provfl=1; 
 
// perehod is cleared for the first three sub-stages, and grading happens only once r is positive.
if (podstep<=3)perehod=0;
if (r>0){
    fl=0;
    // The expected p is 1 in sub-stages 1 and 2 and 3 in sub-stage 3; any later sub-stage leaves
    // fl at 0.
    if (podstep==1&&p==1) fl=1;
    if (podstep==2&&p==1) fl=1;
    if (podstep==3&&p==3) fl=1;
}
}
//11
if (br==14) {
   // A single-answer version of br==2: ok must be 4, and the score goes into km_Know[5].
   if (next1==2)
   {if (ok==4){
    step1=2;
}else{
          step1=3;
        }
       
        
        if (s==0&&r==0&&ok==0)  step1=5;
        if ((step1!=5&&(step1==5||step1==1||(ok!=0)))) fl=0; 
        else fl=1;
       
if (km_Know[5]==-1&&fl==0) km_Know[5]= mist[0]+mist[1];
} }
//12
if (br==15) {
    
    
    // Expected codes 1, 4 and 7; only 0 counts as not answered here, not 11.
    if (ok==1&&ok1==4&&ok2==7) {step1=2;}else{step1=3;}
    if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)   step1=5;
    
    if ((step1!=5&&(step1==5||step1==1||(ok!=0)&&(ok1!=0)&&(ok2!=0)))) fl=0; 
    else fl=1;
if (km_Know[3]==-1&&fl==0)
  km_Know[3]= mist[0]+mist[1]+ mist[2];
}
//13
if (br==16) {
    // Each field is parsed as an int and checked against the value expected for the current step1
    // or step2; any matching clause counts. A right value adds to pop and disables the field. A
    // wrong one turns it red and sets s=0, s1=1.
    try {
        s3 = Integer.parseInt(jtfdx1.getText().trim());
        // Example: in step1==1 every field expects 0, while in step1==3 field 1 expects -2 and
        // field 2 expects 0.
        if (step1==1&&s3==0||step1==3&&s3==-2||step2==1&&s3==2||step2==2&&s3==64||step2==4&&s3==0){ pop++;jtfdx1.setEnabled(false);}else {s=0;s1=1;jtfdx1.setForeground(Color.red);}
        repaint();
    } catch (NumberFormatException e1) { jtfdx1.setText("");jtfdx1.setForeground(Color.darkGray); s=1;s1=0;e2=0;repaint();}
    try {
        s3 = Integer.parseInt(jtfdx2.getText().trim());
       if (step1==1&&s3==0||step1==3&&s3==0||step2==1&&s3==0||step2==2&&s3==8||step2==4&&s3==0) {pop++;jtfdx2.setEnabled(false);}else {s=0;s1=1;jtfdx2.setForeground(Color.red);}
        repaint();
 } catch (NumberFormatException e1) { jtfdx2.setText("");jtfdx2.setForeground(Color.darkGray); s=1;s1=0;e3=0;repaint();}
    try {
        s3 = Integer.parseInt(jtfdx3.getText().trim());
         if (step1==1&&s3==0||step2==2&&s3==4||step2==4&&s3==2){ pop++;jtfdx3.setEnabled(false);}else {s=0;s1=1;jtfdx3.setForeground(Color.red);}
        repaint();
 } catch (NumberFormatException e1) { jtfdx3.setText("");jtfdx3.setForeground(Color.darkGray); s=1;s1=0;e4=0;repaint();}
    try {
        s3 = Integer.parseInt(jtfdx4.getText().trim());
         if (step1==1&&s3==0||step2==4&&s3==0){ pop++;jtfdx4.setEnabled(false);}else {s=0;s1=1;jtfdx4.setForeground(Color.red);}
        repaint();
 } catch (NumberFormatException e1) { jtfdx4.setText("");jtfdx4.setForeground(Color.darkGray); s=1;s1=0;e5=0;repaint();}
    // The stage transitions run in sequence in one call. Each resets pop to 0, so a transition
    // can't trigger the next one on the same click: four right answers in step1==1 move to step1=3
    // and bring back only fields 1 and 2 at new positions.
    if(pop==4&&step1==1){uu1=1;s=0;s1=0;pop=0;step1=3;t2=0;t3=0;t4=0;t5=0;e2=0;e3=0;e4=0;e5=0; Txt_null(); jtfdx1.setBounds(new Rectangle(368, 260, 27, 20));
   jtfdx2.setBounds(new Rectangle(405, 260, 27, 20));   jtfdx1.setVisible(true);  jtfdx2.setVisible(true);}
    if(step1==3&&pop==2) {uu2=1;s=0;s1=0;pop=0;step1=2;pop=0;t6=0;t7=0; Txt_null();}
    // step2 advances 1→2 at two right answers and 2→3 at three. Each advance lays out the next set
    // of inputs: three fields, then four radio buttons with jrbn3 preselected.
    if(step2==1&&pop==2) {uu3=1;s=0;s1=0;step2=2;pop=0; Txt_null();jtfdx1.setBounds(new Rectangle(93, 238, 27, 20));
   jtfdx2.setBounds(new Rectangle(162, 238, 27, 20));
   jtfdx3.setBounds(new Rectangle(222, 238, 27, 20));   jtfdx1.setVisible(true);  jtfdx2.setVisible(true);
   jtfdx3.setVisible(true);}
    if(step2==2&&pop==3) { uu4=1;s=0;s1=0;pop=0;step2=3; Txt_null();  jrbn3.setSelected(true);
  jrbn1.setBounds(new Rectangle(85, 295, 18, 18));
   jrbn2.setBounds(new Rectangle(275, 295, 18, 18));
   jrbn4.setBounds(new Rectangle(85, 325, 18, 18));
   jrbn5.setBounds(new Rectangle(275, 325, 18, 18));   jrbn1.setVisible(true);  jrbn2.setVisible(true);
                jrbn4.setVisible(true); jrbn5.setVisible(true);}
    if(step2==4&&pop==4) { uu5=1;pop=0;s=0;s1=0; Txt_null();}
    // After the final step2==4 stage (uu5==1), t1 is cleared on every later click.
    if(uu5==1) t1=0;
    repaint();
}
//14 ном аппарат кр прил
if (br==17){
    // Expected codes 4, 2 and 6, with the 0-or-11 rule and a write to km_Know[4].
    if (ok==4&&ok1==2&&ok2==6) {step1=2;}else{step1=3;}
    if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)       step1=5;
    if ((step1!=5&&(step1==5||step1==1
        ||((ok!=0)&&(ok1!=0)&&(ok2!=0)&&(ok!=11)&&(ok1!=11)&&(ok2!=11))))) fl=0;
    else fl=1;
    t=1;
    if (km_Know[4]==-1&&fl==0)
    km_Know[4]= mist[0]+mist[1]+ mist[2];
}
// ok=1 only when jrbn2, jrbn7 and jrbn11 are all selected. Failing that, any of jrbn3, jrbn9 or
// jrbn13 gives 2, and anything else gives 3. For example, jrbn2 and jrbn9 selected gives 2.
if (br==18||br==19||br==20){ if(jrbn2.isSelected()&&jrbn7.isSelected() &&jrbn11.isSelected()) ok =1; else
 if(jrbn3.isSelected()||jrbn9.isSelected() ||jrbn13.isSelected()) ok =2; 
else ok=3;}
repaint();
}

    
}

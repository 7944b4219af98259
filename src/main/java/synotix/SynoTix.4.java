/*
 * Walks a learner through steepest descent on the quadratic a·x1² + b·x2² + c·x1·x2 + d·x1 + E·x2,
 * one node of the algorithm scheme at a time, and checks each value or transition the learner
 * enters. shag holds the current node, shag2 counts the steps passed and Iter indexes the current
 * point in x1/x2 and its gradient in G. jBtnProv_mouseClicked and jRadioButton1_itemStateChanged
 * judge the input and set Proverka/PrSh. jBtnNext_actionPerformed moves to the next node only
 * after Proverka is 1. jPanel1 is repainted from these shared fields, and level lines are drawn
 * through Ellips with Xgra/Ygra mapping plot coordinates to pixels.
 */
package synotix;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class SynoTix extends JApplet {

    ////////////////////////////////////////////////////////////////////////////
    public int shag = -1; // Описание узлов рабочей схемы алгоритма
    /**
     * Number of steps passed so far; it indexes Mist_calk and Mist_Knowledge and is held at Flag
     * once it goes past it.
     */
    public int shag2 = 0;
    public int p = 0;
    public int sum = 0;

    public double xmax = 1.25; // Окно отображения графика аппроксимации целевой функции
    public double xmin = -1.25; // Окно отображения графика аппроксимации целевой функции
    public double ymin = -1.5; // Окно отображения графика аппроксимации целевой функции
    public double ymax = 1.5; // Окно отображения графика аппроксимации целевой функции
    public double mas = 1.25; // Для вывода линий уровня
    public double delta = 0.05; // Шаг дискретизации целевой функции на графике
    public int Ixmin = 0; // Границы отображения рисунка с целевой функцией
    public int Ixmax = 338; // Границы отображения рисунка с целевой функцией
    public int Iymin = 0; // Границы отображения рисунка с целевой функцией
    public int Iymax = 333; // Границы отображения рисунка с целевой функцией

    /**
     * Entries 0–11 are the pool of variant numbers and entry 12 counts the variants already given
     * out, so jBtnNew_actionPerformed can hand out all 12 before any repeats.
     */
    public int[] Variant = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 1}; //Значения для генерации случайных значений при смене вариантов
    /**
     * Gives a value from 0 to 11, because Math.random() is below 1.
     */
    int vrt = (int) (Math.random() * 12);  // Генерация случайного варианта целевой функции

    //////////////////////////// Описание коэффициентов функции ////////////////
    public double a = 2;
    public double b = 1;
    public double c = 1;
    public double d = 0;
    public double E = 0;
    public double f = 0;
    //////////////////////// переменная для вывода на экран////////////////////////
    double[] d1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    double[] d2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    double[] x1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    double[] x2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    double t_shag = 0.5; //шаг в методе скорейшего спуска

    /**
     * Row Iter holds the rounded gradient (grad1, grad2) at the point of iteration Iter.
     */
    public double[][] G = new double[20][2]; //градиенты
    public int PrSh; //результат проверки шага: 0 - нет, 1 - верно, 2 - ошибка
    public int[] Mist_calk = new int[150]; // количественное значение ошибок при вводе коэфициентов методом спуска
    public int[] Mist_Knowledge = new int[150]; // ошибки при выборе перехода по схеме алгоритма
    /**
     * Compared with normaGrad at node 4: a norm below it ends the descent.
     */
    public double Epsilo1;  // точность
    /**
     * 250 means no stop yet; it becomes the node number 4 when the gradient norm at node 4 is
     * below Epsilo1, and shag2 is then measured against it.
     */
    public int Flag = 250;
    public int Exit=0;
    /**
     * 0 = not checked, 1 = passed, 2 = failed; only 1 lets jBtnNext_actionPerformed advance shag.
     */
    public int Proverka = 0;
    public int Iter = 0;
    /**
     * Counts how many times in a row the new point failed to lower f, each sending the flow back
     * to node 7.
     */
    public int povt=0;
    public int k2=0;

    public int End=0;
    public int k = 0;

    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    
    JComboBox jComboBoxTsh = new JComboBox();
    
    JTextField jTextField1 = new JTextField();
    JTextField jTextField2 = new JTextField();
    JTextField jTextField3 = new JTextField();
    JTextField jTextField4 = new JTextField();
    JTextField jTextField5 = new JTextField();
    JTextField jTextField6 = new JTextField();
    JTextField jTextField7 = new JTextField();
    JTextField jTextField8 = new JTextField();
    JButton jBtnNext = new JButton();
    JButton jBtnProv = new JButton();
    JRadioButton jRadioButton1 = new JRadioButton();
    JRadioButton jRadioButton2 = new JRadioButton();
    JRadioButton jRadioButton3 = new JRadioButton();
    JCheckBox jCkb1 = new JCheckBox();

    void jBtnNext_actionPerformed(ActionEvent e) {
        jBtnProv.setEnabled(true);
        jBtnNext.setEnabled(false);
        jTextField1.setEnabled(true);
        jTextField2.setEnabled(true);
        jTextField3.setEnabled(true);
        jTextField4.setEnabled(true);
        jTextField5.setEnabled(true);
        jTextField6.setEnabled(true);
        jTextField7.setEnabled(true);
        jTextField8.setEnabled(true);
        //8 ПЕРЕХОД
        if ((shag==3)){
            G[Iter][0]=grad1(x1[Iter],x2[Iter]);
            G[Iter][1]=grad2(x1[Iter],x2[Iter]);
        }
        //9 ПЕРЕХОД
        if ((shag==4)&&(normaGrad(x1[Iter], x2[Iter]) < Epsilo1)){
            Flag = shag;
        }
        //8->9 ПЕРЕХОД
        if (Proverka==1){
            shag++;
            // Node 11 ends an iteration: unless stopped, the point index moves on and the flow
            // goes back to node 3 with t reset to 0.5, e.g. shag 10 → 11 → 3 with Iter 0 → 1.
            if((shag2<Flag)&(shag==11)){ //Начинается новая итерация, если проверка пройдена и вылета нет
                Iter++;
                shag=3;
                t_shag=0.5;
            }
            // On entering node 9 the new point is compared with the old one. For example, f values
            // 0.5 against 1.2 keep node 9 and clear povt. A value that is not lower sends the flow
            // back to node 7.
            if (shag==9){
                double zn1=znachF(x1[Iter+1],x2[Iter+1]);
                double zn2=znachF(x1[Iter],x2[Iter]);
                if (zn1<zn2){
                    povt=0;
                    shag=9;
                }
                else{
                    povt++;
                    shag=7;
                }
            }
            shag2++;
            // Clamps the step count at Flag and raises Exit, after which the iteration restart
            // above no longer fires, since shag2 < Flag fails.
            if (shag2>Flag){
                shag2=Flag;
                Exit=1;
            }
            // Clears the verdict and the two answer fields so the next node starts unchecked.
            PrSh=0;
            jTextField8.setText("0");
            jTextField7.setText("0");
            jRadioButton1.setEnabled(true);
            jRadioButton2.setEnabled(true);
            jRadioButton3.setEnabled(true);
            jPanel1.repaint();
        }
    }

    void jBtnNew_actionPerformed(ActionEvent e) {
        sum = 0;
        p=0;
        jBtnProv.setEnabled(true);
        jBtnNext.setEnabled(true);
        jCkb1.setVisible(false);
        jCkb1.setSelected(true);
            // Moves the last variant vrt to the tail position 12 − Variant[12] and then draws the
            // next one only from the untouched front. Example: with Variant[12] = 1 and vrt = 5,
            // entries 5 and 11 swap, the new vrt comes from indexes 0–10 and the count becomes 2.
            if (Variant[12] != 12) {
                for (int i = 0; i <= 12 - Variant[12]; i++) {
                    if (vrt == Variant[i]) {
                        Variant[i] = Variant[12 - Variant[12]];
                        Variant[12 - Variant[12]] = vrt;
                    }
                }
                vrt = Variant[(int) (Math.random() * (12 - Variant[12]))];
                Variant[12]++;
            } else {
                // All 12 variants used: rebuild the pool in order and start counting again.
                for (int i = 0; i < 12; i++) {
                    Variant[i] = i;
                }
                Variant[12] = 1;
                vrt = (int) (Math.random() * 12);
            }
            // Only the first 10 points and directions are zeroed.
            for (int j = 0; j < 10; j++) {
                d1[j]=0;
                d2[j]=0;
                x1[j]=0;
                x2[j]=0;
            }
            // Runs after vrt is chosen, so it works with the new variant.
            SetVariant();
            shag = -1;
            shag2=0;
            k=0;
            Proverka=0;
            Iter=0;
            Exit=0;
            PrSh=0;
            k2=0;
            Flag = 250;
            End=0;  
            povt=0;
            t_shag= 0.5;
            jTextField1.setText("0");
            jTextField2.setText("0");
            jTextField3.setText("0");
            jTextField4.setText("0");
            jTextField5.setText("0");
            jTextField6.setText("0");
            jTextField7.setText("0");
            jTextField8.setText("0");
            jTextField1.setEnabled(true);
            jTextField2.setEnabled(true);
            jTextField3.setEnabled(true);
            jTextField4.setEnabled(true);
            jTextField5.setEnabled(true);
            jTextField6.setEnabled(true);
            jTextField7.setEnabled(true);
            jTextField8.setEnabled(true);
            jRadioButton1.setEnabled(true);
            jRadioButton2.setEnabled(true);
            jRadioButton3.setEnabled(true);
            jPanel1.repaint();
        }

    ///////////////////////////////////////////////////////////////
    //   Рисуем линии уровня

    public void Ellips(Graphics g, double aa) {
        double jj = 0;
        double jj2 = 0;
        g.setColor(new Color(0, 0, 220));
        // Starts one step left of −mas because the loop adds delta before evaluating.
        double i = -1 * mas - delta;
        double D = -2;
        double y1 = 0, y2 = 0;
        // Ищем первую точку по x1, в которой линия уровня существует
        while (D < 0) {

            i = i + delta;
            double A = b;
            double B = c * i + E;
            double C = a * i * i + d * i + f - aa;
            D = B * B - 4 * A * C;
            if (D > 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
            }

        }
        double X1 = i;
        double Y1 = y1;
        double Y2 = y2;
        double j; //макс
        double j2; //мин
        // j and j2 become the starting upper and lower roots from which the two branches are
        // drawn.
        if (y1 >= y2) {
            j = y1;
            j2 = y2;
        } else {
            j = y2;
            j2 = y1;
        }

        double ii = -1 * mas;
        double i1 = i;
        double i2 = i;
        // Нижняя ветвь линии уровня
        while (ii <= mas) {

            ii = ii + delta;
            double A = b;
            double B = c * ii + E;
            double C = a * ii * ii + d * ii + f - aa;
            D = B * B - 4 * A * C;

            if (D >= 0) {

                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);

                if (y1 >= y2) {
                    jj = y1;
                    jj2 = y2;
                } else {
                    jj = y2;
                    jj2 = y1;
                }
                // The same fixed pixel offsets (+3 in x, +68+4+10 in y) are added to every point
                // the method draws, so all segments line up.
                g.drawLine(Xgra(i2) + 3, Ygra(j2) + 68 + 4+10, Xgra(ii) + 3, Ygra(jj2) + 68 + 4+10);
                i2 = ii;
                j2 = jj2;
            }
        }

        ii = -1 * mas;
        i1 = i;
        // Верхняя ветвь линии уровня
        while (ii <= mas) {
            ii = ii + delta;
            double A = b;
            double B = c * ii + E;
            double C = a * ii * ii + d * ii + f - aa;
            D = B * B - 4 * A * C;
            if (D >= 0) {

                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);

                if (y1 >= y2) {
                    jj = y1;
                    jj2 = y2;
                } else {
                    jj = y2;
                    jj2 = y1;
                }
                g.drawLine(Xgra(i1) + 3, Ygra(j) + 68 + 4+10, Xgra(ii) + 3, Ygra(jj) + 68 + 4+10);
                i1 = ii;
                j = jj;
            }
        }

        // Замыкаем линию уровня слева и справа
        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4+10, Xgra(X1) + 3, Ygra(Y2) + 68 + 4+10);

        // On the right, i1/i2 and jj/jj2 still hold the last x1 with real roots and its two roots,
        // so this segment closes that end.
        X1 = i1;
        double X2 = i2;
        Y1 = jj;
        Y2 = jj2;

        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4+10, Xgra(X2) + 3, Ygra(Y2) + 68 + 4+10);

    }
    // Переводим кординаты Текуще точки на графике в пиксельные координаты 
    // Функция для окна отображения рисунка, в котором на график наносится целевая функция
    
    
    public int Xgra(double x) {
        double xx = Ixmin + ((x - xmin) * (Ixmax - Ixmin) / (xmax - xmin));
        if (xx > 30000) {
            x = 30000;
        } else if (xx < -30000) {
            x = -30000;
        } else {
            x = (int) xx;
        }
        return (int) (x);
    }

    public int Ygra(double y) {
        // Flipped because screen y grows downward: y = ymax gives 0 and y = 0 gives 333 −
        // 1.5·333/3 ≈ 166.
        double yy = Iymax - ((y - ymin) * (Iymax - Iymin) / (ymax - ymin));
        if (yy > 30000) {
            y = 30000;
        } else if (yy < -30000) {
            y = -30000;
        } else {
            y = (int) yy;
        }
        return (int) (y);
    }

    /**
     * Only indexes 0–2 change the step t (1.0, 0.75, 0.5); any other index leaves it as it was.
     */
    void jComboBoxTsh_itemStateChanged(ItemEvent e) {            
            if (jComboBoxTsh.getSelectedIndex() == 0) t_shag=1.0;
            if (jComboBoxTsh.getSelectedIndex() == 1) t_shag=0.75;
            if (jComboBoxTsh.getSelectedIndex() == 2) t_shag=0.5;
        }
        
        /**
         * Rounds to three decimals, half away from zero: ±0.00051 is added and the long cast
         * truncates toward zero, e.g. 1.2345 → 1.235 and −1.2345 → −1.235. Every computed value
         * passes through it, so the == checks against typed answers compare like with like.
         */
        public double Round(double x) {
            double kk = 1;
            if (x < 0) {
                kk = -0.51;
            } else {
                kk = 0.51;
            }
            double znaks = 1000;
            x = x + kk / znaks;
            long r = (long) (x * znaks);
            x = (double) r / znaks;
            return x;
        }
    
    /**
     * Partial derivative by x1, 2a·x1 + c·x2 + d, rounded; grad2 is the one by x2.
     */
    public double grad1(double xx1, double xx2) {
        double u1 = Round(2 * a * xx1 + c * xx2 + d);
        return u1;
    }
    
    public double grad2(double xx1, double xx2) {
        double u2 = Round(2 * b * xx2 + c * xx1 + E);
        return u2;
    }
    
    /**
     * Length of the rounded gradient, rounded again. For example, with a=2, b=1, c=1 at (1, 0) the
     * gradient is (4, 1) and the norm is 4.123.
     */
    public double normaGrad(double xx1, double xx2) {
        double norG = Round(Math.sqrt(grad1(xx1, xx2) * grad1(xx1, xx2) + grad2(xx1, xx2) * grad2(xx1, xx2)));
        return norG;
    }
    
    public double normaTchk(double xx11, double xx12, double xx21, double xx22) {
        double norT = Round(Math.sqrt((xx21 - xx11) * (xx21 - xx11) + (xx22 - xx12) * (xx22 - xx12)));
        return norT;
    }
    
    /**
     * Absolute change of f between two points; it is the value expected at node 9.
     */
    public double raznost(double xx11, double xx12, double xx21, double xx22) {
        double raz = Round(Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12)));
        return raz;
    }
    
    /**
     * The constant f is left out, which leaves the differences and comparisons made with these
     * values unchanged.
     */
    public double znachF(double xx21, double xx22) {
        double zn = Round(a * xx21 * xx21 + b * xx22 * xx22 + c * xx21 * xx22 + d * xx21 + E * xx22);
        return zn;
    }
    
    /**
     * Steepest-descent direction: the negated, rounded gradient component.
     */
    public double napr1(double xx1, double xx2) {
        double n1 = Round((-1) * grad1(xx1, xx2));
        return n1;
    }
    
    public double napr2(double xx1, double xx2) {
        double n2 = Round((-1) * grad2(xx1, xx2));
        return n2;
    }
    
    /**
     * Next point coordinate x + t·d for step length t, rounded like the rest.
     */
    public double tochka1(double xx1, double dd1, double t) {
        double tt1 = Round(xx1 + t * dd1);
        return tt1;
    }
    
    public double tochka2(double xx2, double dd2, double t) {
        double tt2 = Round(xx2 + t * dd2);
        return tt2;
    }

    /**
     * Checks the typed values for the current node. Double.parseDouble throws
     * NumberFormatException on text that is not a number, which leaves PrSh at 0 and the verdict
     * unchanged.
     */
    void jBtnProv_mouseClicked(MouseEvent e) {
        PrSh=0;
        //3 ПЕРЕХОД
        if (shag == 1) {
            double temp1 = Double.parseDouble(jTextField1.getText().trim());
            double temp2 = Double.parseDouble(jTextField2.getText().trim());
            double temp3 = Double.parseDouble(jTextField3.getText().trim());
            double temp4 = Double.parseDouble(jTextField4.getText().trim());
            double temp5 = Double.parseDouble(jTextField5.getText().trim());
            double temp6 = Double.parseDouble(jTextField6.getText().trim());

            // At node 1 the six fields must be the gradient coefficients: 2a, c, d for the x1
            // derivative and c, 2b, E for the x2 derivative.
            if (((temp1 == 2*a) & (temp2 == c) & (temp3 == d) & (temp4 == c) & (temp5 == 2*b) & (temp6 == E))) {

               PrSh=1;
               jPanel1.repaint();

            } else {
                PrSh=2;
                // Errors are tallied only on the first failed try at this step, one per wrong
                // field, so repeated attempts do not add to the count.
                if (Mist_calk[shag2] == 0) {
                    if (temp1 != 2*a) {
                        Mist_calk[shag2]++;
                    }
                    if (temp2 != c) {
                        Mist_calk[shag2]++;
                    }
                    if (temp3 != d) {
                        Mist_calk[shag2]++;
                    }
                    if (temp4 != c) {
                        Mist_calk[shag2]++;
                    }
                    if (temp5 != 2*b) {
                        Mist_calk[shag2]++;
                    }
                    if (temp6 != E) {
                        Mist_calk[shag2]++;
                    }
                }
        jPanel1.repaint();
            }
        }
        //4 ПЕРЕХОД
        if (shag == 3) {
            double temp1 = Double.parseDouble(jTextField7.getText().trim());
            double temp2 = Double.parseDouble(jTextField8.getText().trim());
            double temp3 = grad1(x1[Iter],x2[Iter]);
            double temp4 = grad2(x1[Iter],x2[Iter]);
            // Exact comparison works because both sides are held to three decimals by Round; on
            // success the gradient is also kept in G[Iter].
            if (((temp1 == temp3) & (temp2 == temp4))) {
                Proverka=1;
                PrSh=1;
                jPanel1.repaint();
                    G[Iter][0]=temp3;
                    G[Iter][1]=temp4;
            } else {
                Proverka=2;
                PrSh=2;
                if (Mist_calk[shag2] == 0) {
                    if (temp1 != temp3) {
                        Mist_calk[shag2]++;
                    }
                    if (temp2 != temp4) {
                        Mist_calk[shag2]++;
                    }
                }
        jPanel1.repaint();
            }
        }
        //8 ПЕРЕХОД        
        if (shag == 9) {
            double temp1 = Double.parseDouble(jTextField7.getText().trim());
            double temp3 = raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]); //разность значений функции
            if ((temp1 == temp3)) {
                Proverka=1;
                PrSh=1;
                jPanel1.repaint();
            }
            else{
                Proverka=2;
                PrSh=2;
                Mist_calk[shag] = 1;
                jPanel1.repaint();
            }
        }
    }

    /**
     * The first radio button is the learner's choice of transition. At node 4 it is right only
     * while the gradient norm is at least Epsilo1; at nodes 5, 8 and 10 it is always recorded as a
     * knowledge error.
     */
    void jRadioButton1_itemStateChanged(ItemEvent e) {
        Proverka = 0;
        PrSh = 0;
        //9 ПЕРЕХОД
        if (shag == 4) {
            // Selecting it clears the other two buttons so only one choice is judged.
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1) {
                        Proverka = 1;
                        PrSh = 1;
                        jPanel1.repaint();
                } else {
                    Proverka = 2;
                    PrSh = 2;
                    Mist_Knowledge[shag2] = 1;
                    jPanel1.repaint();
                }
            }
            // With nothing selected the verdict returns to unchecked, so Next cannot advance.
            if ((!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
        //3 ПЕРЕХОД
        if (shag == 5) {
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 2;
                PrSh = 2;
                Mist_Knowledge[shag2] = 1;
                jPanel1.repaint();
            }
            if ((!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
        //7 ПЕРЕХОД
        if (shag == 8) {
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 2;
                PrSh = 2;
                Mist_Knowledge[shag2] = 1;
                jPanel1.repaint();
            }
            if ((!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
        //10 ПЕРЕХОД
        if (shag == 10) {
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 2;
                PrSh = 2;
                Mist_Knowledge[shag2] = 1;
                jPanel1.repaint();
            }
            if ((!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
    }

}

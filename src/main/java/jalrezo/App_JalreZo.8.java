package jalrezo;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;

public class App_JalreZo extends JApplet
{
    //CheckBox
    JCheckBox jCkb1 = new JCheckBox();
    JCheckBox jCkb2 = new JCheckBox();
    JCheckBox jCkb3 = new JCheckBox();
    JCheckBox jCkb4 = new JCheckBox();
    JCheckBox jCkb5 = new JCheckBox();
    JCheckBox jCkb6 = new JCheckBox();

    // Запрос X,вывод Y при a(a,b) и b(a,b)
    public int t1, t2, t3, t4, t5, t6, t7, t8, t9, r = 0;
    //выбор картинки
    public int ok = 0, ok1 = 0;
    //запомнить координаты картинки
    public int ok2 = 0, ok3 = 0,ok4 = 0;
    public int ok5 = 0,ok6 = 0;
    int ok7 = 0, ok8 = 0, ok9 = 0;
    //установить размеры координатной сетки
    int p = 0;

    //бракованная ли деталь 1-2 стадия checkBox1
    int br;

    //проверка на последнюю операцию
    public int step = 0;
    //переключение промежуточных операций
    public int step1 = 1;

    // нажатие на красные квадраты
    void jPnlMain_mouseReleased(MouseEvent e)
    {
        // Runs only in mode br 8 and while r is not 1. It snaps the dragged picture to one of two
        // slots, or sends it back to where it was before the drag.
        if (br == 8 && r != 1)
        {
            // The drop counts only inside one of two columns, x 20..320 or x 350..650, with y from
            // 100 to 290.
            if (((ok >= 20 && ok <= 320) || (ok >= 350 && ok <= 650)) && (ok1 >= 100) && (ok1 <= 290))
                {
                    // The picture snaps to the left edge of its column. For example, a drop at x
                    // 200 gives 25, and a drop at x 500 gives 355.
                    if (ok >= 20 && ok <= 320)ok = 25;
                    if (ok >= 350 && ok <= 650)ok = 355;
                    // Y is capped at 260, so a drop at y 280 lands at 260. Lower values are kept
                    // as they are.
                    if (ok1 >= 260)ok1 = 260;
                    // The stored pair equal to the pressed coordinates (t2, t3) names the picture
                    // being moved, and only that pair is overwritten. If no pair matches, nothing
                    // is stored.
                    if (t2 == ok2 && t3 == ok3){ok2 = ok; ok3 = ok1;}
                    if (t2 == ok4 && t3 == ok5){ok4 = ok; ok5 = ok1;}
                    if (t2 == ok6 && t3 == ok7){ok6 = ok; ok7 = ok1;}
                    if (t2 == ok8 && t3 == ok9){ok8 = ok; ok9 = ok1;}
                }
                else
                {
                    // The drop missed both columns, so the picture returns to its stored position.
                    if (t2 == ok2 && t3 == ok3){ok = ok2; ok1 = ok3;}
                    if (t2 == ok4 && t3 == ok5){ok = ok4; ok1 = ok5;}
                    if (t2 == ok6 && t3 == ok7){ok = ok6; ok1 = ok7;}
                    if (t2 == ok8 && t3 == ok9){ok = ok8; ok1 = ok9;}
                }
            // These must be cleared after every release so the next drag starts from a clean
            // state.
            t2 = t3 = t1 = 0;
            repaint();
        }
    }
    void jPnlMain_mouseMoved(MouseEvent e){}

    // обработчик перемещения мыши
    void jPnlMain_mouseDragged(MouseEvent e)
    {
        if (br == 8 && r != 1)
        {
            // The picture follows the mouse only while t1 is 1, which is set through checkBox1.
            if (t1 == 1)
            {
                // Y is clamped to 10..460. A drag to y 500 gives 460, and a drag to y 3 gives 10.
                if (e.getY() <= 460 && e.getY() >= 10) ok1 = e.getY();
                else
                if (e.getY() > 460) ok1 = 460;
                else ok1 = 10;
                // Below y 290 the allowed width is narrower. For example, (200, 300) gives x 90,
                // while (200, 250) keeps 200.
                if (e.getY() > 290)
                {
                    if (e.getX() <= 90) ok = e.getX();
                    else ok = 90;
                }
                if (e.getY() <= 290)
                {
                    if (e.getX() <= 380) ok = e.getX();
                    else ok = 380;
                }
                // This runs after the caps, so x is never under 5, whatever the row.
                if (e.getX() < 5) ok = 5;
            }
            repaint();
        }
    }
    // нажатие на checkBox6
    void jCkb6_mousePressed(MouseEvent e)
    {
        if (step == 11)
        {
            // Turning the grid on or off is possible only at step 11.
            if (jCkb6.isSelected())p = 1;
            else p = 0;
            repaint();
        }
    }
    // нажатие на checkBox1
    void jCkb1_mousePressed(MouseEvent e)
    {
        if (br == 2 && jCkb1.isEnabled())
        {
            // mousePressed fires before the box toggles, so "not selected" here means it is about
            // to become selected.
            if (!jCkb1.isSelected())
                    t1 = 1;
            else t1 = 0;
            repaint();
        }
    }
    //нажатие на checkBox2
    void jCkb2_mousePressed(MouseEvent e)
    {
        if (jCkb2.isEnabled())
        {
        // Pressing the box sets the flag to the state the box is about to take.
        if (!jCkb2.isSelected())t2 = 1;
        else t2 = 0;
        repaint();
        }
    }
    //нажатие на checkBox3
    void jCkb3_mousePressed(MouseEvent e)
    {
        if (jCkb3.isEnabled()){
        if (!jCkb3.isSelected()) t3 = 1;
        else t3 = 0;
        repaint();
        }
    }
    //нажатие на checkBox4
    void jCkb4_mousePressed(MouseEvent e)
    {
        if (jCkb4.isEnabled()){
        if (!jCkb4.isSelected()) t4 = 1;
        else t4 = 0;
        repaint();
        }
    }
    //нажатие на checkBox5
    void jCkb5_mousePressed(MouseEvent e)
    {
        if (jCkb5.isEnabled()){
        if (!jCkb5.isSelected()) t5 = 1;
        else t5 = 0;
        repaint();
        }
    }
    // работа с textBox
    void jtfdx1_keyTyped(KeyEvent e)
    {
        // Only digits, '.' and '-' are counted; backspace lowers the count. Any other key is
        // blanked and consumed so the field never receives it. This filter applies only in modes 9
        // with step1 2, 7 or 11. In other modes every key passes unfiltered, but repaint still
        // runs.
        if ( (br == 9 && step1 == 2) || br == 7
                || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t2++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t2--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }

    void jtfdx2_keyTyped(KeyEvent e)
    {
        if ( (br == 9 && step1 == 2) || br == 7
                || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t3++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE) t3--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }

    //jtfdx3 - увеличивает t4 при вводе в textBox3
    void jtfdx3_keyTyped(KeyEvent e)
    {
        // Unlike the neighbouring fields, this one is not filtered in mode 11.
        if ( (br == 9 && step1 == 2) || br == 7
                )
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.' || e.getKeyChar() == '-') t4++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE) t4--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx4 - увеличивает t5 при вводе в textBox4
    void jtfdx4_keyTyped(KeyEvent e)
    {
        if ( (br == 9 && step1 == 2) || br == 7
                || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t5++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t5--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx5 - увеличивает t6 при вводе в textBox5
    void jtfdx5_keyTyped(KeyEvent e)
    {
        if ( (br == 9 && step1 == 3) || br == 7
                || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t6++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t6--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx6 - увеличивает t7 при вводе в textBox6
    void jtfdx6_keyTyped(KeyEvent e)
    {
        if ( (br == 9 && step1 == 3) || br == 7
           || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t7++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t7--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx7 - увеличивает t8 при вводе в textBox7
    void jtfdx7_keyTyped(KeyEvent e)
    {
        // Only stage step1 4 of mode 9 filters this field.
        if ( (br == 9 && step1 == 4))
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t8++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t8--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx8 - увеличивает t9 при вводе в textBox8
    void jtfdx8_keyTyped(KeyEvent e)
    {
        if ( (br == 9 && step1 == 4))
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t9++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t9--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    // работа с textBox9
    void jtfdx9_keyTyped(KeyEvent e)
    {
        // This field shares the counter t2 with textBox1 and textField 10.
        if ( (br == 9 && step1 == 5) )
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t2++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t2--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }

    // работа с textField 10
    void jtfdx10_keyTyped(KeyEvent e)
    {
        if ( (br == 9 && step1 == 6))
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t2++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t2--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }

    // работа с textField 11
    void jtfdx11_keyTyped(KeyEvent e)
    {
        // This field shares the counter t3 with textBox2.
        if ( (br == 9 && step1 == 6))
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t3++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t3--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
}

package torsanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OwnListener extends FocusAdapter implements ActionListener{
    // Эта процедура принимает введенную информацию по событию:
    // - для однострочных полей - по нажатию клавиши Enter;
    // - для всех полей и по потере фокуса
    public void actionPerformed(ActionEvent ae){
        Stringer.infoEntered(ae);
    }
    /**
     * Focus loss covers fields that have no action event, such as multi-line ones.
     */
    public void focusLost(FocusEvent e){
        Stringer.infoEntered(e);
    }
}

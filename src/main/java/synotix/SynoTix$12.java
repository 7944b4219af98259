/*
 * Forwards each action event it receives to jBtnNext_actionPerformed on the SynoTix given to its
 * constructor.
 */
package synotix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SynoTix$12
implements ActionListener {
    private final SynoTix adaptee;

    SynoTix$12(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent ae) {
        adaptee.jBtnNext_actionPerformed(ae);
    }
}

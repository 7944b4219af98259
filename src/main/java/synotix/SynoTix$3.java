/*
 * Forwards each item state change event it receives to jRadioButton1_itemStateChanged on the
 * SynoTix given to its constructor.
 */
package synotix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SynoTix$3
implements ItemListener {
    private final SynoTix adaptee;

    SynoTix$3(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jRadioButton1_itemStateChanged(e);
    }
}

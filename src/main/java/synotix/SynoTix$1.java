/*
 * Forwards each item state change event it receives to jComboBoxTsh_itemStateChanged on the
 * SynoTix given to its constructor.
 */
package synotix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SynoTix$1
implements ItemListener {
    private final SynoTix adaptee;

    SynoTix$1(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent ie) {
        adaptee.jComboBoxTsh_itemStateChanged(ie);
    }
}

package synotix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the check button reaches jBtnProv_mouseClicked; other mouse events are ignored.
 */
class SynoTix$2
extends MouseAdapter {
    private final SynoTix adaptee;

    SynoTix$2(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnProv_mouseClicked(e);
    }
}

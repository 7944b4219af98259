package belroro;

import javax.swing.JComponent;

/** The shared step-text engine, under the name this package uses; its widgets report to OwnListener. */
class Stringer_upr extends common.Stringer {
  public static void setPanel(JComponent p) {
    OwnListener l = new OwnListener();
    setPanel(p, l, l);
  }
}

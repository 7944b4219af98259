/*
 * Forwards each action event from the component it is registered on to
 * owner.btnDown_actionPerformed, passing the event along.
 */
package ralnolio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DownActionListener implements ActionListener {
  private final RalnoLio owner;

  DownActionListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void actionPerformed (ActionEvent e) {
    owner.btnDown_actionPerformed(e);
  }
}

/*
 * Forwards each action event from the component it is registered on to
 * owner.btnLeft_actionPerformed, passing the event along.
 */
package ralnolio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LeftActionListener implements ActionListener {
  private final RalnoLio owner;

  LeftActionListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void actionPerformed (ActionEvent e) {
    owner.btnLeft_actionPerformed(e);
  }
}

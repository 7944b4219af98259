/*
 * Forwards each action event from the component it is registered on to
 * owner.btnPlus_actionPerformed, passing the event along.
 */
package ralnolio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PlusActionListener implements ActionListener {
  private final RalnoLio owner;

  PlusActionListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void actionPerformed (ActionEvent e) {
    owner.btnPlus_actionPerformed(e);
  }
}

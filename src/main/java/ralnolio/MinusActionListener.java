/*
 * Forwards each action event from the component it is registered on to
 * owner.btnMinus_actionPerformed, passing the event along.
 */
package ralnolio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MinusActionListener implements ActionListener {
  private final RalnoLio owner;

  MinusActionListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void actionPerformed (ActionEvent e) {
    owner.btnMinus_actionPerformed(e);
  }
}

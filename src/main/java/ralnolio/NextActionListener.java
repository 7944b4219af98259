/*
 * Forwards each action event from the component it is registered on to
 * owner.jBtnNext_actionPerformed, passing the event along.
 */
package ralnolio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NextActionListener implements ActionListener {
  private final RalnoLio owner;

  NextActionListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void actionPerformed (ActionEvent e) {
    owner.jBtnNext_actionPerformed(e);
  }
}

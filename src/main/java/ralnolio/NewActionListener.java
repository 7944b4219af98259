/*
 * Forwards each action event from the component it is registered on to
 * owner.jBtnNew_actionPerformed, passing the event along.
 */
package ralnolio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewActionListener implements ActionListener {
  private final RalnoLio owner;

  NewActionListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void actionPerformed (ActionEvent e) {
    owner.jBtnNew_actionPerformed(e);
  }
}

package ralnolio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Right button action events to the owner's btnRight_actionPerformed handler, passing the
 * event unchanged.
 */
class RightActionListener implements ActionListener {
  private final RalnoLio owner;

  RightActionListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void actionPerformed (ActionEvent e) {
    owner.btnRight_actionPerformed(e);
  }
}

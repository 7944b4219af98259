package ralnolio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Up button action events to the owner's btnUp_actionPerformed handler, passing the event
 * unchanged.
 */
class UpActionListener implements ActionListener {
  private final RalnoLio owner;

  UpActionListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void actionPerformed (ActionEvent e) {
    owner.btnUp_actionPerformed(e);
  }
}

/*
 * A mouse-motion adapter that overrides nothing, so it ignores every drag and move.
 */
package evvator;

import java.awt.event.MouseMotionAdapter;

class EmptyMouseMotionAdapterA extends MouseMotionAdapter {
  EmptyMouseMotionAdapterA() {
    super();
  }
}

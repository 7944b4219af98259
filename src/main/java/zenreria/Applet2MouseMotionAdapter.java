/*
 * Mouse motion adapter that overrides nothing, so every motion event is ignored.
 */
package zenreria;

import java.awt.event.MouseMotionAdapter;

class Applet2MouseMotionAdapter extends MouseMotionAdapter
{
}

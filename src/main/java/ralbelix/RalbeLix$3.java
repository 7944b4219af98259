/*
 * Motion adapter overriding nothing, so motion events it receives do nothing.
 */
package ralbelix;

import java.awt.event.MouseMotionAdapter;

class MotionAdapter3 extends MouseMotionAdapter {
}

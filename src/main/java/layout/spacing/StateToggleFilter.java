/*
 * Rejects items whose view left edge lies before the canvas left border until one item passes;
 * after that, every call returns true.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public class StateToggleFilter implements ItemFilter {
  public boolean state;

  @Override
  public boolean matches(AbstractLayouter layouter) {
    boolean status;
    // once matched, stays matched
    if (!state && layouter.getViewLeft() < layouter.getCanvasLeftBorder()) {
      status = false;
    } else {
      status = true;
    }

    // With a left border of 0, a view left of -10 gives false, then 5 gives true, and a later -10
    // still gives true.
    state = status;
    return status;
  }
}

/*
 * Accepts an item whose view right edge does not pass the canvas right border; a right edge equal
 * to the border counts as inside.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public class EndVisibleFilter implements ItemFilter {
  @Override
  public boolean matches(AbstractLayouter layouter) {
    return layouter.getViewRight() <= layouter.getCanvasRightBorder();
  }
}

/*
 * Accepts an item whose view top is at or below the canvas top border; a top equal to the border
 * counts as inside.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public class TopVisibleFilter implements ItemFilter {
  @Override
  public boolean matches(AbstractLayouter layouter) {
    return layouter.getViewTop() >= layouter.getCanvasTopBorder();
  }
}

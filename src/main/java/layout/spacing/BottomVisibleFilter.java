/*
 * Accepts an item whose view bottom does not pass the canvas bottom border; a bottom equal to the
 * border counts as inside.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public class BottomVisibleFilter implements ItemFilter {
  @Override
  public boolean matches(AbstractLayouter layouter) {
    return layouter.getViewBottom() <= layouter.getCanvasBottomBorder();
  }
}

/*
 * Narrows a wrapped filter to items whose view right edge lies more than offset inside the canvas
 * right border.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public class BelowEndFilter extends DelegatingFilter {
  public int offset;

  public BelowEndFilter(ItemFilter filter, int distance) {
    super(filter);
    this.offset = distance;
  }

  @Override
  public boolean matches(AbstractLayouter layouter) {
    int rightBorder = layouter.getCanvasRightBorder();
    // With a right border of 100 and an offset of 20, a right edge of 79 passes and 80 fails.
    return super.matches(layouter) && layouter.getViewRight() < rightBorder - offset;
  }
}

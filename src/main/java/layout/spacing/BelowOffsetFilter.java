/*
 * Narrows a wrapped filter to items whose view bottom lies more than offset above the canvas
 * bottom border.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public class BelowOffsetFilter extends DelegatingFilter {
  public int offset;

  public BelowOffsetFilter(ItemFilter filter, int offset) {
    super(filter);
    this.offset = offset;
  }

  @Override
  public boolean matches(AbstractLayouter layouter) {
    int bottomBorder = layouter.getCanvasBottomBorder();
    // With a bottom border of 500 and an offset of 50, a bottom of 449 passes and 450 fails.
    return super.matches(layouter) && layouter.getViewBottom() < bottomBorder - offset;
  }
}

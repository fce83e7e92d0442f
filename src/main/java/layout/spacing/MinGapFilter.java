/*
 * Narrows a wrapped filter to items whose view left edge lies more than offset to the right of the
 * canvas left border.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public class MinGapFilter extends DelegatingFilter {

  public int offset;

  public MinGapFilter(ItemFilter filter, int offset) {
    super(filter);
    this.offset = offset;
  }

  @Override
  public boolean matches(AbstractLayouter layouter) {
    int leftBorder = layouter.getCanvasLeftBorder();
    // With a left border of 0 and an offset of 30, a left edge of 31 passes and 30 fails.
    return super.matches(layouter) && layouter.getViewLeft() > leftBorder + offset;
  }
}

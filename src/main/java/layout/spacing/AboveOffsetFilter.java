/*
 * Narrows a wrapped filter to items whose view top lies more than offset below the canvas top
 * border.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public class AboveOffsetFilter extends DelegatingFilter {
  public int offset;

  public AboveOffsetFilter(ItemFilter filter, int offset) {
    super(filter);
    this.offset = offset;
  }

  @Override
  public boolean matches(AbstractLayouter layouter) {
    int topBorder = layouter.getCanvasTopBorder();
    // With a top border of 0 and an offset of 50, a view top of 51 passes and 50 fails.
    return super.matches(layouter) && layouter.getViewTop() > topBorder + offset;
  }
}

/*
 * Accepts items only after threshold laid-out rows have satisfied the wrapped filter, counting
 * those rows through a layouter listener that it registers itself.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.ILayouter;
import com.beloo.widget.chipslayoutmanager.layouter.ILayouterListener;

public class CountLimitFilter extends DelegatingFilter implements ILayouterListener {
  public int threshold;
  public int count;

  public CountLimitFilter(ItemFilter filter, int threshold) {
    super(filter);
    this.threshold = threshold;
  }

  @Override
  public void onLayoutRow(ILayouter layouter) {
    if (super.matches((AbstractLayouter) layouter)) {
      count++;
    }
  }

  @Override
  public boolean matches(AbstractLayouter layouter) {
    // Because registration happens here, rows are counted only after matches has been called. With
    // threshold 2, two matching rows raise count to 2, and from then on matches can return true.
    layouter.addLayouterListener(this);
    return super.matches(layouter) && count >= threshold;
  }
}

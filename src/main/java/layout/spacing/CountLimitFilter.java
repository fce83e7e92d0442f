package layout.spacing;

import layouter.AbstractLayouter;
import layouter.Layouter;
import layouter.LayouterListener;

/**
 * Passes only after at least threshold rows that matched the inner filter have been laid out.
 * count never resets.
 */
public class CountLimitFilter extends DelegatingFilter implements LayouterListener {
  public int threshold;
  public int count;

  public CountLimitFilter(ItemFilter filter, int threshold) {
    super(filter);
    this.threshold = threshold;
  }

  @Override
  public void onLayoutRow(Layouter layouter) {
    if (super.matches((AbstractLayouter) layouter)) {
      count++;
    }
  }

  @Override
  public boolean matches(AbstractLayouter layouter) {
    layouter.addLayouterListener(this);
    // For example, with threshold 2, this is false until two matching rows have been counted.
    // Threshold 0 adds no limit.
    return super.matches(layouter) && count >= threshold;
  }
}

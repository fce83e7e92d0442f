/*
 * Base for filters that wrap another filter: subclasses call super.matches so the wrapped filter
 * must pass before their own test applies.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public abstract class DelegatingFilter implements ItemFilter {
  public ItemFilter delegate;

  public DelegatingFilter(ItemFilter filter) {
    this.delegate = filter;
  }

  @Override
  public boolean matches(AbstractLayouter layouter) {
    return delegate.matches(layouter);
  }
}

package layout.spacing;

import layouter.AbstractLayouter;

/**
 * Rejects every view, whatever the layouter.
 */
public class NoneFilter implements ItemFilter {
  @Override
  public boolean matches(AbstractLayouter layouter) {
    return false;
  }
}

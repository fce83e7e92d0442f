package layout.spacing;

import layouter.AbstractLayouter;

/**
 * Decides whether the layouter's current view passes.
 */
public interface ItemFilter {
  boolean matches(AbstractLayouter layouter);
}

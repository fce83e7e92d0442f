/*
 * A single-method test that decides whether the layouter's current item matches.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public interface ItemFilter {
  boolean matches(AbstractLayouter layouter);
}

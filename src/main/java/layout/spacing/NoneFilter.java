/*
 * Rejects every item, whatever the layouter holds.
 */
package layout.spacing;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public class NoneFilter implements ItemFilter {
  @Override
  public boolean matches(AbstractLayouter layouter) {
    return false;
  }
}

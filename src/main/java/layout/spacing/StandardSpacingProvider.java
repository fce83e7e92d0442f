/*
 * Builds horizontal filter chains: the start filter tests view left edges and the end filter tests
 * view right edges against the canvas borders. Each call returns new instances, so the
 * StateToggleFilter and CountLimitFilter state starts fresh.
 */
package layout.spacing;

public class StandardSpacingProvider extends BaseSpacingProvider implements SpacingProvider {
  @Override
  public ItemFilter getStartFilter() {
    ItemFilter f = new StateToggleFilter();
    if (additionalLength != 0) {
      f = new MinGapFilter(f, additionalLength);
    }
    if (additionalRowsCount != 0) {
      f = new CountLimitFilter(f, additionalRowsCount);
    }
    return f;
  }

  @Override
  public ItemFilter getEndFilter() {
    ItemFilter f = new EndVisibleFilter();
    if (additionalLength != 0) {
      f = new BelowEndFilter(f, additionalLength);
    }
    return f;
  }
}

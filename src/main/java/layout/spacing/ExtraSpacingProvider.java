/*
 * Builds vertical filter chains: the start filter tests view tops against the canvas top, and the
 * end filter tests view bottoms against the canvas bottom.
 */
package layout.spacing;

public class ExtraSpacingProvider extends BaseSpacingProvider {

  @Override
  public ItemFilter getStartFilter() {
    ItemFilter itemFilter = new TopVisibleFilter();
    if (additionalLength != 0) {
      itemFilter = new AboveOffsetFilter(itemFilter, additionalLength);
    }
    if (additionalRowsCount != 0) {
      // CountLimitFilter goes outermost, so a length of 50 and 2 rows give
      // CountLimitFilter(AboveOffsetFilter(TopVisibleFilter, 50), 2).
      itemFilter = new CountLimitFilter(itemFilter, additionalRowsCount);
    }
    return itemFilter;
  }

  @Override
  public ItemFilter getEndFilter() {
    ItemFilter itemFilter = new BottomVisibleFilter();
    if (additionalLength != 0) {
      itemFilter = new BelowOffsetFilter(itemFilter, additionalLength);
    }
    return itemFilter;
  }
}

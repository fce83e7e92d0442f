/*
 * Supplies a NoneFilter at both ends, so no item matches either filter and the additional settings
 * have no effect.
 */
package layout.spacing;

public class NoSpacingProvider extends BaseSpacingProvider implements SpacingProvider {
  @Override
  public ItemFilter getStartFilter() {
    return new NoneFilter();
  }

  @Override
  public ItemFilter getEndFilter() {
    return new NoneFilter();
  }
}

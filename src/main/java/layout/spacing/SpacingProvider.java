/*
 * Supplies the pair of item filters used at the start and at the end of a layout.
 */
package layout.spacing;

public interface SpacingProvider {
  ItemFilter getStartFilter();

  ItemFilter getEndFilter();
}

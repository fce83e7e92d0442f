/*
 * Stores the extra length and the extra row count that subclasses read when they build their
 * filters.
 */
package layout.spacing;

import androidx.annotation.IntRange;

public abstract class BaseSpacingProvider implements SpacingProvider {
  public int additionalLength;
  public int additionalRowsCount;

  public void setAdditionalLength(@IntRange(from = 0) int additionalLength) {
    // Checked at runtime because @IntRange is only a lint check; the row count gets no such check.
    if (additionalLength < 0) {
      throw new IllegalArgumentException("additional height can't be negative");
    }
    this.additionalLength = additionalLength;
  }

  public void setAdditionalRowsCount(int count) {
    this.additionalRowsCount = count;
  }
}

// Stand-in for com.whxmkj.map.views.divider.DividerOrientation, a vendored copy of BRV's divider
// code (liangjingkanji BRV, not served; the copy is not in the tree): where the gaps go.
package com.whxmkj.map.views.divider;

public enum DividerOrientation {
    /** Gaps between the rows of a vertical list. */
    HORIZONTAL,
    /** Gaps between the columns of a horizontal list. */
    VERTICAL,
    /** Gaps between the rows and the columns of a grid. */
    GRID
}

// Stand-in for com.whxmkj.map.views.divider.DefaultDecoration, a vendored copy of BRV's
// DefaultDecoration (not served; the copy is not in the tree): empty gaps of one width between the
// items of a list or grid, optionally also before the first and after the last row.
package com.whxmkj.map.views.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    private boolean startVisible;
    private boolean endVisible;
    private int size;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    public void setStartVisible(boolean visible) {
        startVisible = visible;
    }

    public void setEndVisible(boolean visible) {
        endVisible = visible;
    }

    /** The gap width, in dp when dp is true, else in pixels. */
    public void setDivider(int width, boolean dp) {
        size = dp ? Math.round(width * context.getResources().getDisplayMetrics().density) : width;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount()
                : lm instanceof StaggeredGridLayoutManager ? ((StaggeredGridLayoutManager) lm).getSpanCount() : 1;
        if (orientation != DividerOrientation.GRID) spans = 1;
        int column = position % spans;
        boolean firstRow = position < spans;
        boolean lastRow = position >= (count - 1) / spans * spans;
        int before = firstRow ? (startVisible ? size : 0) : size;
        int after = lastRow && endVisible ? size : 0;
        if (orientation == DividerOrientation.VERTICAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(column * size / spans, before, size - (column + 1) * size / spans, after);
        }
    }
}

package app.support;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewUtils {

    /**
     * Requests a new layout with simple animations on the next animation frame.
     *
     * @param layoutManager from the RecyclerView
     */
    public static void relayout(final RecyclerView.LayoutManager layoutManager) {
        // Both requests run together on the next animation frame, so the simple-animations flag
        // applies to the layout requested in that same frame.
        layoutManager.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                layoutManager.requestLayout();
                layoutManager.requestSimpleAnimationsInNextLayout();
            }
        });
    }

}

// Stand-in for ChipsLayoutManager's layouter.AbstractLayouter (com.beloo.widget.chipslayoutmanager,
// not served): the base of a layouter that places views row by row inside a canvas rectangle. It
// keeps the canvas borders and the edges of the view it placed last, and tells its listeners (each
// once) when a row is laid out.
package com.beloo.widget.chipslayoutmanager.layouter;

import android.graphics.Rect;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractLayouter implements ILayouter {
    private final Rect canvas;
    /** Edges of the view placed last; a subclass sets them as it places each view. */
    protected int viewTop, viewBottom, viewLeft, viewRight;
    private final Set<ILayouterListener> listeners = new LinkedHashSet<>();

    protected AbstractLayouter(Rect canvas) {
        this.canvas = canvas;
    }

    public int getCanvasTopBorder() {
        return canvas.top;
    }

    public int getCanvasBottomBorder() {
        return canvas.bottom;
    }

    public int getCanvasLeftBorder() {
        return canvas.left;
    }

    public int getCanvasRightBorder() {
        return canvas.right;
    }

    public int getViewTop() {
        return viewTop;
    }

    public int getViewBottom() {
        return viewBottom;
    }

    public int getViewLeft() {
        return viewLeft;
    }

    public int getViewRight() {
        return viewRight;
    }

    public void addLayouterListener(ILayouterListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** A subclass calls this when it has laid out a row. */
    protected void onRowLaidOut() {
        for (ILayouterListener listener : listeners) {
            listener.onLayoutRow(this);
        }
    }
}

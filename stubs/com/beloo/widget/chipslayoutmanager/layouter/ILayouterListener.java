// Stand-in for ChipsLayoutManager's layouter.ILayouterListener (com.beloo.widget.chipslayoutmanager,
// not served): told each time a layouter has laid out a row.
package com.beloo.widget.chipslayoutmanager.layouter;

public interface ILayouterListener {
    void onLayoutRow(ILayouter layouter);
}

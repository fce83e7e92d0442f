// Stand-in for ChipsLayoutManager's layouter.ILayouter (com.beloo.widget.chipslayoutmanager, not
// served): a layouter as its listeners are handed it (AbstractLayouter implements it).
package com.beloo.widget.chipslayoutmanager.layouter;

public interface ILayouter {
}

// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout (not
// served): the refresh layout as its header and listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the running refresh after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);
}

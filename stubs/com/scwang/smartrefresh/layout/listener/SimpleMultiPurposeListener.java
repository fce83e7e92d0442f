// Stand-in for SmartRefreshLayout 1.x's
// com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener (not served): the listener a
// SmartRefreshLayout calls while the header is pulled and when a refresh starts.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleMultiPurposeListener {
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
            int headerHeight, int maxDragHeight) {
    }

    public void onRefresh(RefreshLayout refreshLayout) {
    }
}

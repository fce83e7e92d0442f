// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshKernel (not
// served): the handle a header gets in onInitialized.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}

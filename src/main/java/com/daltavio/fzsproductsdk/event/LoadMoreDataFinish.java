/*
 * Callback after a page load, given a maximum-data flag, current page and page size.
 */
package com.daltavio.fzsproductsdk.event;

public interface LoadMoreDataFinish {
    void LoadDataFinish(boolean isMaxData, int currentPage, int pageSize);
}

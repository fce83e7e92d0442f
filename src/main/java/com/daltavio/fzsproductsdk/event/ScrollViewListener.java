/*
 * Callback that receives the SuperScrollView together with the current l and t values and the
 * previous oldl and oldt values.
 */
package com.daltavio.fzsproductsdk.event;

import com.daltavio.fzsproductsdk.ui.widget.SuperScrollView;

public interface ScrollViewListener {
	void onScrollChanged(SuperScrollView scrollView, int l, int t, int oldl,
                         int oldt);
}

/*
 * Callback that receives only the position of the clicked item.
 */
package com.daltavio.fzsproductsdk.event;

public interface ItemOnClickListener {
    void onItemClick(int position);
}

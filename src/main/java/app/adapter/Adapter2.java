/*
 * Read-only indexed collection contract: getItem returns the element at a position and getCount
 * the total.
 */
package app.adapter;

public interface Adapter2 {

    Object getItem(int position);

    int getCount();
}

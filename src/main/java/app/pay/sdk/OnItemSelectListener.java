/*
 * Declares a callback for a selected item, plus a static helper that calls it and replaces the
 * index with -1 when bit 2 of a flag word is set.
 */
package app.pay.sdk;

public interface OnItemSelectListener {

    public static final class ItemSelectDefaults {

        // Calls onItemSelect, substituting -1 for the index when its default is requested
        public static void callOnItemSelect(OnItemSelectListener listener, Object data, Integer index, int processingStatus, Object defaultParam) {
            if (defaultParam != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onItemSelect");
            } else {
                // With processingStatus 3 the listener receives -1; with processingStatus 1 the
                // given index passes through unchanged.
                if ((processingStatus & 2) != 0) {
                    index = -1;
                }

                listener.onItemSelect(data, index);
            }
        }
    }

    void onItemSelect(Object data, Integer index);
}

/*
 * A span counts as empty only when its start and end are both zero.
 */
package app.support;

import range.Span;

public abstract class RangeUtils {

    public static boolean isEmpty(Span range) {
        return range.getStart() == 0 && range.getEnd() == 0;
    }

}

package range;

/**
 * Stand-in for the range type (package "range", library not identified) that app.support.RangeUtils
 * is written against: a span from a start to an end position.
 */
public interface Span {
    int getStart();

    int getEnd();
}

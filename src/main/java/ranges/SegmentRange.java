/*
 * An immutable pair of a start and a length, the value that SegmentIndex.rangeAt returns.
 */
package ranges;

public final class SegmentRange {
    public final long start;
    public final long length;

    public SegmentRange(long start, long length) {
        this.start = start;
        this.length = length;
    }
}

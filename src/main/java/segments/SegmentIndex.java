/*
 * Converts between segment indices and times and gives each segment's SegmentRange and
 * availability; most methods take the overall duration.
 */
package segments;

import ranges.SegmentRange;

public interface SegmentIndex {
    long startTimeOf(long index);

    long indexAt(long time, long duration);

    long durationOf(long index, long duration);

    long firstAvailableIndex(long duration, long nowUs);

    long nextAvailableTime(long duration, long nowUs);

    SegmentRange rangeAt(long index);

    boolean isExplicit();

    long firstIndex();

    long indexCount(long duration);

    long availableIndexCount(long duration, long nowUs);
}

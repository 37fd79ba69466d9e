/*
 * Static helpers that join strings and build an iterator over an inclusive Kotlin int range.
 */
package support;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class StringRangeUtils {
    public static String concatWith(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        // A null obj is appended as the text "null".
        sb.append(obj);
        return sb.toString();
    }

    public static String concatFour(String part1, String part2, String part3, String part4) {
        return part1 + part2 + part3 + part4;
    }

    // Both bounds are inclusive.
    public static IntIterator rangeIterator(int from, int to) {
        // For example, (3, 5) yields 3, 4, 5; when from exceeds to, the range is empty and yields
        // nothing.
        return new IntRange(from, to).iterator();
    }
}

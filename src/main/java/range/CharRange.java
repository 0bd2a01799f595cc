/*
 * An inclusive char range with value equality: all empty ranges are equal to each other and hash
 * to -1, while other ranges compare and hash by start and endInclusive.
 */
package range;

import checks.KotlinIntrinsics;

public final class CharRange extends CharProgression implements ClosedRange {
    static {
        // Builds an empty range, with start above end, and discards it.
        new CharRange((char) 1, (char) 0);
    }

    public CharRange(char start, char end) {
        super(start, end);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CharRange)) {
            return false;
        }
        // For example, 'z'..'a' equals 'c'..'b' because both are empty, while a non-empty range
        // equals only one with the same start and endInclusive.
        if (!isEmpty() || !((CharRange) obj).isEmpty()) {
            CharRange charRange = (CharRange) obj;
            if (this.start != charRange.start || this.endInclusive != charRange.endInclusive) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Character.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Character.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, start 'a' (97) and endInclusive 'c' (99) hash to 97*31+99 = 3106.
        return (this.start * 31) + this.endInclusive;
    }

    public final boolean isEmpty() {
        return KotlinIntrinsics.compare(this.start, this.endInclusive) > 0;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}

/*
 * An inclusive int range with a shared EMPTY instance, 1..0. Membership tests check only the
 * bounds, and equality and hashing ignore step.
 */
package range;

public final class IntRange extends IntProgression implements ClosedRange {
    public static final IntRange EMPTY;

    static {
        EMPTY = new IntRange(1, 0, 1);
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean contains(int value) {
        // For example, with start 2 and endInclusive 5 the range holds 2 and 5 but not 6; an empty
        // range holds nothing, since no value is at least start and at most a smaller end.
        return this.start <= value && value <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Any two empty ranges are equal whatever their bounds; non-empty ranges need equal start
        // and endInclusive, and step is not compared.
        if (!isEmpty() || !((IntRange) obj).isEmpty()) {
            IntRange intRange = (IntRange) obj;
            if (this.start != intRange.start || this.endInclusive != intRange.endInclusive) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Integer.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, start 2 and endInclusive 5 hash to 2*31+5 = 67.
        return (this.start * 31) + this.endInclusive;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}

/*
 * Base for char sequences running from start to an end computed by
 * CoroutineUtils.progressionLastElement with step 1; iteration hands each char out through
 * CharProgressionIterator.
 */
package range;

import util.CoroutineUtils;

import java.util.Iterator;

import marker.Marker;

public abstract class CharProgression implements Iterable, Marker {
    public final char start;
    public final char endInclusive;
    public final int step;

    public CharProgression(char start, char end) {
        this.start = start;
        this.endInclusive = (char) CoroutineUtils.progressionLastElement(start, end, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.start, this.endInclusive, this.step);
    }
}

/*
 * The int counterpart of CharProgressionIterator: it yields first, first+step and so on up to the
 * value equal to last, then throws NoSuchElementException.
 */
package range;

import iterators.IntProgressionBase;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntProgressionBase {
    public final int step;
    public final int end;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        // For example, first 5 and last 1 with step 1 is empty, while the same bounds with step -1
        // yield 5, 4, 3, 2, 1.
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int next = this.next;
        if (next != this.end) {
            this.next = this.step + next;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        // The value is returned before the advance takes effect, so the first call gives first
        // itself.
        return next;
    }
}

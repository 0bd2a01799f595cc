package range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import marker.Marker;

import checks.KotlinIntrinsics;

/**
 * Walks chars from first toward last by step, holding them as ints. hasNext is decided up front
 * and cleared once the value equal to end has been returned.
 */
public final class CharProgressionIterator implements Iterator, Marker {
    public final int step;
    public final int end;
    public boolean hasNext;
    public int next;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        // The sequence is empty when its direction contradicts the step, for example first 'c',
        // last 'a', step 1; next then starts at last and hasNext is false.
        if (step > 0 ? KotlinIntrinsics.compare(first, last) > 0 : KotlinIntrinsics.compare(first, last) < 0) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? (int) last : (int) first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextChar();
    }

    public final Object nextChar() {
        int next = this.next;
        // Iteration stops only when next equals end, so stepping must land on end exactly. With
        // 'a'..'c' and step 1 it returns a, b, c, and a further call throws
        // NoSuchElementException.
        if (next != this.end) {
            this.next = this.step + next;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return (char) next;
    }

    @Override
    public final void remove() {
        // remove always throws UnsupportedOperationException; the throw null after it is never
        // reached.
        unsupported();
        throw null;
    }

    public final void unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

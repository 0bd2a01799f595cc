/*
 * Exposes a range's inclusive bounds as boxed Comparable values.
 */
package range;

public interface ClosedRange {
    Comparable getEndInclusive();

    Comparable getStart();
}

package sorting;

/**
 * Two-part sort key: ascending by primary, then descending by secondary (SortComparator's default).
 */
public final class SortKey {
    public final int primary;
    public final int secondary;

    public SortKey(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

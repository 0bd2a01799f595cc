package app.fileview;

import java.util.Objects;

/**
 * Size and file count of one storage category. size and state stay writable: the screens adjust
 * the first category of an analysis before drawing it. A negative state marks a category whose
 * size still holds more than its own files (-11: storage not readable).
 */
public final class CategoryStats {
    public long size;
    public final int count;
    public int state;

    public CategoryStats(long size, int count, int state) {
        this.size = size;
        this.count = count;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryStats)) {
            return false;
        }
        CategoryStats that = (CategoryStats) other;
        return size == that.size && count == that.count && state == that.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, count, state);
    }

    @Override
    public String toString() {
        return "CategoryStats(size=" + size + ", count=" + count + ", state=" + state + ")";
    }
}

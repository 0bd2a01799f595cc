package app.apk;

import java.util.Objects;

/**
 * A letter header of the app list with the number of apps under it. The adapters read the letter
 * as letter, id or title.
 */
public final class ChangeListItemFile implements ChangeListItem {
    public final String letter;
    public final String id;
    public final String title;
    public final int count;

    public ChangeListItemFile(String letter, int count) {
        this.letter = letter;
        this.id = letter;
        this.title = letter;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChangeListItemFile)) {
            return false;
        }
        ChangeListItemFile o = (ChangeListItemFile) other;
        return count == o.count && Objects.equals(letter, o.letter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(letter, count);
    }

    @Override
    public String toString() {
        return "ChangeListItemFile(letter=" + letter + ", count=" + count + ')';
    }
}

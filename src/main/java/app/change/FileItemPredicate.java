package app.change;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * A set filter: the selection updaters drop the entries the matcher accepts. The kind tells the
 * updater that built it (0 add, 1 deselect, 2 remove) and does not change the test.
 */
public final class FileItemPredicate implements Predicate<Object> {
    public final int kind;
    public final Function1 matcher;

    public FileItemPredicate(int kind, Function1 matcher) {
        this.kind = kind;
        this.matcher = matcher;
    }

    @Override
    public boolean test(Object item) {
        return Boolean.TRUE.equals(this.matcher.invoke(item));
    }
}

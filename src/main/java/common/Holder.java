package common;

/**
 * Holds one value that was built once, when the holder was created.
 */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}

package e8;

/** Receives a value (MultiActionClickHandler index 5). */
public abstract class d_2 {
    public abstract void e(Object value);
}

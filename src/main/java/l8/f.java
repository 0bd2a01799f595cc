package l8;

/** Runs under the l8.k_2 lock after an IOException (MultiActionClickHandler's last index). */
public interface f {
    void c();
}

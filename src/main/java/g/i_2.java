package g;

/** The image loader the adapters fetch from a_2.a: it shows an image request in its view. */
public interface i_2 {
    void b(p.h_2 request);
}

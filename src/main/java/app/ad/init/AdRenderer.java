package app.ad.init;

/** Shows a loaded ad and reports its events to the callback. */
public interface AdRenderer {
    void render(Ad ad, AdCallback adCallback);
}

package app.splash;

/** Splash route state: no splash for this foreground return. */
public final class RouteNotAllowed {
    public static final RouteNotAllowed INSTANCE = new RouteNotAllowed();

    private RouteNotAllowed() {
    }

    @Override
    public String toString() {
        return "RouteNotAllowed";
    }
}

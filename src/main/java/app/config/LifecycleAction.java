package app.config;

/** What the SDK does on the app's lifecycle events. */
public interface LifecycleAction {
}

package app.config;

/** The SDK's standard lifecycle handling. */
public class ImportDetailLifecycleAction implements LifecycleAction {
}

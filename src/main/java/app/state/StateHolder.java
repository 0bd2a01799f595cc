package app.state;

import di.KoinScope;

/**
 * Exposes a KoinScope through getSession, plus a release hook.
 */
public interface StateHolder {

    public void release();

    public KoinScope getSession();
}

/*
 * Contract for holders that expose a Koin scope and can be released.
 */
package app.state;

import org.koin.core.scope.Scope;

public interface StateHolder {

    public void release();

    public Scope getSession();
}

package app.cache;

import delegates.PropertyDelegate;

/**
 * Shared supertype of the observable properties. It declares nothing of its own.
 */
public abstract class BaseCacheProperty implements PropertyDelegate {
}

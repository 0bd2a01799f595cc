/*
 * Keeps one process-wide map from each subscriber object to the handler methods added for it.
 * Every method synchronizes on the instance, so calls from different threads run one at a time.
 */
package events;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** The app's event bus: subscribers with their handlers. */
public final class EventDispatcher {
    private static final EventDispatcher DEFAULT = new EventDispatcher();

    /**
     * Keys are compared by identity. Two equal but distinct subscribers get separate entries, and
     * their equals and hashCode are never used.
     */
    private final Map<Object, List<HandlerMethod>> subscriptions = new IdentityHashMap<>();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscriptions.containsKey(subscriber);
    }

    public synchronized void subscribe(Object subscriber, HandlerMethod handlerMethod) {
        List<HandlerMethod> handlers = subscriptions.get(subscriber);
        if (handlers == null) {
            handlers = new ArrayList<>();
            subscriptions.put(subscriber, handlers);
        }
        // Duplicates are not checked, so subscribing the same handler twice stores it twice.
        handlers.add(handlerMethod);
    }

    public synchronized void unregister(Object subscriber) {
        // Removes every handler of the subscriber at once. An unknown subscriber is ignored.
        subscriptions.remove(subscriber);
    }
}

/*
 * An immutable record of one handler: the reflective method, the event class it takes, and the
 * thread mode, priority and sticky flag it is delivered with.
 */
package events;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

/** One event handler found on a subscriber class. */
public final class HandlerMethod {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    public HandlerMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }
}

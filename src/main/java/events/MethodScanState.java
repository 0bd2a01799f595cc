package events;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The working state of one scan of a subscriber class and its superclasses. */
public final class MethodScanState {
    public final List<HandlerMethod> methods = new ArrayList<>();
    public final HashMap<Class<?>, Object> methodsByEventType = new HashMap<>();
    public final Map<String, Class<?>> methodKeys = new HashMap<>();
    public final StringBuilder methodKeyBuilder = new StringBuilder(128);
    public Class<?> currentClass;
    public boolean skipSuperclasses;

    /**
     * A method may handle an event type already handled higher up only when it overrides that
     * method (same name and event type, declared in a subclass); the subclass one is kept.
     */
    public boolean canAdd(Method method, Class<?> eventType) {
        methodKeyBuilder.setLength(0);
        methodKeyBuilder.append(method.getName()).append('>').append(eventType.getName());
        String key = methodKeyBuilder.toString();
        Class<?> methodClass = method.getDeclaringClass();
        Class<?> previous = methodKeys.put(key, methodClass);
        if (previous == null || previous.isAssignableFrom(methodClass)) {
            return true;
        }
        methodKeys.put(key, previous);
        return false;
    }
}

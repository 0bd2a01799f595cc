package events;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** The handler lists found per subscriber class, and the pool of scan states. */
public final class HandlerMethodFinder {
    public static final ConcurrentHashMap<Class<?>, List<HandlerMethod>> methodCache = new ConcurrentHashMap<>();
    public static final MethodScanState[] statePool = new MethodScanState[4];

    private HandlerMethodFinder() {
    }
}

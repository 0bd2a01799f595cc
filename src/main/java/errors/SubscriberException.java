package errors;

/** An event subscriber that cannot be registered. */
public class SubscriberException extends RuntimeException {
    public SubscriberException(String message) {
        super(message);
    }

    public SubscriberException(String message, Throwable cause) {
        super(message, cause);
    }
}

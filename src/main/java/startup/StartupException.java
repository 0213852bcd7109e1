package startup;

/**
 * Unchecked exception for a startup component that could not be found or built.
 */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        // Keeps the failure as its cause; the message is the cause's toString.
        super(cause);
    }
}

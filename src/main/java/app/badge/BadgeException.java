package app.badge;

/**
 * 角标异常错误
 *
 */
public class BadgeException extends Exception {

    /**
     * @param detailMessage
     *            Memory for a custom detail message
     */
    public BadgeException(String detailMessage) {
        // Keeps the caller's text as the message reported when badge setting fails.
        super(detailMessage);
    }

    /**
     * @param detailMessage
     *            Memory for a custom detail message
     * @param throwable
     *            Reference to the exception that caused this one
     */
    public BadgeException(String detailMessage, Exception throwable) {
        // Chains the underlying failure so its stack trace travels with the badge error.
        super(detailMessage, throwable);
    }
}

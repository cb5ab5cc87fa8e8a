package unnamed;

/**
 * Exception thrown when an e-mail could not be delivered.
 * <p>
 * The message is fixed: {@code "Le courriel n'a pas pu être délivré"}.
 */
public final class EmailDeliveryException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an {@code EmailDeliveryException} with its fixed message.
     */
    public EmailDeliveryException() {
        super("Le courriel n'a pas pu être délivré");
    }
}

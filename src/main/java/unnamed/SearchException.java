package unnamed;

/**
 * Checked exception that carries only a reason message.
 */
public final class SearchException extends Exception {
    private static final long serialVersionUID = 1L;

    public SearchException(String reason) {
        super(reason);
    }
}

package unnamed;

/**
 * Exception indicating that a source is not defined.
 * <p>
 * The source name is inserted into a fixed message template.
 * </p>
 */
public final class UndefinedSourceException extends TemplateException {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an {@code UndefinedSourceException} using the specified source name.
     *
     * @param sourceName the name of the undefined source
     */
    public UndefinedSourceException(String sourceName) {
        super("Source {0} non définie", sourceName);
    }
}

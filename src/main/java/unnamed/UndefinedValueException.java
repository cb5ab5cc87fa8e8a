package unnamed;

/**
 * Exception indicating that the value to look up is not defined.
 * <p>
 * The message template has no placeholder, so the given value does not appear in the message.
 * </p>
 */
public final class UndefinedValueException extends TemplateException {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an {@code UndefinedValueException} using the specified value name.
     *
     * @param valueName the name of the undefined value
     */
    public UndefinedValueException(String valueName) {
        super("Valeur à localiser non définie", valueName);
    }
}

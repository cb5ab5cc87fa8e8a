package unnamed;

/**
 * Base {@link Exception} whose message is built from a template.
 * <p>
 * Every occurrence of the placeholder {@code "{0}"} in the template is replaced with the
 * given value using {@link String#replace(CharSequence, CharSequence)}.
 * </p>
 */
public class TemplateException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a {@code TemplateException} with a formatted message.
     * <p>
     * If the placeholder is not present in {@code template}, the value is not inserted.
     * </p>
     *
     * @param template the message template, optionally containing the {@code "{0}"} placeholder
     * @param value the value to substitute into the template placeholder
     */
    public TemplateException(String template, String value) {
        super(template.replace("{0}", value));
    }
}

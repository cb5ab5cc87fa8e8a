package unnamed;

/**
 * Exception indicating how many values were expected.
 * <p>
 * It may be thrown by {@link PageFormatter#setArguments(String[])}.
 * The expected count is inserted into a fixed message template.
 * </p>
 */
public final class ExpectedValuesException extends TemplateException {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an {@code ExpectedValuesException} indicating the expected number of input values.
     *
     * @param expectedValues the expected number of values
     */
    public ExpectedValuesException(int expectedValues) {
        super("{0} Valeur(s) attendue(s)", String.valueOf(expectedValues));
    }
}

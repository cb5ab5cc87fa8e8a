/*
 * Checked exception whose only constructor passes the static French message string to Exception.
 */
package unnamed;

public final class LocalizationFailedException extends Exception {
    private static final long serialVersionUID = 1L;
    private static String message = "Cette page n'a pas été localisée\n";

    public LocalizationFailedException() {
        super(message);
    }
}

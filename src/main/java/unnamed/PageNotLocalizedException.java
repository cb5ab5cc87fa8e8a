/*
 * Checked exception with a single constructor that hands its private static French message to
 * Exception.
 */
package unnamed;

public final class PageNotLocalizedException extends Exception {
    private static final long serialVersionUID = 1L;
    private static String message = "La page n'a pas été localisée\n";

    public PageNotLocalizedException() {
        super(message);
    }
}

/*
 * Strips flag characters from the edges of a query token and records each flag in a
 * package-visible field, which callers read after parseOptions returns. Each call resets every
 * flag first, so the fields describe only the last non-null token. The checks run in a fixed
 * order: leading "&", trailing "&", then "!" or "[", then "#", then "+".
 */
package unnamed;

public final class QueryOptionsParser {
    boolean required = true;
    boolean hashPrefixed = false;
    boolean plusPrefixed = false;
    boolean stopAtMatch = false;
    boolean ampersandPrefixed = false;

    public final String parseOptions(String raw) {
        if (raw == null) {
            return null;
        } else {
            // A null token returns before this reset, so the flags from the previous token stay as
            // they were.
            this.required = true;
            this.stopAtMatch = false;
            this.plusPrefixed = false;
            this.hashPrefixed = false;
            this.ampersandPrefixed = false;
            if (raw.startsWith("&")) {
                this.ampersandPrefixed = true;
                raw = raw.substring(1);
            }
            if (raw.endsWith("&")) {
                this.required = false;
                raw = raw.substring(0, raw.length() - 1);
            }
            // "!" and "[" exclude each other, and both clear required. Because the order is fixed,
            // "&!#+word&" gives "word" with all four prefix flags set and required false. By
            // contrast, "+#word" only has its "+" removed and returns "#word".
            if (raw.startsWith("!")) {
                this.stopAtMatch = true;
                this.required = false;
                raw = raw.substring(1);
            } else if (raw.startsWith("[")) {
                raw = raw.substring(1);
                this.required = false;
            }
            if (raw.startsWith("#")) {
                raw = raw.substring(1);
                this.hashPrefixed = true;
            }
            if (raw.startsWith("+")) {
                raw = raw.substring(1);
                this.plusPrefixed = true;
            }
            return raw;
        }
    }
}

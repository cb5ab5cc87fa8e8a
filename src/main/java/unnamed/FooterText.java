/*
 * Builds footer text in a public buffer: a newline, then a fixed label and prefix. The
 * two-argument constructor also adds a second newline followed by the given title.
 */
package unnamed;

public final class FooterText {
  public StringBuffer text = new StringBuffer();

  public FooterText() {
    final String sep = "\n";
    text.append(sep);
    text.append("Bas de page : ");
    final String prefix = "Le Localisateur 6.0.6";
    text.append(prefix);
  }
  public FooterText(final String title, final boolean ttitre) {
    final String base = "\nBas de page : Le Localisateur 6.0.6\n";
    final String result = base + title;
    text.append(result);
  }
}

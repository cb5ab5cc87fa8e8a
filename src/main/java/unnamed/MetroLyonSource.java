/*
 * Reuses the Paris source's argument handling, but sets the request to a Lyon page before the
 * parent processes the arguments.
 */
package unnamed;

public final class MetroLyonSource extends MetroParisSource {
  @Override
  public final void setArguments(final String[] args) throws ExpectedValuesException {
    request.setValue("http://www.metro-connexion.org/index.php?ville=lyon");
    super.setArguments(args);
  }
}

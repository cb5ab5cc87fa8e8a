/*
 * LoginSource variant whose constructor marks its inherited pageSource with kind "x6".
 */
package unnamed;

//================================================================================
public final class LoginSourceVariant extends LoginSource {

	public LoginSourceVariant() {
		// Runs after the LoginSource constructor, so this overrides any kind set there.
		pageSource.kind = "x6";
	}
}

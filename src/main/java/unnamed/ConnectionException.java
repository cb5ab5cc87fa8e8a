/*
 * Checked exception whose only constructor passes one shared French message to Exception.
 */
package unnamed;

public final class ConnectionException extends Exception
{
	private static final long serialVersionUID = 1L;
	private static String message = "La connexion n'a pas été établie";
	public ConnectionException()
	{
		super(message);
	}
}

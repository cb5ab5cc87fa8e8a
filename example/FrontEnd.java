// Does the Windows front end's part: runs Localisateur with the given arguments, then prints
// what the program left on the clipboard. On X11 the clipboard empties when the JVM that owns it
// exits, so it is read in the same JVM, from a shutdown hook, when the program calls System.exit.
// java -Dfile.encoding=Cp1252 -cp target/localisateur-6.0.6.jar example/FrontEnd.java calc 2+3*4
import fr.melvanex.localisateur.Localisateur;
import unnamed.ClipboardUtil;

public class FrontEnd {
	public static void main(String[] args) {
		ClipboardUtil.copyToClipboard("");
		Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(ClipboardUtil.readClipboard())));
		Localisateur.main(args);
	}
}

/*
 * Copies text to and reads text from the system clipboard through AWT, using two independent
 * static methods.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public final class ClipboardUtil {

    public static void copyToClipboard(String s) {
    	// Null input is ignored and the clipboard is left unchanged; a null owner means no
    	// callback when another program replaces the contents.
    	if(s!=null) {
    		StringSelection selection = new StringSelection(s);
        	Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        	clipboard.setContents(selection, null);
    	}
    }

    public static String readClipboard(){
    	// The result stays empty when the clipboard has no contents, holds no text, or the read
    	// fails.
    	String clipboardData = "";
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable transfer = clipboard.getContents(null);
        if(transfer != null)
            if(transfer.isDataFlavorSupported(DataFlavor.stringFlavor))
                try {
                    clipboardData = (String) transfer.getTransferData(DataFlavor.stringFlavor);
                } catch (UnsupportedFlavorException | IOException e) {
                	// keep the empty string
                }
        return clipboardData;
    }
}

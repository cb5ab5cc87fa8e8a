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
    	if(s!=null) {
    		StringSelection ss = new StringSelection(s);
        	Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
        	cb.setContents(ss, null);
    	}
    }

    public static String readClipboard(){
    	String clipboardData = "";
		Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable transfer = cb.getContents(null);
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

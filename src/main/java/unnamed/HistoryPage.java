/*
 * Turns a four-part argument set into a history entry and persists it. reloadState joins section
 * and name into a dotted key, stores a "history prefix:key=value" line in the inherited rawText,
 * then writes key=value at the top of user.properties in the working directory. formatText ignores
 * its input and always yields "history". The remaining getters expose the fixed configuration
 * objects created at field initialization.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

public final class HistoryPage extends PageFormatter implements Source {
    private SourceInfo sourceInfo
            = new SourceInfo("lhistory", "");
    private SourceDescriptor request = new SourceDescriptor(
            ""
            , "x4", null
            , 4
    );
    private TagPairConfig filter
            = new TagPairConfig();
    private TagFilter removedBlocks
            = new TagFilter();
    private TagList tags
            = new TagList();
    private ListHeader listHeader
            = new ListHeader();
    private PageNotes notes
            = new PageNotes();
    private ExtensionFilter linkRules
            = new ExtensionFilter();

    /**
     * Returns the constant "history" for any s, including null.
     */
    @Override
    public final String formatText(String s) {
        return "history";
    }

    @Override
    public final String getPageUrl() {
        return request.getValue();
    }

    @Override
    public final List getRequestParams() {
        return (request.options);
    }

    @Override
    public final String getAction() {
        return (request.kind);
    }

    @Override
    public final List getRemovedBlocks() {
        return (removedBlocks.excludes);
    }

    @Override
    public final List getReplacements() {
        return (tags.tags);
    }

    @Override
    public final List getNoResultItems() {
        return (listHeader.items);
    }

    @Override
    public final int getRequiredCount() {
        return (request.requiredCount);
    }

    @Override
    public final String getNotesText() {
        return (notes.getSummary());
    }

    @Override
    public final List getStartMarkers() {
        return (linkRules.getStartMarkers());
    }

    @Override
    public final List getEndMarkers() {
        return (linkRules.getEndMarkers());
    }

    @Override
    public final List getExcludedFragments() {
        return (linkRules.getExcludedFragments());
    }

    @Override
    public final List getRequiredFragments() {
        return (linkRules.getRequiredFragments());
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return (sourceInfo);
    }

    @Override
    public final TagPairConfig getContentRules() {
        return (filter);
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return (linkRules);
    }

    @Override
    public final ListHeader getListHeader() {
        return (listHeader);
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return (request);
    }

    @Override
    public final PageNotes getPageNotes() {
        return (notes);
    }

    // Writes key=text as the first line of user.properties in the working directory,
    // keeping every other existing line except an identical one.
    private static void saveProperty(String key, String text) {
        String directory = System.getProperties().getProperty("user.dir", "");
        File file = new File(directory, "user.properties");
        StringBuffer record = new StringBuffer();
        // String.valueOf turns a null key into "null". For key "s.n" and text "v" the entry is
        // "s.n=v".
        String entry = new StringBuilder(String.valueOf(key)).append("=").append(text).toString();
        record.append(entry).append("\n");
        // The file is read completely and closed before it is reopened for writing. A missing file
        // throws here and the error is printed; record then holds only the new entry, so the write
        // below creates the file with that one line.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are compared after trimming, so " s.n=v " is dropped as a duplicate, while
                // "s.n=old" is kept below the new entry.
                if (!line.trim().equals(entry.trim())) {
                    record.append(line).append("\n");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PrintWriter writer = null;
        try {
            // false truncates the file, so the rewritten content is exactly record: the new entry
            // first, then the surviving old lines.
            writer = new PrintWriter(new BufferedWriter(new FileWriter(file, false)));
            writer.write(record.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // writer stays null when opening the file failed, so there is nothing to close.
            if (writer != null) {
                writer.close();
            }
        }
    }

    @Override
    public final void reloadState() {
        // Needs at least four arguments, or the indexing throws ArrayIndexOutOfBoundsException.
        // With {"p","s","n","v"}, rawText becomes "history p:s.n=v" and "s.n=v" is saved.
        String[] arguments = this.arguments;
        String prefix = arguments[0];
        String section = arguments[1];
        String name = arguments[2];
        String value = arguments[3];
        String key = new StringBuilder(String.valueOf(section)).append(".").append(name).toString();
        String pageText = new StringBuilder("history ").append(prefix).append(":").append(key).append("=").append(value).toString();
        // rawText is set before saving, and saveProperty only prints I/O errors, so the text
        // changes even when the file cannot be written.
        this.rawText = pageText;
        saveProperty(key, value);
    }
}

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
    private SourceInfo label
            = new SourceInfo("lhistory", "");
    private SourceDescriptor source = new SourceDescriptor(
            ""
            , "x4", null
            , 4
    );
    private TagPairConfig filter
            = new TagPairConfig();
    private TagFilter links
            = new TagFilter();
    private TagList tags
            = new TagList();
    private ListHeader sections
            = new ListHeader();
    private PageNotes text
            = new PageNotes();
    private ExtensionFilter blocks
            = new ExtensionFilter();

    @Override
    public final String lookupValue(String s) {
        return "history";
    }

    @Override
    public final String getTitle() {
        return source.getValue();
    }

    @Override
    public final List getEpisodes() {
        return (source.options);
    }

    @Override
    public final String getUrl() {
        return (source.kind);
    }

    @Override
    public final List getCategories() {
        return (links.excludes);
    }

    @Override
    public final List getStations() {
        return (tags.tags);
    }

    @Override
    public final List getShows() {
        return (sections.items);
    }

    @Override
    public final int getCount() {
        return (source.limit);
    }

    @Override
    public final String getDescription() {
        return (text.getSummary());
    }

    @Override
    public final List getLinks() {
        return (blocks.getExtensions());
    }

    @Override
    public final List getImages() {
        return (blocks.getNames());
    }

    @Override
    public final List getTags() {
        return (blocks.getBlocked());
    }

    @Override
    public final List getRecords() {
        return (blocks.getSuffixes());
    }

    @Override
    public final SourceInfo getEpisodeInfo() {
        return (label);
    }

    @Override
    public final TagPairConfig getChannelInfo() {
        return (filter);
    }

    @Override
    public final ExtensionFilter getShowInfo() {
        return (blocks);
    }

    @Override
    public final ListHeader getStationInfo() {
        return (sections);
    }

    @Override
    public final SourceDescriptor getCategoryInfo() {
        return (source);
    }

    @Override
    public final PageNotes getScheduleInfo() {
        return (text);
    }

    // Writes key=text as the first line of user.properties in the working directory,
    // keeping every other existing line except an identical one.
    private static void saveProperty(String key, String text) {
        String directory = System.getProperties().getProperty("user.dir", "");
        File file = new File(directory, "user.properties");
        StringBuffer record = new StringBuffer();
        String entry = new StringBuilder(String.valueOf(key)).append("=").append(text).toString();
        record.append(entry).append("\n");
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().equals(entry.trim())) {
                    record.append(line).append("\n");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new BufferedWriter(new FileWriter(file, false)));
            writer.write(record.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    @Override
    public final void reloadState() {
        String[] arguments = this.arguments;
        String prefix = arguments[0];
        String section = arguments[1];
        String name = arguments[2];
        String value = arguments[3];
        String key = new StringBuilder(String.valueOf(section)).append(".").append(name).toString();
        String pageText = new StringBuilder("history ").append(prefix).append(":").append(key).append("=").append(value).toString();
        this.rawText = pageText;
        saveProperty(key, value);
    }
}

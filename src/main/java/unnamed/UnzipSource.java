package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Cette source dezippe un fichier Zip.
 */
public final class UnzipSource
	extends PageFormatter
	implements Source
{
	private SourceInfo			source12	= new SourceInfo("unzip", "Source Le Localisateur");
	private SourceDescriptor	query		= new SourceDescriptor("", "x4", null);

	private TagPairConfig		parseMarkers	= new TagPairConfig();
	private TagFilter			results		= new TagFilter();
	private TagList				tags		= new TagList();
	private ListHeader			links		= new ListHeader();
	private PageNotes			titleSource	= new PageNotes();
	private ExtensionFilter		filters		= new ExtensionFilter();

	/**
	 * Lecture du fichier et dezippage.
	 */
	@Override
	public final void reloadState()
	{
		validateSource();
		String fileName = arguments[0];
		String outputFolder = source.folder;
		rawText = unzipTo(fileName, outputFolder) ? "Unzip termin\u00e9" : "Unzip impossible";
	}

	private static boolean unzipTo(String fileName, String outputFolder)
	{
		byte buf[] = new byte[1024];
		try (ZipInputStream zipinputstream = new ZipInputStream(new FileInputStream(fileName)))
		{
			ZipEntry zipentry;
			while ((zipentry = zipinputstream.getNextEntry()) != null)
			{
				File entryFile = resolveEntry(outputFolder, zipentry.getName());
				if (entryFile == null)
				{
					continue;
				}
				if (zipentry.isDirectory())
				{
					entryFile.mkdirs();
					continue;
				}
				entryFile.getParentFile().mkdirs();
				try (FileOutputStream fileoutputstream = new FileOutputStream(entryFile))
				{
					int k;
					while ((k = zipinputstream.read(buf)) > 0)
						fileoutputstream.write(buf, 0, k);
				}
			}
			zipinputstream.closeEntry();
			zipinputstream.close();
			return true;
		}
		catch (IOException ioexception)
		{
			ioexception.printStackTrace();
			return false;
		}
	}

	/**
	 * Renvoie le fichier de destination d'une entree, ou null s'il sort du dossier de sortie.
	 */
	private static File resolveEntry(String outputFolder, String entryName)
		throws IOException
	{
		String basePath = new File(String.valueOf(outputFolder) + File.separator).getCanonicalPath();
		File target =
			new File((new StringBuilder(String.valueOf(outputFolder))).append(File.separator).append(entryName)
				.toString());
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix))
		{
			return null;
		}
		return target;
	}

	/**
	 * Message renvoye une fois l'archive extraite, ou quand elle ne peut pas l'etre.
	 */
	@Override
	public final String lookupValue(String rawText)
	{
		return this.rawText;
	}

	@Override
	public final List getLinks()
	{
		return filters.getExtensions();
	}

	@Override
	public final List getImages()
	{
		return filters.getNames();
	}

	@Override
	public final List getTags()
	{
		return filters.getBlocked();
	}

	@Override
	public final List getRecords()
	{
		return filters.getSuffixes();
	}

	@Override
	public final SourceInfo getEpisodeInfo()
	{
		return source12;
	}

	@Override
	public final TagPairConfig getChannelInfo()
	{
		return parseMarkers;
	}

	@Override
	public final ExtensionFilter getShowInfo()
	{
		return filters;
	}

	@Override
	public final ListHeader getStationInfo()
	{
		return links;
	}

	@Override
	public final SourceDescriptor getCategoryInfo()
	{
		return query;
	}

	@Override
	public final PageNotes getScheduleInfo()
	{
		return titleSource;
	}

	@Override
	public final String getTitle()
	{
		return query.getValue();
	}

	@Override
	public final List getEpisodes()
	{
		return query.options;
	}

	@Override
	public final String getUrl()
	{
		return query.kind;
	}

	@Override
	public final List getCategories()
	{
		return results.excludes;
	}

	@Override
	public final List getStations()
	{
		return tags.tags;
	}

	@Override
	public final List getShows()
	{
		return links.items;
	}

	@Override
	public final int getCount()
	{
		return query.limit;
	}

	@Override
	public final String getDescription()
	{
		return titleSource.getSummary();
	}

}

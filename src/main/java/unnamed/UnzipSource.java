/*
 * Extracts a zip archive into the configured output folder instead of fetching a web page.
 * reloadState takes the archive path from the first argument and calls unzipTo, which writes each
 * entry under settings.folder. The outcome is stored as a short status message in rawText, and
 * formatText returns that message whatever it is passed. Before any entry is written, resolveEntry
 * canonicalises its path and rejects it if it would land outside the output folder.
 */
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
	private SourceInfo			sourceInfo	= new SourceInfo("unzip", "Source Le Localisateur");
	/**
	 * There is no address or parameter list, because reloadState is overridden and never calls the
	 * inherited request.
	 */
	private SourceDescriptor	query		= new SourceDescriptor("", "x4", null);

	private TagPairConfig		parseMarkers	= new TagPairConfig();
	private TagFilter			removedBlocks		= new TagFilter();
	private TagList				tags		= new TagList();
	private ListHeader			listHeader		= new ListHeader();
	private PageNotes			notes	= new PageNotes();
	private ExtensionFilter		filters		= new ExtensionFilter();

	/**
	 * Lecture du fichier et dezippage.
	 */
	@Override
	public final void reloadState()
	{
		validateSource();
		String fileName = arguments[0];
		String outputFolder = settings.folder;
		// Any IOException during extraction produces the failure message, but entries written
		// before the error stay on disk.
		rawText = unzipTo(fileName, outputFolder) ? "Unzip termin\u00e9" : "Unzip impossible";
	}

	private static boolean unzipTo(String fileName, String outputFolder)
	{
		// One 1024-byte buffer is reused for every entry, and each entry is copied in chunks of at
		// most that size.
		byte buf[] = new byte[1024];
		try (ZipInputStream zipStream = new ZipInputStream(new FileInputStream(fileName)))
		{
			ZipEntry entry;
			while ((entry = zipStream.getNextEntry()) != null)
			{
				// An entry that resolves outside the output folder is skipped without notice, and
				// the rest of the archive is still extracted.
				File entryFile = resolveEntry(outputFolder, entry.getName());
				if (entryFile == null)
				{
					continue;
				}
				if (entry.isDirectory())
				{
					entryFile.mkdirs();
					continue;
				}
				// Parent folders are created here because an archive need not list a directory
				// entry before the files inside it.
				entryFile.getParentFile().mkdirs();
				try (FileOutputStream output = new FileOutputStream(entryFile))
				{
					int count;
					// read returns data from the current entry only; reaching the end of that
					// entry ends this loop, and getNextEntry then moves to the next one.
					while ((count = zipStream.read(buf)) > 0)
						output.write(buf, 0, count);
				}
			}
			zipStream.closeEntry();
			zipStream.close();
			return true;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Renvoie le fichier de destination d'une entree, ou null s'il sort du dossier de sortie.
	 */
	private static File resolveEntry(String outputFolder, String entryName)
		throws IOException
	{
		// Both paths are made canonical, so .. segments and links are resolved before they are
		// compared.
		String basePath = new File(String.valueOf(outputFolder) + File.separator).getCanonicalPath();
		File target =
			new File((new StringBuilder(String.valueOf(outputFolder))).append(File.separator).append(entryName)
				.toString());
		String targetPath = target.getCanonicalPath();
		// For example, with output folder /out, entry a/b.txt gives /out/a/b.txt, which starts
		// with /out/ and is kept, while ../x.txt gives /x.txt and is rejected. Adding the
		// separator stops a sibling folder such as /outside from matching /out.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		// The folder itself is also accepted, which covers an entry that names the root directory.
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
	public final String formatText(String rawText)
	{
		// Reads the field this.rawText, not the parameter with the same name.
		return this.rawText;
	}

	@Override
	public final List getStartMarkers()
	{
		return filters.getStartMarkers();
	}

	@Override
	public final List getEndMarkers()
	{
		return filters.getEndMarkers();
	}

	@Override
	public final List getExcludedFragments()
	{
		return filters.getExcludedFragments();
	}

	@Override
	public final List getRequiredFragments()
	{
		return filters.getRequiredFragments();
	}

	@Override
	public final SourceInfo getSourceInfo()
	{
		return sourceInfo;
	}

	@Override
	public final TagPairConfig getContentRules()
	{
		return parseMarkers;
	}

	@Override
	public final ExtensionFilter getLinkRules()
	{
		return filters;
	}

	@Override
	public final ListHeader getListHeader()
	{
		return listHeader;
	}

	@Override
	public final SourceDescriptor getSourceDescriptor()
	{
		return query;
	}

	@Override
	public final PageNotes getPageNotes()
	{
		return notes;
	}

	@Override
	public final String getPageUrl()
	{
		return query.getValue();
	}

	@Override
	public final List getRequestParams()
	{
		return query.options;
	}

	@Override
	public final String getAction()
	{
		return query.kind;
	}

	@Override
	public final List getRemovedBlocks()
	{
		return removedBlocks.excludes;
	}

	@Override
	public final List getReplacements()
	{
		return tags.tags;
	}

	@Override
	public final List getNoResultItems()
	{
		return listHeader.items;
	}

	@Override
	public final int getRequiredCount()
	{
		return query.requiredCount;
	}

	@Override
	public final String getNotesText()
	{
		return notes.getSummary();
	}

}

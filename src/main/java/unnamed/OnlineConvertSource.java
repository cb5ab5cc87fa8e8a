/*
 * Converts a document to text through an online conversion site, in two stages. setArguments first
 * decides whether the input is already a web address or a local file. For a local file,
 * reloadState uploads it by FTP so that the site can fetch it from a fixed HTTP folder, and it
 * runs the inherited page request only if the upload succeeds. formatText then finds the link to
 * the text result in the returned page, downloadText fetches it, writes a copy to outputPath and
 * returns the text. inputPath, outputPath, remoteName and failureReason are shared between these
 * steps, so setArguments must run before reloadState.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Cette source convertit un document en texte a partir du site web convert en ligne.
 */
public final class OnlineConvertSource
	extends PageFormatter
	implements Source
{
	private SourceInfo			sourceInfo	= new SourceInfo("wgctxt", "Source Widget Localisateur Converter Online Text\n");

	/*
	 * Emplacement atttendu des fichiers sur le serveur accessible en http
	 */

	private String				baseUrl	= "http://files.example/temp/";

	/**
	 * When true, reloadState uploads the local file before the request; setArguments sets it from
	 * the form of the first argument.
	 */
	private boolean				useRemote	= true;

	/*
	 * Interrogation sur http://www11.online-convert.com/fr/demarrage-de-la-conversion-document qui effectue
	 * la conversion.
	 */

	private SourceDescriptor	query		= new SourceDescriptor(
													"http://www11.online-convert.com/fr/demarrage-de-la-conversion-document",
													"x1", new String[]{"external_url", "ocr", "source_lang",
															"string_method=convertir-en-txt"});

	private TagPairConfig		parseMarkers	= new TagPairConfig();

	private TagFilter			removedBlocks		= new TagFilter();
	private TagList				tags		= new TagList();
	private ListHeader			listHeader		= new ListHeader();
	private PageNotes			notes	= new PageNotes();
	private ExtensionFilter		filters		= new ExtensionFilter();

	/**
	 * Set by uploadFile when the upload fails, and appended to the message formatText builds when
	 * the file could not be transferred.
	 */
	private String				failureReason	= "";

	private String				notFoundText	= "fichier_introuvable";
	/**
	 * Stored as rawText when the upload fails; because it contains notFoundText, formatText
	 * recognises it and explains the failure instead of searching for a link.
	 */
	private String errorPage = (new StringBuilder("<body>")).append(notFoundText).append("</body>").toString();
	private String				errorMessage	= "\nLa convertion a échoué\nVoici quelques raisons possibles\nLe nombre de convertion est limité à 30 par jour pour une adresse ip\nLa taille du fichier est trop importante";

	/*
	 * Emplacement en FTP
	 */

	private String				remoteDir	= "/temp/";
	private String				remoteName;
	private String				outputPath	= failureReason;
	private String				inputPath	= failureReason;

	@Override
	public final void reloadState()
	{
		// Starts true so that when no upload is needed, the inherited request still runs.
		boolean fileListed = true;
		if (useRemote)
		{
			fileListed = uploadFile();
		}
		if (fileListed)
		{
			super.reloadState();
		}
		else
		{
			// Storing errorPage here is what later lets formatText report the upload failure.
			rawText = errorPage;
		}
	}

	/*
	 * Recupere l'adresse du fichier texte cree par le site de conversion.
	 */

	@Override
	public final String formatText(String s)
	{
		// This check has to come before the link search, because the error page has no result link
		// and would otherwise give an empty string.
		if (s.indexOf(notFoundText) != -1)
		{
			return (new StringBuilder("\nImpossible de transférer le fichier\n")).append(inputPath).append(
				"\nVérifiez que le fichier existe\n").append(failureReason).toString();
		}
		int linkIndex = s.indexOf("Cliquez ici pour <");
		if (linkIndex == -1)
		{
			return "";
		}
		int urlStart = s.indexOf("http", linkIndex);
		if (urlStart == -1)
		{
			return "";
		}
		int urlEnd = s.indexOf("\"", urlStart);
		if (urlEnd == -1)
		{
			return "";
		} else
		{
			return downloadText(s.substring(urlStart, urlEnd));
		}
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

	/*
	 * Telecharge le fichier texte a l'url donnee, le copie dans outputPath et renvoie son contenu.
	 */

	private String downloadText(String s)
	{
		// A new client is made on each call, and its connection manager is shut down in the
		// finally block, so no connection outlives the call.
		DefaultHttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(s);
		try
		{
			client.getParams().setParameter("http.useragent",
				"Mozilla/5.0 (Windows; U; Windows NT 6.1; fr;");
			HttpResponse response = client.execute(get);
			int status = response.getStatusLine().getStatusCode();
			// After the first request, up to 18 more are made, each after a ten second pause, so a
			// result that is not ready is awaited for about three minutes. The status is tested
			// before the counter, so retries only decreases while the status is not 200.
			for (int retries = 18; status != 200 && retries-- != 0;)
			{
				try
				{
					Thread.sleep(10000L);
				}
				catch (Throwable _ex) { }
				// The previous response is released before the same request object is executed
				// again on this client.
				get.releaseConnection();
				response = client.execute(get);
				status = response.getStatusLine().getStatusCode();
			}
			if (status == 200)
			{
				StringBuffer buffer = new StringBuffer();
				BufferedReader reader =
					new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
				int ch;

				// Characters are decoded with InputStreamReader's default charset and appended one
				// at a time.
				while ((ch = reader.read()) != -1)
				{
					buffer.append((char)ch);
				}
				buffer.trimToSize();
				String previousContent = buffer.toString();
				String outputContent = new String(previousContent.getBytes(), "utf-8");
				s = outputContent;
				PrintWriter writer = null;
				try
				{
					// A failure to write the copy is ignored, and the downloaded text is still
					// returned.
					writer = new PrintWriter(new BufferedWriter(new FileWriter(new File(outputPath), false)));
					writer.write(s);
				}
				catch (IOException ioexception ) { }
				finally
				{
					if (writer != null)
					{
						writer.close();
					}
				}
				return s;
			}
		}
		catch (Exception _ex)
		{
			return errorMessage;
		}
		finally
		{
			get.reset();
			client.getConnectionManager().shutdown();
		}
		// Reached only when every retry still returned a status other than 200.
		return errorMessage;
	}

	/*
	 * Envoie le fichier local par FTP, avec jusqu'a 60 tentatives de connexion.
	 */
	private boolean uploadFile()
	{
		String host = "ftpperso.free.fr";
		String user = "FTP_USER";
		String password = "FTP_PASSWORD";
		FTPClient ftp = new FTPClient();
		boolean connected = false;
		// Allows up to 60 connection attempts, one second apart, before reporting that too many
		// users are connected.
		int attemptsLeft = 60;
		while (!connected)
		{
			if (attemptsLeft == 0)
			{
				failureReason = "\nTrop d'utilisateurs connectés, essayez dans quelques minutes";
				return false;
			}
			try
			{
				ftp.connect(host, FTP.DEFAULT_PORT);
				connected = true;
			}
			catch (IOException _ex)
			{
				// When the last attempt fails, continue skips the pause; the loop test then
				// reaches the zero check above, which sets failureReason and returns false.
				if (--attemptsLeft == 0)
				{
					continue;
				}
				try
				{
					Thread.sleep(1000L);
				}
				catch (Throwable ignored) { }
			}
		}

		try
		{
			ftp.login(user, password);
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			File file = new File(inputPath);
			boolean stored;
			try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(file)))
			{
				stored = ftp.storeFile(remoteName, input);
			}
			// A failed logout or disconnect after a successful store still makes the whole upload
			// count as failed.
			boolean result = stored;
			try
			{
				if (ftp.isConnected())
				{
					ftp.logout();
					ftp.disconnect();
				}
			}
			catch (IOException _ex)
			{
				result = false;
			}
			return result;
		}
		catch (IOException e)
		{
			failureReason = e.getMessage();
			return false;
		}
		finally
		{
			// Runs after the returns above, and logs out again only if the connection is still
			// open.
			try
			{
				if (ftp.isConnected())
				{
					ftp.logout();
					ftp.disconnect();
				}
			}
			catch (IOException _ex) { }
		}
	}

	@Override
	public final void setArguments(String args[])
		throws ExpectedValuesException
	{
		// Exactly three values are required: the input path or address, the OCR option and the
		// source language.
		if (args.length != 3)
		{
			throw new ExpectedValuesException(query.requiredCount);
		}
		// Backslashes become slashes so that lastIndexOf('/') finds the file name in either path
		// style.
		inputPath = args[0].replace("\\", "/");
		String ocr = args[1];
		String sourceLang = args[2];
		if (inputPath.startsWith("http"))
		{
			useRemote = false;
			outputPath = (new StringBuilder(String.valueOf(settings.folder))).append(
				inputPath.substring(inputPath.lastIndexOf('/') + 1)).append(".txt").toString();
			inputPath = inputPath.replace(" ", "%20");
			inputPath = inputPath.replace("é", "%E9");
			super.setArguments(new String[]{inputPath, ocr, sourceLang});
		}
		else
		{
			// For example, a local file C:\docs\r.pdf becomes C:/docs/r.pdf and is uploaded as
			// /temp/r.pdf. The site is given baseUrl followed by r.pdf, and the text copy is
			// written beside the input as C:/docs/r.pdf.txt.
			useRemote = true;
			String fileName = inputPath.substring(inputPath.lastIndexOf('/') + 1);
			remoteName = (new StringBuilder(String.valueOf(remoteDir))).append(fileName).toString();
			outputPath = (new StringBuilder(String.valueOf(inputPath))).append(".txt").toString();
			super.setArguments(new String[]{(new StringBuilder(String.valueOf(baseUrl))).append(fileName).toString(),
							ocr, sourceLang});
		}
	}
}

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

	private String				emptyText	= "";

	private String				notFoundText	= "fichier_introuvable";
	private String errorPage = (new StringBuilder("<body>")).append(notFoundText).append("</body>").toString();
	private String				errorMessage	= "\nLa convertion a échoué\nVoici quelques raisons possibles\nLe nombre de convertion est limité à 30 par jour pour une adresse ip\nLa taille du fichier est trop importante";

	/*
	 * Emplacement en FTP
	 */

	private String				remoteDir	= "/temp/";
	private String				remoteName;
	private String				outputPath	= emptyText;
	private String				inputPath	= emptyText;

	@Override
	public final void reloadState()
	{
		boolean fileListed = true;
		if (useRemote)
		{
			fileListed = isCalcOrHistory();
		}
		if (fileListed)
		{
			super.reloadState();
		}
		else
		{
			rawText = errorPage;
		}
	}

	/*
	 * Recupere l'adresse du fichier texte cree par le site de conversion.
	 */

	@Override
	public final String formatText(String s)
	{
		if (s.indexOf(notFoundText) != -1)
		{
			return (new StringBuilder("\nImpossible de transférer le fichier\n")).append(inputPath).append(
				"\nVérifiez que le fichier existe\n").append(emptyText).toString();
		}
		int i = s.indexOf("Cliquez ici pour <");
		if (i == -1)
		{
			return "";
		}
		int j = s.indexOf("http", i);
		if (j == -1)
		{
			return "";
		}
		int k = s.indexOf("\"", j);
		if (k == -1)
		{
			return "";
		} else
		{
			return unescapeHtml(s.substring(j, k));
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
		return query.limit;
	}

	@Override
	public final String getNotesText()
	{
		return notes.getSummary();
	}

	/*
	 * Telecharge le fichier texte a l'url donnee, le copie dans outputPath et renvoie son contenu.
	 */

	private String unescapeHtml(String s)
	{
		DefaultHttpClient defaulthttpclient = new DefaultHttpClient();
		HttpGet httpget = new HttpGet(s);
		try
		{
			defaulthttpclient.getParams().setParameter("http.useragent",
				"Mozilla/5.0 (Windows; U; Windows NT 6.1; fr;");
			HttpResponse httpresponse = defaulthttpclient.execute(httpget);
			int i = httpresponse.getStatusLine().getStatusCode();
			for (int j = 18; i != 200 && j-- != 0;)
			{
				try
				{
					Thread.sleep(10000L);
				}
				catch (Throwable _ex) { }
				httpget.releaseConnection();
				httpresponse = defaulthttpclient.execute(httpget);
				i = httpresponse.getStatusLine().getStatusCode();
			}
			if (i == 200)
			{
				StringBuffer stringbuffer = new StringBuffer();
				BufferedReader bufferedreader =
					new BufferedReader(new InputStreamReader(httpresponse.getEntity().getContent()));
				int k;

				while ((k = bufferedreader.read()) != -1)
				{
					stringbuffer.append((char)k);
				}
				stringbuffer.trimToSize();
				String previousContent = stringbuffer.toString();
				String outputContent = new String(previousContent.getBytes(), "utf-8");
				s = outputContent;
				PrintWriter printwriter = null;
				try
				{
					printwriter = new PrintWriter(new BufferedWriter(new FileWriter(new File(outputPath), false)));
					printwriter.write(s);
				}
				catch (IOException ioexception ) { }
				finally
				{
					if (printwriter != null)
					{
						printwriter.close();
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
			httpget.reset();
			defaulthttpclient.getConnectionManager().shutdown();
		}
		return errorMessage;
	}

	/*
	 * Envoie le fichier local par FTP, avec jusqu'a 60 tentatives de connexion.
	 */
	private boolean isCalcOrHistory()
	{
		String s = "ftpperso.free.fr";
		String s1 = "FTP_USER";
		String s2 = "FTP_PASSWORD";
		FTPClient ftpclient = new FTPClient();
		boolean flag = false;
		int i = 60;
		while (!flag)
		{
			if (i == 0)
			{
				emptyText = "\nTrop d'utilisateurs connectés, essayez dans quelques minutes";
				return false;
			}
			try
			{
				ftpclient.connect(s, 21);
				flag = true;
			}
			catch (IOException _ex)
			{
				if (--i == 0)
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
			ftpclient.login(s1, s2);
			ftpclient.enterLocalPassiveMode();
			ftpclient.setFileType(2);
			File file = new File(inputPath);
			boolean flag1;
			try (BufferedInputStream bufferedinputstream = new BufferedInputStream(new FileInputStream(file)))
			{
				flag1 = ftpclient.storeFile(remoteName, bufferedinputstream);
			}
			boolean result = flag1;
			try
			{
				if (ftpclient.isConnected())
				{
					ftpclient.logout();
					ftpclient.disconnect();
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
			emptyText = e.getMessage();
			return false;
		}
		finally
		{
			try
			{
				if (ftpclient.isConnected())
				{
					ftpclient.logout();
					ftpclient.disconnect();
				}
			}
			catch (IOException _ex) { }
		}
	}

	@Override
	public final void setArguments(String strings[])
		throws ExpectedValuesException
	{
		if (strings.length != 3)
		{
			throw new ExpectedValuesException(query.limit);
		}
		inputPath = strings[0].replace("\\", "/");
		String s = strings[1];
		String s1 = strings[2];
		if (inputPath.startsWith("http"))
		{
			useRemote = false;
			outputPath = (new StringBuilder(String.valueOf(settings.folder))).append(
				inputPath.substring(inputPath.lastIndexOf('/') + 1)).append(".txt").toString();
			inputPath = inputPath.replace(" ", "%20");
			inputPath = inputPath.replace("é", "%E9");
			super.setArguments(new String[]{inputPath, s, s1});
		}
		else
		{
			useRemote = true;
			String s2 = inputPath.substring(inputPath.lastIndexOf('/') + 1);
			remoteName = (new StringBuilder(String.valueOf(remoteDir))).append(s2).toString();
			outputPath = (new StringBuilder(String.valueOf(inputPath))).append(".txt").toString();
			super.setArguments(new String[]{(new StringBuilder(String.valueOf(baseUrl))).append(s2).toString(),
							s, s1});
		}
	}
}

/*
 * Turns command-line arguments into a chosen page source, a Settings object and one or more query
 * strings. The first argument is a source code. Each later one is either a flag that consumes the
 * next argument into config, or a word of query text, which is split on "!!" and normalized. The
 * constructor registers all source instances before calling selectSource, which matches decoded
 * codes index for index against the sources list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class QueryParser
{
  public String[] queries = null;
  public String[] rawQueries = null;
  public PageFormatter source = null;
  private ArrayList sources = new ArrayList();
  public Settings config = new Settings();
  private StringCodec decoder = new StringCodec();
  
  /**
   * Applies each pair to the whole text in turn, replacing the listed lowercase accented letters
   * with plain ones and the apostrophe with %27. "crème+brûlée" becomes "creme+brulee" and "l'été"
   * becomes "l%27ete"; upper-case accents are not in the table and pass through.
   */
  private String replaceAccents(String text)
  {
    String[] accentPairs = { "é", "e", "ê", "e", "è", "e", "ë", "e", "à", "a", "â", "a", "û", "u", "ü", "u", "ù", "u", "ô", "o", "ö", "o", "ç", "c", "'", "%27" };
    StringBuffer result = new StringBuffer(text);
    for (int i = 0; i < accentPairs.length; i += 2)
    {
      String accent = accentPairs[i];
      String replacement = accentPairs[(i + 1)];
      StringBuffer replaced = new StringBuffer();
      int start = 0;
      int index;
      while ((index = result.indexOf(accent, start)) >= 0)
      {
        replaced.append(result.substring(start, index));
        replaced.append(replacement);
        start = index + accent.length();
      }
      replaced.append(result.substring(start));
      result = replaced;
    }
    return result.toString();
  }
  
  /**
   * Fills sources in a fixed order: the listed instances, then each catalog and registry array.
   * selectSource takes sources.get(i) for the i-th code, so a new source must sit at the position
   * of its code.
   */
  private void registerSources()
  {
    sources.add(new ChannelInfo());
    sources.add(new CalcSource());
    sources.add(new SearchSource());
    sources.add(new UpdateSource());
    sources.add(new GoogleTranslateSource());
    sources.add(new UsefulNumbersSource());
    sources.add(new Source118218Professionals());
    sources.add(new Source118218Individuals());
    sources.add(new PagesJaunesSource());
    sources.add(new PagesBlanchesSource());
    sources.add(new DoctissimoSearchSource());
    sources.add(new DoctissimoGuideSource());
    sources.add(new AnnuReverseSource());
    sources.add(new HouraSource());
    sources.add(new VoyagesSncfSource());
    sources.add(new PlainSncfSource());
    sources.add(new EoleSource());
    sources.add(new PlainSource());
    sources.add(new LoginSource());
    sources.add(new LoginSourceVariant());
    sources.add(new UserLoginSource());
    sources.add(new EoleSource2());
    sources.add(new NewBooksSource());
    sources.add(new AvhSearchSource());
    sources.add(new AvhDaisySource());
    sources.add(new MailSource());
    sources.add(new SynonymoSource());
    sources.add(new SynonymoDirectSource());
    sources.add(new WikipediaSource());
    sources.add(new WikipediaDirectSource());
    sources.add(new WiktionarySource());
    sources.add(new MedicamentBaseSource());
    sources.add(new MedicamentDocSource());
    sources.add(new BiogaranSource());
    sources.add(new MeteoFranceSource());
    sources.add(new MeteoSearchSource());
    sources.add(new MeteoSource2());
    sources.add(new MeteoForecastSource());
    sources.add(new MeteoSource());
    sources.add(new WordReferenceSource());
    sources.add(new HandicapTvSource());
    sources.add(new HandicapTvSimpleSource());
    sources.add(new HandicapTvDetailSource());
    sources.add(new ProgramSourcePage());
    sources.add(new HandicapTvDaySource());
    sources.add(new ProgrammeTvSource());
    sources.add(new MarmitonSearchSource());
    sources.add(new MarmitonRecipeSource());
    sources.add(new MarmitonVideoSource());
    sources.add(new MarmitonRssSource());
    sources.add(new MetroParisSource());
    sources.add(new MetroLyonSource());
    sources.add(new MetroDetailSource());
    sources.add(new OpenBrowserAction());
    sources.add(new HandicapZeroSearchSource());
    sources.add(new HandicapZeroResultSource());
    sources.add(new ManualPageAction());
    sources.add(new FemmeActuelleSource());
    sources.add(new FemmeActuelleTextSource());
    sources.add(new ResultPageAction());
    sources.add(new GeotactSource());
    sources.add(new BrowserTool());
    sources.add(new HoroscopeSource());
    sources.add(new BoursoramaCacSource());
    sources.add(new BoursoramaStocks2201Source());
    sources.add(new BoursoramaStocks2202Source());
    sources.add(new BoursoramaSource());
    sources.add(new ModeEmploiPage());
    sources.add(new FlashPage());
    sources.add(new VersionPage());
    sources.add(new DonPage());
    sources.add(new CopyrightPage());
    sources.add(new HistoryPage());
    sources.add(new OnlineConvertSource());
    sources.add(new UnzipSource());
    sources.add(new FablesSource());
    sources.add(new ContentPattern());
    sources.add(new CodePostalSource());
    sources.add(new TestGetSource());
    for (int i = 0; i < PodcastCatalog.handlers.length; i++) {
      sources.add(PodcastCatalog.handlers[i]);
    }
    for (int i = 0; i < PressFeedCatalog.feedHandlers.length; i++) {
      sources.add(PressFeedCatalog.feedHandlers[i]);
    }
    for (int i = 0; i < EntryRegistry.handlers.length; i++) {
      sources.add(EntryRegistry.handlers[i]);
    }
    for (int i = 0; i < SourceRegistry.sources.length; i++) {
      sources.add(SourceRegistry.sources[i]);
    }
    for (int i = 0; i < HandlerRegistry.handlers.length; i++) {
      sources.add(HandlerRegistry.handlers[i]);
    }
  }
  
  /**
   * Keeps each trimmed query in rawQueries and a normalized copy in queries at the same index.
   * After "#n#" becomes a newline, a query starting with # loses that character and is kept as
   * typed. Other queries get + for spaces and plain letters, except for "wgctxt" and "unzip", so
   * "Paris Lyon" gives "Paris+Lyon" while "#Paris Lyon" gives "Paris Lyon".
   */
  private void loadQueries(String sourceCode, List queryList)
  {
    rawQueries = new String[queryList.size()];
    queries = new String[queryList.size()];
    for (int i = 0; i < queryList.size(); i++)
    {
      String rawQuery = ((String)queryList.get(i)).trim();
      rawQueries[i] = new String(rawQuery);
      String query;
      if ((query = rawQuery.replace("#n#", "\n")).startsWith("#")) {
        query = query.substring(1);
      } else if ((!sourceCode.equals("wgctxt")) && (!sourceCode.equals("unzip"))) {
        query = replaceAccents(query.replace(" ", "+"));
      }
      queries[i] = query;
    }
  }
  

  public QueryParser(String[] args)
    throws UndefinedSourceException, UndefinedValueException
  {
    // With no arguments there is not even a source code; with only a source code both query arrays
    // end up empty.
    if (args.length == 0) {
      throw new UndefinedSourceException("");
    }
    registerSources();
    String sourceCode = args[0];
    if (args.length > 1)
    {
      String queryText = "";
      // option flags take the next argument, everything else is query text
      for (int i = 1; i < args.length; i++)
      {
        String arg = args[i];
        // String.matches tests the whole argument, so only these exact flags count. A flag in last
        // position has no value to take.
        if (arg.matches("-(p|u|cu|cp|dd|UP|dp)") && i + 1 == args.length) {
          throw new UndefinedValueException(arg);
        }
        if (arg.equals("-p"))
        {
          config.pageNumber = args[i + 1];
          i++;
        }
        else if (arg.equals("-u"))
        {
          config.url = args[i + 1];
          i++;
        }
        else if (arg.equals("-cu"))
        {
          config.login = args[i + 1];
          i++;
        }
        else if (arg.equals("-cp"))
        {
          config.password = args[i + 1];
          i++;
        }
        else if (arg.equals("-dd"))
        {
          // Backslashes become slashes and the directories are created before the trailing slash
          // is added; -dp normalizes its path the same way but creates nothing.
          String folder = args[i + 1].replace("\\", "/");
          new File(folder).mkdirs();
          if (!folder.endsWith("/")) {
            folder = folder + "/";
          }
          config.folder = folder;
          i++;
        }
        else if (arg.equals("-UP"))
        {
          config.title = args[i + 1];
          i++;
        }
        else if (arg.equals("-dp"))
        {
          String folder;
          if (!(folder = args[i + 1].replace("\\", "/")).endsWith("/")) {
            folder = folder + "/";
          }
          config.appFolder = folder;
          i++;
        }
        else
        {
          // Each word gets a leading space, so {"x", "-p", "2", "Paris", "Nord"} gives pageNumber
          // "2" and query text " Paris Nord", which is trimmed later.
          queryText = queryText + " " + arg;
        }
      }
      if (!args[0].equals("calc"))
      {
        String[] parts;
        // " Paris!!Lyon" splits into " Paris" and "Lyon", and each part is then trimmed in
        // loadQueries.
        if (queryText.indexOf("!!") != -1) {
          parts = queryText.split("!!");
        } else {
          parts = new String[1];
          parts[0] = queryText;
        }
        loadQueries(sourceCode, Arrays.asList(parts));
      }
      else
      {
        // The calc source receives the whole text as one trimmed query, without splitting or
        // normalization, and its raw form is the same string.
        queries = new String[1];
        queries[0] = queryText.trim();
        rawQueries = new String[1];
        rawQueries[0] = queries[0];
      }
      // Text made only of flags still yields one empty, non-null query and passes this check.
      if ((queries.length == 0) || (queries[0] == null)) {
        throw new UndefinedValueException("");
      }
    }
    else
    {
      queries = new String[0];
      rawQueries = new String[0];
    }
    selectSource(sourceCode);
  }
  
  public final void selectSource(String sourceCode)
    throws UndefinedSourceException
  {
    // When there are no queries, queries[0] throws inside this try and the exception is ignored.
    // Lookup then continues as it does for a first query other than "0", "1" or "2".
    try
    {
      // the TV programme source is chosen by the first query
      if (sourceCode.equals("prgtv"))
      {
        String firstQuery;
        if ((firstQuery = queries[0]).equals("0")) {
          source = new HandicapTvSimpleSource();
          return;
        }
        if (firstQuery.equals("1")) {
          source = new HandicapTvDetailSource();
          return;
        }
        if (firstQuery.equals("2")) {
          source = new HandicapTvDaySource();
          return;
        }
      }
    }
    catch (Exception ignored) {}
    boolean found = false;
    if (sourceCode != null)
    {
      // Each entry of the combined code lists is decoded with decoder and compared with
      // sourceCode. The first match selects sources.get(i) at the same index.
      List siteCodes = Arrays.asList(SiteCodes.siteCodes);
      List podcastCodes = Arrays.asList(PodcastCatalog.codes);
      List pressCodes = Arrays.asList(PressFeedCatalog.encodedKeys);
      List entryCodes = Arrays.asList(EntryRegistry.codes);
      List sourceKeys = Arrays.asList(SourceRegistry.keys);
      List handlerCodes = Arrays.asList(HandlerRegistry.codes);
      List allCodes = new ArrayList(10);
      allCodes.addAll(siteCodes);
      allCodes.addAll(podcastCodes);
      allCodes.addAll(pressCodes);
      allCodes.addAll(entryCodes);
      allCodes.addAll(sourceKeys);
      allCodes.addAll(handlerCodes);
      // keys are in the same order as the registered sources
      for (int i = 0; (i < allCodes.size()) && (!found); i++) {
        if (decoder.decodeOffsetString((String)allCodes.get(i)).equals(sourceCode)) {
          source = (PageFormatter)sources.get(i);
          found = true;
        }
      }
    }
    // A null or unmatched code ends here.
    if (!found) {
      throw new UndefinedSourceException("");
    }
  }
}

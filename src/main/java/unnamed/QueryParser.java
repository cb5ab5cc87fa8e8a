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
  private StringCodec encoder = new StringCodec();
  
  private String replaceAccents(String paramString)
  {
    String[] arrayOfString = { "é", "e", "ê", "e", "è", "e", "ë", "e", "à", "a", "â", "a", "û", "u", "ü", "u", "ù", "u", "ô", "o", "ö", "o", "ç", "c", "'", "%27" };
    StringBuffer localStringBuffer1 = new StringBuffer(paramString);
    for (int i = 0; i < 26; i += 2)
    {
      String str1 = arrayOfString[i];
      String str2 = arrayOfString[(i + 1)];
      StringBuffer localStringBuffer2 = new StringBuffer();
      int j = 0;
      int k;
      while ((k = localStringBuffer1.indexOf(str1, j)) >= 0)
      {
        localStringBuffer2.append(localStringBuffer1.substring(j, k));
        localStringBuffer2.append(str2);
        j = k + str1.length();
      }
      localStringBuffer2.append(localStringBuffer1.substring(j));
      localStringBuffer1 = localStringBuffer2;
    }
    return localStringBuffer1.toString();
  }
  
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
    for (int i = 0; i < PodcastCatalog.allProviders.length; i++) {
      sources.add(PodcastCatalog.allProviders[i]);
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
  
  private void loadQueries(String paramString, List paramList)
  {
    rawQueries = new String[paramList.size()];
    queries = new String[paramList.size()];
    for (int i = 0; i < paramList.size(); i++)
    {
      String str1 = ((String)paramList.get(i)).trim();
      rawQueries[i] = new String(str1);
      String str2;
      if ((str2 = str1.replace("#n#", "\n")).startsWith("#")) {
        str2 = str2.substring(1);
      } else if ((!paramString.equals("wgctxt")) && (!paramString.equals("unzip"))) {
        str2 = replaceAccents(str2.replace(" ", "+"));
      }
      queries[i] = str2;
    }
  }
  

  public QueryParser(String[] paramArrayOfString)
    throws UndefinedSourceException, UndefinedValueException
  {
    if (paramArrayOfString.length == 0) {
      throw new UndefinedSourceException("");
    }
    registerSources();
    String str2 = paramArrayOfString[0];
    if (paramArrayOfString.length > 1)
    {
      String str1 = "";
      // option flags take the next argument, everything else is query text
      for (int i = 1; i < paramArrayOfString.length; i++)
      {
        String str3 = paramArrayOfString[i];
        if (str3.matches("-(p|u|cu|cp|dd|UP|dp)") && i + 1 == paramArrayOfString.length) {
          throw new UndefinedValueException(str3);
        }
        if (str3.equals("-p"))
        {
          config.pageNumber = paramArrayOfString[i + 1];
          i++;
        }
        else if (str3.equals("-u"))
        {
          config.url = paramArrayOfString[i + 1];
          i++;
        }
        else if (str3.equals("-cu"))
        {
          config.login = paramArrayOfString[i + 1];
          i++;
        }
        else if (str3.equals("-cp"))
        {
          config.password = paramArrayOfString[i + 1];
          i++;
        }
        else if (str3.equals("-dd"))
        {
          String str4 = paramArrayOfString[i + 1].replace("\\", "/");
          new File(str4).mkdirs();
          if (!str4.endsWith("/")) {
            str4 = str4 + "/";
          }
          config.folder = str4;
          i++;
        }
        else if (str3.equals("-UP"))
        {
          config.title = paramArrayOfString[i + 1];
          i++;
        }
        else if (str3.equals("-dp"))
        {
          String str4;
          if (!(str4 = paramArrayOfString[i + 1].replace("\\", "/")).endsWith("/")) {
            str4 = str4 + "/";
          }
          config.appFolder = str4;
          i++;
        }
        else
        {
          str1 = str1 + " " + str3;
        }
      }
      if (!paramArrayOfString[0].equals("calc"))
      {
        String[] arrayOfString;
        if (str1.indexOf("!!") != -1) {
          arrayOfString = str1.split("!!");
        } else {
          arrayOfString = new String[1];
          arrayOfString[0] = str1;
        }
        loadQueries(str2, Arrays.asList(arrayOfString));
      }
      else
      {
        queries = new String[1];
        queries[0] = str1.trim();
        rawQueries = new String[1];
        rawQueries[0] = queries[0];
      }
      if ((queries.length == 0) || (queries[0] == null)) {
        throw new UndefinedValueException("");
      }
    }
    else
    {
      queries = new String[0];
      rawQueries = new String[0];
    }
    selectSource(str2);
  }
  
  public final void selectSource(String paramString)
    throws UndefinedSourceException
  {
    try
    {
      // the TV programme source is chosen by the first query
      if (paramString.equals("prgtv"))
      {
        String str;
        if ((str = queries[0]).equals("0")) {
          source = new HandicapTvSimpleSource();
          return;
        }
        if (str.equals("1")) {
          source = new HandicapTvDetailSource();
          return;
        }
        if (str.equals("2")) {
          source = new HandicapTvDaySource();
          return;
        }
      }
    }
    catch (Exception localException) {}
    boolean found = false;
    if (paramString != null)
    {
      List localList1 = Arrays.asList(SiteCodes.siteCodes);
      List localList2 = Arrays.asList(PodcastCatalog.pcSrccodes);
      List localList3 = Arrays.asList(PressFeedCatalog.encodedKeys);
      List localList4 = Arrays.asList(EntryRegistry.codes);
      List localList5 = Arrays.asList(SourceRegistry.keys);
      List localList6 = Arrays.asList(HandlerRegistry.labels);
      List localList = new ArrayList(10);
      localList.addAll(localList1);
      localList.addAll(localList2);
      localList.addAll(localList3);
      localList.addAll(localList4);
      localList.addAll(localList5);
      localList.addAll(localList6);
      // keys are in the same order as the registered sources
      for (int i = 0; (i < localList.size()) && (!found); i++) {
        if (encoder.decodeOffsetString((String)localList.get(i)).equals(paramString)) {
          source = (PageFormatter)sources.get(i);
          found = true;
        }
      }
    }
    if (!found) {
      throw new UndefinedSourceException("");
    }
  }
}

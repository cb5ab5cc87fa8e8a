/*
 * Turns a fetched web page into numbered, line-based text for one configured source. reloadState
 * fetches the page and stores rawText, settings.url and fetchMessage; render then passes rawText
 * to localize. localize checks for no-result markers and cuts the page between the configured
 * start and end tags. It then strips blocks and formats the text by content type: news items, link
 * lists, RSS, downloads, JSON or plain text. Last, it removes leftover tags, decodes entities,
 * normalizes line breaks and may wrap lines. Each formatter refills the shared linkList and sets
 * or clears getPageNotes().list, which render reads afterwards, so reloadState must run before
 * render.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses adjust the pipeline through overridable hooks such as preprocess, formatError,
 * getStripTags, getPostRemovedBlocks, getNextUrl, getErrorMessage and createOptions, whose
 * defaults here return empty, null or fixed values.
 */
public abstract class PageFormatter implements Source{
    private boolean initialized = false;
    /**
     * Values stored by setArguments and passed unchanged to PageFetcher.execute in reloadState.
     */
    public String[] arguments;
    public String[] parsedArgs;
    /**
     * Shared with the PageFetcher in reloadState, which writes the fetched url back into it;
     * render copies that url into the page notes when they are browsable.
     */
    public Settings settings = new Settings();
    public String template = null;
    public int mode = 0;
    private String pending = null;
    /**
     * Page text from the last reloadState; with the empty default, render on any code other than
     * calc or lhistory fails in localize because the text is shorter than 10 characters.
     */
    public String rawText = "";
    public ResultLists linkList = new ResultLists();
    public String fetchMessage = "";

    // removes every block from first up to and including last
    private static StringBuffer removeBetween(StringBuffer source, StringBuffer first, StringBuffer last){
        // The closing marker is searched only after the end of the opening one, and the first
        // closing marker found is used, so nesting is not respected: with "<" and ">" the text
        // "<a<b>>" leaves ">".
        int index=source.indexOf(new String(first), 0);
        int closest=source.indexOf(new String(last), index + first.length());
        while(index!=-1 && closest!=-1){
            // Deletes from the start of the opening marker through the end of the closing marker;
            // e.g. "a<b>c<d>e" becomes "ac<d>e" and then "ace", because the next search restarts
            // at the same index in the shortened buffer.
            source=source.delete(index, closest+last.length());
            index=source.indexOf(new String(first), index);
            closest=source.indexOf(new String(last), index + first.length());
        }
        return source;
    }

    /**
     * pairs alternates opening and closing markers and must have even length, or get(i+1) throws.
     * Each pair is removed across the whole text before the next pair runs, so a later pair sees
     * the text already cut by earlier ones. An empty list returns the text unchanged.
     */
    public final String removeBlocks(String text, List pairs){
        if(pairs.size()==0) return text;

        StringBuffer buffer=new StringBuffer(text);

        for(int i=0; i<pairs.size(); i+=2){
            String first=(String)pairs.get(i);
            String last=(String)pairs.get(i+1);

            buffer=removeBetween(buffer, new StringBuffer(first), new StringBuffer(last));
        }

        return buffer.toString();
    }

    /**
     * replacements alternates target and replacement strings. They are applied in list order, so a
     * later target can match text produced by an earlier replacement.
     */
    private static String replacePairs(String source, List replacements){
        if(replacements.size()==0) return source;

        for(int i=0; i<replacements.size(); i+=2){
            source=source.replace((String)replacements.get(i), (String)replacements.get(i+1));
        }

        return source;
    }

    /**
     * Decodes entities first so encoded ":" or "/" are also caught. A single replace of double
     * spaces works on non-overlapping pairs, so three spaces become two, not one; e.g. " a: b/c? "
     * becomes "a- b-c".
     */
    public static String sanitizeFileName(String source){
        return unescapeHtml(source)
                .trim()
                .replace("  ", " ")
                .replace(":", "-")
                .replace("/", "-")
                .replace("?", "").trim();
    }

    /**
     * Each triple is handled in table order, numeric form then named form. A "&amp;" decoded to
     * "&" can therefore form an entity that a later triple still decodes, while earlier triples do
     * not see it: "&amp;lt;" ends as "<" but "&amp;quot;" stays "&quot;".
     */
    private static String unescapeHtml(String source){
        String[] pairs={"\"", "&#34;", "&quot;",
                "'", "&#39;", "&apos;",
                "'", "&#8217;", "&rquo;",
                "'", "&#039;", "&rsquo;",
                "&", "&#38;", "&amp;",
                "<", "&#60;", "&lt;",
                ">", "&#62;", "&gt;",
                "€", "&euro;", "&euro;",
                "-", "&mdash;", "&mdash;",
                " ", "&#160;", "&nbsp;",
                " ", "&thinsp;", "&nbsp;",
                "¡", "&#161;", "&iexcl;",
                "¢", "&#162;", "&cent;",
                "£", "&#163;", "&pound;",
                "¤", "&#164;", "&curren;",
                "¥", "&#165;", "&yen;",
                "¦", "&#166;", "&brvbar;",
                "§", "&#167;", "&sect;",
                "¨", "&#168;", "&uml;",
                "©", "&#169;", "&copy;",
                "", "&#170;", "&ordf;",
                "«", "&#171;", "&laquo;",
                "¬", "&#172;", "&not;",
                "\u00ad\u00ad", "&#173;", "&shy;",    // soft hyphens
                "®", "&#174;", "&reg;",
                "¯", "&#175;", "&macr;",
                "°", "&#176;", "&deg;",
                "±", "&#177;", "&plusmn;",
                "²", "&#178;", "&sup2;",
                "³", "&#179;", "&sup3;",
                "´", "&#180;", "&acute;",
                "µ", "&#181;", "&micro;",
                "¶", "&#182;", "&para;",
                "·", "&#183;", "&middot;",
                "¸", "&#184;", "&cedil;",
                "¹", "&#185;", "&sup1;",
                "º", "&#186;", "&ordm;",
                "»", "&#187;", "&raquo;",
                "¼", "&#188;", "&frac14;",
                "½", "&#189;", "&frac12;",
                "¾", "&#190;", "&frac34;",
                "¿", "&#191;", "&iquest;",
                "×", "&#215;", "&times;",
                "÷", "&#247;", "&divide;",
                "À", "&#192;", "&Agrave;",
                "oe", "&oelig;", "&oelig;",
                "Á", "&#193;", "&Aacute;",
                "Â", "&#194;", "&Acirc;",
                "Ã", "&#195;", "&Atilde;",
                "Ä", "&#196;", "&Auml;",
                "Å", "&#197;", "&Aring;",
                "Æ", "&#198;", "&AElig;",
                "Ç", "&#199;", "&Ccedil;",
                "È", "&#200;", "&Egrave;",
                "É", "&#201;", "&Eacute;",
                "Ê", "&#202;", "&Ecirc;",
                "Ë", "&#203;", "&Euml;",
                "Ì", "&#204;", "&Igrave;",
                "Í", "&#205;", "&Iacute;",
                "Î", "&#206;", "&Icirc;",
                "Ï", "&#207;", "&Iuml;",
                "Ð", "&#208;", "&ETH;",
                "Ñ", "&#209;", "&Ntilde;",
                "Ò", "&#210;", "&Ograve;",
                "Ó", "&#211;", "&Oacute;",
                "Ô", "&#212;", "&Ocirc;",
                "Õ", "&#213;", "&Otilde;",
                "Ö", "&#214;", "&Ouml;",
                "Ø", "&#216;", "&Oslash;",
                "Ù", "&#217;", "&Ugrave;",
                "Ú", "&#218;", "&Uacute;",
                "Û", "&#219;", "&Ucirc;",
                "Ü", "&#220;", "&Uuml;",
                "Ý", "&#221;", "&Yacute;",
                "Þ", "&#222;", "&THORN;",
                "ß", "&#223;", "&szlig;",
                "à", "&#224;", "&agrave;",
                "á", "&#225;", "&aacute;",
                "â", "&#226;", "&acirc;",
                "ã", "&#227;", "&atilde;",
                "ä", "&#228;", "&auml;",
                "å", "&#229;", "&aring;",
                "æ", "&#230;", "&aelig;",
                "ç", "&#231;", "&ccedil;",
                "è", "&#232;", "&egrave;",
                "é", "&#233;", "&eacute;",
                "ê", "&#234;", "&ecirc;",
                "ë", "&#235;", "&euml;",
                "ì", "&#236;", "&igrave;",
                "í", "&#237;", "&iacute;",
                "î", "&#238;", "&icirc;",
                "ï", "&#239;", "&iuml;",
                "ð", "&#240;", "&eth;",
                "ñ", "&#241;", "&ntilde;",
                "ò", "&#242;", "&ograve;",
                "ó", "&#243;", "&oacute;",
                "ô", "&#244;", "&ocirc;",
                "õ", "&#245;", "&otilde;",
                "ö", "&#246;", "&ouml;",
                "ø", "&#248;", "&oslash;",
                "ù", "&#249;", "&ugrave;",
                "ú", "&#250;", "&uacute;",
                "û", "&#251;", "&ucirc;",
                "ü", "&#252;", "&uuml;",
                "ý", "&#253;", "&yacute;",
                "þ", "&#254;", "&thorn;",
                "ÿ", "&#255;", "&yuml;"
        };

        // each triple: replacement, numeric entity, named entity
        String before, after;
        for(int i=0; i<pairs.length; i+=3){
            before=pairs[i+1];
            after=pairs[i];

            // The indexOf test only skips a replace call when the entity is absent; the result is
            // the same either way.
            if(source.indexOf(before)!=-1)
                source=source.replace(before,after);

            before=pairs[i+2];
            if(source.indexOf(before)!=-1)
                source=source.replace(before,after);
        }

        return source;
    }

    /**
     * Only the codes calc and lhistory return true; localize then skips the no-result checks and
     * discards the page body.
     */
    private boolean isCalcOrHistory(){
        String code=getSourceInfo().getCode();
        if(code.equals("calc") || code.equals("lhistory"))
            return true;
        else
            return false;
    }

    /**
     * Returns the formatted body text, which render places after the source description. It throws
     * ConnectionException for a null page and PageNotLocalizedException for a page under 10
     * characters. A matched no-result marker raises SearchException, and a bad start or end
     * position raises LocalizationFailedException.
     */
    private String localize(String html)
            throws ConnectionException, SearchException, LocalizationFailedException, PageNotLocalizedException{
        if (html==null)
            throw new ConnectionException();
        else if (!isCalcOrHistory()){
            // too short to hold a usable page
            if (html.length()<10)
                throw new PageNotLocalizedException();

            // getNoResultItems() holds pairs of marker and message
            for (int i=0; i<getNoResultItems().size(); i++, i++){
                // Steps by two through marker and message pairs, so every even index is searched
                // for and the following odd index holds the text used for the exception.
                if (html.indexOf((String)getNoResultItems().get(i))!=-1){
                    // Clears the page-notes list before failing, so render's notes text does not
                    // show a link list for a page with no results.
                    getPageNotes().list=null;
                    throw new SearchException((String)getNoResultItems().get(i+1));
                }
            }
        }

        // Computed from the full, uncut page, and prepended only at the end, where it is decoded
        // and normalized but never passes through the tag removal that the body gets.
        String preprocessed=preprocess(html);

        // RSS, download and JSON content is handed to its parser whole; only other types are cut
        // between start and end tags.
        if (!getSourceInfo().type.equals(ContentType.TYPE_RSS.code) &&
            !getSourceInfo().type.equals(ContentType.TYPE_DOWNLOAD.code) &&
            !getSourceInfo().type.equals(ContentType.TYPE_JSON.code)){
            if (isCalcOrHistory())
                html="";
            else{
                if (html==null)
                    throw new ConnectionException();
                if (html.length()<10)
                    throw new PageNotLocalizedException();

                // locate the start of the wanted text
                List tags=getContentRules().getStartTags();
                if (tags.size()!=0){
                    boolean startMatched=false;
                    int textStart=0;
                    // parseOptions returns the bare marker and sets the parser's prefix flags
                    // (plus, hash, ampersand, required, stop) for that marker, so the flags are
                    // read right after each call.
                    QueryOptionsParser parser=new QueryOptionsParser();
                    for (int i=0; i<tags.size(); i++){
                        String token=parser.parseOptions((String)tags.get(i));
                        // plus-prefixed markers only apply after a previous match
                        if (parser.plusPrefixed && !startMatched)
                            continue;

                        int index;
                        if (parser.hashPrefixed)
                            index=html.lastIndexOf(token);
                        else
                            index=html.indexOf(token, textStart+1);

                        if (index==-1){
                            // textStart is never -1 here, since it starts at 0 and is only set
                            // from found positions, so any miss stops the scan and keeps the last
                            // start found.
                            if (textStart!=-1)
                                break;
                            startMatched=false;
                            if (parser.required)
                                throw new PageNotLocalizedException();
                        }
                        else{
                            startMatched=true;
                            textStart=index;

                            // move past the end of the enclosing html tag
                            if (!token.startsWith("<"))
                                textStart=html.indexOf(">", textStart)+1;

                            if (parser.stopAtMatch)
                                break;
                        }
                    }

                    // locate the end of the wanted text
                    List finishTags=getContentRules().getEndTags();
                    if (finishTags.size()!=0){
                        boolean endMatched=false;
                        // End markers are searched from the start position onward and then chained
                        // from each end found, in the same way as the start markers.
                        int textEnd=textStart;
                        for (int i=0; i<finishTags.size(); i++){
                            String token=parser.parseOptions((String)finishTags.get(i));
                            if (parser.plusPrefixed && !endMatched)
                                break;

                            // Overwrites the per-marker stop flag with the content rules'
                            // stopAtFirstEnd, so for end markers only that rule decides whether
                            // the first match ends the loop.
                            parser.stopAtMatch=getContentRules().stopAtFirstEnd;
                            int match;
                            if (parser.hashPrefixed)
                                match=html.lastIndexOf(token);
                            else
                                match=html.indexOf(token, textEnd);
                            // A match before the start position counts as a miss; it can happen
                            // with a hash marker, whose last occurrence is searched over the whole
                            // page.
                            if (match!=-1 && match>=textStart){
                                endMatched=true;
                                textEnd=match;

                                if (!parser.ampersandPrefixed &&
                                    token.indexOf("<")==-1 &&
                                    token.indexOf(">")==-1){
                                    // move back to the end of the previous html tag
                                    while (textEnd>=0 && html.charAt(textEnd)!='>')
                                        textEnd--;
                                    if (++textEnd==-1)
                                        throw new LocalizationFailedException();
                                }
                                else{
                                    // A marker that does not begin with "<" stays in the result;
                                    // one that begins with "<" ends the text right before that
                                    // tag. An ampersand-prefixed marker extends the end up to the
                                    // next "<".
                                    if (!token.startsWith("<"))
                                        textEnd+=token.length();
                                    // extend up to the next html tag
                                    if (parser.ampersandPrefixed)
                                        while (textEnd<html.length() &&
                                               html.charAt(textEnd)!='<')
                                            textEnd++;
                                }

                                if (parser.stopAtMatch)
                                    break;
                            }
                            else
                                endMatched=false;
                        }
                        if (textEnd==-1 || textEnd<textStart)
                            throw new LocalizationFailedException();

                        // Math.min keeps the end inside the page when the forward scan ran to its
                        // end.
                        html=html.substring(textStart,
                                            Math.min(textEnd, html.length()));
                    }
                }
            }
        }

        html=replacePairs(html, getReplacements());

        // strip style and script blocks
        if (getSourceInfo().type.equals(ContentType.TYPE_NEWS.code)){
            String[] balancedTags={"<style>", "</style>",
                                   "<script", "/script>",
                                   "/*", "*/"};
            html=removeBlocks(html, Arrays.asList(balancedTags));
        }
        else{
            if (getContentRules().startTags.size()!=0)
                html=removeBlocks(html, getStripTags());
        }

        List removedBlocks=getRemovedBlocks();
        // getRemovedBlocks may return null, meaning no source-specific blocks are removed.
        if (removedBlocks!=null)
            html=removeBlocks(html, removedBlocks);

        String source=getSourceInfo().getUrl();
        // Marks the page as having a link list with the source URL; formatters that find no items
        // reset it to null, and render's notes text reads it later.
        getPageNotes().list=source;

        String text;
        boolean useWordWrap=false;

        // parse HTML for news articles
        if (getSourceInfo().type.equals(ContentType.TYPE_NEWS.code)){
            String subtype=getSourceInfo().subtype;
            HtmlItemParser parser=new HtmlItemParser(html);
            for (int i=0; i<getStartMarkers().size(); i++)
                parser.addStartMarker((String)getStartMarkers().get(i));
            for (int i=0; i<getEndMarkers().size(); i++)
                parser.addEndMarker((String)getEndMarkers().get(i));
            parser.includeMarker=true;
            parser.minLength=10;
            parser.requiredFragments=getRequiredFragments();
            // Overwritten at the later assignment by a new list holding the same media types.
            parser.mediaTypes=(getLinkRules().getMediaTypes());
            parser.sourcePrefix=(getSourceInfo().getUrl());
            parser.excludedFragments=(getLinkRules().getExcludedFragments());
            ArrayList genericExtensions=new ArrayList(1);
            genericExtensions.addAll(getLinkRules().getMediaTypes());
            parser.mediaTypes=(genericExtensions);

            ArrayList items=parser.parseItems();

            String category="";
            String baseUrl=getPageUrl();
            String reflowLinks="";
            linkList.clear();
            for (int i=0; i<items.size(); i++){
                Item item=(Item)items.get(i);
                String title=item.title;
                String link=item.url.trim();
                if (subtype.equals("stc")){
                    // first path segment becomes the category
                    category="";
                    int segmentStart=1;
                    if (link.startsWith("http://www"))
                        segmentStart=link.indexOf("/", 10)+1;
                    int segmentEnd=link.indexOf("/", segmentStart);
                    if (segmentEnd!=-1)
                        category=link.substring(segmentStart, segmentEnd)+" :";
                }
                // keep only scheme and host of the base address
                int hostEnd=baseUrl.indexOf("/", 10);
                if (hostEnd!=-1)
                    baseUrl=baseUrl.substring(0, hostEnd);
                // convert relative links to absolute
                if (link.startsWith("/"))
                    link=baseUrl+link;
                else if (!link.startsWith("http://") &&
                         !link.startsWith("https://") &&
                         !link.startsWith("www"))
                    link=baseUrl+"/"+link;

                // The item prefix goes in front of the already absolute link, so the stored entry
                // and the displayed link both carry it.
                String prefixedLink=item.prefix+link;
                linkList.entries.add(prefixedLink);
                linkList.links.add(title);
                reflowLinks+="\n"+(i+1)+" "+category+" "+title+"\n"+prefixedLink;
            }
            // With items, the header is formatted with the source suffix and followed by the
            // numbered "n category title" and link lines. With no items, only the header message
            // is shown and the page-notes list is cleared.
            if (items.size()!=0){
                text=getListHeader().formatWithPrefix(getSourceDescriptor().suffix)+reflowLinks;
            }
            else{
                text=getListHeader().message;
                getPageNotes().list=null;
            }
        }
        else if (getSourceInfo().type.equals(ContentType.TYPE_LIST.code)) // parse HTML for local source lists
            text=formatList(html);
        else if (getSourceInfo().type.equals(ContentType.TYPE_RSS.code)) // parse XML for RSS lists
            text=formatRss(html);
        else if (getSourceInfo().type.equals(ContentType.TYPE_DOWNLOAD.code)) // parse XML for download lists
            text=formatDownloads(html);
        else if (getSourceInfo().type.equals(ContentType.TYPE_JSON.code))
            text=formatJson(html);
        else{
            String title;

            text=formatText(html);

            // Only plain text whose page notes hold no link list is wrapped; numbered link lists
            // keep each link on one line.
            if (!getPageNotes().hasList())
                useWordWrap=true;

            if ((title=getListHeader().title)!=null)
                text=title+"\n"+text;
        }

        // Any formatter returning an empty string turns into a SearchException with the subclass's
        // error message.
        if (text.equals(""))
            throw new SearchException(getErrorMessage());

        // remove remaining html tags
        String postprocessed=removeBlocks(text, Arrays.asList(new String[]{"<", ">"}));
        List finishPairs=getPostRemovedBlocks();
        if (finishPairs!=null)
            postprocessed=removeBlocks(postprocessed, finishPairs);

        // After normalizeNewlines every line break is a single "\r", so the regex folds "##\r##"
        // or "## ##" into one "##" marker.
        text=normalizeNewlines(unescapeHtml(preprocessed+postprocessed))
                .replaceAll("##[\\s]##", "##");
        countMarkers(text);
        if (useWordWrap)
            text=wrapLines(text);

        // Turns the remaining "#*" separators into line breaks. After wrapLines none are left,
        // because it already used them as line splits.
        return replacePairs(text, Arrays.asList(new String[]{"#*", "\n"}));
    }

    /**
     * Runs after normalizeNewlines, so the text's line breaks are all "\r". Splitting on "\r"
     * therefore yields both the original lines and the pieces separated by "#*". Lines longer than
     * 80 characters are broken by splitLine, and records are joined back with "\n".
     */
    private String wrapLines(String text){
        text=text.trim();
        // A leading "##" becomes a line break and a trailing one is dropped, so no marker sits at
        // either end of the text.
        if (text.startsWith("##"))
            text="\n"+text.substring(2);
        if (text.endsWith("##"))
            text=text.substring(0, text.length()-2);

        // "#*" separates prewrapped lines
        String[] lines=text.replace("#*", "\r").split("\r");

        List records=new ArrayList(1);
        for (int i=0; i<lines.length; i++){
            String line=lines[i];

            // download and upload listings are not wrapped
            boolean isDownload=text.indexOf("#dl")!=-1;
            boolean isUpload=text.indexOf("#ul")!=-1;

            if (isDownload || isUpload || line.length()<=80)
                records.add(new StringBuffer(line));
            else{
                List split=splitLine(line);
                for (int ii=0; ii<split.size(); ii++)
                    records.add((StringBuffer)split.get(ii));
            }
        }
        StringBuffer stream=new StringBuffer();
        String line;
        int reflowCount=0;
        for (int i=0; i<records.size(); i++){
            line=((StringBuffer)records.get(i)).toString();
            // The counter includes the current record. A "##" line on the 3rd record is stripped,
            // while one on the 4th is kept and restarts the count, so kept markers are at least
            // four records apart. Stripped markers do not restart the count.
            reflowCount++;

            if (line.startsWith("##")){
                // drop the marker when fewer than four lines have passed since the last kept one
                if (reflowCount<4)
                    line=line.substring(2);
                else
                    reflowCount=0;
            }

            stream.append(line+"\n");
        }
        return stream.toString();
    }

    /**
     * Cuts at the first space at index 70 or later, or at 80 when no space follows, and trims both
     * sides. A 100-character line with spaces at 50 and 75 gives a 75-character piece and a
     * 24-character rest. If the first such space lies past 80, the piece is longer than 80.
     */
    private static List splitLine(String line){
        List lines=new ArrayList(1);
        StringBuffer rest=new StringBuffer(line);
        StringBuffer piece=new StringBuffer();

        while (rest.length()>80){
            int splitIndex=rest.indexOf(" ", 70);
            if (splitIndex==-1)
                splitIndex=80;

            piece=new StringBuffer(rest.substring(0, splitIndex).trim());
            rest=new StringBuffer(rest.substring(splitIndex).trim());
            lines.add(piece);
        }
        lines.add(rest);

        return lines;
    }

    public final String formatList(String text) {
        return formatLinks(text, false);
    }

    /**
     * Parses items from the configured markers and builds numbered title and link lines, filling
     * linkList in step. With displayID each link is prefixed by the source URL and "$$".
     */
    public final String formatLinks(String source, boolean displayID){
        HtmlItemParser parser=new HtmlItemParser(source);
        for (int i=0; i<getStartMarkers().size(); i++)
            parser.addStartMarker((String)getStartMarkers().get(i));
        for (int i=0; i<getEndMarkers().size(); i++)
            parser.addEndMarker((String)getEndMarkers().get(i));
        parser.includeMarker=true;
        parser.minLength=3;
        parser.requiredFragments=getRequiredFragments();
        parser.excludedFragments=(getExcludedFragments());
        parser.mediaTypes=(getLinkRules().getMediaTypes());
        parser.cleanDeezer=(getLinkRules().cleanDeezer);
        parser.sourcePrefix=(getSourceInfo().getUrl());
        parser.useFullBody=(getLinkRules().useFullBody);
        ArrayList items=parser.parseItems();
        String baseUrl=getPageUrl();
        String text="";

        linkList.clear();
        int index=1;
        for (int i=0; i<items.size(); i++){
            Item item = (Item)items.get(i);
            String title = item.title;

            String fullTitle = item.fullTitle;
            // The full title replaces the short one only when it is longer and does not begin with
            // the literal "Cliquez".
            if (fullTitle!=null && fullTitle.length()>title.length() &&
                !fullTitle.startsWith("Cliquez"))
                title = fullTitle;
            String link=item.url.trim();

            // convert relative links to absolute
            if (link.startsWith("/")){
                int hostEnd=baseUrl.indexOf("/", 10);
                if (hostEnd!=-1)
                    baseUrl=baseUrl.substring(0, hostEnd);
                link=baseUrl+link;
            }

            link=item.prefix+link;

            if (displayID)
                link=getSourceInfo().getUrl()+"$$"+link;

            linkList.entries.add(link);
            linkList.links.add(title);

            text+="\n";
            // "*" entries are listed without a number
            if (!link.equals("*"))
                text+="\n"+(index++)+" ";
            text+=title+"\n"+link;
        }
        if (items.size()==0){
            text=getListHeader().message;
            getPageNotes().list=null;
        }
        else
            text=getListHeader().format()+text;
        return text;
    }

    private String formatRss(String xml){
        RssParser parser=new RssParser(xml);
        parser.mediaTypes=(getLinkRules().getMediaTypes());
        parser.sourcePrefix=(getSourceInfo().getUrl());
        // createOptions supplies the parser flags, so a subclass can change RSS parsing by
        // overriding it.
        parser.flags=(createOptions());
        Listeners feed = parser.parseItems(false);

        StringBuffer text=new StringBuffer();
        linkList.clear();
        String link = "";
        String title = "";
        getSourceInfo().getDescription();
        for (int i=0; i<feed.items.size(); i++){
            title=((NewsItem)feed.items.get(i)).getFullText();
            link = ((NewsItem)feed.items.get(i)).link;
            text.append("\n")
                .append(i+1)
                .append(" ")
                .append(title)
                .append("\n")
                .append(link);
            linkList.entries.add(link);
            linkList.links.add(title);
        }
        if (feed.items.size()==0){
            text=new StringBuffer(getListHeader().message);
            getPageNotes().list=null;
        }
        else{
            text=new StringBuffer(getListHeader().formatWithPrefix(getSourceDescriptor().suffix)+text.toString());
            // The header title is cleared once the header has been formatted, for every caller
            // that reads it later.
            getListHeader().title=null;
        }
        return text.toString();
    }

    private String formatJson(String content){
        JsonTrackParser parser=new JsonTrackParser(content, getSourceInfo().getUrl());
        ItemHolder tracks = parser.parse();

        StringBuffer text=new StringBuffer();
        linkList.clear();
        FeedItem track;
        String link = "";
        String title = "";
        getSourceInfo().getDescription();
        for (int i=0; i<tracks.items.size(); i++){
            track=(FeedItem)tracks.items.get(i);
            // Each track appears as "title. artist. album" and is numbered from 1 in parsing
            // order.
            title=new StringBuffer(track.title).append(". ").append(track.artist).append(". ")
                    .append(track.album).toString();
            link = track.url;
            text.append("\n")
                    .append(i+1)
                    .append(" ")
                    .append(title)
                    .append("\n")
                    .append(link);
            linkList.entries.add(link);
            linkList.links.add(title);
        }
        if (tracks.items.size()==0){
            text=new StringBuffer(getListHeader().message);
            getPageNotes().list=null;
        }
        else{
            text=new StringBuffer(getListHeader().formatWithPrefix(getSourceDescriptor().suffix)+text.toString());
            getListHeader().title=null;
        }
        return text.toString();
    }

    /**
     * Each feed item produces a headline line, an optional description line, a listen entry and a
     * download entry, with "*" lines between the parts. linkList receives only the media link,
     * paired with the item's title.
     */
    private String formatDownloads(String xml){
        RssParser parser=new RssParser(xml);
        Listeners feed = parser.parseItems(true);

        StringBuffer text=new StringBuffer();
        linkList.clear();
        String title, shortTitle, link = "";
        getSourceInfo().getDescription();
        for (int i=0; i<feed.items.size(); i++){
            title=((NewsItem)feed.items.get(i)).getTitle();
            shortTitle=((NewsItem)feed.items.get(i)).getDescription();

            String mainTitle=((NewsItem)feed.items.get(i)).getHeadline();

            text.append("\n")
                .append(i+1)
                .append(" ")
                .append(mainTitle)
                .append("\n*\n");
            if (!shortTitle.equals(""))
                text.append(i+1)
                    .append(" ")
                    .append(shortTitle)
                    .append("\n*\n");
            link = ((NewsItem)feed.items.get(i)).mediaUrl;

            // listen
            String date=((NewsItem)feed.items.get(i)).toIsoDate(((NewsItem)feed.items.get(i)).date);
            // The listen address is built by joining "video_", the source URL, "$$ecouter?a=" and
            // the media link.
            String url = "video_" + getSourceInfo().getUrl() + "$$ecouter?a=" +link;
            text.append(i+1)
                .append(" Ecouter en ligne")
                .append("\n")
                .append(url);

            // download
            text.append("\n")
                .append(i+1)
                .append(" Télécharger et Ecouter")
                .append("\n")
                .append(link);

            // target name for the download
            text.append(" -UP")
                .append(" \"")
                .append(getSourceDescriptor().suffix.trim())
                .append(" - ")
                .append(date)
                .append("\"");

            linkList.entries.add(link);
            linkList.links.add(title);
        }
        if (feed.items.size()==0){
            text=new StringBuffer(getListHeader().message);
            getPageNotes().list=null;
        }
        else{
            text=new StringBuffer(getListHeader().formatWithPrefix(getSourceDescriptor().suffix)+text.toString());
            getListHeader().title=null;
        }
        return text.toString();
    }

    // collapse whitespace and turn line breaks into single '\r'
    private static String normalizeNewlines(String content){
        StringBuffer buffer=new StringBuffer();
        char current;
        char prefix='\0';
        for(int i=0; i<content.length(); i++){
            current=content.charAt(i);
            if (current==' ' || current=='\t'){
                if (' '==prefix || prefix=='\r' || prefix=='\n')
                   ; // discard repeated blanks
                else{
                       buffer.append(' ');
                       prefix=' ';
                   }
            }
            else if (current=='\r'){
                if (prefix!='\r')
                       buffer.append('\r');
                prefix='\r';
            }
            else if (current=='\n'){
                if (prefix!='\r')
                       buffer.append('\r');
                prefix='\r';
            }
            else{
                buffer.append(current);
                prefix=current;
            }
        }
        return buffer.toString();
    }

    // fetches the page and stores its text
    public void reloadState(){
        // Builds an ExpressionParser on the source code and discards it, so any check happens in
        // its constructor before the fetch starts.
        validateSource();
        PageFetcher pageFetcher=new PageFetcher();
        String encoding=getSourceDescriptor().encoding;
        String action=getAction();
        // settings must be given to the fetcher before execute; after it returns, its url, result
        // and message are copied into this object for render.
        pageFetcher.settings=settings;
        String pageUrl=getPageUrl();
        String nextUrl=getNextUrl();
        List params=getRequestParams();
        pageFetcher.execute(pageUrl, nextUrl, action, params, arguments, template, encoding);
        settings.url=(pageFetcher.url);
        rawText=(pageFetcher.result);
        fetchMessage=(pageFetcher.message);
    }

    public final void validateSource(){
        new ExpressionParser(getSourceInfo().getCode(), true);
    }

    // tag pairs whose enclosed text is removed
    protected List getStripTags(){
        // Pairs of opening and closing markers for removeBlocks. The "<!" and ">" pair cuts each
        // doctype or comment only up to its first ">".
        String[] strays={"<style>",       "</style>",
                         "<!",           ">",
                         "/*",           "*/",
                         "<script",      "</script>"
                        };

        return Arrays.asList(strays);
    }

    public List getPostRemovedBlocks(){
        // null means no extra blocks are removed after formatting; a subclass can return marker
        // pairs here.
        return null;
    }

    protected String getFooter(){
        // Code sa gets no footer. Code eoled is tested before any content type, so its footer
        // wins. The other branches choose the footer by content type. Plain text and unmatched
        // types keep whatever text FooterText starts with, while custom lists get an empty footer.
        String code=getSourceInfo().getCode();
        if (code.equals("sa"))
            return "";
        FooterText footerText=new FooterText();
        if (code.equals("eoled"))
          footerText.text = new StringBuffer("\nBas de page : Le Localisateur 6.0.6\n" +
                                               "Ctrl+T : Téléchargement de l'ouvrage\n" +
                                               "Entrer : retour sur la liste\n" +
                                               "Alt+S : retour sur la liste des sources\n" +
                                               "Alt+C : retour sur la liste des catégories");

        else if (getSourceInfo().type.equals(ContentType.TYPE_TEXT_NEWS.code))
            footerText.text = new StringBuffer("\nBas de page : Le Localisateur 6.0.6\n" +
                                               "Entrer : retour sur la liste des articles\n" +
                                               "Alt+P : retour sur la liste des pages\n" +
                                               "Alt+S : retour sur la liste des sources\n" +
                                               "Ctrl+n : lecture dans le bloc notes de Windows\n" +
                                               "Alt+R : ajout de la source aux Favoris\n" +
                                               "Alt+C : retour sur la liste des catégories");
        else if (getSourceInfo().type.equals(ContentType.TYPE_TEXT_LIST.code)){
            // Browsable text lists add a line for opening the page, matching render, which stores
            // the fetched url in the page notes when browsable is set.
            if (getPageNotes().browsable)
                footerText.text = new StringBuffer("\nBas de page : Le Localisateur 6.0.6\n" +
                                                   "Ctrl+T : Ouvre le navigateur sur la page\n" +
                                                   "Entrer : retour sur la liste\n" +
                                                   "Alt+S : retour sur la liste des sources\n" +
                                                   "Alt+C : retour sur la liste des catégories");
            else
                footerText.text = new StringBuffer("\nBas de page : Le Localisateur 6.0.6\n" +
                                                   "Entrer : retour sur la liste\n" +
                                                   "Alt+S : retour sur la liste des sources\n" +
                                                   "Alt+C : retour sur la liste des catégories");
        }
        else if (getSourceInfo().type.equals(ContentType.TYPE_FLASH.code))
            footerText.text = new StringBuffer("\nBas de page : Le Localisateur 6.0.6\n" +
                                               "Alt+P : retour sur la liste des pages\n" +
                                               "Alt+S : retour sur la liste des sources\n" +
                                               "Alt+C : retour sur la liste des catégories");
        else if (getSourceInfo().type.equals(ContentType.TYPE_LIST_CUSTOM.code))
            footerText.text = new StringBuffer();
        else if (getSourceInfo().type.equals(ContentType.TYPE_TEXT.code)){
            // plain text keeps the default footer
        }
        return footerText.text.toString();
    }

    // builds the page text shown to the user
    public String render(){
        // Code st renders nothing and returns null without calling localize.
        String code=getSourceInfo().getCode();
        if (code.equals("st"))
            return null;
        else{
            String message;
            try{
                message=getSourceInfo().getDescription()+localize(rawText);
            }
            catch (PageNotLocalizedException e){
                // Each of these failures returns only the description and the error message,
                // passed through formatError, with no notes text or footer.
                return formatError(getSourceInfo().getDescription()+"\n"+e.getMessage());
            }
            catch (LocalizationFailedException ae){
                return formatError(getSourceInfo().getDescription()+"\n"+ae.getMessage());
            }
            catch (ConnectionException e){
                // A connection failure still builds a normal page: its message replaces the body
                // and the notes text and footer are added.
                message=getSourceInfo().getDescription()+"\n"+e.getMessage();
            }
            catch (SearchException se){
                return formatError(getSourceInfo().getDescription()+"\n"+se.getMessage());
            }
            if (getPageNotes().browsable)
                getPageNotes().url=(settings.url);
            // getNotesText runs after localize, so it sees the page-notes list as localize and the
            // formatters left it.
            return getNotesText() + message + getFooter();
        }
    }

    // text placed before the localized content
    protected String preprocess(String source){
        return "";
    }

    protected String formatError(String error){
        return error;
    }

    /**
     * values is stored before the count check, so arguments is replaced even when the exception is
     * thrown. A required count of 0 accepts any length; e.g. a required count of 2 with three
     * values throws.
     */
    public void setArguments(String[] values) throws ExpectedValuesException{
        arguments=values;
        int required=getRequiredCount();

        if (required!=0 && required!=values.length)
            throw new ExpectedValuesException(required);
    }

    protected String getNextUrl(){
        return null;
    }

    public void setSettings(Settings from){
        settings=from;
    }

    /**
     * Builds a text from the second breadcrumb block when the first mentions Vigilance, then four
     * blocks from "<h4" to "<header>". The first block is followed by the hourly detail and the
     * others are marked with "##" for wrapLines. Any failure, such as fewer than four blocks or no
     * hourly table, prints the trace and returns an empty string.
     */
    public final String formatVigilance(String source){
        String message="#*";

        HtmlItemParser parser;

        parser=new HtmlItemParser(source);
        parser.addStartMarker("<div class=\"breadcrumbs hidden\">");
        parser.addEndMarker("</div>");
        parser.stripComments=(true);

        ArrayList headers=parser.extractBlocks();
        parser=new HtmlItemParser(source);
        parser.addStartMarker("<h4");
        parser.addEndMarker("<header>");
        parser.stripComments=(true);

        ArrayList columns=parser.extractBlocks();

        try{
            String header=(String)headers.get(0);
            if (header.indexOf("Vigilance")!=-1)
                header=(String)headers.get(1);
            message+="\n"+header+"\n";
            for (int i=0; i<4; i++){
                if (i==0){
                    // "#*" becomes a line split in wrapLines or a line break at the end of
                    // localize.
                    message+="#*";
                    message+=(String)columns.get(i);

                    message+=formatHourly(source);
                }
                else
                    message+="\n##"+
                            (String)columns.get(i);
            }
        }
        catch( Throwable e){
            e.printStackTrace();
            message="";
        }

        return message;
    }

    /**
     * Like formatVigilance, but without the hourly detail: each of the four h3 headings is
     * followed by h4 blocks, and any exception yields an empty string without a trace.
     */
    public static String formatNightVigilance(String source){
        String message="";

        HtmlItemParser parser=new HtmlItemParser(source);
        parser.addStartMarker("<div class=\"breadcrumbs hidden\">");
        parser.addEndMarker("</div>");
        parser.stripComments=(true);

        ArrayList headers=parser.extractBlocks();

        parser=new HtmlItemParser(source);
        parser.addStartMarker("<h3");
        parser.addEndMarker("</h3>");
        parser.stripComments=(true);

        ArrayList columns=parser.extractBlocks();

        parser=new HtmlItemParser(source);
        parser.addStartMarker("<h4");
        parser.addEndMarker("<div class=\"box-header\">");
        parser.stripComments=(true);

        ArrayList blocks=parser.extractBlocks();

        int index = 0;

        try{
            String header=(String)headers.get(0);
            if (header.indexOf("Vigilance")!=-1)
                header=(String)headers.get(1);
            message+="\n"+header+"\n";
            for (int i=0; i<4; i++){
                if (i==0){
                    message+="\n"+(String)columns.get(i);
                }
                else
                    message+="\n##"+
                            (String)columns.get(i);

                // append blocks up to and including the next one starting with "Nuit"
                boolean nightFound = false;
                // index is shared across the four headings, so each heading continues after the
                // block where the previous one stopped. It takes every block up to and including
                // the first whose trimmed text begins with "Nuit", or all remaining blocks if none
                // does.
                for (int ii=index; !nightFound && ii<blocks.size(); ii++, index++){
                    String token=((String)blocks.get(ii)).trim();
                    if (token.startsWith("Nuit"))
                        nightFound=true;
                    message+="\n"+(String)blocks.get(ii);
                }
            }
        }
        catch( Throwable e){
            message="";
        }

        return message;
    }

    private String formatHourly(String source){
        String response="\n#*"+"En détail"+"\n";

        // Without the fragment or a closing table after it, only the heading line is returned.
        int fragmentLocation=source.indexOf("vision par tranche horaire"), closeIndex=-1;
        if (fragmentLocation!=-1)
            closeIndex=source.indexOf("</table>", fragmentLocation);
        if (fragmentLocation==-1 || closeIndex==-1)
            return response;

        source=source.substring(fragmentLocation, closeIndex);

        List cells=HtmlParser.parseCells(source);

        String ignore="-------------";
        List tagDelimiters=Arrays.asList(new String[]{"<", ">"});
        List cleaned=new ArrayList(1);
        for (int i=0; i<cells.size(); i++){
            String pruned=(String)cells.get(i);
            // label the hourly cells
            if (pruned.indexOf("s-24-to-03")!=-1){
                pruned="De 00h à 03h : "+pruned;
            }
            else if (pruned.indexOf("s-03-to-06")!=-1){
                pruned="De 03h à 06h : "+pruned;
            }
            else if (pruned.indexOf("s-06-to-09")!=-1){
                pruned="De 06h à 09h : "+pruned;
            }
            else if (pruned.indexOf("s-09-to-12")!=-1){
                pruned="De 09h à 12h : "+pruned;
            }
            else if (pruned.indexOf("s-12-to-15")!=-1){
                pruned="De 12h à 15h : "+pruned;
            }
            else if (pruned.indexOf("s-15-to-18")!=-1){
                pruned="De 15h à 18h : "+pruned;
            }
            else if (pruned.indexOf("s-18-to-21")!=-1){
                pruned="De 18h à 21h : "+pruned;
            }
            else if (pruned.indexOf("s-21-to-24")!=-1){
                pruned="De 21h à 24h : "+pruned;
            }
            else if (pruned.indexOf("row")!=-1){
                pruned="ligne";
            }

            pruned=removeBlocks(pruned, tagDelimiters);
            pruned=pruned.replace("\n", " ");
            // skip percentages, wind values and cells starting like the previous one
            if (pruned.indexOf("%")==-1 &&
                pruned.indexOf("km")==-1 &&
                pruned.indexOf("Raf.")==-1 &&
                !pruned.regionMatches(0, ignore, 0, 6)){
                cleaned.add(pruned);
                ignore=pruned;
            }
        }
        cells=cleaned;

        // 8 time slots, followed by 8 temperatures and 8 felt temperatures
        List details=new ArrayList(1);
        String line;
        // Needs at least 24 kept cells and characters 15 to 17 in each value cell. Fewer cells, or
        // a shorter cell, throws; formatVigilance catches it and returns an empty text.
        for (int i=0; i<8; i++){
            line=(String)cells.get(i)+" ";
            String temperature=((String)cells.get(i+8)).substring(15, 18);
            String degrees=temperature+"°";
            line+=degrees+" ";
            String feel=((String)cells.get(i+16)).substring(15, 18);
            feel="Ressenti "+feel+"°";
            line+=feel;
            details.add(line);
            response+=line+"\n";
        }

        return response;
    }

    protected String getErrorMessage(){
        return "Le texte n'a pas été localisé\n";
    }

    /**
     * Counts non-overlapping "##" markers, so "####" counts 2; Pattern.quote keeps the marker
     * literal.
     */
    private static int countMarkers(String text){
        String token=Pattern.quote("##");
        Pattern pattern = Pattern.compile(token);
        Matcher matcher = pattern.matcher(text);

        int count = 0;
        while (matcher.find()) {
            count++;
        }

        return count;
    }

    /**
     * Default flags for the RSS parser in formatRss; a subclass can return other flags.
     */
    public OptionFlags createOptions(){
      return new OptionFlags();
    }
}

/*
 * Holds one parsed feed entry and turns raw feed strings into display text. Each constructor
 * passes its inputs through cleanText, which unwraps CDATA-style content and turns whitespace into
 * spaces. It then normalizes the date, using French day and month names when the date starts with
 * a three-letter day, and strips markup from the link. The getters strip tags again on output, and
 * getHeadline and getFullText combine the title with the normalized date. toIsoDate turns such a
 * normalized date back into yyyy-MM-dd.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class NewsItem {

   
    private String title = "";
    public String link = "";
    public String mediaUrl = "";
    private String summary =  "";
    public String date = "";
    private boolean video = false;
    private OptionFlags options = new OptionFlags();
    /**
     * Pairs of a month name or prefix followed by its two-digit number; translateMonth compares
     * against the even entries and returns the entry after the match.
     */
    private String[] monthNames = new String[] {
        "January", "01", "February", "02", "Février", "02", "Mar", "03", "Apr", "04", "Avr", "04",
        "May", "05", "Mai", "05", "June", "06", "Juin", "06", "Jul", "07", "Juillet", "07", 
        "August","08", "Août", "08", "Sep", "09", "Oct", "10", "Nov", "11", "Dec", "12"
    };  
    /**
     * Pairs of an English name followed by its French name, covering days and then months;
     * translateDay compares only against the even, English entries.
     */
    private String[] dayNames = new String[] {
        "Monday", "Lundi", "Tuesday", "Mardi", "Wednesday", "Mercredi", "Thursday", "Jeudi", "Friday", "Vendredi",
        "Saturday", "Samedi", "Sunday", "Dimanche", 
        "January","Janvier", "February","Février", "March","Mars", 	
        "April","Avril", "May","Mai", "June","Juin", "July","Juillet", "August","Août", 
        "September","Septembre","October","Octobre","November","Novembre","December","Décembre"};

    public NewsItem() {        
    }
    public NewsItem(String title, String media, String summary, String date, String link, OptionFlags options) {
        this.title = cleanText(title);
        // extract the quoted value that follows the "url" attribute
        String attributeName = "url";
        String val = media;
        String returnString = null;
        int start = 0;
        int end = 0;
        if ((start = val.indexOf(attributeName)) >= 0) {
        	if ((start = val.indexOf("\"",start)) >= 0) {
        		end = val.indexOf("\"", start+1);
        	}
        }
        // start is -1 when "url" or the opening quote is missing, and end is -1 when the closing
        // quote is missing; in either case returnString stays null, so mediaUrl becomes null
        // rather than empty. For url="a.jpg" the text between the quotes gives a.jpg.
        if (start != -1 && end != -1) {
           if (start < end) {
              returnString = val.substring(start+1, end);
           }
        }
    	this.mediaUrl = returnString;
        this.summary = cleanText(summary);
        this.date = normalizeDate(date);
        // cleanText runs first, so CDATA wrappers are removed before spans between < and > or &lt;
        // and &gt; are cut out.
        this.link = stripTags(cleanText(link));
        this.options = options;
    }
    
    public NewsItem(String title, String summary, String date, String link, OptionFlags options) {
        this.title = cleanText(title);
        this.summary = cleanText(summary);
        this.date = normalizeDate(date);
        this.link = stripTags(cleanText(link));
        this.options = options;
    }  
    public NewsItem(String title, String summary, String date, String link, boolean video, String videoLink, OptionFlags options) {
        this.title = cleanText(title);
        this.summary = cleanText(summary);
        this.date = normalizeDate(date);
        this.link = stripTags(cleanText(link));
        this.video = video;
        // The link is rewritten after cleaning: videoLink 42 and link x give video_42$$x.
        this.link = "video_"+videoLink+"$$"+this.link;
        this.options = options;
    }  
    
    /**
     * Works through the delimiter list two at a time, first removing every <...> span and then
     * every &lt;...&gt; span; "a<b>c" becomes "ac".
     */
    private String stripTags(String text) {
        List delimiters = Arrays.asList("<", ">", "&lt;","&gt;");
        StringBuffer buffer = new StringBuffer(text);
        for (int i = 0; i<delimiters.size(); i+=2) {
            String startDelimiter = (String) delimiters.get(i);        
            String endDelimiter = (String) delimiters.get(i+1);
            buffer = stripBetween(buffer,startDelimiter, endDelimiter);
        }
        return buffer.toString();
    }
    /**
     * Deletes each span from a start delimiter through the following end delimiter, both included,
     * then searches again from the same position because the later text has shifted into it.
     */
    private static StringBuffer stripBetween(StringBuffer destString, String sd, String se) {
		int start = destString.indexOf(sd);
		int end = destString.indexOf(se, start + sd.length());
		while (start != -1 && end != -1) {
			destString = destString.delete(start, (end + se.length()));
			start = destString.indexOf(sd, start);
			end = destString.indexOf(se, start + sd.length());
		}
		return destString;
	}

    /**
     * Finds "DATA[", moves start onto the '[' and keeps only the text up to the next ']':
     * "<![CDATA[Hi]]>" yields "Hi". Without a closing ']' the raw text is kept. Each whitespace
     * character then becomes one space, and runs of whitespace are not collapsed.
     */
    private static String cleanText(String rawText) {
        String text = rawText;
        String lookFor = "DATA[";
        int start = 0;
        if ((start = rawText.indexOf(lookFor)) != -1) {
            start += 4;
            int end = 0;
            if ((end = text.indexOf("]",start)) != -1) {
                text = rawText.substring(start+1,end);
            }
        }

        return text.replaceAll("\\s"," ");
    } 

    
    public final String getTitle() {
       return stripTags(this.title);
    }
    public final String getDescription() {
        return stripTags(this.summary);
    }    
    /**
     * Removes every two-digit, two-digit, four-digit date from the title; the unescaped dot lets
     * any character act as a separator. It then appends ". " and the normalized date. The matcher
     * is rebuilt on the shortened string on each pass. "Recap 12/05/2024" with date "Mardi 05 Mars
     * 2024" gives "Recap. Mardi 05 Mars 2024".
     */
    public final String getHeadline() {
        String date_pattern = "\\d\\d(/|.)\\d\\d(/|.)\\d\\d\\d\\d";
        String input = this.title;
        String lastHeadline = input;
        try {
            Pattern p = (Pattern.compile(date_pattern));
            Matcher m = p.matcher(input);
            while (m.find()) {
                int start = m.start();
                String sub = lastHeadline.substring(0, start).trim();
                lastHeadline = sub + lastHeadline.substring(m.end()).trim();
                m = p.matcher(lastHeadline);
            }
        } catch (PatternSyntaxException ex) {
            lastHeadline = this.title;
            // Syntax error in the regular expression
        }
        StringBuffer headline = new StringBuffer();
        headline.append(lastHeadline).append(". ").append(this.date);
        return headline.toString();
    }    
    /**
     * Cleans the text, drops everything up to the first '>', removes commas and doubled spaces,
     * and splits on single spaces. "Tue, 05 Mar 2024 10:15:00 GMT" becomes [Tue, 05, Mar, 2024,
     * 10:15:00, GMT] and then "Mardi 05 Mars 2024 10:15".
     */
    private String normalizeDate(String dateString) {
    	String cleanDate = cleanText(dateString);
    	String oldDate = cleanDate.substring(cleanDate.indexOf(">")+1);
    	String dateNoComma = oldDate.replaceAll(",", "");
    	String dateNoDoubleSpace = dateNoComma.replaceAll("  ", " ");
    	String[] dateParts = dateNoDoubleSpace.split(" ");
    	String finalDate;
    	try {
        	// A three-letter first token is taken as a day abbreviation; translateDay also handles
        	// the month in the third token because dayNames includes month names.
        	if (dateParts[0].length() == 3 ) {
        	    finalDate = translateDay(dateParts[0])+" " + dateParts[1] + " "+translateDay(dateParts[2])+ " " + dateParts[3];
        	} else {
        		finalDate = dateParts[0]+" " +dateParts[1]+ " " +dateParts[2]+" "+dateParts[3];
        	}
         	if (dateParts.length > 4) {
        		String[] timeParts = dateParts[4].split(":");
        		// Only a time with hours, minutes and seconds is kept, shortened to hours and
        		// minutes.
        		if (timeParts.length == 3) {
        		   finalDate += " " + timeParts[0]+":"+timeParts[1];
        	   }
        	}
    	} catch (Exception e) {
    		// Fewer than four parts throws an index error and lands here: "2024-03-05T10:15:00Z"
    		// stays one part and is cut at 'T' to "2024-03-05".
    		finalDate = dateParts[0];
    		int position = finalDate.indexOf("T");
    		if (position != -1) {
    		   finalDate = finalDate.substring(0, position);
    		}
    	}
    	return finalDate;
    }
    /**
     * Starts from today's date. When the input has at least four space-separated parts, it sets
     * month, year and day from parts 2, 3 and 1, so "Mardi 05 Mars 2024" gives 2024-03-05. If a
     * part does not parse, the catch formats the calendar as it stands.
     */
    public String toIsoDate(String dateToConvert) {
       Calendar cal = new GregorianCalendar();	
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
       String formatedDate = sdf.format(cal.getTime());
       String[] dateElements = dateToConvert.split( " ");
       try {
	        if (dateElements.length >=4) {
	          cal.set(Calendar.MONTH, Integer.valueOf(translateMonth(dateElements[2])).intValue()-1);
	          cal.set(Calendar.YEAR, Integer.valueOf(dateElements[3]).intValue());
	          cal.set(Calendar.DATE, Integer.valueOf(dateElements[1]).intValue());
	          formatedDate = sdf.format(cal.getTime());
	        }
       } catch (Exception e) {
  	        formatedDate = sdf.format(cal.getTime());
       } 
       return formatedDate;
    }
    /**
     * Returns the French name for the first English entry that starts with the lowercased input,
     * or an empty string if none does; "tue" gives "Mardi".
     */
    private String translateDay(String date) {
        date = date.toLowerCase();
        int i = 0;
        String translatedDay = "";
        while (i<dayNames.length) {
            String day = dayNames[i].toLowerCase();
            if (day.startsWith(date)) {
               translatedDay = dayNames[i+1];
               break;
            }
            i+=2;
        }
        return translatedDay;
    }
    private String translateMonth(String date) {
        // The French spellings juil and déc are rewritten first, so "juillet" becomes "jul" and
        // maps to 07. The first three letters are then matched by prefix, so "mars" gives "mar"
        // and 03. Input shorter than three characters throws from substring.
        String mo = date.toLowerCase().replace("juil", "jul").replace("déc", "dec").substring(0, 3);
        int i = 0;
        String translatedMonth = "";
        while (i<monthNames.length) {
            String mon = monthNames[i].toLowerCase();
            if (mon.startsWith(mo)) {
               translatedMonth = monthNames[i+1];
               break;
            }
            i+=2;
        }
        return translatedMonth;        
    }
    @Override
    public final String toString() {
        // Joins the stored title, summary, date and link with newlines, without stripping tags.
        return title.concat("\n").concat(summary+"\n").concat(date+ "\n").concat(link);
    }

    /**
     * Performs the same deletion as stripBetween, but takes its delimiters as StringBuffers and
     * searches with string copies of them.
     */
    private static StringBuffer stripDelimited(StringBuffer destString, StringBuffer sd, StringBuffer se) {
        String delimitedStart = new String(sd);
        String delimitedEnd = new String(se);
        int start = destString.indexOf(delimitedStart);
        int end = destString.indexOf(delimitedEnd, start + sd.length());
        while (start != -1 && end != -1) {
            destString = destString.delete(start, (end + se.length()));
            delimitedStart = new String(sd);
            start = destString.indexOf(delimitedStart, start);
            delimitedEnd = new String(se);
            end = destString.indexOf(delimitedEnd, start + sd.length());
        }
        return destString;
    }
    
    /**
     * Strips <...> spans from the title, trims it and appends the trimmed date. Prefixes are
     * inserted at position 0, so the video marker ends up before the summary: "Vidéo. S Goal Mardi
     * 05 Mars 2024". The summary is used without tag stripping.
     */
    public final String getFullText() {
        String summary = this.summary;
        List delimiters = Arrays.asList("<",">");
        String val = this.title;
        StringBuffer buffer = null;
        if (delimiters.size()!=0) {
            buffer = new StringBuffer(val);
            for (int i = 0; i<delimiters.size(); i+=2) {
                String openTag = (String) delimiters.get(i);        
                String closeTag = (String) delimiters.get(i+1);
                StringBuffer openTagSb = new StringBuffer(openTag);
                StringBuffer closeTagSb = new StringBuffer(closeTag);
                buffer = stripDelimited(buffer,openTagSb,closeTagSb);
            }
            val = buffer.toString();
        }
        val = val.trim();
        String date = this.date.trim();
        StringBuffer fullText = new StringBuffer();
        fullText.append(val).append(" ").append(date);
        if (this.options.withSummary) {
           fullText.insert(0,summary+" ");
        }
        if (this.video) {
        	fullText.insert(0,"Vidéo. ");
        }
        return fullText.toString();
    }
}

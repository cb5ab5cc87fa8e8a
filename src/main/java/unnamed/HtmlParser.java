/*
 * Works on HTML as plain text with indexOf, without parsing the markup. It removes tagged spans,
 * takes the text between markers, collects every tagged span, and pulls out attribute values,
 * option lists, table cells and captions. Matching is case sensitive and nesting is not balanced:
 * the first end marker after a start closes it.
 */
package unnamed;

import java.util.ArrayList;

public final class HtmlParser
{
    private static String tdOpen = "<td", tdClose = "</td>";
    private static String  captionOpen = "<caption", captionClose = "</caption>";
    
    /**
     * Deletes each span from startTag through endTag inclusive, then searches again from the same
     * index, where the following text now sits. With "<" and ">", "a<b>c<d>e" loses "<b>" and then
     * "<d>", giving "ace".
     */
    private static StringBuffer removeBetween(StringBuffer sb, String startTag, String endTag) 
    {
        int start = sb.indexOf(startTag);
        int end = sb.indexOf(endTag, start + startTag.length());
        
        while (start != -1 && end != -1)
        {
            sb = sb.delete(start, end + endTag.length());
            start = sb.indexOf(startTag, start);
            end = sb.indexOf(endTag, start + startTag.length());
        }
        return sb;
    }
    
    public static String stripSections(String html, String[] tags)
    {
        StringBuffer sb = new StringBuffer(html);
        for(int i = 0; i < tags.length; i++)
        {
            // tags must hold start/end pairs; the index is advanced inside the call, so each pass
            // uses two entries.
            sb = removeBetween(sb, tags[i], tags[i+=1]);
        }
        return sb.toString();
    }
    
    public static String extractBetween(String html, String startTag, String endTag)
    {
        String foundCode = "";
        int start = html.indexOf(startTag);
        // Only the first pair counts, and the result is empty when either marker is missing or out
        // of order.
        int end = html.indexOf(endTag, start);
        if(start != -1 && end != -1 && start < end) foundCode = html.substring(start + startTag.length(), end);
        return foundCode;
    }
    
    /**
     * Each match is stored with its markers put back. With an empty limitTag the next search
     * starts after the current start marker. Otherwise the search first jumps to the next limitTag
     * and takes the first startTag after it, and it stops when limitTag is absent.
     */
    public static ArrayList findAllBetween(String html, String startTag, String endTag, String limitTag, boolean value)
    {
        ArrayList matches = new ArrayList();
        int start = html.indexOf(startTag);
        int end = html.indexOf(endTag, start);
        while (start != -1 && end != -1 && start < end)
        {     
            int contentStart = start + startTag.length();
            String foundCode = html.substring(contentStart, end);
            matches.add(startTag + foundCode + endTag);
            if(limitTag.equals(""))
            {
                start = html.indexOf(startTag, contentStart);
                end = html.indexOf(endTag, start + 1);
            }
            else 
            {
                start = html.indexOf(limitTag, contentStart);
                if(start != -1)
                {
                    start = html.indexOf(startTag, start);
                    end = html.indexOf(endTag, start + 1);
                }
            }   
        }
        return matches;
    }
    
    /**
     * Takes the text after the first double quote that follows the first occurrence of name,
     * ending at the closing quote or at an earlier semicolon, so name="x;y" yields x; returns null
     * if name or a quote is missing.
     */
    private static String extractAttribute(String html, String name)
    {
        String foundCode = null;
        int start = 0, end = 0;

        if((start = html.indexOf(name)) >= 0)
            if ((start = html.indexOf("\"", start)) >= 0)
            {
                end = html.indexOf("\"", start+1);
                int semiColon = html.indexOf(";", start+1);
                if(semiColon >= 0 && semiColon < end) end = semiColon;
            }
        if(start != -1 && end != -1 && start < end) foundCode = html.substring((start+1), end);
        return foundCode;
    }
    
    /**
     * The list starts with the name attribute and then holds two entries per option, its
     * tag-stripped text and its value, so <option value="a">A</option> adds A and then a.
     */
    public static ArrayList parseOptions(String table)
    {
        ArrayList options = new ArrayList();
                
        options.add(extractAttribute(table, "name"));

        String optionTagOpen  = "<option", optionTagClose = "/option>";

        int start = table.indexOf(optionTagOpen);
        int end = table.indexOf(optionTagClose, start);
        while (start != -1 && end != -1 && start < end)
        {
            int contentStart = start + optionTagOpen.length();
            String oneOption = table.substring(contentStart, end + 1);

            oneOption = optionTagOpen + oneOption + optionTagClose;
            options.add(removeBetween(new StringBuffer(oneOption),"<", ">").toString());
            options.add(extractAttribute(oneOption, "value"));
            start = table.indexOf(optionTagOpen, contentStart);
            end = table.indexOf(optionTagClose, start + 1);
        }
        return options;
    }
       
    public static ArrayList parseCells(String html)
    {
        // Each cell keeps its markers, so <td>a</td> comes back whole.
        return findAllBetween(html, tdOpen, tdClose,"",true);
    }
    
    public static String extractCaption(String html)
    {
        String caption = "";
        int start, end;
        // The caption keeps its own tags and gets a newline on each side; without both markers the
        // result is empty.
        if((start = html.indexOf(captionOpen)) != -1 &&  (end = html.indexOf(captionClose, start)) != -1) 
        {
        	caption = "\n" + html.substring(start, end + captionClose.length()) +"\n";
        }
        return caption;
    }
}

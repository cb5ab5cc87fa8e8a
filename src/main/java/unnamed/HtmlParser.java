package unnamed;

import java.util.ArrayList;

public final class HtmlParser
{
    private static String tdOpen = "<td", tdClose = "</td>";
    private static String  captionOpen = "<caption", captionClose = "</caption>";
    
    private static StringBuffer removeBetween(StringBuffer sb, String s1, String s2) 
    {
        int start = sb.indexOf(s1);
        int end = sb.indexOf(s2, start + s1.length());
        
        while (start != -1 && end != -1)
        {
            sb = sb.delete(start, end + s2.length());
            start = sb.indexOf(s1, start);
            end = sb.indexOf(s2, start + s1.length());
        }
        return sb;
    }
    
    public static String stripSections(String html, String[] tags)
    {
        StringBuffer sb = new StringBuffer(html);
        for(int i = 0; i < tags.length; i++)
        {
            sb = removeBetween(sb, tags[i], tags[i+=1]);
        }
        return sb.toString();
    }
    
    public static String extractBetween(String html, String tag1, String tag2)
    {
        String foundCode = "";
        int start = html.indexOf(tag1);
        int end = html.indexOf(tag2, start);
        if(start != -1 && end != -1 && start < end) foundCode = html.substring(start + tag1.length(), end);
        return foundCode;
    }
    
    public static ArrayList findAllBetween(String html, String tag1, String tag2, String limitTag, boolean value)
    {
        ArrayList tmp = new ArrayList();
        int start = html.indexOf(tag1);
        int end = html.indexOf(tag2, start);
        while (start != -1 && end != -1 && start < end)
        {     
            int contentStart = start + tag1.length();
            String foundCode = html.substring(contentStart, end);
            tmp.add(tag1 + foundCode + tag2);
            if(limitTag.equals(""))
            {
                start = html.indexOf(tag1, contentStart);
                end = html.indexOf(tag2, start + 1);
            }
            else 
            {
                start = html.indexOf(limitTag, contentStart);
                if(start != -1)
                {
                    start = html.indexOf(tag1, start);
                    end = html.indexOf(tag2, start + 1);
                }
            }   
        }
        return tmp;
    }
    
    private static String extractAttribute(String html, String s)
    {
        String foundCode = null;
        int start = 0, end = 0;

        if((start = html.indexOf(s)) >= 0)
            if ((start = html.indexOf("\"", start)) >= 0)
            {
                end = html.indexOf("\"", start+1);
                int semiColon = html.indexOf(";", start+1);
                if(semiColon >= 0 && semiColon < end) end = semiColon;
            }
        if(start != -1 && end != -1 && start < end) foundCode = html.substring((start+1), end);
        return foundCode;
    }
    
    public static ArrayList parseOptions(String table)
    {
        ArrayList tmp = new ArrayList();
                
        tmp.add(extractAttribute(table, "name"));

        String optionTagOpen  = "<option", optionTagClose = "/option>";

        int start = table.indexOf(optionTagOpen);
        int end = table.indexOf(optionTagClose, start);
        while (start != -1 && end != -1 && start < end)
        {
            int contentStart = start + optionTagOpen.length();
            String oneOption = table.substring(contentStart, end + 1);

            oneOption = optionTagOpen + oneOption + optionTagClose;
            tmp.add(removeBetween(new StringBuffer(oneOption),"<", ">").toString());
            tmp.add(extractAttribute(oneOption, "value"));
            start = table.indexOf(optionTagOpen, contentStart);
            end = table.indexOf(optionTagClose, start + 1);
        }
        return tmp;
    }
       
    public static ArrayList parseCells(String html)
    {
        return findAllBetween(html, tdOpen, tdClose,"",true);
    }
    
    public static String extractCaption(String html)
    {
        String caption = "";
        int start, end;
        if((start = html.indexOf(captionOpen)) != -1 &&  (end = html.indexOf(captionClose, start)) != -1) 
        {
        	caption = "\n" + html.substring(start, end + captionClose.length()) +"\n";
        }
        return caption;
    }
}

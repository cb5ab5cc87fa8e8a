/*
 * Runs one Apache HttpClient request sequence per execute call, chosen by an action code. The
 * sequences are form posts, a two-post exchange, a post followed by a GET, login posts that can
 * download a file, URL-template GETs and podcast downloads. execute stores the URL, follow-up URL,
 * params, values and charset in fields that the request methods read, so settings must be set
 * before the call. Page bodies go to result and download outcomes to message. Afterwards the
 * client is shut down and, except for x8 and x9, url is replaced by the final request URI recorded
 * in the context.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

public final class PageFetcher
{
    /**
     * url is an input to execute and holds the final URI afterwards; the form methods set result
     * to null on error, and fetchPage sets it to an empty string.
     */
    public String url, result = null, message = "";
    public Settings settings;

    /**
     * A param containing separator is a fixed key=value pair, and any other param is a name filled
     * from values; params stays an empty list until execute replaces it.
     */
    private String separator = "=", nextUrl, charset;
    private String[] values;
    private List params = new ArrayList(1);
    
    private String progressMessage = "Le Téléchargement est en cours. Patientez.";
    private String doneMessage = "Téléchargement terminé";
    private String deniedMessage = "Accès refusé, vérifiez vos identifiants";
    
    private boolean hasSeparator(String param)
    {
        if (param.indexOf(separator) != -1) 
            return true;
        return false;
    }
    
    /**
     * Both helpers split at the first separator, so "a=b=c" gives key a and value b=c.
     */
    private String valueAfterSeparator(String s)
    {
        return s.substring(s.indexOf(separator) + 1);
    }
    
    private String keyBeforeSeparator(String s)
    {
        return s.substring(0, s.indexOf(separator));
    }
    
    /**
     * Posts each fixed pair, then fills each named param from values in order, then reads any
     * remaining values as key/value pairs. With params ["a=1","q"] and values
     * ["hello+world","k","v"] the form becomes a=1, q=hello world, k=v. The form is encoded with
     * charset, and any failure sets result to null.
     */
    private void submitForm(DefaultHttpClient client, HttpContext context)
    {
        HttpPost post = new HttpPost(url);
        try
        {
            int index = 0;
            List postData = new ArrayList(1);
            for (int i = 0; i < this.params.size(); i++)
            {
                String param = (String) this.params.get(i);
                if (hasSeparator(param))
                    postData.add(new BasicNameValuePair(keyBeforeSeparator(param), valueAfterSeparator(param)));
                else
                {
                    // index marks where the trailing key/value pairs of values begin.
                    String value = values[index++].replace("+", " ");
                    postData.add(new BasicNameValuePair(param, value));
                }
            }
            if (values != null)
                for (int i = index; i < values.length; i += 2)
                {
                    String key = values[i];
                    String value = values[i + 1].replace("+", " ");
                    postData.add(new BasicNameValuePair(key, value));
                }
            post.setEntity(new UrlEncodedFormEntity(postData, charset));
            client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr;");
            client.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, charset);
            HttpResponse response = client.execute(post, context);
            this.result = readBody(response);
        } catch (Exception e)
        {
            this.result = null;
        } finally 
        {
            post.reset();
        }
    }
    
    /**
     * Treats values as key/value pairs and posts twice to url with the same client and context:
     * first all the pairs, then all but the first. Only the second response becomes result, and
     * fewer than two values falls back to submitForm.
     */
    private void submitTwoStep(DefaultHttpClient client, HttpContext context)
    {
    	if(values.length <= 1) 
    	{
    		submitForm(client, context);
    		return;
    	}
        HttpPost post = new HttpPost(url);
        List data = new ArrayList(1);
        for (int i = 0; i < values.length; i = i + 2)
        {
            String key = values[i];
            String value = values[i+1].replace("+", " ");
            data.add(new BasicNameValuePair(key, value));
        }
        try
        {
            post.setEntity(new UrlEncodedFormEntity(data));
            HttpResponse response = client.execute(post, context);
            post.reset();
            post = new HttpPost(url);
            data.clear();
            // Starting at 2 leaves the first pair out of the second post.
            for (int i = 2; i < values.length; i = i + 2)
            {
                String key = values[i];
                String value = values[i+1].replace("+", " ");
                data.add(new BasicNameValuePair(key, value));
            }
            post.setEntity(new UrlEncodedFormEntity(data));
            response = client.execute(post, context);
            this.result = readBody(response);
        } catch (Exception e)
        {
            this.result = null;
        } finally
        {
            post.releaseConnection();
        }
    }
    
    /**
     * Builds the form like submitForm, but adds no trailing pairs and does not replace +. If
     * nextUrl is set, a GET to it follows the POST and its body becomes result; otherwise the POST
     * body does.
     */
    private void submitFormFollow(HttpClient client, HttpContext context)
    {
        HttpPost post = new HttpPost(url);
        int index = 0;
        List data = new ArrayList(1);
        for (int i = 0; i < params.size(); i++)
        {
            String param = (String) params.get(i);
            if (hasSeparator(param))
                data.add(new BasicNameValuePair(keyBeforeSeparator(param), valueAfterSeparator(param)));
            else
            {
                String value = "";
                try
                {
                    // The catch covers both a null values array and running past its end, and
                    // either case sends an empty value.
                    value = values[index++];
                } catch (Exception e) {}
                data.add(new BasicNameValuePair(param, value));
            }
        }
        try
        {
            post.setEntity(new UrlEncodedFormEntity(data));
            client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr;");
            HttpResponse response = client.execute(post, context);
            if(nextUrl != null)
            {
                // "%n" means the follow-up URL is the last value
                if(nextUrl.equals("%n")) 
                    nextUrl = values[values.length - 1];
                // The GET runs in the same context, so cookies from the POST response, kept in the
                // store that x3 installs, are sent with it.
                post.reset();
                HttpGet nextPage = new HttpGet(nextUrl);
                response = client.execute(nextPage, context);
            }
            this.result = readBody(response);
        } catch (Exception e)
        {
            this.result = null;
        } finally
        {
            post.releaseConnection();
        }
    }
    
    /**
     * Like submitFormFollow, except that the first two named params get settings.login and
     * settings.password and later ones take values in order. With nextUrl set, result is the
     * follow-up page, and if the POST returned 200, x5 and x6 also download a file; x7 only keeps
     * the page.
     */
    private void processPage(HttpClient client, HttpContext context, String type)
    {
        HttpPost post = new HttpPost(url);
        int index = 0;
        List data = new ArrayList(1);
        boolean loginSent = false;
        boolean passwordSent = false;
        for (int i = 0; i < params.size(); i++)
        {
            String param = (String) params.get(i);
            if (hasSeparator(param))
                data.add(new BasicNameValuePair(keyBeforeSeparator(param), valueAfterSeparator(param)));
            else
            {
            	String value;
            	if(!loginSent)
            	{
            		value = settings.login;
            		loginSent = true;
            	}
            	else if(!passwordSent)
            	{
            		value = settings.password;
            		passwordSent = true;
            	}
            	else value = values[index++];
                data.add(new BasicNameValuePair(param, value));
            }
        }
        try
        {
            post.setEntity(new UrlEncodedFormEntity(data));
            HttpResponse response = client.execute(post, context);
            if(nextUrl != null)
            {
            	if(nextUrl.equals("%n"))
                    nextUrl = values[values.length - 1];
                post.reset();
                HttpGet nextPage = new HttpGet(nextUrl);
                HttpResponse nextResponse = client.execute(nextPage, context);
                // status of the form submission, not of the follow-up page
	            int code = response.getStatusLine().getStatusCode(); 
                result = readBody(nextResponse);
	            if(code == 200)
	            {
	            	if(type.equals("x5")) 
	            	{
	            		// This local url shadows the field, so the field still holds the posted
	            		// URL.
	            		String url = null;
	            		int linkStart;
	            		String page = result;
	            		// x5 takes the first anchor whose href starts with /download and makes it
	            		// absolute with a fixed site root.
	            		if((linkStart =  page.indexOf("<a href=\"/download")) != -1)
	            		{
	            			linkStart += "<a href=\"".length();
	            			int linkEnd;
	            			if((linkEnd =  page.indexOf("\"",linkStart)) != -1)
	            			{
	            				String urlRadical = page.substring(linkStart, linkEnd);
	            				url = "http://eole.avh.asso.fr" + urlRadical; 
	            			}
	            		}	
	            		String fileName = null;
	            		int titleStart;
	            		// The archive is named from the page heading: a fixed 25 characters past
	            		// the heading marker are skipped, the text up to </h1> is sanitized, and
	            		// .zip is appended under settings.folder.
	            		if(url == null) message = "Téléchargement impossible, url non décodée !"; 
	            		else if((titleStart =  page.indexOf("<h1 id=\"page-title")) != -1)
	            		{
	            			titleStart += 25;
	            			int titleEnd;
	            			if((titleEnd = page.indexOf("</h1>",titleStart)) != -1)
	            			{
	            				String title = page.substring(titleStart, titleEnd);
	            				title = PageFormatter.sanitizeFileName(title);
	            				fileName = settings.folder + title + ".zip";
	            			}
	            		}
	            		if(url != null && fileName == null)  message = "Téléchargement impossible, nom du fichier non décodé !";
	            		else if(url != null && fileName != null) downloadFile(client, url, fileName);
	            	}
	            	else if(type.equals("x6")) downloadFile(client, nextUrl, "c:/x.zip");
	            }
            }
            else result = readBody(response);
        } 
        catch (HttpHostConnectException hhe) 
        {
            // A refused host connection is reported through message, and result is not touched.
            message = "Error L411 " + deniedMessage;
        } 
        catch (Exception e)
        {
            this.result = null;
        } finally
        {
            post.releaseConnection();
        }
    }
    
    /**
     * Replaces each params entry, used as a placeholder in url, with the value at the same index,
     * or removes it if that value is missing. The file is saved as title.N.mp3 with the first N
     * from 1 that does not exist yet, so if t.1.mp3 exists the download goes to t.2.mp3. result
     * gets a #player| line naming the file, and an empty settings.title skips the download.
     */
    private void downloadPodcast(HttpClient client)
    {
		for (int i = 0; i < params.size(); i++)
		{
			try
			{
				// String.replace substitutes every occurrence; the catch handles a null values
				// array or one shorter than params.
				url = url.replace((CharSequence) params.get(i), values[i]);
			} catch (Exception e)
			{
				url = url.replace((CharSequence) params.get(i), "");
			}
		}
		int n = 1;
		String title = settings.title;
		if(!title.equals(""))
		{
			title = PageFormatter.sanitizeFileName(title);
			String fileName = title + "." + n++ + ".mp3";
			String filePath = settings.folder + fileName;
			File f = new File(filePath);
			while(f.exists())
			{
				fileName = title + "." + n++ + ".mp3";
				filePath = settings.folder + fileName;
				f = new File(filePath);
			}
			downloadFile(client, url, filePath);
			result = "#player|" + fileName + "\nPodcast du fichier " + filePath;
		}
		else result = "\nPodcast impossible";
    }
    
    
    /**
     * After the same substitution it makes one GET without the shared context. result is set only
     * on status 200, so other statuses keep its earlier value.
     */
    private void fetchPage(HttpClient client)
    {
		for (int i = 0; i < params.size(); i++)
		{
			try
			{
				url = url.replace((CharSequence) params.get(i), values[i]);
			} catch (Exception e)
			{
				url = url.replace((CharSequence) params.get(i), "");
			}
		}
		HttpGet get = new HttpGet(url);
		try
		{
			client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr;");
			HttpResponse response = client.execute(get);
			int code = response.getStatusLine().getStatusCode(); 
			if(code == 200)
			{
				result = readBody(response);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			result = "";
		} finally
		{
			get.reset();
		}
    }
    
    /**
     * After the same substitution it makes one GET in the shared context; the body becomes result
     * whatever the status.
     */
    private void fetchWithRetry(HttpClient client, HttpContext context)
    {
		for (int i = 0; i < params.size(); i++)
		{
			try
			{
				url = url.replace((CharSequence) params.get(i), values[i]);
			} catch (Exception e)
			{
				url = url.replace((CharSequence) params.get(i), "");
			}
		}
		HttpGet get = null;
		try
		{
            get = new HttpGet(url);
            client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr;");
            HttpResponse response = client.execute(get, context);
            this.result = readBody(response);
		}
		catch (Exception e)
		{
			result = null;
		} 
		finally
		{
			if(get != null) get.reset();
		}
    }
    
    /**
     * Decodes with charset, or the platform default if none is given, and rejoins lines with \n,
     * so any line ending becomes \n and a non-empty body always ends with one.
     */
    private String readBody(HttpResponse response) throws IOException
    {
        HttpEntity entity = response.getEntity();
        InputStream is = entity.getContent();
        InputStreamReader isr = (charset != null) ? new InputStreamReader(is, charset) : new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        StringBuffer sb = new StringBuffer();
        String line;
        while ((line = br.readLine()) != null) 
        { 
            sb.append(line).append("\n");
        }
        is.close();
        isr.close();
        br.close();
        if(charset != null) 
        {
            return sb.toString();
        }
        else return sb.toString();
    }
    
    
    public final void execute(
            String url, String nextUrl, String action, List params,
            String[] values, String template, String charset)
    {
        this.url = url;
        this.nextUrl = nextUrl;
        this.params = params;
        this.values = values;
        this.charset = charset;
        // The client follows redirects for POST as well as GET and uses browser-compatible cookie
        // handling; an unknown action falls through to fetchWithRetry.
        DefaultHttpClient client = new DefaultHttpClient();
        client.setRedirectStrategy(new LaxRedirectStrategy());
        client.getParams().setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BROWSER_COMPATIBILITY);
        HttpContext context = new BasicHttpContext();
        
        if(action.equals("x1"))
        {
            submitForm(client, context);
        }
        else if(action.equals("x2"))
        {
            submitTwoStep(client, context);
        }
        else if(action.equals("x3"))
        {
        	// Only x3 gives the context its own cookie store; the other actions use the client's
        	// default store.
        	CookieStore cookieStore = new BasicCookieStore();
        	context.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
        	this.submitFormFollow(client, context);
        }
        else if(action.equals("x5"))
        {
            processPage(client, context, action);
        }
        else if(action.equals("x6"))
        {
            processPage(client, context, action);
        }
        else if(action.equals("x8"))
        {
            // x8 and x9 return early because they do not run in the context, so url keeps its
            // substituted value.
            downloadPodcast(client);
            client.getConnectionManager().shutdown();
            return;
        }
        else if(action.equals("x9"))
        {
            fetchPage(client);
            client.getConnectionManager().shutdown();
            return;
        }
        else if(action.equals("x7"))
        {
            processPage(client, context, action);
        }
        else
        {
            fetchWithRetry(client, context);
        }
        client.getConnectionManager().shutdown();
        // The last request and target host in the context give the URL after redirects, and a
        // relative URI is prefixed with the host. If no request ran, the exception is swallowed
        // and url is unchanged.
        HttpUriRequest currentReq = (HttpUriRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);
        HttpHost currentHost = (HttpHost) context.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
        try 
        {
        	this.url = (currentReq.getURI().isAbsolute()) ? currentReq.getURI().toString() : 
            (currentHost.toURI() + currentReq.getURI());
        } 
        catch (Exception e) {}
    }
    
    
    /**
     * On status 200 it streams url to filePath in 64 KiB chunks and runs the helper executable
     * from settings.appFolder with /say and progress text. If the first launch fails, speak is
     * cleared and no further launches happen. On success message joins the completion text, the
     * path and a hint with #*; otherwise it holds an error.
     */
    private void downloadFile(HttpClient client, String url, String filePath)
    {
    	FileOutputStream fos = null;
		HttpResponse response = null;
		Runtime r = Runtime.getRuntime();
		HttpGet get = new HttpGet(url);
		File fout = new File(filePath);
		String appliDir = settings.appFolder;
		String localisateur = appliDir + "localisateur.exe";
		boolean speak = true;
		try
        {
            try 
            {
				r.exec(new String[]{localisateur,"/say",progressMessage});
			} catch (Exception speakProblem) 
			{
				speak = false;
			}
            client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr;");
            response = client.execute(get);
            if(response.getStatusLine().getStatusCode() == 200)
            {
                fos = new FileOutputStream(fout);
                InputStream is = response.getEntity().getContent();
                long fileSize = response.getEntity().getContentLength();
                int size = 0;
                byte[] buffer = new byte[65536];
                int n = 0;
                int nCurrent = 0;
                while ((n = is.read(buffer)) > 0)
                { 
                    size = size + n;
                    // announce progress in steps of 5 percent
                    for(int i = 1; i < 21; i++)
                    {
                    	if(nCurrent != i)
                    	{
	                    	// With fileSize 1000 and 260 bytes read, i is 5 because 250 < 260 <
	                    	// 300, so 25 pour cent is sent once and nCurrent becomes 5. An unknown
	                    	// length of -1 makes every bound 0 or less, so nothing is sent.
	                    	if(size > fileSize * i/20 && size < fileSize * (i+1)/20)
                            {
                    			nCurrent = i;
                    			if(speak) r.exec(new String[]{localisateur,"/say",5*i + " pour cent"});
                    		}	
                    	}
                    }
                    fos.write(buffer, 0, n);
                }
                if(speak) r.exec(new String[]{localisateur,"/say",doneMessage});
                message = doneMessage + "#*" + filePath + "#*Ctrl+Alt+T pour explorer le répertoire des téléchargements";
            }
            else
            {
                message = "Téléchargement impossible, erreur code " + String.valueOf(response.getStatusLine().getStatusCode());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            message = "Téléchargemnet impossible : " + e.getMessage();
        }
        finally
        {
            // The request is always reset and the file closed; a close failure overwrites message.
            get.reset();
            try
            {
                if (fos != null)
                {
                    fos.close();
                }
            } catch (IOException ex)
            {
                message = "Téléchargemnet impossible : " + ex.getMessage();
            }
        }
    }
}

/*
 * Sends the clipboard text as a plain-text email over SMTP, and otherwise acts as a source with
 * empty default rule objects. render reads five positional entries from the inherited arguments
 * array and builds a session from the host alone. It returns either a French confirmation or the
 * message of the delivery exception. The other overrides hand back fields of the objects built in
 * the constructor. The marker getters go through ExtensionFilter, which decodes its lists in
 * place.
 */
package unnamed;

import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public final class MailSource extends PageFormatter implements Source{

	private SourceInfo info;
	private SourceDescriptor request;
	private TagPairConfig markup;
	private TagFilter excludes;
	private TagList tags;
	private ListHeader header;
	private PageNotes notes;
	private ExtensionFilter filters;
	
	public MailSource() {
		info = new SourceInfo();
		// Empty value, kind "x4" and a single empty option; the last argument sets requiredCount
		// to 5, one per argument render reads.
		request = new SourceDescriptor("", "x4", new String[]{""}, 5);
		markup = new TagPairConfig();
		excludes = new TagFilter();
		tags = new TagList();
		header = new ListHeader();
		notes = new PageNotes();
		filters = new ExtensionFilter();
		
	}

	@Override
	public void reloadState(){
		validateSource();
	}

	@Override
	public String render(){
		// arguments: sender address, SMTP host, sender name, recipient, subject
		String senderAddress = arguments[0];
		String host = arguments[1];
		String senderName = arguments[2];
		String to = arguments[3];
		String subject = arguments[4];
		// the message body is taken from the clipboard
		ClipboardUtil cb = new ClipboardUtil();
		String email = cb.readClipboard();
		// The inner catches turn any failure while building or sending, runtime exceptions
		// included, into an EmailDeliveryException. The outer catch turns that into the returned
		// text, so send errors never escape render.
		try {
			Properties props = new Properties();
			props.put("mail.transport.protocol", "smtp");
			props.put("mail.smtp.host", host);
			// Only the transport protocol and host are put in the properties handed to the
			// session.
			Session session = Session.getInstance(props);
			try {
				MimeMessage msg = new MimeMessage( session );
				msg.setSubject(subject);
				msg.setContent(email, "text/plain");
				msg.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
				// The sender also receives a blind copy of each message.
				msg.addRecipient(Message.RecipientType.BCC, new InternetAddress(senderAddress));
				// Combines the display name and address into the "Name <address>" form that
				// InternetAddress parses.
				msg.setFrom(new InternetAddress(senderName+" <"+senderAddress+">"));
				session.getTransport();
				Transport.send(msg);
				return "Le courriel a été posté";
			} catch (MessagingException ex) {
				throw new EmailDeliveryException();
			} catch (Exception ex) {
				throw new EmailDeliveryException();
			}
		} catch (EmailDeliveryException e) {
			return e.getMessage();
		}
	}
	
	@Override
	public String getPageUrl() {
		return request.getValue();
	}

	@Override
	public List getRequestParams() {
		return request.options;
	}

	@Override
	public String getAction() {
		return request.kind;
	}

	@Override
	public List getRemovedBlocks() {
		return excludes.excludes;
	}

	@Override
	public List getReplacements() {
		return tags.tags;
	}

	@Override
	public List getNoResultItems() {
		return header.items;
	}

	@Override
	public int getRequiredCount() {
		return request.requiredCount;
	}

	@Override
	public String getNotesText() {
		// With the default PageNotes, url, mail and list are all null, so this returns an empty
		// string.
		return notes.getSummary();
	}

	@Override
	public String formatText(String term) {
		return term;
	}

	@Override
	public List getStartMarkers() {
		return filters.getStartMarkers();
	}

	@Override
	public List getEndMarkers() {
		return filters.getEndMarkers();
	}

	@Override
	public List getExcludedFragments() {
		return filters.getExcludedFragments();
	}

	@Override
	public List getRequiredFragments() {
		return filters.getRequiredFragments();
	}

	@Override
	public SourceInfo getSourceInfo() {
		return info;
	}

	@Override
	public TagPairConfig getContentRules() {
		return markup;
	}

	@Override
	public ExtensionFilter getLinkRules() {
		return filters;
	}

	@Override
	public ListHeader getListHeader() {
		return header;
	}

	@Override
	public SourceDescriptor getSourceDescriptor() {
		return request;
	}

	@Override
	public PageNotes getPageNotes() {
		return notes;
	}

}

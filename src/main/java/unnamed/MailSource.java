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
	private SourceDescriptor source20;
	private TagPairConfig markup;
	private TagFilter excludes;
	private TagList tags;
	private ListHeader header;
	private PageNotes notes;
	private ExtensionFilter filters;
	
	public MailSource() {
		info = new SourceInfo();
		source20 = new SourceDescriptor("", "x4", new String[]{""}, 5);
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
		try {
			Properties props = new Properties();
			props.put("mail.transport.protocol", "smtp");
			props.put("mail.smtp.host", host);
			Session session = Session.getInstance(props);
			try {
				MimeMessage msg = new MimeMessage( session );
				msg.setSubject(subject);
				msg.setContent(email, "text/plain");
				msg.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
				msg.addRecipient(Message.RecipientType.BCC, new InternetAddress(senderAddress));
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
	public String getTitle() {
		return source20.getValue();
	}

	@Override
	public List getEpisodes() {
		return source20.options;
	}

	@Override
	public String getUrl() {
		return source20.kind;
	}

	@Override
	public List getCategories() {
		return excludes.excludes;
	}

	@Override
	public List getStations() {
		return tags.tags;
	}

	@Override
	public List getShows() {
		return header.items;
	}

	@Override
	public int getCount() {
		return source20.limit;
	}

	@Override
	public String getDescription() {
		return notes.getSummary();
	}

	@Override
	public String lookupValue(String term) {
		return term;
	}

	@Override
	public List getLinks() {
		return filters.getExtensions();
	}

	@Override
	public List getImages() {
		return filters.getNames();
	}

	@Override
	public List getTags() {
		return filters.getBlocked();
	}

	@Override
	public List getRecords() {
		return filters.getSuffixes();
	}

	@Override
	public SourceInfo getEpisodeInfo() {
		return info;
	}

	@Override
	public TagPairConfig getChannelInfo() {
		return markup;
	}

	@Override
	public ExtensionFilter getShowInfo() {
		return filters;
	}

	@Override
	public ListHeader getStationInfo() {
		return header;
	}

	@Override
	public SourceDescriptor getCategoryInfo() {
		return source20;
	}

	@Override
	public PageNotes getScheduleInfo() {
		return notes;
	}

}

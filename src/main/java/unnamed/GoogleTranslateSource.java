/*
 * Cleans a text, splits it into pieces and joins the rendered results. setArguments cleans and
 * re-encodes the third argument, reading it from the clipboard when it equals a marker string.
 * reloadState splits that text into chunks cut at '+' signs, runs the base reload for each chunk
 * and appends each rendered result to a buffer, which render returns. The remaining getters return
 * the objects built in the constructor.
 */
package unnamed;

import java.util.List;

public final class GoogleTranslateSource extends PageFormatter implements Source {
	private String accumulated = "";

	/**
	 * Sets the maximum number of characters per chunk; a chunk is cut earlier, at the last '+'
	 * within this length.
	 */
	private int chunkSize = 1500;

	private SourceInfo sourceInfo;

	private SourceDescriptor request;

	private TagPairConfig pageSelector;

	private TagFilter removedBlocks;

	private TagList replacements;

	private ListHeader messageSet;

	private PageNotes notes;

	private ExtensionFilter resultExtractor;

	public GoogleTranslateSource() {
		sourceInfo = new SourceInfo("googletranslate", "");
		request = new SourceDescriptor("http://translate.google.com/?sl=%1&tl=%2&js=n&prev=_t&hl=fr&ie=UTF-8&eotf=1&text=%3", "x4", new String[] { "%1", "%2", "%3" }, 3);
		pageSelector = new TagPairConfig(new String[] { "result_box" }, new String[] { "display:none" });
		removedBlocks = new TagFilter();
		replacements = new TagList(new String[] { "<br>", "\n" });
		messageSet = new ListHeader();
		notes = new PageNotes();
		resultExtractor = new ExtensionFilter();
	}

	public final String getPageUrl() { return this.request.getValue(); }

	public final List getRequestParams() { return this.request.options; }

	public final String getAction() { return this.request.kind; }

	public final List getRemovedBlocks() { return this.removedBlocks.excludes; }

	public final List getReplacements() { return this.replacements.tags; }

	public final List getNoResultItems() { return this.messageSet.items; }

	public final int getRequiredCount() { return this.request.requiredCount; }

	public final String getNotesText() {
		return this.notes.getSummary();
	}

	public final String formatText(String text) { return text; }

	public final String getFooter() { return ""; }

	public final void setArguments(String[] arguments) throws ExpectedValuesException {
		// With fewer than three values the text is left alone, and the base call decides whether
		// to throw ExpectedValuesException.
		if (arguments.length >= 3) {
			String text;
			// this marker means the text to translate is read from the clipboard
			if ((text = arguments[2]).equals("localisateurgoogletranslate")) {
				try {
					new ClipboardUtil();
					// If the clipboard read returns null or fails, the text becomes a fixed error
					// message, which is then cleaned like any other input.
					if ((text = ClipboardUtil.readClipboard()) == null) { text = "Erreur, la traduction a échouée !"; }
				} catch (Exception exception) {
					text = "Erreur, la traduction a échouée !";
				}
			}

			String encodedText;
			try {
				// Spaces and line breaks become '+', so '+' marks the word boundaries used for
				// chunking. '%' is first turned into "%27" and later back into an apostrophe, so
				// "50%" ends as "50'".
				String cleaned = text.trim().replace(" ", "+");
				cleaned = cleaned.replace("%", "%27");
				cleaned = cleaned.replace("#", "");
				cleaned = cleaned.replace("<", "");
				cleaned = cleaned.replace(">", "");
				cleaned = cleaned.replace("\"", "'");
				cleaned = cleaned.replace("•", "");
				cleaned = cleaned.replace("’", "");
				cleaned = cleaned.replace("\n", "+");
				cleaned = cleaned.replace("\r", "+");
				// The two passes shrink runs of '+': "++++" becomes "++" after the first pass and
				// "+" after the second.
				cleaned = cleaned.replace("+++", "+");
				cleaned = cleaned.replace("++", "+");
				cleaned = cleaned.replace("%27", "'");
				cleaned = cleaned.replace("\\", "/");
				cleaned = cleaned.replace("{", "");
				cleaned = cleaned.replace("}", "");
				cleaned = cleaned.replace("^", "");
				cleaned = cleaned.replace("|", "");
				cleaned = cleaned.replaceAll("\\p{Cntrl}", "");
				String padded = " " + cleaned;
				// The anchored pattern strips only the first character when it is ASCII, which
				// here is the space added on the line above.
				padded = padded.replaceAll("^\\p{ASCII}", "");
				String charset = "utf-8";
				if (arguments[0].equalsIgnoreCase("fr")) {
					charset = "iso-8859-1";
				}
				// The bytes come from the platform default charset. They are decoded as ISO-8859-1
				// when the first argument is "fr" in any letter case, and as UTF-8 otherwise.
				encodedText = new String(padded.getBytes(), charset);
			} catch (Exception exception) {
				// If any step throws, the third argument is used exactly as it was passed in.
				encodedText = arguments[2];
			}

			arguments[2] = encodedText;
		}

		super.setArguments(arguments);
	}

	public final void reloadState() {
        this.validateSource();
        // args is the same array as this.arguments, so writing a chunk into args[2] also changes
        // this.arguments[2].
        String[] args = this.arguments;
        String remaining = this.arguments[2];
        // the text is sent in chunks of at most chunkSize characters, cut at a '+'
        while (remaining.length() > 0) {
			String chunk;
			if (remaining.length() > chunkSize) {
				String head = remaining.substring(0, chunkSize);
				int toIdx;
				// 43 is the character code of '+'. An index of 0 is treated like no match because,
				// after a cut, remaining starts with '+'; cutting at 0 would give an empty chunk
				// and never shorten the text. Example: a 2000-character text whose last '+' in the
				// first 1500 is at index 1400 yields a 1400-character chunk, then a 600-character
				// one.
				if ((toIdx = head.lastIndexOf(43)) <= 0)
					toIdx = chunkSize;

				chunk = head.substring(0, toIdx);
				remaining = remaining.substring(toIdx);
			} else {
				chunk = remaining;
				remaining = "";
			}

			args[2] = chunk;

			try {
				// Calls the base method directly, so chunks are not cleaned again. An exception is
				// only printed, and the chunk is still reloaded and rendered.
				super.setArguments(args);
            } catch (ExpectedValuesException exception) {
                exception.printStackTrace();
            }

            super.reloadState();
			this.accumulated = this.accumulated + super.render();
        }
    }

    public final String render() {
        // Returns the buffer rather than the base render, so callers see the output of all chunks
        // joined in order.
        return this.accumulated;
    }

	public final List getStartMarkers() { return this.resultExtractor.getStartMarkers(); }

	public final List getEndMarkers() { return this.resultExtractor.getEndMarkers(); }

	public final List getExcludedFragments() { return this.resultExtractor.getExcludedFragments(); }

	public final List getRequiredFragments() { return this.resultExtractor.getRequiredFragments(); }

	public final SourceInfo getSourceInfo() { return sourceInfo; }

	public final TagPairConfig getContentRules() { return pageSelector; }

	public final ExtensionFilter getLinkRules() { return resultExtractor; }

	public final ListHeader getListHeader() { return messageSet; }

	public final SourceDescriptor getSourceDescriptor() { return request; }

	public final PageNotes getPageNotes() { return notes; }
}

/*
 * Adapts one medicine-search site to the shared Source interface. The fields hold fixed settings,
 * and most methods hand those objects, or lists held by them, straight to the caller. formatText
 * holds the only real logic: it turns the fetched text into one of three things, a direct result,
 * a list of choices, or a fixed not-recognised message. The choice lines it builds start with
 * choicePrefix, which setArguments fills in, so setArguments must run before formatText for those
 * lines to carry the current arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BiogaranSource extends PageFormatter implements Source
{
	private SourceInfo sourceInfo = new SourceInfo("mb", "Source Biogaran");
	
	/**
	 * The request parameter name "medic" is the same string as keyword, which setArguments puts at
	 * the head of choicePrefix when exactly one argument is given.
	 */
	private SourceDescriptor query = new SourceDescriptor("http://www.biogaran.fr/kelmed/moteur/", "x2", new String[] {"medic"}, 0, "ISO-8859-1");

	private String keyword = "medic";
	
	private TagPairConfig bodyBounds = new TagPairConfig(new String[] {"<body"}, new String[] {"/body>"});
	
	private TagFilter textFilter = new TagFilter(new String[] {"[modifier mes critères]", "", "Imprimer", ""});
	
	/**
	 * Entries go in pairs, each tag followed by the same tag with a newline placed before it.
	 */
	private TagList cleaner = new TagList(new String[] {"<span", "\n<span", "<br />", "\n"});
	
	/**
	 * The first entry is a short fragment of the second entry, the full no-equivalent message.
	 */
	private ListHeader notFoundRule = new ListHeader(new String[] {"dicament dont vous venez de saisir", "Le médicament dont vous venez de saisir le nom n'a pas d'équivallent générique répertorié dans notre base, à ce jour"});
	
	private PageNotes notes = new PageNotes();
	
	/**
	 * Empty until setArguments runs, and rebuilt from scratch on every call.
	 */
	private String choicePrefix = "";
	
	/**
	 * Placed before every choice list that formatText returns.
	 */
	private String choiceMessage = "\n*\nPlusieurs choix possibles, utilisez La touche Entrer sur le votre choix\n*\n";

	private ExtensionFilter linkBounds = new ExtensionFilter();
	
	@Override
	public final String getPageUrl() {	return query.getValue(); }

	@Override
	public final List getRequestParams() { return query.options; }

	@Override
	public final String getAction() { return query.kind; }

	@Override
	public final List getRemovedBlocks() { return textFilter.excludes; }

	@Override
	public final List getReplacements() { return cleaner.tags; }

	@Override
	public final List getNoResultItems() { return notFoundRule.items; }

	@Override
	public final int getRequiredCount() { return query.requiredCount; }

	@Override
	public final String getNotesText() { return notes.getSummary(); }

	@Override
	public final String formatText(String text) 
	{
		int startPos;
		
		// Direct result: keep the text from the result heading on
		if((startPos = text.indexOf("Il existe de")) != -1)
		{
			int startPosCat;
			
			// The Kelmed heading wins whenever it is present, even if it comes before "Il existe
			// de"; the kept text then runs from that heading.
			if((startPosCat = text.indexOf("Votre recherche Kelmed")) != -1)
				startPos = startPosCat;
			
			// Adds a leading newline, then falls through to the final return with the cut text.
			text = "\n" + text.substring(startPos);
		}
		
		// Check if options were presented
		else if((((startPos = text.indexOf("<select")) != -1) || ((startPos = text.indexOf("existe plusieurs")) != -1))) {
			ArrayList options;
			int i;
			String selectName;
			int pos;
			
			// Keeps only the last select so its options are the ones parsed; when the branch was
			// entered through "existe plusieurs" alone, the whole text is parsed.
			if((pos = text.lastIndexOf("<select")) != -1) {
				text = text.substring(pos);
			}
			
			options = HtmlParser.parseOptions(text);
			int choiceLine = 0; // alternates between plain lines and choice lines

			text = choiceMessage;
			// Records "mb" in the notes, the same id that sourceInfo uses.
			notes.list = "mb";
			// Element 0 is the select name, so parseOptions must return at least one element.
			// Example: options ["drug","Aspirine","12"] with choicePrefix "medic!!aspi!!" give
			// choiceMessage + "\nAspirine" + "\nmedic!!aspi!!drug!!#12".
			selectName = (String)options.get(0);
			for(i=1;i<options.size();i++)
			{
				if(choiceLine%2!=0) {
					String value;
					// A value shorter than two characters becomes a lone "*" line instead of a
					// choice line.
					if((value=(String)options.get(i)).length() < 2) {
						text += "\n*";
					}
					else {
						text += "\n" + choicePrefix + selectName + "!!#" + (String)options.get(i); // selectable choice line
					}
				} else {
					text += "\n" + (String)options.get(i); // plain line
				}
				choiceLine = (choiceLine!=0)?0:1;
			}
			
			return text;
		}

		else if(text.indexOf("Le nom que vous venez de saisir ") != -1)
			return "\nLe nom que vous venez de saisir n'est pas reconnu, vérifiez l'orthographe";

		return text;
	}
	
	@Override
	public final void setArguments(String[] args) throws ExpectedValuesException 
	{
		// Reset first so that arguments from an earlier call never carry over.
		choicePrefix = "";
		if(args.length > 0) {
			// Examples: ["doliprane"] gives "medic!!doliprane!!", ["a","b"] gives "a!!b!!", and no
			// arguments leave the prefix empty.
			if(args.length == 1) {
				choicePrefix = keyword + "!!";
			}
			for(int i=0;i<args.length;i++) {
				 choicePrefix += args[i] + "!!";
			}
		}
		// Runs after the prefix is built, so if it throws ExpectedValuesException the prefix
		// already holds the new arguments.
		super.setArguments(args);
	}
	
	@Override
	public final List getStartMarkers() { return linkBounds.getStartMarkers(); }

	@Override
	public final List getEndMarkers() { return linkBounds.getEndMarkers(); }

	@Override
	public final List getExcludedFragments() { return linkBounds.getExcludedFragments(); }

	@Override
	public final List getRequiredFragments() { return linkBounds.getRequiredFragments(); }

	@Override
	public final SourceInfo getSourceInfo() 
	{
		return sourceInfo;
	}

	@Override
	public final TagPairConfig getContentRules() 
	{
		return bodyBounds;
	}

	@Override
	public final ExtensionFilter getLinkRules() 
	{
		return linkBounds;
	}

	@Override
	public final ListHeader getListHeader() 
	{
		return notFoundRule;
	}

	@Override
	public final SourceDescriptor getSourceDescriptor() 
	{
		return query;
	}

	@Override
	public final PageNotes getPageNotes() 
	{
		return notes;
	}
}

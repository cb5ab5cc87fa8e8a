package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes a given string and tries to parse an expression out to it.
 */
public class ExpressionParser {
	public ExpressionParser() {
	}

	/**
	 * Returns an expression representation of the String s. If String s can not
	 * be parsed, an EvaluationException will be thrown.
	 * 
	 * @param s
	 *            the String to be parsed, for example: 4+5 or sin(a*x+4)
	 * @return an Expression representation of the String
	 */
	Expression parse(String s) throws EvaluationException {
		try {
			// standard value in an operator or parenthesis term
			boolean isNumeric = false;

			if (s != null && s.length() > 0) {
				// Accepts an optional minus, digits, at most one '.' and at most one ',' then
				// digits, e.g. "-3,5" or "4.".
				isNumeric = s.matches("[-]{0,1}[0-9]+[.]{0,1}[,]{0,1}[0-9]*");
			}
			if (isNumeric) {
				// A comma is read as the decimal separator: "3,5" gives 3.5.
				double value = Double.parseDouble(s.replace(',', '.'));
				ValueHolder vh = new ValueHolder(value);
				return vh;
			}
			// check if it's a registered constant
			boolean isConstant = false;
			String constantName = null;
			FunctionRegistry reg = FunctionRegistry.getInstance();
			List<String> keys = new ArrayList<String>();
			keys.addAll(reg.constants.keySet());
			// Matching ignores case; when several keys differ only in case, the last one iterated
			// wins.
			for (String name : keys) {
				if (s.equalsIgnoreCase(name)) {
					isConstant = true;
					constantName = name;
				}
			}

			if (isConstant) {
				// get the registered constant
				LabeledValue constant = FunctionRegistry.getInstance().constants
						.containsKey(constantName) ? (LabeledValue) FunctionRegistry
						.getInstance().constants.get(constantName) : null;
				return constant;

			}
			// check if it's an operator term and has to split (2+5)*3 on to
			// (2+5)
			/*
			 * charwise evaluation of the term, because we want to ignore
			 * (6*(5*4))*5 in the correct order
			 */
			int splitIndex = findOperatorIndex(s);

			if (splitIndex != -1) {
				/*
				 * there was an operator in the term, which is at index
				 * "splitIndex"
				 */
				String c = new StringBuilder(String.valueOf(s
						.charAt(splitIndex))).toString();
				// if it's a functional operator
				if (FunctionRegistry.getInstance().operators
						.containsKey(c)) {
					BinaryOperator operator = (BinaryOperator) FunctionRegistry
							.getInstance().operators.get(c);
					// Splitting at the last low-priority operator groups from the left: "8-3-2"
					// splits at index 3 into "8-3" and "2", giving (8-3)-2 = 3.
					String leftOperand = s.substring(0, splitIndex);
					String rightOperand = s.substring(splitIndex + 1, s
							.length());

					return new OperationNode(operator,
							parse(leftOperand),
							parse(rightOperand));
				}
				throw new EvaluationException("Erreur : op\u00E9rateur inexistant : ");
			}
			/*
			 * no operator term like: sin(a*4), so it's either a prefix
			 * function like sin or a simple parenthesis expression
			 */

			BinaryOperator prefixOp = findPrefixOperator(s);
			if (prefixOp == null) {
				/*
				 * no prefix operator or operator term, the string has to be
				 * an expression surrounded by parenthesis, so throw it into
				 * the start before dealing with the expression
				 */
				if (s.startsWith("(")) {

					// Assumes the last character is the matching ')': "(2+3)" becomes "2+3". The
					// '+' inside was not split on because it sits at depth 1.
					return parse(
							s.substring(1, s.length() - 1));
				}
				// no operator, throw exception, not parsable...
				else {
					throw new EvaluationException("Erreur d'analyse : ", s);
				}
			}
			// Takes the text between the symbol's '(' and the final character: symbol "sin" on
			// "sin(x)" gives substring(4, 5) = "x".
			String operand = s.substring(prefixOp.getSymbol().length() + 1,
					s.length() - 1);
			return new OperationNode(prefixOp,
					parse(operand));
		}
		// no expression, operator, constant or plain number, so it's not
		// parseable
		/*
		 * a lot of errors could be done, syntax, number not parsable,
		 * cannonical string error and so on
		 */
		catch (EvaluationException ex) {
			// Errors from nested calls are rethrown with this level's string, so the outermost
			// message shows the whole input.
			throw new EvaluationException("Erreur d'analyse : ", s);
		}
	}

	/**
	 * findPrefixOperator searches a given term for a prefix function like sin
	 * or cos, taken from the registered functions.
	 * 
	 * @param s
	 *            the term which should be analyzed
	 * @return the matching function, or null if none matches
	 */
	private static BinaryOperator findPrefixOperator(String s) {
		BinaryOperator op = null;
		FunctionRegistry reg = FunctionRegistry.getInstance();

		/*
		 * iterate over all prefixes and see which one suits the term
		 */

		List<BinaryOperator> values = new ArrayList<BinaryOperator>();
		values.addAll(reg.functions.values());

		// The first function, in registry iteration order, whose symbol starts the term wins, even
		// if a longer symbol would also match.
		for (BinaryOperator value : values) {
			if (s.startsWith(value.getSymbol())) {
				op = value;
				break;
			}
		}
		return op;
	}

	/**
	 * counts how much parenthesis are in front of a given index
	 * 
	 * @param index
	 *            the index until how long it should search
	 * @param s
	 *            the term
	 * @return if > 0, too many opening parenthesis, if <0 too many closing,
	 *         otherwise amount of opening and closing parenthesis balances
	 */
	private static int countParentheses(int index, String s) {
		int parenthesisDiff = 0;
		// Only characters before index count, so the result is the nesting depth at that index.
		for (int i = 0; i < index; i++) {
			if (s.charAt(i) == "(".charAt(0))
				parenthesisDiff++;
			else if (s.charAt(i) == ")".charAt(0))
				parenthesisDiff--;

		}
		return parenthesisDiff;
	}

	/**
	 * the algorithm searches for the operator that has to be taken into account
	 * first and returns it
	 * 
	 * @param term
	 *            the term which has to be analysed
	 * @return index of the operator sign to split
	 */
	private int findOperatorIndex(String term) {
		int highPriorityIndex = -1;
		int lowPriorityIndex = -1;

		/*
		 * analysed all operator signs, in order o f appearement, for example
		 * term: 2- y*2 => we wanna find - where there is no operator in front
		 */
		for (int i = 1; i < term.length(); ++i) {
			FunctionRegistry reg = FunctionRegistry.getInstance();
			/*
			 * get all possible operators
			 */
			List<BinaryOperator> operators = new ArrayList<BinaryOperator>();
			Set<String> keys = reg.operators.keySet();

			for (String key : keys) {
				operators.add((BinaryOperator) reg.operators.get(key));
			}

			for (Iterator ops = operators.iterator(); ops.hasNext();) {
				BinaryOperator op = (BinaryOperator) ops.next();
				String curSymbol = op.getSymbol();

				/*
				 * ok, we have operand with the sign of the operator, so let's
				 * see, if there isnt any parenthesis sign before that sign, in
				 * this case, we cannot split at the operator
				 */
				String findSign = term.substring(i, i + 1);
				if (findSign.equals(curSymbol)) {
					// if the operator's sign has no opened parenthesis before,
					// split
					// it (2+(54+5)+4) + 2
					int alreadySeenParenthesisDiff = countParentheses(i, term);
					if (alreadySeenParenthesisDiff == 0) {
						if (!op.isHighPriority()) {
							/*
							 * unary minus has operator in front of it, so we
							 * ignore that one
							 */
							String opBeforeSymbol = term.substring(i - 1, i);

							/*
							 * get operators for check if there is an operator
							 * in front of operators
							 */

							/*
							 * remember the last one that no other operator
							 * stands right before: operands group from the left
							 */
							if (!FunctionRegistry.getInstance().operators.containsKey(opBeforeSymbol)) {
								lowPriorityIndex = i;
							}

						}
						// remember the last position of this operator
						else {
							highPriorityIndex = i;
						}
					}
				}
			}// for
		}
		// Low priority wins so it becomes the root and is evaluated last: "2+3*4" splits at '+',
		// index 1.
		return lowPriorityIndex != -1 ? lowPriorityIndex : highPriorityIndex;
	}

	/**
	 * Constructor of the class ExpressionParser that records a usage.
	 * 
	 * @param userString
	 *            the source sent with the usage
	 * @param inBackground
	 *            if true, the usage is sent in a background thread
	 *
	 */
	public ExpressionParser(String userString, boolean inBackground) {
		if (!inBackground) {
			sendUsage(userString);
		} else {
			// shutdown lets the already submitted task finish, after which the single thread ends.
			ExecutorService exe = Executors.newSingleThreadExecutor();

			// Run the task in a background thread
			exe.execute(new StatsTask(this, userString));
			// Accept no more tasks; the thread ends once the task is done
			exe.shutdown();
		}
	}

	/**
	 * Enregistre sur le serveur une utilisation.
	 * 
	 * @param userString
	 *            a string for recognizing the source
	 */
	public static void sendUsage(String userString) {
		if (userString.startsWith("video_")) {
			// Removes the 6-character "video_" prefix.
			userString = userString.substring(6);
		}
		// retirer le suffixe final
		if (userString.endsWith("d") || userString.endsWith("0")
				|| userString.endsWith("1") || userString.endsWith("2")
				|| userString.endsWith("3") || userString.endsWith("4")) {
			// Drops one trailing character if it is 'd' or a digit 0 to 4: "abc2" becomes "abc".
			userString = userString.substring(0, userString.length() - 1);
		}
		List<String> args = Arrays.asList(new String[] { "lid=000",
				"source=" + userString, "fct=01" });
		(new PageFetcher()).execute(
				"http://stats.example/localisateur/access.php", null,
				"x1", args, null, "", "ISO-8859-1");
	}
}

package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Evaluates arithmetical expressions given as text.
 */
public final class Calculator {
    /**
     * Evaluates the expression and returns the formatted result
     * or the error message.
     */
    public static String calculate(String input) {
                try {
            // clean the expression
            input = input.replace(" ", "");

            // construct an expression and calculate
            ExpressionParser parser = new ExpressionParser();
            Expression expression = parser.parse(input);
            ExpressionHolder holder = new ExpressionHolder(expression);
            double res = holder.expression.value();
            
            // calculate the result -> format output
            DecimalFormat outputFormat = new DecimalFormat
            (
                "#0.000", 
                new DecimalFormatSymbols
                (
                    Locale.FRENCH
                )
           );
           return outputFormat.format(res);
            
        } catch (EvaluationException ex) {
           return ex.getMessage();
        }
    }
}

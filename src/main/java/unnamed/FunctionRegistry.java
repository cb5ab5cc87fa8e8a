package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains the registered functions, operators
 * and constants of the parser.
 */
public final class FunctionRegistry {

  /**
   * The singleton instance of this class.
   */
  private static final FunctionRegistry instance =
    new FunctionRegistry();

  /**
   * All parse-able prefixes (like sin, cos or generally
   * operators that have no symbol)
   */
  final Map functions;

  /**
   * All parse-able binary operators, like +,-,*,/ ...
   */
  final Map operators;

  /**
   * All constant values like pi
   */
  final Map constants;

  /**
   * Creates a new FunctionRegistry and registers all
   * functions, operators and constants
   */
  public FunctionRegistry() {
    functions = new HashMap();
    operators = new HashMap();
    constants = new HashMap();

    // add functions
      registerFunction(new ArcCosine());
      registerFunction(new ArcSine());
      registerFunction(new ArcTangent());
      registerFunction(new Cosine());
      registerFunction(new HyperbolicCosine());
      registerFunction(new Exponential());
      registerFunction(new DecimalLogarithm());
      registerFunction(new NaturalLogarithm());
      
      registerFunction(new GaussFunction());
      
      registerFunction(new SqrtFunction());
      registerFunction(new SinFunction());
      registerFunction(new SinhFunction());
      registerFunction(new TanFunction());
      registerFunction(new TanhFunction());
      registerFunction(new AbsoluteValueOperator());

     // add operators / priority operators
        registerOperator(Addition.getInstance());
        registerOperator(new SubtractOperator());
        registerOperator(new Multiplication()); 
        registerOperator(new Division());
        registerOperator(new Power());

        // register default constants like pi and e
        registerConstant(new LabeledValue("Pi", Math.PI));
        registerConstant(new LabeledValue("e", Math.E));
      }
        
        private void registerFunction(BinaryOperator function) {
          functions.put(function.getSymbol(), function);
        }

        /**
         * Registers a new operator for the running application
         * @param operator the operator for registering
         */
        private void registerOperator(BinaryOperator operator) {
          operators.put(operator.getSymbol(), operator);
        }

        /**
         * Registers a new constant for easy use, like a
         * syntactical placeholder
         * @param constant the labeled double constant
         */
        private void registerConstant(LabeledValue constant) {
          constants.put(constant.label, constant);
        }

      	public final static FunctionRegistry getInstance() {
      		return instance;
      	}
}

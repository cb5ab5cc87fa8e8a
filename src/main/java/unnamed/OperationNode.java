package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The OperationNode class provides a node for the syntax tree. To clarify there
 * are two types of operations (unary and binary)
 */
public final class OperationNode implements Expression {
	/**
	 * The operator or function of this node (evaluates number(s) provided by
	 * the operands
	 */
	private BinaryOperator operator;

	/**
	 * A List of operands of this node.
	 */
	private List operands;

	/**
	 * Constructor of this class, allows to create a true syntax tree node with
	 * two child nodes.
	 * 
	 * @param operator
	 *            the operator of this node e.g. +
	 * @param leftOperand
	 *            the true left operand
	 * @param rightOperand
	 *            the true right operand
	 */
	public OperationNode(BinaryOperator operator, Expression leftOperand,
			Expression rightOperand) {
		operands = new ArrayList(2);
		this.operator = operator;
		operands.add(leftOperand);
		operands.add(rightOperand);
	}

	/**
	 * Constructor of this class, allows to create a syntax tree node with
	 * one child node.
	 * 
	 * @param operator
	 *            the function of this node e.g. sin
	 * @param operand
	 *            the unary operand
	 */
	public OperationNode(BinaryOperator operator, Expression operand) {
		// Only one operand is added, so value() treats this node as unary.
		operands = new ArrayList(2);
		this.operator = operator;
		operands.add(operand);

	}

	@Override
	public final double value() throws EvaluationException {
		// we're in a syntax tree node with more than one operand
		if (operands.size() == 2) {
			// The left operand is evaluated before the right, and the operator receives them in
			// that order.
			return operator.compute(((Expression) operands.get(0)).value(),
					((Expression) operands.get(1)).value());
		}
		// unary operation, the second argument is unused
		else {
			// Passing 0.0 means any function used here must ignore its second argument.
			return operator.compute(((Expression) operands.get(0)).value(), 0.0);

		}
	}
}

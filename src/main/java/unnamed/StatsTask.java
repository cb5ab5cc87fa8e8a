package unnamed;

/**
 * This class runs a task that sends statistical usage information to the server.
 */
public final class StatsTask implements Runnable {
  private ExpressionParser parser;
  private final String userString;

  /**
   * Constructor of this class.
   * @param parser the parser that started this task
   * @param userString a string for recognizing the source
   */
  public StatsTask(ExpressionParser parser, String userString) {
    this.parser = parser;
    this.userString = userString;
  }

  /**
   * Run method of this class.
   */
  @Override
  public final void run() {
    ExpressionParser.sendUsage(userString);
  }
}

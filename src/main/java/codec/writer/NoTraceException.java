/*
 * Base for exceptions that skip stack capture. The final fillInStackTrace override records
 * nothing, so no subclass can turn capture back on.
 */
package codec.writer;

public abstract class NoTraceException extends Exception {

  /**
   * True when the surefire.test.class.path system property is set.
   */
  public static final boolean IS_TEST_RUN =
      System.getProperty("surefire.test.class.path") != null;

  /**
   * One shared zero-length array for clearing stack traces.
   */
  public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }

}

/*
 * Holds one shared instance with no trace, whose stack trace is set to the empty array once when
 * the class loads.
 */
package codec.writer;

public final class SharedNoTraceException extends NoTraceException {

  public static final SharedNoTraceException INSTANCE = new SharedNoTraceException();

  static {
    INSTANCE.setStackTrace(EMPTY_STACK);
  }

}

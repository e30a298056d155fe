package errors;

/**
 * A failure that an ExceptionHandler is given to deal with.
 */
public class HandledException extends Exception {
}

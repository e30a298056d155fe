package vm;

/**
 * A result handed to a callbacks.ResultCallback; sequence counts the results made so far.
 */
public class ResultData {
    public static int sequence;
}

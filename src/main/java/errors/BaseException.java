package errors;

public class BaseException extends Exception {
}

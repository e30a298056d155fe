package apicall;

public interface FailureListener {
}

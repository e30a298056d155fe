package apicall;

public interface ConnectedListener {
}

package internal;

public interface TelemetryClient {
}

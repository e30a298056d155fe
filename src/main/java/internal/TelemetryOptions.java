package internal;

public final class TelemetryOptions {
}

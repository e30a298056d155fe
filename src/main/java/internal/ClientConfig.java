package internal;

public final class ClientConfig {
}

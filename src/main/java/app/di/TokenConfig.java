package app.di;

public final class TokenConfig {
    public String token;
}

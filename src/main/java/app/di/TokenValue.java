package app.di;

public final class TokenValue {
    public final com.facebook.internal.tL_2 source;

    public TokenValue(com.facebook.internal.tL_2 source) {
        this.source = source;
    }
}

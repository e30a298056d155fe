package app.di;

public final class FlagSet {
    public boolean enabled;
}

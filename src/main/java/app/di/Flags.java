package app.di;

public final class Flags {
    public static final FlagKey flag = new FlagKey();
}

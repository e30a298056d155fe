package binder;

public final class ParcelHelper {
    public static final int INIT_TOKEN = 0;
}

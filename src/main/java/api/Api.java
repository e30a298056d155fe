package api;

/** Describes a platform API: its client type, builder and options. */
public final class Api {

    public interface Client {
    }

    public interface Options {
    }

    public abstract static class ClientBuilder<C extends Client, O extends Options> {
    }
}

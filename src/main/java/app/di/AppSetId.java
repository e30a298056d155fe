package app.di;

/**
 * An app set id with its scope, as read from the platform's AppSetIdInfo.
 */
public final class AppSetId {
    public final String id;
    public final int scope;

    public AppSetId(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}

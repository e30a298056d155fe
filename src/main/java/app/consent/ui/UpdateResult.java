package app.consent.ui;

/**
 * Outcome of a consent update; status 2 means no form is to be prefetched.
 */
public final class UpdateResult {
    public final int status;

    public UpdateResult(int status) {
        this.status = status;
    }
}

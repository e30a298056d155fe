package app.consent.ui;

/**
 * Receives the result of loading a form page.
 */
public interface ContentLoadCallback {
    void onResult(ConsentApi.Result result);
}

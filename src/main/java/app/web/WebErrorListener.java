package app.web;

/** Told once when a web page fails to load (ErrorWebViewClient). */
public interface WebErrorListener {
    void onError();
}

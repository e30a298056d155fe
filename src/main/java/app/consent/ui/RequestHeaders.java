package app.consent.ui;

/**
 * Only its type is named (ConsentRequestData.headers); nothing makes one.
 */
public final class RequestHeaders {
}

package app.consent.ui;

/**
 * Only its type is named (ConsentRequestData.body); nothing makes one.
 */
public final class RequestBody {
}

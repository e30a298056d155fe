/*
 * Receives an ad's outcome: a handled flag, an error code with label, or dismissal.
 */
package app.ads;

public interface AdCallback {


    void onResult(boolean handled);

    void onError(int code, String label);

    void onDismiss();
}

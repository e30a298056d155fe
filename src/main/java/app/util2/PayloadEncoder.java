package app.util2;

import util.ContentLoadCallback;

/** Encrypts an upload's payload with the app's key (as the request signing does). */
public enum PayloadEncoder {
    INSTANCE;

    public String encode(String payload) {
        return Crypto.encrypt(payload, ContentLoadCallback.key());
    }
}

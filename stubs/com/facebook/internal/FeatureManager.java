// Stand-in for a social SDK's feature manager (the SDK is not served): only the callback interface is used.
package com.facebook.internal;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}

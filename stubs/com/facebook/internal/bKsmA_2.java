// Stand-in for a social SDK's feature manager (the SDK is not served): only the callback interface is used.
package com.facebook.internal;

public final class bKsmA_2 {
    public interface nl {
        void BD1Hn4(boolean enabled);
    }
}

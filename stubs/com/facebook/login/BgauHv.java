// Stand-in for a social SDK's web login handler (the SDK is not served): no login happens.
package com.facebook.login;

import android.os.Bundle;

public class BgauHv {
    public void lg3O(Ca4v_2.Ap_2 request, Bundle extras) {
    }

    public void j4YjG(Ca4v_2.Ap_2 request, Bundle extras) {
    }

    public void Du(Ca4v_2.Ap_2 request, String errorType, String message, String errorCode) {
    }
}

// Stand-in for a social SDK's web login handler (the SDK is not served): no login happens.
package com.facebook.login;

import android.os.Bundle;

public class WebLoginHandler {
    public void lg3O(LoginClient.Request request, Bundle extras) {
    }

    public void j4YjG(LoginClient.Request request, Bundle extras) {
    }

    public void Du(LoginClient.Request request, String errorType, String message, String errorCode) {
    }
}

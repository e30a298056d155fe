/*
 * Exposes the shared client builder that creates SignInClient instances configured with
 * SignInOptions.
 */
package app.auth.signin;

import api.Api;

import com.google.android.gms.common.api.Scope;

import signinclient.SignInClient;

public final class SignIn {
    public static final Api.ClientBuilder<SignInClient, SignInOptions> API = new SignInClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
    }
}

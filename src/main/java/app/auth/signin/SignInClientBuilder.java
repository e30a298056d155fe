package app.auth.signin;

import api.Api;

import signinclient.SignInClient;

final class SignInClientBuilder extends Api.ClientBuilder<SignInClient, SignInOptions> {
}

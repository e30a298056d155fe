package signinclient;

import app.auth.signin.SignInApi;

public interface SignInClient extends SignInApi {
}

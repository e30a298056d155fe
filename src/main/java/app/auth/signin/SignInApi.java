/*
 * Interface with no members of its own that gives sign-in clients a distinct Api.Client type.
 */
package app.auth.signin;

import api.Api;

public interface SignInApi extends Api.Client {}

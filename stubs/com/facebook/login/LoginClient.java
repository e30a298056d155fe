// Stand-in for a social SDK's login client (the SDK is not served): only the request type is used.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}

// Stand-in for a social SDK's login client (the SDK is not served): only the request type is used.
package com.facebook.login;

public class Ca4v_2 {
    public static class Ap_2 {
    }
}

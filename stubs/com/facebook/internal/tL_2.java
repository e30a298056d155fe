// Stand-in for a Facebook SDK internal type (not served here): only its type is used.
package com.facebook.internal;

public class tL_2 {
}

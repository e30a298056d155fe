// Stand-in for the IronSource SDK's device-data reader (the SDK is not served): reads nothing.
package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONObject;

public final class b {
    public static JSONObject a(Context context) {
        return new JSONObject();
    }
}

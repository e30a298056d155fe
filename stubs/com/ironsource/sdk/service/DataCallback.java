// Stand-in for the IronSource SDK's device-data callback (the SDK is not served).
package com.ironsource.sdk.service;

import org.json.JSONObject;

public interface DataCallback {
    void onDataReady(JSONObject data);
}

// Stand-in for the IronSource SDK's test-suite screen (the SDK is not served): its container is the content view.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;

public class TestSuiteActivity extends Activity {
    public ViewGroup getContainer() {
        return findViewById(android.R.id.content);
    }
}

// Stand-in for the ironSource SDK's test-suite UI listener (the SDK is not served): only the member
// app.util2.ActionTask calls.
package com.ironsource.mediationsdk.testSuite;

public interface UILifeCycleListener {
    void onUIReady();
}

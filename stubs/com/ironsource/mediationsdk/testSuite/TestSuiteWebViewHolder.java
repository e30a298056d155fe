// Stand-in for the IronSource SDK's test-suite web view holder (the SDK is not served): only its two views.
package com.ironsource.mediationsdk.testSuite;

import android.view.View;
import android.widget.RelativeLayout;

public class TestSuiteWebViewHolder {
    public RelativeLayout container;
    public View webView;
}

// Stand-in for the IronSource SDK's test-suite web view holder (the SDK is not served): only its two views.
package com.ironsource.mediationsdk.testSuite;

import android.view.View;
import android.widget.RelativeLayout;

public class a_2 {
    public RelativeLayout BD1Hn4;
    public View WF8;
}

/*
 * Holds the current overlay view and a Handler on the constructing thread's Looper.
 */
package app.ads.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerHolder {
    public View view;
    public final Handler handler = new Handler(Looper.myLooper());
}

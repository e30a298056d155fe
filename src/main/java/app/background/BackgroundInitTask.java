/*
 * Runnable that, when run, passes the result of b.a(appContext) to the stored callback.
 */
package app.background;

import android.content.Context;

import com.ironsource.sdk.service.b;
import com.ironsource.sdk.service.DataCallback;

public final class BackgroundInitTask implements Runnable
{
    public DataCallback callback;

    public Context appContext;

    public BackgroundInitTask(DataCallback _callback, Context _appContext)
    {
        callback = _callback;
        appContext = _appContext;
    }

    @Override
    public final void run()
    {
        // Exceptions from either the lookup or onDataReady are printed and swallowed; if the
        // lookup throws, the callback is never called.
        try {
            callback.onDataReady(b.a(appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package app.background;

import android.content.Context;

import com.ironsource.sdk.service.b;
import com.ironsource.sdk.service.d_2;

public final class BackgroundInitTask implements Runnable
{
    public d_2 callback;

    public Context appContext;

    public BackgroundInitTask(d_2 _callback, Context _appContext)
    {
        callback = _callback;
        appContext = _appContext;
    }

    @Override
    public final void run()
    {
        try {
            callback.a(b.a(appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

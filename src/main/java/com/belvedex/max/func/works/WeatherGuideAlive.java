package com.belvedex.max.func.works;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.consent.ui.AppUtils;
import app.events3.WeatherNotifier;
import app.events3.WidgetUpdater;

import com.belvedex.max.func.EventHandle;

/** Keep-alive: the periodic worker refreshes the notification and widgets; start() runs the sync service. */
public class WeatherGuideAlive extends Worker {
    public WeatherGuideAlive(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        WeatherNotifier.getInstance().showNotification(getApplicationContext());
        WidgetUpdater.getInstance().updateAllWidgets();
        start();
        return Result.success();
    }

    public static void start() {
        Context context = AppUtils.appContext;
        try {
            context.startService(new Intent(context, EventHandle.class));
        } catch (IllegalStateException notAllowedInBackground) {
            // the worker keeps the refresh going
        }
    }
}

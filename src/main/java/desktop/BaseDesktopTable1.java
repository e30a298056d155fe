package desktop;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.events3.WidgetUpdater;

/** Home-screen widget provider: an update fills the widgets with the chosen city's weather. */
public class BaseDesktopTable1 extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetUpdater.getInstance().updateAllWidgets();
    }
}

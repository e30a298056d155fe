/*
 * Builds notification content for popup intents. The constructor picks a view variant from the
 * running SDK level. resolveAction chooses a builder subclass from an int extra, runs its build,
 * then saves a timestamp and increments the popup slot count. Intents aimed at other components
 * get a result with null views and cause no bookkeeping.
 */
package app.widget;

import app.consent.ui.AppUtils;
import app.events3.PopupManager;
import app.notification.EmptyHeadupNotification;
import app.notification.EmptyWeatherNotification;
import app.notification.HeadupWeatherNotification;
import app.notification.TomorrowHeadupNotification;
import app.notification.ViewVariant;
import app.notification.WeatherHeadupNotification;
import app.notification.WeatherNotificationBase;
import app.notification.WeatherNotifier;
import app.util3.PrefsStore;
import notification.NotificationActionResolver;
import strings.StringDecoder;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.belvedex.max.func.PopWindow;

public class PopupWidgetHandler implements NotificationActionResolver {
    public final ViewVariant variant;
    public final WeatherNotifier renderer;

    public PopupWidgetHandler() {
        // API 24 to 27 get ANDROID_7, and API 31 and up get ANDROID_12. Everything else, below 24
        // or 28 to 30, gets DEFAULT; for example SDK 29 falls to DEFAULT.
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        if (sdkInt >= android.os.Build.VERSION_CODES.N && sdkInt <= android.os.Build.VERSION_CODES.O_MR1) {
            variant = ViewVariant.ANDROID_7;
        } else if (sdkInt >= android.os.Build.VERSION_CODES.S) {
            variant = ViewVariant.ANDROID_12;
        } else {
            variant = ViewVariant.DEFAULT;
        }
        renderer = new WeatherNotifier();
    }

    @NonNull
    @Override
    public NotificationActionResolver.NotificationActionResult resolveAction(@NonNull Intent intent) {
        // Only an intent whose component class is PopWindow gets content. Any other target returns
        // early, before the timestamp and slot count are touched.
        if (!PopWindow.class.getName().equals(intent.getComponent().getClassName())) {
            return new NotificationActionResolver.NotificationActionResult(null, null);
        }

        // A missing extra reads as 0, which is not a listed case and so takes the default branch.
        int displayType = intent.getIntExtra(StringDecoder.decode(""), 0);

        Context context = AppUtils.appContext;
        RemoteWidgetBuilder builder;
        switch (displayType) {
            case 100:
            case 200:
                // Types 100 and 200 share one builder, and the type value is passed through to it.
                builder = new WeatherHeadupNotification(context, displayType, variant, renderer);
                break;
            case 300:
                builder = new HeadupWeatherNotification(context, displayType, variant, renderer);
                break;
            case 400:
                builder = new TomorrowHeadupNotification(context, displayType, variant, renderer);
                break;
            default:
                // Selection depends on ViewVariant's declaration order, so reordering that enum
                // changes which builder ordinals 1 and 2 pick. Any other ordinal gets
                // EmptyWeatherNotification.
                switch (variant.ordinal()) {
                    case 1:
                        builder = new EmptyHeadupNotification(context, displayType, renderer);
                        break;
                    case 2:
                        builder = new WeatherNotificationBase(context, displayType, renderer);
                        break;
                    default:
                        builder = new EmptyWeatherNotification(context, displayType, renderer);
                        break;
                }
                break;
        }

        NotificationActionResolver.NotificationActionResult result = builder.build();

        // The bookkeeping runs only after build returns, so a builder that throws leaves the
        // timestamp and slot count unchanged.
        PrefsStore.saveTimestampNow();
        PopupManager.getInstance().incrementSlotCount();

        return result;
    }
}

/*
 * Declares a resolver that turns an Intent into the parts of a notification: optional collapsed
 * and expanded RemoteViews and a click PendingIntent, fixed at construction, plus bigView and
 * requestCode, which are not final and can be set afterwards.
 */
package notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NotificationActionResolver
{
    class NotificationActionResult
    {
        @Nullable
        public final RemoteViews collapsedView;
        @Nullable
        public final PendingIntent clickIntent;
        @Nullable
        public final RemoteViews expandedView;
        @Nullable
        public RemoteViews bigView;
        @Nullable
        public Integer requestCode;

        public NotificationActionResult(@Nullable final RemoteViews collapsedView, @Nullable final PendingIntent clickIntent) {
            this.collapsedView = null;
            this.clickIntent = null;
            this.expandedView = null;
        }

        /**
         * Stores all three arguments as given; bigView and requestCode start null.
         */
        public NotificationActionResult(@Nullable final RemoteViews collapsedView, @Nullable final PendingIntent clickIntent, @Nullable final RemoteViews expandedView) {
            this.collapsedView = collapsedView;
            this.clickIntent = clickIntent;
            this.expandedView = expandedView;
        }
    }
    /**
     * The NonNull contract requires a result object for every intent.
     */
    @NonNull
    NotificationActionResult resolveAction(@NonNull final Intent p0);
}

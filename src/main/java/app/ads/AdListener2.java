/*
 * Callbacks for an ad request's lifecycle: results, status codes, visibility, load, scheduling
 * with a delay, click, timing measurements, close, completion and reward. Each callback receives
 * the request except onAdMessage, and only onAdStatus accepts a null request.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdListener2 {
    void onAdEvent(@NonNull AdRequest2 request, boolean success, String message, String details);

    void onAdMessage(String tag);

    void onAdStatus(@Nullable AdRequest2 req, int status);

    void onAdVisibility(@NonNull AdRequest2 req, boolean visible);

    void onAdLoad(@NonNull AdRequest2 req);

    void onAdSchedule(
            @NonNull AdRequest2 req,
            AdRequest2.ClassNameHolder holder,
            boolean success,
            long delayMs
    );

    void onAdClick(@NonNull AdRequest2 req);

    void onAdTiming(
            @NonNull AdRequest2 req,
            AdRequest2.ClassNameHolder classNameHolder,
            AdRequest2.AdTiming timing
    );

    void onAdClose(@NonNull AdRequest2 req);

    void onAdComplete(@NonNull AdRequest2 req);

    void onAdRewarded(@NonNull AdRequest2 req);
}

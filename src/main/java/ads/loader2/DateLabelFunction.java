package ads.loader2;

import android.text.format.DateUtils;

import io.reactivex.rxjava3.functions.Function;
import prefs.Preferences;

public final class DateLabelFunction implements Function<Object, Object> {
  public final EventRateLimiter limiter;

  public DateLabelFunction(EventRateLimiter eventRateLimiter) {
    this.limiter = eventRateLimiter;
  }

  // The stored label only counts when it was saved today (or no date was saved).
  @Override
  public final Object apply(Object r) {
    EventRateLimiter limiter = this.limiter;
    Preferences prefs = (Preferences) r;
    String label = prefs.get(limiter.appIdKey);
    Long date = prefs.get(limiter.lastUploadKey);
    return date == null || DateUtils.isToday(date.longValue()) ? label == null ? "" : label : "";
  }
}

package ads.loader2;

import android.text.format.DateUtils;

public final class DateLabelFunction implements Lk.Ap_2 {
  public final EventRateLimiter limiter;

  public DateLabelFunction(EventRateLimiter eventRateLimiter) {
    this.limiter = eventRateLimiter;
  }

  // The stored label only counts when it was saved today (or no date was saved).
  @Override
  public final Object apply(Object r) {
    EventRateLimiter limiter = this.limiter;
    rsspN.Ap_2 prefs = (rsspN.Ap_2) r;
    String label = prefs.BD1Hn4(limiter.labelKey);
    Long date = prefs.BD1Hn4(limiter.dateKey);
    return date == null || DateUtils.isToday(date.longValue()) ? label == null ? "" : label : "";
  }
}

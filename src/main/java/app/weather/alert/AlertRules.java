/*
 * Holds the concrete rules plugged into an AlertRule chain. Each rule's isEnabledFor tests the
 * code set for its own AlertType code. Most checks compare the item's remaining time against an
 * hour window, taken from the context's IntervalConfig when one is set or from a fixed default,
 * and then return an AlertResult with a formatted message. ActiveWindowRule instead scans the
 * alert groups, and toHours turns remaining time into the whole hours shown in messages.
 */
package app.weather.alert;

import app.weather.alert.AlertType.Code;
import app.consent.ui.AppUtils;
import app.config.IntervalConfig;
import forecast.HourlyItem;
import coroutine.runtime.CoroutinesKt;
import alert.AlertGroup;
import api.weather.ForecastEntry;

import android.text.TextUtils;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvedex.max.R;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AlertRules {
	// Converts milliseconds to hours, rounding up
	public static long toHours(long millis) {
		// Rounds up, so 90 minutes (5,400,000 ms) gives 1.5 and becomes 2, while exactly 0 ms
		// stays 0.
		return (long) Math.ceil(millis / 1000.0 / 60.0 / 60.0);
	}
	
	public static class SevereRule extends AlertRule {
		@Override
		public boolean isEnabledFor(@NonNull Set<Integer> mainRuleCodes) {
			return mainRuleCodes.contains(Code.SEVERE.code);
		}
		
		@Nullable
		@Override
		public AlertResult check(@NonNull AlertContext ctx) {
			HourlyItem item = ctx.item;
			long remainingTime = ctx.getRemainingMillis();
			// Alerts only for items at most one hour away whose severity is 5 or more.
			if (remainingTime <= TimeUnit.HOURS.toMillis(1)) {
				if (item.getSeverity() >= 5) {
					return new AlertResult(Code.SEVERE, AppUtils.appContext.getString(R.string.dg));
				}
			}
			return null;
		}
	}
	
	public static class FreezingRule extends AlertRule {
		@Override
		public boolean isEnabledFor(@NonNull Set<Integer> mainRuleCodes) {
			return mainRuleCodes.contains(Code.FREEZING.code);
		}
		
		@Nullable
		@Override
		public AlertResult check(@NonNull AlertContext ctx) {
			HourlyItem item = ctx.item;
			long remainingTime = ctx.getRemainingMillis();
			if (remainingTime <= TimeUnit.HOURS.toMillis(1)) {
				ForecastEntry item2 = item.getForecast();
				if (item2 == null) return null;
				
				int mode = CoroutinesKt.isValidMode(item2.getDescription());
				float uvIndex = item2.getUvIndex();
				// When isValidMode returns 0, the UV index is scaled by 1.61 before the
				// comparison. So 3.0 becomes 4.83, still under 5, and raises an alert, while 3.2
				// becomes about 5.15 and raises none.
				if (mode == 0) {
					uvIndex *= 1.61f;
				}
				
				if (uvIndex < 5) {
					return new AlertResult(Code.FREEZING, AppUtils.appContext.getString(R.string.di));
				}
			}
			return null;
		}
	}
	
	public static class AlertCodeRule30 extends AlertRule {
		@Override
		public boolean isEnabledFor(@NonNull Set<Integer> mainRuleCodes) {
			return mainRuleCodes.contains(Code.CODE_30.code);
		}
		
		@Nullable
		@Override
		public AlertResult check(@NonNull AlertContext ctx) {
			long remainingTime = ctx.getRemainingMillis();
			int code = ctx.getCode();
			
			IntervalConfig config = ctx.settings;
			// Without settings a 6-hour window is used. A code 30 item 4.5 hours away matches, and
			// toHours puts 5 into the message.
			int warnDiff = config != null ? config.getHourWarnHot() : 6;
			if (remainingTime <= TimeUnit.HOURS.toMillis(warnDiff)) {
				if (code == 30) {
					return new AlertResult(Code.CODE_30, getString(R.string.dh, toHours(remainingTime)));
				}
			}
			return null;
		}
	}
	
	public static class AlertCodeRule31 extends AlertRule {
		@Override
		public boolean isEnabledFor(@NonNull Set<Integer> mainRuleCodes) {
			return mainRuleCodes.contains(Code.CODE_31.code);
		}
		
		@Nullable
		@Override
		public AlertResult check(@NonNull AlertContext ctx) {
			long remainingTime = ctx.getRemainingMillis();
			int code = ctx.getCode();
			
			IntervalConfig config = ctx.settings;
			// The window comes from the min-detect interval in settings, with 6 hours as the
			// default when no settings are attached.
			int warnDiff = config != null ? config.getMinDetectInterval() : 6;
			
			if (remainingTime <= TimeUnit.HOURS.toMillis(warnDiff)) {
				if (code == 31) {
					return new AlertResult(Code.CODE_31, getString(R.string.df, toHours(remainingTime)));
				}
			}
			return null;
		}
	}
	
	public static class RangeRule extends AlertRule {
		public static final List<Range<Integer>> severeCodes = Arrays.asList(
			new Range<>(12, 18),
			new Range<>(25, 26),
			new Range<>(39, 42)
		);
		
		@Override
		public boolean isEnabledFor(@NonNull Set<Integer> mainRuleCodes) {
			return mainRuleCodes.contains(Code.MODERATE.code) || mainRuleCodes.contains(Code.SEVERE_RANGE.code);
		}
		
		@Nullable
		@Override
		public AlertResult check(@NonNull AlertContext ctx) {
			long remainingTime = ctx.getRemainingMillis();
			int code = ctx.getCode();
			HourlyItem item = ctx.item;
			
			IntervalConfig config = ctx.settings;
			int warnDiff = config != null ? config.getHourWarnSnowRain() : 3;
			
			if (remainingTime <= TimeUnit.HOURS.toMillis(warnDiff)) {
				// Ranges include both ends, and severe ranges are checked before moderate ones
				// within a default 3-hour window. So code 15 yields SEVERE_RANGE, code 22 yields
				// MODERATE, and code 20 yields nothing.
				for (Range<Integer> severeCode : severeCodes) {
					if (severeCode.contains(code)) {
						return new AlertResult(Code.SEVERE_RANGE, getString(R.string.dj, item.getLabel(), AlertRules.toHours(remainingTime)));
					}
				}
				
				for (Range<Integer> moderateCode : moderateCodes) {
					if (moderateCode.contains(code)) {
						return new AlertResult(Code.MODERATE, getString(R.string.dj, item.getLabel(), AlertRules.toHours(remainingTime)));
					}
				}
			}
			return null;
		}
		
		/**
		 * These single-value ranges match only codes 22 and 29.
		 */
		public static final List<Range<Integer>> moderateCodes = Arrays.asList(
			new Range<>(22, 22),
			new Range<>(29, 29)
		);
	}
	
	public static class ActiveWindowRule extends AlertRule {
		@Override
		public boolean isEnabledFor(@NonNull Set<Integer> mainRuleCodes) {
			return mainRuleCodes.contains(Code.ACTIVE_WINDOW.code);
		}
		
		@Nullable
		@Override
		public AlertResult check(@NonNull AlertContext ctx) {
			List<AlertGroup> alertGroups = ctx.forecasts;
			if (alertGroups == null) return null;
			
			long nowMillis = ctx.nowMillis;
			for (AlertGroup group : alertGroups) {
				if (group != null && group.items() != null && !group.items().isEmpty()) {
					// Only the first entry of each non-empty group is inspected, cast to a Window.
					// Its start and end are multiplied by 1000 to compare with nowMillis.
					AlertGroup.Window window = (AlertGroup.Window) group.items().get(0);
					if (window == null) continue;
					
					long startMillis = window.start() * 1000L;
					long endMillis = window.end() * 1000L;
					
					// Both bounds are exclusive, and the check ignores ctx.item. So the first
					// non-past item that evaluate passes in decides the outcome for the whole
					// rule.
					if (nowMillis > startMillis && nowMillis < endMillis) {
						if (!TextUtils.isEmpty(window.text())) {
							return new AlertResult(Code.ACTIVE_WINDOW, window.text());
						}
					}
				}
			}
			
			return null;
		}
	}
}

/*
 * Evaluates a chain of alert rules over hourly forecast items. RuleChain links rules through
 * nextRule. evaluate runs one rule's check against each upcoming item and falls through to the
 * next rule when nothing matches. AlertContext bundles one item, the alert groups, the current
 * time and the settings for check, and AlertResult carries the alert type and message back.
 */
package app.weather.alert;

import app.consent.ui.AppUtils;
import app.config.IntervalConfig;
import forecast.HourlyItem;
import alert.AlertGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.List;
import java.util.Set;

public abstract class AlertRule {
	
	@Nullable
	public AlertRule nextRule;
	
	public String getString(@StringRes int res, Object... args) {
		return AppUtils.appContext.getString(res, args);
	}
	
	@Nullable
	public final AlertResult evaluate(@NonNull List<HourlyItem> items, long nowMillis, List<AlertGroup> forecasts, @NonNull Set<Integer> mainRuleCodes, @NonNull IntervalConfig settings) {
		// When isEnabledFor returns true for the given codes, this rule is bypassed entirely and
		// control passes straight to the next rule in the chain.
		if (isEnabledFor(mainRuleCodes)) {
			return evaluateNext(items, nowMillis, forecasts, mainRuleCodes, settings);
		}
		
		AlertResult alertResult = null;
		for (HourlyItem item : items) {
			AlertContext ctx = new AlertContext(item, forecasts, nowMillis);
			// Items already in the past have a negative remaining time and are skipped. The first
			// item for which check returns a result ends the scan.
			if (ctx.getRemainingMillis() < 0) continue;
			
			ctx.settings = settings;
			AlertResult result = check(ctx);
			if (result != null) {
				alertResult = result;
				break;
			}
		}
		
		if (alertResult == null) {
			return evaluateNext(items, nowMillis, forecasts, mainRuleCodes, settings);
		} else {
			return alertResult;
		}
	}
	
	public boolean isEnabledFor(@NonNull Set<Integer> mainRuleCodes) {
		return false;
	}
	
	@Nullable
	public abstract AlertResult check(@NonNull AlertContext ctx);
	
	public final AlertResult evaluateNext(@NonNull List<HourlyItem> items, long nowMillis, List<AlertGroup> forecasts, @NonNull Set<Integer> mainRuleCodes, @NonNull IntervalConfig settings) {
		AlertRule rule = nextRule;
		// The last rule in a chain has no nextRule, so evaluation returns null when no rule
		// matched.
		return rule == null ? null : rule.evaluate(items, nowMillis, forecasts, mainRuleCodes, settings);
	}
	
	// Builds a singly linked chain of rules, each falling through to the next
	public static class RuleChain {
		public AlertRule tail;
		public AlertRule head;
		
		public RuleChain append(AlertRule rule) {
			if (head == null) {
				// The first appended rule becomes both head and tail, and evaluation starts from
				// head.
				head = tail = rule;
			} else {
				tail.nextRule = rule;
				tail = rule;
			}
			return this;
		}
	}
	
	public static class AlertContext {
		public final @NonNull HourlyItem item;
		public final @Nullable List<AlertGroup> forecasts;
		public final long nowMillis;
		
		public IntervalConfig settings;
		
		public AlertContext(@NonNull HourlyItem item, @Nullable List<AlertGroup> forecasts, long nowMillis) {
			this.item = item;
			this.forecasts = forecasts;
			this.nowMillis = nowMillis;
		}
		
		public int getCode() {
			return item.getCode();
		}
		
		public long getRemainingMillis() {
			// Item time is multiplied by 1000 before subtracting nowMillis. For example, time
			// 1,000,000 with nowMillis 999,000,000 gives 1,000,000 ms remaining.
			return item.getTime() * 1000L - nowMillis;
		}
	}
	
	public static class AlertResult {
		@NonNull
		public final AlertType.Code type;
		public final String message;
		
		public AlertResult(@NonNull AlertType.Code type, String message) {
			this.type = type;
			this.message = message;
		}
	}
}

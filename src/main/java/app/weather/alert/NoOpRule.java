/*
 * A rule that never matches, so evaluate always passes control to its next rule.
 */
package app.weather.alert;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoOpRule extends AlertRule {
	public NoOpRule(RuleChain chain) {
	}
	
	@Nullable
	@Override
	public AlertResult check(@NonNull AlertContext ctx) {
		return null;
	}
}

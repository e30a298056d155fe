/*
 * Binds an AdLoader and an Activity to the AdStrategy contract: show passes the held activity, the
 * request, the held loader and the result holder to the factory's banner loader, and extract keeps
 * a result only when it is an AdContainer, returning null for anything else, including null.
 */
package ads.loader2;

import android.app.Activity;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.ads2.AdLoaderFactory;
import app.ads2.Expiring;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Single;

public class ActivityAdapter implements AdLoader.AdStrategy {
	public final AdLoader api;
	public final Activity activity;

	public ActivityAdapter(AdLoader loader, Activity activity) {
		super();
		this.api = loader;
		this.activity = activity;
	}

	@Override
	public Single show(
		@NonNull AdLoaderFactory factory,
		@NonNull AdRequest2 request2,
		@NonNull ResultHolder state)
	{
		return factory.loadBannerAd(activity, request2, api, state);
	}

	@Override
	public Object extract(@Nullable Expiring ap) {
		if (ap instanceof AdContainer) {
			return (AdContainer) ap;
		}

		return null;
	}
}

/*
 * Implements the app's AdLoaderFactory on top of IronSource by wrapping a format-specific
 * subscriber in a CreateSingle, so each load begins only when the returned single is subscribed.
 * Formats are mapped onto fewer IronSource units. App-open loads use IronSourceRewardedSubscriber,
 * interstitial requests reuse the rewarded path backed by IronSourceInterstitialSubscriber, and
 * banner and native requests both go to loadBanner with different ISBannerSize values. initialize
 * does nothing.
 */
package ads.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.ads.TimedAdBase;
import app.ads.TimedAdController;
import app.ads2.AdLoaderFactory;
import ads.loader2.AdLoader;
import ads.loader2.ResultHolder;
import reactive.single.ContentLoadCallback;
import singleimpl.CreateSingle;
import strings.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.mediationsdk.ISBannerSize;

public class IronSourceAdapter implements AdLoaderFactory {

    public final String adUnitId = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    @Override
    public ContentLoadCallback<TimedAdBase> loadAppOpen(Activity activity, @NonNull AdRequest2 adRequest, @NonNull ResultHolder<TimedAdBase> resultHolder) {
        return new CreateSingle<>(new IronSourceRewardedSubscriber(this, activity, resultHolder));
    }

    /**
     * Shared by the banner and native entry points, the size picks the IronSource layout, while
     * the request and holder pass to IronSourceBannerLoader unchanged.
     */
    public final ContentLoadCallback<AdContainer> loadBanner(final Activity activity, @NonNull AdRequest2 adConfig, ISBannerSize size, @NonNull final ResultHolder<AdContainer> loadCallback) {
        return new CreateSingle<>(new IronSourceBannerLoader(this, activity, size, adConfig, loadCallback));
    }

    @Override
    public ContentLoadCallback<AdContainer> loadBannerAd(Activity activity, @NonNull AdRequest2 adRequest, @NonNull AdLoader adLoader, @NonNull ResultHolder<AdContainer> resultHolder) {
        // Banner requests ask for the RECTANGLE size, while native requests below ask for BANNER.
        return loadBanner(activity, adRequest, ISBannerSize.RECTANGLE, resultHolder);
    }

    @Override
    public ContentLoadCallback loadInterstitial(Activity activity, AdRequest2 adRequest, ResultHolder resultHolder) {
        // Interstitials are served through loadRewardedAd, so both formats share one subscriber
        // type.
        return loadRewardedAd(activity, adRequest, resultHolder);
    }

    @Override
    public ContentLoadCallback<AdContainer> loadNativeAd(Activity activity, @NonNull AdRequest2 adRequest, @Nullable ViewGroup viewGroup, @NonNull ResultHolder<AdContainer> resultHolder) {
        return loadBanner(activity, adRequest, ISBannerSize.BANNER, resultHolder);
    }

    @Override
    public ContentLoadCallback<TimedAdController> loadRewardedAd(Activity activity, @NonNull AdRequest2 adRequest, @NonNull ResultHolder<TimedAdController> resultHolder) {
        return new CreateSingle<>(new IronSourceInterstitialSubscriber(this, activity, resultHolder, 0));
    }

    @Override
    public void initialize(Context context) {
    }
}

/*
 * Bridges IronSource LevelPlay banner callbacks into the app's loader pipeline. A load failure is
 * reduced to an error code string and a message, which are passed to the LoadResultReporter. A
 * successful load wraps the IronSourceBannerLayout in an AdContainer, hands it to the reporter's
 * LoadListener and then emits it through the reporter's CreateSingle emitter. Clicks go straight
 * to the AdLoader, while left-application and screen presented or dismissed events are ignored.
 */
package ads.loader;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.loader.AdLoader;
import app.size.AdSize;
import ads.loader2.LoadListener;
import singleimpl.CreateSingle;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class BannerListener implements LevelPlayBannerListener {

    public final IronSourceBannerLayout banner;
    public final AdLoader listener;
    public final LoadResultReporter reporter;

    public BannerListener(IronSourceAdapter ironSourceAdapter, AdLoader observer, IronSourceBannerLayout banner, LoadResultReporter loadResultReporter) {
        this.listener = observer;
        this.banner = banner;
        this.reporter = loadResultReporter;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        this.listener.notifyClicked();
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        // With a null error, both the code and the message stay empty strings, so reportFailure
        // always receives non-null values.
        String str = "";
        String str2;
        if (ironSourceError != null) {
            str2 = String.valueOf(ironSourceError.getErrorCode());
            str = ironSourceError.getErrorMessage();
        } else {
            str2 = str;
        }
        this.reporter.reportFailure(str2, str);
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // The container builds no view of its own: createView returns the same banner layout on
        // every call, and onHide destroys that banner through IronSource, so the container owns
        // the banner's teardown.
        AdContainer bannerAd = new AdContainer(this.listener) {
            @Override
            public View createView(@NonNull ViewGroup viewGroup, @NonNull AdSize options) {
                return BannerListener.this.banner;
            }

            @Override
            @NonNull
            public AdRequest2.ClassNameHolder getClassNameHolder() {
                return new AdRequest2.ClassNameHolder(null);
            }

            @Override
            public void onHide() {
                BannerListener bannerListener = BannerListener.this;
                IronSource.destroyBanner(bannerListener.banner);
            }
        };
        // The LoadListener is told first and the emitter fires afterwards, so onAdLoaded runs
        // before the single delivers the ad to its subscriber.
        LoadResultReporter loadResultReporter = this.reporter;
        LoadListener listener2 = (LoadListener) loadResultReporter.callback;
        listener2.onAdLoaded(bannerAd);
        CreateSingle.Emitter listener3 = (CreateSingle.Emitter) loadResultReporter.listener;
        listener3.emit(bannerAd);
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
    }
}

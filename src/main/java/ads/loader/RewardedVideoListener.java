/*
 * Adapts IronSource LevelPlay manual rewarded-video callbacks to an AdLoader and a
 * LoadResultReporter. The first ready callback builds a TimedAdBase that shows through
 * IronSource.showRewardedVideo. That ad is delivered to the reporter's LoadListener and then to
 * its CreateSingle emitter. Load failures go to the reporter as code and message strings. Click,
 * close, open, reward and show-failure events are forwarded to the AdLoader for as long as the
 * listener lives.
 */
package ads.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.AdRequest2;
import app.ads.TimedAdBase;
import app.loader.AdLoader;
import ads.loader2.LoadListener;
import singleimpl.CreateSingle;
import strings.StringDecoder;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

public class RewardedVideoListener implements LevelPlayRewardedVideoManualListener {

    public final AdLoader listener;
    /**
     * Counts delivered ready callbacks; it only ever goes from 0 to 1, which caps delivery at one
     * ad per listener.
     */
    public int readyCount;
    public final LoadResultReporter reporter;

    public RewardedVideoListener(IronSourceAdapter ironSourceAdapter, AdLoader observer, LoadResultReporter loadResultReporter) {
        this.listener = observer;
        this.reporter = loadResultReporter;
        this.readyCount = 0;
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
        this.listener.notifyClicked();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        this.listener.notifyDismissed();
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        // A null error gives empty code and message strings.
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
    public void onAdOpened(AdInfo adInfo) {
        this.listener.notifyShown(false);
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // Any ready callback after the first is ignored, so the LoadListener and the emitter
        // receive at most one ad from this listener.
        if (this.readyCount < 1) {
            this.readyCount++;
            TimedAdBase rewardedAd = new TimedAdBase(this.listener) {
                @Override
                @NonNull
                public AdRequest2.ClassNameHolder getClassNameHolder() {
                    return new AdRequest2.ClassNameHolder(null);
                }

                @Override
                public void renderInActivity(Activity activity) {
                    IronSource.showRewardedVideo();
                }
            };
            LoadResultReporter loadResultReporter = this.reporter;
            LoadListener listener2 = (LoadListener) loadResultReporter.callback;
            listener2.onAdLoaded(rewardedAd);
            CreateSingle.Emitter listener3 = (CreateSingle.Emitter) loadResultReporter.listener;
            listener3.emit(rewardedAd);
        }
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The reward amount and name are read from the placement, so a null placement would throw
        // here.
        this.listener.notifyRewarded(placement.getRewardAmount(), placement.getRewardName());
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        if (ironSourceError != null) {
            // Show failures always end in notifyShowFailed, and the error details are not
            // forwarded.
            StringDecoder.decode("");
            ironSourceError.toString();
        }
        this.listener.notifyShowFailed();
    }
}

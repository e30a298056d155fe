/*
 * Adapts IronSource interstitial callbacks to an AdLoader and a LoadResultReporter. When
 * IronSource reports the ad ready, a TimedAdController is built whose rendering calls
 * IronSource.showInterstitial. It is passed to the reporter's LoadListener and then emitted
 * through the CreateSingle emitter. Load failures go to the reporter as code and message strings.
 * Click, close, show-success and show-failure events go to the AdLoader, and the opened event does
 * nothing.
 */
package ads.loader;

import android.app.Activity;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import app.ads.AdRequest2;
import app.ads.TimedAdController;
import app.loader.AdLoader;
import ads.loader2.LoadListener;
import singleimpl.CreateSingle;
import strings.StringDecoder;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialAdListener implements InterstitialListener {

    public final AdLoader listener;
    public final LoadResultReporter reporter;

    public InterstitialAdListener(IronSourceAdapter ironSourceAdapter, AdLoader observer, LoadResultReporter loadResultReporter) {
        this.listener = observer;
        this.reporter = loadResultReporter;
    }

    @Override
    public void onInterstitialAdClicked() {
        this.listener.notifyClicked();
    }

    @Override
    public void onInterstitialAdClosed() {
        this.listener.notifyDismissed();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        // A null error yields empty code and message strings.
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
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdReady() {
        // refresh resets the controller's startTime to the current elapsedRealtime, which restarts
        // its timing. renderInActivity ignores the given Activity and calls
        // IronSource.showInterstitial with no arguments.
        TimedAdController interstitialAd = new TimedAdController(this.listener) {
            @Override
            @NonNull
            public AdRequest2.ClassNameHolder getClassNameHolder() {
                return new AdRequest2.ClassNameHolder(null);
            }

            @Override
            public void refresh() {
                this.startTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void renderInActivity(Activity activity) {
                IronSource.showInterstitial();
            }
        };
        // This follows the same order as the banner path: the LoadListener is notified first, then
        // the single's emitter.
        LoadResultReporter loadResultReporter = this.reporter;
        LoadListener listener2 = (LoadListener) loadResultReporter.callback;
        listener2.onAdLoaded(interstitialAd);
        CreateSingle.Emitter listener3 = (CreateSingle.Emitter) loadResultReporter.listener;
        listener3.emit(interstitialAd);
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        // The error's contents are not passed on, and any show failure, null or not, ends in
        // notifyShowFailed.
        if (ironSourceError != null) {
            StringDecoder.decode("");
            ironSourceError.toString();
        }
        this.listener.notifyShowFailed();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        this.listener.notifyShown(false);
    }
}

/*
 * Implements the ad listener by building a text form of each reported request from decoded
 * fragments and the request's placement, URL and unit id. Most callbacks format the request, but
 * onAdEvent, onAdMessage and onAdClose do not.
 */
package app.log;

import app.ads.AdListener2;
import app.ads.AdRequest2;
import strings.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdEventLogger implements AdListener2 {
    static {
        StringDecoder.decode("");
    }

    public final String formatAd(AdRequest2 ad) {
        // A null request yields an empty string, which covers onAdStatus because it accepts null.
        if (ad == null) return "";
        // Decoded fragments alternate with listener, adUrl and unitId, in that order.
        return StringDecoder.decode("") + ad.listener + StringDecoder.decode("") + ad.adUrl + StringDecoder.decode("") + ad.unitId;
    }

    @Override
    public void onAdEvent(@NonNull AdRequest2 ad, boolean success, String message, String details) {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public void onAdMessage(String tag) {
    }

    @Override
    public void onAdStatus(@Nullable AdRequest2 ad, int status) {
        StringDecoder.decode("");
        formatAd(ad);
        StringDecoder.decode("");
    }

    @Override
    public void onAdVisibility(@NonNull AdRequest2 ad, boolean visible) {
        StringDecoder.decode("");
        formatAd(ad);
    }

    @Override
    public void onAdLoad(@NonNull AdRequest2 ad) {
        StringDecoder.decode("");
        formatAd(ad);
    }

    @Override
    public void onAdSchedule(@NonNull AdRequest2 ad, AdRequest2.ClassNameHolder holder, boolean success, long delayMs) {
        StringDecoder.decode("");
        formatAd(ad);
    }

    @Override
    public void onAdClick(@NonNull AdRequest2 ad) {
        StringDecoder.decode("");
        formatAd(ad);
    }

    @Override
    public void onAdTiming(@NonNull AdRequest2 ad, AdRequest2.ClassNameHolder holder, AdRequest2.AdTiming timing) {
        StringDecoder.decode("");
        formatAd(ad);
    }

    @Override
    public void onAdClose(AdRequest2 ad) {
    }

    @Override
    public void onAdComplete(@NonNull AdRequest2 ad) {
        StringDecoder.decode("");
        formatAd(ad);
    }

    @Override
    public void onAdRewarded(@NonNull AdRequest2 ad) {
        // Unlike the other formatting callbacks, no decoded fragment comes before the formatting
        // call.
        formatAd(ad);
    }
}

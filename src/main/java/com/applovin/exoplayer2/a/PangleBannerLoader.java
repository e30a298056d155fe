package com.applovin.exoplayer2.a;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import ads.loader.AdSdkAdapter;
import ads.loader.BannerLoadListener;
import ads.loader.LoadResultReporter;
import ads.loader2.ResultHolder;
import app.ads.AdRequest2;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

/**
 * Kind 1: loads a Pangle banner for the loader.
 */
public final class PangleBannerLoader implements SingleOnSubscribe {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PangleBannerLoader(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        AdSdkAdapter adapter = (AdSdkAdapter) first;
        AdRequest2 request = (AdRequest2) third;
        LoadResultReporter reporter = new LoadResultReporter<>(emitter, (ResultHolder) second);
        PAGBannerAd.loadAd(request.adUrl, new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50),
                new BannerLoadListener(adapter, reporter));
    }
}

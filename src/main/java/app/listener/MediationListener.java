package app.listener;

import com.google.android.gms.ads.LoadAdError;

import app.mediation.BaseMediationAdapter;

/**
 * Told how a test ad load of one mediation adapter ended.
 */
public interface MediationListener {
    void onAdLoaded(BaseMediationAdapter adapter);

    void onAdFailedToLoad(BaseMediationAdapter adapter, LoadAdError error);
}

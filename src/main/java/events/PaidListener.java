package events;

import app.ads.AdRequest2;

/**
 * Told what a shown ad earned.
 */
public interface PaidListener {
    void onPaid(AdRequest2.AdTiming timing);
}

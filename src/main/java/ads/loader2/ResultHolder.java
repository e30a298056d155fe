/*
 * Callback for ad loading, told when loading starts and when it fails with an AdError.
 */
package ads.loader2;

import app.errors.AdError;

public interface ResultHolder<AD> {
  void onStarted();

  void onAdFailed(AdError error);
}

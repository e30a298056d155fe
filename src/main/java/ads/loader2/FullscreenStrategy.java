/*
 * Loads app-open ads through the factory for the held activity and reuses a cached entry only when
 * it is a TimedAdBase, returning null otherwise so AdLoader starts a fresh load.
 */
package ads.loader2;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Single;

import app.ads.AdRequest2;
import app.ads.TimedAdBase;
import app.ads2.AdLoaderFactory;
import app.ads2.Expiring;

public class FullscreenStrategy implements AdLoader.AdStrategy {
  public final Activity activity;

  public FullscreenStrategy(AdLoader AdLoader, Activity activity) {
    this.activity = activity;
  }

  @Override
  public Single show(
      @NonNull AdLoaderFactory factory, @NonNull AdRequest2 adRequest,
      @NonNull ResultHolder AdCallback) {
    return factory.loadAppOpen(this.activity, adRequest, AdCallback);
  }

  @Override
  public Object extract(@Nullable Expiring Expiring) {
    return (Expiring instanceof TimedAdBase)
        ? (TimedAdBase) Expiring
        : null;
  }
}

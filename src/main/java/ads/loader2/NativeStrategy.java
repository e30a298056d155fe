/*
 * Loads native ads through the factory into the held ViewGroup within the activity. A cached entry
 * is reused only when it is an AdContainer; any other entry, or null, yields null, so AdLoader
 * starts a fresh load.
 */
package ads.loader2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Single;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.ads2.AdLoaderFactory;
import app.ads2.Expiring;

public class NativeStrategy implements AdLoader.AdStrategy {

  public final Activity activity;
  public final ViewGroup viewGroup;

  public NativeStrategy(AdLoader loaderVar, Activity activity, ViewGroup viewGroup) {
    this.activity = activity;
    this.viewGroup = viewGroup;
  }

  @Override
  public Single show(
      @NonNull AdLoaderFactory factory, @NonNull AdRequest2 adRequest,
      @NonNull ResultHolder AdCallback) {
    return factory.loadNativeAd(this.activity, adRequest, this.viewGroup, AdCallback);
  }

  @Override
  public Object extract(@Nullable Expiring Expiring) {
    return Expiring instanceof AdContainer ? (AdContainer) Expiring : null;
  }
}

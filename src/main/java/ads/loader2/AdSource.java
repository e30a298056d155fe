/*
 * Network state that AdLoader consults: fetch yields counts scored against the configured slots,
 * fetchWithState records a LoadState, and canShow returning true ends a load with no fill.
 */
package ads.loader2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.config.EnumCountVector;
import ads.config.FrequencyCap;
import app.ads.PlacementId;
import app.gated.LoadState;
import io.reactivex.rxjava3.core.Single;
import prefs.Preferences;

public interface AdSource {
  Single<EnumCountVector> fetch(PlacementId PlacementId);

  Single<Preferences> fetchWithState(@NonNull PlacementId PlacementId,
      @NonNull LoadState LoadState);

  boolean canShow(@Nullable FrequencyCap FrequencyCap);
}

package ads.loader2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.config.EnumCountVector;
import ads.config.FrequencyCap;
import app.ads.PlacementId;
import app.gated.LoadState;

public interface AdSource {
  k0SKy.knR0_2<EnumCountVector> fetch(PlacementId PlacementId);

  k0SKy.knR0_2<rsspN.Ap_2> fetchWithState(@NonNull PlacementId PlacementId,
      @NonNull LoadState LoadState);

  boolean canShow(@Nullable FrequencyCap FrequencyCap);
}

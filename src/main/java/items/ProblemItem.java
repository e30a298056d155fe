/*
 * Log item titled by R.string.as that carries a cause code. It describes itself with a
 * CauseDescriptor of code 1, which pairs the cause with the request's listener. Values stay null,
 * as inherited.
 */
package items;

import com.belvedex.max.R;

import app.ads.AdRequest2;
import app.ads.PlacementId;

import logging.ItemType;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a problem log item.
 */
public class ProblemItem extends BaseItem {
  public final AdRequest2 context;
  public final int causeCode;

  public ProblemItem(AdRequest2 context, int causeCode) {
    super(context, R.string.as);
    // The same reference that the base class keeps in config.
    this.context = context;
    this.causeCode = causeCode;
  }

  @Override
  public ItemType.Descriptor createDescriptor() {
    return new CauseDescriptor(causeCode, context.listener);
  }

  public static class CauseDescriptor implements ItemType.Descriptor {

    /**
     * The Gson names cause and platform fix the keys in serialized output; renaming the Java
     * fields leaves them unchanged.
     */
    @SerializedName("cause") private final int cause;
    @SerializedName("platform") private final PlacementId platform;

    public CauseDescriptor(int cause, PlacementId platform) {
      this.cause = cause;
      this.platform = platform;
    }

    @Override
    public int getCode() {
      return 1;
    }
  }
}

package app.ads;

/**
 * The ad networks an ad unit can come from (remote config key `platform`).
 */
public enum PlacementId {
    ADMOB_PRIMARY,
    ADMOB_SECONDARY,
    AD_SDK,
    IRON_SOURCE;

    public final String id = name();
}

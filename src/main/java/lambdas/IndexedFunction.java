package lambdas;

import ads.config.EnumCountVector;
import ads.loader2.EventRateLimiter;
import app.ads.PlacementId;
import io.reactivex.rxjava3.functions.Function;

/**
 * Reads one network's counts out of the stored counts text.
 */
public final class IndexedFunction implements Function<Object, Object> {
    public final EventRateLimiter limiter;
    public final PlacementId placementId;
    public final int kind;

    public IndexedFunction(EventRateLimiter limiter, PlacementId placementId, int kind) {
        this.limiter = limiter;
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object label) {
        EnumCountVector counts = limiter.parseCounts((String) label).get(placementId);
        return counts == null ? new EnumCountVector() : counts;
    }
}

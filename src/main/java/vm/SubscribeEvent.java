package vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import reactive.Subscription;

/**
 * Disposes a subscription when the caller waiting on it is cancelled.
 */
public final class SubscribeEvent implements Function1<Throwable, Unit> {
    public final Subscription subscription;

    public SubscribeEvent(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public Unit invoke(Throwable cause) {
        subscription.dispose();
        return Unit.INSTANCE;
    }
}

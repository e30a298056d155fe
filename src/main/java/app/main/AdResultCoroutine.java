package app.main;

import app.ads2.AdManager;
import billing.BillingRepository;
import app.events3.EventTracker;
import strings.StringDecoder;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

@Bnr.DE9_2(c = "com.belvedex.max.component.interactive.activity.ActivityStormDetail$loadStormNormal$1$1$adResult$1", f = "ActivityStormDetail.kt", l = 83, m = "invokeSuspend")
public final class AdResultCoroutine extends Bnr.ugoA7m implements rvpMt.h_2 {
    public final HostScreen activity;
    public int label;
    public final BillingRepository billingRepository;

    @Override
    public final Object bKsmA(Object obj) {
        nBoMr6.nl coroutineSingletons = nBoMr6.nl.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            f4p.gl.BD1Hn4(obj);
            HostScreen loadingActivity = this.activity;
            boolean isConnected = this.billingRepository.isConnected();
            this.label = 1;
            String tag = HostScreen.REQUEST_TAG;
            Objects.requireNonNull(loadingActivity);
            DEbA.ugoA7m cancellable = new DEbA.ugoA7m<>(DEbA.kDRSde_2.Ap(this), 1);
            cancellable.P();
            k0SKy.knR0_2 createInterstitial = AdManager.Holder.INSTANCE.createInterstitial(loadingActivity, StringDecoder.decode(""), isConnected);
            Intrinsics.checkNotNullExpressionValue(createInterstitial, StringDecoder.decode(""));
            EventTracker eventTracker = loadingActivity.analytics;
            Objects.requireNonNull(eventTracker);
            if (!isConnected) {
                eventTracker.trackDeferred(StringDecoder.decode(""));
            }
            loadingActivity.disposables.BD1Hn4(createInterstitial.Ap(new RefreshCallback<>(loadingActivity, isConnected, cancellable), new CallbackAdapter(cancellable)));
            obj = cancellable.Ca4v();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            f4p.gl.BD1Hn4(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return obj;
    }

    @Override
    public Object ugoA7m(Object obj, Object obj2) {
        DEbA.onlc89_2 coroutineScope = (DEbA.onlc89_2) obj;
        Ao5.Ap_2 continuation = (Ao5.Ap_2) obj2;
        return new AdResultCoroutine(this.activity, this.billingRepository, continuation).bKsmA(gKsCc.KMBM_2.nl);
    }

    public AdResultCoroutine(HostScreen activity, BillingRepository connectivity, Ao5.Ap_2<? super AdResultCoroutine> continuation) {
        super(2, (Ao5.Ap_2) continuation);
        this.activity = activity;
        this.billingRepository = connectivity;
    }

    @Override
    public final Ao5.Ap_2<gKsCc.KMBM_2> KMBM(Object obj, Ao5.Ap_2<?> continuation) {
        return (Ao5.Ap_2<gKsCc.KMBM_2>) (Ao5.Ap_2) new AdResultCoroutine(this.activity, this.billingRepository, (Ao5.Ap_2) continuation);
    }
}

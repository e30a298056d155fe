package app.main;

import app.ads.TimedAdController;
import billing.BillingRepositoryFactory;
import strings.StringDecoder;

import java.util.Objects;

@Bnr.DE9_2(c = "com.belvedex.max.component.interactive.activity.ActivityStormDetail$loadStormNormal$1", f = "ActivityStormDetail.kt", l = {80, 90}, m = "invokeSuspend")
public final class LoadStormNormalCoroutine extends Bnr.ugoA7m implements rvpMt.h_2 {
    public final HostScreen activity;
    public Object savedRef;
    public long startMillis;
    public int label;

    @Override
    public final Object bKsmA(Object obj) {
        nBoMr6.nl coroutineSingletons = nBoMr6.nl.COROUTINE_SUSPENDED;
        int i = this.label;
        Mh4RVq.aQSd_2 resultRef;
        waitDone: {
            long startMillis;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    resultRef = (Mh4RVq.aQSd_2) this.savedRef;
                    f4p.gl.BD1Hn4(obj);
                    break waitDone;
                }
                startMillis = this.startMillis;
                resultRef = (Mh4RVq.aQSd_2) this.savedRef;
                f4p.gl.BD1Hn4(obj);
            } else {
                f4p.gl.BD1Hn4(obj);
                resultRef = new Mh4RVq.aQSd_2<>();
                startMillis = System.currentTimeMillis();
                LoadStormScopeCoroutine scopeCoroutine = new LoadStormScopeCoroutine(resultRef, this.activity, BillingRepositoryFactory.create(), null);
                this.savedRef = resultRef;
                this.startMillis = startMillis;
                this.label = 1;
                // Wait at most 8 seconds for the ad and the storm data.
                if (DEbA.s2_2.BD1Hn4(8000L, scopeCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Keep the loading screen up for at least 2 seconds.
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed < 2000L) {
                long remaining = 2000L - elapsed;
                this.savedRef = resultRef;
                this.label = 2;
                Object delayResult;
                if (remaining <= 0L) {
                    delayResult = gKsCc.KMBM_2.nl;
                } else {
                    DEbA.ugoA7m cancellable = new DEbA.ugoA7m<>(DEbA.kDRSde_2.Ap(this), 1);
                    cancellable.P();
                    if (remaining < Long.MAX_VALUE) {
                        KjS47.nl.BD1Hn4(cancellable.rJNr).njK(remaining, cancellable);
                    }
                    delayResult = cancellable.Ca4v();
                    if (delayResult != coroutineSingletons) {
                        delayResult = gKsCc.KMBM_2.nl;
                    }
                }
                if (delayResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        TimedAdController timedAdController = (TimedAdController) resultRef.h;
        if (timedAdController == null) {
            this.activity.analytics.flush();
            HostScreen.removeLoadingFragment(this.activity);
        } else {
            HostScreen loadingActivity = this.activity;
            String tag = HostScreen.REQUEST_TAG;
            Objects.requireNonNull(loadingActivity);
            AdClosedHandler adClosedHandler = new AdClosedHandler(loadingActivity);
            timedAdController.listeners.add(adClosedHandler);
            timedAdController.show(loadingActivity);
        }
        return gKsCc.KMBM_2.nl;
    }

    @Override
    public Object ugoA7m(Object obj, Object obj2) {
        DEbA.onlc89_2 coroutineScope = (DEbA.onlc89_2) obj;
        Ao5.Ap_2 continuation = (Ao5.Ap_2) obj2;
        return new LoadStormNormalCoroutine(this.activity, continuation).bKsmA(gKsCc.KMBM_2.nl);
    }

    public LoadStormNormalCoroutine(HostScreen activity, Ao5.Ap_2<? super LoadStormNormalCoroutine> continuation) {
        super(2, (Ao5.Ap_2) continuation);
        this.activity = activity;
    }

    @Override
    public final Ao5.Ap_2<gKsCc.KMBM_2> KMBM(Object obj, Ao5.Ap_2<?> continuation) {
        return (Ao5.Ap_2<gKsCc.KMBM_2>) (Ao5.Ap_2) new LoadStormNormalCoroutine(this.activity, (Ao5.Ap_2) continuation);
    }
}

package app.main;

import app.ads.TimedAdController;
import billing.BillingRepository;
import strings.StringDecoder;

@Bnr.DE9_2(c = "com.belvedex.max.component.interactive.activity.ActivityStormDetail$loadStormNormal$1$1", f = "ActivityStormDetail.kt", l = {84, 85}, m = "invokeSuspend")
public final class LoadStormScopeCoroutine extends Bnr.ugoA7m implements rvpMt.h_2 {
    public final HostScreen activity;
    public final BillingRepository billingRepository;
    public int label;
    public Object pending;
    public Object savedRef;
    public final Mh4RVq.aQSd_2<TimedAdController> resultRef;

    @Override
    public final Object bKsmA(Object obj) {
        DEbA.PvUjt_2 deferred;
        Mh4RVq.aQSd_2 ref;
        nBoMr6.nl coroutineSingletons = nBoMr6.nl.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            f4p.gl.BD1Hn4(obj);
            DEbA.onlc89_2 coroutineScope = (DEbA.onlc89_2) this.pending;
            // Storm data and ad load run in parallel; the ad result is stored in resultRef.
            deferred = BzjoJw.nl.nl(coroutineScope, null, 0, new StormResultCoroutine(this.activity, null), 3, null);
            DEbA.PvUjt_2 adDeferred = BzjoJw.nl.nl(coroutineScope, null, 0, new AdResultCoroutine(this.activity, this.billingRepository, null), 3, null);
            ref = this.resultRef;
            this.pending = deferred;
            this.savedRef = ref;
            this.label = 1;
            obj = ((DEbA.lg3O_2) adDeferred).KMBM(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ref = (Mh4RVq.aQSd_2) this.savedRef;
            deferred = (DEbA.PvUjt_2) this.pending;
            f4p.gl.BD1Hn4(obj);
        } else if (i == 2) {
            f4p.gl.BD1Hn4(obj);
            return obj;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ref.h = obj;
        this.pending = null;
        this.savedRef = null;
        this.label = 2;
        Object stormResult = deferred.sis(this);
        return stormResult == coroutineSingletons ? coroutineSingletons : stormResult;
    }

    @Override
    public Object ugoA7m(Object obj, Object obj2) {
        DEbA.onlc89_2 coroutineScope = (DEbA.onlc89_2) obj;
        Ao5.Ap_2 continuation = (Ao5.Ap_2) obj2;
        LoadStormScopeCoroutine loadStormScopeCoroutine = new LoadStormScopeCoroutine(this.resultRef, this.activity, this.billingRepository, continuation);
        loadStormScopeCoroutine.pending = coroutineScope;
        return loadStormScopeCoroutine.bKsmA(gKsCc.KMBM_2.nl);
    }

    public LoadStormScopeCoroutine(Mh4RVq.aQSd_2<TimedAdController> resultRef, HostScreen activity, BillingRepository connectivity, Ao5.Ap_2<? super LoadStormScopeCoroutine> continuation) {
        super(2, (Ao5.Ap_2) continuation);
        this.resultRef = resultRef;
        this.activity = activity;
        this.billingRepository = connectivity;
    }

    @Override
    public final Ao5.Ap_2<gKsCc.KMBM_2> KMBM(Object obj, Ao5.Ap_2<?> continuation) {
        LoadStormScopeCoroutine loadStormScopeCoroutine = new LoadStormScopeCoroutine(this.resultRef, this.activity, this.billingRepository, (Ao5.Ap_2) continuation);
        loadStormScopeCoroutine.pending = obj;
        return (Ao5.Ap_2<gKsCc.KMBM_2>) (Ao5.Ap_2) loadStormScopeCoroutine;
    }
}

package app.main;

import strings.StringDecoder;

@Bnr.DE9_2(c = "com.belvedex.max.component.interactive.activity.ActivityStormDetail$loadStormNormal$1$1$stormResult$1", f = "ActivityStormDetail.kt", l = 82, m = "invokeSuspend")
public final class StormResultCoroutine extends Bnr.ugoA7m implements rvpMt.h_2 {
    public final HostScreen activity;
    public int label;

    @Override
    public final Object bKsmA(Object obj) {
        nBoMr6.nl coroutineSingletons = nBoMr6.nl.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            f4p.gl.BD1Hn4(obj);
            HostScreen loadingActivity = this.activity;
            this.label = 1;
            obj = HostScreen.fetchResult(loadingActivity, this);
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
        return new StormResultCoroutine(this.activity, continuation).bKsmA(gKsCc.KMBM_2.nl);
    }

    public StormResultCoroutine(HostScreen activity, Ao5.Ap_2<? super StormResultCoroutine> continuation) {
        super(2, (Ao5.Ap_2) continuation);
        this.activity = activity;
    }

    @Override
    public final Ao5.Ap_2<gKsCc.KMBM_2> KMBM(Object obj, Ao5.Ap_2<?> continuation) {
        return (Ao5.Ap_2<gKsCc.KMBM_2>) (Ao5.Ap_2) new StormResultCoroutine(this.activity, (Ao5.Ap_2) continuation);
    }
}

package app.dispatch;

import DEbA.BMP_2;

import RS.Sspmh_2;

import android.os.Looper;

import java.util.List;

public final class MainDispatcherFactory implements Sspmh_2 {
    @Override
    public BMP_2 BD1Hn4(List<? extends Sspmh_2> list) {
        Looper mainLooper = Looper.getMainLooper();
        // getMainLooper can return null; that is reported as IllegalStateException rather than
        // returning a null dispatcher.
        if (mainLooper != null) {
            return new Ap_2(NQ_2.nl(mainLooper, true), null, false);
        }
        throw new IllegalStateException("The main looper is not available");
    }

    @Override
    public int WF8() {
        return 1073741823;
    }

    @Override
    public String nl() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }
}

package callbacks;

import kotlin.Unit;

import vm.ResultData;

/**
 * Told a result together with its completion token.
 */
public interface ResultCallback {
    void onResult(ResultData data, Unit done);
}

package app.net.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

/** Cancels the call when the awaiting coroutine is cancelled. */
public class CallCanceller implements Function1<Throwable, Unit> {
  public final Call<?> call;

  public CallCanceller(Call<?> call) {
    this.call = call;
  }

  @Override public Unit invoke(Throwable cause) {
    call.cancel();
    return Unit.INSTANCE;
  }
}

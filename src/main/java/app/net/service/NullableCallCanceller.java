package app.net.service;

import retrofit2.Call;

public class NullableCallCanceller extends CallCanceller {
  public NullableCallCanceller(Call<?> call) {
    super(call);
  }
}

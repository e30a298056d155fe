package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import internal.TelemetryOptions;
import internal.TelemetryRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryRemoteCallTest {
  static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

  @Test
  public void sendsTheRecordOneWayAndCompletesTheTask() throws Exception {
    int[] received = {0, 0};
    Binder service = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        received[0] = code;
        received[1] = data.readInt() == 1 ? data.readInt() : -1;
        return true;
      }
    };
    TelemetryServiceClient client = new TelemetryServiceClient(null, null, null, null, null, null);
    client.service = new TelemetryServiceProxy(service);
    TelemetryRecord record = (out, flags) -> out.writeInt(42);
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();

    new TelemetryRemoteCall(record).accept(client, source);

    assertEquals(1, received[0]);
    assertEquals(42, received[1]);
    assertTrue(source.getTask().isSuccessful());
  }

  @Test
  public void sendingWithoutPlatformServicesFails() {
    ClientTelemetryClient telemetry =
        new ClientTelemetryClient(RuntimeEnvironment.getApplication(), new TelemetryOptions());
    Task<Void> task = telemetry.sendTelemetry((out, flags) -> { });
    ShadowLooper.idleMainLooper();
    assertEquals(ConnectionResult.API_UNAVAILABLE, ((ApiException) task.getException()).getStatusCode());
  }
}

package referrer;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/** The Play install-referrer client, connected once at start. */
public class ReferrerConnection extends InstallReferrerClient {
    public final InstallReferrerClient client;

    public ReferrerConnection(Context context) {
        client = InstallReferrerClient.newBuilder(context).build();
    }

    public void connect(InstallReferrerStateListener listener) {
        startConnection(listener);
    }

    @Override
    public boolean isReady() {
        return client.isReady();
    }

    @Override
    public void startConnection(InstallReferrerStateListener listener) {
        client.startConnection(listener);
    }

    @Override
    public void endConnection() {
        client.endConnection();
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return client.getInstallReferrer();
    }
}

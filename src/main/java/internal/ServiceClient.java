package internal;

import android.os.IInterface;

public interface ServiceClient {
    IInterface getService();
}

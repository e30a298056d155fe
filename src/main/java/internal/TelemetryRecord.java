package internal;

import android.os.Parcel;

/** A telemetry record sent to the platform service. */
public interface TelemetryRecord {
    void writeToParcel(Parcel out, int flags);
}

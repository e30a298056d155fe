// Stand-in for the maps SDK's marker options (maps are not served here), under the names the app uses.
package ibZleW;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class Ap_2 implements Parcelable {
    public LatLng position;
    /** Alpha. */
    public float QwTso2 = 1.0F;
    /** Anchor u and v. */
    public float rJNr = 0.5F;
    public float sis = 1.0F;
    /** Flat on the map. */
    public boolean BgauHv;
    /** Rotation in degrees. */
    public float onlc89;
    /** Icon. */
    public BD1Hn4_2 nVolW;
    /** Title. */
    public String Ca4v;

    public final Ap_2 ac94(LatLng position) {
        this.position = position;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(position, flags);
        out.writeString(Ca4v);
        out.writeFloat(rJNr);
        out.writeFloat(sis);
        out.writeInt(BgauHv ? 1 : 0);
        out.writeFloat(onlc89);
        out.writeFloat(QwTso2);
        out.writeInt(nVolW == null ? 0 : nVolW.resourceId);
    }
}

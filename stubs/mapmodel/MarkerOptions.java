// Stand-in for the maps SDK's marker options (maps are not served here), under the names the app uses.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptions implements Parcelable {
    public LatLng position;
    /** Alpha. */
    public float QwTso2 = 1.0F;
    /** Anchor u and v. */
    public float anchorU = 0.5F;
    public float anchorV = 1.0F;
    /** Flat on the map. */
    public boolean flat;
    /** Rotation in degrees. */
    public float rotation;
    public BitmapDescriptor icon;
    public String title;

    public final MarkerOptions position(LatLng position) {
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
        out.writeString(title);
        out.writeFloat(anchorU);
        out.writeFloat(anchorV);
        out.writeInt(flat ? 1 : 0);
        out.writeFloat(rotation);
        out.writeFloat(QwTso2);
        out.writeInt(icon == null ? 0 : icon.resourceId);
    }
}

/*
 * Pins describeContents to zero; the final modifier blocks subclass overrides.
 */
package app.parcel;

public abstract class AbstractParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

/*
 * Extends Parcelable, adding only a single non-null String constant named NULL.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface SafeParcelable extends Parcelable {

    @NonNull
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}

/*
 * Rebuilds an AlertType.Code from a parcel by using the int read as an index into values().
 */
package app.weather.alert;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return AlertType.Code.values()[parcel.readInt()];
	}
	
	@Override
	public Object[] newArray(int i) {
		return new AlertType.Code[i];
	}
}

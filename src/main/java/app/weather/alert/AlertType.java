package app.weather.alert;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertType {
	// The alert kinds; code is added to 1101 for the notification id and kept in the set of kinds notified today
	public enum Code implements Parcelable {
		MODERATE(0),
		SEVERE_RANGE(1),
		CODE_30(2),
		CODE_31(3),
		ACTIVE_WINDOW(4),
		FREEZING(5),
		SEVERE(6);
		
		public static final Creator<Code> CREATOR = new CodeCreator();
		
		public final int code;
		
		Code(int code) {
			this.code = code;
		}
		
		@Override
		public int describeContents() {
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeInt(ordinal());
		}
	}
}

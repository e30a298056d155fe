/*
 * Carries an alert's level, title and body across Android parcels. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (level, then title, then body). CREATOR
 * lets the platform rebuild instances through that constructor.
 */
package app.weather.alert;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertParcel implements Parcelable {
	public final AlertType.Code level;
	public final String title;
	public final String body;
	
	public AlertParcel(AlertType.Code level, String title, String body) {
		this.level = level;
		this.title = title;
		this.body = body;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(level, i);
		parcel.writeString(title);
		parcel.writeString(body);
	}
	
	public AlertParcel(Parcel parcel) {
		// The class loader of AlertType.Code is passed so that the parcelled level can be read
		// back as that type.
		level = parcel.readParcelable(AlertType.Code.class.getClassLoader());
		title = parcel.readString();
		body = parcel.readString();
	}
	
	public static final Creator<AlertParcel> CREATOR = new Creator<AlertParcel>() {
		@Override
		public AlertParcel createFromParcel(Parcel in) {
			return new AlertParcel(in);
		}
		
		@Override
		public AlertParcel[] newArray(int size) {
			return new AlertParcel[size];
		}
	};
}

package app.weather;

import android.os.Parcel;
import android.os.Parcelable;

/** Weather alerts; AlertType names the notification that opened the app. */
public class WeatherAlert {
    public enum AlertType implements Parcelable {
        TODAY, NIGHT, TOMORROW, ALERT;

        public static final Creator<AlertType> CREATOR = new Creator<AlertType>() {
            @Override
            public AlertType createFromParcel(Parcel in) {
                return values()[in.readInt()];
            }

            @Override
            public AlertType[] newArray(int size) {
                return new AlertType[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }
    }
}

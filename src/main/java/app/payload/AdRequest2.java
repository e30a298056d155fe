/*
 * Gson-mapped request body holding device and advertising fields. Callers fill most fields through
 * setters before serialization. The vn, model and buildId fields are set when the object is built.
 * Of all the fields, only ad can be read back.
 */
package app.payload;

import android.os.Build;
import com.google.gson.annotations.SerializedName;

public class AdRequest2 {
    @SerializedName("txt")
    private String txt;
    @SerializedName("sysVersion")
    private String sysVersion;
    @SerializedName("ad")
    private String ad;
    @SerializedName("limitAdTrack")
    private String limitAdTrack;
    @SerializedName("analyticsType")
    private String analyticsType;
    @SerializedName("customer")
    private String customer;
    @SerializedName("rad")
    private String rad;
    @SerializedName("vn")
    private String vn = strings.StringDecoder.decode("");
    @SerializedName("model")
    private String model = Build.MODEL;
    @SerializedName("buildId")
    private String buildId = strings.StringDecoder.decode("") + Build.ID;

    public void setRad(String rad) {
        this.rad = rad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * The value is stored as text, so an argument of 1 serializes as the JSON string "1" and not
     * as a number.
     */
    public void setLimitAdTrack(int limitAdTrack) {
        this.limitAdTrack = String.valueOf(limitAdTrack);
    }

    public void setAnalyticsType(String analyticsType) {
        this.analyticsType = analyticsType;
    }

    public String getAd() {
        return ad;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }
}

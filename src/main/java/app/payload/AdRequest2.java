package app.payload;

import android.os.Build;

public class AdRequest2 {
    @Ai.BD1Hn4_2("txt")
    private String txt;
    @Ai.BD1Hn4_2("sysVersion")
    private String sysVersion;
    @Ai.BD1Hn4_2("ad")
    private String ad;
    @Ai.BD1Hn4_2("limitAdTrack")
    private String limitAdTrack;
    @Ai.BD1Hn4_2("analyticsType")
    private String analyticsType;
    @Ai.BD1Hn4_2("customer")
    private String customer;
    @Ai.BD1Hn4_2("rad")
    private String rad;
    @Ai.BD1Hn4_2("vn")
    private String vn = text.Strings.resolve("");
    @Ai.BD1Hn4_2("model")
    private String model = Build.MODEL;
    @Ai.BD1Hn4_2("buildId")
    private String buildId = text.Strings.resolve("") + Build.ID;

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

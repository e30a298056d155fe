/*
 * Gson-mapped device description in which every field is a string serialized under its own key and
 * filled one by one through setters. sysVersion and customer also have getters, so they can be
 * read back after the object is filled. Fields left unset stay null, and by default Gson leaves
 * null fields out of its output.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @SerializedName("vn")
    private String vn;
    @SerializedName("brand")
    private String brand;
    @SerializedName("model")
    private String model;
    @SerializedName("customer")
    private String customer;
    @SerializedName("screen")
    private String screen;
    @SerializedName("ad")
    private String ad;
    @SerializedName("txt")
    private String txt;
    @SerializedName("device")
    private String device;
    @SerializedName("sysVersion")
    private String sysVersion;
    /**
     * vc and vn are separate keys. Neither setter checks format, so whatever string the caller
     * passes is sent as given.
     */
    @SerializedName("vc")
    private String vc;
    /**
     * branch and master use the same keys that VersionResult reads and VersionInfo writes, so
     * values taken from a version reply fit here unchanged.
     */
    @SerializedName("branch")
    private String branch;
    @SerializedName("master")
    private String master;

    public void setBranch(final String branch) {
        this.branch = branch;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setVn(final String vn) {
        this.vn = vn;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setCustomer(final String customer) {
        this.customer = customer;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setTxt(final String txt) {
        this.txt = txt;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getCustomer() {
        return customer;
    }

    public void setMaster(final String master) {
        this.master = master;
    }
}

package app.payload;

public class DeviceInfo {
    @Ai.BD1Hn4_2("vn")
    private String vn;
    @Ai.BD1Hn4_2("brand")
    private String brand;
    @Ai.BD1Hn4_2("model")
    private String model;
    @Ai.BD1Hn4_2("customer")
    private String customer;
    @Ai.BD1Hn4_2("screen")
    private String screen;
    @Ai.BD1Hn4_2("ad")
    private String ad;
    @Ai.BD1Hn4_2("txt")
    private String txt;
    @Ai.BD1Hn4_2("device")
    private String device;
    @Ai.BD1Hn4_2("sysVersion")
    private String sysVersion;
    @Ai.BD1Hn4_2("vc")
    private String vc;
    @Ai.BD1Hn4_2("branch")
    private String branch;
    @Ai.BD1Hn4_2("master")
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

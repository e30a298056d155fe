package model;

// Client description sent (encrypted) with every API request.
public class ClientInfo {
    private String versionCode;
    private String language;
    private String screenSize;
    private String deviceId;
    private String model;
    private String androidId;
    private String storedValue;
    private String brand;
    private String versionName;

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setStoredValue(String storedValue) {
        this.storedValue = storedValue;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}

/*
 * Builds and caches the device description sent with uploads. collectDeviceInfo fills a DeviceInfo
 * from Build fields, a fixed version code and identifiers from app.util2.DeviceInfo. It then reads
 * a stored advertising id and, only when none is stored, fetches one from Play services and
 * persists it. buildRequest and withAppInfo both create the cache on first use and reuse it
 * afterwards, so collected values stay fixed until collectDeviceInfo runs again. withAppInfo also
 * overwrites the locale and two app values on that shared object each time it is called.
 */
package app.report;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import android.os.Build;
import android.text.TextUtils;

import app.consent.ui.AppUtils;
import app.events3.EventTracker;
import app.payload.AdRequest2;
import app.payload.DeviceInfo;
import strings.StringDecoder;
import app.util2.PreferenceStore;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.util.Locale;

public class DeviceInfoProvider {

    /**
     * This cache is shared by both builders and stays null until first use.
     */
    public DeviceInfo deviceInfo;

    public AdRequest2 buildRequest(String adId, boolean timeFix) {
        if (null == deviceInfo) {
            deviceInfo = collectDeviceInfo();
        }
        AdRequest2 request = new AdRequest2();
        request.setCustomer(deviceInfo.getCustomer());
        request.setAd(adId);
        // rad copies the value just set, so both ad and rad hold adId.
        request.setRad(request.getAd());
        request.setSysVersion(deviceInfo.getSysVersion());
        // Locale.toString gives the underscore form, such as en_US, unlike the en-US tag form used
        // in withAppInfo.
        String str = Locale.getDefault().toString();
        request.setTxt(str);
        request.setAnalyticsType(
			StringDecoder.decode(""));
        // The flag becomes limitAdTrack: true gives 1 and false gives 0.
        int v = (timeFix) ? 1 : 0;
        request.setLimitAdTrack(v);
        return request;
    }

    public final DeviceInfo collectDeviceInfo() {
        // The cache is replaced on every call, so a direct call refreshes all fields.
        deviceInfo = new DeviceInfo();
        deviceInfo.setSysVersion(Build.VERSION.RELEASE);
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setBrand(Build.BRAND);

        // The version code is fixed here and stored as the text "119".
        int vc = 119;
        deviceInfo.setVc(String.valueOf(vc));

        String vn = StringDecoder.decode("");
        deviceInfo.setVn(vn);
        deviceInfo.setDevice(app.util2.DeviceInfo.androidId());
        deviceInfo.setScreen(app.util2.DeviceInfo.screenSizeText());
        deviceInfo.setCustomer(app.util2.DeviceInfo.deviceId());

        String adId = PreferenceStore.getString(
			StringDecoder.decode(""));
        // Fetch the advertising id only when none is stored yet
        if (TextUtils.isEmpty(adId)) {
            app.util2.DeviceInfo.NetworkInfoHolder msa = null;
            try {
                // This call blocks on Play services, and that library rejects calls made from the
                // main thread.
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppUtils.appContext);
                msa = new app.util2.DeviceInfo.NetworkInfoHolder(info.getId(), info.isLimitAdTrackingEnabled());
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                // On failure msa stays null, so nothing is stored and the next collection tries
                // again.
                e.printStackTrace();
            }
            if (null != msa) {
                PreferenceStore.putString(
					StringDecoder.decode(""), msa.name);
                PreferenceStore.putBoolean(
					StringDecoder.decode(""), msa.available);

                // The tracker flushes its pending items once an advertising id has been obtained.
                EventTracker.getInstance().flushPending();
                adId = msa.name;
            }
        }
        // The id can still be empty or null when there was no stored value and the fetch failed.
        deviceInfo.setAd(adId);
        return deviceInfo;
    }

    public DeviceInfo withAppInfo(String master, String branch) {
        if (null == deviceInfo) {
            deviceInfo = collectDeviceInfo();
        }
        // The language tag form, such as en-US.
        deviceInfo.setTxt(Locale.getDefault().toLanguageTag());
        deviceInfo.setMaster(master);
        deviceInfo.setBranch(branch);
        return deviceInfo;
    }
}

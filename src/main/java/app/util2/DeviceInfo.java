/*
 * Device and environment queries: the zone offset in whole hours, a hashed device id cached
 * through PreferenceStore, the Android ID, screen size text, status bar height and network
 * availability. androidId and screenSizeText read the static appContext, which other code must set
 * before they run.
 */
package app.util2;

import app.consent.ui.AppUtils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belvedex.max.R;

import strings.StringDecoder;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import display.DensityUtil;

public class DeviceInfo {

    /*获取当前时区偏移小时数()*/
    public static int timezoneOffsetHours() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // ZONE_OFFSET is the raw offset in ms without daylight saving, and integer division
        // truncates toward zero. Example: +5:30 (19,800,000 ms) gives 5, and -3:30 gives -3.
        int offset = calendar.get(Calendar.ZONE_OFFSET) / 60 / 60 / 1000;
        StringDecoder.decode("");
        StringDecoder.decode("");
        return offset;
    }

    // Hash of build properties and the Android ID, cached in preferences.
    public static String deviceId() {

        // A stored non-empty id is returned at once. Otherwise an id is built, hashed and saved; a
        // failed hash saves an empty id, so the next call rebuilds it.
        String dId = PreferenceStore.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(dId)) {
            String androidId = androidId();
            if (TextUtils.isEmpty(androidId)) {
                // Without an Android ID, a random UUID goes into the input, so the id stays stable
                // only once it has been saved.
                androidId = UUID.randomUUID().toString();
            }

            StringBuilder val = new StringBuilder();
            val.append(Build.DISPLAY);
            val.append(Build.CPU_ABI);
            val.append(Build.CPU_ABI2);
            val.append(androidId);
            val.append(Build.HARDWARE);
            val.append(Build.PRODUCT);
            try {
                MessageDigest msgDigest = MessageDigest.getInstance(StringDecoder.decode(""));
                msgDigest.reset();
                msgDigest.update(val.toString().getBytes());
                byte[] bytes = msgDigest.digest();
                // Signum 1 makes the digest a positive number. toString(16) drops leading zeros,
                // so a digest starting with byte 0x0A gives hex starting with "a", and the length
                // can vary.
                dId = new BigInteger(1, bytes).toString(16);
            } catch (Exception e) {
                e.printStackTrace();
                dId = "";
            }
            PreferenceStore.putString(StringDecoder.decode(""), dId);
        }

        return dId;
    }

    /*得到android 系统的ID*/
    public static String androidId() {
        return Settings.Secure.getString(appContext.getContentResolver(), StringDecoder.decode(""));
    }

    /*得到屏幕尺寸*/
    public static String screenSizeText() {
        int w = DensityUtil.screenWidth();
        // Falls back to the app context so that the height read below has a context to use.
        if (DensityUtil.context == null) {
            DensityUtil.context = AppUtils.appContext;
        }
        int h = DensityUtil.context.getResources().getDisplayMetrics().heightPixels;
        return appContext.getString(R.string.gx, String.valueOf(w), String.valueOf(h));

    }

    /*statusBarHeight*/
    public static int statusBarHeight() {
        int result = 0;
        Context context = AppUtils.appContext;
        if (context != null) {
            String name = StringDecoder.decode("");
            String defType = StringDecoder.decode("");
            String defPackage = StringDecoder.decode("");
            Resources resources = context.getResources();
            if (resources != null) {
                int resourceId = resources.getIdentifier(name, defType, defPackage);
                // getIdentifier returns 0 when no such resource exists, which leaves result at 0.
                if (resourceId > 0) {
                    result = resources.getDimensionPixelSize(resourceId);
                }
            }
        }
        return result;
    }

    /*isNetworkAvailable*/
    public static boolean isNetworkAvailable(@NonNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network means unavailable; otherwise the network's own availability flag
        // decides.
        if (info == null) {
            return false;
        }
        return info.isAvailable();
    }

    public static Context appContext;

    /**
     * Immutable pair of a network name and whether that network is available.
     */
    public static class NetworkInfoHolder {
        public final String name;
        public final boolean available;

        public NetworkInfoHolder(String name, boolean available) {
            this.name = name;
            this.available = available;
        }
    }
}

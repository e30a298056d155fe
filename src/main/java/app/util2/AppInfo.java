package app.util2;

import android.content.pm.PackageManager;
import android.os.Build;

import app.consent.ui.AppUtils;
import strings.StringDecoder;

public class AppInfo {
    public static String tag = AppInfo.class.getSimpleName();
    public static String appName = AppInfo.class.getSimpleName();

    public static String packageName() {
        return AppUtils.appContext.getPackageName();
    }

    // the store's page of this app: a hidden link prefix and the package name
    public static String getRateUrl() {
        return StringDecoder.decode("").concat(packageName());
    }

    public static String versionName() {
        try {
            return AppUtils.appContext.getPackageManager().getPackageInfo(packageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }
}

package flags;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import display.DensityUtil;

/**
 * Build facts of the installed app.
 */
public final class FlagSource {

    public static final FlagSource INSTANCE = new FlagSource();

    public FlagSource get() {
        return this;
    }

    public long versionCode() {
        Context context = DensityUtil.context;
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}

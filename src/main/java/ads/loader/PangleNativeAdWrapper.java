package ads.loader;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.loader.AdLoader;
import app.size.AdSize;

/**
 * A loaded Pangle native ad. How it is drawn is not in the app's code; it shows no view.
 */
public class PangleNativeAdWrapper extends AdContainer {
    public final PAGNativeAd ad;
    public final ads.loader2.AdLoader loader;
    public final boolean mediaClickable;

    public PangleNativeAdWrapper(AdLoader controller, PAGNativeAd ad, ads.loader2.AdLoader loader, boolean mediaClickable) {
        super(controller);
        this.ad = ad;
        this.loader = loader;
        this.mediaClickable = mediaClickable;
    }

    @Override
    @Nullable
    public View createView(@NonNull ViewGroup parent, @NonNull AdSize size) {
        return null;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getClassNameHolder() {
        return new AdRequest2.ClassNameHolder(null);
    }
}

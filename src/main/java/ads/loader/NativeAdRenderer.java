/*
 * Renders a Google Mobile Ads NativeAd into a NativeAdView, using a layout and view ids supplied
 * by the AdSize passed to createView. nativeAd starts null and must be assigned before createView
 * returns a view. onHide destroys it, and getClassNameHolder reports its mediation adapter class.
 * Asking for layout parameters also acts as the show signal to the controller.
 */
package ads.loader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import app.ads.AdContainer;
import app.ads.AdRequest2.ClassNameHolder;
import app.loader.AdLoader;
import app.size.AdSize;

public class NativeAdRenderer extends AdContainer {

    /**
     * The constructor leaves this null; createView, onHide and getClassNameHolder each handle the
     * null case.
     */
    @Nullable public NativeAd nativeAd;
    /**
     * When true, the media view is still placed and bound but is not added to the list of views
     * made non-clickable.
     */
    public final boolean mediaHidden;

    @NonNull public final Context context;

    public NativeAdRenderer(@NonNull Context context, @NonNull AdLoader controller, boolean mediaHidden) {
        super(controller);

        this.context = context;
        this.mediaHidden = mediaHidden;
    }


    @Override
    public ViewGroup.LayoutParams getLayoutParams(@NonNull ViewGroup container) {
        // A show is reported here rather than in createView, so the controller gets onShow each
        // time layout parameters are asked for.
        controller.onShow(false);
        return null;
    }


    @Override
    @Nullable
    public View createView(@NonNull ViewGroup container, @NonNull AdSize type) {
        if (nativeAd == null) {
            return null;
        }

        final NativeAdView adView = new NativeAdView(context);

        // Inflated with adView as the parent for layout parameters but not attached. It becomes
        // adView's child only at the end, after binding.
        final View root = LayoutInflater.from(context).inflate(type.layoutId, adView, false);

        MediaView mediaView = new MediaView(context);

        ImageView icon = root.findViewById(type.ids.iconId);
        TextView headline = root.findViewById(type.ids.headlineId);
        TextView advertiser = root.findViewById(type.ids.advertiserId);
        TextView body = root.findViewById(type.ids.bodyId);
        TextView cta = root.findViewById(type.ids.callToActionId);

        // Views collected here are made non-clickable once the ad is bound
        ArrayList<View> prohibited = new ArrayList<>();

        if (!mediaHidden) {
            prohibited.add(mediaView);
        }

        // The layout must contain this media frame; the media view fills it completely.
        FrameLayout mediaLayout = root.findViewById(type.ids.mediaId);
        mediaLayout.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (icon != null) {
            // A missing icon image leaves the ImageView empty, but the view is still registered
            // and made non-clickable.
            if (nativeAd.getIcon() != null)
                icon.setImageDrawable(nativeAd.getIcon().getDrawable());

            adView.setIconView(icon);
            prohibited.add(icon);
        }

        if (headline != null) {
            headline.setText(nativeAd.getHeadline());
            adView.setHeadlineView(headline);
            prohibited.add(headline);
        }

        if (advertiser != null) {
            advertiser.setText(nativeAd.getAdvertiser());
            adView.setAdvertiserView(advertiser);
            prohibited.add(advertiser);
        }

        if (body != null) {
            body.setText(nativeAd.getBody());
            adView.setBodyView(body);
            prohibited.add(body);
        }

        // The call-to-action view is registered but never added to the prohibited list, so it
        // stays clickable. With every view present and media not hidden, five views are made
        // non-clickable.
        if (cta != null) {
            cta.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(cta);
        }

        adView.setMediaView(mediaView);

        adView.setNativeAd(nativeAd);

        for (View temp : prohibited)
            temp.setClickable(false);

        adView.addView(root);

        return adView;
    }

    @Override
    public void onHide() {
        if (nativeAd != null)
            nativeAd.destroy();
    }

    @NonNull
    @Override
    public ClassNameHolder getClassNameHolder() {
        NativeAd nat = nativeAd;

        // With no ad the name is empty; a loaded ad without response info gives null.
        if (nat == null)
            return new ClassNameHolder("");

        ResponseInfo info = nat.getResponseInfo();
        return new ClassNameHolder(info != null ? info.getMediationAdapterClassName() : null);
    }


}

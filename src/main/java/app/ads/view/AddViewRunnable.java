/*
 * Covers an activity's whole window with a solid-color ImageView when run. It records that view in
 * the shared BannerHolder so that a RemoveViewRunnable built with the same holder can take it off
 * the decor view again. The color argument is a color resource id, resolved through ContextCompat.
 */
package app.ads.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class AddViewRunnable implements Runnable {

	public final BannerHolder holder;

	public final Activity activity;

	public final int color;

	@Override
	public final void run() {
        BannerHolder holder = this.holder;
        Activity activity = this.activity;
        int color = this.color;

        Objects.requireNonNull(holder);

        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        ImageView imageView = new ImageView(activity.getApplicationContext());
        imageView.setBackgroundColor(ContextCompat.getColor(activity, color));
        imageView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(activity, color)));

        // Stored so the removal runnable can find this exact view. A second run replaces the
        // reference and leaves the earlier view attached.
        holder.view = imageView;

        // MATCH_PARENT on both axes stretches the view over the whole decor view.
        decorViewGroup.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

	public AddViewRunnable(BannerHolder holder, Activity activity, int color) {
        this.holder = holder;
        this.activity = activity;
        this.color = color;
    }
}

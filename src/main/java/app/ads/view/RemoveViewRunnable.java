/*
 * Removes the overlay recorded in the shared BannerHolder from the activity's decor view. It then
 * clears the holder so the removed view is no longer referenced.
 */
package app.ads.view;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Objects;

public final class RemoveViewRunnable implements Runnable {

	public final BannerHolder holder;

	public final Activity activity;

	@Override
	public final void run() {
        BannerHolder holder = this.holder;
        Activity activity = this.activity;
        Objects.requireNonNull(holder);
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(holder.view);
        holder.view = null;
    }

	public RemoveViewRunnable(BannerHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }
}

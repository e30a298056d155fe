/*
 * Shows a header page built from an inflated layout, handles clicks on one of its text views, and
 * reports a delayed event after each resume. createBinding must run before initViews, which casts
 * the binding to wire the click handler. onResume posts a delayed runnable on a main-thread
 * Handler. onDestroyView clears every pending callback on that Handler, so no runnable outlives
 * the view.
 */
package app.ui;

import app.base.BaseItemDelegate;
import app.binding.DetailHeaderBinding;
import org.greenrobot.eventbus.EventBus;
import app.events.HeaderClickedEvent;
import manager.PermissionManager;
import app.events3.EventTracker;
import strings.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedex.max.R;

import java.util.Objects;

public class DetailHeaderFragment extends BaseItemDelegate
        implements
        View.OnClickListener {

    /**
     * Delay in milliseconds before the post-resume check runs; 100 means it fires about a tenth of
     * a second after onResume.
     */
    public long refreshDelayMs = 100L;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread alongside other
     * fragment callbacks.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public ViewBinding createBinding() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.bh, null, false);
        // i always holds the id of the view being looked up, so the exception built below names
        // the view that failed. For example, a missing R.id.mz leaves i at R.id.mz.
        int i = R.id.en;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.en);
        if (linearLayout != null) {
            i = R.id.j_;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.j_);
            if (guideline != null) {
                i = R.id.ky;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ky);
                if (imageView != null) {
                    i = R.id.l4;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.l4);
                    if (imageView2 != null) {
                        i = R.id.mz;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mz);
                        if (linearLayout2 != null) {
                            i = R.id.no;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.no);
                            if (textView != null) {
                                i = R.id.a15;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.a15);
                                if (linearLayout3 != null) {
                                    i = R.id.a16;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.a16);
                                    if (linearLayout4 != null) {
                                        i = R.id.a1w;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a1w);
                                        if (textView2 != null) {
                                            // All nine children were found; they are passed in the
                                            // order the DetailHeaderBinding constructor takes
                                            // them, with the inflated root cast to
                                            // ConstraintLayout.
                                            return new DetailHeaderBinding((ConstraintLayout) inflate,
                                                    linearLayout, guideline, imageView, imageView2,
                                                    linearLayout2, textView, linearLayout3,
                                                    linearLayout4, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of id i is appended to a
        // decoded prefix to form the NullPointerException message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }


    /**
     * Casts the binding, so it depends on createBinding having run; routes headerText clicks to
     * onClick below.
     */
    @Override
    public void initViews() {
        ((DetailHeaderBinding) this.binding).headerText.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message on this Handler, including a
            // delayed runnable from onResume that has not run yet, so it cannot fire after the
            // view is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        StringDecoder.decode("");
        StringDecoder.decode("");

        Handler handler = this.handler;
        if (handler != null) {
            // Each resume posts one runnable, so leaving and resuming quickly can queue several,
            // and each checks visibility on its own.
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The hint is read when the delay ends rather than at resume, so a page that
                    // stops being user-visible within the delay reports nothing.
                    if (DetailHeaderFragment.this.getUserVisibleHint()) {

                        EventTracker instance = EventTracker.getInstance();
                        Objects.requireNonNull(instance);
                        String decodedString = StringDecoder.decode("");
                        instance.trackDeferred(decodedString);
                    }
                }
            }, this.refreshDelayMs);
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the view with id R.id.no are handled; any other view passed here is
        // ignored.
        if (v.getId() == R.id.no) {

            EventTracker.getInstance().trackNameOnly(StringDecoder.decode(""));
            if (!PermissionManager.getInstance().hasLocatePermission(getContext())) {
                EventBus.getDefault().post(new HeaderClickedEvent());
                return;
            }

            EventBus.getDefault().post(new HeaderClickedEvent());
        }
    }
}

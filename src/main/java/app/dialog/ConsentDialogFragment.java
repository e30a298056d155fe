/*
 * Shows a centered, full-width consent dialog that back presses and outside taps cannot close,
 * with agree and decline buttons. onCreate subscribes a DismissObserver to the activity-scoped
 * view model's close event. Decline sets pendingDismiss and waits for that event, while agree
 * updates daily counters and dismisses at once. Showing the dialog logs a deferred tracking event.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.belvedex.max.R;

import strings.StringDecoder;
import app.events3.EventTracker;
import viewmodel.ViewModelHolder;

@SuppressWarnings("unused")
public final class ConsentDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final int NO_FLAG = 0;

    // 宿主已处理点击，等待 ViewModel 通知后关闭
    public boolean pendingDismiss;
    /**
     * The provider is keyed on requireActivity(), so this instance is shared with the host
     * activity; DialogClickListener updates its counters only when this is non-null.
     */
    public ViewModelHolder viewModel;

    public ConsentDialogFragment() {
        super(R.layout.bz);
    }

    @Override
    public void show(FragmentManager fragmentManager, String s) {
        super.show(fragmentManager, s);
        EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // 使用 ViewModelProvider 获取 ViewModel
        ViewModelHolder viewModel = new ViewModelProvider(requireActivity()).get(ViewModelHolder.class);
        this.viewModel = viewModel;
        
        if (viewModel != null) {
            LiveData liveData = viewModel.closeEvent;
            if (liveData != null) {
                // With the fragment as lifecycle owner, delivery stops once the fragment is
                // destroyed. A value set earlier is delivered when the fragment starts, but it
                // only dismisses if pendingDismiss is already true.
                liveData.observe(this, new DismissObserver(this));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        Context context = getContext();
        // Converts 18 dp to pixels, rounded to the nearest pixel; at density 2.75, 18*2.75+0.5 =
        // 50.0 gives 50 px. Without a context it falls back to 18 raw pixels.
        int horizontalPadding = (context == null
                ? (int) 18.0f
                : (int) (18.0f * context.getResources()
                        .getDisplayMetrics().density + 0.5f));
        if (window != null) {
            // Gravity value 17 is CENTER, so the dialog sits in the middle of the screen.
            window.setGravity(17);
        }
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.u8);
        }
        requireDialog().setCanceledOnTouchOutside(false);
        requireDialog().setCancelable(false);
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // -1 is MATCH_PARENT, so the window spans the screen width; the decor padding
                // below keeps it off the edges.
                layoutParams.width = -1;
            }
            window.setAttributes(layoutParams);
        }
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        if (decor != null) {
            decor.setPadding(horizontalPadding, NO_FLAG, horizontalPadding, NO_FLAG);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView agree = view.findViewById(R.id.ll);
        TextView disagree = view.findViewById(R.id.a1r);
        // Kind 0 selects the consent-dialog branch in both listeners.
        agree.setOnClickListener(new DialogClickListener(this, 0));
        disagree.setOnClickListener(new CloseClickListener(this, 0));
    }

}

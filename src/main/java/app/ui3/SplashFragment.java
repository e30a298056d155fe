/*
 * Builds a screen with a clickable title and two banners that appear only on the first visit.
 * initViews reads a stored boolean flag: on the first run it clears the flag, shows both banners
 * and posts this fragment as a Runnable that hides them 3 seconds later; on later runs it hides
 * them at once. A click on the title records a tracking event and posts an ActionEvent with code
 * 901.
 */
package app.ui3;

import app.actions.ActionEvent;
import app.base.BaseItemDelegate;
import app.binding.BottomInfoBinding;
import app.binding.RelativePanelBinding;
import app.binding.SideBarBinding;
import org.greenrobot.eventbus.EventBus;
import app.events3.CoroutineUtils;
import app.events3.EventTracker;
import strings.StringDecoder;
import app.util2.PreferenceStore;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.belvedex.max.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public class SplashFragment extends BaseItemDelegate implements Runnable {
    @Override
    public ViewBinding createBinding() {
        // Child views are looked up one by one, and id always holds the id of the last view tried.
        // If any lookup fails, the exception names the view that was missing. The panel's inner
        // text view is searched inside the panel, not the root, and it reports its own name when
        // it is missing.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.bi, null, false);
        int id = R.id.j_;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.j_);
        if (guideline != null) {
            id = R.id.my;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.my);
            if (linearLayout != null) {
                id = R.id.no;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.no);
                if (textView != null) {
                    id = R.id.a12;
                    View panelView = ViewBindings.findChildViewById(inflate, R.id.a12);
                    if (panelView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) panelView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(panelView, R.id.a35);
                        if (textView2 == null) {
                            String resourceName = panelView.getResources().getResourceName(R.id.a35);
                            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
                        }
                        RelativePanelBinding relativePanelBinding = new RelativePanelBinding(relativeLayout, relativeLayout, textView2);
                        id = R.id.a13;
                        View sideView = ViewBindings.findChildViewById(inflate, R.id.a13);
                        if (sideView != null) {
                            RelativeLayout relativeLayout2 = (RelativeLayout) sideView;
                            return new BottomInfoBinding((ConstraintLayout) inflate, guideline, linearLayout, textView, relativePanelBinding, new SideBarBinding(relativeLayout2, relativeLayout2));
                        }
                    }
                }
            }
        }
        String resourceName2 = inflate.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName2));
    }

    public final void hideBanners() {
        ((BottomInfoBinding) this.binding).iconInclude.contentLayout.setVisibility(8);
        ((BottomInfoBinding) this.binding).sideBar.innerLayout.setVisibility(8);
    }

    @Override
    public void initViews() {
        // The banners are shown only once and hidden again after 3 seconds
        if (PreferenceStore.getBoolean(StringDecoder.decode(""), true)) {
            PreferenceStore.putBoolean(StringDecoder.decode(""), Boolean.FALSE);
            ((BottomInfoBinding) this.binding).iconInclude.contentLayout.setVisibility(0);
            ((BottomInfoBinding) this.binding).sideBar.innerLayout.setVisibility(0);
            ((BottomInfoBinding) this.binding).rootView.postDelayed(this, 3000L);
        } else {
            hideBanners();
        }
        ((BottomInfoBinding) this.binding).titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.getInstance().trackNameOnly(StringDecoder.decode(""));

                // The permission check runs on each click, before the event is posted.
                if (!CoroutineUtils.getInstance().hasPermission(getContext())) {
                    Objects.requireNonNull(SplashFragment.this);
                    EventBus.getDefault().post(new ActionEvent(901));
                } else {
                    Objects.requireNonNull(SplashFragment.this);
                    EventBus.getDefault().post(new ActionEvent(901));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void run() {
        // Called by the delayed post from initViews.
        hideBanners();
    }
}

package app.splashad;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import app.welcome.WelcomeLoadingEvent;

/**
 * The splash's welcome page (StartLoadingWhenResume puts it up while the ad loads); once it shows, it
 * posts WelcomeLoadingEvent so the splash shows the ad it has or its loading animation. Holds the ad's view.
 */
public class AdFragment extends Fragment {
    private boolean welcomeEnded;

    @Override
    public void onResume() {
        super.onResume();
        if (!welcomeEnded) {
            welcomeEnded = true;
            EventBus.getDefault().post(new WelcomeLoadingEvent());
        }
    }

    public void release() {
        View view = getView();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }
}

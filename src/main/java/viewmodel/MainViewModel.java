package viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import manager.PermissionManager;

/** The main screen's state shared with its city pages. */
public class MainViewModel extends ViewModel {
    /** Set to ask the main screen to show its city pages again (app.main.RefreshObserver). */
    public final MutableLiveData<Object> refreshEvent = new MutableLiveData<>();

    /** The location permission as the user left it, for the start report. */
    public Boolean getLocationChoice(Activity activity) {
        return PermissionManager.getInstance().hasLocatePermission(activity);
    }

    /** Whether a page may show its permission banner when the observed value is false. */
    public boolean isBannerEnabled() {
        return true;
    }
}

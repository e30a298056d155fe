package viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repo.StormRepository;
import app.ui2.ItemDetails;
import io.reactivex.rxjava3.schedulers.Schedulers;
import manager.PermissionManager;

/** The main screen's state shared with its city pages. */
public class MainViewModel extends ViewModel {
    /** Set to ask the main screen to show its city pages again (app.main.RefreshObserver). */
    public final MutableLiveData<Object> refreshEvent = new MutableLiveData<>();

    /** The current storms for the pages' storm cards (app.ui.ForecastObserver); an empty set when the request fails. */
    public final MutableLiveData<ItemDetails> storms = new MutableLiveData<>();
    private boolean stormsRequested;

    /** Loads the current storms once (off the main thread) unless they are already there. */
    public void loadStorms() {
        if (stormsRequested || storms.getValue() != null) return;
        stormsRequested = true;
        StormRepository.getInstance().request(MainViewModel.class.getSimpleName()).subscribeOn(Schedulers.io())
                .subscribe(storms::postValue, error -> storms.postValue(new ItemDetails()));
    }

    /** The location permission as the user left it, for the start report. */
    public Boolean getLocationChoice(Activity activity) {
        return PermissionManager.getInstance().hasLocatePermission(activity);
    }

    /** Whether a page may show its permission banner when the observed value is false. */
    public boolean isBannerEnabled() {
        return true;
    }
}

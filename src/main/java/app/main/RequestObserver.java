/*
 * Callback for a place lookup started from MainActivity; both outcomes do nothing while the page
 * is locating or destroyed. On success, it builds a place from the result and adds it to
 * AccountStore with an hour offset. It then either shows the place in the city pager or updates
 * the header, posts a Place event and refreshes the buttons. On failure, it sets locateState,
 * posts Switch(false) and, as restartOnError decides, either re-runs the flow step or shows the
 * permission tip and stops ad loading.
 */
package app.main;

import android.text.TextUtils;

import app.binding.MainDrawerBinding;
import app.events3.AccountStore;
import app.events3.EventTracker;
import app.loader.LoadCallback;
import app.model.Place;
import app.model.Switch;
import app.place.PlaceBuilder;
import app.search.SearchResult;
import strings.StringDecoder;
import app.ui.ForecastPagerFragment;
import app.util2.DeviceInfo;

import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

public class RequestObserver extends LoadCallback {
    public final boolean restartOnError;
    public final MainActivity page;

    public RequestObserver(MainActivity mainActivity, boolean z) {
        super();
        this.page = mainActivity;
        this.restartOnError = z;
    }

    @Override
    public void onLoaded(Object obj, int requestId) {
        SearchResult searchResult = (SearchResult) obj;
        if (this.page.locating || this.page.destroyed) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        EventTracker.getInstance().trackInt(requestId);
        int timezoneOffsetHours = DeviceInfo.timezoneOffsetHours();
        // The result's own offset hours are used when present; the device timezone offset is the
        // fallback, so a result without an offset gets local time.
        int offsetHours = searchResult.getOffset() != null ? searchResult.getOffset().getHours() : timezoneOffsetHours;
        Objects.requireNonNull(this.page);
        PlaceBuilder b = new PlaceBuilder();
        b.key = StringDecoder.decode("") + searchResult.getId();
        String title = searchResult.getTitle();
        // The address falls back from title to name when the title is null or empty, and the
        // display name does the same on the localized part; getLocalized() is dereferenced, so it
        // must not return null.
        if (TextUtils.isEmpty(title)) {
            title = searchResult.getName();
        }
        String title2 = TextUtils.isEmpty(searchResult.getLocalized().getTitle()) ? searchResult.getLocalized().getName() : searchResult.getLocalized().getTitle();
        b.address = title;
        b.name = title2;
        b.resolved = true;
        searchResult.fillBuilder(b);
        AccountStore.getInstance().addAccount(b.toPlace(), true, offsetHours, false);
        MainActivity mainActivity = this.page;
        // Both flags are updated before any UI branch runs, so code reached from showCityFragment,
        // showPage or the posted event sees locating as finished.
        mainActivity.locatingInProgress = false;
        mainActivity.waitingLocate = true;
        // With the city list on, an existing pager jumps to the new place at position 0; if there
        // is no pager yet, the city fragment is created instead.
        if (mainActivity.showCityList) {
            ForecastPagerFragment forecastPagerFragment = this.page.cityPagerFragment;
            if (forecastPagerFragment == null) {
                this.page.showCityFragment(false, false);
            } else {
                forecastPagerFragment.showPage(b.toCityItem(), 0, false);
            }
        } else {
            ((MainDrawerBinding) mainActivity.binding).headerTitle.setText(b.address);
            EventBus.getDefault().post(new Place(b.key, b.address, b.name, b.region, b.latitude));
            this.page.updateButtons();
        }
    }

    @Override
    public void onFailed(Throwable th) {
        if (this.page.locating || this.page.destroyed) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        MainActivity mainActivity = this.page;
        mainActivity.locateState = 2002;
        EventTracker.getInstance().trackItem(th.getMessage());
        this.page.locatingInProgress = false;
        EventBus.getDefault().post(new Switch(false));
        // restartOnError, fixed at construction, decides whether a failure retries through
        // handleFlowStep or ends with the permission tip and stopped ad loading.
        if (this.restartOnError) {
            this.page.handleFlowStep();
        } else {
            mainActivity.showPermissionTip();
            this.page.stopAdLoading();
        }
    }
}

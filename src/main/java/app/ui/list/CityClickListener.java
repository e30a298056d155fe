/*
 * Handles a tap on one search-result city. The city is rejected with a toast if it is already
 * saved or if ten entries already exist. Otherwise a model.Place entry is built from the search
 * Place, stored through AccountStore, and announced with a CityAddedEvent on the default EventBus.
 * The path then splits on the host SearchActivity's tabType. A positive value swaps in a loading
 * panel, restarts the pulse animator, subscribes to an interstitial load and hides the keyboard.
 * Zero or below finishes the activity with a result.
 */
package app.ui.list;

import org.greenrobot.eventbus.EventBus;
import app.animation.LoadingDialogFragment;
import place.Place;
import billing.BillingRepository;
import billing.BillingRepositoryFactory;
import app.binding.RecyclerPanelBinding;
import app.cityevent.CityAddedEvent;
import app.events3.AccountStore;
import app.events3.EventTracker;
import app.main.AnimationEndListener2;
import app.main.SearchActivity;
import app.main.SearchResultHandler;
import strings.StringDecoder;
import app.util2.AppInfo;
import app.util2.DeviceInfo;
import app.util3.ToastHelper;
import reactive.functions.ErrorLogger;
import reactive.observers.CallbackObserver;
import reactive.single.ContentLoadCallback;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.belvedex.max.R;

import java.util.List;

/**
 * City item click handler.
 */
public class CityClickListener implements View.OnClickListener {

    /**
     * Gives access to the adapter's listener, which onClick casts to SearchActivity, so the
     * adapter must be built with that activity as its listener.
     */
    public final LocationAdapter adapter;
    public final Place city;

    public CityClickListener(LocationAdapter adapter, Place city, int position) {
        this.adapter = adapter;
        this.city = city;
    }

    @Override
    public void onClick(View view) {
        // With no host screen attached there is nowhere to add the city, so the tap is ignored.
        if (adapter.listener == null) return;
        Place selectedCity = city;
        SearchActivity screen = (SearchActivity) adapter.listener;

        // The current entries are read first because their count enforces the limit of ten further
        // down.
        List<model.Place> accounts = AccountStore.getInstance().getAccounts();
        // The duplicate check comes first, so a city that is already saved shows the duplicate
        // message even when the list is also full.
        if (AccountStore.getInstance().hasKey(selectedCity.getKey())) {
            String message = screen.getString(R.string.fg);
            String tag = AppInfo.tag;
            ToastHelper.showToast(message, 80);
        } else if (accounts.size() >= 10) {
            String message = screen.getString(R.string.fu);
            String tag = AppInfo.tag;
            ToastHelper.showToast(message, 80);
        } else {
            // The offset starts as the device's own zone offset in hours and is replaced by the
            // city's offset only when the city carries a time zone.
            int fallbackOffset = DeviceInfo.timezoneOffsetHours();
            if (selectedCity.getTimeZone() != null) {
                fallbackOffset = selectedCity.getTimeZone().getOffsetHours();
            }
            model.Place queueEntry = new model.Place();
            // The city key goes into the name field. PlayQueueAdapter later matches on this name
            // when deleting the entry from AccountStore and the database stores.
            queueEntry.name = selectedCity.getKey();
            // A non-empty localized name wins over the plain name, and the region follows the same
            // rule. getRegion() must not return null here.
            String cityPart = TextUtils.isEmpty(selectedCity.getLocalizedName()) ? selectedCity.getName() : selectedCity.getLocalizedName();
            String regionPart = TextUtils.isEmpty(selectedCity.getRegion().getLocalizedName()) ? selectedCity.getRegion().getName() : selectedCity.getRegion().getLocalizedName();
            // The address field carries the city text and the phone field carries the region text.
            // PlayQueueAdapter shows address as the row title.
            queueEntry.address = cityPart;
            queueEntry.phone = regionPart;
            selectedCity.bindEntry(queueEntry);
            AccountStore.getInstance().addAccount(queueEntry, false, fallbackOffset, true);
            EventBus analytics = EventBus.getDefault();
            CityAddedEvent addedEvent = new CityAddedEvent();
            addedEvent.entry = queueEntry;
            // fromSearch is set to true on this event.
            addedEvent.fromSearch = true;
            analytics.post(addedEvent);
            int tabType = screen.tabType;
            // A positive tabType keeps the user on this screen with a loading panel. Any other
            // value closes the screen in the else branch.
            if (tabType > 0) {
                screen.panelFragment = LoadingDialogFragment.newInstance(tabType);
                FragmentTransaction trans = screen.getSupportFragmentManager().beginTransaction();
                trans.replace(R.id.b9, screen.panelFragment);
                // commitAllowingStateLoss lets the replace go through even after the activity has
                // saved its state, at the cost that the change may not survive a restore.
                trans.commitAllowingStateLoss();
                BillingRepository billingRepository = BillingRepositoryFactory.getRepository();
                String variant = screen.errorMessageFor(tabType);
                // Premium status is read once and reused for the tracker check, the interstitial
                // request and the result handler, so all three see the same value.
                boolean premium = billingRepository.isPremium();
                screen.loadSuggestions();
                // Without a loadState there is nothing to load, so the animation and the
                // subscription are both skipped.
                if (screen.loadState != null) {
                    // The animator is created lazily, once per screen: it runs 0 to 100 over 2000
                    // ms, and its end listener is attached only at creation, so later clicks reuse
                    // it.
                    if (screen.pulseAnimator == null) {
                        screen.pulseAnimator = ValueAnimator.ofInt(0, 100);
                        screen.pulseAnimator.setDuration(2000L);
                        screen.pulseAnimator.addListener(new AnimationEndListener2(screen));
                    }
                    // Cancelling a running pulse first makes a repeated tap restart it from 0
                    // instead of leaving it mid-run.
                    if (screen.pulseAnimator.isRunning() || screen.pulseAnimator.isStarted()) {
                        screen.pulseAnimator.cancel();
                    }

                    screen.isReady = false;
                    screen.pulseAnimator.start();
                    EventTracker tracker = EventTracker.getInstance();
                    // The deferred tracking call is made only for non-premium users.
                    if (!premium) {
                        tracker.logParamsDeferred(StringDecoder.decode(""), variant);
                    }
                    ContentLoadCallback holder = screen.loadState.createInterstitial(screen, StringDecoder.decode(""), premium);
                    SearchResultHandler loadListener = new SearchResultHandler(screen, variant, premium);
                    ErrorLogger errorHandler = ErrorLogger.INSTANCE;
                    // The observer sends successful results to SearchResultHandler and errors to
                    // the shared ErrorLogger.
                    CallbackObserver observer = new CallbackObserver<>(loadListener, errorHandler);
                    holder.subscribe(observer);
                    // The observer is kept on the screen, so the screen holds the live
                    // subscription.
                    screen.loader = observer;
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
                // The screen's binding is cast to RecyclerPanelBinding, whose search field
                // provides the window token that hideSoftInputFromWindow needs.
                EditText searchBox = ((RecyclerPanelBinding) screen.binding).searchBar.searchInput;
                InputMethodManager imm = (InputMethodManager) screen.getSystemService(StringDecoder.decode(""));
                imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
            } else {
                // When tabType is zero or less, the screen returns its result and closes instead
                // of showing a loading panel.
                screen.finishWithResult();
            }
        }
    }
}

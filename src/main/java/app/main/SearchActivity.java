/*
 * City search screen. On setup it starts a spinner, requests up to 50 popular cities, wires the
 * search bar, and logs a value derived from the tab passed in the intent. Each network call is
 * enqueued through Retrofit and recorded in RequestManager's map under a key, and onDestroy
 * cancels requests by key. Results go through showResults, which creates the LocationAdapter on
 * first use and then swaps its items. The destroyed flag set in onDestroy makes late callbacks
 * stop after hiding the spinner. A LoadingEndEvent with code 6000 or 7000 closes the screen with
 * RESULT_OK.
 */
package app.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.loading.LoadingEndEvent;
import app.ads.TimedAdController;
import app.animation.LoadingDialogFragment;
import app.ads2.AdManager;
import app.api.WeatherApi;
import app.base.BaseActivity;
import app.binding.RecyclerPanelBinding;
import app.binding.SearchBarBinding2;
import app.delay.DelayElapsedEvent;
import org.greenrobot.eventbus.Subscribe;
import app.util2.AppInfo;
import app.events3.EventTracker;
import app.events3.RequestManager;
import app.events3.RetrofitProvider;
import app.list.LocationListener;
import place.Place;
import retrofit2.Call;
import app.net.callback.ApiCallback;
import reactive.Subscription;
import strings.StringDecoder;
import app.util3.ToastHelper;
import app.ui.list.LocationAdapter;
import app.util.ViewAction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lifecycle.DebouncedTextWatcher;

import com.belvedex.max.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity implements LocationListener, View.OnClickListener, Runnable {
    /**
     * Intent extra key that setupScreen reads into tabType, with a default of 0.
     */
    public static final String EXTRA_TAB = StringDecoder.decode("");
    public LocationAdapter adapter;
    /**
     * Read by SearchResultHandler, which shows a loaded ad immediately only when this is true.
     */
    public boolean isReady;
    public AdManager loadState;
    /**
     * Disposed by loadSuggestions, which onDestroy calls.
     */
    public Subscription loader;
    public LoadingDialogFragment panelFragment;
    /**
     * Paused in onPause, resumed in onResume and cancelled in onDestroy; each of these checks it
     * for null first.
     */
    public ValueAnimator pulseAnimator;
    /**
     * Endless animation on emptyImage that runs while a city request is pending.
     */
    public ObjectAnimator spinnerAnimator;
    public int tabType;
    /**
     * Timed ad controller stored by SearchResultHandler and cleared to null in setupScreen and
     * onDestroy.
     */
    public TimedAdController subscription;
    public final Handler handler;
    public List<Place> items;
    /**
     * Checked by both search callbacks so that, after onDestroy, they only hide the spinner.
     */
    public boolean destroyed;

    public SearchActivity() {
        StringDecoder.decode("");
        handler = new Handler(Looper.getMainLooper());
        items = new ArrayList<>();
        destroyed = false;
    }

    /**
     * Maps tabType to the value logged in setupScreen: 6000 gets one string, and every other
     * value, including the default 0, gets the other.
     */
    public final String errorMessageFor(int i) {
        return i == 6000 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    @Override
    public void setupScreen() {
        this.destroyed = false;
        this.subscription = null;
        this.loadState = AdManager.Holder.INSTANCE;
        // Animates emptyImage from 0 to 360 over 2000 ms. With the linear interpolator and a
        // repeat count of -1 (infinite), it keeps turning at a steady rate until cancelled.
        this.spinnerAnimator = ObjectAnimator.ofFloat(((RecyclerPanelBinding) this.binding).emptyImage, StringDecoder.decode(""), 0.0f, 360.0f).setDuration(2000L);
        this.spinnerAnimator.setInterpolator(new LinearInterpolator());
        this.spinnerAnimator.setRepeatCount(-1);
        EventTracker.getInstance().trackDefault();
        ((RecyclerPanelBinding) this.binding).emptyImage.setVisibility(0);
        ObjectAnimator objectAnimator = this.spinnerAnimator;
        if (objectAnimator != null) {
            objectAnimator.start();
        }
        // Loads up to 50 popular cities and registers the call under its key.
        RequestManager requestManager = RequestManager.getInstance();
        String key = StringDecoder.decode("");
        ListLoadObserver observer = new ListLoadObserver(this);
        Objects.requireNonNull(requestManager);
        String language = Locale.getDefault().toLanguageTag();
        // The limit is sent to the API as the text "50".
        String limit = String.valueOf(50);
        Call call = RetrofitProvider.getInstance().create(WeatherApi.class).popularCities(language, limit);
        call.enqueue(observer);
        // A null map skips recording the call, but the call has already been enqueued and still
        // delivers to the observer.
        ConcurrentHashMap<String, Call> requests = requestManager.requests;
        if (requests != null) {
            requests.put(key, call);
        }
        ((RecyclerPanelBinding) this.binding).searchBar.backIcon.setOnClickListener(this);
        ((RecyclerPanelBinding) this.binding).searchBar.clearIcon.setOnClickListener(this);
        ((RecyclerPanelBinding) this.binding).searchBar.searchInput.addTextChangedListener(new DebouncedTextWatcher(this) {});
        // popBoard posts a ViewAction for the search input to run 250 ms later.
        popBoard(((RecyclerPanelBinding) this.binding).searchBar.searchInput);
        // Without an intent, tabType keeps its current value, which is 0 on a new instance.
        if (getIntent() != null) {
            this.tabType = getIntent().getIntExtra(EXTRA_TAB, 0);
        }
        EventTracker tracker = EventTracker.getInstance();
        String message = errorMessageFor(this.tabType);
        Objects.requireNonNull(tracker);
        tracker.logParamsDeferred(StringDecoder.decode(""), message);
    }

    /**
     * Only disposes the current loader subscription, if there is one; onDestroy calls it.
     */
    public final void loadSuggestions() {
        Subscription subscription = this.loader;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * A null list leaves the shown results untouched. The adapter is created and attached on the
     * first non-null list; later lists replace its items, and notifyDataSetChanged redraws every
     * row.
     */
    public static void showResults(SearchActivity activity, List list) {
        Objects.requireNonNull(activity);
        if (list == null) {
            return;
        }
        if (activity.adapter == null) {
            activity.adapter = new LocationAdapter(activity);
            ((RecyclerPanelBinding) activity.binding).recyclerView.setAdapter(activity.adapter);
        }
        LocationAdapter locationAdapter = activity.adapter;
        locationAdapter.items = list;
        locationAdapter.notifyDataSetChanged();
    }

    public void finishWithResult() {
        // -1 is RESULT_OK, so the caller sees a successful result.
        setResult(-1);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingEnd(LoadingEndEvent event) {
        // Only codes 6000 and 7000 close the screen; any other code is ignored.
        if (event.code == 6000 || event.code == 7000) {
            finishWithResult();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingOverBuffer(DelayElapsedEvent event) {
    }

    @Override
    public boolean canLoadAds() {
        return true;
    }

    /**
     * Inflates the layout and looks up each child in turn. Before each lookup, i or i2 is set to
     * the id being sought, so the first missing view is named in the NullPointerException. The
     * four search bar views are looked up inside searchView, not the root.
     */
    @Override
    public ViewBinding createBinding() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.a4, null, false);
        int i = R.id.b9;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.b9);
        if (frameLayout != null) {
            i = R.id.ep;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.ep);
            if (recyclerView != null) {
                i = R.id.m6;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.m6);
                if (imageView != null) {
                    i = R.id.vz;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.vz);
                    if (textView != null) {
                        i = R.id.xu;
                        View searchView = ViewBindings.findChildViewById(inflate, R.id.xu);
                        if (searchView != null) {
                            int i2 = R.id.d7;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(searchView, R.id.d7);
                            if (imageView2 != null) {
                                i2 = R.id.ez;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(searchView, R.id.ez);
                                if (imageView3 != null) {
                                    i2 = R.id.xv;
                                    EditText editText = (EditText) ViewBindings.findChildViewById(searchView, R.id.xv);
                                    if (editText != null) {
                                        i2 = R.id.xw;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(searchView, R.id.xw);
                                        if (imageView4 != null) {
                                            SearchBarBinding2 searchBar = new SearchBarBinding2((ConstraintLayout) searchView, imageView2, imageView3, editText, imageView4);
                                            return new RecyclerPanelBinding((ConstraintLayout) inflate, frameLayout, recyclerView, imageView, textView, searchBar);
                                        }
                                    }
                                }
                            }
                            // A view is missing inside the search bar, so its name is taken from
                            // i2 instead of i.
                            String resourceName = searchView.getResources().getResourceName(i2);
                            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
                        }
                    }
                }
            }
        }
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName2));
    }

    /**
     * While the panel fragment is attached, back presses are swallowed; otherwise default back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = this.panelFragment;
        if (fragment == null || !fragment.isAdded()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // The d7 view closes the screen, and the ez view clears the search text without leaving
        // the screen.
        int id = view.getId();
        if (id == R.id.d7) {
            finish();
        } else if (id == R.id.ez) {
            ((RecyclerPanelBinding) this.binding).searchBar.searchInput.getText().clear();
        }
    }

    /**
     * Stops both animators and hides the spinner image. It then sets destroyed so in-flight
     * callbacks return early, and cancels two requests by key.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.subscription = null;
        loadSuggestions();
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ObjectAnimator objectAnimator = this.spinnerAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        ((RecyclerPanelBinding) this.binding).emptyImage.setVisibility(8);
        this.destroyed = true;
        RequestManager.getInstance().cancel(StringDecoder.decode(""));
        RequestManager.getInstance().cancel(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        ValueAnimator valueAnimator = this.pulseAnimator;
        // Pauses only a running animator, and onResume resumes only a paused one, so the two stay
        // paired across pause and resume.
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            return;
        }
        StringDecoder.decode("");
        this.pulseAnimator.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator == null || !valueAnimator.isPaused()) {
            return;
        }
        StringDecoder.decode("");
        this.pulseAnimator.resume();
    }

    public void popBoard(View view) {
        view.postDelayed(new ViewAction(view, 1), 250L);
    }

    // Searches cities for the trimmed input text.
    @Override
    public void run() {
        // Blank input after trimming returns before any request, so the spinner is never started
        // for empty text.
        String trim = ((RecyclerPanelBinding) this.binding).searchBar.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        EventTracker.getInstance().trackDefault();
        ((RecyclerPanelBinding) this.binding).emptyImage.setVisibility(0);
        ObjectAnimator objectAnimator = this.spinnerAnimator;
        if (objectAnimator != null) {
            objectAnimator.start();
        }
        RequestManager requestManager = RequestManager.getInstance();
        // Searches are recorded under one key, and put replaces the earlier entry, so the map
        // holds only the latest search call.
        String key = StringDecoder.decode("");
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                List list = (List) o;
                // The spinner is hidden before the destroyed check, so it stops even when a result
                // arrives late.
                SearchActivity.hideSpinner(SearchActivity.this);
                if (SearchActivity.this.destroyed) {
                    return;
                }
                EventTracker.getInstance().trackInt(i);
                // Results are dropped if the input was cleared while the request was in flight, so
                // an empty search field never shows stale matches.
                if (TextUtils.isEmpty(((RecyclerPanelBinding) SearchActivity.this.binding).searchBar.searchInput.getText().toString().trim())) {
                    return;
                }
                ((RecyclerPanelBinding) SearchActivity.this.binding).emptyText.setVisibility(8);
                SearchActivity.showResults(SearchActivity.this, list);
            }

            @Override
            public void onFailure(Throwable th) {
                SearchActivity.hideSpinner(SearchActivity.this);
                if (SearchActivity.this.destroyed) {
                    return;
                }
                // On failure, the error message is tracked and a toast with string gh is shown,
                // instead of the results list.
                EventTracker.getInstance().trackItem(th.getMessage());
                String text = SearchActivity.this.getString(R.string.gh);
                String appName = AppInfo.appName;
                ToastHelper.showToast(text, 80);
            }
        };
        Objects.requireNonNull(requestManager);
        String language = Locale.getDefault().toLanguageTag();
        Call call = RetrofitProvider.getInstance().create(WeatherApi.class).searchCities(language, trim);
        call.enqueue(callback);
        ConcurrentHashMap<String, Call> requests = requestManager.requests;
        if (requests != null) {
            requests.put(key, call);
        }
    }

    /**
     * Cancels the spinner animation and hides its image (8 is View.GONE); both search callbacks
     * call it first.
     */
    public static void hideSpinner(SearchActivity activity) {
        ObjectAnimator objectAnimator = activity.spinnerAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        ((RecyclerPanelBinding) activity.binding).emptyImage.setVisibility(8);
    }
}

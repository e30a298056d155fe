/*
 * Screen that shows an hourly forecast list with an optional native ad. createBinding inflates the
 * layout and binds its views. initView wires the close icon and, when the billing repository
 * reports not connected, requests an ad into the container. A sticky event-bus handler receives
 * WeatherGroup data, trims past hours and feeds the adapter. The ad subscription is disposed
 * before each new request and on destroy, and the container is cleared at both points.
 */
package app.main;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.list.ForecastAdapter;
import app.ads2.AdManager;
import app.ads.AdContainer;
import ads.loader2.AdLoader;
import ads.loader2.NativeStrategy;
import app.base.BaseActivity;
import billing.BillingRepository;
import billing.BillingRepositoryFactory;
import app.binding.ForecastListBinding;
import app.events3.EventTracker;
import forecast.HourlyItem;
import app.weather.model.WeatherGroup;
import strings.StringDecoder;

import com.belvedex.max.R;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HourlyWeatherActivity extends BaseActivity implements View.OnClickListener {
    public ForecastAdapter adapter;
    public AdManager adLoader;
    public Disposable adRequest;
    /**
     * Created when the activity is constructed; its isConnected result decides whether initView
     * loads an ad.
     */
    public final BillingRepository connectivity = BillingRepositoryFactory.create();
    /**
     * Only read in onDestroy: if it is set, it is told to hide when the activity is destroyed.
     */
    public AdContainer pendingTask;

    @Override
    public ViewBinding createBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.a9, null, false);
        // id tracks the view currently being looked up, so the exception below names the first
        // view that is missing.
        int id = R.id.d7;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.d7);
        if (icon != null) {
            id = R.id.da;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.da);
            if (container != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.ku;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ku);
                if (list != null) {
                    id = R.id.a15;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.a15);
                    if (layout != null) {
                        return new ForecastListBinding(root, icon, container, root, list, layout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception message ends with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void initView() {
        this.adLoader = AdManager.Holder.INSTANCE;
        ((ForecastListBinding) this.binding).icon.setOnClickListener(this);
        if (!this.connectivity.isConnected()) {
            loadForecastAd();
        }
    }

    /**
     * Disposes any earlier ad request and empties the container first, so at most one request is
     * live and old ad views do not linger.
     */
    private void loadForecastAd() {
        Disposable subscription = this.adRequest;
        if (subscription != null) {
            subscription.dispose();
        }
        ((ForecastListBinding) this.binding).container.removeAllViews();
        AdManager adManager = this.adLoader;
        // If adLoader has not been set by initView, no ad is requested and no event is tracked.
        if (adManager != null) {
            EventTracker.getInstance().trackSticky(StringDecoder.decode(""));
            String placement = StringDecoder.decode("");
            FrameLayout container = ((ForecastListBinding) this.binding).container;
            AdLoader bannerLoader = adManager.loader;
            Objects.requireNonNull(bannerLoader);
            // Results go to ResultConsumer and failures to ErrorLogger, both bound to this
            // activity. The returned Disposable is kept so the next request or onDestroy can
            // cancel it.
            this.adRequest = bannerLoader.loadAd(placement, new NativeStrategy(bannerLoader, this, container)).subscribeCallbacks(new ResultConsumer(this), new ErrorLogger(this));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the close icon finishes the screen; any other view that routes clicks here is
        // ignored.
        if (view.getId() == R.id.d7) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker eventTracker = EventTracker.getInstance();
        Objects.requireNonNull(eventTracker);
        eventTracker.trackDeferred(StringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdContainer adContainer = this.pendingTask;
        if (adContainer != null) {
            adContainer.onHide();
        }
        Disposable subscription = this.adRequest;
        if (subscription != null) {
            subscription.dispose();
        }
        ((ForecastListBinding) this.binding).container.removeAllViews();
    }

    /**
     * Sticky, so a WeatherGroup posted before this subscriber registers is still delivered, always
     * on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void dispatchHourWth(WeatherGroup weatherGroup) {
        if (weatherGroup != null) {
            // The visible flag chooses one of two background colours, and it is also handed to the
            // adapter as isNight.
            if (weatherGroup.visible) {
                ((ForecastListBinding) this.binding).content.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
            } else {
                ((ForecastListBinding) this.binding).content.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
            }
            // The adapter is created and attached once; later events only replace its data.
            if (this.adapter == null) {
                this.adapter = new ForecastAdapter();
                ((ForecastListBinding) this.binding).list.setAdapter(this.adapter);
            }
            // Copied so that the sublist taken below is a view of this copy rather than of the
            // event's own list.
            ArrayList arrayList = new ArrayList(weatherGroup.entries);
            if (!arrayList.isEmpty()) {
                int i = 0;
                // A null first entry skips the whole update and leaves the adapter unchanged.
                if (arrayList.get(0) != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Index of the first hour that has not started yet, or -1 if there is none.
                    while (true) {
                        if (i >= arrayList.size()) {
                            i = -1;
                            break;
                        }
                        HourlyItem hourlyItem = (HourlyItem) arrayList.get(i);
                        // getTime is multiplied by 1000, so it is compared as seconds against the
                        // millisecond clock; null entries are passed over.
                        if (hourlyItem != null && currentTimeMillis < hourlyItem.getTime() * 1000L) {
                            break;
                        }
                        i++;
                    }
                    // Show the list from the current hour on.
                    if (i < 0 || i == 0) {
                        weatherGroup.entries = arrayList;
                    } else {
                        // This is a view of the copy, and it is stored back on the event object as
                        // well as given to the adapter.
                        weatherGroup.entries = arrayList.subList(i - 1, arrayList.size());
                    }
                    ForecastAdapter forecastAdapter = this.adapter;
                    Objects.requireNonNull(forecastAdapter);
                    forecastAdapter.items = weatherGroup.entries;
                    forecastAdapter.cityName = weatherGroup.title;
                    forecastAdapter.timeZone = weatherGroup.subtitle;
                    forecastAdapter.isNight = weatherGroup.visible;
                    // A full refresh follows, because the items and the header fields were all
                    // replaced.
                    forecastAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public boolean useImmersiveMode() {
        return true;
    }
}

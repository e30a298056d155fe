/*
 * The main weather screen: it builds its view binding by hand, fills the navigation drawer header
 * with the saved main city's weather, hosts either a detail header or a city pager fragment with
 * one page dot per city, and loads a native ad into the bottom container. Locating works as a
 * small state machine on shared int fields. A permission result with request code 1200 starts a
 * progress animator, an interstitial load and a loading overlay. Locate results arrive as EventBus
 * events on the main thread, set locateState and advance the flow through handleFlowStep according
 * to flowStep. resetState and dismissLoading cancel the interstitial and clear pending uiHandler
 * tasks, so any delayed work posted there can be dropped by either.
 */
package app.main;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvedex.max.R;
import com.belvedex.max.func.AboutAct;
import com.belvedex.max.func.ActManager;
import com.belvedex.max.func.CitySearchAct;
import com.belvedex.max.func.ConfigAct;
import com.belvedex.max.func.NotifyGuideLottie;
import com.belvedex.max.func.WidgetPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.CityPagerAdapter;
import app.ads2.AdManager;
import app.ads.AdCallback;
import app.ads.AdContainer;
import app.ads.TimedAdController;
import app.base.BaseActivity;
import billing.BillingRepository;
import billing.BillingRepositoryFactory;
import app.binding.LottieOverlayBinding;
import app.binding.MainDrawerBinding;
import binding.NavDrawerBinding;
import app.binding.PagerBinding;
import app.weather.model.CachedWeather;
import cityevent.CityAddEvent;
import cityevent.CityVerifyEvent;
import app.util3.PrefsStore;
import app.util3.ToastHelper;
import app.config.RadarConfig;
import strings.StringDecoder;
import display.DensityUtil;
import dialog.ExitDialog;
import dialog.NotifyDialog;
import event.AdLoadingEndEvent;
import event.CityPageEvent;
import event.LocateAuthEvent;
import event.MainCityEvent;
import event.NoCityEvent;
import forecast.ForecastGroup;
import app.util2.DeviceInfo;
import app.util2.LocationHelper;
import helper.ShareUtils;
import app.util2.PreferenceStore;
import app.util2.DateUtils2;
import host.DialogHost;
import icons.WeatherIcons;
import app.animation.LoadingDialogFragment;
import locate.LocateFinishEvent;
import locate.LocateStartEvent;
import locate.LocateStopEvent;
import locate.LocateWeatherReturnEvent;
import locate.MainLocateLoadingEndEvent;
import locate.NetLocateEvent;
import app.events3.ActivityHolder;
import manager.CityGuideManager;
import manager.CityManager;
import manager.CityRefresher;
import app.events3.DatabaseHolder;
import app.events3.EventTracker;
import app.events3.WeatherRepository;
import manager.PermissionManager;
import app.events3.RemoteConfigManager;
import app.events3.ResourceCache;
import model.CityItem;
import ads.loader2.AdLoader;
import ads.loader2.NativeStrategy;
import pager.CityWeatherFragment;
import app.ui.ForecastPagerFragment;
import app.ui.DetailHeaderFragment;
import permission.PermissionUtils;
import app.reward.RewardActContract;
import setting.TempUnitChangeEvent;
import reactive.Subscription;
import coroutine.runtime.CoroutinesKt;
import app.consent.ui.AppUtils;
import viewmodel.MainViewModel;
import api.weather.CityWeather;
import api.weather.TrendPoint;
import api.weather.WeatherData;

/**
 * 应用主界面Activity
 * 承载天气预览、城市切换、设置入口和广告位
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, DrawerLayout.DrawerListener,
        NotifyDialog.Listener, DialogHost {

    /**
     * Intent extra key read in initAll and onNewIntent; when an intent is present but lacks this
     * extra, fromLauncher becomes false.
     */
    public static final String EXTRA_FROM_LAUNCHER = StringDecoder.decode("");
    public static final String TAG = "MainActivity";
    /**
     * Stays null until showCityFragment takes its pager branch; most event handlers either rebuild
     * the fragments or drive the existing pager depending on whether this is null.
     */
    public ForecastPagerFragment cityPagerFragment;
    public ActivityResultLauncher<RewardActContract.RewardArgs> settingsLauncher;
    public LoadingDialogFragment loadingFragment;
    /**
     * Set true by startLocating and false by the location callback; while it is true,
     * applyLocateWthReturn ignores locate results.
     */
    public boolean locating;
    /**
     * Set when showAd is asked on a first attempt but cannot show; onResume retries the ad when
     * both this and pendingAd are set.
     */
    public boolean adPending;
    /**
     * Subscription for the bottom native ad load, cancelled by clearAdContainer before each reload
     * and on destroy.
     */
    public Subscription nativeAdTask;
    /**
     * Subscription for the interstitial requested after the permission result; resetState cancels
     * it.
     */
    public Subscription adTask;
    /**
     * Only while this is true does applyLocateWthReturn record the locate outcome and advance the
     * flow, and it clears the flag when it does.
     */
    public boolean waitingLocate;
    // 请求通知权限的回调
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Taken from the shared AdManager holder; when null, neither the native ad nor the
     * interstitial, animator and flow are started.
     */
    public AdManager adManager;
    public AdContainer adController;
    public ActivityResultLauncher<Intent> notifySettingsLauncher;
    /**
     * Created lazily on the first notify-row click, reused afterwards, and dismissed in onDestroy.
     */
    public NotifyDialog locationDialog;
    /**
     * Set by onNewIntent; together with firstResume it makes the first onResume after a new intent
     * skip resuming the paused animator.
     */
    public boolean newIntentReceived;
    /**
     * First permission name from the request-1200 result, passed again to checkLocatePermission
     * when the interstitial is dismissed or ad loading ends.
     */
    public String locatePermission;
    public ExitDialog exitDialog;
    public MainViewModel viewModel;
    /**
     * Last main-city event, kept so applyTempUnitChange can redraw its temperature in the new unit
     * without another lookup.
     */
    public MainCityEvent mainCity;
    /**
     * Decided in showCityFragment; when true, an ad result and the end of the locate flow bring
     * the pager back to its main page.
     */
    public boolean showCityList;
    /**
     * Guards startLocate against starting a second request; startLocating clears it so locating
     * can start again.
     */
    public boolean locatingInProgress;
    /**
     * Interstitial waiting to be shown; cleared on a new intent and at the start of each
     * permission-result flow.
     */
    public TimedAdController pendingAd;
    /**
     * Created once on the first permission result; it runs 0 to 100 over 2000 ms, is paused in
     * onPause and resumed in onResume.
     */
    public ValueAnimator progressAnimator;
    /**
     * Starts true, but initAll and onNewIntent overwrite it from the intent extra with a default
     * of false.
     */
    public boolean fromLauncher = true;
    /**
     * Carries delayed UI work, namely the 200 ms loading dismissal and the 5 s tip hide;
     * resetState clears every task on it.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Separate main-thread handler cleared by stopAdLoading and applyMainLocateLoadingEnd, but not
     * by resetState.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean firstResume = true;
    /**
     * Each location callback appends the request key it enqueues with the weather repository.
     */
    public final List<String> requestedKeys = new ArrayList<>();
    /**
     * 1000 is the reset value; handleFlowStep retries in the interstitial-calling step only when
     * stage differs from it.
     */
    public int stage = 1000;
    /**
     * Set to 2000 when a location arrives, 2001 on a successful weather return and 2002 on a
     * failed one; handleLocateState and finishLocateFlow branch on these values.
     */
    public int locateState = 2000;
    /**
     * Only the value 9002 is tested, by maybeRetryLocate and retryAdIfNeeded.
     */
    public int stateCode = 9000;
    /**
     * Current step of the main flow; the initial 300 matches no case in handleFlowStep, so a
     * locate return before any step is set does nothing more.
     */
    public int flowStep = 300;
    /**
     * Makes showAd display the interstitial at most once; it is reset to false at the start of
     * each permission-result flow.
     */
    public boolean adShown = false;
    public boolean destroyed = false;
    /**
     * Billing repository that supplies the ad-free and subscription state used to decide whether
     * ads and the footer row appear.
     */
    public final BillingRepository locationHelper = BillingRepositoryFactory.getInstance();
    /**
     * Flow-step codes consumed by handleFlowStep: 303 stops ad loading, 301 may retry, 302 and 304
     * take no further action.
     */
    private static final int MAIN_FLOW_SHOW_CITY = 303;
    private static final int MAIN_FLOW_SHOW_LOCATE_LOADING = 304;
    private static final int MAIN_FLOW_INTERSTITIAL_CALLING = 301;
    private static final int MAIN_FLOW_INTERSTITIAL_CALLBACK = 302;

    /** 调用父类的返回处理 */
    public static void callSuperBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Called from many paths, including dismissLoading and onDestroy, so a delayed task posted on
     * uiHandler, such as the tip hider, can be dropped before it runs.
     */
    public final void resetState() {
        if (adTask != null) adTask.cancel();
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        stage = 1000;
    }

    /**
     * Rebuilds the left panel with one dot per city and hides it when there are none. Example: 3
     * cities give three 5 dp dots; the first two carry an 8 dp right margin and the last has none.
     * Selection is applied separately by selectCityDot.
     */
    public final void updateDots() {
        List<CityItem> cities = CityManager.getInstance().getCities();
        if (cities.isEmpty()) {
            ((MainDrawerBinding) binding).leftPanel.setVisibility(View.INVISIBLE);
        } else {
            ((MainDrawerBinding) binding).leftPanel.setVisibility(View.VISIBLE);
            // Existing dots are removed first so that a rebuild does not append a second set.
            if (((MainDrawerBinding) binding).leftPanel.getChildCount() > 0) {
                ((MainDrawerBinding) binding).leftPanel.removeAllViews();
            }
            int dotCount = cities.size();
            int dotSize = DensityUtil.dp2px(5.0F);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            dotParams.rightMargin = DensityUtil.dp2px(8.0F);
            LinearLayout.LayoutParams currentDotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            for (int i = 0; i < dotCount; i++) {
                View dotView = View.inflate(this, R.layout.hl, null);
                LinearLayout.LayoutParams params = (i == dotCount - 1) ? currentDotParams : dotParams;
                ((MainDrawerBinding) binding).leftPanel.addView(dotView, params);
            }
        }
    }

    /**
     * Retries only once the locate state has moved off 2000 and the state code is 9002.
     */
    public final void maybeRetryLocate() {
        if (locateState != 2000 && stateCode == 9002) {
            retryLocate();
        }
    }

    /** 处理广告展示 */
    public final void showAd(boolean visible, TimedAdController controller, boolean firstAttempt) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (visible && !adShown) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // A null controller returns without touching adShown or adPending, so a later call can
            // still show an ad.
            if (controller == null) return;
            StringDecoder.decode("");
            StringDecoder.decode("");

            // Marked before showing so that a retry from onResume cannot display the same
            // interstitial again.
            adShown = true;
            adPending = false;

            AdCallback callback = new AdCallback() {
                @Override
                public void onResult(boolean success) {
                    // The loading dismissal is posted 200 ms later on uiHandler, so a resetState
                    // before then cancels it.
                    flowStep = MAIN_FLOW_INTERSTITIAL_CALLBACK;
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            EventTracker.getInstance().trackOnline(StringDecoder.decode(""));
                        }
                    }, 200L);
                    EventTracker.getInstance().trackUnlessFlag(StringDecoder.decode(""), success);
                    // 如果显示城市列表，显示城市页面
                    if (showCityList) {
                        // Without a pager, the fragment is built; otherwise the existing pager
                        // jumps to page 0.
                        if (cityPagerFragment == null) {
                            MainActivity.this.showCityFragment(false, false);
                        } else {
                            // 显示主要城市天气
                            cityPagerFragment.showPage(null, 0, false);
                        }
                    }
                }

                @Override
                public void onDismiss() {
                    dismissLoading();
                    checkLocatePermission(locatePermission, true);
                    handleLocateState();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {

                }
            };
            // The controller displays the ad and reports back through the callback above.
            controller.showAd(this, callback);

        } else if (firstAttempt) {
            adPending = true;
        }
    }

    @Override
    public void initAll() {
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        destroyed = false;
        // Publishes this activity through the shared ActivityHolder.
        ActivityHolder.getInstance().activity = this;
        // Result launchers are registered here during setup; AndroidX requires registration before
        // the activity is started.
        settingsLauncher = registerForActivityResult(new RewardActContract(), com.applovin.exoplayer2.e.h.IgnoredResultCallback.INSTANCE);
        notifySettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new NotifySettingsResultCallback(this));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new com.applovin.exoplayer2.i.NotificationPermissionCallback(this));
        newIntentReceived = false;
        pendingAd = null;
        adManager = AdManager.Holder.INSTANCE;
        Intent pagerIntent = getIntent();
        // With no intent, fromLauncher keeps its initial true.
        if (pagerIntent != null) {
            this.fromLauncher = pagerIntent.getBooleanExtra(EXTRA_FROM_LAUNCHER, false);
        }
        ((MainDrawerBinding) binding).searchIcon.setOnClickListener(this);
        ((MainDrawerBinding) binding).actionRow.setOnClickListener(this);
        ((MainDrawerBinding) binding).lottieLoading.setOnClickListener(this);
        ((MainDrawerBinding) binding).footerRow.setOnClickListener(this);
        ((MainDrawerBinding) binding).drawerLayout.addDrawerListener(this);
        ((MainDrawerBinding) binding).navInclude.aboutRow.setOnClickListener(this);
        ((MainDrawerBinding) binding).navInclude.settingsRow.setOnClickListener(this);
        ((MainDrawerBinding) binding).navInclude.manageRow.setOnClickListener(this);
        ((MainDrawerBinding) binding).navInclude.shareRow.setOnClickListener(this);
        ((MainDrawerBinding) binding).navInclude.notifyRow.setOnClickListener(this);
        ((MainDrawerBinding) binding).navInclude.widgetRow.setOnClickListener(this);
        ((MainDrawerBinding) binding).navInclude.locateRow.setOnClickListener(new LocateRowClickListener(this));
        ((MainDrawerBinding) binding).navInclude.promoView.setOnClickListener(new SubActClickListener(this));
        // Observes purchase changes with this activity as the lifecycle owner, so updates stop
        // when it is destroyed.
        locationHelper.purchaseLiveData().observe(this, new PurchaseObserver(this));
        CachedWeather savedCity = PrefsStore.getUserInfo();
        // With no saved city the drawer shows its placeholder state; otherwise a MainCityEvent is
        // built from the saved values and applied.
        if (savedCity == null) {
            applyNoneCity(new NoCityEvent());
        } else {
            MainCityEvent cityEvent = new MainCityEvent();
            cityEvent.cityName = savedCity.unitLabel;
            cityEvent.temperature = savedCity.maxTemp;
            cityEvent.tempUnit = savedCity.tempUnit;
            int iconSource = savedCity.computeIcon();
            String weatherText = savedCity.description;
            // A negative icon from the saved data makes the code fall back to the cached response.
            // If its first trend point exists, the icon comes from that point plus the first daily
            // item's day start and end, or drawable n3 when there is no daily item; with no trend
            // point the icon is n3 as well.
            if (iconSource < 0) {
                CityWeather cityData = ResourceCache.getInstance().getActiveResponse();
                TrendPoint current;
                if (cityData != null && cityData.getTrends() != null && !cityData.getTrends().isEmpty()
                        && cityData.getTrends().get(0) != null) {
                    current = (TrendPoint) cityData.getTrends().get(0);
                } else {
                    current = null;
                }
                if (current != null) {
                    List<WeatherData> days = null;
                    CityWeather forecastItems = ResourceCache.getInstance().getActiveResponse();
                    if (forecastItems != null && forecastItems.getDaily() != null && !forecastItems.getDaily().isEmpty()
                            && forecastItems.getDaily().get(0) != null) {
                        days = ((ForecastGroup) forecastItems.getDaily().get(0)).getItems();
                    }
                    if (days != null && !days.isEmpty() && days.get(0) != null) {
                        WeatherData firstDay = days.get(0);
                        iconSource = WeatherIcons.getIconRes(current.getIconCode(), current.isDay(),
                                firstDay.getProfile().getDayStart(), firstDay.getProfile().getDayEnd());
                    } else {
                        iconSource = R.drawable.n3;
                    }
                    String currentText = current.getConditionText();
                    if (!TextUtils.isEmpty(currentText)) {
                        weatherText = currentText;
                    }
                    // When a live trend point exists, its current temperature and unit replace the
                    // saved maximum temperature.
                    cityEvent.temperature = current.getTemperature().getDetail().getAmount();
                    cityEvent.tempUnit = current.getTemperature().getDetail().getUnit();
                } else {
                    iconSource = R.drawable.n3;
                }
            }
            cityEvent.weatherText = weatherText;
            cityEvent.iconRes = iconSource;
            // The saved-city path requests the dark header tint.
            cityEvent.darkHeader = true;
            applyMainCity(cityEvent);
        }
        showCityFragment(false, false);
        // The native ad is loaded only for users who are not ad-free; the observer registered
        // below reacts to later changes.
        if (!locationHelper.isAdFree()) {
            loadAd();
        }
        checkAutoLocate();
        locationHelper.adFreeLiveData().observe(this, new AdFreeObserver(this));
        // Nullable choice: null records nothing, and true and false each record their own event.
        Boolean locationChoice = viewModel.getLocationChoice(this);
        if (locationChoice != null) {
            if (locationChoice) {
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
            } else {
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
            }
        }
        viewModel.refreshEvent.observe(this, new RefreshObserver(this));
    }

    /**
     * Sets flowStep to 303 so that the next locate return stops ad loading, optionally shows the
     * main page, then announces that locating has started.
     */
    public final void refreshCity(boolean allowLocate) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        flowStep = MAIN_FLOW_SHOW_CITY;
        if (allowLocate) {
            showCityPage(null);
        }
        EventBus.getDefault().post(new LocateStartEvent());
    }

    /** 打开通知设置页面 */
    public final void openNotificationSettings() {
        // Works only on API 33 and above; it launches the settings action for a result and
        // immediately opens the guide screen over it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return;
        Intent notifyIntent = new Intent();
        notifyIntent.setAction(StringDecoder.decode(""));
        notifySettingsLauncher.launch(notifyIntent, null);
        startActivity(new Intent(this, NotifyGuideLottie.class));
    }

    /**
     * Announces that locating stopped, clears handler, then finishLocateFlow shows either the
     * success tip or the permission toast.
     */
    public final void stopAdLoading() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        EventBus.getDefault().post(new LocateStopEvent());
        if (handler != null) handler.removeCallbacksAndMessages(null);
        finishLocateFlow();
    }

    /**
     * Chooses between two fragments. The detail header is used when the only city has an empty
     * cityId and the first-run mark is absent. Otherwise a new pager is created with two boolean
     * arguments, and the header title and selected dot are chosen from the city list. The pager
     * path reads index 0, so it assumes at least one city.
     */
    public final void showCityFragment(boolean isMainCity, boolean keepSilent) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        List<CityItem> firstCities = CityManager.getInstance().getCities();
        updateDots();
        boolean firstRun = PrefsStore.isFirstRunMarked();
        // 首次使用检查：只有一个城市且是定位城市
        if (firstCities.size() == 1 && firstCities.get(0) != null && TextUtils.isEmpty(firstCities.get(0).cityId) && !firstRun) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            showCityList = true;
            selectCityDot(0);
            ((MainDrawerBinding) binding).rightPanel.setBackgroundColor(getResources().getColor(R.color.t7));
            ((MainDrawerBinding) binding).headerTitle.setText(getString(R.string.ae));
            fragmentTransaction.replace(R.id.fi, new DetailHeaderFragment());
        } else {
            // showCityList is true exactly when the first-run mark is absent.
            showCityList = !firstRun;
            ((MainDrawerBinding) binding).rightPanel.setBackgroundColor(Color.TRANSPARENT);
            cityPagerFragment = new ForecastPagerFragment();
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putBoolean(StringDecoder.decode(""), isMainCity);
            fragmentBundle.putBoolean(StringDecoder.decode(""), keepSilent);
            cityPagerFragment.setArguments(fragmentBundle);
            fragmentTransaction.replace(R.id.fi, cityPagerFragment);
            // isMainCity selects the last city, for example a city just added. Example: cities [A,
            // B, C] show title C and dot 2.
            if (isMainCity) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                ((MainDrawerBinding) binding).headerTitle.setText(firstCities.get(firstCities.size() - 1).name);
                selectCityDot(firstCities.size() - 1);
            } else {
                // Example: cities [location city with empty cityId, Paris, Rome] with no first-run
                // mark show "Paris" and dot 1.
                if (TextUtils.isEmpty(firstCities.get(0).cityId) && firstCities.size() > 1 && !firstRun) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    // 跳过第一个（定位城市）
                    ((MainDrawerBinding) binding).headerTitle.setText(firstCities.get(1).name);
                    selectCityDot(1);
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    ((MainDrawerBinding) binding).headerTitle.setText(TextUtils.isEmpty(firstCities.get(0).name)
                            ? getString(R.string.ae) : firstCities.get(0).name);
                    selectCityDot(0);
                }
            }
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state has
        // been saved; updateButtons runs afterwards because it compares the header title set
        // above.
        fragmentTransaction.commitAllowingStateLoss();
        updateButtons();
        for (model.Place cityItem : DatabaseHolder.getDatabase(AppUtils.appContext).placeStore().getAll()) {
            StringDecoder.decode("");
            String cityName = cityItem.name;
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        View root = LayoutInflater.from(this).inflate(R.layout.a7, null, false);
        int missingId = R.id.b9;
        missingView:
        {
            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.b9);
            if (loadingContainer == null) break missingView;
            missingId = R.id.da;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.da);
            if (adContainer == null) break missingView;
            missingId = R.id.en;
            LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.en);
            if (dotsLayout == null) break missingView;
            missingId = R.id.fi;
            FrameLayout pageContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fi);
            if (pageContainer == null) break missingView;
            missingId = R.id.h5;
            DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(root, R.id.h5);
            if (drawer == null) break missingView;
            missingId = R.id.h3;
            View navRoot = ViewBindings.findChildViewById(root, R.id.h3);
            if (navRoot == null) break missingView;
            int missingNavId;
            // Children of the nav include are looked up inside navRoot, so a missing one is
            // reported through missingNavId instead of missingId.
            missingNavView:
            {
                missingNavId = R.id.o;
                LinearLayout aboutRow = (LinearLayout) ViewBindings.findChildViewById(navRoot, R.id.o);
                if (aboutRow == null) break missingNavView;
                missingNavId = R.id.fd;
                LinearLayout settingsRow = (LinearLayout) ViewBindings.findChildViewById(navRoot, R.id.fd);
                if (settingsRow == null) break missingNavView;
                missingNavId = R.id.h4;
                TextView cityNameText = (TextView) ViewBindings.findChildViewById(navRoot, R.id.h4);
                if (cityNameText == null) break missingNavView;
                missingNavId = R.id.lb;
                ImageView weatherIcon = (ImageView) ViewBindings.findChildViewById(navRoot, R.id.lb);
                if (weatherIcon == null) break missingNavView;
                missingNavId = R.id.lc;
                ImageView locateIcon = (ImageView) ViewBindings.findChildViewById(navRoot, R.id.lc);
                if (locateIcon == null) break missingNavView;
                missingNavId = R.id.ln;
                ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(navRoot, R.id.ln);
                if (arrowIcon == null) break missingNavView;
                missingNavId = R.id.nc;
                LinearLayout cityInfoLayout = (LinearLayout) ViewBindings.findChildViewById(navRoot, R.id.nc);
                if (cityInfoLayout == null) break missingNavView;
                missingNavId = R.id.ni;
                LinearLayout noCityLayout = (LinearLayout) ViewBindings.findChildViewById(navRoot, R.id.ni);
                if (noCityLayout == null) break missingNavView;
                missingNavId = R.id.nn;
                ImageView navMenuIcon = (ImageView) ViewBindings.findChildViewById(navRoot, R.id.nn);
                if (navMenuIcon == null) break missingNavView;
                missingNavId = R.id.nv;
                LinearLayout manageRow = (LinearLayout) ViewBindings.findChildViewById(navRoot, R.id.nv);
                if (manageRow == null) break missingNavView;
                missingNavId = R.id.xy;
                LinearLayout shareRow = (LinearLayout) ViewBindings.findChildViewById(navRoot, R.id.xy);
                if (shareRow == null) break missingNavView;
                missingNavId = R.id.yw;
                LinearLayout notifyRow = (LinearLayout) ViewBindings.findChildViewById(navRoot, R.id.yw);
                if (notifyRow == null) break missingNavView;
                missingNavId = R.id.a1a;
                RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(navRoot, R.id.a1a);
                if (headerLayout == null) break missingNavView;
                missingNavId = R.id.a29;
                TextView temperatureText = (TextView) ViewBindings.findChildViewById(navRoot, R.id.a29);
                if (temperatureText == null) break missingNavView;
                missingNavId = R.id.a3_;
                TextView weatherText = (TextView) ViewBindings.findChildViewById(navRoot, R.id.a3_);
                if (weatherText == null) break missingNavView;
                missingNavId = R.id.a3i;
                TextView tipText = (TextView) ViewBindings.findChildViewById(navRoot, R.id.a3i);
                if (tipText == null) break missingNavView;
                missingNavId = R.id.a4k;
                LinearLayout widgetRow = (LinearLayout) ViewBindings.findChildViewById(navRoot, R.id.a4k);
                if (widgetRow == null) break missingNavView;
                NavDrawerBinding navBinding = new NavDrawerBinding((ConstraintLayout) navRoot,
                        aboutRow, settingsRow, cityNameText, weatherIcon, locateIcon,
                        arrowIcon, cityInfoLayout, noCityLayout, navMenuIcon, manageRow,
                        shareRow, notifyRow, headerLayout, temperatureText,
                        weatherText, tipText, widgetRow);
                // The promo view is looked up without a null check, so it can stay null and is not
                // required by the binding.
                navBinding.promoView = (LinearLayout) ViewBindings.findChildViewById(navRoot, R.id.nav_promo);
                missingId = R.id.ky;
                LottieAnimationView addCityLottie = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.ky);
                if (addCityLottie == null) break missingView;
                missingId = R.id.l2;
                LottieAnimationView rewardLottie = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.l2);
                if (rewardLottie == null) break missingView;
                missingId = R.id.l3;
                ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.l3);
                if (vipIcon == null) break missingView;
                missingId = R.id.l4;
                ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.l4);
                if (menuIcon == null) break missingView;
                missingId = R.id.na;
                LinearLayout tipLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.na);
                if (tipLayout == null) break missingView;
                missingId = R.id.nn;
                ImageView rewardIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.nn);
                if (rewardIcon == null) break missingView;
                missingId = R.id.a15;
                LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.a15);
                if (leftLayout == null) break missingView;
                missingId = R.id.a16;
                LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.a16);
                if (rightLayout == null) break missingView;
                missingId = R.id.a1w;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.a1w);
                if (titleText == null) break missingView;
                return new MainDrawerBinding((ConstraintLayout) root,
                        loadingContainer, adContainer, dotsLayout, pageContainer,
                        drawer, navBinding, addCityLottie, rewardLottie, vipIcon,
                        menuIcon, tipLayout, rewardIcon, leftLayout,
                        rightLayout, titleText);
            }
            // Reached only when a nav child is missing; the message is a decoded prefix followed
            // by the resource name.
            String resourceName = navRoot.getResources().getResourceName(missingNavId);
            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
        }
        // Reached only when a view directly under the root layout is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    /**
     * Skipped while locatingInProgress is set. Otherwise it posts a start event and asks for a
     * location. The callback passes "latitude, decoded string, longitude", or an empty string when
     * the location is null, to a queued weather request, resets locateState to 2000 and clears
     * locating so the next return is handled.
     */
    public final void startLocate(boolean requestBothLocations) {
        if (!locatingInProgress) {
            locatingInProgress = true;
            EventBus.getDefault().post(new LocateStartEvent());
            LocationHelper.requestLocation(this, new LocationHelper.LocationCallback() {
                @Override
                public @NonNull Context getContext() {
                    return MainActivity.this.getApplicationContext();
                }

                @Override
                public void onLocation(@Nullable Location location) {
                    String latLon = location != null ? location.getLatitude() + StringDecoder.decode("") + location.getLongitude() : "";
                    MainActivity activity = MainActivity.this;
                    boolean requestBoth = requestBothLocations;
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    EventTracker.getInstance().trackDefault();
                    String gpsStatus = StringDecoder.decode("");
                    activity.requestedKeys.add(gpsStatus);
                    activity.locateState = 2000;
                    activity.locating = false;
                    // LocateWeatherCallback receives the activity and the requestBoth flag
                    // captured from the startLocate argument.
                    WeatherRepository.getInstance().enqueue(gpsStatus, latLon, new LocateWeatherCallback(activity, requestBoth));
                }
            });
        }
    }

    /**
     * State 2000 refreshes the city, which sets flowStep to 303; 2001 and 2002 each log their own
     * event, and they and any other state finish the locate flow at once.
     */
    public final void handleLocateState() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        EventTracker.getInstance().logParamsDeferred(StringDecoder.decode(""), StringDecoder.decode(""));
        if (locateState == 2000) {
            EventTracker.getInstance().trackSimpleEvent(StringDecoder.decode(""));
            refreshCity(showCityList);
        } else {
            if (locateState == 2001) {
                EventTracker.getInstance().trackSimpleEvent(StringDecoder.decode(""));
            } else if (locateState == 2002) {
                EventTracker.getInstance().trackSimpleEvent(StringDecoder.decode(""));
            }
            finishLocateFlow();
        }
    }

    /**
     * Two modes. Without requestPermission, as after the system dialog, locating starts whether or
     * not permission was granted and the grant result is tracked. With requestPermission, as after
     * an ad, a missing permission leads to the settings guide and a granted one does nothing.
     */
    public final void checkLocatePermission(String permission, boolean requestPermission) {
        StringDecoder.decode("");
        boolean hasPermission = PermissionManager.getInstance().hasLocatePermission(this);
        if (!requestPermission) {
            startLocate(true);
        }
        if (hasPermission) {
            if (!requestPermission) {
                EventTracker.getInstance().trackToggle(true);
            }
        } else if (requestPermission) {
            PermissionUtils.guideToSettings(this, permission);
        } else {
            EventTracker.getInstance().trackToggle(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingEnd(AdLoadingEndEvent ad) {
        if (ad.state == 2000) {
            checkLocatePermission(locatePermission, true);
            retryLocate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCityAdd(CityAddEvent event) {
        boolean scrollToTop = event.scrollToTop;
        if (cityPagerFragment == null) {
            showCityFragment(!event.existing, scrollToTop);
        } else {
            updateDots();
            if (!event.existing) {
                ForecastPagerFragment cityPager = cityPagerFragment;
                CityItem city = event.city;
                // The pager's adapter and binding are used only once its lifecycle has reached
                // CREATED; earlier events are dropped.
                if (!(cityPager.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0)) return;
                // The new page takes the last index of the pager's city list; for example, 4
                // entries give position 3.
                int newPosition = cityPager.cityList.size() - 1;
                CityPagerAdapter adapter = cityPager.adapter;
                Fragment cityFragment = cityPager.createPageFragment(city, newPosition, scrollToTop);
                adapter.fragments.add(cityFragment);
                adapter.notifyDataSetChanged();
                ((PagerBinding) cityPager.binding).pager.setOffscreenPageLimit(cityPager.cityList.size());
                ((PagerBinding) cityPager.binding).pager.setCurrentItem(newPosition);
            } else {
                cityPagerFragment.showPage(event.city, 0, scrollToTop);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCityPage(CityPageEvent event) {
        ((MainDrawerBinding) binding).headerTitle.setText(TextUtils.isEmpty(event.city.name) ? getString(R.string.ae) : event.city.name);

        if (event.position == 0) {
            ((MainDrawerBinding) binding).avatarImage.setVisibility(View.VISIBLE);
        } else {
            ((MainDrawerBinding) binding).avatarImage.setVisibility(View.GONE);
        }
        selectCityDot(event.position);
        updateButtons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCityVarify(CityVerifyEvent event) {
        if (cityPagerFragment == null) {
            showCityFragment(false, false);
        } else {
            updateDots();
            List<CityItem> cities = CityManager.getInstance().getCities();
            ForecastPagerFragment forecastPager = cityPagerFragment;
            if (!(forecastPager.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0)) return;
            CityPagerAdapter adapter = forecastPager.adapter;
            Map<String, CityWeatherFragment> existingMap = new HashMap<>();
            for (Fragment fragment : adapter.fragments) {
                if (!(fragment instanceof CityWeatherFragment)) continue;
                CityWeatherFragment weatherFragment = (CityWeatherFragment) fragment;
                if (weatherFragment.cityId != null) {
                    existingMap.put(weatherFragment.cityId, weatherFragment);
                }
            }
            List<Fragment> newFragments = new ArrayList<>();
            for (int i = 0; i < cities.size(); i++) {
                CityItem cityItem = cities.get(i);
                CityWeatherFragment existingFragment = cityItem.cityId == null ? null : existingMap.get(cityItem.cityId);
                if (existingFragment != null) {
                    existingFragment.position = i;
                    newFragments.add(existingFragment);
                } else {
                    newFragments.add(forecastPager.createPageFragment(cityItem, i, false));
                }
            }
            // 更新 adapter 的数据列表
            adapter.fragments.clear();
            adapter.fragments.addAll(newFragments);
            adapter.notifyDataSetChanged();
            // Clamps the current page to the new list; for example, page 2 with 2 cities becomes
            // 1.
            int currentPage = Math.min(((PagerBinding) forecastPager.binding).pager.getCurrentItem(), cities.size() - 1);
            // 更新 offscreenPageLimit
            ((PagerBinding) forecastPager.binding).pager.setOffscreenPageLimit(cities.size());
            // 更新 shown position
            if (((PagerBinding) forecastPager.binding).pager.getCurrentItem() == currentPage) {
                forecastPager.onPageSelected(currentPage);
            } else {
                ((PagerBinding) forecastPager.binding).pager.setCurrentItem(currentPage);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyLocateAuth(LocateAuthEvent event) {
        PermissionUtils.requestPermissions(this, new String[]{StringDecoder.decode("")}, 1200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyLocateWthReturn(LocateWeatherReturnEvent event) {
        if (locating) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else if (waitingLocate) {
            waitingLocate = false;
            // 定位成功/失败都继续流程
            if (event.success) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                locateState = 2001;
            } else {
                EventBus.getDefault().postSticky(new LocateFinishEvent());
                StringDecoder.decode("");
                StringDecoder.decode("");
                locateState = 2002;
            }
            handleFlowStep();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyMainCity(MainCityEvent event) {
        mainCity = event;
        ((MainDrawerBinding) binding).navInclude.actionRow.setVisibility(View.INVISIBLE);
        ((MainDrawerBinding) binding).navInclude.icon.setVisibility(View.VISIBLE);
        ((MainDrawerBinding) binding).navInclude.arrow.setVisibility(View.INVISIBLE);
        ((MainDrawerBinding) binding).navInclude.title.setText(event.cityName);
        ((MainDrawerBinding) binding).navInclude.icon.setImageResource(event.iconRes);
        ((MainDrawerBinding) binding).navInclude.lowLabel.setText(event.weatherText);
        ((MainDrawerBinding) binding).navInclude.badge.setVisibility(View.VISIBLE);
        // Converts using the unit flag from the event; the int cast drops any fractional part, so
        // 71.6 displays as 71.
        int displayTemp = (int) AppUtils.convertTemperature(event.temperature,
                CoroutinesKt.matchesModeOne(event.tempUnit));
        ((MainDrawerBinding) binding).navInclude.highLabel.setText(DateUtils2.highlightPrefix(displayTemp, CoroutinesKt.describeOutcome()));
        ((MainDrawerBinding) binding).navInclude.highLabel.setTextSize(42f);
        setHeaderTint(event.darkHeader);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyMainLocateLoadingEnd(MainLocateLoadingEndEvent event) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        handler.removeCallbacksAndMessages(null);
        startLocating();
        flowStep = MAIN_FLOW_SHOW_LOCATE_LOADING;
        finishLocateFlow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyNetLocate(NetLocateEvent event) {
        startLocate(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyNoneCity(NoCityEvent event) {
        ((MainDrawerBinding) binding).navInclude.title.setText(getString(R.string.nl));
        ((MainDrawerBinding) binding).navInclude.lowLabel.setText(getString(R.string.nl));
        ((MainDrawerBinding) binding).navInclude.icon.setVisibility(View.INVISIBLE);
        ((MainDrawerBinding) binding).navInclude.arrow.setVisibility(View.VISIBLE);
        ((MainDrawerBinding) binding).navInclude.actionRow.setVisibility(View.INVISIBLE);
        ((MainDrawerBinding) binding).navInclude.highLabel.setText(getString(R.string.n2));
        ((MainDrawerBinding) binding).navInclude.highLabel.setTextSize(28f);
        setHeaderTint(true);
        CityGuideManager.getInstance().check(this);
        CityRefresher.getInstance().refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyTempUnitChange(TempUnitChangeEvent event) {
        if (mainCity != null) {
            int displayTemp = (int) AppUtils.convertTemperature(mainCity.temperature,
                    CoroutinesKt.matchesModeOne(mainCity.tempUnit));
            ((MainDrawerBinding) binding).navInclude.highLabel.setText(DateUtils2.highlightPrefix(displayTemp, CoroutinesKt.describeOutcome()));
        }
    }

    /**
     * Cancels and clears any previous native ad first, so only one load fills the bottom
     * container; load errors go to a callback that ignores them.
     */
    public final void loadAd() {
        clearAdContainer();
        if (adManager != null) {
            EventTracker.getInstance().trackAdRequest(StringDecoder.decode(""));
            AdManager manager = adManager;
            String placement = StringDecoder.decode("");
            FrameLayout container = ((MainDrawerBinding) binding).bottomContainer;
            AdLoader nativeLoader = manager.loader;
            nativeAdTask = nativeLoader.loadAd(placement, new NativeStrategy(nativeLoader, this, container))
                    .subscribeCallbacks(new NativeAdLoadedCallback(this), IgnoreErrorCallback.INSTANCE);
        }
    }

    /**
     * Removes the sticky start event so later subscribers do not see a finished locate as running.
     * In state 2001 the tip layout appears for 5 seconds; in any other state the permission toast
     * shows. Both paths return to the main page when showCityList is set.
     */
    public final void finishLocateFlow() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        EventBus.getDefault().removeStickyEvent(LocateStartEvent.class);
        if (locateState == 2001) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            LinearLayout tipLayout = ((MainDrawerBinding) binding).tipLayout;
            tipLayout.setVisibility(View.VISIBLE);
            // The hide runs on uiHandler, so a resetState within those 5 seconds leaves the tip
            // visible.
            uiHandler.postDelayed(new HideViewRunnable(tipLayout), 5000L);
            if (showCityList) {
                showCityPage(null);
            }
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (showCityList) {
                showCityPage(null);
            }
            showPermissionTip();
        }
    }

    /**
     * Builds the pager if absent; otherwise jumps the existing pager to page 0.
     */
    public final void showCityPage(@Nullable CityItem cityItem) {
        if (cityPagerFragment == null) {
            showCityFragment(false, false);
        } else {
            cityPagerFragment.showPage(null, 0, false);
        }
    }

    public final void setHeaderTint(boolean useDarkTint) {
        if (useDarkTint) {
            ((MainDrawerBinding) binding).navInclude.contentContainer.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            ((MainDrawerBinding) binding).navInclude.contentContainer.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        }
    }

    /**
     * Retries only when the state code is 9002.
     */
    public final void retryAdIfNeeded() {
        if (stateCode == 9002) {
            retryLocate();
        }
    }

    /**
     * Ends the current locate attempt: locating is set true so later returns are ignored, the
     * queued weather request is cancelled, startLocate is unblocked, and a sticky finish event is
     * posted.
     */
    public final void startLocating() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        locating = true;
        WeatherRepository.getInstance().cancel(StringDecoder.decode(""));
        locatingInProgress = false;
        EventBus.getDefault().postSticky(new LocateFinishEvent());
    }

    /**
     * Acts only when the index is within the dots; for example, index 3 with 3 dots leaves the
     * selection unchanged.
     */
    public final void selectCityDot(int index) {
        int totalDots = ((MainDrawerBinding) binding).leftPanel.getChildCount();
        if (totalDots > index) {
            for (int i = 0; i < totalDots; i++) {
                ((MainDrawerBinding) binding).leftPanel.getChildAt(i).setSelected(index == i);
            }
        }
    }

    /**
     * The footer row and divider show only when the gift icon is enabled, the user is not
     * subscribed, the header title differs from the fallback string, radar is available and the
     * stored cooldown time has passed. Example: a subscriber never sees them.
     */
    public final void updateButtons() {
        RadarConfig config = RemoteConfigManager.getInstance().getCachedSettings();
        boolean weatherAvailable = config.isEnableGiftIcon();
        boolean headerTitleMatch = getString(R.string.ae).contentEquals(((MainDrawerBinding) binding).headerTitle.getText());
        boolean withinCooldown = System.currentTimeMillis() < PrefsStore.getTimestamp();
        boolean adEnabled = !headerTitleMatch && config.isRadarAvailable() && !withinCooldown;
        boolean shouldHideAd = locationHelper.isSubscribed() || !adEnabled;
        boolean showAdArea = weatherAvailable && !shouldHideAd;
        ((MainDrawerBinding) binding).footerRow.setVisibility(showAdArea ? View.VISIBLE : View.GONE);
        ((MainDrawerBinding) binding).footerDivider.setVisibility(showAdArea ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLocatePermissionClick() {
        // 请求通知权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return;
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(StringDecoder.decode(""), null);
        } else {
            openNotificationSettings();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed while the loading overlay is attached.
        if (loadingFragment != null && loadingFragment.isAdded()) return;
        ExitDialog.Callback exitCallback = new ExitDialog.Callback() {};
        if (exitDialog != null) exitDialog.cancel();
        // Any earlier exit dialog is cancelled and replaced, so the new one has not been shown yet
        // and the check below passes.
        exitDialog = new ExitDialog(this, exitCallback);
        if (!exitDialog.isShowing()) {
            EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
            exitDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.ky:
                EventTracker.getInstance().logParamsDeferred(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                Intent searchIntent = new Intent(this, CitySearchAct.class);
                searchIntent.putExtra(SearchActivity.EXTRA_TAB, 6000);
                startActivity(searchIntent);
                break;
            case R.id.l2:
                // The reward flow needs a network connection, while the click event is tracked
                // either way.
                if (!DeviceInfo.isNetworkAvailable(getApplicationContext())) {
                    ToastHelper.showToast(getString(R.string.nm), Gravity.BOTTOM);
                } else {
                    settingsLauncher.launch(new RewardActContract.RewardArgs(StringDecoder.decode("")), null);
                }
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
                break;
            case R.id.l4: {
                DrawerLayout drawerLayout = ((MainDrawerBinding) binding).drawerLayout;
                if (!drawerLayout.isDrawerOpen(8388611)) {
                    drawerLayout.openDrawer(8388611);
                }
                break;
            }
            case R.id.a4k:
                // 侧边栏 - 小组件
                ((MainDrawerBinding) binding).drawerLayout.closeDrawers();
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
                startActivity(new Intent(this, WidgetPage.class));
                break;
            case R.id.nv:
                // 侧边栏 - 管理功能
                ((MainDrawerBinding) binding).drawerLayout.closeDrawers();
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
                startActivity(new Intent(this, ActManager.class));
                break;
            case R.id.o:
                // 侧边栏 - 关于
                ((MainDrawerBinding) binding).drawerLayout.closeDrawers();
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
                startActivity(new Intent(this, AboutAct.class));
                break;
            case R.id.fd:
                // 侧边栏 - 设置
                ((MainDrawerBinding) binding).drawerLayout.closeDrawers();
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
                startActivity(new Intent(this, ConfigAct.class));
                break;
            case R.id.xy:
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
                String action = StringDecoder.decode("");
                String extraText = StringDecoder.decode("");
                Intent feedbackIntent = new Intent(action);
                feedbackIntent.setType(ShareUtils.MIME_TYPE);
                feedbackIntent.putExtra(extraText, ShareUtils.getShareText());
                // Starts the share intent only if some activity resolves it, which avoids an
                // ActivityNotFoundException.
                if (feedbackIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(feedbackIntent);
                }
                break;
            case R.id.yw:
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
                // The dialog is created once and reused, and it is shown only if not already
                // showing.
                if (locationDialog == null) {
                    locationDialog = new NotifyDialog(this, this);
                }
                if (!locationDialog.isShowing()) {
                    locationDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // 清理 Dialog
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        startLocating();
        if (adController != null) {
            adController.onHide();
        }
        // 清理 Handler
        resetState();
        clearAdContainer();
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        newIntentReceived = true;
        // Makes the next onResume skip resuming the animator.
        firstResume = true;
        // 清除待处理广告
        pendingAd = null;
        // 停止动画
        if (progressAnimator != null) progressAnimator.cancel();
        if (intent != null) {
            fromLauncher = intent.getBooleanExtra(EXTRA_FROM_LAUNCHER, false);
        }
        // 重置状态
        resetState();
        dismissLoading();
        if (fromLauncher) {
            resetState();
            clearAdContainer();
            dismissLoading();
            if (!locationHelper.isAdFree()) {
                loadAd();
            }
            showCityFragment(false, false);
        } else {
            showCityFragment(true, false);
        }
        // 检查自动定位
        checkAutoLocate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 如果 animator 正在运行，暂停它
        if (progressAnimator != null && progressAnimator.isRunning()) {
            StringDecoder.decode("");
            progressAnimator.pause();
        }
        ToastHelper.cancelToast();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Records the request, starts locating, resets the ad state, restarts the progress
        // animator, requests an interstitial, places the loading overlay in container b9 and sets
        // flowStep to 301.
        if (requestCode == 1200 && permissions.length > 0) {
            PreferenceStore.putBoolean(StringDecoder.decode(""), Boolean.TRUE);
            locatePermission = permissions[0];
            checkLocatePermission(locatePermission, false);

            boolean shouldSkipAd = locationHelper.isAdFree();
            resetState();
            pendingAd = null;
            adShown = false;
            adPending = false;
            // 设置动画
            if (adManager != null) {
                // The animator is built once and reused; a running one is cancelled so each flow
                // restarts from 0.
                if (progressAnimator == null) {
                    progressAnimator = ValueAnimator.ofInt(0, 100);
                    progressAnimator.setDuration(2000L);
                    progressAnimator.addListener(new ProgressAnimatorListener(this));
                }
                if (progressAnimator.isRunning() || progressAnimator.isStarted()) {
                    progressAnimator.cancel();
                }
                progressAnimator.start();
                stage = 1000;
                // The ad-free flag goes both to tracking and to the interstitial request, so
                // ad-free users still go through the flow.
                EventTracker.getInstance().trackSkip(StringDecoder.decode(""), shouldSkipAd);
                adTask = adManager.createInterstitial(this, StringDecoder.decode(""), shouldSkipAd)
                        .subscribeCallbacks(new InterstitialLoadedCallback(this, shouldSkipAd), new InterstitialErrorCallback(this));
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            loadingFragment = LoadingDialogFragment.newInstance(2000);
            FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
            fragmentTransaction1.replace(R.id.b9, loadingFragment);
            fragmentTransaction1.commitAllowingStateLoss();
            flowStep = MAIN_FLOW_INTERSTITIAL_CALLING;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (newIntentReceived) {
            if (firstResume) firstResume = false;
            else if (progressAnimator != null && progressAnimator.isPaused()) {
                StringDecoder.decode("");
                progressAnimator.resume();
            }
        } else if (progressAnimator != null && progressAnimator.isPaused()) {
            StringDecoder.decode("");
            progressAnimator.resume();
        }
        EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
        // 广告回调延迟处理
        if (pendingAd != null && adPending) {
            showAd(true, pendingAd, false);
        }
        updateButtons();
    }

    @Override
    public void onStop() {
        super.onStop();
        ToastHelper.cancelToast();
    }

    /**
     * Cancels the overlay's animator and Lottie listeners before removing it, so no listener runs
     * after removal. resetState runs even when no overlay is attached.
     */
    public final void dismissLoading() {
        if (loadingFragment != null && loadingFragment.isAdded()) {
            LoadingDialogFragment loading = loadingFragment;
            loading.cancelAnimator();
            LottieAnimationView lottieView = ((LottieOverlayBinding) loading.binding).lottieView;
            if (lottieView != null) {
                lottieView.removeAllAnimatorListeners();
                ((LottieOverlayBinding) loading.binding).lottieView.cancelAnimation();
            }
            FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
            removeTransaction.remove(loadingFragment);
            removeTransaction.commitAllowingStateLoss();
        }
        resetState();
    }

    /**
     * Starts locating and refreshes only when the first city has an empty cityId and the first-run
     * mark exists, the opposite of showCityFragment's detail-header condition.
     */
    public final void checkAutoLocate() {
        List<CityItem> firstCities = CityManager.getInstance().getCities();
        boolean firstRun = PrefsStore.isFirstRunMarked();
        // 首个城市需要定位
        if (firstCities.size() >= 1 && firstCities.get(0) != null && TextUtils.isEmpty(firstCities.get(0).cityId) && firstRun) {
            startLocate(false);
            refreshCity(false);
        }
    }

    /**
     * The first call shows a top toast 83 dp below the screen top minus the status bar height and
     * records the flag; later calls show a bottom toast. Example: on a 3x screen, 249 px minus a
     * 72 px status bar gives 177.
     */
    public final void showPermissionTip() {
        if (PreferenceStore.getBoolean(StringDecoder.decode(""), false)) {
            ToastHelper.showToast(getString(R.string.gg), Gravity.BOTTOM);
        } else {
            PreferenceStore.putBoolean(StringDecoder.decode(""), Boolean.TRUE);
            int yOffset = DensityUtil.dp2px(83.0F) - DeviceInfo.statusBarHeight();
            StringDecoder.decode("");
            StringDecoder.decode("");
            ToastHelper.showToastAt(getString(R.string.gf), Gravity.TOP, 0, yOffset);
        }
    }

    public final void clearAdContainer() {
        if (nativeAdTask != null) nativeAdTask.cancel();
        ((MainDrawerBinding) binding).bottomContainer.removeAllViews();
    }

    /**
     * With an interstitial waiting, it is shown only if the activity is resumed; otherwise
     * adPending is set for onResume. With none waiting, it closes the overlay and continues with
     * the locate state.
     */
    public final void retryLocate() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (pendingAd != null) {
            showAd(
                    getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0,
                    pendingAd, true
            );
        } else {
            dismissLoading();
            handleLocateState();
        }
    }

    /**
     * Only step 303 acts, by stopping ad loading, and step 301 retries when stage has left 1000;
     * steps 302, 304 and any other value take no further action.
     */
    public final void handleFlowStep() {
        switch (flowStep) {
            case MAIN_FLOW_INTERSTITIAL_CALLING:
                if (stage != 1000) {
                    retryAdIfNeeded();
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
                break;
            case MAIN_FLOW_INTERSTITIAL_CALLBACK:
                // 广告回调后
                StringDecoder.decode("");
                StringDecoder.decode("");
                break;
            case MAIN_FLOW_SHOW_CITY:
                StringDecoder.decode("");
                StringDecoder.decode("");
                stopAdLoading();
                break;
            case MAIN_FLOW_SHOW_LOCATE_LOADING:
                StringDecoder.decode("");
                StringDecoder.decode("");
                break;
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public boolean shouldInterceptBack() {
        return true;
    }

    /**
     * Private bridge used by callSuperBackPressed to reach the platform back handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

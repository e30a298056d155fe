package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvedex.max.R;
import com.belvedex.max.func.MarqueeView;
import com.belvedex.max.func.StormDetailAct;
import com.belvedex.max.func.StormView;
import com.belvedex.max.func.SunRiseView;
import com.belvedex.max.func.WeatherDailyAct;
import com.belvedex.max.func.WeatherHourlyAct;
import com.belvedex.max.func.WeatherRadarDetail;
import com.belvedex.max.func.WeatherRadarView;

import org.greenrobot.eventbus.EventBus;

import api.weather.CityWeather;
import api.weather.TrendPoint;
import app.binding.LoadState;
import app.binding.MainWeatherBinding;
import app.consent.ui.AppUtils;
import animation.LoaderTask;
import app.events3.RemoteConfigManager;
import app.events3.ResourceCache;
import app.main.AdSplashActivity;
import app.main.HostScreen;
import app.taskexecutor.ArchTaskExecutor;
import app.util2.DateUtils2;
import app.util3.ToastHelper;
import app.weather.model.DayGroup;
import app.weather.model.WeatherGroup;
import coroutine.runtime.CoroutinesKt;
import manager.CityRefresher;
import pager.CityWeatherFragment;
import strings.StringDecoder;
import viewmodel.MainViewModel;

/** One saved city's weather page in the main pager (ForecastPagerFragment.createPageFragment). */
public class WeatherHomeFragment extends CityWeatherFragment {
    public static final String ARG_LOCATION_KEY = StringDecoder.decode("");
    public static final String ARG_NAME = StringDecoder.decode("");
    public static final String ARG_LATITUDE = StringDecoder.decode("");
    public static final String ARG_LONGITUDE = StringDecoder.decode("");
    public static final String ARG_POSITION = StringDecoder.decode("");

    public MainViewModel viewModel;
    public String cityName;
    public double latitude;
    public double longitude;
    public boolean weatherRequested;
    public boolean requestCancelled;
    public CityWeather cityWeather;

    @Override
    public ViewBinding createBinding() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.main_weather, null, false);
        ImageView refreshAnimationView = ViewBindings.findChildViewById(root, R.id.mw_refresh_animation_view);
        MarqueeView topScrollLine = ViewBindings.findChildViewById(root, R.id.mw_top_scroll_line);
        WeatherRadarView navigationView = ViewBindings.findChildViewById(root, R.id.mw_navigation_view);
        StormView stormView = ViewBindings.findChildViewById(root, R.id.mw_storm_view);
        LinearLayout dateRow = ViewBindings.findChildViewById(root, R.id.mw_date_row);
        NestedScrollView scrollView = ViewBindings.findChildViewById(root, R.id.mw_scroll_view);
        MarqueeView marqueeTitle = ViewBindings.findChildViewById(root, R.id.mw_marquee_title);
        TextView tempText = ViewBindings.findChildViewById(root, R.id.mw_temp_text);
        TextView descText = ViewBindings.findChildViewById(root, R.id.mw_desc_text);
        ImageView weatherIcon = ViewBindings.findChildViewById(root, R.id.mw_weather_icon);
        LinearLayout hourlyContainer = ViewBindings.findChildViewById(root, R.id.mw_hourly_container);
        TextView hourText = ViewBindings.findChildViewById(root, R.id.mw_hour_text);
        TextView windText = ViewBindings.findChildViewById(root, R.id.mw_wind_text);
        TextView pressureText = ViewBindings.findChildViewById(root, R.id.mw_pressure_text);
        LinearLayout dailyContainer = ViewBindings.findChildViewById(root, R.id.mw_daily_container);
        LinearLayout sunContainer = ViewBindings.findChildViewById(root, R.id.mw_sun_container);
        LinearLayout airContainer = ViewBindings.findChildViewById(root, R.id.mw_air_container);
        LinearLayout alertContainer = ViewBindings.findChildViewById(root, R.id.mw_alert_container);
        ImageView sectionIcon = ViewBindings.findChildViewById(root, R.id.mw_section_icon);
        MarqueeView stormWarning = ViewBindings.findChildViewById(root, R.id.mw_storm_warning);
        ImageView dotView = ViewBindings.findChildViewById(root, R.id.mw_dot_view);
        ImageView dividerView = ViewBindings.findChildViewById(root, R.id.mw_divider_view);
        ImageView androidStormIcon = ViewBindings.findChildViewById(root, R.id.mw_android_storm_icon);
        ImageView topLine = ViewBindings.findChildViewById(root, R.id.mw_top_line);
        ImageView androidStormDetails = ViewBindings.findChildViewById(root, R.id.mw_android_storm_details);
        LinearLayout uvContainer = ViewBindings.findChildViewById(root, R.id.mw_uv_container);
        LinearLayout rainContainer = ViewBindings.findChildViewById(root, R.id.mw_rain_container);
        LinearLayout windContainer = ViewBindings.findChildViewById(root, R.id.mw_wind_container);
        LinearLayout tipContainer = ViewBindings.findChildViewById(root, R.id.mw_tip_container);
        LinearLayout feelsContainer = ViewBindings.findChildViewById(root, R.id.mw_feels_container);
        View loadingRoot = ViewBindings.findChildViewById(root, R.id.mw_loading_view);
        LottieAnimationView stormContent = ViewBindings.findChildViewById(root, R.id.mw_storm_content);
        TextView timeText = ViewBindings.findChildViewById(root, R.id.mw_time_text);
        ImageView androidStormBadge = ViewBindings.findChildViewById(root, R.id.mw_android_storm_badge);
        MarqueeView androidStormTime = ViewBindings.findChildViewById(root, R.id.mw_android_storm_time);
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, R.id.mw_refresh_layout);
        TextView windDirText = ViewBindings.findChildViewById(root, R.id.mw_wind_dir_text);
        RelativeLayout statusBarPlaceholder = ViewBindings.findChildViewById(root, R.id.mw_status_bar_placeholder);
        ImageView androidStormLevel = ViewBindings.findChildViewById(root, R.id.mw_android_storm_level);
        MarqueeView androidStormMsg = ViewBindings.findChildViewById(root, R.id.mw_android_storm_msg);
        TextView highTempText = ViewBindings.findChildViewById(root, R.id.mw_high_temp_text);
        MarqueeView feelsMarquee = ViewBindings.findChildViewById(root, R.id.mw_feels_marquee);
        MarqueeView alertMarquee = ViewBindings.findChildViewById(root, R.id.mw_alert_marquee);
        MarqueeView uvMarquee = ViewBindings.findChildViewById(root, R.id.mw_uv_marquee);
        MarqueeView weatherScroll = ViewBindings.findChildViewById(root, R.id.mw_weather_scroll);
        MarqueeView airScroll = ViewBindings.findChildViewById(root, R.id.mw_air_scroll);
        MarqueeView sunScroll = ViewBindings.findChildViewById(root, R.id.mw_sun_scroll);
        LinearLayout weatherDetails = ViewBindings.findChildViewById(root, R.id.mw_weather_details);
        LinearLayout cloudDetails = ViewBindings.findChildViewById(root, R.id.mw_cloud_details);
        TextView tempRangeText = ViewBindings.findChildViewById(root, R.id.mw_temp_range_text);
        TextView androidStormLabel = ViewBindings.findChildViewById(root, R.id.mw_android_storm_label);
        TextView lowTempText = ViewBindings.findChildViewById(root, R.id.mw_low_temp_text);
        TextView sunriseText = ViewBindings.findChildViewById(root, R.id.mw_sunrise_text);
        TextView sunsetText = ViewBindings.findChildViewById(root, R.id.mw_sunset_text);
        TextView uvText = ViewBindings.findChildViewById(root, R.id.mw_uv_text);
        TextView visibilityText = ViewBindings.findChildViewById(root, R.id.mw_visibility_text);
        TextView cloudText = ViewBindings.findChildViewById(root, R.id.mw_cloud_text);
        TextView airQualityText = ViewBindings.findChildViewById(root, R.id.mw_air_quality_text);
        TextView rainText = ViewBindings.findChildViewById(root, R.id.mw_rain_text);
        TextView windSpeedText = ViewBindings.findChildViewById(root, R.id.mw_wind_speed_text);
        TextView pressureSubText = ViewBindings.findChildViewById(root, R.id.mw_pressure_sub_text);
        ImageView waterIcon = ViewBindings.findChildViewById(root, R.id.mw_water_icon);
        MarqueeView waterMarquee = ViewBindings.findChildViewById(root, R.id.mw_water_marquee);
        ImageView triangleView = ViewBindings.findChildViewById(root, R.id.mw_triangle_view);
        MarqueeView sunStatusScroll = ViewBindings.findChildViewById(root, R.id.mw_sun_status_scroll);
        TextView sunStatusText = ViewBindings.findChildViewById(root, R.id.mw_sun_status_text);
        SunRiseView sunRiseView = ViewBindings.findChildViewById(root, R.id.mw_sun_rise_view);
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, R.id.mw_content_layout);
        return new MainWeatherBinding(
                (ConstraintLayout) root, refreshAnimationView, topScrollLine, navigationView, stormView, dateRow,
                scrollView, marqueeTitle, tempText, descText, weatherIcon, hourlyContainer, hourText, windText,
                pressureText, dailyContainer, sunContainer, airContainer, alertContainer, sectionIcon,
                stormWarning, dotView, dividerView, androidStormIcon, topLine, androidStormDetails, uvContainer,
                rainContainer, windContainer, tipContainer, feelsContainer, new LoadState(loadingRoot),
                stormContent, timeText, androidStormBadge, androidStormTime, refreshLayout, windDirText,
                statusBarPlaceholder, androidStormLevel, androidStormMsg, highTempText, feelsMarquee, alertMarquee,
                uvMarquee, weatherScroll, airScroll, sunScroll, weatherDetails, cloudDetails, tempRangeText,
                androidStormLabel, lowTempText, sunriseText, sunsetText, uvText, visibilityText, cloudText,
                airQualityText, rainText, windSpeedText, pressureSubText, waterIcon, waterMarquee, triangleView,
                sunStatusScroll, sunStatusText, sunRiseView, contentLayout);
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            cityId = args.getString(ARG_LOCATION_KEY);
            cityName = args.getString(ARG_NAME);
            latitude = args.getDouble(ARG_LATITUDE);
            longitude = args.getDouble(ARG_LONGITUDE);
            position = args.getInt(ARG_POSITION);
        }
        MainWeatherBinding views = (MainWeatherBinding) binding;
        views.dailyContainer.setOnClickListener(v -> openDaily());
        views.hourlyContainer.setOnClickListener(v -> openHourly());
        views.radarView.setOnClickListener(v -> openRadar());
        views.stormView.setOnClickListener(v -> openStorm());
        views.refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        // storm card: loading until the storms arrive, then ForecastObserver fills it
        views.stormView.binding.loadingView.setVisibility(viewModel.storms.getValue() == null ? View.VISIBLE : View.GONE);
        viewModel.storms.observe(getViewLifecycleOwner(), details -> views.stormView.binding.loadingView.setVisibility(View.GONE));
        viewModel.storms.observe(getViewLifecycleOwner(), new ForecastObserver(this));
        viewModel.loadStorms();
        showWeather(cityId == null ? null : ResourceCache.getInstance().loadResponse(cityId));
    }

    /** Shows the city's cached weather: current temperature and condition. */
    public void showWeather(CityWeather weather) {
        cityWeather = weather;
        MainWeatherBinding views = (MainWeatherBinding) binding;
        views.cityText.setText(cityName);
        TrendPoint current = currentTrend(weather);
        if (current == null) {
            return;
        }
        if (current.getTemperature() != null && current.getTemperature().getDetail() != null) {
            int displayTemp = (int) AppUtils.convertTemperature(current.getTemperature().getDetail().getAmount(),
                    CoroutinesKt.matchesModeOne(current.getTemperature().getDetail().getUnit()));
            views.tempText.setText(DateUtils2.highlightPrefix(displayTemp, CoroutinesKt.describeOutcome()));
        }
        views.descText.setText(current.getConditionText());
    }

    /** Pull to refresh: CityRefresher fetches the city's weather off the main thread; a failure shows the error. */
    public void refresh() {
        if (cityId == null) {
            ((MainWeatherBinding) binding).refreshLayout.setRefreshing(false);
            return;
        }
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            boolean failed = false;
            try {
                CityRefresher.getInstance().refresh(cityId, cityName);
            } catch (Exception e) {
                failed = true;
            }
            boolean failure = failed;
            ArchTaskExecutor.getInstance().postToMainThread(() -> {
                if (requestCancelled) return;
                ((MainWeatherBinding) binding).refreshLayout.setRefreshing(false);
                if (failure) {
                    new LoaderTask(new RefreshAction(this), 2).run();
                } else {
                    showWeather(ResourceCache.getInstance().loadResponse(cityId));
                }
            });
        });
    }

    /** The daily card opens the multi-day forecast. */
    public void openDaily() {
        if (cityWeather == null || cityWeather.getDaily() == null || cityWeather.getDaily().isEmpty()) return;
        boolean isDay = isDay();
        EventBus.getDefault().postSticky(new DayGroup(cityId, cityId, isDay, cityWeather.getDaily().get(0).getItems()));
        startActivity(new Intent(getContext(), WeatherDailyAct.class));
    }

    /** The hourly card opens the hourly forecast. */
    public void openHourly() {
        if (cityWeather == null || cityWeather.getHourly() == null) return;
        EventBus.getDefault().postSticky(new WeatherGroup(isDay(), cityName, cityId, cityWeather.getHourly()));
        startActivity(new Intent(getContext(), WeatherHourlyAct.class));
    }

    /** The radar card opens the radar page that the remote config names. */
    public void openRadar() {
        startActivity(new Intent(getContext(), WeatherRadarDetail.class)
                .putExtra(AdSplashActivity.EXTRA_ARG, RemoteConfigManager.getInstance().getCachedSettings().getRadarGraph()));
    }

    /** The storm card opens the storms around this city. */
    public void openStorm() {
        startActivity(new Intent(getContext(), StormDetailAct.class).putExtra(HostScreen.EXTRA_LAT, latitude)
                .putExtra(HostScreen.EXTRA_LNG, longitude).putExtra(HostScreen.EXTRA_ADDRESS, cityName));
    }

    public boolean isDay() {
        TrendPoint current = currentTrend(cityWeather);
        return current == null || current.isDay();
    }

    /** The current conditions (the first trend point), or null when there are none. */
    private static TrendPoint currentTrend(CityWeather weather) {
        return weather == null || weather.getTrends() == null || weather.getTrends().isEmpty()
                ? null : weather.getTrends().get(0);
    }

    public void showLocationError(String message) {
        ToastHelper.showToast(message, Gravity.BOTTOM);
    }

    @Override
    public void onDestroyView() {
        requestCancelled = true;
        super.onDestroyView();
    }

    /** Runs on the page after a locate request: shows the error unless the page has gone. */
    public static class RefreshAction {
        public final WeatherHomeFragment fragment;

        public RefreshAction(WeatherHomeFragment fragment) {
            this.fragment = fragment;
        }
    }
}

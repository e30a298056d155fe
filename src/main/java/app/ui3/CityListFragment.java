/*
 * Shows the saved places as a list of weather cards and keeps that list in step with app events.
 * refreshCityList pairs each place from AccountStore with its WeatherInfo record and the cached
 * CityWeather from ResourceCache, fills in a missing weather state, and hands the pairs to the
 * PlayQueueAdapter. EventBus handlers run on the main thread and either toggle adapter flags or
 * rebuild the list. They are registered in initViews and unregistered in onDestroy. When
 * listChanged is set, onPause writes the adapter's current order back to the database and to
 * AccountStore.
 */
package app.ui3;

import app.actions.ActionEvent;
import app.actions.CancelManageEvent;
import app.actions.ManageEvent;
import app.actions.StartNetLocateEvent;
import app.base.BaseItemDelegate;
import app.binding.ListBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import cityevent.CityVerifyEvent;
import locate.LocateWeatherReturnEvent;
import app.cities.CityReturnEvent;
import app.callbacks.CityListCallback;
import model.Place;
import app.consent.ui.AppUtils;
import app.data.PlaceStore;
import app.events3.AccountStore;
import app.events3.DatabaseHolder;
import app.events3.EventTracker;
import app.events3.ResourceCache;
import icons.WeatherIcons;
import app.locate.RenewLocateWeatherEvent;
import strings.StringDecoder;
import app.ui.list.PlayQueueAdapter;
import app.weather.model.WeatherInfo;
import app.weather.model.WeatherPair;

import forecast.HourlyItem;
import api.weather.CityWeather;
import api.weather.TrendPoint;
import api.weather.WeatherData;

import lifecycle.Callback;
import lifecycle.CallbackHolder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvedex.max.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public class CityListFragment extends BaseItemDelegate implements CityListCallback, Callback {
    /**
     * Created lazily by the first refreshCityList call, so it is null before then; every event
     * handler checks for null before touching it.
     */
    public PlayQueueAdapter adapter;
    /**
     * When true, onPause saves the adapter's item order and then clears this flag.
     */
    public boolean listChanged;

    public void refreshCityList() {
        // 1. 初始化适配器 (如果未初始化)
        if (this.adapter == null) {
            PlayQueueAdapter queueAdapter = new PlayQueueAdapter(this);
            this.adapter = queueAdapter;
            ((ListBinding) this.binding).list.setAdapter(queueAdapter);
        }

        // Each place is looked up in the records map and in ResourceCache by its name, so the name
        // is the shared key across all three sources.
        List<Place> accounts = AccountStore.getInstance().getAccounts();
        HashMap<String, WeatherInfo> hashMap = AccountStore.getInstance().records;
        ArrayList arrayList = new ArrayList();

        for (Place cityInfo : accounts) {
            StringDecoder.decode("");

            // 2. 获取缓存中的基础信息 (WeatherInfo)
            WeatherInfo record = hashMap.get(cityInfo.name);
            HourlyItem now = null;

            // 3. 获取天气预报数据 (Forecast)
            String cityId = cityInfo.name;
            CityWeather cityWeather = ResourceCache.getInstance().loadResponse(cityId);

            if (cityWeather != null) {
                // 获取小时预报列表
                List<HourlyItem> nowList = cityWeather.getHourly();

                // 获取当前时间戳
                long currentTime = System.currentTimeMillis();

                // =================找到 Now ==================
                if (nowList != null && !nowList.isEmpty()) {
                    // Picks the hourly entry whose slot covers the current time: the entry just
                    // before the first one that lies in the future. With entries at 10:00, 11:00
                    // and 12:00 and a current time of 11:30, the loop stops at 12:00 (i = 2) and
                    // picks 11:00 (index 1). At 9:30 it stops at i = 0 and picks that first entry.
                    // At 13:00 nothing is in the future, so the index stays -1 and now stays null.
                    int targetIndex = -1;

                    for (int i = 0; i < nowList.size(); i++) {
                        HourlyItem item = nowList.get(i);

                        // Null entries are skipped and never become a match.
                        if (item != null) {
                            // API返回的时间是秒，转为毫秒
                            long forecastTime = item.getTime() * 1000L;

                            if (currentTime < forecastTime) {
                                if (i <= 0) {
                                    targetIndex = 0;
                                } else {
                                    targetIndex = i - 1;
                                }
                                break;
                            }
                        }
                    }

                    // 没有找到时 now 保持为 null
                    if (targetIndex >= 0 && targetIndex < nowList.size()) {
                        now = nowList.get(targetIndex);
                    }
                }

                // ==========================================
            }

            // 2. 获取实况天气数据 (Realtime)
            CityWeather realtimeWeather = ResourceCache.getInstance().loadResponse(cityInfo.name);
            TrendPoint realtime = null;

            // 检查实况数据是否有效
            if (realtimeWeather != null && realtimeWeather.getTrends() != null && !realtimeWeather.getTrends().isEmpty()) {
                // Only the first trend entry is used as the current conditions.
                realtime = realtimeWeather.getTrends().get(0);
            }

            // 3. 同步昼夜状态
            if (record != null && realtime != null) {
                record.setDaylight(realtime.isDay());
            }

            // 4. 补齐缺失的天气数据
            if (record != null && record.getWeatherState() < 0) {
                if (!TextUtils.isEmpty(cityInfo.name)) {
                    String cityId1 = cityInfo.name;
                    CityWeather weatherForecast = ResourceCache.getInstance().loadResponse(cityId1);
                    WeatherData weatherData = null;

                    if (weatherForecast != null && weatherForecast.getDaily() != null && !weatherForecast.getDaily().isEmpty()
                            && weatherForecast.getDaily().get(0) != null && weatherForecast.getDaily().get(0).getItems() != null
                            && !weatherForecast.getDaily().get(0).getItems().isEmpty()) {

                        weatherData = weatherForecast.getDaily().get(0).getItems().get(0);

                    }

                    // 优先使用实况 (realtime 即 Realtime)
                    if (realtime != null && weatherData != null) {
                        // The value is cast to int, so any fraction is dropped rather than
                        // rounded.
                        int temperature = (int) realtime.getPrecipitation().getMetric().getValue();
                        String varietyUnit = realtime.getPrecipitation().getMetric().getUnit();
                        int weatherId = WeatherIcons.resolve(
                                realtime.isDay(),
                                realtime.getWeatherCode(),
                                weatherData.getProfile().getDayStart(),
                                weatherData.getProfile().getDayEnd()
                        );

                        record.setDescription(realtime.getIconCode());
                        record.setTemperature(temperature);
                        record.setTempUnit(varietyUnit);
                        record.setExtIconCode(weatherId);

                    } else if (now != null) {
                        // 其次使用预报数据 (now 即 Forecast)
                        int extTextId = WeatherIcons.resolve(now.isDay(), now.getWeatherCode(), now.getDayStart(), now.getDayEnd());

                        String description = record.getDescription();
                        String IconCode = now.getDescription();
                        // The record's existing description is kept when the hourly entry has no
                        // text.
                        if (!TextUtils.isEmpty(IconCode)) description = IconCode;

                        int temperature = (int) now.getTemperature().getValue();
                        String varietyUnit = now.getTemperature().getUnit();

                        record.setDescription(description);
                        record.setTemperature(temperature);
                        record.setTempUnit(varietyUnit);
                        record.setExtIconCode(extTextId);
                    }
                }
            }

            // 添加到列表
            arrayList.add(new WeatherPair(cityInfo, record));
        }

        if (!arrayList.isEmpty()) {
            boolean isCurrent = ((WeatherPair) arrayList.get(0)).first.visited;
        }

        // The whole list is replaced and fully redrawn, so no per-item animations run.
        this.adapter.items = arrayList;
        this.adapter.notifyDataSetChanged();
    }

    public void switchLocateMode(int type, boolean is3D) {
        // Posts action code 902 when an active account exists and 903 otherwise, after tracking an
        // event whose name depends on the same check.
        boolean hasNetAct = AccountStore.getInstance().hasActiveAccount();
        EventTracker.getInstance().trackNameOnly(StringDecoder.decode(
                hasNetAct ? "" : ""
        ));
        EventBus.getDefault().post(new ActionEvent(
                hasNetAct ? 902 : 903
        ));
    }

    @Override
    public ViewBinding createBinding() {
        // Inflates without a parent; if the RecyclerView child is missing, the exception message
        // ends with that view's resource name.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.ci, null, false);
        int id = R.id.ej;
        RecyclerView appUtilsPageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.ej);
        if (appUtilsPageRecyclerView != null) {
            return new ListBinding((ConstraintLayout) inflate, appUtilsPageRecyclerView);
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCancelMdf(CancelManageEvent it) {
        // Leaves selection mode when management is cancelled; this is the counterpart of
        // applyManageMdf.
        PlayQueueAdapter queueAdapter = this.adapter;
        if (queueAdapter != null) {
            queueAdapter.inSelectionMode = false;
            queueAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCityReturn(CityReturnEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyLocateResult(LocateWeatherReturnEvent event) {
        // Stops the locating animation started by applyStartNetLocated, then rebuilds the list so
        // it shows the newly located weather.
        PlayQueueAdapter queueAdapter = this.adapter;
        if (queueAdapter != null) {
            queueAdapter.playingAnimation = false;
            queueAdapter.notifyDataSetChanged();
        }
        refreshCityList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyManageMdf(ManageEvent it) {
        // Enters selection mode so the adapter can draw its management state.
        PlayQueueAdapter queueAdapter = this.adapter;
        if (queueAdapter != null) {
            queueAdapter.inSelectionMode = true;
            queueAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyRenewLocateWth(RenewLocateWeatherEvent it) {
        // Rebuilds the whole list from AccountStore and ResourceCache.
        refreshCityList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyStartNetLocated(StartNetLocateEvent it) {
        // Starts the locating animation; applyLocateResult turns it off again.
        PlayQueueAdapter queueAdapter = this.adapter;
        if (queueAdapter != null) {
            queueAdapter.playingAnimation = true;
            queueAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {
        // Registration comes before the first refresh, so locate events posted from here on reach
        // this fragment.
        EventBus.getDefault().register(this);

        refreshCityList();

        // Attach the item touch helper to the list
        CallbackHolder callbackHolder = new CallbackHolder(this);
        // Swipe and drag gestures on the list go through the CallbackHolder wrapped around this
        // fragment.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callbackHolder);
        RecyclerView recyclerView = ((ListBinding) this.binding).list;
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews. Without it, the bus would keep a reference to
        // this destroyed fragment and keep calling its handlers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.listChanged) {
            PlayQueueAdapter queueAdapter = this.adapter;
            if (queueAdapter != null) {
                // If the adapter has no item list, nothing is saved and listChanged stays true, so
                // the next pause tries again.
                List<WeatherPair> list = queueAdapter.items;
                ArrayList arrayList = new ArrayList();
                if (list != null) {
                    for (WeatherPair weatherPair : list) {
                        Place cityInfo = weatherPair.first;
                        // Each saved place has its rating reset to 0. These are the same Place
                        // objects the adapter shows, so the change is visible in the list as well.
                        cityInfo.rating = 0;
                        arrayList.add(cityInfo);
                    }
                    AccountStore instance = AccountStore.getInstance();
                    if (instance.accounts == null) {
                        instance.accounts = new ArrayList<>();
                    }
                    PlaceStore placeStore = DatabaseHolder.getDatabase(AppUtils.appContext).placeStore();
                    // Clearing before inserting leaves the table holding exactly the adapter's
                    // places in display order. The in-memory accounts list is then replaced the
                    // same way, so both stay in the same order.
                    placeStore.clear();
                    placeStore.insertAll(arrayList);
                    instance.accounts.clear();
                    instance.accounts.addAll(arrayList);
                    EventBus.getDefault().post(new CityVerifyEvent());
                    ResourceCache instance2 = ResourceCache.getInstance();
                    Context context = getHostContext();
                    // The active account's cached response is turned into a cache result and
                    // persisted again, together with the account's name, address and phone;
                    // nothing is written when there is no active account or no result.
                    Place activeAccount = instance2.getActiveAccount();
                    if (activeAccount != null) {
                        String str = activeAccount != null ? activeAccount.name : null;
                        if (str != null) {
                            CityWeather loadFromCache = instance2.loadResponse(str);
                            ResourceCache.CacheResult createResult = instance2.createResult(loadFromCache, activeAccount.name);
                            if (createResult != null) {
                                instance2.persist(context, createResult, activeAccount.name, activeAccount.address, activeAccount.phone);
                            }
                        }
                    }
                    this.listChanged = false;
                }
            }
        }
    }
}

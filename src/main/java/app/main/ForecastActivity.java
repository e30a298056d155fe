/*
 * Fills a forecast screen from a sticky EventBus DayGroup event and requests ads into its content
 * frame and forecast card. dispatchDayWth builds one pair of cells, one in hourlyRow and one in
 * forecastRow, through createTimeView and createDayView for each item dated today or later, then
 * feeds both temperature line charts. Both cell builders read the stored event's label to shift
 * item times. All view access casts the shared binding to HomeContentBinding, the type
 * createBinding returns. The ad kept in adLoader and the request kept in loadSubscription are
 * released in onDestroy.
 */
package app.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvedex.max.R;
import com.belvedex.max.func.TemperatureLine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import app.base.BaseActivity;
import app.ads2.AdManager;
import app.ads.AdContainer;
import reactive.Subscription;
import app.binding.HomeContentBinding;
import app.weather.model.DayGroup;
import api.weather.WeatherData;
import ads.loader2.ActivityAdapter;
import ads.loader2.AdLoader;
import ads.loader2.NativeStrategy;
import app.events3.EventTracker;
import strings.StringDecoder;
import display.DensityUtil;
import app.util2.DateUtils2;
import coroutine.runtime.CoroutinesKt;
import app.consent.ui.AppUtils;
import icons.WeatherIcons;
import billing.BillingRepository;
import billing.BillingRepositoryFactory;
import handlers.DigitStringBuilder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class ForecastActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created with the activity; loadContent only requests ads when its isConnected() returns
     * false.
     */
    public final BillingRepository networkMonitor = BillingRepositoryFactory.create();
    /**
     * Set to AdManager.Holder.INSTANCE in loadContent; its loader serves both ad requests.
     */
    public AdManager repository;
    /**
     * Filled by AdShowCallback when the content-frame ad arrives, and hidden in onDestroy.
     */
    public AdContainer adLoader;
    /**
     * Kept so that a repeated loadContent and onDestroy can cancel the content-frame ad request.
     */
    public Subscription loadSubscription;
    /**
     * The last received event; createTimeView reads its label to shift item times.
     */
    public DayGroup dayWeatherEvent;

    /**
     * Sticky and main-thread, so the most recent posted DayGroup is also delivered on
     * registration, and views can be touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void dispatchDayWth(DayGroup dayWeatherEvent) {
        // Stored before the null checks, so a null event also clears the field.
        this.dayWeatherEvent = dayWeatherEvent;
        if (dayWeatherEvent == null || dayWeatherEvent.items == null) {
            return;
        }

        // The current flag chooses between drawables gz and h0 for the hourly scroll, and sets a
        // decoded color on the header.
        if (dayWeatherEvent.current) {
            ((HomeContentBinding) binding).hourlyScroll.setBackgroundResource(R.drawable.gz);
            ((HomeContentBinding) binding).headerLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            ((HomeContentBinding) binding).hourlyScroll.setBackgroundResource(R.drawable.h0);
            ((HomeContentBinding) binding).headerLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        }

        List<WeatherData> viewModels = dayWeatherEvent.items;
        // Reached only with an empty list, since a null list already returned above. Ten blank
        // cells keep the rows filled.
        if (viewModels == null || viewModels.isEmpty()) {
            int cellWidth = DensityUtil.dpToPx(83);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            ArrayList<Integer> lowTemps = new ArrayList<>();
            ArrayList<Integer> highTemps = new ArrayList<>();
            // Each of the ten placeholders gets -100 as both low and high, so each chart gets ten
            // points that match the blank cells.
            for (int i = 0; i < 10; i++) {
                ((HomeContentBinding) binding).hourlyRow.addView(createTimeView(null), params1);
                ((HomeContentBinding) binding).forecastRow.addView(createDayView(null), params2);
                lowTemps.add(-100);
                highTemps.add(-100);
            }

            // The value from describeOutcome is passed to setData as the unit, the same as in the
            // filled path below.
            String unit = CoroutinesKt.describeOutcome();
            // A chart height of 41.5dp and a step of 83dp match the cell width, so each point
            // lines up with one cell.
            int chartHeight = DensityUtil.dpToPx(41.5f);
            int stepWidth = DensityUtil.dpToPx(83);

            ((HomeContentBinding) binding).tempLineLow.setData(lowTemps, unit, chartHeight, stepWidth);
            ((HomeContentBinding) binding).tempLineHigh.setData(highTemps, unit, chartHeight, stepWidth);
            return;
        }

        // The same 83dp cell width as the placeholder path, shared by both rows.
        int cellWidth = DensityUtil.dpToPx(83);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        ArrayList<Integer> lowTemps = new ArrayList<>();
        ArrayList<Integer> highTemps = new ArrayList<>();
        // The unit of the first item's low temperature drives conversion for every item; an empty
        // list never reaches here.
        String unit = viewModels.get(0).getReport().getLow().getUnit();

        int index;
        // 只添加今天及以后的数据
        for (index = 0; index < viewModels.size(); index++) {
            WeatherData vm = viewModels.get(index);
            // A null item stops the whole method. Cells already added stay, but neither chart is
            // updated.
            if (vm == null) {
                return;
            }

            long timeInMillis1 = System.currentTimeMillis();
            // The timestamp is in seconds; casting to long before multiplying keeps the
            // millisecond value from overflowing int.
            long timeInMillis2 = (long) vm.getTimestamp() * 1000L;

            Calendar currentCal = Calendar.getInstance();
            String timeZoneId = this.dayWeatherEvent.label;
            // Now and the item time both go through applyZoneOffset with the same label, so both
            // calendars are read on one basis. A null label leaves both unshifted.
            if (timeZoneId != null) {
                timeInMillis1 = DateUtils2.applyZoneOffset(timeZoneId, timeInMillis1);
            }

            currentCal.setTimeInMillis(timeInMillis1);

            Calendar vmCal = Calendar.getInstance();
            if (timeZoneId != null) {
                timeInMillis2 = DateUtils2.applyZoneOffset(timeZoneId, timeInMillis2);
            }
            vmCal.setTimeInMillis(timeInMillis2);

            // 计算年份和日期差值
            int curYear = currentCal.get(Calendar.YEAR);
            int curDay = currentCal.get(Calendar.DAY_OF_YEAR);
            int vmYear = vmCal.get(Calendar.YEAR);
            int vmDay = vmCal.get(Calendar.DAY_OF_YEAR);

            int daysDiff;
            // Across a year boundary only the year difference counts: an item from last year gives
            // a positive value and is hidden, and one from next year gives a negative value and is
            // shown.
            if (curYear != vmYear) {
                daysDiff = curYear - vmYear;
            } else {
                // In the same year, today at day 120 and an item at day 119 give 1, so the item is
                // hidden. An item at day 120 gives 0 and one at day 121 gives -1, and both are
                // shown.
                daysDiff = curDay - vmDay;
            }

            boolean isShow = true;
            if (daysDiff > 0) {
                // vm的日期比当前日期旧
                isShow = false;
            }

            if (isShow) {
                // Each shown item adds one cell to both rows and one point to both lists, keeping
                // the rows and the charts the same length.
                View view1 = createTimeView(vm);
                ((HomeContentBinding) binding).hourlyRow.addView(view1, params1);
                View view2 = createDayView(vm);
                ((HomeContentBinding) binding).forecastRow.addView(view2, params2);

                // Values are truncated to int before and after conversion, so fractional degrees
                // are dropped.
                int lowTemp = (int) AppUtils.convertTemperature((int) vm.getReport().getLow().getValue(), CoroutinesKt.matchesModeOne(unit));
                int highTemp = (int) AppUtils.convertTemperature((int) vm.getReport().getHigh().getValue(), CoroutinesKt.matchesModeOne(unit));
                lowTemps.add(lowTemp);
                highTemps.add(highTemp);
            }
        }

        // unit is replaced with describeOutcome() for the charts; the item unit was only used for
        // conversion.
        unit = CoroutinesKt.describeOutcome();
        int chartHeight = DensityUtil.dpToPx(41.5f);
        int stepWidth = DensityUtil.dpToPx(83);
        ((HomeContentBinding) binding).tempLineLow.setData(lowTemps, unit, chartHeight, stepWidth);
        ((HomeContentBinding) binding).tempLineHigh.setData(highTemps, unit, chartHeight, stepWidth);
    }

    @Override
    public void loadContent() {
        repository = AdManager.Holder.INSTANCE;
        ((HomeContentBinding) binding).backgroundImage.setOnClickListener(this);

        // Ads load only when isConnected() returns false; otherwise the screen only gets its click
        // listener.
        if (!networkMonitor.isConnected()) {
            // Cancel any earlier content-frame request and clear the frame, so that a new ad does
            // not stack on an old one.
            if (loadSubscription != null) {
                loadSubscription.unsubscribe();
            }
            ((HomeContentBinding) binding).contentFrame.removeAllViews();

            if (repository != null) {
                EventTracker.getInstance().trackSticky(StringDecoder.decode(""));
                AdLoader loader = repository.loader;
                // The result goes to AdShowCallback, which shows the ad in contentFrame; errors go
                // to StackTraceConsumer2.
                loadSubscription = loader.loadAd(
                                StringDecoder.decode(""),
                                new NativeStrategy(loader, this, ((HomeContentBinding) binding).contentFrame)
                        )
                        .subscribeCallbacks(new AdShowCallback(this), new StackTraceConsumer2(this));
            }

            CardView adContainer = ((HomeContentBinding) binding).forecastCard;
            EventTracker tracker = EventTracker.getInstance();
            tracker.trackDeferred(StringDecoder.decode(""));
            // A second request targets forecastCard through ViewLoadHandler, with errors sent to
            // DigitStringBuilder.errorHandler.
            AdLoader loader = repository.loader;
            loader.loadAd(StringDecoder.decode(""), new ActivityAdapter(loader, this))
                    .subscribe(new ViewLoadHandler(this, tracker, adContainer), DigitStringBuilder.errorHandler);
        }
    }

    /**
     * Inflates one time cell. A null item returns the blank cell used by the placeholder path.
     */
    public final View createTimeView(WeatherData vm) {
        View view = View.inflate(this, R.layout.cb, null);
        TextView dateTextView = view.findViewById(R.id.hv);
        TextView timeTextView = view.findViewById(R.id.hr);

        if (vm != null) {
            // Converts seconds to milliseconds, then shifts by the stored event's label before
            // formatting the date and time text.
            long time = (long) vm.getTimestamp() * 1000;
            time = DateUtils2.applyZoneOffset(this.dayWeatherEvent.label, time);
            dateTextView.setText(DateUtils2.formatUtc(time));
            timeTextView.setText(DateUtils2.formatLocalized(time, CoroutinesKt.describeEnabled()));
        }
        return view;
    }

    /**
     * Inflates one day cell with an icon, a name, and the summary plus speed text. A null item
     * leaves it blank.
     */
    public final View createDayView(WeatherData vm) {
        View view = View.inflate(this, R.layout.ca, null);
        ImageView iconView = view.findViewById(R.id.ht);
        TextView descriptionView = view.findViewById(R.id.hs);
        TextView tempView = view.findViewById(R.id.hu);

        if (vm != null) {
            // A marquee only scrolls while the TextView is focused or selected, hence the
            // focusable flags.
            descriptionView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            descriptionView.setFocusable(true);
            descriptionView.setFocusableInTouchMode(true);
            // The speed is converted with a mode parsed from the forecast label, formatted as a
            // float, then suffixed with describeResult().
            float convertedSpeed = AppUtils.convertSpeed(vm.getReport().getForecast().getValue(),
                    CoroutinesKt.parseMode(vm.getReport().getForecast().getLabel()));
            String speedText = String.format(StringDecoder.decode(""), (float) convertedSpeed);
            speedText += CoroutinesKt.describeResult();

            // The summary label and the speed text share one view, split by a newline.
            tempView.setText(vm.getReport().getSummary().getLabel() + "\n" + speedText);
            iconView.setImageResource(WeatherIcons.resolve(true, vm.getProfile().getIconCode(), vm.getProfile().getIconSet(), vm.getProfile().getIconVariant()));
            descriptionView.setText(vm.getProfile().getName());
        }
        return view;
    }

    @Override
    public ViewBinding createBinding() {
        // Looks up each required child in a fixed order and builds HomeContentBinding only when
        // all of them are present.
        View view = LayoutInflater.from(this).inflate(R.layout.a6, null, false);
        // 记录正在查找的控件 id，找不到时用于报错
        int missingId = R.id.d7;
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(view, R.id.d7);
        if (backgroundImage != null) {
            missingId = R.id.da;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.da);
            if (contentFrame != null) {
                // The inflated root is itself the ConstraintLayout and is passed both as the root
                // and as a named view.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.g3;
                LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.g3);
                if (firstRow != null) {
                    missingId = R.id.g4;
                    LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.g4);
                    if (secondRow != null) {
                        missingId = R.id.g5;
                        LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.g5);
                        if (thirdRow != null) {
                            missingId = R.id.g6;
                            LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.g6);
                            if (fourthRow != null) {
                                missingId = R.id.ta;
                                TemperatureLine firstLine = (TemperatureLine) ViewBindings.findChildViewById(view, R.id.ta);
                                if (firstLine != null) {
                                    missingId = R.id.ub;
                                    TemperatureLine secondLine = (TemperatureLine) ViewBindings.findChildViewById(view, R.id.ub);
                                    if (secondLine != null) {
                                        missingId = R.id.uj;
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.uj);
                                        if (cardView != null) {
                                            missingId = R.id.xc;
                                            HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view,
                                                    R.id.xc);
                                            if (scrollView != null) {
                                                missingId = R.id.a15;
                                                LinearLayout bottomRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.a15);
                                                if (bottomRow != null) {
                                                    return new HomeContentBinding(root, backgroundImage, contentFrame, root,
                                                            firstRow, secondRow, thirdRow, fourthRow, firstLine,
                                                            secondLine, cardView, scrollView, bottomRow);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id being sought when the chain stopped, so the message names the
        // first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        // Only a click on the background image, the one view given this listener, closes the
        // screen.
        if (v.getId() == R.id.d7) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hide the shown ad and cancel the content-frame request, then clear the frame.
        AdContainer adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.onHide();
        }
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        ((HomeContentBinding) binding).contentFrame.removeAllViews();

    }

    @Override
    public void onResume() {
        super.onResume();
        // 埋点
        EventTracker tracker = EventTracker.getInstance();
        // Tracked on every resume, not only the first.
        tracker.trackDeferred(StringDecoder.decode(""));
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}

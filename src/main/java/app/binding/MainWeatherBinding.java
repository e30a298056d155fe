/*
 * Binds the main weather screen's views to typed fields, so code reaches each widget directly
 * instead of looking it up. The constructor takes 69 views by position and keeps 49 of them as
 * public final fields, several under names that differ from their argument. Nothing is reassigned
 * after construction, so the object only mirrors references fixed when it was built. getRoot
 * returns the outer ConstraintLayout passed first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvedex.max.func.MarqueeView;
import com.belvedex.max.func.StormView;
import com.belvedex.max.func.SunRiseView;
import com.belvedex.max.func.WeatherRadarView;

public final class MainWeatherBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final WeatherRadarView radarView;

    @NonNull
    public final StormView stormView;

    @NonNull
    public final MarqueeView marqueeTitle;

    @NonNull
    public final TextView tempText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout hourlyContainer;

    @NonNull
    public final TextView hourText;

    @NonNull
    public final TextView windText;

    @NonNull
    public final TextView pressureText;

    @NonNull
    public final LinearLayout dailyContainer;

    @NonNull
    public final LinearLayout sunContainer;

    @NonNull
    public final LinearLayout airContainer;

    @NonNull
    public final LinearLayout alertContainer;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView locateIcon;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final LinearLayout uvContainer;

    @NonNull
    public final LinearLayout rainContainer;

    @NonNull
    public final LinearLayout windContainer;

    @NonNull
    public final LinearLayout tipContainer;

    @NonNull
    public final LinearLayout feelsContainer;

    @NonNull
    public final LoadState loadingView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final MarqueeView noticeMarquee;

    @NonNull
    public final MarqueeView forecastMarquee;

    @NonNull
    public final MarqueeView newsMarquee;

    @NonNull
    public final MarqueeView tipMarquee;

    @NonNull
    public final MarqueeView scrollMarquee;

    @NonNull
    public final MarqueeView adMarquee;

    @NonNull
    public final TextView highTempText;

    @NonNull
    public final TextView lowTempText;

    @NonNull
    public final TextView sunriseText;

    @NonNull
    public final TextView sunsetText;

    @NonNull
    public final TextView uvText;

    @NonNull
    public final TextView visibilityText;

    @NonNull
    public final TextView cloudText;

    @NonNull
    public final TextView airQualityText;

    @NonNull
    public final TextView rainText;

    @NonNull
    public final TextView moonText;

    @NonNull
    public final TextView sunStatusText;

    @NonNull
    public final SunRiseView sunRiseView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Arguments are matched purely by position, and many share the types TextView, ImageView,
     * LinearLayout or MarqueeView. Inserting or reordering one argument shifts every later view
     * into the wrong field with no compile error, so a caller must keep this exact sequence.
     */
    public MainWeatherBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView refreshAnimationView,
        @NonNull MarqueeView topScrollLine,
        @NonNull WeatherRadarView navigationView,
        @NonNull StormView stormView,
        @NonNull LinearLayout dateRow,
        @NonNull NestedScrollView scrollView,
        @NonNull MarqueeView marqueeTitle,
        @NonNull TextView tempText,
        @NonNull TextView descText,
        @NonNull ImageView weatherIcon,
        @NonNull LinearLayout hourlyContainer,
        @NonNull TextView hourText,
        @NonNull TextView windText,
        @NonNull TextView pressureText,
        @NonNull LinearLayout dailyContainer,
        @NonNull LinearLayout sunContainer,
        @NonNull LinearLayout airContainer,
        @NonNull LinearLayout alertContainer,
        @NonNull ImageView sectionIcon,
        @NonNull MarqueeView stormWarning,
        @NonNull ImageView dotView,
        @NonNull ImageView dividerView,
        @NonNull ImageView androidStormIcon,
        @NonNull ImageView topLine,
        @NonNull ImageView androidStormDetails,
        @NonNull LinearLayout uvContainer,
        @NonNull LinearLayout rainContainer,
        @NonNull LinearLayout windContainer,
        @NonNull LinearLayout tipContainer,
        @NonNull LinearLayout feelsContainer,
        @NonNull LoadState loadingView,
        @NonNull LottieAnimationView stormContent,
        @NonNull TextView timeText,
        @NonNull ImageView androidStormBadge,
        @NonNull MarqueeView androidStormTime,
        @NonNull SwipeRefreshLayout refreshLayout,
        @NonNull TextView windDirText,
        @NonNull RelativeLayout statusBarPlaceholder,
        @NonNull ImageView androidStormLevel,
        @NonNull MarqueeView androidStormMsg,
        @NonNull TextView cityText,
        @NonNull MarqueeView feelsMarquee,
        @NonNull MarqueeView alertMarquee,
        @NonNull MarqueeView uvMarquee,
        @NonNull MarqueeView weatherScroll,
        @NonNull MarqueeView airScroll,
        @NonNull MarqueeView sunScroll,
        @NonNull LinearLayout weatherDetails,
        @NonNull LinearLayout cloudDetails,
        @NonNull TextView highTempText,
        @NonNull TextView androidStormLabel,
        @NonNull TextView lowTempText,
        @NonNull TextView sunriseText,
        @NonNull TextView sunsetText,
        @NonNull TextView uvText,
        @NonNull TextView visibilityText,
        @NonNull TextView cloudText,
        @NonNull TextView airQualityText,
        @NonNull TextView rainText,
        @NonNull TextView windSpeedText,
        @NonNull TextView pressureSubText,
        @NonNull ImageView waterIcon,
        @NonNull MarqueeView waterMarquee,
        @NonNull ImageView triangleView,
        @NonNull MarqueeView sunStatusScroll,
        @NonNull TextView sunStatusText,
        @NonNull SunRiseView sunRiseView,
        @NonNull ConstraintLayout contentLayout
    ) {
        // root is the first argument and the view getRoot returns. It has the same
        // ConstraintLayout type as contentLayout, the last argument, so only position tells the
        // two apart.
        this.root = root;
        // radarView is filled from navigationView, the fourth argument, not from a parameter of
        // its own name.
        this.radarView = navigationView;
        this.stormView = stormView;
        this.marqueeTitle = marqueeTitle;
        this.tempText = tempText;
        this.descText = descText;
        // iconImage takes weatherIcon, the eleventh argument.
        this.iconImage = weatherIcon;
        this.hourlyContainer = hourlyContainer;
        this.hourText = hourText;
        this.windText = windText;
        this.pressureText = pressureText;
        this.dailyContainer = dailyContainer;
        this.sunContainer = sunContainer;
        this.airContainer = airContainer;
        this.alertContainer = alertContainer;
        // bgImage, locateIcon and menuIcon come from dividerView, androidStormIcon and topLine,
        // the twenty-third to twenty-fifth arguments. Code that sets bgImage therefore changes the
        // view passed as dividerView.
        this.bgImage = dividerView;
        this.locateIcon = androidStormIcon;
        this.menuIcon = topLine;
        this.uvContainer = uvContainer;
        this.rainContainer = rainContainer;
        this.windContainer = windContainer;
        this.tipContainer = tipContainer;
        this.feelsContainer = feelsContainer;
        this.loadingView = loadingView;
        // animationView is the LottieAnimationView passed as stormContent, and it is this
        // binding's only field of that type.
        this.animationView = stormContent;
        this.timeText = timeText;
        this.refreshLayout = refreshLayout;
        // dateText holds windDirText, and headerLayout holds the RelativeLayout passed as
        // statusBarPlaceholder. Writing to dateText changes the view passed under the
        // wind-direction name.
        this.dateText = windDirText;
        this.headerLayout = statusBarPlaceholder;
        this.cityText = cityText;
        // These six marquee fields map in order from feelsMarquee, alertMarquee, uvMarquee,
        // weatherScroll, airScroll and sunScroll to noticeMarquee, forecastMarquee, newsMarquee,
        // tipMarquee, scrollMarquee and adMarquee. For example, tipMarquee receives weatherScroll.
        this.noticeMarquee = feelsMarquee;
        this.forecastMarquee = alertMarquee;
        this.newsMarquee = uvMarquee;
        this.tipMarquee = weatherScroll;
        this.scrollMarquee = airScroll;
        this.adMarquee = sunScroll;
        this.highTempText = highTempText;
        this.lowTempText = lowTempText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.uvText = uvText;
        this.visibilityText = visibilityText;
        this.cloudText = cloudText;
        this.airQualityText = airQualityText;
        this.rainText = rainText;
        // moonText is filled from windSpeedText, the sixty-first argument, so setting moon text
        // changes the view passed under the wind-speed name.
        this.moonText = windSpeedText;
        this.sunStatusText = sunStatusText;
        this.sunRiseView = sunRiseView;
        // contentLayout is the last argument and a second ConstraintLayout; getRoot never returns
        // it.
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

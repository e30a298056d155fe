/*
 * Binds a list of HourlyItem forecasts, one row per item. Each row shows the shared cityName, the
 * time shifted by timeZone, a weather icon and description, and wind, visibility, rainfall and
 * temperature converted to the units reported by the CoroutinesKt calls. Callers set items,
 * cityName, timeZone and isNight directly and then notify the adapter. isNight only chooses the
 * row background.
 */
package app.ui.list;

import forecast.HourlyItem;
import app.consent.ui.AppUtils;
import icons.WeatherIcons;
import strings.StringDecoder;
import app.util2.DateUtils2;

import coroutine.runtime.CoroutinesKt;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belvedex.max.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气预报列表适配器
 */
public class ForecastAdapter extends RecyclerView.Adapter {

    /**
     * Callers may replace this list, and a null list simply reports zero rows. A null entry is
     * tolerated and skipped during binding.
     */
    public List<HourlyItem> items = new ArrayList<>();
    public String cityName;
    public String timeZone;
    public boolean isNight;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ForecastHolder h = (ForecastHolder) holder;
        HourlyItem item = items.get(position);
        // A null entry skips every setter, so a recycled row keeps whatever it showed before.
        if (item != null) {
            h.cityText.setText(cityName);
            // Item time is in seconds. It is cast to long before multiplying, so 1,700,000,000 s
            // becomes 1,700,000,000,000 ms without overflowing int.
            long epochMs = (long) item.getTime() * 1000L;
            // The instant is shifted by timeZone before both date formatters run, so the day text
            // follows the city's zone rather than the device's.
            long adjusted = DateUtils2.applyZoneOffset(timeZone, epochMs);
            h.dayText.setText(new StringBuilder().append(DateUtils2.formatLong(adjusted))
                    .append(DateUtils2.formatLocalized(adjusted, StringDecoder.decode(""))).toString());

            // The time format mode is read on every bind, so a changed setting shows up the next
            // time a row is bound.
            int fmt = CoroutinesKt.queryState();
            String timeStr = AppUtils.formatValueWithPrefix(item.getTime() * 1000L, fmt, timeZone, true);
            h.dateText.setText(timeStr);

            // The icon depends on the weather code, the day flag, precipitation and cloud cover
            // together, not on the code alone.
            int iconRes = WeatherIcons.resolve(item.getWeatherCode(), item.isDay(), item.getPrecipitation(), item.getCloudCover());
            h.weatherIcon.setImageResource(iconRes);
            h.descriptionText.setText(item.getDescription());

            // Wind speed is converted from the item's own unit to the display unit, and
            // describeResult supplies the suffix.
            float wind = AppUtils.convertSpeed(item.getWind().getSpeed().getValue(),
                    CoroutinesKt.parseMode(item.getWind().getSpeed().getUnit()));
            h.windText.setText(new StringBuilder().append(String.format(StringDecoder.decode(""), wind))
                    .append(CoroutinesKt.describeResult()).toString());

            // The visibility value, converted from its own unit, is shown in pressureText.
            float dist = AppUtils.convertDistance(item.getVisibility().getValue(),
                    CoroutinesKt.isValidMode(item.getVisibility().getUnit()));
            h.pressureText.setText(new StringBuilder().append(String.format(StringDecoder.decode(""), dist))
                    .append(CoroutinesKt.describeMode()).toString());

            // Rainfall is converted only when its unit differs from the display mode, using the
            // 25.4 mm-per-inch factor. Unit 0 is multiplied, so 0.5 becomes 12.7. Any other unit
            // is divided, so 12.7 becomes 0.5.
            float precip = item.getRainfall().getValue();
            int unit = CoroutinesKt.parseFlag(item.getRainfall().getUnit());
            if (CoroutinesKt.currentMode() != unit) {
                if (unit == 0) precip *= 25.4f;
                else precip /= 25.4f;
            }
            h.precipitationText.setText(new StringBuilder()
                    .append(String.format(StringDecoder.decode(""), precip))
                    .append(CoroutinesKt.currentMode() == 0 ? StringDecoder.decode("") : StringDecoder.decode(""))
                    .toString());

            // The converted temperature is truncated by the int cast, so 21.9 is shown as 21.
            int temp = (int) AppUtils.convertTemperature(item.getTemperature().getValue(),
                    CoroutinesKt.matchesModeOne(item.getTemperature().getUnit()));
            // The whole-degree value and the suffix from describeOutcome are combined into a
            // styled span.
            SpannableString ss = DateUtils2.highlightPrefix(temp, CoroutinesKt.describeOutcome());
            h.extraText.setText(ss);

            if (isNight) {
                h.rowLayout.setBackgroundResource(R.drawable.gz);
            } else {
                h.rowLayout.setBackgroundResource(R.drawable.h0);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cd, parent, false);
        return new ForecastHolder(view);
    }

    /**
     * Looks up each row's views once, so binding only sets their content.
     */
    public static class ForecastHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView dayText;
        public TextView cityText;
        public TextView extraText;
        public ImageView weatherIcon;
        public TextView descriptionText;
        public TextView pressureText;
        public TextView windText;
        public TextView precipitationText;
        public ConstraintLayout rowLayout;

        public ForecastHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.kp);
            dayText = itemView.findViewById(R.id.g1);
            cityText = itemView.findViewById(R.id.a1v);
            extraText = itemView.findViewById(R.id.a01);
            weatherIcon = itemView.findViewById(R.id.kq);
            descriptionText = itemView.findViewById(R.id.a4g);
            pressureText = itemView.findViewById(R.id.a3x);
            windText = itemView.findViewById(R.id.a4l);
            precipitationText = itemView.findViewById(R.id.wf);
            rowLayout = itemView.findViewById(R.id.eu);
        }
    }
}

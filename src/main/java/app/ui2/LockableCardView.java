package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvedex.max.R;

import java.util.Locale;

import weather.Channel;
import weather.GeoPoint;
import weather.Observation;

/**
 * The storm card's frame on a city page (StormView): loading, "no storms", or up to two storm rows
 * (name; strongest wind and distance from the page's city). Views are built in code (no layout).
 */
public class LockableCardView extends FrameLayout {
    public final CardBinding binding;
    public GeoPoint origin;

    public LockableCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        RowBinding first = new RowBinding(context);
        RowBinding second = new RowBinding(context);
        content.addView(first.root);
        content.addView(second.root);
        TextView empty = new TextView(context);
        empty.setText(R.string.n4);
        binding = new CardBinding(new ProgressBar(context), empty, content, first, second);
        addView(binding.loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(empty);
        addView(content);
        binding.loadingView.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
    }

    /** Fills one row with a storm and its latest observation (if any). */
    public void bindRow(RowBinding row, Channel channel, @Nullable Observation observation) {
        row.nameText.setText(channel.getName());
        if (observation == null) {
            row.detailText.setText("");
            return;
        }
        String wind = observation.getMaxWind() == null ? ""
                : observation.getMaxWind().getText((value, unit) -> Math.round(value) + " " + unit);
        String distance = origin == null || observation.getPosition() == null ? ""
                : String.format(Locale.getDefault(), "%.0f km", origin.distanceTo(observation.getPosition()));
        row.detailText.setText(wind.isEmpty() || distance.isEmpty() ? wind + distance : wind + ", " + distance);
    }

    public static final class CardBinding {
        public final View loadingView;
        public final TextView emptyView;
        public final LinearLayout contentView;
        public final RowBinding firstRow;
        public final RowBinding secondRow;

        public CardBinding(View loadingView, TextView emptyView, LinearLayout contentView, RowBinding firstRow, RowBinding secondRow) {
            this.loadingView = loadingView;
            this.emptyView = emptyView;
            this.contentView = contentView;
            this.firstRow = firstRow;
            this.secondRow = secondRow;
        }
    }

    public static final class RowBinding {
        public final LinearLayout root;
        public final TextView nameText;
        public final TextView detailText;

        public RowBinding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            nameText = new TextView(context);
            detailText = new TextView(context);
            root.addView(nameText);
            root.addView(detailText);
        }
    }
}

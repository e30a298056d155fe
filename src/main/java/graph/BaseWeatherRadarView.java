package graph;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The radar card's frame on a city page. */
public class BaseWeatherRadarView extends FrameLayout {
    public BaseWeatherRadarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

package graph;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The storm graph's frame (GraphState). */
public class BaseGraphState extends FrameLayout {
    public BaseGraphState(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

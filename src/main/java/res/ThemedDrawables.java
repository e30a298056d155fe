package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class ThemedDrawables {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    public static final class Lookup {
        public static Drawable loadDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}

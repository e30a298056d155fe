package compat;

import androidx.core.math.MathUtils;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class CompatPaint extends Paint {
    @Override
    public void setAlpha(int alpha) {
        // Below API 30 alpha is applied by rebuilding the colour: the clamped alpha goes into
        // the top byte and the low 24 RGB bits are kept.
        if (Build.VERSION.SDK_INT < 30) {
            setColor((MathUtils.clamp(alpha, 0, 255) << 24) | (getColor() & 16777215));
        } else {
            super.setAlpha(MathUtils.clamp(alpha, 0, 255));
        }
    }

    /**
     * Ignores the list, so text locales stay as they were.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList localeList) {
    }

    public CompatPaint() {
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }
}

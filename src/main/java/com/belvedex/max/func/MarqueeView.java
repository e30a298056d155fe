/*
 * Subclasses BaseMarqueeView without adding behaviour. Its one constructor takes a Context and an
 * optional attribute set and passes both unchanged to the parent.
 */
package com.belvedex.max.func;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import marquee.BaseMarqueeView;

public class MarqueeView extends BaseMarqueeView {

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

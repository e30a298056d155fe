/*
 * Subclasses SunArcView with one constructor that takes a Context and an optional attribute set
 * and passes both to the parent.
 */
package com.belvedex.max.func;

import weather.view.SunArcView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class SunRiseView extends SunArcView {
    public SunRiseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Subclasses BaseWeatherRadarView without adding behaviour. Its one constructor takes a Context
 * and an optional attribute set and passes both unchanged to the parent view.
 */
package com.belvedex.max.func;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import graph.BaseWeatherRadarView;

public class WeatherRadarView extends BaseWeatherRadarView {
    public WeatherRadarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Subclasses TemperatureChartView with one constructor that takes a Context and an optional
 * attribute set and passes both to the parent unchanged.
 */
package com.belvedex.max.func;

import weather.view.TemperatureChartView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class TemperatureLine extends TemperatureChartView {
    public TemperatureLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.google.android.material.datepicker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A month calendar as its scroll listener and accessibility delegate see it: the calendar, its day
 * frame (UC) and the month in view (rJNr).
 */
public class knR0_2 {
    public final MaterialCalendar<?> calendar;
    public final View UC;
    public Month rJNr;

    public knR0_2(@NonNull MaterialCalendar<?> calendar, @NonNull View dayFrame) {
        this.calendar = calendar;
        this.UC = dayFrame;
        this.rJNr = calendar.getCurrentMonth();
    }

    public LinearLayoutManager ugoA7m() {
        return calendar.getLayoutManager();
    }

    public String getString(int resId) {
        return calendar.getString(resId);
    }
}

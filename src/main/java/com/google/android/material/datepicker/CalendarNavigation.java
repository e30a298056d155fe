package com.google.android.material.datepicker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A month calendar as its scroll listener and accessibility delegate see it: the calendar, its day
 * frame and the month in view.
 */
public class CalendarNavigation {
    public final MaterialCalendar<?> calendar;
    public final View dayFrame;
    public Month currentMonth;

    public CalendarNavigation(@NonNull MaterialCalendar<?> calendar, @NonNull View dayFrame) {
        this.calendar = calendar;
        this.dayFrame = dayFrame;
        this.currentMonth = calendar.getCurrentMonth();
    }

    public LinearLayoutManager getLayoutManager() {
        return calendar.getLayoutManager();
    }

    public String getString(int resId) {
        return calendar.getString(resId);
    }
}

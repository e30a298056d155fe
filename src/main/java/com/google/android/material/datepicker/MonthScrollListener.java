package com.google.android.material.datepicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps the current month and the button label in step with the item scrolled into view.
 */
public class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final CalendarNavigation navigation;
    public final MonthsPagerAdapter monthsPagerAdapter;
    public final MaterialButton monthButton;

    public MonthScrollListener(CalendarNavigation fragment, MonthsPagerAdapter adapter, MaterialButton button) {
        this.navigation = fragment;
        this.monthsPagerAdapter = adapter;
        this.monthButton = button;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
        int findFirstVisibleItemPosition;
        // A negative delta takes the first visible item; otherwise the last visible item is used.
        if (i < 0) {
            findFirstVisibleItemPosition = this.navigation.getLayoutManager().findFirstVisibleItemPosition();
        } else {
            findFirstVisibleItemPosition = this.navigation.getLayoutManager().findLastVisibleItemPosition();
        }
        this.navigation.currentMonth = this.monthsPagerAdapter.getPageMonth(findFirstVisibleItemPosition);
        this.monthButton.setText(this.monthsPagerAdapter.getPageTitle(findFirstVisibleItemPosition));
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        // Announcing only when idle avoids an announcement on every scroll frame.
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.announceForAccessibility(this.monthButton.getText());
        }
    }
}

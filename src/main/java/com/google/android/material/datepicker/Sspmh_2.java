package com.google.android.material.datepicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps the fragment's rJNr and the button label in step with the item scrolled into view.
 */
public class Sspmh_2 extends RecyclerView.OnScrollListener {
    public final knR0_2 WF8;
    public final MonthsPagerAdapter nl;
    public final MaterialButton BD1Hn4;

    public Sspmh_2(knR0_2 fragment, MonthsPagerAdapter adapter, MaterialButton button) {
        this.WF8 = fragment;
        this.nl = adapter;
        this.BD1Hn4 = button;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
        int findFirstVisibleItemPosition;
        // A negative delta takes the first visible item; otherwise the last visible item is used.
        if (i < 0) {
            findFirstVisibleItemPosition = this.WF8.ugoA7m().findFirstVisibleItemPosition();
        } else {
            findFirstVisibleItemPosition = this.WF8.ugoA7m().findLastVisibleItemPosition();
        }
        this.WF8.rJNr = this.nl.getPageMonth(findFirstVisibleItemPosition);
        this.BD1Hn4.setText(this.nl.getPageTitle(findFirstVisibleItemPosition));
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        // State 0 is idle. Announcing only then avoids an announcement on every scroll frame.
        if (i == 0) {
            recyclerView.announceForAccessibility(this.BD1Hn4.getText());
        }
    }
}

package com.google.android.material.datepicker;

import android.view.View;

import androidx.annotation.NonNull;

import com.belvedex.max.R;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class SelectorToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CalendarNavigation navigation;

    public SelectorToggleAccessibilityDelegate(CalendarNavigation fragment) {
        this.navigation = fragment;
    }

    /**
     * Picks one of two descriptions by whether the day frame is VISIBLE.
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.setContentDescription(this.navigation.dayFrame.getVisibility() == View.VISIBLE ? this.navigation.getString(R.string.n0) : this.navigation.getString(R.string.my));
    }
}

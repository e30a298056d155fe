package com.google.android.material.datepicker;

import android.view.View;

import androidx.annotation.NonNull;

import com.belvedex.max.R;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NMDwio_2 extends AccessibilityDelegateCompat {
    public final knR0_2 Ap;

    public NMDwio_2(knR0_2 fragment) {
        this.Ap = fragment;
    }

    /**
     * Picks one of two descriptions by whether UC is VISIBLE (0).
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.setContentDescription(this.Ap.UC.getVisibility() == 0 ? this.Ap.getString(R.string.n0) : this.Ap.getString(R.string.my));
    }
}

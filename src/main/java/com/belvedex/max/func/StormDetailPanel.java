/*
 * Subclasses RecordView with one constructor that takes a Context and an optional attribute set
 * and passes both to the parent.
 */
package com.belvedex.max.func;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ui2.RecordView;

public class StormDetailPanel extends RecordView {
    public StormDetailPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

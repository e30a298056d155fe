package com.google.android.material.bottomsheet;

import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Reads a behavior's background shape (package-private in the library). */
public final class SheetShape {
    private SheetShape() {
    }

    @Nullable
    public static MaterialShapeDrawable of(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }
}

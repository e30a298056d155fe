package app.sheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j4YjG.Sspmh_2;

/**
 * Passes the stored state value to the behavior and reports the command as handled.
 */
public class SheetStateClickListener implements Sspmh_2 {

    public final BottomSheetBehavior behavior;

    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean nl(@NonNull View view, @Nullable Sspmh_2.nl clickCallback) {
        behavior.onlc89(state);
        return true;
    }
}

/*
 * Accessibility command that moves a bottom sheet to a fixed state when performed. The target
 * state is chosen at construction, and the command arguments are ignored.
 */
package app.sheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Passes the stored state value to the behavior and reports the command as handled.
 */
public class SheetStateClickListener implements AccessibilityViewCommand {

    public final BottomSheetBehavior behavior;

    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(@NonNull View view, @Nullable AccessibilityViewCommand.CommandArguments clickCallback) {
        behavior.setState(state);
        // Returning true reports the action as handled, whatever state the behavior ends in.
        return true;
    }
}

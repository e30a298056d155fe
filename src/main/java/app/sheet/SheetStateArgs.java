/*
 * Bundles a sheet behavior with a boolean flag as a SheetInsets.Listener that declares no methods
 * itself.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateArgs implements SheetInsets.Listener {
    public final BottomSheetBehavior behavior;
    public final boolean flag;

    public SheetStateArgs(BottomSheetBehavior behavior, boolean flag) {
        this.behavior = behavior;
        this.flag = flag;
    }
}

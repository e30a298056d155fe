package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import k8jF.ac94_2;

public class SheetStateArgs implements ac94_2.nl {
    public final BottomSheetBehavior behavior;
    public final boolean flag;

    public SheetStateArgs(BottomSheetBehavior behavior, boolean flag) {
        this.behavior = behavior;
        this.flag = flag;
    }
}

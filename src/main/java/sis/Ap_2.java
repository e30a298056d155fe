package sis;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

// A constraintlayout-core widget under ConstraintMeasurer's names. Dimension behaviours are ints here:
// 1 fixed, 2 wrap content, 3 match constraint, 4 match parent (the enum's order, from 1).
public class Ap_2 {
    public final ConstraintWidget widget;
    // The widget's resolved match-constraint defaults (horizontal, vertical): its own array.
    public final int[] Mjq2m;
    // Whether the measure found a baseline; set on the widget together with the baseline distance.
    public boolean sis_3;

    public Ap_2(ConstraintWidget widget) {
        this.widget = widget;
        this.Mjq2m = widget.mResolvedMatchConstraintDefault;
    }

    public static int behaviour(ConstraintWidget.DimensionBehaviour behaviour) {
        return behaviour.ordinal() + 1;
    }

    public static ConstraintWidget.DimensionBehaviour behaviour(int behaviour) {
        return ConstraintWidget.DimensionBehaviour.values()[behaviour - 1];
    }

    public int bKsmA() {
        return behaviour(widget.getHorizontalDimensionBehaviour());
    }

    public int aQSd() {
        return behaviour(widget.getVerticalDimensionBehaviour());
    }

    public int CuZo1y() {
        return widget.getWidth();
    }

    public int Udb6i() {
        return widget.getHeight();
    }

    public float getDimensionRatio() {
        return widget.getDimensionRatio();
    }

    public void mwq(int width) {
        widget.setWidth(width);
    }

    public void PvUjt(int height) {
        widget.setHeight(height);
    }

    public void kDRSde(int baseline) {
        widget.setHasBaseline(sis_3);
        widget.setBaselineDistance(baseline);
    }
}

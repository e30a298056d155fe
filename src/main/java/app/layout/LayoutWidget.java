package app.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

// A constraintlayout-core widget under ConstraintMeasurer's names. Dimension behaviours are ints here:
// 1 fixed, 2 wrap content, 3 match constraint, 4 match parent (the enum's order, from 1).
public class LayoutWidget {
    public final ConstraintWidget widget;
    // The widget's resolved match-constraint defaults (horizontal, vertical): its own array.
    public final int[] resolvedMatchConstraintDefault;
    // Whether the measure found a baseline; set on the widget together with the baseline distance.
    public boolean hasBaseline;

    public LayoutWidget(ConstraintWidget widget) {
        this.widget = widget;
        this.resolvedMatchConstraintDefault = widget.mResolvedMatchConstraintDefault;
    }

    public static int behaviour(ConstraintWidget.DimensionBehaviour behaviour) {
        return behaviour.ordinal() + 1;
    }

    public static ConstraintWidget.DimensionBehaviour behaviour(int behaviour) {
        return ConstraintWidget.DimensionBehaviour.values()[behaviour - 1];
    }

    public int getHorizontalBehaviour() {
        return behaviour(widget.getHorizontalDimensionBehaviour());
    }

    public int getVerticalBehaviour() {
        return behaviour(widget.getVerticalDimensionBehaviour());
    }

    public int getWidth() {
        return widget.getWidth();
    }

    public int getHeight() {
        return widget.getHeight();
    }

    public float getDimensionRatio() {
        return widget.getDimensionRatio();
    }

    public void setWidth(int width) {
        widget.setWidth(width);
    }

    public void setHeight(int height) {
        widget.setHeight(height);
    }

    public void setBaseline(int baseline) {
        widget.setHasBaseline(hasBaseline);
        widget.setBaselineDistance(baseline);
    }
}

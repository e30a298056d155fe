package app.layout;

import android.content.Context;

import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

// A ConstraintLayout whose own measurer ConstraintMeasurer can call.
public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    // This layout's measurer, taking ConstraintMeasurer's MeasureState in place of BasicMeasure.Measure.
    public class ChildMeasurer implements ConstraintMeasurer.MeasurerHost {
        private final BasicMeasure.Measure measure = new BasicMeasure.Measure();

        public void measure(LayoutWidget child, ConstraintMeasurer.MeasureState state) {
            measure.horizontalBehavior = LayoutWidget.behaviour(state.horizontalBehavior);
            measure.verticalBehavior = LayoutWidget.behaviour(state.verticalMode);
            measure.horizontalDimension = state.horizontalMode;
            measure.verticalDimension = state.height;
            measure.measuredNeedsSolverPass = state.needsRedo;
            measure.measureStrategy = state.flags;
            mLayoutWidget.getMeasurer().measure(child.widget, measure);
            state.baseline = measure.measuredWidth;
            state.width = measure.measuredHeight;
            state.wrapContent = measure.measuredHasBaseline;
            state.wrapBehavior = measure.measuredBaseline;
            state.needsRedo = measure.measuredNeedsSolverPass;
        }
    }
}

package sis;

import android.content.Context;

import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import app.layout.ConstraintMeasurer;

// A ConstraintLayout whose own measurer ConstraintMeasurer can call.
public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    // This layout's measurer, taking ConstraintMeasurer's MeasureState in place of BasicMeasure.Measure.
    public class BD1Hn4_2 implements ConstraintMeasurer.MeasurerHost {
        private final BasicMeasure.Measure measure = new BasicMeasure.Measure();

        public void BD1Hn4(Ap_2 child, ConstraintMeasurer.MeasureState state) {
            measure.horizontalBehavior = Ap_2.behaviour(state.horizontalBehavior);
            measure.verticalBehavior = Ap_2.behaviour(state.verticalMode);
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

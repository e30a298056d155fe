package app.layout;

import sis.ConstraintLayout;

import java.util.ArrayList;

import sis.Ap_2;
import sis.DE9_2;

public class ConstraintMeasurer {
    public DE9_2 layout;
    public final ArrayList<Ap_2> dependents = new ArrayList<>();
    public MeasureState measureState = new MeasureState();

    public ConstraintMeasurer(DE9_2 layout) {
        this.layout = layout;
    }

    // Applies the given size, kept at least at the container's minimum, then lays the layout out again.
    public final void measure(DE9_2 widgetContainer, int widthMode, int heightMode) {
        int optimizationLevel = widgetContainer.getMinWidth();
        int androidLayoutFlags = widgetContainer.getMinHeight();
        widgetContainer.ukLFv(0);
        widgetContainer.duCp(0);
        widgetContainer.setWidth(widthMode);
        int minWidth = widgetContainer.getMinWidth();
        if (widthMode < minWidth) {
            widgetContainer.setWidth(minWidth);
        }
        widgetContainer.setHeight(heightMode);
        int minHeight = widgetContainer.getMinHeight();
        if (heightMode < minHeight) {
            widgetContainer.setHeight(minHeight);
        }
        widgetContainer.ukLFv(optimizationLevel);
        widgetContainer.duCp(androidLayoutFlags);
        layout.YeJlL();
    }

    public void collectBarriers(DE9_2 container) {
        dependents.clear();
        int w = container.szlNhj.size();
        for (int j = 0; j < w; j++) {
            Ap_2 widget = container.szlNhj.get(j);
            if (widget.bKsmA() == 3 || widget.aQSd() == 3) {
                dependents.add(widget);
            }
        }
        container.SPC();
    }




    // Measures the child through the host and copies the result back onto the child.
    public final boolean measureChild(MeasurerHost measurerHost, Ap_2 child, int measureType) {
        measureState.horizontalBehavior = child.bKsmA();
        measureState.verticalMode = child.aQSd();
        measureState.horizontalMode = child.CuZo1y();
        measureState.height = child.Udb6i();
        MeasureState measureState = this.measureState;
        measureState.needsRedo = false;
        measureState.flags = measureType;
        boolean isHorizontalDependOnContent = measureState.horizontalBehavior == 3;
        boolean isVerticalDependOnContent = measureState.verticalMode == 3;
        boolean horizontalBehaviorPercent = isHorizontalDependOnContent && child.getDimensionRatio() > 0;
        boolean verticalBehaviorPercent = isVerticalDependOnContent && child.getDimensionRatio() > 0;
        if (horizontalBehaviorPercent && child.Mjq2m[0] == 4) {
            this.measureState.horizontalBehavior = 1;
        }
        if (verticalBehaviorPercent && child.Mjq2m[1] == 4) {
            this.measureState.verticalMode = 1;
        }
        ((ConstraintLayout.BD1Hn4_2) measurerHost).BD1Hn4(child, this.measureState);
        child.mwq(this.measureState.baseline);
        child.PvUjt(this.measureState.width);
        child.sis_3 = this.measureState.wrapContent;
        child.kDRSde(this.measureState.wrapBehavior);
        this.measureState.flags = 0;
        return this.measureState.needsRedo;
    }

    public static class MeasureState {
        public int width;

        public int height;

        public int horizontalBehavior;

        public int verticalMode;

        public int horizontalMode;

        public int baseline;

        public boolean needsRedo;

        public int flags;

        public boolean wrapContent;

        public int wrapBehavior;

        public MeasureState() {
        }
    }

    public interface MeasurerHost {
    }

}

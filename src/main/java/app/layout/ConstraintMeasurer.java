/*
 * Measuring helper for a LayoutWidgetContainer. measure applies a container size and lays out the
 * layout given to the constructor again, and collectBarriers gathers the children with behaviour 3
 * in either direction into dependents. measureChild fills the one reused MeasureState from a
 * child, has the host measure it and copies the results back. That state is shared across calls,
 * so overlapping measureChild calls would overwrite each other's values.
 */
package app.layout;

import java.util.ArrayList;

public class ConstraintMeasurer {
    public LayoutWidgetContainer layout;
    public final ArrayList<LayoutWidget> dependents = new ArrayList<>();
    public MeasureState measureState = new MeasureState();

    public ConstraintMeasurer(LayoutWidgetContainer layout) {
        this.layout = layout;
    }

    // Applies the given size, kept at least at the container's minimum, then lays the layout out again.
    public final void measure(LayoutWidgetContainer widgetContainer, int widthMode, int heightMode) {
        // Saves the container's minimum sizes so they can be restored at the end, after being
        // zeroed for the size assignment.
        int optimizationLevel = widgetContainer.getMinWidth();
        int androidLayoutFlags = widgetContainer.getMinHeight();
        widgetContainer.setMinWidth(0);
        widgetContainer.setMinHeight(0);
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
        widgetContainer.setMinWidth(optimizationLevel);
        widgetContainer.setMinHeight(androidLayoutFlags);
        // Layout runs only after the minimum sizes are restored.
        layout.layout();
    }

    /**
     * Clears dependents first so repeated calls do not pile up widgets, then adds each child whose
     * horizontal or vertical behaviour is 3 and invalidates the container's graph.
     */
    public void collectBarriers(LayoutWidgetContainer container) {
        dependents.clear();
        int w = container.children.size();
        for (int j = 0; j < w; j++) {
            LayoutWidget widget = container.children.get(j);
            if (widget.getHorizontalBehaviour() == 3 || widget.getVerticalBehaviour() == 3) {
                dependents.add(widget);
            }
        }
        container.invalidateGraph();
    }




    // Measures the child through the host and copies the result back onto the child.
    public final boolean measureChild(MeasurerHost measurerHost, LayoutWidget child, int measureType) {
        // Child width goes into horizontalMode and child height into height; the fields are used
        // under these names as they stand.
        measureState.horizontalBehavior = child.getHorizontalBehaviour();
        measureState.verticalMode = child.getVerticalBehaviour();
        measureState.horizontalMode = child.getWidth();
        measureState.height = child.getHeight();
        MeasureState measureState = this.measureState;
        measureState.needsRedo = false;
        measureState.flags = measureType;
        boolean isHorizontalDependOnContent = measureState.horizontalBehavior == 3;
        boolean isVerticalDependOnContent = measureState.verticalMode == 3;
        boolean horizontalBehaviorPercent = isHorizontalDependOnContent && child.getDimensionRatio() > 0;
        boolean verticalBehaviorPercent = isVerticalDependOnContent && child.getDimensionRatio() > 0;
        // With behaviour 3, a positive dimension ratio and resolved default 4 on an axis, that
        // axis's behaviour is set to 1 before measuring.
        if (horizontalBehaviorPercent && child.resolvedMatchConstraintDefault[0] == 4) {
            this.measureState.horizontalBehavior = 1;
        }
        if (verticalBehaviorPercent && child.resolvedMatchConstraintDefault[1] == 4) {
            this.measureState.verticalMode = 1;
        }
        ((ConstraintLayout.ChildMeasurer) measurerHost).measure(child, this.measureState);
        // Results are read back as follows: baseline becomes the width, width the height,
        // wrapContent the hasBaseline flag and wrapBehavior the baseline.
        child.setWidth(this.measureState.baseline);
        child.setHeight(this.measureState.width);
        child.hasBaseline = this.measureState.wrapContent;
        child.setBaseline(this.measureState.wrapBehavior);
        // Flags go back to 0 so the next call starts from a known value; the needsRedo the host
        // set is returned.
        this.measureState.flags = 0;
        return this.measureState.needsRedo;
    }

    /**
     * Holds both the inputs and the results of one measureChild call; a single instance is reused.
     */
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

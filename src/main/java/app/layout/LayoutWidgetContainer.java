package app.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.AbstractList;
import java.util.List;

// A constraintlayout-core widget container under ConstraintMeasurer's names.
public class LayoutWidgetContainer {
    public final ConstraintWidgetContainer container;
    // The container's children, each seen as a LayoutWidget.
    public final List<LayoutWidget> children;

    public LayoutWidgetContainer(ConstraintWidgetContainer container) {
        this.container = container;
        this.children = new AbstractList<LayoutWidget>() {
            @Override
            public LayoutWidget get(int index) {
                return new LayoutWidget(container.mChildren.get(index));
            }

            @Override
            public int size() {
                return container.mChildren.size();
            }
        };
    }

    public int getMinWidth() {
        return container.getMinWidth();
    }

    public int getMinHeight() {
        return container.getMinHeight();
    }

    public void setMinWidth(int minWidth) {
        container.setMinWidth(minWidth);
    }

    public void setMinHeight(int minHeight) {
        container.setMinHeight(minHeight);
    }

    public void setWidth(int width) {
        container.setWidth(width);
    }

    public void setHeight(int height) {
        container.setHeight(height);
    }

    public void layout() {
        container.layout();
    }

    public void invalidateGraph() {
        container.invalidateGraph();
    }
}

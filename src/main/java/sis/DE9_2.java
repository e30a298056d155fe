package sis;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.AbstractList;
import java.util.List;

// A constraintlayout-core widget container under ConstraintMeasurer's names.
public class DE9_2 {
    public final ConstraintWidgetContainer container;
    // The container's children, each seen as an Ap_2.
    public final List<Ap_2> szlNhj;

    public DE9_2(ConstraintWidgetContainer container) {
        this.container = container;
        this.szlNhj = new AbstractList<Ap_2>() {
            @Override
            public Ap_2 get(int index) {
                return new Ap_2(container.mChildren.get(index));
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

    public void ukLFv(int minWidth) {
        container.setMinWidth(minWidth);
    }

    public void duCp(int minHeight) {
        container.setMinHeight(minHeight);
    }

    public void setWidth(int width) {
        container.setWidth(width);
    }

    public void setHeight(int height) {
        container.setHeight(height);
    }

    public void YeJlL() {
        container.layout();
    }

    public void SPC() {
        container.invalidateGraph();
    }
}

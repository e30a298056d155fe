/*
 * Builds and updates a MaterialButton's layered background: a stroke layer and a fill layer of the
 * same shape, inset by four insets and paired with a ripple mask. rebuildBackground creates the
 * layers and keeps the outer drawable in layerDrawable, and getLayer and getMaterialShape later
 * dig the stroke, fill and mask layers back out of it. Callers set the public fields (tints,
 * stroke, insets, ripple color) and then call a method to apply them. setShapeAppearance's
 * non-rebuild path and updateStroke only edit layers that a rebuild has already made, and they do
 * nothing before one runs.
 */
package ui.button;

import graphics.compat.TintCompat;
import ripple.RippleColors;
import ripple.ShapeRippleDrawable;
import shape.ShapeHolder;
import shape.ShapeSpec;
import shape.SheetSlideListener;
import theme.ThemeColors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.belvedex.max.R;

public class MaterialButtonHelper {
    /**
     * Picks the drawable tree: true wraps an inset stroke-and-fill stack in a RippleDrawable,
     * while false stacks stroke, fill and mask in a plain LayerDrawable inside an InsetDrawable.
     * getLayer indexes the same tree.
     */
    public static final boolean USE_INSET_LAYERS = true;
    public final MaterialButton materialButton;
    @NonNull
    public ShapeSpec shapeAppearance;
    /**
     * True on API level 22 and below, where setShapeAppearance rebuilds the whole background
     * instead of editing layers.
     */
    public static final boolean IS_PRE_LOLLIPOP_MR1 = Build.VERSION.SDK_INT <= 22;
    public int insetBottom;
    public int insetTop;
    @Nullable
    public Drawable maskDrawable;
    public int cornerRadius;
    public int strokeWidth;
    @Nullable
    public ColorStateList strokeColor;
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public PorterDuff.Mode tintMode;
    @Nullable
    public ColorStateList rippleColor;
    public int elevation;
    public int insetRight;
    public int insetLeft;
    /**
     * The outer drawable from the last rebuild, which is the RippleDrawable in the inset layout.
     * It is null until rebuildBackground runs.
     */
    public LayerDrawable layerDrawable;
    public boolean useThemeColor = false;
    public boolean checked;
    public boolean backgroundSet = false;
    public boolean pendingUpdate = false;

    public MaterialButtonHelper(MaterialButton materialButton, @NonNull ShapeSpec shapeAppearance) {
        this.materialButton = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    @Nullable
    public final SheetSlideListener getStrokeDrawable() {
        return getLayer(true);
    }

    @Nullable
    public SheetSlideListener getBackgroundDrawable() {
        return getLayer(false);
    }

    public void setShapeAppearance(@NonNull ShapeSpec shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // The rebuild goes through setBackground, which can change view padding from the new
        // drawable, so the four padding values are saved and restored around it.
        if (IS_PRE_LOLLIPOP_MR1 && !backgroundSet) {
            int paddingStart = ViewCompat.getPaddingStart(materialButton);
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
            int paddingBottom = materialButton.getPaddingBottom();
            rebuildBackground();
            ViewCompat.setPaddingRelative(
                    materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Otherwise the existing fill and stroke layers take the new shape in place and are
            // invalidated to redraw; the mask takes it through its own setter.
            if (getBackgroundDrawable() != null) {
                SheetSlideListener backgroundDrawable = getBackgroundDrawable();
                backgroundDrawable.drawableState.shapeSpec = shapeAppearance;
                backgroundDrawable.invalidateSelf();
            }
            if (getStrokeDrawable() != null) {
                SheetSlideListener strokeDrawable = getStrokeDrawable();
                strokeDrawable.drawableState.shapeSpec = shapeAppearance;
                strokeDrawable.invalidateSelf();
            }
            if (getMaterialShape() != null) {
                getMaterialShape().setShapeAppearanceModel(shapeAppearance);
            }
        }
    }

    public final void updateInsets(int top, int bottom) {
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;

        if (!backgroundSet) {
            rebuildBackground();
        }

        // Padding moves by the change in inset, not by the inset itself. For example, with top
        // padding 20, old insetTop 4 and new top 10, the top padding becomes 26, so any padding
        // beyond the inset is kept.
        ViewCompat.setPaddingRelative(
                materialButton,
                paddingStart,
                paddingTop + top - oldTop,
                paddingEnd,
                paddingBottom + bottom - oldBottom);
    }

    // Layer 0 holds the stroke drawable, layer 1 the background drawable.
    @Nullable
    public final SheetSlideListener getLayer(boolean stroke) {
        // Returns null before the first rebuild. In the inset layout, layer 0 of the ripple is the
        // InsetDrawable whose inner LayerDrawable holds the two shapes; in the plain layout, they
        // sit directly in layerDrawable.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (USE_INSET_LAYERS) {
            return ((SheetSlideListener) ((LayerDrawable)
                    ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()).getDrawable(stroke ? 0 : 1));
        } else {
            return (SheetSlideListener) layerDrawable.getDrawable(stroke ? 0 : 1);
        }
    }

    public final void rebuildBackground() {
        MaterialButton materialButton = this.materialButton;

        SheetSlideListener backgroundDrawable = new SheetSlideListener(shapeAppearance);
        backgroundDrawable.attachContext(materialButton.getContext());
        TintCompat.setTintList(backgroundDrawable, backgroundTint);
        if (tintMode != null) {
            TintCompat.setTintMode(backgroundDrawable, tintMode);
        }
        backgroundDrawable.setStroke(strokeWidth, strokeColor);

        // The stroke layer has a transparent fill, and its stroke takes the theme color from
        // R.attr.gz only when useThemeColor is set; otherwise the stroke is transparent.
        SheetSlideListener strokeDrawable = new SheetSlideListener(shapeAppearance);
        strokeDrawable.setTint(Color.TRANSPARENT);
        int strokeColorValue = useThemeColor ? ThemeColors.resolveColor(
        this.materialButton, R.attr.gz) : Color.TRANSPARENT;
        strokeDrawable.setStrokeWithColor(strokeWidth, strokeColorValue);

        Drawable[] layers;
        Drawable toBeSet;

        if (USE_INSET_LAYERS) {
            // An opaque white mask clips the ripple to the button's shape.
            maskDrawable = new SheetSlideListener(shapeAppearance);
            TintCompat.setTint(
                    maskDrawable,
                    Color.WHITE);

            ColorStateList rippleColorStateList = RippleColors.sanitize(rippleColor);

            // The stroke layer comes first, so the fill layer draws over it.
            layers = new Drawable[]{strokeDrawable, backgroundDrawable};

            RippleDrawable rippleDrawable = new RippleDrawable(rippleColorStateList,
                    new InsetDrawable(new LayerDrawable(layers),
                            insetLeft, insetTop, insetRight, insetBottom),
                    maskDrawable);
            toBeSet = rippleDrawable;
            layerDrawable = rippleDrawable;
        } else {
            maskDrawable = new ShapeRippleDrawable(shapeAppearance);
            TintCompat.setTintList(
                    maskDrawable,
                     RippleColors.sanitize(rippleColor));
            layers = new Drawable[]{strokeDrawable, backgroundDrawable, maskDrawable};

            layerDrawable = new LayerDrawable(layers);

            toBeSet = new InsetDrawable(layerDrawable,
                                        insetLeft, insetTop, insetRight, insetBottom);
        }

        materialButton.setBackground(toBeSet);
        // Elevation is applied after layerDrawable is reassigned, since getBackgroundDrawable
        // finds the fill layer through the new tree.
        SheetSlideListener materialShapeDrawable = getBackgroundDrawable();
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(elevation);
        }
    }

    @Nullable
    public ShapeHolder getMaterialShape() {
        // Returns the last layer, which in both layouts is the mask: the ripple holds content then
        // mask (two layers), and the plain stack holds stroke, fill and mask (three). Returns null
        // with fewer than two layers.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (layerDrawable.getNumberOfLayers() > 2) {
            return (ShapeHolder) layerDrawable.getDrawable(2);
        } else {
            return (ShapeHolder) layerDrawable.getDrawable(1);
        }
    }

    public final void updateStroke() {
        SheetSlideListener backgroundDrawable = getBackgroundDrawable();
        SheetSlideListener strokeDrawable = getStrokeDrawable();
        // The stroke layer is only touched when the fill layer exists. The fill's stroke uses
        // strokeColor, while the stroke layer uses the theme color or transparent, as in
        // rebuildBackground.
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(strokeWidth, strokeColor);
            if (strokeDrawable != null) {
                strokeDrawable.setStrokeWithColor(strokeWidth, useThemeColor ? ThemeColors.resolveColor(materialButton, R.attr.gz) : Color.TRANSPARENT);
            }
        }
    }
}

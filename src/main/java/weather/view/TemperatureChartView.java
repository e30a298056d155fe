/*
 * Plots a list of temperatures as a polyline of dots, optionally printing each value with a unit
 * suffix above or below its dot. setData stores the values, finds the highest and lowest, and
 * requests layout; onMeasure then fixes the width from the point count and spacing, picks a
 * height, and turns each value into a TemperaturePoint; onDraw only connects and decorates those
 * stored points. Because the points are built while measuring, changes that move them need a
 * layout pass, not just a redraw.
 */
package weather.view;

import res.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.TemperaturePoint;
import display.DensityUtil;

public class TemperatureChartView extends View {
    public String unitSuffix;
    public int themeColor;
    public int tempTextColor;
    public boolean displayTempText;
    public boolean labelAbovePoint;
    public Paint linePaint;
    public Paint pointPaint;
    public Paint fillPaint;
    public Paint textPaint;
    public Path linePath;
    public int maxTemp;
    /**
     * Lowest minus highest temperature, so zero or negative; onMeasure divides by it to scale each
     * value.
     */
    public int tempRange;
    /**
     * After setData this is the caller's own list, sorted in place into descending order;
     * originalTemps keeps the input order for positions and labels.
     */
    public List<Integer> sortedTemps = new ArrayList<>();
    public List<Integer> originalTemps = new ArrayList<>();
    public int paddingX;
    public int pointSpacing;
    public List<TemperaturePoint> points = new ArrayList<>();
    public int pointRadius;
    public float textSize;
    public int textPadding;

    public TemperatureChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.temperatureChart);
        themeColor = typedArray.getColor(4, Color.WHITE);
        displayTempText = typedArray.getBoolean(0, false);
        // Attribute index 3 decides the label side, defaulting to above the point.
        labelAbovePoint = typedArray.getBoolean(3, true);
        tempTextColor = typedArray.getColor(1, Color.WHITE);
        textSize = typedArray.getDimension(2, DensityUtil.sp2px(14));
        typedArray.recycle();

        textPadding = DensityUtil.dp2px(20);

        linePath = new Path();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(themeColor);
        linePaint.setStrokeWidth(DensityUtil.dp2px(1));

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(themeColor);
        pointPaint.setStyle(Paint.Style.FILL);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(themeColor);
        fillPaint.setStyle(Paint.Style.FILL);

        pointRadius = DensityUtil.dp2px(2.5f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(tempTextColor);
        textPaint.setTextSize(textSize);
    }

    /**
     * Needs at least one value: an empty list makes get(0) throw.
     */
    private void getMxMinTemp() {
        Collections.sort(sortedTemps, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return Integer.compare((Integer) o1, (Integer) o2);
            }
        });
        // descending order: the first entry is the highest temperature
        Collections.reverse(sortedTemps);
        maxTemp = sortedTemps.get(0);
        int minTemp = sortedTemps.get(sortedTemps.size() - 1);
        // Example: temps 25, 20, 30 give maxTemp 30 and tempRange -10.
        tempRange = minTemp - maxTemp;
    }

    public void setData(List<Integer> temps, String unitSuffix, int paddingX, int pointSpacing) {
        this.sortedTemps = temps;
        this.unitSuffix = unitSuffix;
        originalTemps = new ArrayList<>();
        // Collections.copy needs a destination at least as long as the source, so the list is
        // first padded with nulls to the same size.
        Collections.addAll(originalTemps, new Integer[temps.size()]);
        Collections.copy(originalTemps, temps);
        this.paddingX = paddingX;
        this.pointSpacing = pointSpacing;

        getMxMinTemp();
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePath.reset();

        // Each dot is drawn as the path is built, and the path is stroked after the loop, so the
        // line runs over the dots.
        for (int i = 0; i < points.size(); i++) {
            int currentX = points.get(i).x;
            int currentY = points.get(i).y;

            if (i == 0) {
                linePath.moveTo(currentX, currentY);
            } else {
                linePath.lineTo(currentX, currentY);
            }

            canvas.drawCircle(currentX, currentY, pointRadius, pointPaint);

            if (displayTempText) {
                // Labels read originalTemps by the same index as points; onMeasure builds points
                // from originalTemps, so the two lists have the same length.
                String text = originalTemps.get(i) + unitSuffix;
                Rect rect = new Rect();
                textPaint.getTextBounds(text, 0, text.length(), rect);
                int rWidth = rect.width();
                int rHeight = rect.height();
                int gap = DensityUtil.dp2px(5);
                // Text is centered on the dot; above the point its baseline sits pointRadius plus
                // 5dp over the center, while the below case is delegated to
                // ChartLabels.baselineBelowPoint.
                canvas.drawText(text, currentX - rWidth * 1.0f / 2, labelAbovePoint ? currentY - pointRadius - gap : ChartLabels.baselineBelowPoint(currentY, pointRadius, rHeight, gap), textPaint);
            }
        }

        canvas.drawPath(linePath, linePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: paddingX 20, pointSpacing 50 and five values give 40 + 200 = 240 px; before
        // setData the empty list gives 0.
        int width = paddingX * 2 + (pointSpacing * (sortedTemps.size() - 1));
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        switch (modeH) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                // Without an exact height, 45dp is taken when labels are shown and 25dp otherwise;
                // UNSPECIFIED gives 0.
                height = displayTempText ? DensityUtil.dp2px(45) : DensityUtil.dp2px(25);
                break;
            default:
                height = 0;
                break;
        }

        setMeasuredDimension(width, height);

        points.clear();
        for (int i = 0; i < originalTemps.size(); i++) {
            int x = pointSpacing * i + paddingX;
            // the highest temperature is drawn at the top; space for the labels is reserved when they are shown above the points
            int y = (int) ((originalTemps.get(i) - maxTemp) * 1.0f / tempRange * (getMeasuredHeight() - 2 * pointRadius - (displayTempText ? textPadding : 0))) + pointRadius + (displayTempText && labelAbovePoint ? textPadding : 0);
            points.add(new TemperaturePoint(x, y));
        }
    }

    /**
     * Only redraws: point heights, which reserve label space from this flag, keep the values from
     * the last onMeasure until layout runs again.
     */
    public void setDisplayTempText(boolean display) {
        displayTempText = display;
        invalidate();
    }

    public void setTempTextColor(int color) {
        tempTextColor = color;
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * The line and the dots take the new color; both are repainted on the next draw.
     */
    public void setThemeColor(int color) {
        themeColor = color;
        linePaint.setColor(color);
        pointPaint.setColor(themeColor);
        invalidate();
    }
}

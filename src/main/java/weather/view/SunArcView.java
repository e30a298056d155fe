/*
 * Draws a day-progress arc: a dashed upper arc inside arcBounds, a gradient-filled region behind
 * the part already covered, a sun bitmap at the current position, and the start and end times with
 * labels under the two arc ends. onMeasure sizes the arc and builds arcBounds and the gradient
 * fill paint, and onDraw reads both, so a measure pass must come before the first draw. The sun's
 * position is the current time, shifted by hourOffset hours, taken as a fraction of the span
 * between startTime and endTime.
 */
package weather.view;

import format.TimeFormatUtil;

import res.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belvedex.max.R;

import app.util2.DateUtils2;

import settings.AppSettings;

import strings.StringDecoder;

import display.DensityUtil;

public class SunArcView extends View {
    public Paint bitmapPaint;
    public Bitmap sunBitmap;
    public Paint arcFillPaint;
    public Paint dotPaint;
    public Paint timeTextPaint;
    public Paint labelTextPaint;
    public Paint dashPaint;
    public RectF arcBounds;
    public int dashColor;
    public Path fillPath;
    /**
     * Degrees cut from each end of the semicircle; with 20 the visible arc runs from 20° to 160°
     * above the horizontal, a 140° sweep.
     */
    public int angleMargin = 20;
    /**
     * Set in onMeasure to 100dp, capped by half the width and by the full height; onDraw uses it
     * for every point it places on the arc.
     */
    public int arcRadius;
    /**
     * Bounds of the arc in epoch milliseconds; onDraw compares them with the shifted current time
     * and prints them, showing a placeholder string for any value of zero or less.
     */
    public long startTime;
    public long endTime;
    /**
     * Hours added to the current time before it is placed on the arc.
     */
    public int hourOffset;

    public SunArcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.sunArc);
        // Color of the dashed track comes from styled attribute index 0, falling back to
        // 0xFF0000FF.
        dashColor = typedArray.getColor(0, 0xFF0000FF);
        typedArray.recycle();

        // 12 px dashes separated by 12 px gaps, starting at phase 0.
        float[] dash = {12, 12};
        DashPathEffect dashPathEffect = new DashPathEffect(dash, 0);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(DensityUtil.dp2px(2));
        dashPaint.setColor(dashColor);
        dashPaint.setPathEffect(dashPathEffect);

        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF0000FF);

        timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeTextPaint.setStyle(Paint.Style.FILL);
        timeTextPaint.setColor(Color.WHITE);
        timeTextPaint.setTextSize(DensityUtil.sp2px(14));

        labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelTextPaint.setStyle(Paint.Style.FILL);
        labelTextPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        labelTextPaint.setTextSize(DensityUtil.sp2px(13));

        fillPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        long cTime = System.currentTimeMillis();
        // The offset is multiplied in int arithmetic before it is added to the long, so it stays
        // exact only while the absolute value of hourOffset is at most 596 hours.
        cTime = cTime + hourOffset * 60 * 60 * 1000;

        // progress of the current time between start and end, in percent
        int fillPercent;
        if (cTime <= startTime) {
            fillPercent = 0;
        } else if (cTime >= endTime) {
            fillPercent = 100;
        } else {
            // Example: startTime 6:00, endTime 18:00 and a shifted now of 12:00 give 6h / 12h *
            // 100 = 50; the int cast truncates toward zero.
            fillPercent = (int)(1.0f * (cTime - Math.min(endTime, startTime)) / Math.abs(endTime - startTime) * 100);
        }

        // Keeps the percentage within 0..100 whatever the division produced.
        if (fillPercent >= 100) {
            fillPercent = 100;
        } else if (fillPercent <= 0) {
            fillPercent = 0;
        }

        // Maps 0..100 percent onto the visible sweep; with angleMargin 20, 50 percent gives 70
        // degrees.
        float angle = 1.0f * fillPercent / 100 * (180 - angleMargin * 2);

        float cX = getWidth() / 2;
        float cY = arcBounds.height() / 2 + arcBounds.top;

        // Sun angle measured upward from the left horizontal: 0 percent gives 20°, 50 percent
        // gives 90°, the top of the arc.
        double sunAngle = (float) ((angleMargin + angle) * (Math.PI / 180));
        // Subtracting the cosine moves left of center for angles under 90°, and subtracting the
        // sine moves up because screen y grows downward; at 90° the sun sits at (cX, cY -
        // arcRadius).
        float sunX = (float) (cX - arcRadius * Math.cos(sunAngle));
        float sunY = (float) (cY - arcRadius * Math.sin(sunAngle));

        // Centers the bitmap on the computed point.
        float offsetLeft = sunX - sunBitmap.getWidth() / 2;
        float offsetTop = sunY - sunBitmap.getHeight() / 2;

        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");

        fillPath.reset();
        // Canvas angles run clockwise from the positive x axis, so 180 + angleMargin is the left
        // end of the visible arc and a positive sweep climbs toward the top; forceMoveTo starts a
        // new contour, and the sweep is truncated to whole degrees.
        fillPath.arcTo(arcBounds, 180 + angleMargin, (int)angle, true);
        // Drops straight down from the sun to the height of the arc ends, and closing returns
        // along that level to the arc start, so the filled region is the covered part of the arc
        // above the chord joining its ends.
        fillPath.lineTo(sunX, (float)(cY - Math.sin(Math.PI / 180 * angleMargin) * arcRadius));
        fillPath.close();
        canvas.drawPath(fillPath, arcFillPaint);

        // Drawn after the fill so the dashed track stays visible over it; the bitmap is drawn last
        // so the sun sits on top of both.
        canvas.drawArc(arcBounds, 180 + angleMargin, 180 - angleMargin * 2, false, dashPaint);
        canvas.drawBitmap(sunBitmap, offsetLeft, offsetTop, bitmapPaint);

        String defaultFormat = DateUtils2.DEFAULT_FORMAT;
        DateUtils2.formatDefault(System.currentTimeMillis());
        int timeFormat = AppSettings.getTimeFormat();

        // Ordering the two times puts the earlier one under the left end whichever field holds it.
        long sTimeTemp = Math.min(startTime, endTime);
        long eTimeTemp = Math.max(startTime, endTime);
        String startTimeStr2 = sTimeTemp > 0 ? TimeFormatUtil.formatTime(sTimeTemp, timeFormat) : getContext().getString(R.string.time_placeholder);
        String endTimeStr2 = eTimeTemp > 0 ? TimeFormatUtil.formatTime(eTimeTemp, timeFormat) : getContext().getString(R.string.time_placeholder);

        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");

        Rect rect = new Rect();
        timeTextPaint.getTextBounds(startTimeStr2, 0, startTimeStr2.length(), rect);
        int rWidth = rect.width();
        int rHeight = rect.height();

        Rect rect2 = new Rect();
        timeTextPaint.getTextBounds(endTimeStr2, 0, endTimeStr2.length(), rect2);
        int rWidth2 = rect2.width();
        int rHeight2 = rect2.height();

        float sX = getWidth() / 2;
        float sY = arcBounds.height() / 2 + arcBounds.top;

        float angle2 = (float)(Math.PI / 180 * angleMargin);
        // Left end of the visible arc; sTimeY is the height shared by both ends, so one baseline
        // serves both time strings.
        float sTimeX = (float) (sX - arcRadius * Math.cos(angle2));
        float sTimeY = (float) (sY - arcRadius * Math.sin(angle2));

        float sX2 = (float) (sX + arcRadius * Math.cos(angle2));

        float startTimeDrawX = sTimeX - rWidth / 2;
        // Each string is centered horizontally under its arc end.
        float endTimeDrawX = sX2 - rWidth2 / 2;
        // The baseline sits the start string's text height plus 11dp below the arc ends, and both
        // time strings share it.
        float timeDrawY = sTimeY + rHeight + DensityUtil.dp2px(11);

        canvas.drawText(startTimeStr2, startTimeDrawX, timeDrawY, timeTextPaint);
        canvas.drawText(endTimeStr2, endTimeDrawX, timeDrawY, timeTextPaint);

        Rect textRect = new Rect();
        String sunRTxt = getContext().getString(R.string.arc_start_label);
        labelTextPaint.getTextBounds(sunRTxt, 0, sunRTxt.length(), textRect);
        int sunRTxtWidth = textRect.width();
        int sunRTxtHeight = textRect.height();

        Rect textRect2 = new Rect();
        String sunSTxt = getContext().getString(R.string.arc_end_label);
        labelTextPaint.getTextBounds(sunSTxt, 0, sunSTxt.length(), textRect2);
        int sunSTxtWidth = textRect2.width();
        int sunSTxtHeight = textRect2.height();

        float sunRTxtX = sTimeX - sunRTxtWidth / 2;
        // Each label goes one label height plus 6dp below the time baseline, centered under the
        // same arc end as its time.
        float sunRTxtY = timeDrawY + sunRTxtHeight + DensityUtil.dp2px(6);

        float sunSTxtX = sX2 - sunSTxtWidth / 2;
        float sunSTxtY = timeDrawY + sunSTxtHeight + DensityUtil.dp2px(6);

        canvas.drawText(sunRTxt, sunRTxtX, sunRTxtY, labelTextPaint);
        canvas.drawText(sunSTxt, sunSTxtX, sunSTxtY, labelTextPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int w = 0;
        int h = 0;

        // Only an EXACTLY spec supplies a size here; the other modes leave the dimension at 0.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                w = width;
                break;
            case MeasureSpec.AT_MOST:

                break;
            case MeasureSpec.UNSPECIFIED:
            default:

                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                h = height;
                break;
            case MeasureSpec.AT_MOST:

                break;
            case MeasureSpec.UNSPECIFIED:
            default:

                break;
        }

        int[] dimens = {w, h};

        w = dimens[0];
        h = dimens[1];

        arcRadius = DensityUtil.dp2px(100);

        // The cap keeps the circle within half the width and its upper half within the height;
        // e.g. w 400 and h 150 with dp2px(100) at 300 give min(300, 200, 150) = 150.
        int arcRadiusTemp = Math.min(arcRadius, Math.min(w / 2, h));
        arcRadius = arcRadiusTemp;

        int radius = arcRadius;
        // The bounds hold the full circle, but only its upper half, arcRadius tall, is drawn, and
        // top = (h - r) / 2 centers that half vertically; with the numbers above the bounds are
        // 50..350 by 0..300 with the center at (200, 150).
        int top = (h - radius) / 2;
        int left = w / 2 - radius;
        int right = w / 2 + radius;
        int bottom = top + 2 * radius;

        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");

        arcBounds = new RectF(left, top, right, bottom);

        // The fill paint is rebuilt on every measure so its gradient runs diagonally from the
        // top-left to the bottom-right corner of the current arcBounds; onDraw uses it directly,
        // so drawing needs a prior measure.
        arcFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcFillPaint.setStyle(Paint.Style.FILL);

        int[] colors = {
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode("")),
        };
        LinearGradient linearGradient = new LinearGradient(arcBounds.left, arcBounds.top, arcBounds.right, arcBounds.bottom, colors, null, Shader.TileMode.CLAMP);
        arcFillPaint.setShader(linearGradient);

        int[] colorsStroke = {
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode("")),
        };
        LinearGradient linearGradientStroke = new LinearGradient(arcBounds.left, arcBounds.top, arcBounds.right, arcBounds.bottom, colorsStroke, null, Shader.TileMode.CLAMP);

        setMeasuredDimension(w, h);
    }
}

// Stands in for the chart library's bar chart (MPAndroidChart's BarChart): draws one bar per entry
// at its value on its axis' range, the y labels, the x labels from the x axis' value formatter,
// as many bars as the viewport's scale lets fit, scrolled by drags and by viewport jobs; a tap
// highlights the bar under it and shows the marker for it. It does not zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.Entry;

import chartaxis.AxisBase;
import chartaxis.ComponentBase;
import chartaxis.VerticalAxis;
import chartdata.BarChartData;
import chartdata.BarSeries;
import chartdata.SeriesBase;
import chartutils.ChartUtils;
import chartutils.ValueTransformer;
import chartviews.ChartViewBase;

public class BarChart extends ChartViewBase {
    public BarChartData data;
    public final VerticalAxis axisLeft = new VerticalAxis();
    public final VerticalAxis axisRight = new VerticalAxis();
    public final ComponentBase legend = new ComponentBase();
    public final ComponentBase description = new ComponentBase();
    public b2.g_2 marker;
    public boolean drawMarkers = true;
    /** The tapped entry, or null. */
    public Entry highlighted;
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;
    /** true: the x range ends at the outer bars' edges; false: each bar has a whole slot. */
    public boolean fitBars;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding = ChartUtils.dpToPixels(8f);
    private float downX;
    private float lastX;
    private boolean dragging;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalAxis getAxisLeft() {
        return axisLeft;
    }

    public VerticalAxis getAxisRight() {
        return axisRight;
    }

    public chartaxis.HorizontalAxis getXAxis() {
        return xAxis;
    }

    /** This chart draws no legend and no description; they are kept for their settings. */
    public ComponentBase getLegend() {
        // MPAndroidChart's BarChart draws both the legend and the description while they are
        // enabled, as they are by default.
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    // This chart does not zoom by touch, draws no border and no grid background: these settings
    // change nothing.
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    /**
     * MPAndroidChart's BarChart acts on these settings: it zooms by double tap and pinch, rescales
     * y to the visible bars, and draws borders and a grid background.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setBorderWidth(float width) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setMarker(b2.g_2 marker) {
        this.marker = marker;
    }

    public void setFitBars(boolean fit) {
        fitBars = fit;
        if (data != null) {
            setData(data);
        }
    }

    /** Axis 1 is the left one, any other the right one. */
    public ValueTransformer getTransformer(int axis) {
        return new ValueTransformer(this, axis == 1 ? axisLeft : axisRight);
    }

    /** Shows new data: the axes' ranges follow it, and no bar is highlighted. */
    public void setData(BarChartData data) {
        this.data = data;
        highlighted = null;
        // Without fitBars each end gets half a slot here; MPAndroidChart's BarChart then spans
        // just xMin to xMax, so its outer bars are cut in half.
        float margin = fitBars ? data.barWidth / 2f : 0.5f;
        xAxis.calculate(data.xMin - margin, data.xMax + margin);
        axisLeft.calculate(data.leftAxisMin, data.leftAxisMax);
        if (data.rightAxisMin <= data.rightAxisMax) {
            axisRight.calculate(data.rightAxisMin, data.rightAxisMax);
        } else {
            // No series on the right: the right axis repeats the left one's scale.
            axisRight.axisMinimum = axisLeft.axisMinimum;
            axisRight.axisMaximum = axisLeft.axisMaximum;
            axisRight.axisRange = axisLeft.axisRange;
        }
        calculateOffsets();
        invalidate();
    }

    @Override
    protected void calculateOffsets() {
        float left = padding + labelWidth(axisLeft);
        float right = padding + labelWidth(axisRight);
        float bottom = padding;
        if (data != null && xAxis.enabled && xAxis.drawLabels && xAxis.valueFormatter != null) {
            paint.setTextSize(xAxis.textSize);
            float widest = 0f;
            for (SeriesBase series : data.dataSets) {
                for (Entry entry : series.entries) {
                    widest = Math.max(widest, paint.measureText(xAxis.valueFormatter.a(entry.d)));
                }
            }
            bottom += (xAxis.labelRotationAngle != 0f ? widest : xAxis.textSize) + xAxis.yOffset;
        }
        viewport.content.set(left, padding, viewport.chartWidth - right, viewport.chartHeight - bottom);
        viewport.refresh(viewport.touchMatrix, this);
    }

    private float labelWidth(VerticalAxis axis) {
        if (!axis.enabled || !axis.drawLabels) {
            return 0f;
        }
        paint.setTextSize(axis.textSize);
        return Math.max(paint.measureText(format(axis.axisMinimum)), paint.measureText(format(axis.axisMaximum))) + padding / 2f;
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        RectF content = viewport.content;
        drawYAxis(canvas, axisLeft, content.left, Paint.Align.RIGHT, -1);
        drawYAxis(canvas, axisRight, content.right, Paint.Align.LEFT, 1);
        canvas.save();
        canvas.clipRect(content);
        paint.setStyle(Paint.Style.FILL);
        for (SeriesBase series : data.dataSets) {
            if (!series.visible) {
                continue;
            }
            ValueTransformer transformer = getTransformer(series.axisDependency);
            for (int i = 0; i < series.entries.size(); i++) {
                Entry entry = series.entries.get(i);
                float top = transformer.yToPixel(entry.b);
                float base = transformer.yToPixel(0f);
                RectF bar = new RectF(transformer.xToPixel(entry.d - data.barWidth / 2f), Math.min(top, base),
                        transformer.xToPixel(entry.d + data.barWidth / 2f), Math.max(top, base));
                paint.setColor(series.colors.get(i % series.colors.size()));
                canvas.drawRect(bar, paint);
                if (entry == highlighted && series.highlightEnabled) {
                    paint.setColor(series.highlightColor);
                    paint.setAlpha(series instanceof BarSeries ? ((BarSeries) series).highlightAlpha : 255);
                    canvas.drawRect(bar, paint);
                }
                if (series.drawValues) {
                    paint.setColor(series.valueColors.get(i % series.valueColors.size()));
                    paint.setTextSize(ChartUtils.dpToPixels(series.valueTextSize));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(format(entry.b), bar.centerX(), top - padding / 2f, paint);
                }
            }
        }
        canvas.restore();
        drawXLabels(canvas);
        if (drawMarkers && marker != null && highlighted != null) {
            ValueTransformer transformer = getTransformer(1);
            marker.draw(canvas, transformer.xToPixel(highlighted.d), transformer.yToPixel(highlighted.b));
        }
    }

    private void drawYAxis(Canvas canvas, AxisBase axis, float x, Paint.Align align, int side) {
        if (!axis.enabled) {
            return;
        }
        RectF content = viewport.content;
        if (axis.drawAxisLine) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(axis.axisLineWidth);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        // This uses five equal steps over the range; MPAndroidChart's axis renderer instead picks
        // rounded intervals for about labelCount labels, 6 by default.
        float step = axis.granularityEnabled ? axis.granularity : axis.axisRange / 5f;
        if (step <= 0f) {
            return;
        }
        ValueTransformer transformer = new ValueTransformer(this, axis);
        for (float y = (float) Math.ceil(axis.axisMinimum / step) * step; y <= axis.axisMaximum; y += step) {
            float pixel = transformer.yToPixel(y);
            if (axis.drawGridLines) {
                paint.setColor(axis.gridColor);
                paint.setStrokeWidth(axis.gridLineWidth);
                canvas.drawLine(content.left, pixel, content.right, pixel, paint);
            }
            if (axis.drawLabels) {
                paint.setColor(axis.textColor);
                paint.setTextSize(axis.textSize);
                paint.setTextAlign(align);
                canvas.drawText(format(y), x + side * padding / 2f, pixel + axis.textSize / 3f, paint);
            }
        }
    }

    /** Labels at whole steps of x across the visible range, about labelCount of them. */
    private void drawXLabels(Canvas canvas) {
        if (!xAxis.enabled || !xAxis.drawLabels || xAxis.valueFormatter == null) {
            return;
        }
        RectF content = viewport.content;
        ValueTransformer transformer = getTransformer(1);
        float from = transformer.pixelToX(content.left);
        float to = transformer.pixelToX(content.right);
        float step = Math.max(xAxis.granularityEnabled ? xAxis.granularity : 1f, (float) Math.ceil((to - from) / xAxis.labelCount));
        boolean rotated = xAxis.labelRotationAngle != 0f;
        paint.setColor(xAxis.textColor);
        paint.setTextSize(xAxis.textSize);
        paint.setTextAlign(rotated ? Paint.Align.RIGHT : Paint.Align.CENTER);
        for (float x = (float) Math.ceil(from / step) * step; x <= to; x += step) {
            canvas.save();
            canvas.translate(transformer.xToPixel(x), content.bottom + xAxis.yOffset);
            canvas.rotate(xAxis.labelRotationAngle);
            canvas.drawText(xAxis.valueFormatter.a(x), 0f, rotated ? xAxis.textSize / 3f : xAxis.textSize, paint);
            canvas.restore();
        }
    }

    /** A drag scrolls the bars; a tap highlights the bar under it, or none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && (dragging || Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    dragging = true;
                    Matrix matrix = new Matrix();
                    matrix.set(viewport.touchMatrix);
                    matrix.postTranslate(event.getX() - lastX, 0f);
                    viewport.refresh(matrix, this);
                    lastX = event.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag stops when the finger lifts; MPAndroidChart's BarLineChartBase goes on
                // scrolling with deceleration by default.
                if (!dragging) {
                    highlightAt(event.getX());
                    performClick();
                }
                break;
        }
        return true;
    }

    private void highlightAt(float pixel) {
        float x = getTransformer(1).pixelToX(pixel);
        Entry tapped = null;
        for (SeriesBase series : data.dataSets) {
            for (Entry entry : series.entries) {
                if (series.highlightEnabled && Math.abs(entry.d - x) <= data.barWidth / 2f) {
                    tapped = entry;
                }
            }
        }
        // A second tap on the highlighted bar keeps it highlighted here; MPAndroidChart's touch
        // listener clears the highlight in that case.
        highlighted = tapped;
        if (tapped != null && drawMarkers && marker != null) {
            marker.refreshContent(tapped);
        }
        invalidate();
    }
}

/*
 * Draws a column of blurred, round-capped horizontal bars, one for each unit of count, stacked
 * upward from the bottom edge. onSizeChanged splits the height into five equal slots, so five bars
 * fill the view. setValues stores the count, state and highlight and then redraws. The colour
 * depends on state: 1 is positive, 2 is negative or gold when highlighted, and any other value is
 * neutral.
 */
package com.tormeto.emotions.scanner;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.tormeto.emotions.R;

import com.google.android.material.color.MaterialColors;

public class Indicator extends View {

    public final Context context;
    public final Path path = new Path();
    public Paint paint;
    public float height;
    public float stepX;
    public float spacing;
    public float strokeWidth;

    public int count;
    public int state;
    public int highlighted;

    public int positiveColor;
    public int negativeColor;
    public int neutralColor;
    public int highlightColor;

    public Indicator(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public Indicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initPaint();
    }

    public final void setValues(int count, int state, int highlighted){
        this.count = count;
        this.state = state;
        this.highlighted = highlighted;
        invalidate();
    }

    /**
     * Theme attributes supply the positive and neutral colours, with green and gray used when an
     * attribute is missing; the negative and gold colours come straight from color resources.
     */
    public final void initPaint() {
        positiveColor = MaterialColors.getColor(context, R.attr.calendarPositiveColor, Color.GREEN);
        negativeColor = context.getColor(R.color.negative);
        neutralColor = MaterialColors.getColor(context, R.attr.calendarNeutralColor, Color.GRAY);
        highlightColor = context.getColor(R.color.gold);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setMaskFilter(new BlurMaskFilter(3f, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    public final void onDraw(Canvas canvas) {

        paint.setStrokeWidth(strokeWidth);

        // Insets both ends by half the stroke so the round caps stay inside the view's width.
        float baseLine = strokeWidth/2;

        if (state == 1){
            paint.setColor(positiveColor);
        } else if (state == 2){
            if (highlighted == 1) {
                paint.setColor(highlightColor);
            } else {
                paint.setColor(negativeColor);
            }
        } else {
            paint.setColor(neutralColor);
        }

        float offsetX = 0;
        path.reset();
        for (int unit = 0; unit < count; unit++){
            // Each bar sits at the centre of its slot; with h = 100, strokeWidth = 16 and spacing
            // = 4, bar 0 is at y = 90 and bar 4 at y = 10.
            path.moveTo(offsetX + baseLine, height - unit * (strokeWidth+spacing) - spacing/2 - strokeWidth/2);
            path.lineTo(offsetX + stepX - baseLine, height - unit * (strokeWidth+spacing) - spacing/2 - strokeWidth/2);
        }
        canvas.drawPath(path, paint);

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.height = h;
        float spacingRatio = 0.8f;
        // Each fifth of the height is 80% stroke and 20% gap, with half of that gap above the bar
        // and half below.
        this.strokeWidth = height/5 * spacingRatio;
        this.spacing = height/5 - strokeWidth;
        this.stepX = w;
    }

    /**
     * Only the negative colour changes, and onDraw shows it when state is 2 and highlighted is not
     * 1.
     */
    public void setHighlight(boolean highlight) {
        if (highlight) {
            negativeColor = context.getColor(R.color.gold);
        } else {
            negativeColor = MaterialColors.getColor(context, R.attr.calendarNegativeColor, Color.RED);
        }
        invalidate();
    }
}

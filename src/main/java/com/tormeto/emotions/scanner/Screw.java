/*
 * Draws a round screw head: a filled disc, a blurred ring, and a cross-shaped slot rotated by an
 * angle chosen at random once, when the view is constructed. onSizeChanged sets the centre and
 * slot inset that onDraw relies on, so nothing is drawn to size before the first layout.
 */
package com.tormeto.emotions.scanner;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tormeto.emotions.R;

import java.util.Random;

public class Screw extends View {

    public final Paint fillPaint;
    public final Paint ringPaint;
    public final Paint slotPaint;
    public float angle = 0;

    public float centerX;
    public float centerY;
    public float offset;

    public Screw(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(context.getColor(R.color.background));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(context.getColor(R.color.dark_background));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f);
        ringPaint.setMaskFilter(new BlurMaskFilter(2f, BlurMaskFilter.Blur.NORMAL));

        slotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slotPaint.setColor(context.getColor(R.color.dark_background));
        slotPaint.setStyle(Paint.Style.STROKE);
        slotPaint.setStrokeWidth(5f);

        Random random = new Random();
        // nextFloat is in [0, 1), so the slot angle is at least 0 and below 80 degrees, and it
        // stays fixed for the life of the view.
        angle = random.nextFloat() * 80 + 0;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The radius is centerX, so the disc fills the width; the ring is drawn 3 pixels inside
        // it.
        canvas.drawCircle(centerX, centerY, centerX, fillPaint);
        canvas.drawCircle(centerX, centerY, centerX - 3f, ringPaint);
        // save and restore keep the rotation limited to the slot lines, leaving the circles
        // unrotated.
        canvas.save();
        canvas.rotate(angle, centerX, centerY);
        // For w = h = 40, the centre is 20 and the offset 10, so each slot line runs from 10 to
        // 30, half the diameter.
        canvas.drawLine(offset, centerY, 2 * centerX - offset, centerY, slotPaint);
        canvas.drawLine(centerX, offset, centerX, 2 * centerY - offset, slotPaint);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.centerX = (float) w/2;
        this.centerY = (float) h/2;
        this.offset = (float) w/4;
    }
}

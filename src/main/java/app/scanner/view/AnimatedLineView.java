/*
 * Draws an I-beam marker, a vertical bar with crossbars at its top and bottom, that shifts down
 * the view as the ValueAnimator it listens to reports new offsets. onSizeChanged sets the geometry
 * from the view size, onAnimationUpdate stores the offset and requests a redraw, and onDraw paints
 * the shape at that offset.
 */
package app.scanner.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.tormeto.emotions.R;

import com.google.android.material.color.MaterialColors;

public final class AnimatedLineView extends View implements ValueAnimator.AnimatorUpdateListener {
    public float lineX;
    public float lineHeight;
    public final Paint linePaint;
    public  float offsetY = 0f;

    public AnimatedLineView(Context context) {
        super(context);
        // Grey is passed as the default color
        int color = MaterialColors.getColor(context, R.attr.calendarNeutralColor, Color.GRAY);
        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.linePaint.setColor(color);
        this.linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes a float animator; a value of another boxed type throws
        // ClassCastException.
        this.offsetY = (float) (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The stroke is 0.3 of the view width: at width 100, lineX is 50 and every bar is 30 px
        // thick.
        this.linePaint.setStrokeWidth(this.lineX * 0.6f);
        canvas.drawLine(this.lineX, this.offsetY, this.lineX, this.offsetY + this.lineHeight, this.linePaint);
        for (int i = 0; i < 2; i++) {
            float halfWidth = this.lineX;
            // i of 0 and 1 put the crossbars at the bar's top and bottom; each spans lineX either
            // side of centre, which is the full view width.
            canvas.drawLine(this.lineX - halfWidth, this.offsetY + (this.lineHeight * i), this.lineX + halfWidth, this.offsetY + (this.lineHeight * i), this.linePaint);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.lineX = width / 2f;
        this.offsetY = 0f;
        this.lineHeight = height;
    }
}

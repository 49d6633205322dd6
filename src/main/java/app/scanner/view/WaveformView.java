/*
 * Draws five stacked upward arcs, each wider than the one below. It then redraws the lowest
 * dataCount of them on top in a lighter, more blurred paint as a progress level. onSizeChanged
 * fixes the centre and the bottom line, and setData stores the level and requests a redraw.
 */
package app.scanner.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.tormeto.emotions.R;


public final class WaveformView extends View {
    public final Paint basePaint;
    public final Paint progressPaint;
    public float centerX;
    public float baseY;
    public final int margin = 6;

    public int dataCount;
    public final int lightColor;
    public final Path path = new Path();

    public WaveformView(Context context) {
        super(context);
        this.lightColor = context.getColor(R.color.grey_light);
        this.basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.basePaint.setColor(context.getColor(R.color.very_dark_grey));
        this.basePaint.setStrokeWidth(6.0f);
        this.basePaint.setStyle(Paint.Style.STROKE);
        this.basePaint.setStrokeCap(Paint.Cap.ROUND);
        this.basePaint.setMaskFilter(new BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL));
        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPaint.setColor(this.lightColor);
        this.progressPaint.setStrokeWidth(6.0f);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Splits the height above the bottom margin into five bands, one per arc.
        float segmentHeight = baseY / 5f;
        // Draw background waves
        this.path.reset();
        for (int i = 0; i < 5; i++) {
            float index = i;
            // Arc widths step from half to full: scale is 0.5, 0.625, 0.75, 0.875 and 1.0 for i of
            // 0 to 4. At width 200, arc 0 runs from x 56 to 144 and arc 4 from 6 to 194, with the
            // margin keeping the rounded caps inside.
            float scale = (12.5f * index + 50.0f) / 100.0f;
            float startX = centerX - centerX * scale + margin;
            float offset = index * segmentHeight;
            path.moveTo(startX, baseY - offset);
            // The control point is one band higher, so each arc bows upward. The end x mirrors
            // startX about the centre.
            path.quadTo(centerX, baseY - offset - segmentHeight, centerX + centerX * scale - margin, baseY - offset);
        }
        canvas.drawPath(this.path, this.basePaint);
        // Draw the highlighted waves for the current data count
        this.path.reset();
        // The arc formula matches the background pass, so highlighted arcs lie exactly on the
        // first dataCount background arcs; a zero or negative count highlights nothing.
        for (int i = 0; i < dataCount; i++) {
            float index = i;
            float scale = (index * 12.5f + 50.0f) / 100.0f;
            float startX = centerX - centerX * scale + margin;
            float offset = index * segmentHeight;
            path.moveTo(startX, baseY - offset);
            path.quadTo(centerX, baseY - offset - segmentHeight, centerX + centerX * scale - margin, baseY - offset);
        }
        canvas.drawPath(this.path, this.progressPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.centerX = width / 2f;
        // The bottom arc sits margin px above the bottom edge.
        this.baseY = (float) height - margin;
    }

    public void setData(int i) {
        this.dataCount = i;
        invalidate();
    }
}

/*
 * Paints a static dial: a dark blurred disc inside a coloured blurred ring, a short vertical scale
 * with six ticks right of centre, a title above the centre, and a smaller label below it.
 * onSizeChanged derives the centre, radius and scale length from the view size, and onDraw reuses
 * the paints built in the constructor.
 */
package app.scanner.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import com.tormeto.emotions.R;

public final class EmotionScannerView extends View {

    public final Paint fillPaint;
    public final Paint ringPaint;
    public final Paint tickPaint;
    public final Paint textPaint;
    public final Rect textBounds;
    public final float textSize;
    public float centerX;
    public float centerY;
    public float radius;
    public float lineLength;

    public EmotionScannerView(Context context) {
        super(context);
        Rect rect = new Rect();
        this.textBounds = rect;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setColor(Color.BLACK);
        this.fillPaint.setStrokeWidth(1f);
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.fillPaint.setMaskFilter(new BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL));
        this.ringPaint = new Paint();
        this.ringPaint.setColor(context.getColor(R.color.border_scanner));
        this.ringPaint.setAntiAlias(true);
        this.ringPaint.setStrokeWidth(20f);
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setMaskFilter(new BlurMaskFilter(4f, BlurMaskFilter.Blur.NORMAL));
        this.tickPaint = new Paint();
        this.tickPaint.setColor(Color.GRAY);
        this.tickPaint.setAntiAlias(true);
        this.tickPaint.setStrokeWidth(4f);
        this.textPaint = new Paint();
        this.textPaint.setColor(Color.GRAY);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTypeface(Typeface.DEFAULT);
        float textSize = 15.0f;
        // Converts 15 sp to pixels so the labels follow the user's font scale.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        this.textSize = sp;
        this.textPaint.setTextSize(sp);
        this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Draws red guide lines: a horizontal one through the centre inset 100 px from each side, a
     * vertical one 400 px tall, and one 30 px below centre as wide as 1.5 radii.
     */
    private void setCenterAxis(Canvas canvas) {
        float centerX = getWidth()/ 2f;
        float centerY = getHeight() / 2f;
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(4f);
        linePaint.setColor(Color.RED);
        canvas.drawLine(this.centerX - getWidth() / 2  + 100, centerY, this.centerX + getWidth() / 2 - 100, centerY, linePaint);
        canvas.drawLine(centerX, centerY - 200, centerX, centerY + 200, linePaint);
        float widthBottom = (radius * 2) - radius * 0.25f - radius * 0.25f;
        canvas.drawLine(this.centerX - widthBottom/2, centerY + 30, this.centerX + widthBottom/2, centerY + 30, linePaint);
    }

    /**
     * The ring's 20 px stroke is centred on radius + 10, so it covers from the disc's edge to 20
     * px beyond it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Draw main circle
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        // Draw border ring
        canvas.drawCircle (centerX, centerY, radius + 10f, ringPaint);
        // Draw vertical scale line with horizontal ticks
        float ticks = 6f;
        canvas.drawLine(centerX + radius * 0.85f, centerY - lineLength / 2, centerX + radius * 0.85f, centerY + lineLength / 2, tickPaint);
        for (int i = 0; i < ticks; i++) {
            // startY equals endY, so each tick is horizontal; six ticks leave five gaps of
            // lineLength / 5, and each tick reaches that far left of the scale. At lineLength 64.8
            // they are 12.96 px apart and 12.96 px long.
            float startY = centerY - lineLength / 2 + lineLength / (ticks - 1) * i;
            float endY = centerY - lineLength / 2 + lineLength / (ticks - 1) * i;
            float scale = 0.85f;
            canvas.drawLine(centerX + radius * scale, startY, centerX + radius * scale - lineLength / (ticks - 1), endY, tickPaint);
        }
        // Draw text
        textPaint.setTextSize(textSize);
        // The size is reset above because the previous draw left it at 0.7 of the base; the
        // measured width then centres the title.
        textPaint.getTextBounds("Emotion Scanner", 0, "Emotion Scanner".length(), textBounds);
        float textWidth = textBounds.width();
        canvas.drawText("Emotion Scanner", centerX - textWidth / 2f, centerY - radius * 0.6f, textPaint);
        textPaint.setTextSize(textSize * 0.7f);
        textPaint.getTextBounds("Version 1.0", 0, "Version 1.0".length(), textBounds);
        textWidth = textBounds.width();
        canvas.drawText("Version 1.0", centerX - textWidth / 2f, centerY + radius * 0.8f, textPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.centerX = (float)width/2;
        this.centerY = ((float)height/2) - 0f;
        // Keeps 5% of the height clear above and below: at height 400 the radius is 200 - 20 =
        // 180.
        this.radius = ((float)height/2) - height * 0.05f;
        float widthBottom = (radius * 2) - radius * 0.25f - radius * 0.25f;
        // The inner width is 1.5 radii, so at radius 180 it is 270 and lineLength is 270 / 5 × 1.2
        // = 64.8.
        this.lineLength = (widthBottom/5) * 1.2f;
    }
}

/*
 * Draws one calendar day as a filled disc with its label centred and a thin border ring. For
 * emotion types 1, 2 and 999 it also draws an inner accent ring in the positive, negative or gold
 * colour. Colours come from theme attributes and fall back to gray, while stroke widths and text
 * size are converted from dp and sp at construction. The geometry is computed in onSizeChanged and
 * used by onDraw, so until the first layout the centre and radius are 0 and nothing visible is
 * drawn.
 */
package app.calendar;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.tormeto.emotions.R;
import com.tormeto.emotions.calendar.CalendarActivity;

// One circular day marker.
public final class EmotionMarkerView extends View {
    public final String label;
    public final int type; // 1 = positive, 2 = negative, 999 = gold; other values draw no accent ring
    public final Paint fillPaint;
    public final Paint borderPaint;
    public final Paint accentPaint;
    public final Paint textPaint;
    // Reused for text measurement instead of allocating a fresh Rect on every redraw.
    public final Rect textBounds = new Rect();

    /**
     * These are set only in onSizeChanged from the view's size and stay 0 until the first layout.
     */
    public float centerX;
    public float centerY;
    public float radius;

    public EmotionMarkerView(CalendarActivity context, String label, int emotionType) {
        super(context);
        this.label = label;
        this.type = emotionType;

        // Each theme colour lookup falls back to Color.GRAY when the attribute is not set.
        int backgroundColor = MaterialColors.getColor(context, R.attr.calendarBackgroundColor, Color.GRAY);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(backgroundColor);
        // A 1 dp stroke drawn with FILL_AND_STROKE extends the disc half a dp beyond radius.
        fillPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        int borderColor = MaterialColors.getColor(context, R.attr.calendarBorderColor, Color.GRAY);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));

        int positiveColor = MaterialColors.getColor(context, R.attr.calendarPositiveColor, Color.GRAY);
        int negativeColor = MaterialColors.getColor(context, R.attr.calendarNegativeColor, Color.GRAY);

        int accentColor;
        switch (emotionType) {
            case 1: {
                accentColor = positiveColor;
                break;
            }
            case 2: {
                accentColor = negativeColor;
                break;
            }
            case 999: {
                accentColor = context.getColor(R.color.gold);
                break;
            }
            // Unknown types get the background colour, but onDraw skips the accent ring for
            // exactly these types, so this colour is not drawn.
            default: {
                accentColor = backgroundColor;
                break;
            }
        }
        accentPaint = new Paint();
        accentPaint.setColor(accentColor);
        accentPaint.setAntiAlias(true);
        accentPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL));

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setColor(context.getColor(R.color.text));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21, getResources().getDisplayMetrics()));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, fillPaint);

        textPaint.getTextBounds(label, 0, label.length(), textBounds);
        // Subtracting the text bounds' exact centre from the circle centre centres the glyphs both
        // ways; for example, bounds centred at (20, -8) with the centre at (50, 50) draw at x 30
        // on baseline y 58.
        canvas.drawText(label, centerX - textBounds.exactCenterX(), centerY - textBounds.exactCenterY(), textPaint);

        // This is the same set of types as the constructor's switch, so the ring appears exactly
        // when a dedicated accent colour was chosen.
        if (type == 1 || type == 2 || type == 999) {
            // The insets are raw pixels, not dp: the accent ring sits 18 px inside the edge and
            // the border 10 px inside, so radius must exceed 18 px for the accent ring to have a
            // positive radius.
            canvas.drawCircle(centerX, centerY, radius - 18f, accentPaint);
        }
        // The border is drawn last, over the fill, the text and the accent ring.
        canvas.drawCircle(centerX, centerY, radius - 10f, borderPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // The radius follows the width only, 2 px short of half of it; for example, a 100 px wide
        // view gives centre x 50 and radius 48. Height does not limit it, so a view shorter than
        // it is wide clips the circle.
        radius = centerX - 2f;
    }
}

// Stands in for the chart library's marker view (MPAndroidChart's MarkerView): a layout shown over
// the chart at the tapped bar.
package b2;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;

public class g_2 extends RelativeLayout {
    /** The subclass inflates its layout into this view. */
    public g_2(Context context) {
        super(context);
    }

    /** Fills the marker for the tapped entry (subclasses) and lays it out at its own size. */
    public void refreshContent(Entry entry) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker centred above the point (x, y), kept inside the canvas. */
    public void draw(Canvas canvas, float x, float y) {
        canvas.save();
        // The marker centres itself; MPAndroidChart's MarkerView puts its top-left corner at the
        // point plus a set offset, which is zero by default.
        canvas.translate(Math.max(0f, Math.min(x - getWidth() / 2f, canvas.getWidth() - getWidth())),
                Math.max(0f, y - getHeight()));
        draw(canvas);
        canvas.restore();
    }
}

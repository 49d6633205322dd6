/*
 * Builds and drives the scanner overlay inside a given FrameLayout: a scanner view, five Indicator
 * bars in a row, a sweep line and a waveform below them. The constructor derives every position
 * from the screen width. show() fills the bars from the latest units and starts the fades and the
 * sweep, using IndicatorFadeRunnable and HintAnimationRunnable, which read this controller's
 * views, startX and mediaPlayer. reset() cancels those animations and returns everything to the
 * hidden start state, and show() calls it first.
 */
package app.ui;

import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.scanner.view.AnimatedLineView;
import app.scanner.view.EmotionScannerView;
import app.scanner.view.WaveformView;

import com.tormeto.emotions.MainActivity;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;
import com.tormeto.emotions.scanner.Indicator;

import java.util.List;

import app.util.ResultUtils;

public final class ScannerController {
    /**
     * The only non-final field; it may be null, and both reset() and the hint end step check for
     * that.
     */
    public MediaPlayer mediaPlayer;
    public final MainActivity activity;
    public final ScannerHost host;
    public final Indicator leftIndicator;
    public final Indicator midLeftIndicator;
    public final Indicator centerIndicator;
    public final Indicator midRightIndicator;
    public final Indicator rightIndicator;
    /**
     * The sweep line's rest position, 30 px left of the bar area: for a 1080 px wide screen,
     * 179.25.
     */
    public final float startX;
    /**
     * Where each sweep starts, mirroring the left edge of the bar area: 870.75 for a 1080 px wide
     * screen.
     */
    public final float endX;
    public final AnimatedLineView wave;
    public final WaveformView pulse;

    public ScannerController(ScannerHost scannerHost, FrameLayout frameLayout) {
        // The host must be a MainActivity, or this cast throws ClassCastException.
        MainActivity mainActivity = (MainActivity) scannerHost;
        this.activity = mainActivity;
        this.host = scannerHost;
        float width = mainActivity.getResources().getDisplayMetrics().widthPixels;
        // Worked numbers for a 1080 px wide screen: area 980, half 490, radius 441, inset 110.25,
        // slot 132.3, barWidth 105.84, gap 26.46, barHeight 158.76.
        float area = width - 100;
        float half = area / 2.0f;
        float radius = half - (area * 0.05f);
        float inset = 0.25f * radius;
        float slot = ((radius * 2.0f) - inset - inset) / 5.0f;
        float barWidth = 0.8f * slot;
        float gap = slot - barWidth;
        float barHeight = slot * 1.2f;
        float centerX = width / 2.0f;
        float left = (centerX - radius) + inset;
        // Centers the bars vertically on half, the middle of the scanner view, which is width
        // minus 100 tall (490 of 980 in the example).
        float barY = half - (barHeight / 2.0f);
        EmotionScannerView emotionScannerView = new EmotionScannerView(mainActivity);
        int size = (int) width;
        emotionScannerView.setLayoutParams(new LinearLayout.LayoutParams(size, size - 100));
        frameLayout.addView(emotionScannerView);
        LinearLayout.LayoutParams createAligned = new LinearLayout.LayoutParams((int) barWidth, (int) barHeight);
        Indicator indicator = new Indicator(mainActivity);
        this.leftIndicator = indicator;
        // Each bar sits half a gap into its slot. In the example the bars start at 222.48, step
        // 132.3 apart, and end at 857.52, centered on 540.
        float firstX = (gap / 2.0f) + left;
        indicator.setX(firstX);
        this.leftIndicator.setY(barY);
        this.leftIndicator.setLayoutParams(createAligned);
        frameLayout.addView(this.leftIndicator);
        Indicator indicator2 = new Indicator(mainActivity);
        this.midLeftIndicator = indicator2;
        float step = barWidth + gap;
        indicator2.setX(firstX + step);
        this.midLeftIndicator.setY(barY);
        this.midLeftIndicator.setLayoutParams(createAligned);
        frameLayout.addView(this.midLeftIndicator);
        Indicator indicator3 = new Indicator(mainActivity);
        this.centerIndicator = indicator3;
        indicator3.setX((step * 2.0f) + firstX);
        this.centerIndicator.setY(barY);
        this.centerIndicator.setLayoutParams(createAligned);
        frameLayout.addView(this.centerIndicator);
        Indicator indicator4 = new Indicator(mainActivity);
        this.midRightIndicator = indicator4;
        indicator4.setX((3.0f * step) + firstX);
        this.midRightIndicator.setY(barY);
        this.midRightIndicator.setLayoutParams(createAligned);
        frameLayout.addView(this.midRightIndicator);
        Indicator indicator5 = new Indicator(mainActivity);
        this.rightIndicator = indicator5;
        indicator5.setX((step * 4.0f) + firstX);
        this.rightIndicator.setY(barY);
        this.rightIndicator.setLayoutParams(createAligned);
        frameLayout.addView(this.rightIndicator);
        // The bars start transparent; only show() makes filled ones visible.
        hideIndicators();
        float lineHeight = barHeight * 1.9f;
        this.startX = left - 30.0f;
        this.endX = (width - left) + 0.0f;
        LinearLayout.LayoutParams createAligned2 = new LinearLayout.LayoutParams(50, (int) lineHeight);
        AnimatedLineView animatedLineView = new AnimatedLineView(mainActivity);
        this.wave = animatedLineView;
        animatedLineView.setX(this.startX);
        // The line is 1.9 bar heights tall and centered on the same vertical middle as the bars.
        this.wave.setY(half - (lineHeight / 2.0f));
        this.wave.setLayoutParams(createAligned2);
        this.wave.setAlpha(0.0f);
        frameLayout.addView(this.wave);
        float pulseWidth = 110;
        float pulseHeight = 0.7f * pulseWidth;
        FrameLayout.LayoutParams pulseParams = new FrameLayout.LayoutParams(110, (int) pulseHeight);
        WaveformView waveformView = new WaveformView(mainActivity);
        this.pulse = waveformView;
        waveformView.setLayoutParams(pulseParams);
        this.pulse.setX(centerX - (pulseWidth / 2.0f));
        // Places the waveform below the bars: 485, 680 for a 1080 px wide screen.
        this.pulse.setY(((pulseHeight / 2.0f) + ((radius / 2.0f) + radius)) - 20.0f);
        frameLayout.addView(this.pulse);
    }

    public final void hideIndicators() {
        this.leftIndicator.setAlpha(0.0f);
        this.midLeftIndicator.setAlpha(0.0f);
        this.centerIndicator.setAlpha(0.0f);
        this.midRightIndicator.setAlpha(0.0f);
        this.rightIndicator.setAlpha(0.0f);
    }

    /**
     * Shows the day's last five entries as the bars (rate as the bar count, the emotion's type as
     * the state, processed as the highlight), oldest on the left, sweeps the line from endX back to
     * startX, fades the bars and shows the signal level on the waveform.
     */
    public final void show(List<Unit> units, List emotions, int level) {
        reset();
        Indicator[] bars = {leftIndicator, midLeftIndicator, centerIndicator, midRightIndicator, rightIndicator};
        // Keeps only the last five units. Seven units fill the bars from units 2 to 6; three units
        // fill the three leftmost bars, and the rest stay hidden after reset().
        int first = Math.max(units.size() - bars.length, 0);
        for (int i = 0; first + i < units.size(); i++) {
            Unit unit = units.get(first + i);
            Emotion emotion = ResultUtils.findEmotionById(unit.emotionId, emotions);
            // An emotion id missing from emotions falls back to type 0.
            bars[i].setValues(unit.rate, emotion != null ? emotion.type : 0, unit.status);
            bars[i].setAlpha(1.0f);
            // Runs the fade immediately with phase 0 and the bar position as action, which
            // schedules that bar's delayed fade.
            new IndicatorFadeRunnable(this, 0, i).run();
        }
        // The sweep restarts from endX each time, and the hint animation moves it back to startX.
        this.wave.setX(this.endX);
        this.wave.setAlpha(1.0f);
        new HintAnimationRunnable(this, 0).run();
        this.pulse.setData(level);
    }

    public final void reset() {
        // Cancelling first keeps a second show() from running on top of earlier fades or sweeps.
        hideIndicators();
        this.wave.animate().cancel();
        this.leftIndicator.animate().cancel();
        this.midLeftIndicator.animate().cancel();
        this.centerIndicator.animate().cancel();
        this.midRightIndicator.animate().cancel();
        this.rightIndicator.animate().cancel();
        this.wave.setAlpha(0.0f);
        this.wave.setX(this.startX);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.reset();
        }
    }
}

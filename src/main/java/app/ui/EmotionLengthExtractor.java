/*
 * Maps an object to an int by type: type 0 returns an Emotion's name length, and any other type
 * returns a ChartUnitData's rate.
 */
package app.ui;

import com.tormeto.emotions.db.Emotion;

import app.calendar.ChartUnitData;

import java.util.function.ToIntFunction;

public final class EmotionLengthExtractor implements ToIntFunction {
    public final int type;

    public EmotionLengthExtractor(int i) {
        this.type = i;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        switch (this.type) {
            case 0:
                return ((Emotion) obj).name.length();
            default:
                return ((ChartUnitData) obj).rate;
        }
    }
}

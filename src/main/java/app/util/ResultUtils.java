/*
 * Static helpers for month names, emotion lookup by id and entry timestamps, used by the screens.
 */
package app.util;

import android.content.res.Resources;

import com.tormeto.emotions.db.Emotion;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;

import app.calendar.EntryMatchPredicate;

/**
 * Small helpers the screens share.
 */
public final class ResultUtils {

    /** The month's name (1 is January) in the resources' language. */
    public static String monthName(int month, Resources resources) {
        // Month.of throws for values outside 1..12. FULL_STANDALONE is the month's name as used on
        // its own, in the configuration's first locale.
        return Month.of(month).getDisplayName(TextStyle.FULL_STANDALONE, resources.getConfiguration().getLocales().get(0));
    }

    /** The emotion with this id, or null. */
    public static Emotion findEmotionById(int id, List emotions) {
        // Stops at the first emotion that matches, so if there are duplicates the earlier one
        // wins.
        return (Emotion) emotions.stream().filter(new EntryMatchPredicate(id, 0)).findFirst().orElse(null);
    }

    /** A yyyy-MM-dd date at the current time, as an entry's dateTime. */
    public static String toUnitDate(String date) {
        // Keeps the given day and adds the current time of day. LocalDate.parse throws on anything
        // that is not an ISO yyyy-MM-dd date.
        return LocalDate.parse(date).atTime(LocalTime.now())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}

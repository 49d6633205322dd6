/*
 * Background job meant to be the only task of its executor. Kind 1 reads all emotions, seeds four
 * defaults into an empty table, records the first-run date, and posts the list to an observer on
 * the main thread. Kind 2 inserts or updates one emotion. Both kinds shut down their executor when
 * they finish.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;

import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.Emotion;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import ui.pager.DatabaseHolder;
import ui.pager.UnitQueryCallable;

/**
 * Emotion jobs run on a worker, chosen by kind: 1 loads them at start, 2 saves an emotion.
 */
public final class EmotionTask implements Runnable {
    public final DatabaseHolder holder;
    /**
     * An Observer for kind 1 and an Emotion for kind 2; each case casts it to match.
     */
    public final Object value;
    /**
     * Must be an ExecutorService, since every case casts it and shuts it down.
     */
    public final Executor executor;
    public final int kind;

    public EmotionTask(DatabaseHolder holder, Object value, Executor executor, int kind) {
        this.holder = holder;
        this.value = value;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // First start: default emotions of both types when there are none, and init_date
                // written once; then the emotions go to the observer on the main thread.
                UnitQueryCallable query = new UnitQueryCallable(holder.database.unitDao(),
                        RoomSQLiteQuery.acquire("SELECT * FROM Emotion", 0), 0);
                List emotions = (List) query.call();
                // Defaults are added only when the table is empty, so an existing list is never
                // given them again.
                if (emotions.isEmpty()) {
                    holder.insertEmotion(new Emotion("Joy", 1, "\uD83D\uDE0A"));
                    holder.insertEmotion(new Emotion("Calm", 1, "\uD83D\uDE0C"));
                    holder.insertEmotion(new Emotion("Sadness", 2, "\uD83D\uDE22"));
                    holder.insertEmotion(new Emotion("Anger", 2, "\uD83D\uDE20"));
                    // The table is read again so that the delivered list holds the inserted rows
                    // as stored.
                    emotions = (List) query.call();
                }
                SharedPreferences preferences = App.instance.context
                        .getSharedPreferences("global_preferences", Context.MODE_PRIVATE);
                // Written only when it is missing, so init_date stays the date of the first run.
                if (!preferences.contains("init_date")) {
                    preferences.edit().putString("init_date", LocalDate.now().toString()).apply();
                }
                // emotions may have been reassigned above, so this single-assignment copy is what
                // the lambda captures.
                List delivered = emotions;
                // Posted to the main looper so that the observer updates views on the UI thread.
                new Handler(Looper.getMainLooper())
                        .post(() -> ((Observer) value).onChanged(delivered));
                ((ExecutorService) executor).shutdown();
                break;
            }
            case 2: {
                // Saves an emotion from the emotion dialog: id 0 is a new one, any other an update.
                Emotion emotion = (Emotion) value;
                if (emotion.id == 0) {
                    holder.insertEmotion(emotion);
                } else {
                    holder.updateEmotion(emotion);
                }
                ((ExecutorService) executor).shutdown();
                break;
            }
        }
    }
}

package androidx.emoji2.text;

import java.util.concurrent.Executor;

import ui.pager.DatabaseHolder;

/**
 * The app's own database jobs run on a worker, chosen by kind: 1 at start, 2 saves an emotion.
 */
public final class m_2 implements Runnable {
    public final DatabaseHolder holder;
    public final Object value;
    public final Executor executor;
    public final int kind;

    public m_2(DatabaseHolder holder, Object value, Executor executor, int kind) {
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
                ui.pager.UnitQueryCallable query = new ui.pager.UnitQueryCallable(holder.database.unitDao(),
                        androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Emotion", 0), 0);
                java.util.List emotions = (java.util.List) query.call();
                if (emotions.isEmpty()) {
                    holder.insertEmotion(new com.tormeto.emotions.db.Emotion("Joy", 1, "\uD83D\uDE0A"));
                    holder.insertEmotion(new com.tormeto.emotions.db.Emotion("Calm", 1, "\uD83D\uDE0C"));
                    holder.insertEmotion(new com.tormeto.emotions.db.Emotion("Sadness", 2, "\uD83D\uDE22"));
                    holder.insertEmotion(new com.tormeto.emotions.db.Emotion("Anger", 2, "\uD83D\uDE20"));
                    emotions = (java.util.List) query.call();
                }
                android.content.SharedPreferences preferences = com.tormeto.emotions.core.App.instance.context
                        .getSharedPreferences("global_preferences", android.content.Context.MODE_PRIVATE);
                if (!preferences.contains("init_date")) {
                    preferences.edit().putString("init_date", java.time.LocalDate.now().toString()).apply();
                }
                java.util.List delivered = emotions;
                new android.os.Handler(android.os.Looper.getMainLooper())
                        .post(() -> ((androidx.lifecycle.Observer) value).onChanged(delivered));
                ((java.util.concurrent.ExecutorService) executor).shutdown();
                break;
            }
            case 2: {
                // Saves an emotion from the emotion dialog: id 0 is a new one, any other an update.
                com.tormeto.emotions.db.Emotion emotion = (com.tormeto.emotions.db.Emotion) value;
                if (emotion.id == 0) {
                    holder.insertEmotion(emotion);
                } else {
                    holder.updateEmotion(emotion);
                }
                ((java.util.concurrent.ExecutorService) executor).shutdown();
                break;
            }
        }
    }
}

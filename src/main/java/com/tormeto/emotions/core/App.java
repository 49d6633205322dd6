/*
 * Application subclass that exposes itself, its context and one Room database through a static
 * field. Anything that reads App.instance depends on onCreate having already run.
 */
package com.tormeto.emotions.core;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.tormeto.emotions.db.AppDatabase;

/**
 * The Application: it keeps itself, its context and the Room database for the screens to reach.
 */
public class App extends Application {
    public static App instance;
    public Context context;
    public AppDatabase database;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // Room's build() creates the database object; the file is opened on first use.
        database = Room.databaseBuilder(this, AppDatabase.class, "emotions.db").build();
    }
}

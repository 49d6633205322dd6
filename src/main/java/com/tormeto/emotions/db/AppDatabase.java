/*
 * Abstract Room database with three accessors; the generated subclass supplies the objects behind
 * emotionDao, unitDao and rateDao.
 */
package com.tormeto.emotions.db;

import androidx.room.RoomDatabase;

import dao.UnitDao;

import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;

public abstract class AppDatabase extends RoomDatabase {
    public abstract PagerDependencies emotionDao();

    public abstract UnitDao unitDao();

    public abstract DatabaseHolder rateDao();
}

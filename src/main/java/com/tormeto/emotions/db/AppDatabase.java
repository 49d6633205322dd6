package com.tormeto.emotions.db;

import d1.z_2;

import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;
import dao.UnitDao;

/**
 * Each accessor returns one DAO; AppDatabase_Impl creates each lazily and caches it.
 */
public abstract class AppDatabase extends z_2 {
    public abstract PagerDependencies emotionDao();

    public abstract UnitDao unitDao();

    public abstract DatabaseHolder rateDao();
}

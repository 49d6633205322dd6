package com.tormeto.emotions.db;

import android.content.Context;

import androidx.appcompat.app.i_2;

import d1.b0_2;
import d1.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;
import dao.UnitDao;

/**
 * Concrete database. Each DAO is built at most once per instance and kept in a volatile field, so
 * a thread that reads a set field sees the finished object.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile PagerDependencies emotionDao;
    public volatile DatabaseHolder rateDao;
    public volatile UnitDao unitDao;

    @Override
    public final p_2 d() {
        HashMap _rst = new HashMap(0);
        HashMap _rtw = new HashMap(0);
        // "Emotion" and "Unit" are passed as table names, and both maps are empty.
        return new p_2(this, _rst, _rtw, "Emotion", "Unit");
    }

    @Override
    public final g1.d_2 e(d1.e_2 config) {
        i_2 callback = new i_2();
        callback.c = this;
        callback.b = 8;
        b0_2 openHelperCallback = new b0_2(config, callback);
        Context context = config.a;
        String name = config.b;
        return new h1.g_2(context, name, openHelperCallback, false, false);
    }

    @Override
    public final List f(LinkedHashMap _autot) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // Each of the three DAO types is registered with an empty list.
        HashMap m = new HashMap();
        m.put(UnitDao.class, Collections.emptyList());
        m.put(PagerDependencies.class, Collections.emptyList());
        m.put(DatabaseHolder.class, Collections.emptyList());
        return m;
    }

    @Override
    public final PagerDependencies emotionDao() {
        // This is double-checked locking. The volatile read skips the lock once the field is set.
        // The second null check inside the lock stops two threads from each creating a DAO.
        if (this.emotionDao != null) return this.emotionDao;
        synchronized (this) {
            if (this.emotionDao == null) this.emotionDao = new PagerDependencies(this);
            return this.emotionDao;
        }
    }

    @Override
    public final UnitDao unitDao() {
        if (this.unitDao != null) return this.unitDao;
        synchronized (this) {
            if (this.unitDao == null) this.unitDao = new UnitDao(this, 0);
            return this.unitDao;
        }
    }

    @Override
    public final DatabaseHolder rateDao() {
        if (this.rateDao != null) return this.rateDao;
        synchronized (this) {
            if (this.rateDao == null) this.rateDao = new DatabaseHolder(this, 0);
            return this.rateDao;
        }
    }
}

/*
 * Contract between the entry sheet and its host activity: it supplies the data holder the sheet's
 * pages use and stores each finished entry.
 */
package app.emotion;

import com.tormeto.emotions.db.Unit;

import ui.pager.DatabaseHolder;

/**
 * An activity that hosts the entry sheet: it gives the sheet's pages its DatabaseHolder and stores
 * the entry the sheet returns.
 */
public interface EmotionSaver {
    DatabaseHolder getViewModel();

    void saveUnit(Unit unit);
}

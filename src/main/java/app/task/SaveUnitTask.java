/*
 * Runnable that stores one Unit through DatabaseHolder and then shuts down the executor it was
 * given, so each executor serves a single write.
 */
package app.task;

import com.tormeto.emotions.db.Unit;

import java.util.concurrent.ExecutorService;

import ui.pager.DatabaseHolder;

/**
 * Writes one entry off the UI thread, then shuts down the executor it runs on. Kind 0 saves the
 * sheet's entry (a new one for id 0, else an update); kind 1 stores a changed entry.
 */
public final class SaveUnitTask implements Runnable {
    public final DatabaseHolder holder;
    public final Unit unit;
    public final ExecutorService service;
    public final int kind;

    public SaveUnitTask(DatabaseHolder holder, Unit unit, ExecutorService service, int kind) {
        this.holder = holder;
        this.unit = unit;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 0 with id 0 inserts. Kind 0 with any other id updates, and kind 1 always
        // updates, even when the id is 0.
        if (kind == 0 && unit.id == 0) {
            holder.insertUnit(unit);
        } else {
            holder.updateUnit(unit);
        }
        // Shutdown comes after the write, so the executor ends only once the entry is stored.
        service.shutdown();
    }
}

package app.ui;

import androidx.appcompat.app.s0_2;
import androidx.lifecycle.Observer;

import com.tormeto.emotions.MainActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Each delivered list fully replaces pendingUnits. Then the per-date observation is rebuilt for
 * today.
 */
public final class MainDataObserver implements Observer {
    public final MainActivity activity;

    public MainDataObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.z_2
    public final void onChanged(Object obj) {
        List list = (List) obj;
        MainActivity mainActivity = this.activity;
        // Clear plus addAll replaces the contents rather than appending. An empty list leaves
        // pendingUnits empty.
        mainActivity.pendingUnits.clear();
        mainActivity.pendingUnits.addAll(list);
        // This runs before settingsStore is reassigned below, so i() receives the previous
        // instance.
        if (mainActivity.extraPanel != null && mainActivity.extraPanel.hasObservers()) {
            mainActivity.extraPanel.removeObserver(mainActivity.settingsStore);
        }
        // The key is today's local date as zero-padded year, month and day joined by dashes.
        mainActivity.extraPanel = mainActivity.viewModel.observeByDate(DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDate.now().minusDays(0)));
        // settingsStore is assigned inside the argument list, so the field already holds the new
        // instance when e() is called.
        mainActivity.extraPanel.observe(mainActivity, mainActivity.settingsStore = new s0_2(19, mainActivity));
    }
}

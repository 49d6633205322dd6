package app.ui;

import androidx.appcompat.app.s0_2;
import androidx.lifecycle.Observer;

import com.tormeto.emotions.MainActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Each delivered list fully replaces emotions. Then the per-date observation is rebuilt for
 * today.
 */
public final class MainDataObserver implements Observer {
    public final MainActivity activity;

    public MainDataObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        MainActivity mainActivity = this.activity;
        // Clear plus addAll replaces the contents rather than appending. An empty list leaves
        // emotions empty.
        mainActivity.emotions.clear();
        mainActivity.emotions.addAll(list);
        // This runs before todayObserver is reassigned below, so removeObserver gets the previous
        // instance.
        if (mainActivity.todayData != null && mainActivity.todayData.hasObservers()) {
            mainActivity.todayData.removeObserver(mainActivity.todayObserver);
        }
        // The key is today's local date as zero-padded year, month and day joined by dashes.
        mainActivity.todayData = mainActivity.viewModel.observeByDate(DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDate.now()));
        // todayObserver is assigned inside the argument list, so the field already holds the new
        // instance when observe is called.
        mainActivity.todayData.observe(mainActivity, mainActivity.todayObserver = new s0_2(19, mainActivity));
    }
}

/*
 * Runs the main screen: onCreate reads the global preferences for the sound state, lowers the
 * stored signal level at most once a day, and wires the sound, menu, calendar and add-unit
 * buttons. It also builds a DatabaseHolder over the app database, whose emotions LiveData feeds a
 * MainDataObserver next to the solution list. Saving goes through saveUnit, which closes the
 * bottom sheet, hands the Unit to a SaveUnitTask on a fresh single-thread executor and raises the
 * signal level. The holder's callback points at this activity only between onResume and onPause,
 * and onStop drops pending handler work and any shown bottom sheet.
 */
package com.tormeto.emotions;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.activity.RefreshRunnable;
import androidx.appcompat.app.s0_2;
import androidx.core.content.ContextCompat;
import androidx.emoji2.text.EmotionTask;
import androidx.lifecycle.LiveData;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;
import com.tormeto.emotions.modal.ModalBottomSheet;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.emotion.EmotionSaver;
import app.sound.SoundButtonListener;
import app.task.SaveUnitTask;
import app.ui.MainDataObserver;
import app.ui.MainNavigationClickListener;
import app.ui.MonitorData;
import app.ui.ScannerController;
import app.ui.ScannerHost;
import app.ui.SolutionAdapter;

import ui.pager.DatabaseHolder;

/**
 * Main screen. As EmotionSaver it stores a Unit off the UI thread and exposes
 * the DatabaseHolder created in onCreate, so getViewModel returns null before that.
 */
public class MainActivity extends FragmentActivity implements
        EmotionSaver,
        ScannerHost {


    /**
     * Created in onCreate over App.instance.database; saveUnit, onPause and onResume all read it
     * without a null check.
     */
    public DatabaseHolder viewModel;


    public ModalBottomSheet bottomSheet;

    public RecyclerView solutionList;
    public SolutionAdapter solutionAdapter;
    public MonitorData summary;

    public s0_2 signalManager;
    public ScannerController scanner;

    public SharedPreferences preferences;
    public boolean soundEnabled;




    public final ArrayList<Emotion> emotions = new ArrayList<>();
    public final ArrayList<Unit> todayUnits = new ArrayList<>();
    /**
     * When true, onResume schedules a delayed RefreshRunnable on handler.
     */
    public boolean refreshPending = false;
    public Handler handler;

    @Override
    public final DatabaseHolder getViewModel() {
        return viewModel;
    }

    @Override
    public final void saveUnit(Unit unit) {
        // The sheet instance is created once in onCreate, so dismiss is called only while it is
        // actually attached.
        if (bottomSheet.isAdded()) {
            bottomSheet.dismiss();
        }

        DatabaseHolder holder = viewModel;
        // Each save gets its own single-thread executor, which is also handed to the task, so the
        // database write runs off the UI thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new SaveUnitTask(holder, unit, service, 0));
        // Raised right after the save is queued, without waiting for the write to finish.
        signalManager.raiseLevel();
    }

    public LiveData todayData;
    public s0_2 todayObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        signalManager = new s0_2(this);

        preferences = getSharedPreferences("global_preferences", MODE_PRIVATE);
        // Writes true on first run so the stored flag and the getBoolean default agree from then
        // on.
        if (!preferences.contains("is_sound_state")) {
            preferences.edit().putBoolean("is_sound_state", true).apply();
        }
        soundEnabled = preferences.getBoolean("is_sound_state", true);

        // Lower the signal level by one, at most once a day and not on the day it was set
        String levelDate = ((SharedPreferences) signalManager.c).getString("signal_level_date", "non_date");
        LocalDate date = LocalDate.now();
        String today = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(date);
        // Decrements only if neither the last decrement nor the last level change happened today;
        // for example, a level of 3 set yesterday with no decrement today becomes 2 and today's
        // date is recorded, so a second launch today changes nothing.
        if (!((SharedPreferences) signalManager.c).getString("signal_decrement_date", "non_date").equals(today)
                && !levelDate.equals(today)) {
            // Math.max keeps the level at zero or above, so 0 stays 0 rather than becoming -1.
            int level = Math.max(((SharedPreferences) signalManager.c).getInt("signal_level", 0) - 1, 0);
            ((SharedPreferences) signalManager.c).edit().putInt("signal_level", level).apply();
            ((SharedPreferences) signalManager.c).edit().putString("signal_decrement_date", today).apply();
        }


        FrameLayout monitorContainer = findViewById(R.id.scanner_container);
        scanner = new ScannerController(this, monitorContainer);
        // Sound button
        MaterialButton soundBtn = findViewById(R.id.sound_button);
        // Checked state and icon both mirror the stored flag; the listener gets the button so it
        // can update them on later clicks.
        soundBtn.setChecked(soundEnabled);
        if (soundEnabled) {
            soundBtn.setIcon(ContextCompat.getDrawable(this, R.drawable.volume_up_24px));
        } else {
            soundBtn.setIcon(ContextCompat.getDrawable(this, R.drawable.volume_off_24px));
        }
        soundBtn.setOnClickListener(new SoundButtonListener(this, 1, soundBtn));

        // Get the ViewModel.
        viewModel = new DatabaseHolder(App.instance.database);
        viewModel.callback = this;
        MainDataObserver mainDataObserver = new MainDataObserver(this);

        Executor executor = Executors.newSingleThreadExecutor();
        // EmotionTask runs with the MainDataObserver on its own single-thread executor, off the UI
        // thread.
        executor.execute(new EmotionTask(viewModel, mainDataObserver, executor, 1));

        // Initialize the bottom-sheet fragment
        bottomSheet = ModalBottomSheet.newInstance(null);

        MaterialButton menuButton = findViewById(R.id.menu_btn);
        // The int argument tells the shared listener which action to take: 0 for the menu button,
        // 1 for the calendar button, 2 for the add-unit button.
        menuButton.setOnClickListener(new MainNavigationClickListener(this, 0));

        MaterialButton calenderButton = findViewById(R.id.calendar_btn);
        calenderButton.setOnClickListener(new MainNavigationClickListener(this, 1));

        MaterialButton addUnitButton = findViewById(R.id.add_unit_btn);
        addUnitButton.setOnClickListener(new MainNavigationClickListener(this, 2));

        solutionList = findViewById(R.id.solution_list);
        MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(solutionList.getContext(), MaterialDividerItemDecoration.VERTICAL);
        divider.setLastItemDecorated(false);
        divider.setDividerColor(getColor(R.color.transparent));
        // Transparent 5 px dividers act purely as spacing between rows, and the last row gets
        // none.
        divider.setDividerThickness(5);
        solutionList.addItemDecoration(divider);
        solutionList.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        solutionList.setHasFixedSize(true);
        solutionAdapter = new SolutionAdapter();
        // Both lists start empty so the adapter can be bound before any data has arrived.
        solutionAdapter.units = new ArrayList<>();
        solutionAdapter.emotions = new ArrayList<>();
        solutionAdapter.context = this;

        solutionList.setAdapter(solutionAdapter);

        // With the activity as lifecycle owner, updates arrive only while it is started and the
        // observer is removed on destroy.
        viewModel.getEmotions().observe(MainActivity.this, new MainDataObserver(this));
        // Created last in onCreate; onResume and onStop use it and always run after onCreate.
        handler = new Handler(getMainLooper());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        scanner = null;
        signalManager = null;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Detaches the activity from the holder while it is in the background; onResume attaches
        // it again.
        viewModel.callback = null;
    }


    @Override
    public final void onResume() {
        super.onResume();
        viewModel.callback = this;

        if (refreshPending) {
            // Post the refresh after a short delay
            if (pendingRefresh != null) {
                // Removing the previous runnable first keeps at most one refresh pending.
                handler.removeCallbacks(pendingRefresh);
            }
            pendingRefresh = new RefreshRunnable(10, this);
            // Runs on the main looper 200 ms later unless onStop clears it first.
            handler.postDelayed(pendingRefresh, 200L);
        }
    }

    public RefreshRunnable pendingRefresh;

    @Override
    public final void onStop() {
        super.onStop();
        scanner.reset();
        // A null token removes every pending callback and message on this handler, pendingRefresh
        // included.
        handler.removeCallbacksAndMessages(null);
        if (bottomSheet.isAdded()) {
            // onStop can run after the state has been saved, when a plain dismiss would throw, so
            // the state-loss variant is used.
            bottomSheet.dismissAllowingStateLoss();
        }
    }
}

/*
 * Runs the month calendar screen: onCreate builds a DatabaseHolder over the app database, sizes
 * square day cells from the screen width, and observes emotions through a CalendarDataObserver. It
 * wires the back, previous and next buttons, and swipe gestures from CalendarTouchInterceptLayout.
 * Both buttons and swipes go through showNextMonth or showPreviousMonth, which move currentYear
 * and currentMonth, retitle the header and call loadMonthUnits to observe that month's units.
 * saveUnit works as on the main screen, and the holder's callback points here only between
 * onResume and onPause.
 */
package com.tormeto.emotions.calendar;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.s0_2;
import androidx.appcompat.app.w0_2;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tormeto.emotions.R;
import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.AppDatabase;
import com.tormeto.emotions.db.Unit;
import com.tormeto.emotions.modal.ModalBottomSheet;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.calendar.CalendarClickListener;
import app.calendar.CalendarLayoutCallback;
import app.emotion.EmotionSaver;
import app.observer.CalendarDataObserver;
import app.task.SaveUnitTask;
import app.util.ResultUtils;

import dao.UnitDao;

import ui.pager.DatabaseHolder;
import ui.pager.UnitQueryCallable;

public class CalendarActivity extends AppCompatActivity implements
        EmotionSaver,
        CalendarLayoutCallback {


    /**
     * Pixel size of one day cell, computed once in onCreate.
     */
    public int cellWidth, cellHeight;
    public final int gridPadding; // Grid padding in pixel
    public TextView monthTitle;
    public ModalBottomSheet bottomSheet;
    public DatabaseHolder viewModel;
    public LiveData unitsLiveData;
    public w0_2 unitsObserver;
    public s0_2 signalManager;
    public String initDate;
    /**
     * currentMonth is 1 to 12, as LocalDate gives it, and changes together with currentYear only
     * in showNextMonth and showPreviousMonth.
     */
    public int currentYear, currentMonth;

    public final ArrayList<TextView> dayViews;
    public final ArrayList<TextView> dayLabels;
    public final ArrayList emotions = new ArrayList<>();

    public CalendarTouchInterceptLayout touchLayout;


    public CalendarActivity() {

        gridPadding = 2;
        dayViews = new ArrayList<>();
        dayLabels = new ArrayList<>();
    }

    @Override
    public final DatabaseHolder getViewModel() {
        return viewModel;
    }

    @Override
    public final void saveUnit(Unit unit) {
        if (bottomSheet.isAdded()) {
            DialogFragment fragment = bottomSheet;
            Dialog dialog = fragment.getDialog();
            if (dialog instanceof BottomSheetDialog) {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                boolean hideable = sheetDialog.getBehavior().isHideable();
            }
            fragment.dismiss();
        }

        DatabaseHolder holder = viewModel;
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new SaveUnitTask(holder, unit, service, 0));
        signalManager.raiseLevel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);

        viewModel = new DatabaseHolder(App.instance.database);
        viewModel.callback = this;

        signalManager = new s0_2(this);

        SharedPreferences preferences = getSharedPreferences("global_preferences", MODE_PRIVATE);
        initDate = preferences.getString("init_date", "");

        findViewById(R.id.calendar_back_btn).setOnClickListener(
                new CalendarClickListener(CalendarActivity.this, 0)
        );

        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        double px = metrics.widthPixels;
        // Takes 14 paddings off the screen width and splits the rest over seven columns: at 1080
        // px and a padding of 2, (1080 - 28) / 7 = 150.28, truncated to 150.
        cellWidth = (int)((px - (gridPadding * 2 + 12 * gridPadding)) / 7);
        // Cells are square, as tall as they are wide.
        cellHeight = (int) (cellWidth * 1.0);

        // Init calendar values
        LocalDate today = LocalDate.now();
        currentYear = today.getYear();
        currentMonth = today.getMonthValue();

        viewModel.getEmotions().observe(this, new CalendarDataObserver(1, this));


        monthTitle = findViewById(R.id.calendar_current_month);
        monthTitle.setText(String.format("%s %s",
                ResultUtils.monthName(currentMonth, resources), currentYear));

        findViewById(R.id.calendar_previous_btn).setOnClickListener(
                new CalendarClickListener(CalendarActivity.this, 1)
        );


        findViewById(R.id.calendar_next_btn).setOnClickListener(
                new CalendarClickListener(CalendarActivity.this, 2)
        );

        touchLayout = findViewById(R.id.root_calendar);
        touchLayout.setLayoutCallback(this);

    }


    /**
     * Detaches the earlier month's observer, then observes a Room query for the units in the given
     * year and month. The month must be two digits as strftime('%m') gives it, such as "03", or no
     * rows match.
     */
    public final void loadMonthUnits(int year, String month) {
        if (unitsLiveData != null && unitsLiveData.hasObservers()) {
            unitsLiveData.removeObserver(unitsObserver);
        }
        DatabaseHolder holder = viewModel;
        String yearText = String.valueOf(year);
        UnitDao dao = ((AppDatabase) holder.database).unitDao();
        // The returned dateTime column holds only the day of the month with no leading zero:
        // printf('%d', '07') yields 7.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT id, emotionId, rate, cause, solution, status, printF('%d', strftime('%d', dateTime)) AS dateTime FROM Unit WHERE strftime('%Y', dateTime) = ? AND strftime('%m', dateTime) = ?", 2);
        if (yearText == null) {
            query.bindNull(1);
        } else {
            // Bind indexes are 1-based and follow the placeholders in order: year first, then
            // month.
            query.bindString(1, yearText);
        }
        if (month == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, month);
        }
        // LiveData from the invalidation tracker reruns the query whenever the Unit table changes,
        // so newly saved units appear in the shown month.
        unitsLiveData = dao.db.getInvalidationTracker().createLiveData(new String[]{"Unit"}, false, new UnitQueryCallable(dao, query, 4));
        // The observer is kept in a field so the next call can remove it.
        unitsLiveData.observe(this, unitsObserver = new w0_2(19, this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        signalManager = null;
    }


    @Override
    public final void onPause() {
        super.onPause();
        viewModel.callback = null;
    }


    @Override
    public final void onResume() {
        super.onResume();
        viewModel.callback = this;
    }


    @Override
    public final void onStop() {
        super.onStop();
        // Checks for null first because the activity may stop before a sheet was ever assigned.
        if (bottomSheet != null && bottomSheet.isAdded()) {
            bottomSheet.dismissAllowingStateLoss();
        }
    }

    public final void showNextMonth() {
        // Increment the calendar month
        if (++currentMonth > 12) {
            currentMonth = 1;
            currentYear++;
        }
        // Update the title and fetch more items
        Resources resources = getResources();
        monthTitle.setText(
                String.format("%s %s", ResultUtils.monthName(currentMonth, resources), currentYear));

        // Locale.ENGLISH keeps the digits ASCII so the text matches the strftime output in the
        // query.
        String monthText = String.format(Locale.ENGLISH,"%02d", currentMonth);
        loadMonthUnits(currentYear, monthText);

    }

    public final void showPreviousMonth() {
        // Decrement the calendar month
        if (--currentMonth < 1) {
            currentMonth = 12;
            currentYear--;
        }
        // Update the title and fetch more items
        Resources resources = getResources();
        monthTitle.setText(
                String.format("%s %s", ResultUtils.monthName(currentMonth, resources), currentYear));

        String monthText = String.format(Locale.ENGLISH,"%02d",currentMonth);
        loadMonthUnits(currentYear, monthText);
    }
}

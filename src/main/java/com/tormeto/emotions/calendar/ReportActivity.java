/*
 * Lists the emotion units recorded on the date passed in the intent, letting the user add,
 * process, edit or delete them and save a unit through a bottom sheet. The database holder's
 * callback points at this activity only between onResume and onPause, and getViewModel and
 * saveUnit serve the EmotionSaver interface. resetToList needs the buttons and adapter from
 * onCreate and runs on every resume, so the screen always returns in list mode. saveUnit closes
 * the open sheet and runs the save on a fresh single-thread executor.
 */
package com.tormeto.emotions.calendar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.s0_2;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tormeto.emotions.R;
import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.Unit;
import com.tormeto.emotions.modal.ModalBottomSheet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.calendar.ReportAdapter;
import app.calendar.ReportClickListener;

import observers.ActivityObserver;

import app.emotion.EmotionSaver;
import app.task.SaveUnitTask;
import app.util.ResultUtils;

import ui.pager.DatabaseHolder;

public class ReportActivity extends AppCompatActivity implements EmotionSaver {
    public DatabaseHolder viewModel;
    public s0_2 signalManager;
    public ReportAdapter adapter;
    public Unit selectedUnit;
    public LiveData subscription;
    /**
     * Searched by showUnitSheet to find the emotion that matches a unit's emotionId.
     */
    public final ArrayList emotions = new ArrayList<>();
    public final ArrayList units = new ArrayList<>();
    /**
     * While true only the add button shows; when false, Back returns to list mode instead of
     * closing the screen.
     */
    public boolean listMode = true;
    public String date;
    public ImageButton addButton;
    public ImageButton processButton;
    public ImageButton editButton;
    public ImageButton deleteButton;
    public ModalBottomSheet bottomSheet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // create activity views
        setContentView(R.layout.activity_report);
        // initialize report date
        this.date = getIntent().getStringExtra("date");
        this.viewModel = new DatabaseHolder(App.instance.context);
        // The callback is cleared in onPause and set again in onResume.
        this.viewModel.callback = this;
        this.signalManager = new s0_2(this);

        // initialize report list
        RecyclerView reportView = findViewById(R.id.report_list);
        reportView.setLayoutManager(new LinearLayoutManager(this));
        reportView.setHasFixedSize(true);
        reportView.setAdapter(this.adapter = new ReportAdapter(this, this));
        // bind units
        this.viewModel.getUnits().observe(this, new ActivityObserver(3, this));
        // add the date to the title
        ((TextView) findViewById(R.id.report_title)).setText(
                DateTimeFormatter.ofPattern("dd MMM yyyy")
                        .format(LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                                .atStartOfDay()))
        ;
        // initialize buttons
        findViewById(R.id.report_back_btn).setOnClickListener(new ReportClickListener(this, 0));
        this.addButton = findViewById(R.id.report_add_btn);
        this.addButton.setOnClickListener(new ReportClickListener(this, 1));
        this.processButton = findViewById(R.id.report_process_btn);
        this.processButton.setOnClickListener(new ReportClickListener(this, 2));
        this.editButton = findViewById(R.id.report_edit_btn);
        this.editButton.setOnClickListener(new ReportClickListener(this, 3));
        this.deleteButton = findViewById(R.id.report_delete_btn);
        this.deleteButton.setOnClickListener(new ReportClickListener(this, 4));
    }

    public final void showUnitSheet(Unit unit) {
        // A sheet that is still attached is closed first so that only one sheet is shown; allowing
        // state loss lets the dismissal go through even after the activity state has been saved.
        if (this.bottomSheet != null && this.bottomSheet.isAdded()) {
            this.bottomSheet.dismissAllowingStateLoss();
        }
        this.bottomSheet = ModalBottomSheet.newInstance(
                new ModalBottomSheet.UnitData(
                        ResultUtils.findEmotionById(unit.emotionId, this.emotions), unit));
        // show bottom sheet
        if (!this.bottomSheet.isAdded()) {
            // The "ModalBottomSheet" tag identifies the fragment in the manager.
            this.bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared on destroy; saveUnit calls raiseLevel on this field.
        this.signalManager = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.viewModel.callback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.viewModel.callback = this;
        // Running this on every resume drops any action mode left from before the pause.
        resetToList();
    }

    @Override
    public final void onBackPressed() {
        if (!listMode) {
            resetToList();
        } else {
            // Passing 0 for both animations closes the screen without a transition.
            overridePendingTransition(0, 0);
            super.onBackPressed();
        }
    }

    public final void resetToList() {
        listMode = true;
        addButton.setVisibility(View.VISIBLE);
        processButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        // Rebinds every row so the list reflects the mode just set.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final DatabaseHolder getViewModel() {
        return viewModel;
    }

    @Override
    public final void saveUnit(Unit unit) {
        // bottomSheet is dereferenced without a check, so saveUnit must only be called after
        // showUnitSheet has created a sheet.
        if (bottomSheet.isAdded()) {
            DialogFragment sheet = bottomSheet;
            Dialog dialog = sheet.getDialog();
            if (dialog instanceof BottomSheetDialog) {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                boolean hideable = sheetDialog.getBehavior().isHideable();
            }
            sheet.dismiss();
        }
        // save the unit on a background thread
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new SaveUnitTask(this.viewModel, unit, service, 0));
        // Called right after the task is submitted, without waiting for the save to finish.
        signalManager.raiseLevel();
    }
}

/*
 * Shows one page of a ModalBottomSheet with the selected emotion's icon, name, rate bars, cause
 * and solution, and lets the user edit the cause or solution in a dialog with suggestions.
 * onViewCreated gets the database from the hosting activity's holder, builds two adapters over
 * causeOptions and solutionOptions, and starts two Room LiveData queries on the Unit table that
 * are observed on the view lifecycle. setUserVisibleHint copies the parent's unitData into the
 * views and into causeText and solutionText, which showInputDialog then uses as the starting
 * input. The dialog is kept in a field so onStop can dismiss it.
 */
package com.tormeto.emotions.modal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.s0_2;
import androidx.appcompat.app.w0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.tormeto.emotions.R;
import com.tormeto.emotions.db.AppDatabase;
import com.tormeto.emotions.scanner.Indicator;

import app.emotion.EmotionSaver;

import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;
import ui.pager.UnitQueryCallable;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.SaveTextClickListener;
import app.listeners.SectionClickListener;
import app.listeners.TextLimitWatcher;

public class EmotionDetailFragment extends Fragment {

    public ModalBottomSheet bottomSheet;
    public AutoCompleteTextView inputView;
    public TextView solutionView, causeView, emotionIconView, emotionNameView;
    public Indicator indicator;
    /**
     * Null until showInputDialog first runs, then replaced by a new dialog on every call; onStop
     * dismisses whichever one is current.
     */
    public Dialog dialog = null;
    /**
     * Null when the unit has no text for that section, so the dialog then opens with an empty
     * input.
     */
    public String causeText, solutionText;
    public ArrayAdapter causeAdapter, solutionAdapter;
    /**
     * The adapters are built over these exact list instances, so the fields are final and must not
     * be reassigned.
     */
    public final ArrayList causeOptions = new ArrayList();
    public final ArrayList solutionOptions = new ArrayList();
    public DatabaseHolder appHolder;

    public EmotionDetailFragment() {
    }

    // Only sets the base class's callback flag; nothing else happens on this step.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent fragment must be a ModalBottomSheet, or this cast throws ClassCastException.
        bottomSheet = (ModalBottomSheet) getParentFragment();
        ModalBottomSheet modalBottomSheetFragment = bottomSheet;
        // Fails fast if the fragment is not nested inside a parent fragment.
        Objects.requireNonNull(modalBottomSheetFragment);
        // If the activity is null or not an EmotionSaver, this fails here, either at
        // the cast or at requireNonNull.
        EmotionSaver emotionSaver = (EmotionSaver) modalBottomSheetFragment.getActivity();
        Objects.requireNonNull(emotionSaver);
        appHolder = emotionSaver.getViewModel();
        emotionIconView = view.findViewById(R.id.emotion_icon_tv);
        emotionNameView = view.findViewById(R.id.emotion_name_tv);
        indicator = view.findViewById(R.id.frag2_indicator);

        // Uses the parent's context, which throws if the parent is not attached.
        causeAdapter = new ArrayAdapter(bottomSheet.requireContext(), android.R.layout.simple_spinner_item, causeOptions);
        causeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        solutionAdapter = new ArrayAdapter(bottomSheet.requireContext(), android.R.layout.simple_spinner_item, solutionOptions);
        solutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        causeView = view.findViewById(R.id.cause_tv);
        // The cause view gets listener code 0 and the solution view code 1; the dialog's cancel
        // button later gets code 2.
        causeView.setOnClickListener(new SectionClickListener(this, 0));

        solutionView = view.findViewById(R.id.solution_tv);
        solutionView.setOnClickListener(new SectionClickListener(this, 1));

        PagerDependencies emotionDao = appHolder.database.emotionDao();
        // No placeholders, hence zero bind arguments; rows with NULL, the literal text 'null' or
        // an empty string are left out, so no blank suggestion appears.
        RoomSQLiteQuery causeQuery = RoomSQLiteQuery.acquire("SELECT DISTINCT cause FROM Unit WHERE cause IS NOT NULL AND cause != 'null' AND cause != '' ", 0);
        // The LiveData is bound to the Unit table, so the query runs again whenever Unit changes
        // while it is being observed.
        LiveData causeList = ((AppDatabase) emotionDao.source).getInvalidationTracker().createLiveData(new String[]{"Unit"}, false, new UnitQueryCallable(emotionDao, causeQuery, 1));
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can\'t access the Fragment View\'s LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        } else {
            // Observed on the view lifecycle, so results stop arriving after onDestroyView and
            // start again with the next view.
            causeList.observe(lifecycleOwner, new w0_2(21, this));
            // A fresh DAO is fetched for the second query, built the same way as the cause query.
            emotionDao = appHolder.database.emotionDao();
            RoomSQLiteQuery solutionQuery = RoomSQLiteQuery.acquire("SELECT DISTINCT solution FROM Unit WHERE solution IS NOT NULL AND solution != 'null' AND solution != '' ", 0);
            LiveData solutionList = ((AppDatabase) emotionDao.source).getInvalidationTracker().createLiveData(new String[]{"Unit"}, false, new UnitQueryCallable(emotionDao, solutionQuery, 2));
            lifecycleOwner = getViewLifecycleOwner();

            if (lifecycleOwner == null) {
                throw new IllegalStateException("Can\'t access the Fragment View\'s LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            } else {
                solutionList.observe(lifecycleOwner, new s0_2(22, this));
            }
        }
    }

    // Refreshes the shown entry once the page is added, shown and resumed.
    @Override
    public final void setUserVisibleHint(boolean isVisibleFragment) {
        super.setUserVisibleHint(isVisibleFragment);
        if (isAdded() && !isHidden()) {
            final View view;
            // A non-null window token means the view is attached to a window; together with the
            // visibility and resumed checks, only the page on screen refreshes.
            if ((view = getView()) != null && view.getWindowToken() != null && getView().getVisibility() == View.VISIBLE && isResumed()) {
                ModalBottomSheet modalBottomSheetFragment = (ModalBottomSheet) getParentFragment();
                Objects.requireNonNull(modalBottomSheetFragment);
                ModalBottomSheet.UnitData unitData = modalBottomSheetFragment.unitData;

                // Without a chosen emotion (emotionId 0) nothing is updated, so the views keep what
                // they showed before.
                if (unitData.unit.emotionId != 0) {
                    emotionIconView.setText(unitData.emotion.icon);
                    emotionNameView.setText(unitData.emotion.name);
                    // The unit's rate becomes the bar count and the emotion type the colour state,
                    // with highlight off; for example rate 3 and type 2 draw three bars in the
                    // negative colour.
                    indicator.setValues(unitData.unit.rate, unitData.emotion.type, 0);

                    String causeValue = unitData.unit.cause;
                    // A null or empty cause shows the placeholder string and clears causeText, so
                    // stale text from an earlier unit is not reused.
                    if (causeValue != null && causeValue.length() > 0) {
                        this.causeText = unitData.unit.cause;
                        causeView.setText(causeText);
                    } else {
                        this.causeText = null;
                        causeView.setText(R.string.enter_cause);
                    }

                    String solutionValue = unitData.unit.solution;
                    if (solutionValue != null && solutionValue.length() > 0) {
                        this.solutionText = unitData.unit.solution;
                        solutionView.setText(solutionText);
                    } else {
                        this.solutionText = null;
                        solutionView.setText(R.string.enter_solution);
                    }
                }
            }
        }
    }

    /**
     * Builds a new dialog on each call; section must be "cause" or "solution" to get starting
     * text, an adapter and a hint, and it is also passed on to the save listener.
     */
    public final void showInputDialog(Context finalContext, String section) {
        dialog = new Dialog(finalContext);
        this.dialog.setContentView(R.layout.dialog_input_text);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = this.dialog.getWindow();
        Objects.requireNonNull(window);
        // Copying the current attributes first keeps the dialog's other window settings, so only
        // the size changes.
        layoutParams.copyFrom(window.getAttributes());
        // Width is 99% of the screen and height 50%; on a 1080 by 2400 display that gives 1069
        // (truncated from 1069.2) by 1200 pixels.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.99);
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);

        this.dialog.getWindow().setAttributes(layoutParams);
        this.dialog.setCancelable(true);

        this.inputView = this.dialog.findViewById(R.id.auto_complete_tv);

        TextView hintAutoTextView = dialog.findViewById(R.id.hint_auto_tv);

        if (section.equals("cause")) {
            this.inputView.setText(causeText);
            this.inputView.setAdapter(causeAdapter);
            hintAutoTextView.setText(R.string.enter_cause);
        } else if (section.equals("solution")) {
            this.inputView.setText(solutionText);
            this.inputView.setAdapter(solutionAdapter);
            hintAutoTextView.setText(R.string.enter_solution);
        }

        // Asks for the soft keyboard to be shown when the dialog opens and pans the window so the
        // focused input stays visible.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.inputView.requestFocus();
        TextView count = this.dialog.findViewById(R.id.count_chars);
        // TextLimitWatcher gets the count view so it can update the character count as the input
        // changes.
        this.inputView.addTextChangedListener(new TextLimitWatcher(this, count));
        this.dialog.findViewById(R.id.btn_save_input_text).setOnClickListener(new SaveTextClickListener(this, section));
        this.dialog.findViewById(R.id.btn_cancel_input_text).setOnClickListener(new SectionClickListener(this, 2));
        // When the fragment is not added, or is detached, the dialog is built and stored but never
        // shown.
        if (isAdded() && !isDetached() && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A local copy is read once, so the null check and isShowing act on the same object.
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    // Reads the arguments, then turns off instance retention after reporting it to strict mode.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        int position;
        if (arguments == null) {
            position = 0;
        } else {
            position = arguments.getInt("position");
        }
        setRetainInstance(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View inflate = inflater.inflate(R.layout.modal_fragment2, container, false);
        return inflate;
    }

}

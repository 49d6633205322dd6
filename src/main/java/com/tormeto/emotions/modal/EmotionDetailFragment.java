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
import androidx.fragment.app.a1_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.u_2;
import androidx.fragment.app.w_2;
import androidx.fragment.app.x_2;

import com.tormeto.emotions.R;
import com.tormeto.emotions.db.AppDatabase;
import com.tormeto.emotions.scanner.Indicator;

import activity.EmotionSaver;

import d1.c0_2;
import d1.z_2;

import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;
import ui.pager.UnitQueryCallable;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.SaveTextClickListener;
import app.listeners.SectionClickListener;
import app.listeners.TextLimitWatcher;

import x0.e_2;

/**
 * Page of the modal bottom sheet that shows one saved entry (icon, name, intensity bars, cause,
 * solution) and edits cause or solution in a dialog that suggests earlier texts.
 */
public class EmotionDetailFragment extends u_2 {

    public ModalBottomSheet bottomSheet;
    public AutoCompleteTextView inputView;
    public TextView solutionView, causeView, emotionIconView, emotionNameView;
    public Indicator indicator;
    public Dialog dialog = null;
    public String causeText, solutionText;
    public ArrayAdapter causeAdapter, solutionAdapter;
    public final ArrayList causeOptions = new ArrayList();
    public final ArrayList solutionOptions = new ArrayList();
    public DatabaseHolder appHolder;

    public EmotionDetailFragment() {
    }

    // Only sets the base class's callback flag; nothing else happens on this step.
    @Override
    public final void C() {
        F = true;
    }

    @Override
    public final void G(View view, Bundle savedInstanceState) {
        // w must be a ModalBottomSheet, or this cast throws ClassCastException.
        bottomSheet = (ModalBottomSheet)w;
        ModalBottomSheet modalBottomSheetFragment = bottomSheet;
        Objects.requireNonNull(modalBottomSheetFragment);
        w_2 fragment = modalBottomSheetFragment.u;
        // If u is null or the object behind it is not an EmotionSaver, this fails here, either at
        // the cast or at requireNonNull.
        EmotionSaver emotionSaver = (EmotionSaver)(fragment == null ? null : (x_2)fragment.d);
        Objects.requireNonNull(emotionSaver);
        appHolder = emotionSaver.getDatabaseHolder();
        emotionIconView = view.findViewById(R.id.emotion_icon_tv);
        emotionNameView = view.findViewById(R.id.emotion_name_tv);
        indicator = view.findViewById(R.id.frag2_indicator);

        // The adapters keep the same lists as causeOptions and solutionOptions, so changing those
        // lists changes the suggestions without building new adapters.
        causeAdapter = new ArrayAdapter(bottomSheet.K(), android.R.layout.simple_spinner_item, causeOptions);
        causeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        solutionAdapter = new ArrayAdapter(bottomSheet.K(), android.R.layout.simple_spinner_item, solutionOptions);
        solutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        causeView = view.findViewById(R.id.cause_tv);
        // Listener code 0 is the cause section and 1 the solution section; 2 is used below for the
        // dialog's cancel button.
        causeView.setOnClickListener(new SectionClickListener(this, 0));

        solutionView = view.findViewById(R.id.solution_tv);
        solutionView.setOnClickListener(new SectionClickListener(this, 1));

        PagerDependencies emotionDao = ((AppDatabase)appHolder.database).emotionDao();
        emotionDao.getClass();
        // Skips SQL NULL, the literal text 'null' and empty strings, so none of them become
        // suggestions; DISTINCT lists each text once.
        c0_2 causeQuery = c0_2.a(0, "SELECT DISTINCT cause FROM Unit WHERE cause IS NOT NULL AND cause != 'null' AND cause != '' ");
        androidx.lifecycle.x_2 causeList = ((z_2)emotionDao.database).e.b(new String[]{"Unit"}, new UnitQueryCallable(emotionDao, causeQuery, 1));
        a1_2 lifecycleOwner = Q;

        // Observing needs the view's lifecycle owner, which is null before the view exists and
        // after it is destroyed, so this throws there rather than observe.
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can\'t access the Fragment View\'s LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        } else {
            causeList.e(lifecycleOwner, new w0_2(21, this));
            emotionDao = ((AppDatabase)appHolder.database).emotionDao();
            emotionDao.getClass();
            c0_2 solutionQuery = c0_2.a(0, "SELECT DISTINCT solution FROM Unit WHERE solution IS NOT NULL AND solution != 'null' AND solution != '' ");
            androidx.lifecycle.x_2 solutionList = ((z_2)emotionDao.database).e.b(new String[]{"Unit"}, new UnitQueryCallable(emotionDao, solutionQuery, 2));
            lifecycleOwner = Q;

            if (lifecycleOwner == null) {
                throw new IllegalStateException("Can\'t access the Fragment View\'s LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            } else {
                solutionList.e(lifecycleOwner, new s0_2(22, this));
            }
        }
    }

    // Refreshes the shown entry once the page is added, shown and resumed.
    @Override
    public final void O(boolean isVisibleFragment) {
        super.O(isVisibleFragment);
        // All of these checks must pass; otherwise the views keep their previous text.
        if (o() && !p()) {
            final View view;
            if ((view = this.H) != null && view.getWindowToken() != null && this.H.getVisibility() == View.VISIBLE && b >= 7) {
                ModalBottomSheet modalBottomSheetFragment = (ModalBottomSheet) w;
                Objects.requireNonNull(modalBottomSheetFragment);
                ModalBottomSheet.UnitData unitData = modalBottomSheetFragment.unitData;

                // With id 0 nothing is updated, so the views keep what they showed before.
                if (unitData.unit.id != 0) {
                    emotionIconView.setText(unitData.emotion.icon);
                    emotionNameView.setText(unitData.emotion.name);
                    indicator.setValues(unitData.unit.intensity, unitData.emotion.polarity, 0);

                    String causeValue = unitData.unit.cause;
                    // A null or empty cause also clears causeText, so the dialog later opens empty
                    // instead of holding a stale value.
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
     * Builds the edit dialog for "cause" or "solution"; any other section leaves the input empty,
     * without suggestions and with the layout's own hint.
     */
    public final void showInputDialog(Context finalContext, String section) {
        dialog = new Dialog(finalContext);
        this.dialog.setContentView(R.layout.dialog_input_text);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = this.dialog.getWindow();
        Objects.requireNonNull(window);
        layoutParams.copyFrom(window.getAttributes());
        // Width is 99% and height half of the display, e.g. 1080x2400 px gives 1069x1200 after
        // truncation.
        layoutParams.width = (int) ((double) this.k().getDisplayMetrics().widthPixels * 0.99);
        layoutParams.height = (int) ((double) this.k().getDisplayMetrics().heightPixels * 0.5);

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

        // Asks for the keyboard to open with the dialog, and pans the window rather than resizing
        // it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.inputView.requestFocus();
        TextView count = this.dialog.findViewById(R.id.count_chars);
        this.inputView.addTextChangedListener(new TextLimitWatcher(this, count));
        this.dialog.findViewById(R.id.btn_save_input_text).setOnClickListener(new SaveTextClickListener(this, section));
        this.dialog.findViewById(R.id.btn_cancel_input_text).setOnClickListener(new SectionClickListener(this, 2));
        // A dialog is built on every call, but it is shown only when these checks pass.
        if (o() && !this.B && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    /**
     * An open dialog is dismissed here; a null or hidden one is left alone.
     */
    @Override
    public final void F() {
        F = true;
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    // Reads the arguments, then turns off instance retention after reporting it to strict mode.
    @Override
    public final void w(Bundle savedInstanceState) {
        // Without arguments the position falls back to 0.
        super.w(savedInstanceState);
        final Bundle arguments = this.h;
        int position;
        if (arguments == null) {
            position = 0;
        } else {
            position = arguments.getInt("position");
        }

        x0.b_2 m;
        m = x0.c_2.a;
        e_2 callback = new e_2(1, this);
        x0.c_2.c(callback);
        m = x0.c_2.a(this);
        // The retain-instance use is reported only when DETECT_RETAIN_INSTANCE_USAGE is enabled
        // and the second check also passes.
        if (m.a.contains(x0.a_2.DETECT_RETAIN_INSTANCE_USAGE) && x0.c_2.e(m, this.getClass(), e_2.class)) {
            x0.c_2.b(m, callback);
        }
        this.C = false;
        l0_2 fragmentManager = this.t;
        if (fragmentManager != null) {
            fragmentManager.L.d(this);
        } else {
            this.D = true;
        }
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attach false, so the container only supplies layout params and the
        // framework adds the view itself.
        final View inflate = inflater.inflate(R.layout.modal_fragment2, container, false);
        return inflate;
    }

}

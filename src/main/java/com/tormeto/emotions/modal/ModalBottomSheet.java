/*
 * Bottom-sheet dialog that edits one Unit and its Emotion, held together in unitData. The sheet
 * takes unitData from saved state, then from its arguments, and otherwise creates a new unit
 * stamped with the current time. It shows that unit's date, wires the cancel and ok buttons, and
 * hosts a pager of child fragments. Those children read and change the same unitData through the
 * parent, and the object is parcelled again whenever state is saved.
 */
package com.tormeto.emotions.modal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.listeners.ModalPagerAdapter;
import app.listeners.PageIndicatorListener;
import app.listeners.PagerTouchListener;
import app.listeners.SheetClickListener;
import app.listeners.SheetShowListener;

import com.tormeto.emotions.R;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ModalBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_POSITION = 0;
    public UnitData unitData;
    public HeightWrappingViewPager viewPager;

    public ModalBottomSheet() {
    }

    /**
     * Stores unitData under the key "unit", which both onCreate and onViewCreated read.
     */
    public static ModalBottomSheet newInstance(UnitData unitData) {
        ModalBottomSheet fragment = new ModalBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("unit", unitData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The current unitData, including edits made by the child pages, is saved so a recreated
        // sheet resumes from it rather than from the original arguments.
        outState.putParcelable("unit", unitData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Order of precedence: saved state first, then arguments, then a new unit.
        if (savedInstanceState != null) {
            unitData = savedInstanceState.getParcelable("unit");
        } else if (getArguments() != null && getArguments().getParcelable("unit") != null) {
            unitData = getArguments().getParcelable("unit");
        } else {
            // A new unit has emotionId and rate 0 and null cause and solution, and its time is
            // formatted with the same pattern that is parsed below.
            LocalDateTime now = LocalDateTime.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            String formattedDateTime = now.format(formatter);

            Unit unit = new Unit(DEFAULT_POSITION, DEFAULT_POSITION, null, null, formattedDateTime);
            unitData = new UnitData(null, unit);
        }

        Objects.requireNonNull(getDialog()).setOnShowListener(new SheetShowListener(this));

        TextView dateView = view.findViewById(R.id.date_modal);
        String dateTimeString = unitData.unit.dateTime;
        // parse throws if dateTime does not match "yyyy-MM-dd HH:mm:ss" exactly.
        LocalDateTime dateTime = LocalDateTime.parse(dateTimeString, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // Only the date is shown; MMM gives the month abbreviation for the default locale.
        String day = DateTimeFormatter.ofPattern("dd MMM yyyy").format(dateTime);
        dateView.setText(day);

        ImageButton cancelBtn = view.findViewById(R.id.modal_cancel_btn);
        cancelBtn.setOnClickListener(new SheetClickListener(this, DEFAULT_POSITION));
        ImageView okBtn = view.findViewById(R.id.modal_ok_btn);
        okBtn.setOnClickListener(new SheetClickListener(this, 1));

        viewPager = view.findViewById(R.id.modal_view_pager);
        // The pager does not save its own state; after recreation the sheet rebuilds its pages
        // from unitData.
        viewPager.setSaveEnabled(false);
        FragmentManager manager = getChildFragmentManager();
        ModalPagerAdapter adapter = new ModalPagerAdapter(manager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageIndicatorListener(okBtn));
        viewPager.setOnTouchListener(new PagerTouchListener(this));
    }

    /**
     * Any field name other than "cause" or "solution" is ignored.
     */
    public final void updateUnitField(String fieldName, String value) {
        if (fieldName.equals("cause")) {
            this.unitData.unit.cause = value;
        } else if (fieldName.equals("solution")) {
            this.unitData.unit.solution = value;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // unitData is set this early so it exists before the view is built; onViewCreated then
        // decides again and gives saved state priority.
        if (getArguments() != null) {
            if (getArguments().getParcelable("unit") != null)
                unitData = getArguments().getParcelable("unit");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet, container, false);
    }

    /**
     * Pairs the chosen emotion with the unit being edited. writeToParcel writes emotion and then
     * unit, and UnitDataCreator reads them back in that order.
     */
    public static class UnitData implements Parcelable {
        public static final Creator<UnitData> CREATOR = new UnitDataCreator();
        public Emotion emotion;
        public Unit unit;

        public UnitData(Emotion emotion, Unit unit) {
            this.emotion = emotion;
            this.unit = unit;
        }

        public UnitData() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // emotion is null for a new unit; writeParcelable records the null, and readParcelable
            // later returns null for it.
            out.writeParcelable(emotion, flags);
            out.writeParcelable(unit, flags);
        }
    }
}

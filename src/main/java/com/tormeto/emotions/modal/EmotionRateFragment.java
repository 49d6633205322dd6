/*
 * First page of the bottom sheet, where the user picks a kind of emotion and then one emotion from
 * a spinner. The chosen type is bound into a Room query whose LiveData feeds EmotionListObserver,
 * and that observer refills the emotions list that backs the spinner adapter. The public fields
 * are state shared with the listeners and the observer, and the fragment reads and writes the
 * parent sheet's unitData. When the unit being edited already has an emotion, the fragment
 * restores the type and tints, loads the list and moves the pager to the next page.
 */
package com.tormeto.emotions.modal;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.emotion.EmotionSaver;
import app.listeners.ChoiceClickListener;
import app.listeners.ItemSelectListener;
import app.listeners.RatingCheckListener;

import com.tormeto.emotions.R;
import com.tormeto.emotions.db.AppDatabase;
import com.tormeto.emotions.db.Emotion;

import java.util.ArrayList;
import java.util.Objects;

import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;
import ui.pager.UnitQueryCallable;

public class EmotionRateFragment extends Fragment {

    /**
     * Zero has two roles here: as an emotionId it means no emotion has been chosen, and it is also
     * the argument for the good button's listener.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * The adapter is built on this list, so EmotionListObserver edits it in place and then calls
     * notifyDataSetChanged rather than swapping lists.
     */
    public final ArrayList<Emotion> emotions = new ArrayList<>();
    public DatabaseHolder database;
    public AppCompatSpinner emotionSpinner;
    public androidx.appcompat.app.EmotionSpinnerAdapter emotionAdapter;
    public int emotionType;
    public TextView radioHint;
    public ImageButton goodButton;
    public ImageButton badButton;
    public ModalBottomSheet.UnitData unitData;
    public RadioGroup rateGroup;
    public TextView spinnerHint;
    public Emotion selectedEmotion;

    /**
     * The LiveData and its observer are kept so that observeEmotions can detach the old observer
     * before it starts a new query.
     */
    public LiveData emotionsLiveData;

    public EmotionListObserver emotionsObserver;

    public EmotionRateFragment() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent fragment must be a ModalBottomSheet and the activity an EmotionSaver. Anything
        // else throws ClassCastException or NullPointerException.
        ModalBottomSheet parent = (ModalBottomSheet) getParentFragment();
        Objects.requireNonNull(parent);
        EmotionSaver activity = (EmotionSaver) parent.getActivity();
        Objects.requireNonNull(activity);
        // getViewModel returns the holder whose database field is used later to reach emotionDao.
        database = activity.getViewModel();

        goodButton = view.findViewById(R.id.btn_frag1_1);
        badButton = view.findViewById(R.id.btn_frag1_2);

        radioHint = view.findViewById(R.id.radio_hint);
        rateGroup = view.findViewById(R.id.radio_group_rate);
        rateGroup.setOnCheckedChangeListener(new RatingCheckListener(this, parent));

        spinnerHint = view.findViewById(R.id.spinner_hint);
        emotionSpinner = view.findViewById(R.id.spinner_frag1);
        emotionAdapter = new androidx.appcompat.app.EmotionSpinnerAdapter(parent.requireContext(), emotions);

        emotionAdapter.setDropDownViewResource(R.layout.custom_spinner_item_emotions);
        emotionSpinner.setAdapter(emotionAdapter);
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The spinner and its drop-down take 70% of the screen width; a 1080 px wide screen gives
        // (int) 756.0 = 756 px.
        int width = (int) (metrics.widthPixels * 0.7);
        emotionSpinner.getLayoutParams().width = width;
        emotionSpinner.setDropDownWidth(width);

        emotionSpinner.setOnItemSelectedListener(new ItemSelectListener(this, parent));

        unitData = parent.unitData;
        // A non-zero emotionId means an existing unit is being edited, so unitData.emotion must be
        // non-null here.
        if (unitData.unit.emotionId != DEFAULT_POSITION) {
            emotionType = unitData.emotion.type;
            showRateChoice(emotionType);
            observeEmotions(emotionType);

            Emotion emotion = unitData.emotion;
            // This local carries unit.rate. unitData and
            // parent.unitData are the same object here.
            int rate = unitData.unit.rate;
            parent.unitData.emotion = emotion;
            parent.unitData.unit.emotionId = emotion.id;
            parent.unitData.unit.rate = rate;

            // The pager moves straight to page 1 because the emotion and rate are already known.
            parent.viewPager.setCurrentItem(1);
        }

        // The good button passes 0 and the bad button passes 1 to ChoiceClickListener.
        goodButton.setOnClickListener(new ChoiceClickListener(this, DEFAULT_POSITION));
        badButton.setOnClickListener(new ChoiceClickListener(this, 1));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.modal_fragment1, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clearCheck unchecks the rate group; the rate listener is still attached, so it is
        // notified of the change.
        rateGroup.clearCheck();
    }

    /**
     * Despite its name, the argument is an emotion type: 1 tints good as positive and bad as grey,
     * 2 does the reverse with a negative tint, and any other value leaves the tints and the hint
     * unchanged.
     */
    public final void showRateChoice(int rate) {
        if (rate == 1) {
            goodButton.setColorFilter(requireContext().getColor(R.color.positive_light), PorterDuff.Mode.SRC_ATOP);
            badButton.setColorFilter(requireContext().getColor(R.color.grey_light), PorterDuff.Mode.SRC_ATOP);
            spinnerHint.setVisibility(View.VISIBLE);
        } else if (rate == 2) {
            badButton.setColorFilter(requireContext().getColor(R.color.negative), PorterDuff.Mode.SRC_ATOP);
            goodButton.setColorFilter(requireContext().getColor(R.color.grey_light), PorterDuff.Mode.SRC_ATOP);
            spinnerHint.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Replaces any earlier emotion query with one for the given type, so that only one observer is
     * attached to this fragment at a time.
     */
    public final void observeEmotions(int rate) {
        if (emotionsLiveData != null && emotionsLiveData.hasObservers()) {
            emotionsLiveData.removeObserver(emotionsObserver);
        }

        PagerDependencies emotionDao = database.database.emotionDao();
        // The query is acquired with one argument slot, and bindLong fills slot 1 because SQLite
        // argument indices start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emotion WHERE type = ?", 1);
        query.bindLong(1, rate);
        // Passing false makes the LiveData non-transactional, and the tracker runs the query again
        // whenever the emotion table is invalidated.
        LiveData liveData = emotionsLiveData = ((AppDatabase) emotionDao.source).getInvalidationTracker().createLiveData(new String[]{"emotion"}, false, new UnitQueryCallable(emotionDao, query, 0));
        EmotionListObserver observer = emotionsObserver = new EmotionListObserver(EmotionRateFragment.this);
        LifecycleOwner owner = getViewLifecycleOwner();
        // Observing needs a view lifecycle, so the method may only run between onCreateView and
        // onDestroyView.
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        liveData.observe(owner, observer);
    }
}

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
import androidx.fragment.app.a1_2;
import androidx.fragment.app.u_2;
import androidx.fragment.app.w_2;
import androidx.fragment.app.x_2;

import app.listeners.ChoiceClickListener;
import app.listeners.ItemSelectListener;
import app.listeners.RatingCheckListener;

import com.tormeto.emotions.R;
import com.tormeto.emotions.db.AppDatabase;
import com.tormeto.emotions.db.Emotion;

import d1.c0_2;
import d1.e0_2;
import d1.z_2;

import java.util.ArrayList;
import java.util.Objects;

import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;
import ui.pager.UnitQueryCallable;

import ui.HostActivity;

/**
 * First pager page of the sheet, where a rate is picked and then an emotion of that type.
 * showRateChoice treats 1 as good and 2 as bad.
 */
public class EmotionRateFragment extends u_2 {

    public static final int DEFAULT_POSITION = 0;
    public final ArrayList<Emotion> emotions = new ArrayList<>();
    public DatabaseHolder database;
    public AppCompatSpinner emotionSpinner;
    public androidx.appcompat.app.c_2 emotionAdapter;
    public int rate;
    public TextView radioHint;
    public ImageButton goodButton;
    public ImageButton badButton;
    public ModalBottomSheet.UnitData unitData;
    public RadioGroup rateGroup;
    public TextView spinnerHint;
    public Emotion selectedEmotion;

    public e0_2 emotionsLiveData;

    public EmotionListObserver emotionsObserver;

    public EmotionRateFragment() {
    }

    @Override
    public final void G(View view, Bundle savedInstanceState) {
        // The parent fragment must be a ModalBottomSheet and the activity a HostActivity. Anything
        // else throws ClassCastException or NullPointerException.
        ModalBottomSheet parent = (ModalBottomSheet) w;
        Objects.requireNonNull(parent);
        w_2 host = parent.u;
        HostActivity activity = (HostActivity) (host == null ? null : (x_2) host.d);
        Objects.requireNonNull(activity);
        database = activity.getDatabaseHolder();

        goodButton = view.findViewById(R.id.btn_frag1_1);
        badButton = view.findViewById(R.id.btn_frag1_2);

        radioHint = view.findViewById(R.id.radio_hint);
        rateGroup = view.findViewById(R.id.radio_group_rate);
        rateGroup.setOnCheckedChangeListener(new RatingCheckListener(this, parent));

        spinnerHint = view.findViewById(R.id.spinner_hint);
        emotionSpinner = view.findViewById(R.id.spinner_frag1);
        emotionAdapter = new androidx.appcompat.app.c_2(parent.K(), emotions);

        emotionAdapter.setDropDownViewResource(R.layout.custom_spinner_item_emotions);
        emotionSpinner.setAdapter(emotionAdapter);
        DisplayMetrics metrics = new DisplayMetrics();
        J().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The spinner and its drop-down take 70% of the screen width, e.g. 1080 px gives 756 px.
        int width = (int) (metrics.widthPixels * 0.7);
        emotionSpinner.getLayoutParams().width = width;
        emotionSpinner.setDropDownWidth(width);

        emotionSpinner.setOnItemSelectedListener(new ItemSelectListener(this, parent));

        unitData = parent.unitData;
        // When editing an existing unit, the buttons and emotion list are restored from the stored
        // emotion, and the pager moves to page 1. unitData.emotion must be non-null whenever
        // emotionId is non-zero.
        if (unitData.unit.emotionId != DEFAULT_POSITION) {
            // The field rate holds the emotion type and drives the query, not the unit's rating.
            rate = unitData.emotion.type;
            showRateChoice(rate);
            observeEmotions(rate);

            Emotion emotion = unitData.emotion;
            // This local shadows the field rate and carries unit.rate. unitData and
            // parent.unitData are the same object here.
            int rate = unitData.unit.rate;
            parent.unitData.emotion = emotion;
            parent.unitData.unit.emotionId = emotion.id;
            parent.unitData.unit.rate = rate;

            parent.viewPager.setCurrentItem(1);
        }

        goodButton.setOnClickListener(new ChoiceClickListener(this, DEFAULT_POSITION));
        badButton.setOnClickListener(new ChoiceClickListener(this, 1));

    }

    @Override
    public final void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
        if (h != null) {
            int mColumnCount = h.getInt("position");
        }
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.modal_fragment1, container, false);
    }

    @Override
    public final void C() {
        // clearCheck calls the RadioGroup listener with -1, so RatingCheckListener must accept -1.
        F = true;
        rateGroup.clearCheck();
    }

    /**
     * Only 1 and 2 change the buttons. Any other value leaves the colours and the hint as they
     * were.
     */
    public final void showRateChoice(int rate) {
        if (rate == 1) {
            goodButton.setColorFilter(K().getColor(R.color.positive_light), PorterDuff.Mode.SRC_ATOP);
            badButton.setColorFilter(K().getColor(R.color.grey_light), PorterDuff.Mode.SRC_ATOP);
            spinnerHint.setVisibility(View.VISIBLE);
        } else if (rate == 2) {
            badButton.setColorFilter(K().getColor(R.color.negative), PorterDuff.Mode.SRC_ATOP);
            goodButton.setColorFilter(K().getColor(R.color.grey_light), PorterDuff.Mode.SRC_ATOP);
            spinnerHint.setVisibility(View.VISIBLE);
        }
    }


    public final void observeEmotions(int rate) {
        // Each call replaces emotionsLiveData and emotionsObserver, so the earlier pair is handled
        // first. Otherwise results for a previous rate could still rewrite the list.
        if (emotionsLiveData != null && emotionsLiveData.d()) {
            emotionsLiveData.i(emotionsObserver);
        }

        PagerDependencies emotionDao = ((AppDatabase) database.c).emotionDao();
        // The single ? is bound to rate below, and SQL bind indices start at 1.
        c0_2 query = c0_2.a(1, "SELECT * FROM emotion WHERE type = ?");
        query.k(1, rate);
        e0_2 liveData = emotionsLiveData = ((z_2) emotionDao.a).e.b(new String[]{"emotion"}, new UnitQueryCallable(emotionDao, query, 0));
        EmotionListObserver observer = emotionsObserver = new EmotionListObserver(EmotionRateFragment.this);
        // The list follows the view lifecycle, so this must run between onCreateView and
        // onDestroyView; outside that window it throws.
        a1_2 owner = Q;
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        liveData.e(owner, observer);
    }
}

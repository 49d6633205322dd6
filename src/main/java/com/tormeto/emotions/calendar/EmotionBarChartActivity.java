/*
 * Shows a bar chart of one emotion's recorded ratings, for the emotion passed in the launching
 * intent. onCreate styles the chart axes, fills the period spinner, and subscribes to Room
 * LiveData for the emotion row and for its units sorted by date. updateChart is static and reads
 * the activity's units list and periodDays field, so both must hold current data before it runs.
 * It rebuilds the single bar series and the date labels, attaches a marker that carries the
 * causes, limits how far the chart can zoom in relation to the chosen period, and queues a move to
 * the last bar.
 */
package com.tormeto.emotions.calendar;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.s0_2;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.PeriodSelectListener;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import chartaxis.HorizontalAxis;
import chartaxis.VerticalAxis;

import chartdata.BarChartData;
import chartdata.BarSeries;
import chartdata.SeriesBase;

import chartjobs.MoveJob;
import chartjobs.ViewportJob;

import chartutils.ChartPoint;
import chartutils.ChartUtils;
import chartutils.ValueTransformer;
import chartutils.ViewportState;

import chartviews.ChartViewBase;

import com.tormeto.emotions.R;
import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.AppDatabase;
import com.tormeto.emotions.db.Emotion;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import app.calendar.ChartLabel;
import app.calendar.ChartUnitData;
import app.calendar.HistoryMenuClickListener;
import app.calendar.LabelArrayFormatter;
import app.calendar.NamedOption;

import observers.ActivityObserver;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;
import ui.pager.UnitQueryCallable;

public class EmotionBarChartActivity extends AppCompatActivity {

    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public LiveData unitSubscription;
    public Emotion emotion;
    public DatabaseHolder repository;
    public ArrayList units;
    public BarChart barChart;
    public boolean userInteracted;
    public TextView titleView;
    public s0_2 unitObserver;
    /**
     * Upper bound on how many bars updateChart treats as visible at once; the default of 7 equals
     * the first spinner option.
     */
    public int periodDays = 7; // default to 7 days
    public List periodItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotion_history);
        // getParcelableExtra returns null when the extra is absent, and the id read two lines
        // below would then throw a NullPointerException, so callers must always pass an "emotion".
        this.emotion = getIntent().getParcelableExtra("emotion");
        this.repository = new DatabaseHolder(App.instance.context);
        // observe the emotion by its id
        int emotionId = this.emotion.id;
        PagerDependencies emotionDao = ((AppDatabase) this.repository.database).emotionDao();
        // The second argument to acquire is the number of bind arguments, which matches the single
        // id placeholder bound on the next line.
        RoomSQLiteQuery emotionQuery = RoomSQLiteQuery.acquire("SELECT * FROM Emotion WHERE id=? LIMIT 1", 1);
        emotionQuery.bindLong(1, emotionId);
        ((RoomDatabase) emotionDao.source).getInvalidationTracker().createLiveData(new String[]{"Emotion"}, false,
                new UnitQueryCallable(emotionDao, emotionQuery, 8)).observe(this, new ActivityObserver(2, this));
        this.titleView = findViewById(R.id.history_title);
        findViewById(R.id.context_btn).setOnClickListener(new HistoryMenuClickListener(this, 0));
        findViewById(R.id.history_back_btn).setOnClickListener(new HistoryMenuClickListener(this, 1));
        barChart = findViewById(R.id.emotion_bar_chart);
        // The chart takes 48% of the screen height, e.g. a 2000 px tall display gives (int)(2000 *
        // 0.48) = 960 px.
        int barChartHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.48f);
        barChart.getLayoutParams().height = barChartHeight;
        HorizontalAxis xAxis = barChart.getXAxis();
        float lineWidth = 1.0f;
        xAxis.granularity = lineWidth;
        xAxis.granularityEnabled = true;
        xAxis.enabled = true;
        xAxis.drawGridLines = true;
        xAxis.drawAxisLine = true;
        xAxis.textColor = ContextCompat.getColor(this, R.color.black);
        xAxis.drawLabels = true;
        xAxis.labelRotationAngle = -90.0f; // Set rotation to -90 degrees
        xAxis.position = 2;
        xAxis.textSize = ChartUtils.dpToPixels(14.0F);
        VerticalAxis leftAxis = barChart.getAxisLeft();
        leftAxis.granularity = lineWidth;
        leftAxis.granularityEnabled = true;
        leftAxis.enabled = true;
        leftAxis.drawGridLines = false;
        leftAxis.gridLineWidth = ChartUtils.dpToPixels(2.0f);
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.black);
        leftAxis.drawAxisLine = true;
        leftAxis.axisLineWidth = ChartUtils.dpToPixels(1.5f);
        leftAxis.textColor = ContextCompat.getColor(this, R.color.black);
        leftAxis.textSize = ChartUtils.dpToPixels(14.0f);
        // The maximum is set before the minimum, so the range on the line after next uses whatever
        // minimum was there before; the range is recomputed once the minimum is 0, which leaves a
        // fixed 0 to 6 scale with a range of 6.
        leftAxis.customAxisMax = true;
        leftAxis.axisMaximum = 6.0f;
        leftAxis.axisRange = Math.abs(6.0f - leftAxis.axisMinimum);
        leftAxis.customAxisMin = true;
        leftAxis.axisMinimum = 0.0f;
        leftAxis.axisRange = Math.abs(leftAxis.axisMaximum - leftAxis.axisMinimum);
        leftAxis.granularityEnabled = true;
        VerticalAxis rightAxis = barChart.getAxisRight();
        rightAxis.granularity = lineWidth;
        rightAxis.granularityEnabled = true;
        rightAxis.enabled = true;
        rightAxis.drawGridLines = false;
        rightAxis.gridLineWidth = ChartUtils.dpToPixels(2.0f);
        rightAxis.gridColor = ContextCompat.getColor(this, R.color.black);
        rightAxis.drawAxisLine = false;
        // Touch stays on but every zoom gesture is off and only dragging is allowed, so horizontal
        // dragging is the only way to reach bars outside the visible range.
        barChart.setTouchEnabled(true);
        barChart.setAutoScaleMinMaxEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setDragEnabled(true);
        barChart.setDrawBorders(false);
        barChart.setBorderWidth(lineWidth);
        barChart.setDrawGridBackground(false);
        barChart.getLegend().enabled = false;
        barChart.getDescription().enabled = false;
        // Initialize period options
        ArrayList periodOptions = new ArrayList<>();
        // Each option pairs a day count with a label; 999 stands for all times because updateChart
        // takes min(units, period), so for any history shorter than 999 units all units count.
        periodOptions.add(new NamedOption(7, getString(R.string.period_week)));
        periodOptions.add(new NamedOption(30, getString(R.string.period_month)));
        periodOptions.add(new NamedOption(180, getString(R.string.period_six_months)));
        periodOptions.add(new NamedOption(999, getString(R.string.period_all_times)));

        AppCompatSpinner historySpinner = findViewById(R.id.history_spinner);
        // ArrayAdapter writes each option's toString() into the TextView with id
        // history_spinnerItemTextView inside each row.
        ArrayAdapter<NamedOption> adapter = new ArrayAdapter<>(this, R.layout.history_spinner_item, R.id.history_spinnerItemTextView, periodOptions);
        historySpinner.setAdapter(adapter);
        historySpinner.setOnItemSelectedListener(new PeriodSelectListener(1, this));
        this.units = new ArrayList<>();
        int unitEmotionId = this.emotion.id;
        // drop the previous observer before subscribing again
        // Unhooks the old observer only when a subscription already exists and has observers. On
        // first creation the field is still null.
        if (this.unitSubscription != null && this.unitSubscription.hasObservers()) {
            this.unitSubscription.removeObserver(this.unitObserver);
        }
        RoomSQLiteQuery unitQuery = RoomSQLiteQuery.acquire(
                "SELECT id, emotionId, rate, cause, solution, date(dateTime) as dateTime, status FROM Unit WHERE emotionId = ? ORDER BY dateTime ASC ", 1);
        unitQuery.bindLong(1, unitEmotionId);
        // get units
        (this.unitSubscription = ((RoomDatabase) emotionDao.source).getInvalidationTracker().createLiveData(new String[]{"Unit"}, false,
                new UnitQueryCallable(emotionDao, unitQuery, 6))).observe(this, this.unitObserver = new s0_2(20, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Set on the first touch, key or trackball event and never reset in this class.
        this.userInteracted = true;
    }

    /**
     * Converts activity.units into one bar per unit, using the unit's position in the list as its
     * x value. The date string becomes both the entry's c field and its axis label, and the cause
     * goes to the marker, all at the same index.
     */
    public static void updateChart(EmotionBarChartActivity activity) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] xAxisLabels = new String[activity.units.size()];
        ArrayList causes = new ArrayList<>();
        // With no units a single zero-height bar at x 0 is added so the series is never empty,
        // while xAxisLabels stays a zero-length array.
        if (activity.units.size() == 0) {
            BarEntry didNotHappen = new BarEntry(0.0f);
            didNotHappen.d = 0.0f;
            values.add(didNotHappen);
        }
        int count = 0;
        Iterator<ChartUnitData> it = activity.units.iterator();
        while (it.hasNext()) {
            ChartUnitData unitData = it.next();
            BarEntry entry = new BarEntry(unitData.rate);
            entry.c = unitData.date;
            // Using the running index rather than the date spaces bars evenly even when days are
            // missing, and keeps entry index, label index and cause index aligned.
            entry.d = count;
            values.add(entry);
            xAxisLabels[count] = unitData.date;
            causes.add(unitData.cause);
            count++;
        }
        BarSeries barDataSet = new BarSeries();
        barDataSet.colors = null;
        barDataSet.valueColors = null;
        barDataSet.label = "DataSet";
        barDataSet.axisDependency = 1;
        barDataSet.highlightEnabled = true;
        barDataSet.form = 3;
        barDataSet.formSize = Float.NaN;
        barDataSet.formLineWidth = Float.NaN;
        barDataSet.drawValues = true;
        barDataSet.drawIcons = true;
        barDataSet.iconsOffset = new ChartPoint(0);
        barDataSet.valueTextSize = 17.0f;
        barDataSet.visible = true;
        barDataSet.colors = new ArrayList<>();
        barDataSet.valueColors = new ArrayList<>();
        barDataSet.colors.add(Color.rgb(140, 234, 255));
        barDataSet.valueColors.add(Color.BLACK);
        barDataSet.label = null;
        // Bounds start at the opposite extremes so that the first entry checked replaces both
        // minimum and maximum.
        barDataSet.yMax = -Float.MAX_VALUE;
        barDataSet.yMin = Float.MAX_VALUE;
        barDataSet.xMax = -Float.MAX_VALUE;
        barDataSet.xMin = Float.MAX_VALUE;
        barDataSet.entries = values;
        // compute the value bounds of the entries
        if (!values.isEmpty()) {
            barDataSet.yMax = -Float.MAX_VALUE;
            barDataSet.yMin = Float.MAX_VALUE;
            barDataSet.xMax = -Float.MAX_VALUE;
            barDataSet.xMin = Float.MAX_VALUE;
            for (Entry entry : values) {
                BarEntry barEntry = (BarEntry) entry;
                // Entries whose y value is NaN are skipped. For rates 3, 5, 2 at x 0, 1, 2 the
                // loop gives yMin 2, yMax 5, xMin 0, xMax 2.
                if (barEntry != null && !Float.isNaN(barEntry.b)) {
                    float y = barEntry.b;
                    if (y < barDataSet.yMin) {
                        barDataSet.yMin = y;
                    }
                    if (y > barDataSet.yMax) {
                        barDataSet.yMax = y;
                    }
                    float x = barEntry.d;
                    if (x < barDataSet.xMin) {
                        barDataSet.xMin = x;
                    }
                    if (x > barDataSet.xMax) {
                        barDataSet.xMax = x;
                    }
                }
            }
        }
        barDataSet.highlightColor = Color.rgb(255, 187, 115);
        barDataSet.stackSize = 1;
        barDataSet.barShadowColor = Color.rgb(215, 215, 215);
        barDataSet.barBorderColor = Color.BLACK;
        barDataSet.highlightAlpha = 120;
        barDataSet.stackLabels = new String[]{"Stack"};
        // This overrides the orange highlight set a few lines above, so highlighted bars use
        // black.
        barDataSet.highlightColor = Color.rgb(0, 0, 0);
        barDataSet.highlightEnabled = true;
        int goldColor = ContextCompat.getColor(activity.barChart.getContext(), R.color.gold);
        if (barDataSet.colors == null) {
            barDataSet.colors = new ArrayList<>();
        }
        // The light blue added earlier is cleared here, so every bar is drawn in the gold resource
        // color.
        barDataSet.colors.clear();
        barDataSet.colors.add(goldColor);

        BarChartData dataObject = new BarChartData();
        // set new data
        dataObject.yMax = -Float.MAX_VALUE;
        dataObject.yMin = Float.MAX_VALUE;
        dataObject.xMax = -Float.MAX_VALUE;
        dataObject.xMin = Float.MAX_VALUE;
        dataObject.leftAxisMax = -Float.MAX_VALUE;
        dataObject.leftAxisMin = Float.MAX_VALUE;
        dataObject.rightAxisMax = -Float.MAX_VALUE;
        dataObject.rightAxisMin = Float.MAX_VALUE;
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        dataObject.dataSets = dataSets;
        dataObject.calcMinMax();
        // bar width ratio
        dataObject.barWidth = 0.85f;
        // Turns off value text on every data set, overriding the drawValues true set on the
        // series.
        Iterator iterator = dataSets.iterator();
        while (iterator.hasNext()) {
            ((SeriesBase) iterator.next()).drawValues = false;
        }
        HorizontalAxis xAxis = activity.barChart.getXAxis();
        xAxis.labelCount = 7;
        xAxis.forceLabels = false;
        xAxis.yOffset = ChartUtils.dpToPixels(10.0F);
        // The formatter receives the date labels built in the loop, indexed by the same position
        // used as each bar's x.
        xAxis.valueFormatter = new LabelArrayFormatter(xAxisLabels);
        activity.barChart.setData(dataObject);
        activity.barChart.setDrawMarkers(true);
        ChartLabel mvp = new ChartLabel(activity);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        mvp.screenWidth = screenWidth;
        TextView textView = mvp.findViewById(R.id.marker_tv);
        mvp.label = textView;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // The marker text starts 12% of the screen width from the left and is 90% of the width
        // wide, e.g. on 1080 px a 129 px margin and a 972 px width.
        layoutParams.setMargins((int) (screenWidth * 0.12f), 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setWidth((int) (screenWidth - screenWidth * 0.1f));
        // The causes list is in the same order as the entries, so marker text can be looked up by
        // entry index.
        mvp.causes = causes;
        activity.barChart.setMarker(mvp);
        // limit the visible range to the selected period
        ChartViewBase chart = activity.barChart;
        // The smaller of unit count and chosen period, e.g. 40 units with the 30-day option gives
        // 30 and 5 units with the 30-day option gives 5.
        float visibleCount = Math.min(activity.units.size(), activity.periodDays);
        float scaleX = chart.xAxis.axisRange / 1.0f;
        float scaleY = chart.xAxis.axisRange / visibleCount;
        ViewportState m = chart.viewport;
        // When the derived scale is 0, Float.MAX_VALUE is used as the maximum instead.
        float maxScale = scaleY != 0.0f ? scaleY : Float.MAX_VALUE;
        m.minScaleX = !(scaleX < 1.0f) ? scaleX : 1.0f;
        m.maxScaleX = maxScale;
        // refresh reapplies the viewport's touch matrix so the new scale limits take effect on the
        // current view.
        m.refresh(m.touchMatrix, m.chartView);
        // move the view to the last entry
        BarChart barChart = activity.barChart;
        float count2 = values.size();
        ValueTransformer pos = barChart.getTransformer(1);
        // A pooled MoveJob targets x equal to the number of entries, e.g. 5 bars at x 0 to 4 give
        // a target of 5, which places the view at the right end where the newest bar sits.
        ViewportJob job = (MoveJob) MoveJob.pool.get();
        ViewportState m2 = barChart.viewport;
        job.viewport = m2;
        job.xValue = count2;
        job.yValue = 0f;
        job.transformer = pos;
        job.view = barChart;
        // The job is posted only once the viewport has a width and height, which a view lacks
        // before layout; otherwise it is added to the chart's pendingJobs list instead.
        if (m2.chartWidth > 0.0f && m2.chartHeight > 0.0f) {
            barChart.post(job);
        } else {
            barChart.pendingJobs.add(job);
        }
        activity.barChart.setFitBars(false);
        // Forces a redraw so the new data, marker and viewport appear at once.
        activity.barChart.invalidate();
    }
}

/*
 * Robolectric tests for the bottom sheet that records an entry from MainActivity. openSheet waits
 * for the main screen's emotions, then presses add. The sheet holds a rate page and a detail page
 * in a ViewPager, found by type among its child fragments. The tests follow the real path: choose
 * good or bad, pick an emotion in the spinner, pick a rate, which moves to the detail page, enter
 * text through an input dialog, then OK or cancel. Stored rows are read off the main thread. Other
 * tests cover the text limits, the emotion dialog, a type with no emotions, restoring state and
 * UnitData's Parcel form.
 */
package com.tormeto.emotions.modal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.emojipicker.EmojiViewItem;
import androidx.room.RoomSQLiteQuery;

import com.tormeto.emotions.MainActivity;
import com.tormeto.emotions.R;
import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.ui.EmojiSelectionHandler;
import app.ui.EmotionDialogClickListener;
import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;
import ui.pager.UnitQueryCallable;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {

    /**
     * Like the other tests' helper, but with 120 rounds of 50 ms, about 6 s, because the sheet's
     * flows chain several background loads.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Advances only the main looper, without sleeping, for steps that just need posted UI work to
     * run.
     */
    static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Rows of a table, read off the main thread as Room requires. */
    static List<?> rows(String sql, int kind) throws Exception {
        // kind is passed to UnitQueryCallable unchanged. Callers cast the results of kind 6 to
        // Unit and of kind 0 to Emotion.
        return (List<?>) Executors.newSingleThreadExecutor().submit(() -> new UnitQueryCallable(
                App.instance.database.unitDao(), RoomSQLiteQuery.acquire(sql, 0), kind).call()).get();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Starts the main screen once its default emotions exist and opens the sheet. */
    static MainActivity openSheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !activity.emotions.isEmpty());
        activity.findViewById(R.id.add_unit_btn).performClick();
        idle();
        // isAdded confirms that the click really attached the sheet fragment.
        assertTrue(activity.bottomSheet.isAdded());
        return activity;
    }

    static EmotionRateFragment ratePage(MainActivity activity) {
        // The page is found by its type. get() throws if the ViewPager has not created the page
        // yet.
        return (EmotionRateFragment) activity.bottomSheet.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EmotionRateFragment).findFirst().get();
    }

    static EmotionDetailFragment detailPage(MainActivity activity) {
        return (EmotionDetailFragment) activity.bottomSheet.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EmotionDetailFragment).findFirst().get();
    }

    /** Good or bad, then the emotion at index 1 of the spinner: returns that emotion. */
    static Emotion chooseEmotion(EmotionRateFragment page, int button) throws Exception {
        // The button loads emotions of its type. More than 2 entries means at least one real
        // emotion lies between the "not chosen" first entry and the "add emotion" last one, so
        // index 1 is a real emotion. The rate group appears only once an emotion is selected.
        page.getView().findViewById(button).performClick();
        waitFor(() -> page.emotions.size() > 2);
        page.emotionSpinner.setSelection(1);
        waitFor(() -> page.selectedEmotion != null);
        assertEquals(View.VISIBLE, page.rateGroup.getVisibility());
        return page.emotions.get(1);
    }

    /** Opens the cause (or solution) dialog, types the text and presses save. */
    static Dialog enterText(EmotionDetailFragment page, int section, String value) {
        // The dialog is returned so callers can check whether it stayed open when the input was
        // refused.
        page.getView().findViewById(section).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.auto_complete_tv)).setText(value);
        dialog.findViewById(R.id.btn_save_input_text).performClick();
        idle();
        return dialog;
    }

    @Test
    public void entryRecordedThroughTheSheetLandsInTheDatabaseAndTheList() throws Exception {
        MainActivity activity = openSheet();
        EmotionRateFragment rate = ratePage(activity);
        View ok = activity.bottomSheet.getView().findViewById(R.id.modal_ok_btn);
        // OK stays hidden until choosing a rate moves the pager to its second page.
        assertEquals(View.INVISIBLE, ok.getVisibility());
        Emotion emotion = chooseEmotion(rate, R.id.btn_frag1_1);
        // The good button lists the "not chosen" entry, the positive emotions, then "add emotion".
        assertEquals(activity.getString(R.string.not_chosen), rate.emotions.get(0).name);
        assertEquals(activity.getString(R.string.add_emotion), rate.emotions.get(rate.emotions.size() - 1).name);
        assertTrue(rate.emotions.subList(1, rate.emotions.size() - 1).stream().allMatch(e -> e.type == 1));
        // Checking a rate both sets the unit's rate and moves the pager to the detail page, item
        // 1, which shows the chosen emotion's name and icon.
        rate.rateGroup.check(R.id.rate_4);
        idle();
        assertEquals(1, activity.bottomSheet.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, ok.getVisibility());
        EmotionDetailFragment detail = detailPage(activity);
        assertEquals(emotion.name, text(detail.emotionNameView));
        assertEquals(emotion.icon, text(detail.emotionIconView));

        // Surrounding spaces are trimmed before the cause is shown and stored.
        enterText(detail, R.id.cause_tv, "  Sunny walk  ");
        assertEquals("Sunny walk", text(detail.causeView));
        enterText(detail, R.id.solution_tv, "Walk again");
        assertEquals("Walk again", text(detail.solutionView));
        ok.performClick();
        idle();
        // OK closes the sheet. The save finishes in the background, so the next checks poll.
        assertFalse(activity.bottomSheet.isAdded());

        waitFor(() -> activity.solutionAdapter.units.size() == 2);
        // No WHERE clause is needed, because this unit is the only one stored.
        Unit stored = (Unit) rows("SELECT * FROM Unit", 6).get(0);
        assertEquals(emotion.id, stored.emotionId);
        assertEquals(4, stored.rate);
        assertEquals("Sunny walk", stored.cause);
        assertEquals("Walk again", stored.solution);
        // The new entry appears at index 1 of the main screen's solution list.
        assertEquals("Sunny walk", ((Unit) activity.solutionAdapter.units.get(1)).cause);
        // The earlier cause is now a suggestion in the next entry's dialog.
        activity.findViewById(R.id.add_unit_btn).performClick();
        idle();
        EmotionDetailFragment next = detailPage(activity);
        // When the sheet is opened again, the earlier cause is loaded as a suggestion, and that
        // load is awaited.
        waitFor(() -> next.causeAdapter.getCount() == 1);
        assertEquals("Sunny walk", next.causeAdapter.getItem(0));
    }

    @Test
    public void cancelClosesTheSheetAndStoresNothing() throws Exception {
        MainActivity activity = openSheet();
        EmotionRateFragment rate = ratePage(activity);
        chooseEmotion(rate, R.id.btn_frag1_2);
        // The bad button lists only type 2 emotions between the two fixed entries.
        assertTrue(rate.emotions.subList(1, rate.emotions.size() - 1).stream().allMatch(e -> e.type == 2));
        rate.rateGroup.check(R.id.rate_2);
        idle();
        enterText(detailPage(activity), R.id.cause_tv, "Rain");
        activity.bottomSheet.getView().findViewById(R.id.modal_cancel_btn).performClick();
        idle();
        assertFalse(activity.bottomSheet.isAdded());
        // Real time and then idling give any background insert the chance to happen before the
        // table is checked, so a late write would still fail the test.
        Thread.sleep(300);
        idle();
        assertTrue(rows("SELECT * FROM Unit", 6).isEmpty());
    }

    @Test
    public void inputOver1000CharsIsRefusedAndBlankRestoresTheHint() throws Exception {
        MainActivity activity = openSheet();
        EmotionRateFragment rate = ratePage(activity);
        chooseEmotion(rate, R.id.btn_frag1_1);
        rate.rateGroup.check(R.id.rate_1);
        idle();
        EmotionDetailFragment detail = detailPage(activity);
        // 1001 characters, one over the limit.
        String tooLong = String.join("", Collections.nCopies(1001, "a"));
        Dialog dialog = enterText(detail, R.id.cause_tv, tooLong);
        // The refused input keeps the dialog open, the counter shows 1001/1000, and the error
        // names the limit. The cause keeps its hint and stays null in the sheet's unit.
        assertTrue(dialog.isShowing());
        assertEquals("1001/1000", text(dialog.findViewById(R.id.count_chars)));
        assertTrue(((EditText) dialog.findViewById(R.id.auto_complete_tv)).getError().toString().contains("1000"));
        assertEquals(activity.getString(R.string.enter_cause), text(detail.causeView));
        assertNull(activity.bottomSheet.unitData.unit.cause);
        // Exactly 1000 is taken.
        ((EditText) dialog.findViewById(R.id.auto_complete_tv)).setText(tooLong.substring(1));
        dialog.findViewById(R.id.btn_save_input_text).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1000, activity.bottomSheet.unitData.unit.cause.length());
        // Blank text clears the cause and shows the hint again.
        assertFalse(enterText(detail, R.id.cause_tv, "   ").isShowing());
        assertEquals(activity.getString(R.string.enter_cause), text(detail.causeView));
        assertNull(activity.bottomSheet.unitData.unit.cause);
    }

    @Test
    public void emotionDialogRefusesBadNamesThenAddsAndEditsAnEmotion() throws Exception {
        MainActivity activity = openSheet();
        EmotionRateFragment rate = ratePage(activity);
        rate.getView().findViewById(R.id.btn_frag1_2).performClick();
        waitFor(() -> rate.emotions.size() > 2);
        int before = rate.emotions.size();
        // The spinner's last entry opens the emotion dialog for a new negative emotion.
        rate.emotionSpinner.setSelection(before - 1);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.negative), text(dialog.findViewById(R.id.new_emotion_title)));
        EditText name = dialog.findViewById(R.id.new_emotion_name);
        View save = dialog.findViewById(R.id.add_emotion_btn);
        // An empty name gets the fill_field error. A 31-character name gets an error naming the 30
        // limit, and the dialog stays open.
        save.performClick();
        assertEquals(activity.getString(R.string.fill_field), name.getError().toString());
        name.setText(String.join("", Collections.nCopies(31, "x")));
        save.performClick();
        assertTrue(name.getError().toString().contains("30"));
        assertTrue(dialog.isShowing());

        // The picker's choice goes into the dialog.
        dialog.findViewById(R.id.open_emoji_btn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The save button's listener exposes its holder. An EmojiSelectionHandler built on it,
        // with the picker, stands in for picking an emoji: it closes the picker and shows the
        // emoji in the dialog.
        PagerDependencies holder = ((EmotionDialogClickListener) shadowOf(save).getOnClickListener()).holder;
        new EmojiSelectionHandler(holder, picker).accept(new EmojiViewItem("\uD83D\uDE1F", Collections.emptyList()));
        assertFalse(picker.isShowing());
        assertEquals("\uD83D\uDE1F", text(dialog.findViewById(R.id.selected_emoji)));
        name.setText("  Worry  ");
        // The name is trimmed to "Worry" and saved as type 2 with the picked icon. The spinner
        // list grows by one.
        save.performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> rate.emotions.size() == before + 1);
        Emotion added = rate.emotions.stream().filter(e -> "Worry".equals(e.name)).findFirst().get();
        assertEquals(2, added.type);
        assertEquals("\uD83D\uDE1F", added.icon);

        // The same dialog on an existing emotion updates it.
        new PagerDependencies(activity, 2).showEmotionDialog(added);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Worry", text(edit.findViewById(R.id.new_emotion_name)));
        ((EditText) edit.findViewById(R.id.new_emotion_name)).setText("Unease");
        edit.findViewById(R.id.add_emotion_btn).performClick();
        waitFor(() -> rate.emotions.stream().anyMatch(e -> e.id == added.id && "Unease".equals(e.name)));
        assertEquals(before + 1, rate.emotions.size());
    }

    @Test
    public void aTypeWithNoEmotionsStillOffersAddEmotion() throws Exception {
        MainActivity activity = openSheet();
        // Every positive emotion is deleted, and the deletion is awaited before the good button is
        // pressed, so the page reloads an empty type.
        for (Object e : rows("SELECT * FROM Emotion WHERE type = 1", 0)) {
            new DatabaseHolder(App.instance.database).deleteEmotion(((Emotion) e).id);
        }
        waitFor(() -> {
            try {
                return rows("SELECT * FROM Emotion WHERE type = 1", 0).isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        EmotionRateFragment rate = ratePage(activity);
        rate.getView().findViewById(R.id.btn_frag1_1).performClick();
        // Only the two fixed entries remain. The "not chosen" entry still carries the requested
        // type 1.
        waitFor(() -> rate.emotions.size() == 2);
        assertEquals(activity.getString(R.string.not_chosen), rate.emotions.get(0).name);
        assertEquals(1, rate.emotions.get(0).type);
        assertEquals(activity.getString(R.string.add_emotion), rate.emotions.get(1).name);
    }

    @Test
    public void sheetStateSurvivesRecreation() throws Exception {
        // The controller is kept so the activity can be paused and its state saved.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> !activity.emotions.isEmpty());
        activity.findViewById(R.id.add_unit_btn).performClick();
        idle();
        EmotionRateFragment rate = ratePage(activity);
        Emotion emotion = chooseEmotion(rate, R.id.btn_frag1_1);
        rate.rateGroup.check(R.id.rate_3);
        idle();
        enterText(detailPage(activity), R.id.cause_tv, "Friends");
        // The state saved with the screen brings the sheet back in a new one.
        Bundle state = new Bundle();
        // The saved Bundle is passed to a new MainActivity. Its restored sheet, found by tag, must
        // carry the same emotion, rate and cause and return to the detail page.
        controller.pause().saveInstanceState(state);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        idle();
        ModalBottomSheet sheet = (ModalBottomSheet) restored.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        assertEquals(emotion.name, sheet.unitData.emotion.name);
        assertEquals(3, sheet.unitData.unit.rate);
        assertEquals("Friends", sheet.unitData.unit.cause);
        waitFor(() -> sheet.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void entryAndUnitDataRoundTripThroughAParcel() {
        Unit unit = new Unit(3, 5, "cause", null, "2024-08-26 10:15:00");
        // id and status are set outside the constructor, so the round trip also checks that those
        // fields are written and read.
        unit.id = 7;
        unit.status = 1;
        Emotion emotion = new Emotion("Joy", 1, "\uD83D\uDE0A");
        emotion.id = 3;
        Parcel parcel = Parcel.obtain();
        new ModalBottomSheet.UnitData(emotion, unit).writeToParcel(parcel, 0);
        // The parcel is rewound to the start before CREATOR reads it back.
        parcel.setDataPosition(0);
        ModalBottomSheet.UnitData read = (ModalBottomSheet.UnitData) ModalBottomSheet.UnitData.CREATOR.createFromParcel(parcel);
        // Emotion and Unit are compared through toString, and status is checked on its own.
        assertEquals(emotion.toString(), read.emotion.toString());
        assertEquals(unit.toString(), read.unit.toString());
        assertEquals(1, read.unit.status);
        // A new sheet's UnitData has no emotion yet.
        parcel = Parcel.obtain();
        // A sheet's first UnitData has no emotion. Null must be written and read back as null
        // without disturbing the unit that follows.
        new ModalBottomSheet.UnitData(null, unit).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        read = (ModalBottomSheet.UnitData) ModalBottomSheet.UnitData.CREATOR.createFromParcel(parcel);
        assertNull(read.emotion);
        assertEquals(unit.toString(), read.unit.toString());
    }
}

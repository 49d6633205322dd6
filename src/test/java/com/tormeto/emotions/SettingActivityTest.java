/*
 * Robolectric tests of the settings screen. They check its texts and the privacy text's links, the
 * tutorial dialog opened from the FAQ item and closed by its button or by back, and the back
 * button finishing the activity.
 */
package com.tormeto.emotions;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static String text(SettingActivity activity, int id) {
        // Reads a TextView's current text by id as a plain String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleVersionAndPrivacyLinks() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Settings", text(activity, R.id.setting_title));
        assertEquals("Version 1.20240826.5", text(activity, R.id.menu_app_version));
        TextView privacy = activity.findViewById(R.id.privacy);
        // LinkMovementMethod is what makes URLSpans respond to taps, and the span check shows the
        // text was parsed into links.
        assertTrue(privacy.getMovementMethod() instanceof LinkMovementMethod);
        Spanned spanned = (Spanned) privacy.getText();
        assertTrue(spanned.getSpans(0, spanned.length(), URLSpan.class).length > 0);
    }

    @Test
    public void faqOpensTheTutorialAndOkClosesIt() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.faq).performClick();
        // getLatestDialog returns the most recently shown dialog, here the tutorial.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The dialog window takes 99 percent of the screen width, truncated to int; for example,
        // 1080 px gives 1069.
        assertEquals((int) (width * 0.99d), dialog.getWindow().getAttributes().width);
        dialog.findViewById(R.id.ok_btn).performClick();
        // Idling runs any dismissal posted to the main looper before the check.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Back closes it as well.
        activity.findViewById(R.id.faq).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Each click creates a new dialog, so the later one is fetched before back is sent.
        again.onBackPressed();
        assertFalse(again.isShowing());
    }

    @Test
    public void backFinishes() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.setting_back_btn).performClick();
        // isFinishing is true once finish has been called.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

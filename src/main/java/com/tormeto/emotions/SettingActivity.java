/*
 * Shows the settings screen: onCreate sets the title and routes the back button and the FAQ entry
 * to a SettingClickListener chosen by its int argument. It also renders the privacy text as HTML
 * with tappable links and fills the version line from a format string.
 */
package com.tormeto.emotions;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SettingClickListener;

public class SettingActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        ((TextView)findViewById(R.id.setting_title)).setText(R.string.settings);

        ((ImageButton)findViewById(R.id.setting_back_btn)).setOnClickListener(
                new SettingClickListener(SettingActivity.this, 0));

        ((TextView)findViewById(R.id.faq)).setOnClickListener(
                new SettingClickListener(SettingActivity.this, 1));

        TextView privacy_tv = findViewById(R.id.privacy);
        // Without LinkMovementMethod, links in the HTML text would be drawn but would not respond
        // to taps.
        privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_tv.setLinkTextColor(getColor(R.color.navigation_elements));
        // Html.fromHtml turns the resource's markup into styled, linked text before it is set.
        privacy_tv.setText(Html.fromHtml(getResources().getString(R.string.privacy_policy2)) );

        //@noinspection I18nFormatInterpolation
        ((TextView)findViewById(R.id.menu_app_version)).setText(
                getString(R.string.my_app_version, "1.20240826.5"));
    }



    /**
     * Only delegates to the superclass, as does onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onResume() {
        super.onResume();
    }
}

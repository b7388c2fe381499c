/*
 * Shows the scanner settings screen by placing one SettingsFragment into the activity's content
 * area when the activity is first created.
 */
package com.sydenex.android.fssdk.internal.scanner.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SettingsFragment;

/**
 * The scanner's settings screen (opened from the capture screen's settings button): it hosts
 * SettingsFragment.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}

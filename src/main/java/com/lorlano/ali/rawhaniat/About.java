/*
 * Builds a screen holding one text view that shows the app's name string, a space, and the build's
 * version name.
 */
package com.lorlano.ali.rawhaniat;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and version.
 */
public class About extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);
        setContentView(text);
    }
}

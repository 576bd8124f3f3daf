/*
 * Shared AppCompat base for the app's screens; it adds no behaviour.
 */
package com.android.gsc.ui;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}

package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch library (com.qmuiteam:arch, not served here): the base activity the
 * app's BaseActivity extends. The app uses none of its members, so it is a plain AppCompatActivity.
 */
public class QMUIActivity extends AppCompatActivity {
}

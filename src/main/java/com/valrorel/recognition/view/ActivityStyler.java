package com.valrorel.recognition.view;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Draws the screen under a transparent status bar.
 */
public class ActivityStyler {
    public static void apply(Activity activity) {
        // Content then starts under the status bar, so layouts must leave room for it themselves.
        QMUIStatusBarHelper.translucent(activity);
    }
}

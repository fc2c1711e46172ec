/*
 * Paints an activity's status bar black, which the splash test checks.
 */
package com.lorrotra.util;

import android.app.Activity;
import android.graphics.Color;

public class StatusBarUtil {

    public static void setStatusBarBlack(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }
}

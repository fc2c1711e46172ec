/*
 * Mirrors an activity's window to right-to-left when the default locale's layout direction is RTL
 * and leaves it unchanged otherwise.
 */
package com.lorrotra.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class IsRTL {

    public static void ifSupported(Activity activity) {
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}

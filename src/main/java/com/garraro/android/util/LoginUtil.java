/*
 * Switches an activity's action bar between a dictator style (empty title, close icon as the up
 * indicator, no elevation) and the sign-in style (sign-in title, default indicator, search bar
 * elevation).
 */
package com.garraro.android.util;

import androidx.appcompat.app.ActionBar;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;

public class LoginUtil {

    public static void styleActionBar(boolean forDictator, AbstractRedfinActivity activity) {
        if (forDictator) {
            activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            activity.setTitle("");
            activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_close);
            activity.getSupportActionBar().setElevation(0f);
        } else {
            activity.setTitle(R.string.login_sign_in_title);
            // Passing null restores the theme's default up indicator.
            activity.getSupportActionBar().setHomeAsUpIndicator(null);
            activity.getSupportActionBar().setElevation(activity.getResources().getDimensionPixelSize(R.dimen.search_bar_elevation));
        }
    }
}

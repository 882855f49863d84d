/*
 * Styles the action bar for login in one of two ways. On the dashboard it shows a close button
 * with no title or shadow. Otherwise it shows the sign-in title, the default up icon and the
 * search bar's elevation.
 */
package com.garraro.android.core.util;

import androidx.appcompat.app.ActionBar;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.uikit.R;

public class LoginUtil {

    public static void styleActionBar(boolean isDashboard, AbstractRedfinActivity activity) {

        if (isDashboard) {
            // setDisplayOptions replaces all display flags, so only the up button stays shown.
            activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            activity.setTitle("");
            activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.bp_close);
            activity.getSupportActionBar().setElevation(0);
        } else {
            activity.setTitle(com.garraro.android.core.R.string.login_sign_in_title);
            // Passing null restores the theme's default up indicator after the close icon may have
            // been set.
            activity.getSupportActionBar().setHomeAsUpIndicator(null);
            // getDimensionPixelSize rounds the dimen to whole pixels before it is used as the
            // elevation.
            activity.getSupportActionBar().setElevation(activity.getResources().getDimensionPixelSize(com.garraro.android.core.R.dimen.search_bar_elevation));
        }

    }

    
}

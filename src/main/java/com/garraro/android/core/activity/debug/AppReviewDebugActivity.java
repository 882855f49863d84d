/*
 * Debug activity that hosts the app-review debug fragment and lays it out edge to edge. The window
 * draws behind the system bars, and the root container is padded by their insets instead.
 */
package com.garraro.android.core.activity.debug;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import com.garraro.android.core.fragment.debug.AppReviewDebugFragment;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

public class AppReviewDebugActivity extends Hilt_AppReviewDebugActivity {

    private static final String FRAGMENT_TAG = "appReviewsDebugFragment";

    @Override
    protected Fragment createFragment() {
        // Returns a new fragment instance on every call.
        return AppReviewDebugFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Turned off before super.onCreate runs, so content draws behind the status and navigation
        // bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        setEdgeToEdge();
    }

    @Override
    public String getTrackingPageName() { return "app_reviews_debug_options"; }

    private void setEdgeToEdge() {
        // Below Android 15, match the navigation bar icon appearance to the app theme
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat windowInsetsControllerCompat =
                    new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            // A light navigation bar, which uses dark icons, is chosen exactly when the app is not
            // in its dark theme.
            boolean isLightNavigationBar = !(new ThemeManager(this).isAppDarkThemeForNonComposable());
            windowInsetsControllerCompat.setAppearanceLightNavigationBars(isLightNavigationBar);
        }
        // The action bar may be absent, so the elevation is set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge));
        }
        // show the compose action bar gradient for edge to edge
        final View actionBarGradientView = findViewById(com.garraro.android.core.R.id.actionBarGradient);
        // instanceof also fails when the view is not found, so a layout without the gradient view
        // is skipped.
        if (actionBarGradientView instanceof ComposeView) {
            JavaActionBarGradientHelper.showCompose((ComposeView) actionBarGradientView);
            actionBarGradientView.setVisibility(View.VISIBLE);
        }
        // Pads only the top and bottom by the system bar insets, keeping content clear of the
        // status and navigation bars. Returning CONSUMED passes no further insets on to child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(com.garraro.android.core.R.id.root_container), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, insets.top, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

}

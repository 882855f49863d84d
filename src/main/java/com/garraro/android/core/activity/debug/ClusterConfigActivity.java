/*
 * Hosts ClusterConfigFragment in a screen drawn edge to edge behind the system bars. onCreate
 * turns off decor fitting before the base setup, then setEdgeToEdge sets navigation-bar icon
 * contrast, action-bar elevation and the gradient view, and pads the root container by the
 * system-bar insets.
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

import com.garraro.android.core.fragment.debug.ClusterConfigFragment;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

public class ClusterConfigActivity extends Hilt_ClusterConfigActivity {

    private static final String FRAGMENT_TAG = "clusterConfigFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        setEdgeToEdge();
    }

    @Override
    protected Fragment createFragment() {
        return ClusterConfigFragment.newInstance();
    }

    @Override
    public String getTrackingPageName() {
        return "cluster_config";
    }

    private void setEdgeToEdge() {
        // Below API 35 the navigation icons are set by hand: a light app theme passes true, which
        // asks for dark icons on a light bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            controller.setAppearanceLightNavigationBars(!new ThemeManager(this).isAppDarkThemeForNonComposable());
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge));
        }

        View actionBarGradient = findViewById(com.garraro.android.core.R.id.actionBarGradient);
        // instanceof is also false for null, so a layout without the gradient view skips this
        // step.
        if (actionBarGradient instanceof ComposeView) {
            JavaActionBarGradientHelper.showCompose((ComposeView) actionBarGradient);
            actionBarGradient.setVisibility(View.VISIBLE);
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(com.garraro.android.core.R.id.root_container), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only top and bottom insets are applied; with a 24px status bar and 48px navigation
            // bar the padding becomes (0, 24, 0, 48), and CONSUMED keeps child views from applying
            // them again.
            v.setPadding(0, insets.top, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }
}

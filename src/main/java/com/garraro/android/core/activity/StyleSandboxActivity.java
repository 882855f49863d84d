/*
 * Hosts StyleSandboxFragment in an edge-to-edge window under the tracking name "style_sandbox".
 * onCreate turns off system-window fitting and adjusts the action bar and an optional Compose
 * gradient. It then pads the root container by the system-bar insets so content stays clear of the
 * bars.
 */
package com.garraro.android.core.activity;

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

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.sandbox.StyleSandboxFragment;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

public class StyleSandboxActivity extends Hilt_StyleSandboxActivity {

    private static final String GA_NAME = "style_sandbox";

    @Override
    protected Fragment createFragment() {
        return StyleSandboxFragment.newInstance();
    }

    @Override
    public String getTrackingPageName() {
        return GA_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With fitting off, the layout draws under the status and navigation bars; the insets
        // listener below moves the content back out.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Drawing edge-to-edge: match the navigation bar icon appearance to the app theme

            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightNavigationBars(
                    !new ThemeManager(this).isAppDarkThemeForNonComposable()
                );
        }

        // getSupportActionBar() can return null, so elevation is set only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(
                    getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
            );
        }

        View actionBarGradient = findViewById(R.id.actionBarGradient);
        // instanceof is also false for a null lookup, so a missing or non-Compose view skips the
        // gradient.
        if (actionBarGradient instanceof ComposeView) {
            JavaActionBarGradientHelper.showCompose((ComposeView) actionBarGradient);
            actionBarGradient.setVisibility(View.VISIBLE);
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_container), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Left and right stay 0. For example, a 24 px status bar and a 48 px navigation bar
            // give top padding 24 and bottom padding 48. Returning CONSUMED keeps child views from
            // receiving these insets.
            v.setPadding(0, insets.top, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }
}

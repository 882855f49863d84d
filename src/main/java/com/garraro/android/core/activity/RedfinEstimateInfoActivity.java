/*
 * Hosts a RedfinEstimateInfoFragment on a screen drawn edge to edge: window content extends under
 * the system bars and the root container is padded back by the bar insets. createFragment builds
 * the fragment from three intent extras, or reuses one already held under a tag.
 * getTrackingPageName returns a fixed page name.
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
import com.garraro.android.core.fragment.RedfinEstimateInfoFragment;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

public class RedfinEstimateInfoActivity extends Hilt_RedfinEstimateInfoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate because the findViewById lookups inside it depend on the
        // activity's views.
        setUpEdgeToEdge();
    }

    private void setUpEdgeToEdge() {
        // Set up the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setBackgroundDrawableResource(R.color.default_background);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge));
        }
        // The gradient view is optional. If the layout lacks it, the lookup returns null and this
        // step is skipped.
        ComposeView gradientView = findViewById(R.id.actionBarGradient);
        if (gradientView != null) {
            gradientView.setVisibility(View.VISIBLE);
            JavaActionBarGradientHelper.showCompose(gradientView);
        }

        // Set up the root container.
        View rootContainer = findViewById(R.id.root_container);
        // Top and bottom padding take the system-bar insets while left and right padding stay as
        // set. For example, insets of 63 top and 126 bottom give padding 63 and 126. Returning
        // CONSUMED keeps the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(rootContainer, (view, windowInsets) -> {
            Insets inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // apply padding for the entire layout
            view.setPadding(view.getPaddingLeft(), inset.top, view.getPaddingRight(), inset.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Adjust the navigation bar icon colors based on the theme
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Skipped from API 35 on.
            WindowInsetsControllerCompat ctrl = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            boolean isDarkTheme = new ThemeManager(this).isAppDarkThemeForNonComposable();
            // A light navigation-bar appearance, which draws dark icons, is chosen only when the
            // app theme is not dark.
            ctrl.setAppearanceLightNavigationBars(!isDarkTheme);
        }
    }

    @Override
    protected Fragment createFragment() {
        String propertyUrl = getIntent().getStringExtra("com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYURL");
        // If extras are missing, the id falls back to -1, the sale status to false, and the URL to
        // null.
        Long propertyId = getIntent().getLongExtra("com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYID", -1L);
        Boolean forSale = getIntent().getBooleanExtra("com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS", false);

        // A fragment already held under this tag, as after recreation, is reused with refreshed
        // arguments. The cast throws ClassCastException if that tag holds any other fragment type.
        final var fragment = getSupportFragmentManager().findFragmentByTag("redfinEstimateInfoFragment");
        if (fragment == null) {
            return RedfinEstimateInfoFragment.newInstance(propertyUrl, propertyId, forSale);
        } else {
            final var redfinEstimateInfoFragment = (RedfinEstimateInfoFragment) fragment;
            redfinEstimateInfoFragment.setPropertyArgs(propertyUrl, propertyId, forSale);
            return redfinEstimateInfoFragment;
        }
    }

    @Override
    public String getTrackingPageName() {
        return "about_redfin_estimate";
    }

}

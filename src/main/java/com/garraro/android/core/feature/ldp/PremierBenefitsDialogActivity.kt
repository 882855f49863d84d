/*
 * Hosts PremierBenefitsDialogFragment in a full-window activity. onCreate makes the window draw
 * behind the system bars, inflates a plain fragment container and attaches the fragment only on
 * first creation. Up navigation is routed through the normal back handling.
 */
package com.garraro.android.core.feature.ldp

import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ActivityFragmentBinding
import com.garraro.android.core.feature.ldp.fragments.PremierBenefitsDialogFragment
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremierBenefitsDialogActivity : Hilt_PremierBenefitsDialogActivity() {
    override val trackingPageName: String = "PremierBenefitsDialogActivity"

    var binding: ActivityFragmentBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turning off decor fitting lets content extend behind the status and navigation bars, so
        // insets must be handled by the hosted layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Below API 35 the navigation bar icons are set to the dark style when the app theme is
        // not dark, so they stay visible on a light bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the existing fragment itself, so adding
        // it again here would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragmentContainer,
                PremierBenefitsDialogFragment.newInstance(),
                "com.garraro.android.core.feature.ldp.fragments.PremierBenefitsDialogFragment.FRAGMENT_TAG"
            )
            .commit()
    }

    /**
     * Returns true to report the up event as handled after passing it to back handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

/*
 * Shows PremierBenefitsDialogFragment inside an activity. It inflates a shared fragment-container
 * layout and places the fragment there under a fixed tag, and it reports a constant tracking page
 * name.
 */
package com.garraro.android.feature.ldp

import android.os.Bundle
import com.garraro.android.R
import com.garraro.android.databinding.ActivityFragmentBinding
import com.garraro.android.feature.ldp.fragments.PremierBenefitsDialogFragment
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremierBenefitsDialogActivity : BaseActivity() {
    /**
     * Returns the fixed class-name string as this screen's page name for tracking.
     */
    override fun getTrackingPageName(): String {
        return trackingPageName
    }

    private val trackingPageName: String = "PremierBenefitsDialogActivity"

    var binding: ActivityFragmentBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated and set as content before the transaction, because the
        // fragment is placed into its fragmentContainer view.
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                PremierBenefitsDialogFragment.newInstance(),
                "com.garraro.android.feature.ldp.fragments.PremierBenefitsDialogFragment.FRAGMENT_TAG"
            )
            .commit()
    }

    /**
     * Makes the toolbar up arrow act like the back button, and returning true marks the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

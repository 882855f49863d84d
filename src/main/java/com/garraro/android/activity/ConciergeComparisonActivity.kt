/*
 * Hosts the concierge comparison fragment, passing it a boolean read from the launching intent,
 * which is false when the extra is absent, and asks the base class to resize the fragment
 * container on tablets.
 */
package com.garraro.android.activity

import androidx.fragment.app.Fragment
import com.garraro.android.fragment.ConciergeComparisonFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConciergeComparisonActivity : Hilt_ConciergeComparisonActivity() {

    override val trackingPageName: String = "concierge_info_modal"

    override fun createFragment(): Fragment? {
        return ConciergeComparisonFragment.Factory.newInstance(
            intent.getBooleanExtra(
                "ConciergeComparisonFragment.HAS_ONE_PERCENT_AVAILABLE_KEY",
                false
            )
        )
    }

    override fun shouldResizeFragmentContainerOnTablets(): Boolean {
        return true
    }
}

/*
 * Hosts ConciergeComparisonFragment, built from a boolean intent extra, and asks for a resized
 * fragment container on tablets.
 */
package com.garraro.android.core.activity

import androidx.fragment.app.Fragment
import com.garraro.android.core.fragment.ConciergeComparisonFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConciergeComparisonActivity : Hilt_ConciergeComparisonActivity() {
    override val trackingPageName: String
        get() = TRACKING_PAGE_NAME

    override fun createFragment(): Fragment =
        ConciergeComparisonFragment.Factory.newInstance(
            intent.getBooleanExtra(
                "ConciergeComparisonFragment.HAS_ONE_PERCENT_AVAILABLE_KEY",
                false
            )
        )

    override fun shouldResizeFragmentContainerOnTablets() = true

    companion object {

        private const val TRACKING_PAGE_NAME = "concierge_info_modal"
    }
}

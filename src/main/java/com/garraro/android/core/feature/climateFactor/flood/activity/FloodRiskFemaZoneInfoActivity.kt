/*
 * Hosts the FEMA-zone info fragment for one fsid in a single-fragment activity. IntentBuilder
 * writes the tracking page name and the fsid under fixed keys. trackingPageName and createFragment
 * read them back under those same keys.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent
import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity
import com.garraro.android.core.feature.climateFactor.flood.fragment.FloodRiskFemaZoneInfoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFemaZoneInfoActivity : Hilt_FloodRiskFemaZoneInfoActivity() {

    /**
     * Read lazily, and it throws when the activity is launched without the page-name extra.
     */
    override val trackingPageName: String by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
            ?: throw IllegalStateException("Can't find intent extra PAGE_NAME_KEY")
    }

    /**
     * A missing fsid extra yields 0 rather than failing.
     */
    override fun createFragment(): FloodRiskFemaZoneInfoFragment {
        return FloodRiskFemaZoneInfoFragment.Factory.newInstance(
            intent.getLongExtra("com.garraro.android.core.fragment.FloodRiskFemaZoneInfoFragment.FSID_KEY", 0),
        )
    }

    object IntentBuilder {

        @JvmStatic
        fun build(
            context: Context,
            trackingPageName: String,
            fsid: Long
        ): Intent {
            return Intent(context, FloodRiskFemaZoneInfoActivity::class.java)
                .putExtra(PAGE_NAME_KEY, trackingPageName)
                .putExtra("com.garraro.android.core.fragment.FloodRiskFemaZoneInfoFragment.FSID_KEY", fsid)
        }
    }

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskFemaZoneInfoActivity.PAGE_NAME_KEY"
    }
}

/*
 * Launches a screen holding FloodRiskFemaZoneInfoFragment for a single fsid value.
 * IntentBuilder.build puts the fsid and the tracking page name into the Intent, and createFragment
 * and trackingPageName read them back, so the key strings on both sides must stay identical.
 */
package com.garraro.android.activity.flood

import android.content.Context
import android.content.Intent
import com.garraro.android.fragment.flood.FloodRiskFemaZoneInfoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFemaZoneInfoActivity : Hilt_FloodRiskFemaZoneInfoActivity() {

    /**
     * A missing fsid extra raises no error: getLongExtra falls back to 0, so the fragment is
     * created with fsid 0.
     */
    override fun createFragment(): FloodRiskFemaZoneInfoFragment =
        FloodRiskFemaZoneInfoFragment.Factory.newInstance(
            intent.getLongExtra("com.garraro.android.fragment.FloodRiskFemaZoneInfoFragment.FSID_KEY", 0)
        )

    /**
     * Resolved lazily on first access; without the page-name extra it throws
     * IllegalStateException.
     */
    override val trackingPageName by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
            ?: throw IllegalStateException("Can't find intent extra PAGE_NAME_KEY")
    }

    companion object {
        const val PAGE_NAME_KEY =
            "com.garraro.android.activity.flood.FloodRiskFemaZoneInfoActivity.PAGE_NAME_KEY"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(
                context: Context,
                trackingPageName: String,
                fsid: Long
        ): Intent =
            Intent(context, FloodRiskFemaZoneInfoActivity::class.java)
                    .putExtra(PAGE_NAME_KEY, trackingPageName)
                    .putExtra("com.garraro.android.fragment.FloodRiskFemaZoneInfoFragment.FSID_KEY", fsid)
    }
}

/*
 * Launches a screen holding FloodRiskFloodFactorInfoFragment for one fsid value. The fsid and the
 * tracking page name travel as Intent extras written by IntentBuilder.build and read back by
 * createFragment and trackingPageName. Renaming a key on one side only breaks that link.
 */
package com.garraro.android.activity.flood

import android.content.Context
import android.content.Intent
import com.garraro.android.fragment.flood.FloodRiskFloodFactorInfoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFloodFactorInfoActivity : Hilt_FloodRiskFloodFactorInfoActivity() {

    /**
     * If the fsid extra is absent, getLongExtra returns the default 0 and the fragment receives 0
     * rather than failing.
     */
    override fun createFragment(): FloodRiskFloodFactorInfoFragment =
        FloodRiskFloodFactorInfoFragment.Factory.newInstance(
                intent.getLongExtra("com.garraro.android.fragment.FloodRiskFloodFactorInfoFragment.FSID_KEY", 0)
        )

    /**
     * Evaluated only on first use; a missing page-name extra ends in IllegalStateException.
     */
    override val trackingPageName by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
                ?: throw IllegalStateException("Can't find intent extra PAGE_NAME_KEY")
    }

    companion object {
        const val PAGE_NAME_KEY =
            "com.garraro.android.activity.flood.FloodRiskFloodFactorInfoActivity.PAGE_NAME_KEY"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(
                context: Context,
                trackingPageName: String,
                fsid: Long
            ): Intent =
            Intent(context, FloodRiskFloodFactorInfoActivity::class.java)
                    .putExtra(PAGE_NAME_KEY, trackingPageName)
                    .putExtra("com.garraro.android.fragment.FloodRiskFloodFactorInfoFragment.FSID_KEY", fsid)
    }
}

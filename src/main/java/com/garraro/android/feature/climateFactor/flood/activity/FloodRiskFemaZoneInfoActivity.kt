/*
 * Hosts a fragment for one flood record identified by an fsid, with the tracking page name also
 * read from the intent. IntentBuilder writes both extras under the keys that trackingPageName and
 * createFragment read back.
 */
package com.garraro.android.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent
import com.garraro.android.feature.climateFactor.flood.fragment.FloodRiskFemaZoneInfoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFemaZoneInfoActivity : Hilt_FloodRiskFemaZoneInfoActivity() {
    /**
     * Read lazily on first access; a missing PAGE_NAME_KEY throws IllegalStateException rather
     * than tracking under a null name.
     */
    override val trackingPageName by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
            ?: throw IllegalStateException("Can't find intent extra PAGE_NAME_KEY")
    }

    override fun createFragment(): FloodRiskFemaZoneInfoFragment {
        // A missing fsid extra falls back to 0L, so the fragment still gets built, with an fsid of
        // 0.
        val fsid = intent.getLongExtra("com.garraro.android.fragment.FloodRiskFemaZoneInfoFragment.FSID_KEY", 0L)
        return FloodRiskFemaZoneInfoFragment.Factory.newInstance(fsid)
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
                .putExtra("com.garraro.android.fragment.FloodRiskFemaZoneInfoFragment.FSID_KEY", fsid)
        }
    }

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskFemaZoneInfoActivity.PAGE_NAME_KEY"
    }
}

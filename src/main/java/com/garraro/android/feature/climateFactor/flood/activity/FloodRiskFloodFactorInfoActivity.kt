/*
 * Hosts the flood-factor info fragment for a single property. IntentBuilder.build puts a tracking
 * page name and an fsid into the launch Intent, and the activity reads both back: the name for
 * trackingPageName and the fsid for the fragment it creates.
 */
package com.garraro.android.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent

import com.garraro.android.feature.climateFactor.flood.fragment.FloodRiskFloodFactorInfoFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskFloodFactorInfoActivity : Hilt_FloodRiskFloodFactorInfoActivity() {

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskFloodFactorInfoActivity.PAGE_NAME_KEY"
    }

    /**
     * Launches should go through build, because trackingPageName throws when PAGE_NAME_KEY is
     * absent.
     */
    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, trackingPageName: String, fsid: Long): Intent =
            Intent(context, FloodRiskFloodFactorInfoActivity::class.java)
                .putExtra(PAGE_NAME_KEY, trackingPageName)
                .putExtra(FloodRiskFloodFactorInfoFragment.FSID_KEY, fsid)
    }

    /**
     * Read lazily on first access; if the extra is missing, that access throws
     * IllegalStateException through error().
     */
    override val trackingPageName: String by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
            ?: error("Can't find intent extra PAGE_NAME_KEY")
    }

    /**
     * A missing fsid extra is not treated as an error here: it falls back to 0L.
     */
    override fun createFragment(): FloodRiskFloodFactorInfoFragment =
        FloodRiskFloodFactorInfoFragment.Factory.newInstance(intent.getLongExtra(FloodRiskFloodFactorInfoFragment.FSID_KEY, 0L))
}

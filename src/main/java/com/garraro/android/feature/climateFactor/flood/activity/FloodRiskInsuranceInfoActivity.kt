/*
 * Hosts the flood insurance info fragment, with the same launch contract as the general info
 * screen. build writes the tracking page name under this class's own PAGE_NAME_KEY, and
 * trackingPageName requires it.
 */
package com.garraro.android.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.garraro.android.feature.climateFactor.flood.fragment.FloodRiskInsuranceInfoFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskInsuranceInfoActivity : Hilt_FloodRiskInsuranceInfoActivity() {

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskInsuranceInfoActivity.PAGE_NAME_KEY"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, trackingPageName: String): Intent =
            Intent(context, FloodRiskInsuranceInfoActivity::class.java)
                .putExtra(PAGE_NAME_KEY, trackingPageName)
    }

    /**
     * Evaluated once, on first use; an absent extra throws IllegalStateException instead of
     * yielding null.
     */
    override val trackingPageName: String by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
            ?: error("Can't find intent extra PAGE_NAME_KEY")
    }

    /**
     * The fragment is created without arguments, so this screen needs no fsid.
     */
    override fun createFragment(): Fragment = FloodRiskInsuranceInfoFragment.Factory.newInstance()
}

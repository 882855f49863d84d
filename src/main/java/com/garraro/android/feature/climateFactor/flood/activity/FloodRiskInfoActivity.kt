/*
 * Hosts the general flood risk info fragment. IntentBuilder.build stores only the tracking page
 * name, and trackingPageName reads it back from the Intent.
 */
package com.garraro.android.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.garraro.android.feature.climateFactor.flood.fragment.FloodRiskInfoFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskInfoActivity : Hilt_FloodRiskInfoActivity() {

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskInfoActivity.PAGE_NAME_KEY"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, trackingPageName: String): Intent =
            Intent(context, FloodRiskInfoActivity::class.java)
                .putExtra(PAGE_NAME_KEY, trackingPageName)
    }

    /**
     * Lazy, so the check runs on first access; an Intent built without PAGE_NAME_KEY makes that
     * access throw IllegalStateException.
     */
    override val trackingPageName: String by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
            ?: error("Can't find intent extra PAGE_NAME_KEY")
    }

    /**
     * Takes nothing from the Intent, unlike the flood-factor screen, which passes an fsid.
     */
    override fun createFragment(): Fragment = FloodRiskInfoFragment.Factory.newInstance()
}

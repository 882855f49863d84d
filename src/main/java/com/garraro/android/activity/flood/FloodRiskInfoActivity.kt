/*
 * Launches a screen holding FloodRiskInfoFragment, which takes no arguments. The only Intent extra
 * is the tracking page name, written by IntentBuilder.build and read back by trackingPageName.
 */
package com.garraro.android.activity.flood

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.garraro.android.fragment.flood.FloodRiskInfoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskInfoActivity : Hilt_FloodRiskInfoActivity() {

    override fun createFragment(): Fragment =
        FloodRiskInfoFragment.Factory.newInstance()

    /**
     * Lazy, so the lookup happens on first access; if the Intent lacks PAGE_NAME_KEY, that access
     * throws IllegalStateException.
     */
    override val trackingPageName by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
                ?: throw IllegalStateException("Can't find intent extra PAGE_NAME_KEY")
    }

    companion object {
        const val PAGE_NAME_KEY =
                "com.garraro.android.activity.flood.FloodRiskInfoActivity.PAGE_NAME_KEY"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(
                context: Context,
                trackingPageName: String
        ): Intent =
                Intent(context, FloodRiskInfoActivity::class.java)
                        .putExtra(PAGE_NAME_KEY, trackingPageName)
    }
}

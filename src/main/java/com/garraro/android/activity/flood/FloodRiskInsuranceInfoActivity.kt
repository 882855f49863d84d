/*
 * Launches a screen holding FloodRiskInsuranceInfoFragment, created with no arguments.
 * IntentBuilder.build attaches only the tracking page name, which trackingPageName reads back
 * using the same PAGE_NAME_KEY.
 */
package com.garraro.android.activity.flood

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.garraro.android.fragment.flood.FloodRiskInsuranceInfoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloodRiskInsuranceInfoActivity : Hilt_FloodRiskInsuranceInfoActivity() {

    override fun createFragment(): Fragment =
        FloodRiskInsuranceInfoFragment.Factory.newInstance()

    /**
     * Read once, on first access; an Intent without the page-name extra makes this throw
     * IllegalStateException instead of yielding null.
     */
    override val trackingPageName by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
                ?: throw IllegalStateException("Can't find intent extra PAGE_NAME_KEY")
    }

    companion object {
        const val PAGE_NAME_KEY =
                "com.garraro.android.activity.flood.FloodRiskInsuranceInfoActivity.PAGE_NAME_KEY"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(
                context: Context,
                trackingPageName: String
        ): Intent =
                Intent(context, FloodRiskInsuranceInfoActivity::class.java)
                        .putExtra(PAGE_NAME_KEY, trackingPageName)
    }
}

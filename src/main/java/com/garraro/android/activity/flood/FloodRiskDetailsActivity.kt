/*
 * Launches a screen whose one fragment shows flood risk details for a home. IntentBuilder.build
 * stores the page name, the home and its flood info as extras. createFragment reads the home and
 * flood info back under the same key strings and hands them to FloodRiskDetailsFragment, and
 * trackingPageName reads the page name.
 */
package com.garraro.android.activity.flood

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garraro.android.activity.AbstractSingleFragmentRedfinActivity
import com.garraro.android.fragment.flood.FloodRiskDetailsFragment
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.FloodInfo
import java.io.Serializable

class FloodRiskDetailsActivity : AbstractSingleFragmentRedfinActivity() {

    /**
     * Both extras are cast with no null handling, so an Intent missing either one throws here
     * instead of producing a fragment.
     */
    override fun createFragment() =
            FloodRiskDetailsFragment.Factory.newInstance(
                    intent.getParcelableExtra<Parcelable>("com.garraro.android.fragment.FloodRiskDetailsFragment.CURRENT_HOME") as IHome,
                    intent.getSerializableExtra("com.garraro.android.fragment.FloodRiskDetailsFragment.FLOOD_INFO_KEY") as FloodInfo
            )

    /**
     * Computed once, on first read; if the page-name extra is absent this throws
     * IllegalStateException rather than returning null.
     */
    override val trackingPageName by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
                ?: throw IllegalStateException("Can't find intent extra PAGE_NAME_KEY")
    }

    companion object {
        const val PAGE_NAME_KEY =
            "com.garraro.android.activity.flood.FloodRiskDetailsActivity.PAGE_NAME_KEY"
    }

    object IntentBuilder {
        /**
         * currentHome must also implement Parcelable and floodInfo must be Serializable, or the
         * casts below throw ClassCastException before any Intent is returned.
         */
        @JvmStatic
        fun build(
                context: Context,
                trackingPageName: String,
                currentHome: IHome,
                floodInfo: FloodInfo
        ): Intent =
            Intent(context, FloodRiskDetailsActivity::class.java)
                .putExtra(
                    PAGE_NAME_KEY,
                    trackingPageName
                )
                .putExtra(
                        "com.garraro.android.fragment.FloodRiskDetailsFragment.CURRENT_HOME",
                        currentHome as Parcelable
                )
                .putExtra(
                        "com.garraro.android.fragment.FloodRiskDetailsFragment.FLOOD_INFO_KEY",
                        floodInfo as Serializable
                )
    }
}

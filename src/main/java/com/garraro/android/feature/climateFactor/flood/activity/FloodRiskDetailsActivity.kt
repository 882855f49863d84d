/*
 * Hosts a single flood-risk details fragment built from a home and its flood info passed as intent
 * extras. IntentBuilder writes the extras under the same literal keys that createFragment reads
 * back, so a key changed in one place must change in the other. The tracking page name also comes
 * from the intent and must be present.
 */
package com.garraro.android.feature.climateFactor.flood.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garraro.android.activity.AbstractSingleFragmentRedfinActivity
import com.garraro.android.feature.climateFactor.flood.fragment.FloodRiskDetailsFragment
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.FloodInfo
import java.io.Serializable

class FloodRiskDetailsActivity : AbstractSingleFragmentRedfinActivity() {
    /**
     * Lazy, so the intent is read only on first access; launching without PAGE_NAME_KEY throws
     * IllegalStateException at that point.
     */
    override val trackingPageName by lazy {
        intent.getStringExtra(PAGE_NAME_KEY)
            ?: throw IllegalStateException("Can't find intent extra PAGE_NAME_KEY")
    }

    override fun createFragment(): FloodRiskDetailsFragment {
        // Each extra is read back and cast to its expected type; a missing or wrongly typed extra
        // makes the cast throw instead of passing null to the fragment.
        return FloodRiskDetailsFragment.Factory
            .newInstance(
                intent.getParcelableExtra<Parcelable>("com.garraro.android.fragment.FloodRiskDetailsFragment.CURRENT_HOME") as IHome,
                intent.getSerializableExtra("com.garraro.android.fragment.FloodRiskDetailsFragment.FLOOD_INFO_KEY") as FloodInfo
            )
    }

    object IntentBuilder {
        @JvmStatic
        fun build(
            context: Context,
            trackingPageName: String,
            currentHome: IHome,
            floodInfo: FloodInfo
        ): Intent {
            // The casts to Parcelable and Serializable pick the matching putExtra overloads, and
            // they throw if the objects don't implement those types.
            return Intent(context, FloodRiskDetailsActivity::class.java)
                .putExtra(PAGE_NAME_KEY, trackingPageName)
                .putExtra("com.garraro.android.fragment.FloodRiskDetailsFragment.CURRENT_HOME", currentHome as Parcelable)
                .putExtra("com.garraro.android.fragment.FloodRiskDetailsFragment.FLOOD_INFO_KEY", floodInfo as Serializable)
        }
    }

    companion object {
        const val PAGE_NAME_KEY = "FloodRiskDetailsActivity.PAGE_NAME_KEY"
    }
}

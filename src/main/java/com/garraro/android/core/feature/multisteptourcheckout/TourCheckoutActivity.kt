/*
 * Launches a checkout flow built on a navigation graph, with the first screen chosen from the
 * caller's qualification result. IntentBuilder stores that result in the launch intent, and
 * startDestination reads it back from the extras to open the blocking screen or the date picker.
 */
package com.garraro.android.core.feature.multisteptourcheckout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.garraro.android.core.R
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourCheckoutActivity : Hilt_TourCheckoutActivity() {
    override val trackingPageName: String get() = "multi_stage_tour_checkout"

    override val navGraphId: Int = R.navigation.multitour_checkout_nav_graph

    /**
     * A missing extra, a null result or an object of another type all lead to pickADateFragment.
     * Only a shouldBlockFromTouring value of exactly true opens blockUserFragment.
     */
    override val startDestination: Int
        get() {
            val qualificationResult =
                when (val qualificationTag = intent.extras?.get(QUALIFICATION_TAG)) {
                    is CustomerTouringQualificationsResult -> qualificationTag
                    else -> null
                }

            return when {
                qualificationResult?.shouldBlockFromTouring == true -> R.id.blockUserFragment
                else -> R.id.pickADateFragment
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
    }

    /**
     * The home item is the toolbar's up arrow. It runs the normal back handling and returns true
     * so the base class does not also handle it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    object IntentBuilder {
        fun getIntent(
            context: Context,
            customerTouringQualificationsResult: CustomerTouringQualificationsResult?
        ) = Intent(context, TourCheckoutActivity::class.java)
            .apply {
                // A null result sends startDestination to the date picker.
                putExtra(QUALIFICATION_TAG, customerTouringQualificationsResult)
            }
    }

    private companion object {
        /**
         * Shared key that both IntentBuilder and startDestination must use for the same extra.
         */
        const val QUALIFICATION_TAG = "qualificationTag"
    }
}

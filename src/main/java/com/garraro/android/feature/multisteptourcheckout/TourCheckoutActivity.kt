/*
 * Hosts the tour checkout navigation graph and picks its first screen from a qualification result
 * passed in the launching intent. IntentBuilder puts that result as a Parcelable under a private
 * key, and getStartDestination reads it back under the same key. A result that says touring should
 * be blocked starts the graph at the block-user destination. Any other result, or a missing or
 * differently typed extra, starts at the pick-a-date destination. onCreate hides the action bar,
 * and the home menu item is routed to back navigation.
 */
package com.garraro.android.feature.multisteptourcheckout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import com.garraro.android.R
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourCheckoutActivity :
    BaseNavGraphActivity<TourCheckoutMappingFragment>() {

    override val navGraphId = R.navigation.multitour_checkout_nav_graph

    override fun getStartDestination(): Int? =
        when (intent.extras?.get(QUALIFICATION_TAG)) {
            is CustomerTouringQualificationsResult -> {
                // The when subject is an expression, not a variable, so the `is` check gives no
                // smart cast and the extra is read again and cast explicitly.
                if ((intent.extras?.get(QUALIFICATION_TAG) as CustomerTouringQualificationsResult)
                        .shouldBlockFromTouring
                ) {
                    R.id.blockUserFragment
                } else {
                    R.id.pickADateFragment
                }
            }
            else -> {
                R.id.pickADateFragment
            }
        }

    override val trackingPageName = "multi_stage_tour_checkout"

    object IntentBuilder {
        fun getIntent(
            context: Context,
            customerTouringQualifications: CustomerTouringQualificationsResult,
        ): Intent {
            return Intent(context, TourCheckoutActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, which is what
                // getStartDestination reads back.
                putExtra(QUALIFICATION_TAG, customerTouringQualifications as Parcelable)
            }
        }
    }

    private companion object {
        const val QUALIFICATION_TAG = "qualificationTag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
    }

    // handle the back arrow used to go back to previous screen
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/*
 * Runs the multi-stage tour checkout inside a navigation-graph activity and relays back presses,
 * up presses and dialog callbacks to the checkout fragment when it is the one on screen. When that
 * fragment is absent, the activity falls back to the system back handler or finishes.
 * NavigationActivity turns the launch intent's extras into the graph's start arguments.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.garraro.android.R
import com.garraro.android.fragment.InlineSellerConsultationFormFragment
import com.garraro.android.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.fragment.MultiStageTourCheckoutFragmentArgs
import com.garraro.android.fragment.dialog.SMSVerificationTroubleshootFragment
import com.garraro.android.fragment.dialog.SendToDifferentNumberDialogFragment
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage
import com.garraro.android.model.AppState
import com.garraro.android.model.InquirySource
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject

@AndroidEntryPoint
class MultiStageTourCheckoutActivity :
    NavigationActivity(),
    MultiStageTourCheckoutFragment.OnExitTourCheckoutListener,
    SMSVerificationTroubleshootFragment.OnSelectedSMSTroubleshootActionListener,
    SendToDifferentNumberDialogFragment.PhoneNumberChangeHandler,
    InlineSellerConsultationFormFragment.SellerConsultInquirySourceProvider {
    @Inject lateinit var appState: AppState

    override val trackingPageName: String = "multi_stage_tour_checkout"

    override val navGraphId: Int = R.navigation.multi_stage_tour_checkout_nav_graph

    /**
     * The fragment is looked up again on every access, and the result is null whenever the
     * navigation host's first child fragment is of another type, which triggers the fallbacks
     * below.
     */
    private val tourCheckoutFragment: MultiStageTourCheckoutFragment?
        get() {
            val fragment = getCurrentFragment()
            return if (fragment is MultiStageTourCheckoutFragment) {
                fragment
            } else {
                null
            }
        }

    override val sellerConsultInquirySource: InquirySource = InquirySource.SELLER_CONSULTATION_POST_TOUR_SUBMIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A zero elevation removes the action bar's shadow.
        supportActionBar?.elevation = 0f
    }

    /**
     * The elvis falls through both when no checkout fragment is shown and when its onBackPressed
     * returns null.
     */
    override fun onBackPressed() {
        tourCheckoutFragment?.onBackPressed()
            // If we couldn't handle it in the fragment then just fall back on the system handler
            ?: super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Only the sorry and confirmation stages log a close or done event before the up press
            // is handled as a back press; the other stages log nothing.
            tourCheckoutFragment?.let { fragment ->
                when (fragment.currentStage) {
                    TourCheckoutStage.SORRY -> fragment.tracker?.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SORRY_STAGE_CLOSE_CLICK.build())
                    TourCheckoutStage.CONFIRMATION -> fragment.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.CONFIRMATION_DONE_CLICK.build())
                    else -> { }
                }
            }
            // onBackPressed() will handle up requests from any of our stages
            onBackPressed()
            // Returning true marks the home item as consumed, so the superclass does not also
            // handle it.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onExitTourCheckout() {
        finish()
    }

    /**
     * If no checkout fragment is present to receive the action, the whole checkout is closed
     * instead.
     */
    override fun onSelectedSMSTroubleshootAction(action: SMSVerificationTroubleshootFragment.SMSVerificationTroubleshootAction) {
        tourCheckoutFragment?.sendSMSTroubleshootAction(action)
            ?: onExitTourCheckout()
    }

    /**
     * The new number goes to the checkout fragment when it is present; otherwise the checkout
     * closes.
     */
    override fun onDifferentPhoneNumberProvided(phoneNumber: String) {
        tourCheckoutFragment?.differentPhoneNumberProvided(phoneNumber)
            ?: onExitTourCheckout()
    }

    object IntentBuilder {
        @JvmStatic
        fun newInstance(
            context: Context,
            startInstant: Instant? = null,
            endInstant: Instant? = null,
            favoriteStateChanged: Boolean = false,
        ): Intent {
            val i = Intent(context, MultiStageTourCheckoutActivity::class.java)
            // Null start or end instants become Instant.ofEpochMilli(0) before they reach the args
            // builder, so the bundled arguments always hold both instants.
            val args = MultiStageTourCheckoutFragmentArgs.Builder(
                startInstant ?: Instant.ofEpochMilli(0),
                endInstant ?: Instant.ofEpochMilli(0),
                favoriteStateChanged
            ).build()
            i.putExtras(args.toBundle())
            return i
        }
    }
}

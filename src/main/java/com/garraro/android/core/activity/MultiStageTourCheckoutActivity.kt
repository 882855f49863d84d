/*
 * Hosts the tour checkout navigation graph in a full-screen, edge-to-edge window and passes
 * activity-level events on to the checkout fragment. The Up button, system back, SMS troubleshoot
 * choices and replacement phone numbers are forwarded to the current
 * MultiStageTourCheckoutFragment when it is shown. If it is not shown, the dialog callbacks finish
 * the activity. The fragment reports completion through onExitTourCheckout, which finishes the
 * activity. IntentBuilder packs the fragment's navigation arguments into the intent extras, and
 * the base NavigationActivity hands those extras to the graph's start destination.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.fragment.InlineSellerConsultationFormFragment
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragmentArgs
import com.garraro.android.core.fragment.dialog.SMSVerificationTroubleshootFragment
import com.garraro.android.core.fragment.dialog.SendToDifferentNumberDialogFragment
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutRiftEvents
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutStage
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.InquirySource
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import java.time.Instant
import javax.inject.Inject

/**
 * Container activity for the MultiStageTourCheckoutFragment.
 */
@AndroidEntryPoint
class MultiStageTourCheckoutActivity : Hilt_MultiStageTourCheckoutActivity(),
    MultiStageTourCheckoutFragment.OnExitTourCheckoutListener,
    SMSVerificationTroubleshootFragment.OnSelectedSMSTroubleshootActionListener,
    SendToDifferentNumberDialogFragment.PhoneNumberChangeHandler,
    InlineSellerConsultationFormFragment.SellerConsultInquirySourceProvider {

    @Inject
    lateinit var appState: AppState

    override val trackingPageName: String
        get() = "multi_stage_tour_checkout"

    override val navGraphId: Int
        get() = R.navigation.multi_stage_tour_checkout_nav_graph

    /**
     * Null when the destination shown in the nav host is some other fragment, a case each caller
     * below handles with a safe call.
     */
    private val tourCheckoutFragment: MultiStageTourCheckoutFragment?
        get() = currentFragment as? MultiStageTourCheckoutFragment

    /**
     * Every seller consultation form opened from this flow is attributed to the post-tour-submit
     * source, whatever stage the checkout is in.
     */
    override fun getSellerConsultInquirySource() = InquirySource.SELLER_CONSULTATION_POST_TOUR_SUBMIT

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setupEdgeToEdge, because the base class inflates binding and attaches
        // the nav graph in its onCreate, and setupEdgeToEdge reads binding and navHostFragment.
        super.onCreate(savedInstanceState)

        // Setup for edge to edge
        setupEdgeToEdge()
    }

    private fun setupEdgeToEdge() {
        // Setup for edge to edge support
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Use the default background color for the window
        window.setBackgroundDrawableResource(R.color.default_background)

        // Set the chosen elevation size for the action bar
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        HandlesOwnSystemBarInsets.setup(binding.root, navHostFragment.childFragmentManager)

        // Use a light navigation bar appearance unless the app is in dark theme
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this@MultiStageTourCheckoutActivity).isAppDarkThemeForNonComposable()
        }

        // Show the gradient behind the action bar
        binding.actionBarGradient.apply {
            visibility = View.VISIBLE
            // Disposes the gradient's composition when the view tree's lifecycle owner is
            // destroyed rather than when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                MultiStageTourCheckoutActivityEdgeToEdgeBackGroundGradient()
            }
        }
    }

    // Back press is delegated to the checkout fragment when it is shown
    override fun onBackPressed() {
        tourCheckoutFragment?.onBackPressed() ?: super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the action bar's Up button; any other menu item goes to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            tourCheckoutFragment?.run {
                // Only the SORRY and CONFIRMATION stages log a click, recorded as a close on SORRY
                // and as done on CONFIRMATION; other stages just navigate back.
                when (currentStage) {
                    TourCheckoutStage.SORRY -> tracker?.trackEvent(
                        TourCheckoutRiftEvents.TrackingEvents.SORRY_STAGE_CLOSE_CLICK.build()
                    )

                    TourCheckoutStage.CONFIRMATION -> tracker.trackEvent(
                        TourCheckoutRiftEvents.TrackingEvents.CONFIRMATION_DONE_CLICK.build()
                    )

                    else -> {} // do nothing
                }
            }
            // Up then takes the same path as the system back button, so the checkout fragment
            // decides what going back means for its stage; returning true consumes the item.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onExitTourCheckout() {
        finish()
    }

    // region: OnSelectedSMSTroubleshootActionListener
    override fun onSelectedSMSTroubleshootAction(action: SMSVerificationTroubleshootFragment.SMSVerificationTroubleshootAction) {
        // The fragment receives the chosen troubleshoot option only while it is the shown
        // destination.
        tourCheckoutFragment?.run {
            sendSMSTroubleshootAction(action)
        } ?: run {
            // No checkout fragment is shown, so leave the flow
            onExitTourCheckout()
        }
    }
    // endregion

    // region: PhoneNumberChangeHandler
    override fun onDifferentPhoneNumberProvided(phoneNumber: String) {
        tourCheckoutFragment?.run {
            // The new number goes to the fragment rather than being kept here, so this activity
            // holds no phone number state.
            differentPhoneNumberProvided(phoneNumber)
        } ?: run {
            // No checkout fragment is shown, so leave the flow
            onExitTourCheckout()
        }
    }
    // endregion

    object IntentBuilder {
        @JvmStatic
        fun newInstance(
            context: Context,
            originalSelectedDate: Instant? = null,
            originalSelectedTime: Instant? = null,
            showHasAnAgent: Boolean = false,
        ): Intent {
            val intent = Intent(context, MultiStageTourCheckoutActivity::class.java)
            // A null date or time becomes the instant at epoch millisecond zero; for example,
            // newInstance(context) builds args with that instant for both values and
            // showHasAnAgent set to false.
            val fragmentArgs = MultiStageTourCheckoutFragmentArgs.Builder(
                originalSelectedDate ?: Instant.ofEpochMilli(0L),
                originalSelectedTime ?: Instant.ofEpochMilli(0L),
                showHasAnAgent
            ).build().toBundle()
            // These extras reach the start destination as its arguments because NavigationActivity
            // passes intent.extras to setGraph.
            intent.putExtras(fragmentArgs)

            return intent
        }
    }
}

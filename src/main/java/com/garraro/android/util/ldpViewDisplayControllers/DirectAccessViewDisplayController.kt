/*
 * Runs the direct-access tour widget on a listing details screen by observing two streams from
 * DirectAccessViewModel: state and one-off events. Each state change shows or hides the section,
 * sets the call-to-action text, or opens one of several dialog fragments or safety-notice
 * activities. Each event shows a toast, starts verification, opens a web page, places a call, or
 * hands off to the agent-tour date picker. Button taps go back into the view model through
 * onRequestAccess, or into the fragment's tour flow. A separate one-shot state observer records
 * the LDP impressions once, then removes itself.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import butterknife.BindView
import com.garraro.android.R
import com.garraro.android.activity.VerificationActivity
import com.garraro.android.activity.directAccess.DirectAccessBuyerSafetyNoticeActivity
import com.garraro.android.activity.directAccess.DirectAccessCovid19SafetyNoticeActivity
import com.garraro.android.activity.directAccess.DirectAccessVerificationFailedActivity
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.domain.UserLocationStatus
import com.garraro.android.domain.model.directAccess.UserStatus
import com.garraro.android.domain.model.home.DirectAccessInfo
import com.garraro.android.fragment.dialog.directAccess.DirectAccessClosedForToursFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessDoorUnlockFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessInstructionsFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessKeyErrorFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessKeyFragment
import com.garraro.android.fragment.homes.ADPFragment
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquiryData
import com.garraro.android.model.InquirySource
import com.garraro.android.model.events.TourButtonClickEvent
import com.garraro.android.util.ContactIntentBuilder
import com.garraro.android.util.extensions.setVisible
import com.garraro.android.view.CenteredIconButton
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel.Event
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel.State

class DirectAccessViewDisplayController(
    adpFragment: ADPFragment,
    private val viewModel: DirectAccessViewModel
) : BaseLDPViewDisplayController<DirectAccessInfo, ADPFragment>(adpFragment) {

    /**
     * Root of the widget. Its visibility is set only by the state observer and hideView: any
     * State.Enabled subtype shows it, and every other state hides it.
     */
    @BindView(R.id.directaccessSection) lateinit var section: ConstraintLayout

    /**
     * Resolved on first use, which is the first ViewSafetyTips event, not when the controller is
     * built.
     */
    private val safetyLink by lazy {
        getString(R.string.direct_access_safety_link)
    }

    /**
     * configureView and both observers use section, so they run after super.bindView. Calling
     * bindView twice would register every observer again.
     */
    override fun bindView(rootView: View) {
        super.bindView(rootView)
        configureView()
        bindViewModel()
    }

    override fun hideView() {
        section.setVisible(false)
    }

    /**
     * The widget has no shimmer placeholders, so the base class gets nothing to animate while
     * loading.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer> {
        return emptyList()
    }

    override fun getRootView(): View {
        return section
    }

    /**
     * Uses the widget section name. This differs from the "direct_access_ldp" impression, which is
     * sent only once the ready state has settled.
     */
    override fun fireFirstViewImpression() {
        trackingController.trackEvent(
            impressionEventBuilder()
                .section(GA_SECTION)
                .build()
        )
    }

    private fun bindViewModel() {
        observeForLdpImpressionTracking()

        // Tied to the fragment's lifecycle. Visibility is applied before the when, so a
        // non-Enabled state only hides the section. The when has no else branch, so any Enabled
        // state not listed below changes visibility and nothing more.
        viewModel.state.observe(listingDetailsFragment, Observer { state ->
            section.setVisible(state is State.Enabled)

            when {
                // Only the Ready state refreshes the button label. Other states leave the last
                // label in place.
                state is State.Enabled.Ready -> updateCtaText(state.userLocationStatus)
                state is State.Enabled.ClosedNotice -> {
                    val fragment = DirectAccessClosedForToursFragment()
                    val fragmentManager = listingDetailsFragment.requireActivity().supportFragmentManager
                    // A new dialog instance is built each time this state is delivered. The tag is
                    // passed so safeShow can identify it within the activity's fragment manager.
                    fragment.safeShow(fragmentManager, CLOSED_FOR_TOURS_FRAGMENT_TAG)
                }
                state is State.Enabled.Active.DisplayCovid19SafetyNotice -> showCovid19SafetyNotice(
                    state.directAccessInfo.supportPhoneNumber,
                    state.shouldShowCovid19EntryTerms
                )
                state is State.Enabled.Active.DisplayBuyerSafetyNotice -> showBuyerSafetyNotice(
                    state.initialVerificationStatus
                )
                // Three phases share one instructions dialog: loading the verification status,
                // showing instructions, and loading the access code.
                state is State.Enabled.Active.LoadingVerificationStatus
                        || state is State.Enabled.Active.DisplayInstructions
                        || state is State.Enabled.Active.LoadingAccessCode -> {
                    val fragment = DirectAccessInstructionsFragment()
                    val fragmentManager = listingDetailsFragment.requireActivity().supportFragmentManager

                    fragment.safeShow(fragmentManager, INSTRUCTIONS_FRAGMENT_TAG)
                }
                state is State.Enabled.Active.UnlockingDoor -> {
                    val fragment = DirectAccessDoorUnlockFragment()
                    val fragmentManager = listingDetailsFragment.requireActivity().supportFragmentManager

                    fragment.safeShow(fragmentManager, UNLOCK_DOOR_FRAGMENT_TAG)
                }
                // The first failure and the retry both use the key-error dialog.
                state is State.Enabled.Active.AccessCodeError
                        || state is State.Enabled.Active.AccessCodeErrorRetrying -> {
                    val fragment = DirectAccessKeyErrorFragment()
                    val fragmentManager = listingDetailsFragment.requireActivity().supportFragmentManager

                    fragment.safeShow(fragmentManager, KEYERROR_FRAGMENT_TAG)
                }
                state is State.Enabled.Active.AccessGranted -> onAccessGranted()
            }
        })

        // Observed with the fragment as lifecycle owner, so events arrive only while the fragment
        // is active.
        viewModel.events.observe(listingDetailsFragment, Observer { event ->
            when (event) {
                is Event.NetworkError -> Toast.makeText(
                    listingDetailsFragment.requireActivity(),
                    R.string.directaccess_network_error_message,
                    Toast.LENGTH_LONG
                ).show()
                is Event.VerifyUser -> listingDetailsFragment.requireActivity()
                    .startActivityForResult(
                        VerificationActivity.IntentBuilder.forDirectAccess(redfinActivity, event.marketId),
                        106
                    )
                is Event.ViewSafetyTips -> webviewHelper.openUrl(
                    listingDetailsFragment.requireActivity(),
                    safetyLink
                )
                is Event.ViewCovid19SafetyNotice -> listingDetailsFragment.requireActivity().apply {
                    // Unlike showCovid19SafetyNotice, this launch passes false as the third
                    // argument and does not wait for a result.
                    startActivity(
                        DirectAccessCovid19SafetyNoticeActivity.IntentBuilder.forDirectAccessCovid19SafetyNotice(
                            this,
                            event.supportPhoneNumber,
                            false,
                            event.shouldShowCovid19EntryTerms
                        )
                    )
                }
                is Event.ContactSupport -> try {
                    // Needs an app that can handle a call intent. On devices without one, the
                    // catch below shows the number in a dialog instead.
                    listingDetailsFragment.requireActivity()
                        .startActivity(ContactIntentBuilder.buildCallIntent(event.supportPhoneNumber))
                } catch (e: ActivityNotFoundException) {
                    // The OK button has no listener, so it only dismisses the dialog.
                    AlertDialog.Builder(listingDetailsFragment.requireContext())
                        .setMessage(
                            getString(
                                R.string.directaccess_call_support,
                                event.supportPhoneNumber
                            )
                        )
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show()
                }
                is Event.AccessDenied -> listingDetailsFragment.requireActivity()
                    .startActivity(
                        DirectAccessVerificationFailedActivity.IntentBuilder.newIntent(
                            redfinActivity,
                            event.supportPhoneNumber
                        )
                    )
                is Event.TourWithAnAgentInstead -> openTourWithAnAgentDatePicker()
            }
        })
    }

    /**
     * The geofence is attempted before the key dialog opens. The dialog still appears when
     * startGeofence skips because no one is logged in.
     */
    private fun onAccessGranted() {
        startGeofence()

        val fragment = DirectAccessKeyFragment()
        val fragmentManager = listingDetailsFragment.requireActivity().supportFragmentManager

        fragment.safeShow(fragmentManager, KEY_FRAGMENT_TAG)
    }

    // Tracks the LDP impressions once, as soon as the ready state has settled
    private fun observeForLdpImpressionTracking() {
        // An anonymous object is used instead of a lambda so that `this` refers to the observer
        // itself, which lets it remove itself below. Ready states that are not yet settled are
        // ignored.
        viewModel.state.observe(listingDetailsFragment, object : Observer<State> {
            override fun onChanged(state: State) {
                if (state is State.Enabled.Ready && state.isSettled) {
                    trackingController.trackEvent(
                        impressionEventBuilder()
                            .section("direct_access_ldp")
                            .build()
                    )
                    // The target uses the same rule as updateCtaText, so it matches the label the
                    // user sees on the button.
                    trackingController.trackEvent(
                        impressionEventBuilder()
                            .section("sticky_footer")
                            .target(
                                if (canUserTapToUnlockNow(state.userLocationStatus)) "unlock_button" else "self_tour_button"
                            )
                            .build()
                    )

                    // After the first settled Ready state, later states never send these
                    // impressions again.
                    viewModel.state.removeObserver(this)
                }
            }
        })
    }

    private fun configureView() {
        // Only the button label changes between unlock and self-tour. The click path is the same
        // either way.
        section.findViewById<CenteredIconButton>(R.id.instantTourButton)
            .setOnClickListener { onInstantTourButtonClick() }
        // Records the click, then opens the same date picker as the TourWithAnAgentInstead event.
        section.findViewById<Button>(R.id.agentTourButton).setOnClickListener {
            trackingController.trackEvent(
                clickEventBuilder()
                    .section(GA_SECTION)
                    .target("tour_with_agent_link")
                    .build()
            )
            openTourWithAnAgentDatePicker()
        }
    }

    /**
     * Both conditions must hold. For example, isTapToUnlock true with AtTheHome gives the unlock
     * label. If isTapToUnlock is false, the result is self-tour wherever the user is.
     */
    private fun canUserTapToUnlockNow(userLocationStatus: UserLocationStatus) =
        viewModel.isTapToUnlock && userLocationStatus is UserLocationStatus.AtTheHome

    /**
     * Looks up the button on every call instead of caching it, and chooses between two fixed
     * strings.
     */
    private fun updateCtaText(userLocationStatus: UserLocationStatus) {
        if (canUserTapToUnlockNow(userLocationStatus)) {
            section.findViewById<CenteredIconButton>(R.id.instantTourButton)
                .setText(R.string.directaccess_unlock_the_door)
        } else {
            section.findViewById<CenteredIconButton>(R.id.instantTourButton)
                .setText(R.string.directaccess_self_tour)
        }
    }

    private fun trackInstantTourButtonClick() {
        // The event is sent from the subscription callback. Its target is worked out from
        // homeStatus here, not from the state's userLocationStatus. For example, isTapToUnlock
        // true and homeStatus false give at_the_home "false" and target self_tour_button.
        viewModel.isUserOnProperty().subscribe { homeStatus ->
            val params = mapOf(
                "at_the_home" to homeStatus.toString(),
                "listing_id" to viewModel.listingId.toString()
            )
            val unlockButtonShown = viewModel.isTapToUnlock && homeStatus

            trackingController.trackEvent(
                clickEventBuilder()
                    .section(GA_SECTION)
                    .params(params)
                    .target(if (unlockButtonShown) "unlock_button" else "self_tour_button")
                    .build()
            )
        }
    }

    /**
     * Delegates to the fragment's own tour flow with an agent-tour inquiry source, so the agent
     * path leaves this widget.
     */
    private fun openTourWithAnAgentDatePicker() = listingDetailsFragment.onTourButtonClicked(
        TourButtonClickEvent(InquirySource.LDP_DIRECT_ACCESS_AGENT_TOUR_BUTTON)
    )

    /**
     * Tracking is started before the access request, but its event is sent only when
     * isUserOnProperty delivers a value.
     */
    private fun onInstantTourButtonClick() {
        trackInstantTourButtonClick()
        // The inquiry carries the platform string and the numeric id of the self-tour source.
        viewModel.onRequestAccess(
            InquiryData("Android", InquirySource.LDP_DIRECT_ACCESS_WIDGET_SELF_TOUR.id)
        )
    }

    /**
     * Geofencing needs the current login id. Without one, the skip is logged as an exception and
     * nothing is started.
     */
    private fun startGeofence() {
        val currentLoginId = loginManager.currentLogin?.loginId

        if (currentLoginId != null) {
            viewModel.startGeofence(currentHome, currentLoginId)
        } else {
            Logger.exception(LOG_TAG, "Did not start Geofence. Login id is required for Geofencing")
        }
    }

    private fun showCovid19SafetyNotice(
        supportPhoneNumber: String,
        shouldShowCovid19EntryTerms: Boolean
    ) {
        // Launched for a result with request code 115 on the activity. It passes true where the
        // event-driven launch passes false.
        val activity = listingDetailsFragment.requireActivity()
        activity.startActivityForResult(
            DirectAccessCovid19SafetyNoticeActivity.IntentBuilder.forDirectAccessCovid19SafetyNotice(
                activity,
                supportPhoneNumber,
                true,
                shouldShowCovid19EntryTerms
            ),
            115
        )
    }

    /**
     * Request code 108. The flag is true for every status other than VERIFIED, including any
     * unverified or pending value.
     */
    private fun showBuyerSafetyNotice(initialVerificationStatus: UserStatus) {
        val activity = listingDetailsFragment.requireActivity()
        activity.startActivityForResult(
            DirectAccessBuyerSafetyNoticeActivity.IntentBuilder.forDirectAccessBuyerSafetyNotice(
                activity,
                initialVerificationStatus != UserStatus.VERIFIED
            ),
            108
        )
    }

    /**
     * Both overrides are empty because loading and content are driven by the view model state, not
     * by the base class data path.
     */
    override fun displayLoadingState() {
    }

    override fun displayLoadedState(data: DirectAccessInfo) {
    }

    override fun shouldFireFirstViewImpression(): Boolean = true

    companion object {
        /**
         * Shared by the first-view impression, the instant-tour click and the agent-link click, so
         * all three are grouped under one section.
         */
        private const val GA_SECTION = "direct_access_widget"
        /**
         * Fragment tags passed to safeShow. There is one per dialog kind, so each kind keeps its
         * own tag in the activity's fragment manager.
         */
        private const val CLOSED_FOR_TOURS_FRAGMENT_TAG = "closed_for_tours_fragment"
        private const val UNLOCK_DOOR_FRAGMENT_TAG = "unlock_door_fragment"
        private const val KEYERROR_FRAGMENT_TAG = "keyerror_fragment"
        private const val KEY_FRAGMENT_TAG = "key_fragment"
        private const val INSTRUCTIONS_FRAGMENT_TAG = "instructions_fragment"
    }
}

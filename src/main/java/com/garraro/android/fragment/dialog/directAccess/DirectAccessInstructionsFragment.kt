/*
 * Drives a drawer that walks a user through self-touring a listing. It draws a title, numbered
 * instructions and one action button from the state of the activity-scoped DirectAccessViewModel,
 * and sends each tap back to that view model instead of changing state itself. Each state update
 * first goes to updatePanelManagerVisibility, which overlays a loading panel while verification
 * status loads. It then goes to configureDisplayOnStateChange, which picks a layout by user status
 * and, for verified users, by location status. Verified users without background location
 * permission get either a permission activity or an in-drawer settings prompt, and any state the
 * drawer does not handle dismisses it.
 */
package com.garraro.android.fragment.dialog.directAccess

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garraro.android.R
import com.garraro.android.core.activity.BackgroundLocationPermissionsRequestActivity
import com.garraro.android.core.activity.IntentBuilder
import com.garraro.android.core.activity.RequestCode
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.directAccess.UserLocationStatus
import com.garraro.android.domain.model.directAccess.UserStatus
import com.garraro.android.domain.model.directAccess.UserStatus.LOGGED_OUT
import com.garraro.android.domain.model.directAccess.UserStatus.UNVERIFIED
import com.garraro.android.domain.model.directAccess.UserStatus.VERIFIED
import dagger.hilt.android.AndroidEntryPoint
import com.garraro.android.logging.Logger
import com.garraro.android.core.model.bouncer.Feature.ANDROID_DIRECT_ACCESS_COVID19_SAFETY_NOTICE
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.directAccess.DirectAccessInstructionLists
import androidx.core.view.isVisible
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.android.core.util.permissions.BackgroundLocationPermissionGroupManager
import com.garraro.android.core.view.PanelManager
import com.garraro.android.core.view.ProgressButton
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel.State.Enabled.Active.DisplayInstructions
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel.State.Enabled.Active.LoadingAccessCode
import com.garraro.android.viewmodel.directAccess.DirectAccessViewModel.State.Enabled.Active.LoadingVerificationStatus
import javax.inject.Inject

private const val LOG_TAG = "DAInstructionsFrag"
private const val SELF_TOUR_LOCATION_DIALOG_SECTION = "self_tour_location_dialog"

private const val GA_SECTION = "direct_access_instructions_drawer"

private const val TAG = "DAInstructionsFrag"

@AndroidEntryPoint
class DirectAccessInstructionsFragment : Hilt_DirectAccessInstructionsFragment() {

    @Inject
    internal lateinit var bouncer: Bouncer

    @Inject
    internal lateinit var redfinLocationManager: RedfinLocationManager

    @Inject
    internal lateinit var locationPermissionGroupManager: BackgroundLocationPermissionGroupManager

    @Inject
    internal lateinit var visibilityHelper: VisibilityHelper

    /**
     * Scoped to the host activity, so this drawer, the key and key-error drawers and the host
     * share one view model and its state; lazy so requireActivity is first called after the
     * fragment is attached.
     */
    private val viewModel by lazy { ViewModelProviders.of(requireActivity()).get(DirectAccessViewModel::class.java) }

    /**
     * Created anew in each onViewCreated around panelManagerContainer; only
     * LoadingVerificationStatus shows its loading panel.
     */
    var panelManager: PanelManager? = null
    /**
     * Analytics section reported when the drawer is cancelled; configureDisplay resets it and the
     * in-drawer location prompt switches it to the location-dialog section, so a close is
     * attributed to whichever layout was showing.
     */
    private var currentSection = "direct_access_instructions_drawer"

    /**
     * Each of these getters looks the view up again through requireView, so they only work while
     * the view exists and throw IllegalStateException before onCreateView returns or after the
     * view is destroyed.
     */
    private val actionButton get() = requireView().findViewById<ProgressButton>(R.id.actionButton)
    private val bodyPreamble get() = requireView().findViewById<TextView>(R.id.bodyPreamble)
    private val bodyText get() = requireView().findViewById<TextView>(R.id.bodyText)
    private val closeButton get() = requireView().findViewById<ImageButton>(R.id.closeButton)
    private val panelManagerContainer get() = requireView().findViewById<FrameLayout>(R.id.panelManagerContainer)
    private val titleText get() = requireView().findViewById<TextView>(R.id.titleText)
    private val tourInsteadTextButton get() = requireView().findViewById<TextView>(R.id.tourInsteadTextButton)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_directaccess_instructions, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach (the Hilt base's), before onCreateView and onViewCreated, so the lateinit
        // fields are set before any observer reads them.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before observeViewModel registers, because a delivered
        // LoadingVerificationStatus state calls showLoading on it.
        panelManager = PanelManager(requireContext(), panelManagerContainer)
        // Without LinkMovementMethod the clickable spans that getPreambleText attaches for
        // tap-to-unlock locks would not respond to taps.
        bodyPreamble.movementMethod = LinkMovementMethod.getInstance()

        // Only visible in the in-drawer location prompt; it records the agent-tour click, asks the
        // view model for an agent tour, then cancels the self-tour flow.
        tourInsteadTextButton.setOnClickListener {
            openTourWithAnAgentDatePicker()
            viewModel.onCancel()
        }

        // Routed through onCancel so a close-button tap is tracked and cancelled the same way as a
        // dialog cancel; if the dialog is null nothing happens.
        closeButton.setOnClickListener { dialog?.let { onCancel(it) } }
        observeViewModel()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The section comes from currentSection, so cancelling while the location prompt is shown
        // is reported under self_tour_location_dialog; lock_type is added by getRiftParams.
        trackingController?.legacyTrackEvent(
                clickEventBuilder()
                        .section(currentSection)
                        .target("close_button")
                        .params(getRiftParams())
                        .build()
            )
        // The drawer itself only closes through dismiss, when a later state is one
        // configureDisplayOnStateChange does not handle.
        viewModel.onCancel()
    }

    private fun observeViewModel() {
        // Observed with the fragment as lifecycle owner; on each state the overlay is set first
        // and the content second, so the loading panel covers the placeholder layout drawn for
        // LoadingVerificationStatus.
        viewModel.state.observe(this, Observer { state ->
            updatePanelManagerVisibility(state)
            configureDisplayOnStateChange(state)
        })
        // Only the two events that need this fragment to start an activity are acted on here.
        viewModel.events.observe(this, Observer { event ->
            when (event) {
                is DirectAccessViewModel.Event.OpenSettingsForLocationPermissions -> {
                    openSettingsForLocationPermissions()
                }
                is DirectAccessViewModel.Event.ShowMapDirectionsToProperty -> {
                    showMapDirections(event.homeAddress, event.city, event.state)
                }
                // the other events are the host page's
                else -> Unit
            }
        })
    }

    private fun configureDisplayOnStateChange(state: DirectAccessViewModel.State) {
        when (state) {
            is LoadingVerificationStatus -> {
                // While verification status loads, the logged-out layout is drawn under the
                // loading panel with no location status, so it never enters the location branch.
                configureDisplay(state.home, LOGGED_OUT)
            }
            is DisplayInstructions -> {
                // An impression is logged on every DisplayInstructions emission, not just the
                // first; a verified user with a location status then gets the location-specific
                // layout.
                trackDisplayInstructions(state.userStatus == UserStatus.VERIFIED, state.locationStatus)
                configureDisplay(state.home, state.userStatus, false, state.locationStatus)
            }
            is LoadingAccessCode -> {
                // the access code is only loaded for verified users
                configureDisplay(state.home, VERIFIED, isLoadingAccessCode = true)
            }

            // any other state closes the drawer
            else -> dismiss()
        }
    }

    private fun trackDisplayInstructions(isUserStatusVerified: Boolean, locationStatus: UserLocationStatus?) {
        // Example: a verified user at the home with a tap-to-unlock lock yields id_verified=true,
        // at_the_home=true and lock_type=smart; a null location status reports at_the_home=false.
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                    .section("direct_access_instructions_drawer")
                    .params(mutableMapOf("id_verified" to isUserStatusVerified.toString(),
                            "at_the_home" to (locationStatus is UserLocationStatus.AtTheHome).toString())
                            .apply { putAll(getRiftParams()) })
                    .build()
            )
    }

    private fun updatePanelManagerVisibility(state: DirectAccessViewModel.State) {
        // The container is shown only for LoadingVerificationStatus; every other state hides it
        // and its panels.
        if (state is LoadingVerificationStatus) {
            panelManager?.showLoading()
            panelManagerContainer.isVisible = true
        } else {
            panelManagerContainer.isVisible = false
            panelManager?.hidePanels()
        }
    }

    private fun configureDisplay(
        home: IHome,
        userStatus: UserStatus,
        isLoadingAccessCode: Boolean = false,
        locationStatus: UserLocationStatus? = null
    ) {
        // Resets the section and hides the agent-tour link on each call, since only the in-drawer
        // location prompt sets them otherwise.
        currentSection = "direct_access_instructions_drawer"
        tourInsteadTextButton.visibility = View.GONE
        // While the code loads only the button state changes; the early return keeps the title,
        // body and click listener from the previous state.
        if (isLoadingAccessCode) {
            // progress state
            actionButton.setState(1)
            return
        }

        // normal state
        actionButton.setState(0)
        // Example: VERIFIED, not loading, with locationStatus NotAtTheHome takes the else branch
        // to the directions layout; UNVERIFIED, LOGGED_OUT or a null location status get the
        // generic title, body and status-specific button.
        if (!shouldVerifyUserIsOnProperty(userStatus, isLoadingAccessCode) || locationStatus == null) {
            titleText.text = resources.getString(R.string.directaccess_instructions_title,
                    visibilityHelper.getStreetAddressForDisplay(home))
            configureBodyText(userStatus, locationStatus)
            actionButton.text = getActionButtonText(userStatus)
            // The listener runs the action for the userStatus captured at this draw, not the view
            // model's current one.
            actionButton.setOnClickListener {
                getActionButtonClickFunction(userStatus)
            }
        } else {
            configureDisplayByUserLocationStatus(locationStatus)
        }
    }

    /**
     * True only for a verified user whose access code is not loading: VERIFIED with false gives
     * true, UNVERIFIED gives false.
     */
    private fun shouldVerifyUserIsOnProperty(userStatus: UserStatus, isLoadingAccessCode: Boolean) =
            userStatus == VERIFIED && !isLoadingAccessCode

    @Suppress("MoveLambdaOutsideParentheses")
    private fun getPreambleText() = if (viewModel.isTapToUnlock()) {
        SpannableStringBuilder(
            if (bouncer.isOn(ANDROID_DIRECT_ACCESS_COVID19_SAFETY_NOTICE)) resources.getText(
                R.string.directaccess_instructions_tap_to_unlock_preamble_covid19
            ) else resources.getText(R.string.directaccess_instructions_tap_to_unlock_preamble)
        ).withClickableAnnotations(
            mapOf(
                "learn_more_link" to fun () {
                        // Only the learn-more link is tracked before its view model call; the
                        // covid19 link calls the view model directly.
                        trackingController?.legacyTrackEvent(
                                clickEventBuilder()
                                        .section("direct_access_instructions_drawer")
                                        .target("learn_more_link")
                                        .params(getRiftParams())
                                        .build()
                            )
                    viewModel.onViewSafetyTips()
                },
                "covid19_safety_link" to fun () {
                    viewModel.onViewCovid19SafetyNotice()
                }
            )
        )
    } else {
        resources.getString(R.string.directaccess_instructions_access_code_preamble)
    }

    private fun configureBodyText(userStatus: UserStatus, locationStatus: UserLocationStatus?) {
        // The preamble is re-shown here because the in-drawer location prompt hides it.
        bodyPreamble.isVisible = true
        bodyPreamble.text = getPreambleText()

        val tapToUnlock = viewModel.isTapToUnlock()
        // Used as an expression, so each UserStatus value needs a branch; NEEDS_TO_BE_VERIFIED
        // shares UNVERIFIED's list, and for VERIFIED any location status other than at or not at
        // the home, null included, gets the no-location list.
        val instructions = when (userStatus) {
            UserStatus.VERIFIED -> when (locationStatus) {
                is UserLocationStatus.AtTheHome -> DirectAccessInstructionLists.gettingIntoHome(tapToUnlock)
                is UserLocationStatus.NotAtTheHome -> DirectAccessInstructionLists.directionsToHome(tapToUnlock)
                else -> DirectAccessInstructionLists.verifiedUserNoLocationStatus(tapToUnlock)
            }
            UNVERIFIED, UserStatus.NEEDS_TO_BE_VERIFIED -> DirectAccessInstructionLists.unverifiedUser(tapToUnlock)
            LOGGED_OUT -> DirectAccessInstructionLists.loggedOutUser(tapToUnlock)
        }
        bodyText.text = formatInstructionList(instructions)
    }

    /**
     * Resolves each string resource and numbers it from 1, one per line: resources reading Park
     * and Walk up become "1. Park" and "2. Walk up" joined by a newline; an empty array gives an
     * empty string.
     */
    private fun formatInstructionList(instructions: IntArray) =
        instructions.map { resources.getString(it) }.mapIndexed { index, instruction -> "${index + 1}. $instruction" }
            .joinToString("\n")

    private fun getActionButtonText(userStatus: UserStatus): String {
        // Uses the same status grouping as configureBodyText, so the label matches the instruction
        // list shown with it.
        val resId = when (userStatus) {
            UserStatus.VERIFIED -> R.string.directaccess_instructions_get_code_action
            UNVERIFIED, UserStatus.NEEDS_TO_BE_VERIFIED -> R.string.directaccess_instructions_verify_account_action
            LOGGED_OUT -> R.string.directaccess_instructions_create_account_action
        }
        return resources.getString(resId)
    }

    private fun getActionButtonClickFunction(userStatus: UserStatus) {
        // Verified users go straight to the access grant; unverified and logged-out users both end
        // in onLogInAndVerifyUser, tracked under different targets.
        when (userStatus) {
            VERIFIED -> grantAccessToUserOnProperty()
            UNVERIFIED, UserStatus.NEEDS_TO_BE_VERIFIED -> onVerifyAccountClicked()
            LOGGED_OUT -> {
                trackingController?.legacyTrackEvent(
                    clickEventBuilder()
                            .section("direct_access_instructions_drawer")
                            .target("create_account_button")
                            .params(getRiftParams())
                            .build()
                    )
                viewModel.onLogInAndVerifyUser()
            }
            else -> Logger.exception(TAG, "Invalid State")
        }
    }

    private fun configureDisplayByUserLocationStatus(status: UserLocationStatus) {
        // Reached only for a verified user with a non-null location status whose code is not
        // loading.
        when (status) {
            is UserLocationStatus.NoLocationPermissions -> askForLocationPermissions(status.isNewToDirectAccess)
            is UserLocationStatus.NotAtTheHome -> displayInstructionsToGetToHome(status)
            is UserLocationStatus.AtTheHome -> onUserAtTheHomeAndVerified(status)
        }
    }

    private fun onUserAtTheHomeAndVerified(status: UserLocationStatus.AtTheHome) {
        val streetAddressForDisplay = visibilityHelper.getStreetAddressForDisplay(status.home)
        // A new user with a non-tap-to-unlock lock and background permission first sees how to get
        // in and requests the code from that screen's button; otherwise having the permission
        // requests the code at once, and lacking it asks for it.
        when {
            status.isNewToDirectAccess && !viewModel.isTapToUnlock() && viewModel.isBackgroundLocationPermissionGranted() ->
                displayInstructionsForGettingIntoHome(status, streetAddressForDisplay)
            viewModel.isBackgroundLocationPermissionGranted() -> viewModel.onAccessGranted()
            else -> askForLocationPermissions(status.isNewToDirectAccess)
        }
    }

    private fun askForLocationPermissions(isNewUser: Boolean) {
        // Already having background permission is logged as an exception and leaves the display as
        // it was.
        if (viewModel.isBackgroundLocationPermissionGranted()) {
            Logger.exception(TAG, "We already have location permissions.")
            return
        }

        // Example: a returning user whom the permission manager reports as never-ask-again gets
        // the in-drawer settings prompt instead of the request activity.
        if (shouldShowLocationAskActivity(isNewUser)) {
            navigateToLocationAskActivity()
        } else {
            askForLocationPermissionsInBottomSheet()
        }
    }

    private fun askForLocationPermissionsInBottomSheet() {
        // Switches the analytics section so later cancels are attributed to the location prompt.
        currentSection = "self_tour_location_dialog"
        titleText.setText(
            if (locationPermissionGroupManager.isExplicitBackgroundPermissionRequired)
                R.string.location_ask_bottom_sheet_title
            else R.string.location_ask_bottom_sheet_title_pre_q
        )
        actionButton.text = getString(R.string.location_ask_open_settings)
        bodyPreamble.isVisible = false
        bodyText.text = resources.getString(R.string.location_ask_bottom_sheet_body)
        // The click only notifies the view model; settings open when the
        // OpenSettingsForLocationPermissions event reaches observeViewModel.
        actionButton.setOnClickListener {
            trackOpenSettingsClicked()
            viewModel.onOpenSettingsForLocationPermissions()
        }
        tourInsteadTextButton.visibility = View.VISIBLE

        trackLocationAskInBottomSheetImpression()
    }

    /**
     * Opens this app's settings from the activity, then cancels the flow since the permission
     * change happens outside the drawer.
     */
    private fun openSettingsForLocationPermissions() {
        val intent = IntentBuilder.forAppSettings()
        requireActivity().startActivity(intent)
        viewModel.onCancel()
    }

    private fun trackLocationAskInBottomSheetImpression() {
        trackingController?.legacyTrackEvent(impressionEventBuilder().section("self_tour_location_dialog").build())
    }

    private fun openTourWithAnAgentDatePicker() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder().section("self_tour_location_dialog").target("tour_with_agent_link").build()
        )
        viewModel.onTourWithAnAgentInstead()
    }

    private fun trackOpenSettingsClicked() {
        trackingController?.legacyTrackEvent(
                clickEventBuilder().section("self_tour_location_dialog").target("open_settings_button").build()
            )
    }

    /**
     * Gives a verified, not-at-home user a directions title and the directions-to-home list; the
     * button only asks the view model, and maps open when the ShowMapDirectionsToProperty event
     * arrives.
     */
    private fun displayInstructionsToGetToHome(status: UserLocationStatus.NotAtTheHome) {
        tourInsteadTextButton.visibility = View.GONE
        val streetAddress = visibilityHelper.getStreetAddressForDisplay(status.home)
        titleText.text =
            getString(R.string.directaccess_instructions_getting_to_home_title, streetAddress)

        configureBodyText(VERIFIED, status)
        actionButton.text =
            getString(R.string.directaccess_instructions_getting_to_home_action)

        actionButton.setOnClickListener {
            trackGetDirectionsClicked()
            // The display street address is passed with the home's city and state, which
            // generateMapsIntent combines into one query.
            val address = status.home.address
            viewModel.onShowMapDirectionsToProperty(streetAddress, address.city, address.state)
        }
    }

    private fun trackGetDirectionsClicked() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                    .section("direct_access_instructions_drawer")
                    .target("get_directions_button")
                    .params(getRiftParams())
                    .build()
        )
    }

    private fun showMapDirections(homeAddress: String, city: String, state: String) {
        val intent = generateMapsIntent(homeAddress, city, state)
        // A device with no app for geo URIs throws ActivityNotFoundException, which becomes a
        // toast instead of a crash.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Please install a map application. ", Toast.LENGTH_LONG).show()
        }
    }

    private fun generateMapsIntent(homeAddress: String, city: String, state: String): Intent {
        // spaces in city and state are replaced with "+"
        @Suppress("SpellCheckingInspection")
        val uri = Uri.parse("geo:0,0?q=${Uri.encode(homeAddress)}, ${city.replace(" ", "+")}, ${state.replace(" ", "+")}")
        return Intent(Intent.ACTION_VIEW, uri)
    }

    private fun onVerifyAccountClicked() {
        trackingController?.legacyTrackEvent(
                clickEventBuilder()
                        .section("direct_access_instructions_drawer")
                        .target("verify_account_button")
                        .params(getRiftParams())
                        .build()
            )
        viewModel.onLogInAndVerifyUser()
    }

    /**
     * Adds lock_type to tracked events: smart for tap-to-unlock locks, dumb otherwise.
     */
    private fun getRiftParams() = mapOf("lock_type" to if (viewModel.isTapToUnlock()) "smart" else "dumb")

    private fun displayInstructionsForGettingIntoHome(status: UserLocationStatus.AtTheHome, streetAddress: String) {
        tourInsteadTextButton.visibility = View.GONE
        titleText.text =
            getString(R.string.directaccess_instructions_getting_into_home_title, streetAddress)

        configureBodyText(VERIFIED, status)
        actionButton.text =
            getString(R.string.directaccess_instructions_getting_into_home_action)

        actionButton.setOnClickListener { grantAccessToUserOnProperty() }
    }

    private fun grantAccessToUserOnProperty() {
        trackingController?.legacyTrackEvent(
                clickEventBuilder()
                        .section("direct_access_instructions_drawer")
                        .target("get_code_button")
                        .params(mutableMapOf("listing_id" to viewModel.listingId.toString())
                                .apply { putAll(getRiftParams()) })
                        .build()
            )
        viewModel.onAccessGranted()
    }

    // New users always get the ask activity; others only while they may still be asked.
    private fun shouldShowLocationAskActivity(isNewUser: Boolean): Boolean {
        if (!isNewUser &&
            locationPermissionGroupManager.shouldNeverAskAgain(requireActivity())
        ) return false
        return true
    }

    // The result is delivered to the host activity.
    private fun navigateToLocationAskActivity() {
        val intent = BackgroundLocationPermissionsRequestActivity
            .IntentBuilder
            .forDirectAccessLocationPermissionsPrompt(requireActivity())
        requireActivity().startActivityForResult(intent, RequestCode.DIRECT_ACCESS_LOCATION_PERMISSION_REQUEST_CODE)
    }
}

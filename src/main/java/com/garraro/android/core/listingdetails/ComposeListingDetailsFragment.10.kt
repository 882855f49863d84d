package com.garraro.android.core.listingdetails

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.R
import com.garraro.android.core.activity.AgentProfileWebviewActivity
import com.garraro.android.core.activity.OwnerVerificationActivity
import com.garraro.android.core.activity.PublicRecordsActivity
import com.garraro.android.core.activity.SellerConsultMultiStepActivity
import com.garraro.android.core.activity.SharedSearchMessageComposerActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.HomeValueAnalysisSpan
import com.garraro.android.core.analytics.performance.availability.HomeValueAnalysisTags
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowSpan
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowTags
import com.garraro.android.core.domain.tourCheckout.GetBaseDependenciesForLdpUseCase
import com.garraro.android.core.domain.tourCheckout.LDPBaseInfo
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.ldp.builderAaqForm.activity.BuilderAaqFormActivity
import com.garraro.android.core.feature.ldp.tour.TourInsightsBottomSheetDialogFragment
import com.garraro.android.core.fragment.dialog.AgentTextCallFragment
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.FavoritesAlertSettings
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.events.EditHomeFactsRequestEvent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents
import com.garraro.android.core.task.DoNothingCallback
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask
import com.garraro.android.core.util.EditHomeFactsHelper
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.tours.DatePickerData
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * Listing details screen that turns listing details events into activities, dialogs, sign-in
 * prompts and availability traces.
 */
@AndroidEntryPoint
class ComposeListingDetailsFragment : BaseListingDetailsFragment(), HasFavoritables {

    @Inject
    lateinit var getBaseDependenciesForLdpUseCase: GetBaseDependenciesForLdpUseCase

    /**
     * Must be assigned before launchPartnerSellerConsultFlow runs.
     */
    private lateinit var _launchPartnerSellerConsultationFlow: ActivityResultLauncher<IHome>

    /**
     * Completion callback of the most recent partner seller consult launch.
     */
    private var partnerSellerConsultCallback: (() -> Unit)? = null

    private var aaqPhoneNumber: String? = null

    private var editHomeFactsHelper: EditHomeFactsHelper? = null

    /**
     * Refreshes both tour card view models, then rebuilds the tour checkout state from freshly
     * loaded dependencies.
     */
    private fun refreshDpSectionsAfterToursChanged() {
        // refresh cached tours and statuses
        standardTourCardWrapperViewModel.refreshTours()
        tourCardWrapperViewModel.refreshTours()
        // refresh tour checkout flow state
        lifecycleScope.launch {
            val home = listingDetailsViewModel.home

            // With no listing id, empty date picker and touring qualification results are used, so
            // Initialize is still dispatched and the checkout state is reset rather than left
            // stale.
            val customerInfo = home.listingId
                ?.let { getBaseDependenciesForLdpUseCase(it) }
                ?: LDPBaseInfo(
                    datePickerResult = DatePickerData(),
                    customerTouringQualifications = CustomerTouringQualificationsResult(),
                )

            ldpStateHolder.reduce(
                Mutation.Initialize(
                    datePickerResult = customerInfo.datePickerResult,
                    customerTouringQualifications = customerInfo.customerTouringQualifications,
                ),
            )
        }
    }

    internal fun launchAskAQuestionBuilder(event: Event.LaunchAskAQuestionBuilder) {
        // Does nothing while the fragment is detached and has no context.
        context?.let {
            val listingId = event.listingId
            // Falls back to the embedded form source when the event carries none.
            val inquirySource = event.inquirySource?.id ?: InquirySource.LDP_EMBEDDED_FORM.id
            startActivity(
                BuilderAaqFormActivity.IntentBuilder.build(
                    context = it,
                    listingId = listingId,
                    inquirySource = inquirySource,
                ),
            )
        }
    }

    private fun launchTalkToAgent(event: Event.LaunchTalkToAgent) {
        // The view model is filled before the sheet is created and shown.
        tourInsightsContactAgentViewModel.initialize(
            agentId = event.agentId,
            agentFirstName = event.agentFirstName,
            currentHome = event.currHome,
            inquirySource = event.inquirySource,
            userNote = event.noteId,
        )
        val dialog = TourInsightsBottomSheetDialogFragment()
        dialog.safeShow(parentFragmentManager, "TourInsightsBottomSheetDialogFragment")
    }

    private fun showShareSheet(event: Event.ShowShareSheet) {
        startActivity(event.intent)
    }

    private fun launchAddComment(event: Event.LaunchAddComment) {
        activity?.let {
            val intent: Intent =
                SharedSearchMessageComposerActivity.intentForMessageComposerActivity(
                    it,
                    event.home,
                    event.entryPage,
                )
            // Only a positive request code asks for a result; zero or negative starts the composer
            // without one.
            if (event.requestCode > 0) {
                startActivityForResult(intent, event.requestCode)
            } else {
                startActivity(intent)
            }
        }
    }

    private fun attemptContactAgentSignIn() {
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "tour_insights_contact_dialog",
            "submit_button",
            object : LoginCallback {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    // A cancelled or failed sign-in gives a null login and leaves the view model
                    // untouched.
                    if (login != null) {
                        tourInsightsContactAgentViewModel.onSuccessfulLogin(login)
                    }
                }
            },
        )
    }

    private fun finishContactAgentFlow(event: Event.FinishContactAgentFlow) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            activity,
            R.style.DialogTheme,
        )
        builder.setTitle(
            if (event.success) {
                R.string.tour_insights_submit_success
            } else {
                R.string.tour_insights_submit_sorry
            },
        )
        if (event.success) {
            val agentName = tourInsightsContactAgentViewModel.agentName
            // An empty agent name selects the message that mentions no agent.
            if (agentName.isEmpty()) {
                builder.setMessage(getString(R.string.tour_insights_submit_success_message_no_agent))
            } else {
                builder.setMessage(getString(R.string.tour_insights_submit_success_message, agentName))
            }
        } else {
            // Use the agent specific error message when there is an agent
            if (event.hasAgent) {
                builder.setMessage(R.string.tour_insights_submit_sorry_message)
            } else {
                builder.setMessage(R.string.tour_insights_generic_error)
            }
        }
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            // The listing refresh waits until the user taps OK.
            if (event.refreshDp) {
                refreshDp()
            }
        }
        builder.show()
    }

    /**
     * Does nothing once the fragment has no activity.
     */
    private fun launchOwnerDashboard(event: Event.LaunchOwnerDashboard) {
        activity?.let {
            webviewHelper.openOwnerDashboardUrlInWebView(
                context = it,
                url = event.url,
                headerTitle = it.getString(event.title),
                home = event.home,
                requestCode = 14,
            )
        }
    }

    private fun claimHome(event: Event.ClaimHome) {
        doWhenLoggedIn(
            SignInReason.getDefault(),
            RegistrationReason.CLAIM_HOME,
            "conversion_event",
            "home_report_subscribe_button",
            ClaimHomeCallback(event),
        )
    }

    /**
     * Takes a nullable home, so the trace may carry a null property id.
     */
    private fun launchSellerConsult(event: Event.LaunchSellerConsult) {
        startScfAvailabilityTraces(
            propertyId = event.home?.propertyId,
            loginId = loginManager.getCurrentLogin()?.loginId,
        )
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
            redfinActivity,
            event.inquirySource,
            displayUtil,
            event.home,
            bouncer,
        )
    }

    /**
     * Builds the multi-step activity intent here and hands it over instead of passing the home.
     */
    private fun launchSellerConsult(event: Event.LaunchSellerConsultWithIntent) {
        startScfAvailabilityTraces(
            propertyId = event.home.propertyId,
            loginId = loginManager.getCurrentLogin()?.loginId,
        )
        val intent = Intent(redfinActivity, SellerConsultMultiStepActivity::class.java)
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
            redfinActivity,
            event.inquirySource,
            intent,
            displayUtil,
            bouncer,
        )
    }

    internal fun launchPartnerSellerConsultFlow(
        event: Event.LaunchPartnerSellerConsultFlow,
    ) {
        startScfAvailabilityTraces(
            propertyId = event.home.propertyId,
            loginId = loginManager.getCurrentLogin()?.loginId,
            isPartner = true,
        )

        // Only one callback is held, so a second launch before the first flow finishes replaces
        // the earlier callback.
        partnerSellerConsultCallback = event.flowCompletedCallback

        // Throws if the launcher has not been assigned yet, so this must only run after the
        // launcher is set up.
        _launchPartnerSellerConsultationFlow.launch(event.home)
    }

    private fun startScfAvailabilityTraces(
        propertyId: Long?,
        loginId: Long?,
        isPartner: Boolean = false,
    ) {
        val tracer = ddTracer.sharedTracer()
        val tracedSpan = if (isPartner) {
            AvailabilityTrace.WithChild(
                parent = AvailabilityTrace.SellerConsultFlow,
                child = SellerConsultFlowSpan.OPEN_PARTNER_SELLER_CONSULT_FLOW_ACTIVITY,
            )
        } else {
            AvailabilityTrace.WithChild(
                parent = AvailabilityTrace.SellerConsultFlow,
                child = SellerConsultFlowSpan.OPEN_SELLER_CONSULT_FLOW_ACTIVITY,
            )
        }
        // A null property id becomes the text "null" through toString(); a missing login id is
        // also tagged as "null", while a present one stays a Long.
        val tags = mapOf(
            SellerConsultFlowTags.PROPERTY_ID.tagName to propertyId.toString(),
            SellerConsultFlowTags.LOGIN_ID.tagName to (loginId ?: "null"),
        )
        // The parent trace is started before the child span is attached to it.
        tracer.start(AvailabilityTrace.SellerConsultFlow)
        tracer.addChildSpan(tracedSpan, tags)
    }

    private fun launchHomeValueAnalysis(event: Event.LaunchHomeValueAnalysis) {
        startHvaAvailabilityTrace(event.home?.propertyId)
        // The trace starts before the context check, so it is recorded even when nothing is
        // launched.
        context?.let { startActivity(HomeValueAnalysisActivityIntents.createIntent(it, event.home)) }
    }

    private fun startHvaAvailabilityTrace(propertyId: Long?) {
        val tracer = ddTracer.sharedTracer()

        val tracedSpan = AvailabilityTrace.WithChild(
            parent = AvailabilityTrace.HomeValueAnalysis,
            child = HomeValueAnalysisSpan.OPEN_HOME_VALUE_ANALYSIS_ACTIVITY,
        )
        val tags = mapOf(
            HomeValueAnalysisTags.PROPERTY_ID.tagName to propertyId.toString(),
            HomeValueAnalysisTags.LOGIN_ID.tagName to (loginManager.getCurrentLogin()?.loginId?.toString() ?: "null"),
        )

        tracer.start(AvailabilityTrace.HomeValueAnalysis)
        tracer.addChildSpan(tracedSpan, tags)
    }

    private fun showPublicRecords(event: Event.ShowPublicRecords) {
        // The intent is built from the activity but started through the context, and only when the
        // fragment is attached.
        context?.let {
            val intent = Intent(activity, PublicRecordsActivity::class.java)
            intent.putExtra("publicRecordsInfo", event.info)
            it.startActivity(intent)
        }
    }

    @Subscribe
    fun onEditHomeFactsRequested(event: EditHomeFactsRequestEvent) {
        // Requests arriving while no helper is set are dropped; false is always passed.
        if (editHomeFactsHelper != null) {
            editHomeFactsHelper!!.handleEditHomeFactsRequest(false)
        }
    }

    private fun editHomeFacts(event: Event.EditHomeFacts) {
        context?.let {
            val intent = Intent(activity, OwnerVerificationActivity::class.java).apply {
                putExtra("com.garraro.OwnerVerificationActivity.propertyId", event.propertyId)
                putExtra("com.garraro.OwnerVerificationActivity.propertyAddr", event.streetAddress)
                putExtra(
                    "com.garraro.OwnerVerificationActitivty.ownerVerified",
                    event.ownerVerified,
                )
                putExtra(
                    "com.garraro.OwnerVerificationActivity.nearbyOwners",
                    event.nearbyOwners as Serializable?,
                )
                putExtra("com.garraro.OwnerVerificationActivity.forceViaEmail", event.forceViaEmail)
                putExtra("com.garraro.OwnerVerificationActivity.pageType", event.pageType)
                putExtra(
                    "com.garraro.OwnerVerificationActivity.verifiedUserAction",
                    event.verifiedUserAction,
                )
            }
            it.startActivity(intent)
        }
    }

    private fun showEditHomeFactsFailed() {
        val builder = AlertDialog.Builder(activity, R.style.DialogTheme)
        builder.setTitle(R.string.edit_home_facts_request_failed_title)
        builder.setMessage(R.string.edit_home_facts_request_failed_message)
        // A null listener means this button only closes the dialog.
        builder.setNegativeButton(R.string.edit_home_facts_request_failed_negative_button, null)
        builder.setPositiveButton(R.string.edit_home_facts_request_failed_positive_button) { _, _ ->
            activity ?: return@setPositiveButton
            webviewHelper.openUrl(activity, "https://support.example")
        }
        builder.show()
    }

    private fun sendMeUpdates(event: Event.SendMeUpdates) {
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "action_bar",
            "favorite_button",
            SendMeUpdatesCallback(event, this),
        )
    }

    /**
     * After sign-in, turns on instant price drop and status change alerts, then toggles the
     * favorite.
     */
    internal fun onLoginSuccessFromSendMeUpdates(favoriteType: Int, home: IHome) {
        val newSettings = FavoritesAlertSettings(
            priceDrop = AlertsFrequencyType.INSTANT,
            statusChange = AlertsFrequencyType.INSTANT,
        )
        val task = ChangeAlertSettingsTask(
            redfinActivity,
            DoNothingCallback<Any>(),
            newSettings,
            null,
            null,
            null,
        )
        // The result is ignored through the no-op callback, and the favorite toggle runs without
        // waiting for it.
        task.execute()
        favoritesViewModel.onToggleFavorite(home, favoriteType)
    }

    private fun displayAgentDetails(event: Event.DisplayAgentDetails) {
        activity?.let {
            val agentProfileUri = Uri.Builder()
                .scheme("https")
                .authority(redfinUrlUseCase.getWebServer())
                .path(event.agentUrl)
                .build()

            AgentProfileWebviewActivity.openAgentProfileUrl(
                context = it,
                agentProfileUrl = agentProfileUri.toString(),
                agentId = event.agentId,
                agentName = event.agentFirstName,
                phoneNumber = event.contactPhoneNumber,
                avgResponseMinutes = event.avgResponseMinutes,
                agentCity = event.agentCity,
                isRedfinAgent = event.isRedfin,
                isActiveListing = event.home.isActivish,
                isEmbedded = false,
                loginManagerFactory = loginManager,
                home = event.home,
                eligibleForPartnerSellerConsult = event.eligibleForSellerConsultExperiment,
            )
        }
    }

    private fun displayAgentPhoneDialog(event: Event.DisplayAgentPhoneDialog) {
        // The number is kept on the fragment while the call or text dialog is open.
        aaqPhoneNumber = event.phoneNumber
        AgentTextCallFragment().show(parentFragmentManager, "agentCallTextFragment")
    }
}

/*
 * Collects the user's phone number as the contact step of a multi-stage ask-a-question flow, then
 * submits the agent request through the flow's controller. newInstance stores the flags and
 * tracking map as arguments. onViewCreated reads them, together with the user and partner-tour
 * data held by the controller, and wires up field validation and the footer button. Pressing the
 * footer copies the typed phone into that data, puts the footer in its loading state and calls
 * handleSubmission with agentRequestCallback. On success the callback stores any returned login,
 * logs conversion events, posts a completed event and advances the flow; on failure it picks a
 * dialog, the sign-in dialog, or a submitGIF fallback.
 */
package com.garraro.feature.askaquestion.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.analytics.ClickTrackingFocusChangeListener
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.fragment.dialog.HaveWeMetDialogFragment
import com.garraro.android.core.model.AskAQuestionUserData
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.events.AskAQuestionCompletedEvent
import com.garraro.android.core.model.view.MultiStageFlowStage
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.getSafeSerializable
import com.garraro.android.logging.Logger
import com.garraro.feature.askaquestion.ui.R
import com.garraro.feature.askaquestion.ui.databinding.AaqContactStepBinding
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController
import com.garraro.feature.askaquestion.ui.util.listener.CompositeOnFocusChangeListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskAQuestionContactFragment : Hilt_AskAQuestionContactFragment(), MultiStageFlowStage {
    private var binding: AaqContactStepBinding by nullOnDestroy()

    /**
     * Set in onAttach only when the host context implements MultiStageFlowControllerProvider; the
     * plain casts to MultiStageAskAQuestionController below require a host that provides one.
     */
    var flowControllerProvider: MultiStageFlowControllerProvider? = null

    /**
     * All four flags are read from arguments in onViewCreated; a missing argument or key leaves
     * them false.
     */
    private var isLoggedIn: Boolean = false
    private var isRedfin: Boolean = false
    private var isAskingBuilder: Boolean = false
    private var isPartnerTour: Boolean = false

    /**
     * Replaced from arguments in onViewCreated; logRiftConversionEvent reads keys such as
     * propertyId, listingId, city, country, postalCode and businessMarketId from it.
     */
    private var trackingMap = hashMapOf<String, String>()

    /**
     * Both are taken from the controller in onViewCreated; the submit listener writes the typed
     * phone into them before handleSubmission runs.
     */
    private var aaqUserData: AskAQuestionUserData? = null
    private var partnerTourData: PartnerTourData? = null

    // Created lazily on first access
    private var partnerTourTracker: PartnerTourTracker? = null
        get() {
            // The first read builds the tracker from trackingController, and every later read
            // returns that same instance.
            if (field == null) {
                field = PartnerTourTracker(trackingController)
            }

            return field
        }

    @Inject
    lateinit var userHasPartnerAgentOrPendingAgentRequest: UserHasPartnerAgentOrPendingAgentRequestUseCase

    @Inject
    lateinit var buildConfigData: BuildConfigData

    @JvmField
    @Inject
    var loginManager: LoginManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a provider yields null here rather than throwing.
        this.flowControllerProvider = context as? MultiStageFlowControllerProvider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = AaqContactStepBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(contactView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contactView, savedInstanceState)

        this.aaqUserData = (flowControllerProvider?.controller as MultiStageAskAQuestionController).userData
        this.partnerTourData = (flowControllerProvider?.controller as MultiStageAskAQuestionController).partnerTourData

        // Keys match those written by newInstance; comparing with == true turns a null arguments
        // bundle into false.
        this.isLoggedIn = arguments?.getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_LOGGED_IN") == true
        this.isRedfin = arguments?.getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN") == true
        this.isAskingBuilder = arguments?.getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER") == true
        this.isPartnerTour = arguments?.getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR") == true
        // Falls back to an empty map when the entry is missing or is not a HashMap, so conversion
        // logging then finds no keys.
        this.trackingMap = (arguments.getSafeSerializable(
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_TRACKING",
            HashMap::class.java
        ) as? HashMap<String, String>)
            ?: hashMapOf()

        setupFields()
        setupFooter()

        // This impression is not sent on to FA, unlike the conversion click in
        // logRiftConversionEvent.
        trackingController.trackImpression {
            shouldSendToFA(false)
        }
    }

    override fun setupFooter() {
        super.setupFooter()

        setButtonText(
            if (isPartnerTour) {
                getString(CoreR.string.partner_tour_contact_stage_submit_footer_text)
            } else {
                getString(R.string.aaq_send_question)
            }
        )
        // Reuses the same listener as a direct click; it ignores its view argument, so passing
        // null is enough.
        setButtonClickListener { submitContactStageListener.onClick(null) }
    }

    override fun isReadyToSubmit(): Boolean {
        // Stricter than the focus validator: an empty field is never ready here, even when asking
        // a builder.
        return Util.isValidPhoneFormatted(binding.aaqPhoneNumber.text.toString())
    }

    override val trackingPageName: String
        get() = (flowControllerProvider?.controller as MultiStageAskAQuestionController).currentStagePageName

    private fun setupFields() {
        // Logged-out users see the terms text with clickable links, and underlines are stripped
        // from its Spannable in place; logged-in users get it hidden and the phone field focused
        // instead.
        if (!isLoggedIn) {
            binding.aaqContactTos.movementMethod = LinkMovementMethod.getInstance()
            val tosText = binding.aaqContactTos.text as Spannable
            StringUtil.removeUnderlines(tosText)
        } else {
            binding.aaqContactTos.visibility = View.GONE
            binding.aaqPhoneNumber.requestFocus()
        }

        binding.contactTitle.setText(
            if (isAskingBuilder) {
                R.string.aaq_contact_builder_prompt
            } else {
                R.string.aaq_contact_prompt
            }
        )

        // Both text watchers run on every edit; PhoneNumberFormattingTextWatcher inserts
        // formatting characters as digits are typed, so the stored value is the formatted string.
        binding.aaqPhoneNumber.onFocusChangeListener = buildPhoneFocusListener()
        binding.aaqPhoneNumber.addTextChangedListener(textFieldWatcher)
        binding.aaqPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // The partner-tour phone replaces the customer phone even when it is null; for example,
        // with isPartnerTour true and no tour phone, the field stays empty although customerPhone
        // is set.
        var defaultPhone = aaqUserData?.customerPhone

        if (isPartnerTour) {
            defaultPhone = partnerTourData?.phoneNumber
        }

        // setText runs after the watchers are attached, so a prefilled number is formatted and
        // seen by textFieldWatcher like typed input.
        if (defaultPhone != null) {
            binding.aaqPhoneNumber.setText(defaultPhone)
        }

        binding.aaqPhoneNumber.setOnClickListener {
            partnerTourTracker?.phoneNumberStagePhoneClicked()
        }
    }

    /**
     * Pairs error-and-hint validation with click tracking on focus changes. An empty value counts
     * as valid only when asking a builder; for example, "" passes for a builder but otherwise goes
     * to Util.isValidPhoneFormatted.
     */
    private fun buildPhoneFocusListener(): View.OnFocusChangeListener {
        return CompositeOnFocusChangeListener(
            FieldValidationOnFocusChangeListener(
                CoreR.string.mssc_phone_error,
                CoreR.string.mssc_phone_edit_text_hint
            ) { value ->
                if (value.isEmpty() && isAskingBuilder) {
                    true
                } else {
                    Util.isValidPhoneFormatted(value)
                }
            },
            ClickTrackingFocusChangeListener(trackingController, "contact_info_form", "phone_field")
        )
    }

    /**
     * Reached when submission fails with EMAIL_IN_USE; opens the sign-in dialog prefilled with the
     * entered email.
     */
    private fun handleHaveWeMet() {
        // User already exists so bring up the have we met dialog to sign in.

        val callback = object : LoginCallback() {
            override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                trackingController.trackClick {
                    section = "have_we_met_dialog"
                    target = "sign_in_link"
                }

                (flowControllerProvider?.controller as MultiStageAskAQuestionController).setLoggedInCustomerInfo(
                    login,
                    aaqUserData
                )

                // A user who already has a partner agent or a pending request gets the error
                // dialog and the activity closes, with no resubmission.
                if (userHasPartnerAgentOrPendingAgentRequest.invoke()) {
                    showPartnerAgentErrorAndClose()
                    return
                }

                // Call is over, re-open the keyboard on phone #.
                binding.aaqPhoneNumber.requestFocus()
                // The retry reuses agentRequestCallback, so a second failure goes through
                // onAskAnAgentResultFailure again and may reopen this dialog.
                Util.openKeyboard(redfinActivity)
                setFooterToLoadingState()
                (flowControllerProvider?.controller as MultiStageAskAQuestionController).handleSubmission(agentRequestCallback, buildConfigData.isProduction)
            }
        }

        val f = HaveWeMetDialogFragment.IntentBuilder.newInstance(
            aaqUserData?.customerEmail,
            null,
            SignInReason.getDefault(),
            null,
            callback
        )

        // The dialog is shown only while attached to an activity, but the impression below is
        // tracked either way.
        activity?.supportFragmentManager?.let {
            f.show(it, "askAQuestionHaveWeMet")
        }

        trackingController.trackImpression {
            section = "have_we_met_dialog"
        }

        // Keep focus on the phone # field.
        binding.aaqPhoneNumber.requestFocus()
    }

    /**
     * Writes the phone into both data objects whatever the mode, then closes the keyboard and
     * shows loading before tracking and submitting.
     */
    private val submitContactStageListener = View.OnClickListener {
        partnerTourData?.phoneNumber = binding.aaqPhoneNumber.text.toString()
        aaqUserData?.customerPhone = binding.aaqPhoneNumber.text.toString()

        Util.closeKeyboard(redfinActivity)
        setFooterToLoadingState()

        if (isPartnerTour) {
            partnerTourTracker?.phoneNumberStageRequestSubmitted()
        } else {
            trackingController.trackClick {
                section = "contact_info_form"
                target = "send_button"
            }
        }

        (flowControllerProvider?.controller as MultiStageAskAQuestionController).handleSubmission(agentRequestCallback, buildConfigData.isProduction)
    }

    private fun showPartnerAgentErrorAndClose() {
        // Does nothing once the fragment is detached.
        val ctx = context ?: return

        // Not cancelable, so the only way out is OK, which returns RESULT_OK with refresh_ldp set
        // to true and finishes the activity.
        AlertDialog.Builder(ctx, CoreR.style.DialogTheme)
            .setMessage(CoreR.string.tc_sorry_please_contact_your_agent_directly)
            .setPositiveButton(CoreR.string.ok) { dialog, _ ->
                dialog.dismiss()

                val resultIntent = Intent()
                resultIntent.putExtra("refresh_ldp", true)

                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }.setCancelable(false)
            .show()
    }

    /**
     * The footer is reset before branching, so each failure path leaves the button usable except
     * the submitGIF fallback, which sets loading again.
     */
    private val agentRequestCallback = Callback<AskAnAgentResult> { result, exception ->
        setFooterToNormalState()
        setFooterToEnabled()

        if (exception != null) {
            onAskAnAgentResultFailure(exception)
            return@Callback
        }

        // A login in the result replaces the current one before the conversion is logged, so the
        // user_id sent there comes from it.
        result?.login?.let { login ->
            loginManager?.setNewLogin(login)
        }

        logRiftConversionEvent()
        postStickyEvent(AskAQuestionCompletedEvent())
        // Advances the flow only after the sticky completion event has been posted.
        flowControllerProvider?.controller?.showNext()
    }

    /**
     * Error paths are tried in order: the pending-agent message, EMAIL_IN_USE, INVALID_ARGUMENT,
     * and then the controller fallback. Each one returns, so only one dialog or action happens per
     * failure.
     */
    private fun onAskAnAgentResultFailure(exception: Throwable) {
        if (exception is ApiException) {
            // Destructures the ApiException into message, response code and payload.
            val (errMsg, code, payload) = exception

            Logger.exception(
                LOG_TAG,
                "Error sending Agent Request from Ask a Question: $errMsg - Payload: $payload"
            )

            // Compared case-insensitively, so "agent pending" also matches.
            if (AGENT_PENDING_ERROR_STR.equals(errMsg, true)) {
                Logger.exception(LOG_TAG, "Agent request already pending")
                Util.showDialog(
                    activity,
                    "Pending Request",
                    "We're sorry, but you already have a pending request to work with an agent. You'll need to resolve that before requesting another one."
                )
                return
            }

            if (code.id == ApiResponse.Code.EMAIL_IN_USE.id) {
                // Have we met dialog.
                handleHaveWeMet()
                return
            }

            if (code.id == ApiResponse.Code.INVALID_ARGUMENT.id) {
                // Just show an error dialog with the error message.
                Util.showDialog(
                    activity,
                    getString(CoreR.string.error_sorry_title),
                    errMsg
                )
                return
            }

            (flowControllerProvider?.controller as? MultiStageAskAQuestionController)?.let {
                it.submitGIF(buildConfigData.isProduction)
                setFooterToLoadingState()
            } ?: showGeneralErrorDialog()
        } else {
            // Any other throwable is logged and gets the general error dialog.
            Logger.exception(
                "redfin",
                "Error sending Ask An Agent request",
                exception
            )
            showGeneralErrorDialog()
        }
    }

    /**
     * Sends a Facebook app event and, when a country is known, a tracked conversion click built
     * from the tracking map.
     */
    private fun logRiftConversionEvent() {
        // Numeric fields use toLongOrNull, so a bad value becomes null; for example, listingId
        // "abc" gives a null listingId while listing_id is still sent as "abc".
        val propertyId = trackingMap["propertyId"]?.toLongOrNull()
        val listingIdString = trackingMap["listingId"]
        val listingId = listingIdString?.toLongOrNull()
        val city = trackingMap["city"]
        val country = trackingMap["country"]?.let { id ->
            CountryCode.fromId(id)
        }
        // Missing postal code and business market id become "", and userId stays "" when nobody is
        // logged in.
        val postalCode = trackingMap["postalCode"] ?: ""
        val bizMarketIdString = trackingMap["businessMarketId"] ?: ""
        val bizMarketId = bizMarketIdString.toLongOrNull()
        var userId = ""

        loginManager?.currentLogin?.loginId?.let {
            userId = it.toString()
        }

        // Any exception while building or logging the Facebook event is logged and swallowed, so
        // the conversion click below still runs.
        try {
            val fbLogger = activity?.applicationContext?.let { context ->
                AppEventsLogger.newLogger(context)
            }
            val params = Bundle()
            params.putString("user_id", userId)
            params.putString("listing_id", listingIdString)
            params.putString("city", city)
            params.putString("country", country?.id)
            params.putString("zip_code", postalCode)
            // The same postal code goes under both zip_code and postal_code.
            params.putString("postal_code", postalCode)
            params.putString("business_market_id", bizMarketIdString)

            fbLogger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, params)
        } catch (e: Exception) {
            Logger.exception("redfin", "Error sending FB app contact event", e)
        }

        // The conversion click is sent only when a country key is present and CountryCode.fromId
        // yields a value.
        country?.let {
            val params = RiftUtil.getHomeParams(
                propertyId,
                listingId,
                postalCode,
                country,
                bizMarketId,
                null,
                null,
                false
            )

            params["user_id"] = userId

            // Unlike the impression in onViewCreated, this click is sent on to FA.
            trackingController.trackClick {
                section = "conversion_event"
                target =
                    if (isRedfin) "buy_agent_request_redfin" else "buy_agent_request_partner"
                params(params)
                shouldSendToFA(true)
            }
        }
    }

    private fun showGeneralErrorDialog() {
        Util.showDialog(
            activity,
            "We're sorry",
            "There was an error sending your request. Please try again or visit https://support.example if the problem persists."
        )
    }

    companion object {
        private const val LOG_TAG = "redfin.askAQuestion"
        /**
         * Matched against the ApiException message in onAskAnAgentResultFailure.
         */
        private const val AGENT_PENDING_ERROR_STR = "Agent Pending"

        /**
         * Stores every flag and the tracking map under the same keys onViewCreated reads, so both
         * places must change together.
         */
        @JvmStatic
        fun newInstance(
            isLoggedIn: Boolean,
            isRedfin: Boolean,
            isAskingBuilder: Boolean,
            isPartnerTour: Boolean,
            trackingMap: HashMap<String, String>
        ) = AskAQuestionContactFragment().apply {
            arguments = Bundle().apply {
                putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_LOGGED_IN", isLoggedIn)
                putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN", isRedfin)
                putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER", isAskingBuilder)
                putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR", isPartnerTour)
                putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_TRACKING", trackingMap)
            }
        }
    }
}

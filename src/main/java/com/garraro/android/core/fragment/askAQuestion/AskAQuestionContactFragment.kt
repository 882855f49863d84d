/*
 * Collects the user's phone number as the contact stage of a multi-stage ask-a-question flow and
 * submits the whole request through the host activity's MultiStageAskAQuestionController. The host
 * must implement MultiStageFlowControllerProvider. onAttach stores it, and onViewCreated reads the
 * controller's shared userData and partnerTourData plus the flags that newInstance wrote into the
 * arguments, then wires the phone field and the footer button. Tapping the button copies the phone
 * number into the shared data, puts the footer into loading state and calls handleSubmission with
 * agentRequestCallback. On success the callback keeps any returned login, logs conversion events
 * and advances the flow; on failure it shows a dialog, offers sign-in for an email already in use,
 * or falls back to submitGIF.
 */
package com.garraro.android.core.fragment.askAQuestion

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.AppEventsLogger
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.analytics.ClickTrackingFocusChangeListener
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.databinding.AaqContactStepBinding
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.LoginManager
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
import com.garraro.android.core.util.MultiStageAskAQuestionController
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.getSafeSerializable
import com.garraro.android.core.util.listener.CompositeOnFocusChangeListener
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class AskAQuestionContactFragment : Hilt_AskAQuestionContactFragment(), MultiStageFlowStage {
    /**
     * Set in onAttach. Code below casts its controller straight to
     * MultiStageAskAQuestionController, so the host must supply a controller of that type.
     */
    var flowControllerProvider: MultiStageFlowControllerProvider? = null
    /**
     * Assigned in onCreateView; the focus, click and sign-in code below reads it, so it is only
     * touched while the view exists.
     */
    private var binding: AaqContactStepBinding by nullOnDestroy()

    /**
     * These flags and trackingMap are reloaded from the fragment arguments in onViewCreated; the
     * defaults here only hold before that.
     */
    private var isLoggedIn = false
    private var isRedfin = false
    private var isAskingBuilder = false
    private var isPartnerTour = false
    private var trackingMap = HashMap<String, String>()

    /**
     * Both are taken from the controller in onViewCreated, and the submit listener writes the
     * typed phone number into them before calling handleSubmission.
     */
    private var aaqUserData: AskAQuestionUserData? = null

    private var partnerTourData: PartnerTourData? = null
    /**
     * Lazy getter: it builds the tracker from trackingController on first read and keeps it, so
     * the safe calls on it always reach a tracker.
     */
    private var partnerTourTracker: PartnerTourTracker? =
        null
        get() {
            if (field == null) field = PartnerTourTracker(trackingController)
            return field
        }

    @Inject
    lateinit var buildConfigData: BuildConfigData

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var searchUseCase: HomeSearchUseCase

    /**
     * The phone number is saved into whichever data objects exist before submission, and the
     * footer stays in loading state until agentRequestCallback resets it.
     */
    private val submitContactStageListener =
        View.OnClickListener {
            aaqUserData?.apply { customerPhone = binding.aaqPhoneNumber.text.toString() }
            partnerTourData?.apply { phoneNumber = binding.aaqPhoneNumber.text.toString() }
            Util.closeKeyboard(redfinActivity)
            setFooterToLoadingState()
            // Partner tours report through the partner-tour tracker; every other flow logs a click
            // on the send button of the contact form.
            if (isPartnerTour) {
                partnerTourTracker?.phoneNumberStageRequestSubmitted()
            } else {
                trackingController.trackClick {
                    setSection("contact_info_form")
                    setTarget("send_button")
                }
            }
            (flowControllerProvider?.controller as MultiStageAskAQuestionController)
                .handleSubmission(
                    agentRequestCallback,
                    buildConfigData.isProduction
                )
        }

    /**
     * The footer is restored on both paths, so the button works again after a failure. An error
     * returns early, which skips the login update, the conversion logging and the move to the next
     * stage.
     */
    private val agentRequestCallback = Callback<AskAnAgentResult> { result: AskAnAgentResult?, e: Throwable? ->
        setFooterToNormalState()
        setFooterToEnabled()
        if (e != null) {
            onAskAnAgentResultFailure(e)
            return@Callback
        }
        // A returned login becomes loginManager.newLogin; a null result or login leaves it
        // unchanged, and the flow still advances.
        result?.login?.let { loginManager.newLogin = it }
        logRiftConversionEvent()

        postStickyEvent(AskAQuestionCompletedEvent())
        flowControllerProvider?.controller?.showNext()
    }

    /**
     * Delegates to the controller, so the page name follows whichever stage the controller
     * considers current.
     */
    override fun getTrackingPageName(): String =
        (flowControllerProvider?.controller as MultiStageAskAQuestionController).currentStagePageName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the provider null when the host does not implement the interface.
        flowControllerProvider = context as? MultiStageFlowControllerProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AaqContactStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(contactView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contactView, savedInstanceState)
        aaqUserData =
            (flowControllerProvider?.controller as MultiStageAskAQuestionController).userData
        partnerTourData =
            (flowControllerProvider?.controller as MultiStageAskAQuestionController).partnerTourData
        // The keys must match the ones written in newInstance; a missing key or null arguments
        // gives false.
        isLoggedIn =
            arguments?.getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_LOGGED_IN") ?: false
        isRedfin = arguments?.getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN")
            ?: false
        isAskingBuilder =
            arguments?.getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER") ?: false
        isPartnerTour =
            arguments?.getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR") ?: false
        // When the argument is missing or not a HashMap, an empty map is used, and
        // logRiftConversionEvent then finds no keys and skips the conversion click.
        trackingMap = arguments.getSafeSerializable(
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_TRACKING",
            HashMap::class.java
        ) as? HashMap<String, String>
            ?: HashMap<String, String>()

        setupFields()
        setupFooter()

        // The impression is tracked with shouldSendToFA(false); only the conversion click below
        // sets it to true.
        trackingController.trackImpression { shouldSendToFA(false) }
    }

    /**
     * Partner tours get their own submit label; every flow shares the same click listener.
     */
    override fun setupFooter() {
        super.setupFooter()

        var footerText: String = getString(R.string.aaq_send_question)
        if (isPartnerTour) {
            footerText = getString(R.string.partner_tour_contact_stage_submit_footer_text)
        }
        primaryButton.text = footerText
        primaryButton.setOnClickListener(submitContactStageListener)
    }

    /**
     * Unlike the focus validator below, this check has no exception for an empty number when
     * asking a builder.
     */
    override fun isReadyToSubmit() =
        Util.isValidPhoneFormatted(binding.aaqPhoneNumber.text.toString())

    /**
     * Logged-out users see the terms text with working links; logged-in users have it hidden, and
     * focus moves straight to the phone field.
     */
    private fun setupFields() {
        if (!isLoggedIn) {
            binding.aaqContactTos.movementMethod = LinkMovementMethod.getInstance()
            // The cast needs the terms view to hold Spannable text, or it throws.
            StringUtil.removeUnderlines(binding.aaqContactTos.text as Spannable)
        } else {
            binding.aaqContactTos.visibility = View.GONE
            binding.aaqPhoneNumber.requestFocus()
        }

        binding.contactTitle.setText(
            if (isAskingBuilder) R.string.aaq_contact_builder_prompt
            else R.string.aaq_contact_prompt
        )

        // Both text watchers are attached before the prefill below, so the prefilled number is
        // formatted and seen by textFieldWatcher just like typed input.
        binding.aaqPhoneNumber.onFocusChangeListener = buildPhoneFocusListener()
        binding.aaqPhoneNumber.addTextChangedListener(textFieldWatcher)
        binding.aaqPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // Partner tours use partnerTourData's number even when it is null. For example, if
        // aaqUserData holds a number but partnerTourData has none, the field is left empty.
        var phoneNumber: String? = aaqUserData?.customerPhone
        if (isPartnerTour) {
            phoneNumber = partnerTourData?.phoneNumber
        }
        if (phoneNumber != null) {
            binding.aaqPhoneNumber.setText(phoneNumber)
        }

        // This click is tracked in every flow, because the lazy tracker exists even outside
        // partner tours.
        binding.aaqPhoneNumber.setOnClickListener { partnerTourTracker?.phoneNumberStagePhoneClicked() }
    }

    /**
     * A view holds one focus listener, so the validator and the click tracker are combined. The
     * lambda decides validity: for a builder "" counts as valid, while in any other flow "" goes
     * to isValidPhoneFormatted.
     */
    private fun buildPhoneFocusListener(): View.OnFocusChangeListener {
        return CompositeOnFocusChangeListener(
            FieldValidationOnFocusChangeListener(
                R.string.mssc_phone_error,
                R.string.mssc_phone_edit_text_hint
            ) { value: String ->
                // An empty phone number is allowed when asking a builder
                if (value.isEmpty() && isAskingBuilder) {
                    true
                } else {
                    Util.isValidPhoneFormatted(value)
                }
            },
            ClickTrackingFocusChangeListener(
                trackingController,
                "contact_info_form",
                "phone_field"
            )
        )
    }

    /**
     * Opens the sign-in dialog, prefilled with the customer's email. After a login, the controller
     * receives the login with the user data and handleSubmission reruns with the same callback, so
     * its result goes through agentRequestCallback again.
     */
    private fun handleHaveWeMet() {
        val loginCallback: LoginCallback = object : LoginCallback() {
            override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                trackingController.trackClick {
                    setSection("have_we_met_dialog")
                    setTarget("sign_in_link")
                }
                (flowControllerProvider?.controller as MultiStageAskAQuestionController)
                    .setLoggedInCustomerInfo(login, aaqUserData)
                binding.aaqPhoneNumber.requestFocus()
                Util.openKeyboard(redfinActivity)
                setFooterToLoadingState()
                (flowControllerProvider?.controller as MultiStageAskAQuestionController)
                    .handleSubmission(
                        agentRequestCallback,
                        buildConfigData.isProduction
                    )
            }
        }
        val dialog = HaveWeMetDialogFragment.IntentBuilder.newInstance(
            aaqUserData?.customerEmail,
            null,
            SignInReason.getDefault(),
            null,
            loginCallback
        )
        // The dialog is only shown while an activity is attached, but the impression is tracked
        // either way.
        activity?.let { dialog.show(it.supportFragmentManager, "askAQuestionHaveWeMet") }
        trackingController.trackImpression { setSection("have_we_met_dialog") }
        binding.aaqPhoneNumber.requestFocus()
    }

    /**
     * Errors are checked in this order: the pending-agent message (compared case-insensitively),
     * then the EMAIL_IN_USE code, then the submitGIF fallback when the controller has the right
     * type, and finally the generic dialog. Non-API errors go straight to the generic dialog.
     */
    private fun onAskAnAgentResultFailure(e: Throwable) {
        if (e is ApiException) {
            // The components of ApiException are taken in the order message, code, payload.
            val (message, code, payload) = e
            Logger.exception(
                LOG_TAG,
                "Error sending Agent Request from Ask a Question: $message - Payload: $payload"
            )
            if (AGENT_PENDING_ERROR_STR.equals(message, ignoreCase = true)) {
                Logger.exception(LOG_TAG, "Agent request already pending")
                Util.showDialog(
                    activity,
                    "Pending Request",
                    "We're sorry, but you already have a pending request to work with an agent. You'll need to resolve that before requesting another one."
                )
            } else if (code.id == ApiResponse.Code.EMAIL_IN_USE.id) {
                handleHaveWeMet()
            } else if (flowControllerProvider?.controller is MultiStageAskAQuestionController) {
                (flowControllerProvider?.controller as MultiStageAskAQuestionController).submitGIF(
                    buildConfigData.isProduction
                )
                // agentRequestCallback already reset the footer, so this puts it back into loading
                // state while submitGIF runs.
                setFooterToLoadingState()
            } else {
                showGeneralErrorDialog()
            }
        } else {
            Logger.exception(
                "redfin",
                "Error sending Ask An Agent request",
                e
            )
            showGeneralErrorDialog()
        }
    }

    /**
     * Missing or non-numeric ids become null, postal code and market default to "", and user id is
     * "" without a login. For example, listingId "abc" gives a null listingId, but "abc" is still
     * sent as listing_id.
     */
    private fun logRiftConversionEvent() {
        val propertyId = trackingMap["propertyId"]?.toLongOrNull()
        val listingIdString = trackingMap["listingId"]
        val listingId = listingIdString?.toLongOrNull()
        val city = trackingMap["city"]
        val countryCode = trackingMap["country"]?.let {
            CountryCode.fromId(it)
        }
        val postalCode = trackingMap["postalCode"] ?: ""
        val businessMarketId = trackingMap["businessMarketId"] ?: ""
        val userId = loginManager.currentLogin?.loginId?.toString() ?: ""

        // Any exception from the app-events logger is caught and logged, so it never stops the
        // conversion click below.
        try {
            val logger = activity?.applicationContext?.let { appContext ->
                AppEventsLogger.newLogger(appContext)
            }
            // The same postal code is sent under both zip_code and postal_code.
            logger?.logEvent(
                "fb_mobile_add_to_cart",
                Bundle().apply {
                    putString("user_id", userId)
                    putString("listing_id", listingIdString)
                    putString("city", city)
                    putString("country", countryCode?.id)
                    putString("zip_code", postalCode)
                    putString("postal_code", postalCode)
                    putString("business_market_id", businessMarketId)
                }
            )
        } catch (ex: Exception) {
            Logger.exception(
                "redfin", "Error sending FB app contact event",
                ex
            )
        }

        // With no country in trackingMap, the app event above is still sent but no conversion
        // click is tracked.
        if (countryCode != null) {
            val conversionProperties = RiftUtil.getHomeParams(
                propertyId,
                listingId,
                postalCode,
                countryCode,
                businessMarketId.toLongOrNull(),
                null,
                null,
                false,
                false
            )
            // user_id is added after getHomeParams builds the map, so it travels in the tracked
            // params.
            conversionProperties["user_id"] = userId
            trackingController.trackClick {
                setSection("conversion_event")
                // The click target depends on isRedfin, which is read from the arguments.
                setTarget(if (isRedfin) "buy_agent_request_redfin" else "buy_agent_request_partner")
                setParams(conversionProperties)
                shouldSendToFA(true)
            }
        }
    }

    private fun showGeneralErrorDialog() {
        Util.showDialog(
            activity, "We're sorry",
            "There was an error sending your request. Please try again or visit https://support.example if the problem persists."
        )
    }

    /**
     * The argument keys here must match the ones read in onViewCreated.
     */
    companion object {
        private const val LOG_TAG = "redfin.askAQuestion"
        private const val AGENT_PENDING_ERROR_STR = "Agent Pending"

        @JvmStatic
        fun newInstance(
            isLoggedIn: Boolean,
            isRedfin: Boolean,
            isAskingBuilder: Boolean,
            isPartnerTour: Boolean,
            trackingMap: HashMap<String, String>
        ): AskAQuestionContactFragment {
            val args = Bundle()
            // The Boolean values are stored with putSerializable, and onViewCreated reads them
            // back with getBoolean.
            args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_LOGGED_IN", isLoggedIn)
            args.putSerializable(
                "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN", isRedfin
            )
            args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER", isAskingBuilder)
            args.putSerializable(
                "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR", isPartnerTour
            )
            args.putSerializable(
                "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_TRACKING",
                trackingMap
            )
            // Arguments are set before the fragment is returned, so they are in place when
            // onViewCreated reads them.
            val fragment = AskAQuestionContactFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

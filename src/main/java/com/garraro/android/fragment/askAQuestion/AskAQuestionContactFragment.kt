/*
 * Runs the phone-number contact step of a multi-stage ask-a-question flow. In onAttach the host
 * context supplies a MultiStageAskAQuestionController through MultiStageFlowControllerProvider,
 * and onViewCreated then reads the shared user and partner-tour data from it, along with the flags
 * that newInstance packed. The phone field is prefilled from that shared data, validated on focus
 * change and formatted as the user types. Submitting writes the number back into the shared data,
 * puts the footer into its loading state and passes agentRequestCallback to the controller's
 * handleSubmission. On success the callback stores any returned login, logs Facebook and tracking
 * conversion events, posts a completion event and advances the flow; on failure it shows a dialog,
 * offers sign-in and resubmits, or calls submitGIF.
 */
package com.garraro.android.fragment.askAQuestion

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.garraro.android.R
import com.garraro.android.analytics.ClickTrackingFocusChangeListener
import com.garraro.android.analytics.PartnerTourTracker
import com.garraro.android.analytics.SignInReason
import com.garraro.android.databinding.AaqContactStepBinding
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment
import com.garraro.android.logging.Logger
import com.garraro.android.model.AskAQuestionUserData
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.CountryCode
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.MultiStageFlowControllerProvider
import com.garraro.android.model.PartnerTourData
import com.garraro.android.model.events.AskAQuestionCompletedEvent
import com.garraro.android.model.view.MultiStageFlowStage
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.task.core.Callback
import com.garraro.android.util.MultiStageAskAQuestionController
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.StringUtil
import com.garraro.android.util.Util
import com.garraro.android.util.getSafeSerializable
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.listener.CompositeOnFocusChangeListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskAQuestionContactFragment : Hilt_AskAQuestionContactFragment(),
    MultiStageFlowStage {

  companion object {
    private const val LOG_TAG = "redfin.askAQuestion"
    private const val AGENT_PENDING_ERROR_STR = "Agent Pending"

    /**
     * Packs the five flags into arguments under the keys that onViewCreated reads back, so a
     * fragment the system recreates gets the same values.
     */
    @JvmStatic
    fun newInstance(
      isLoggedIn: Boolean, isRedfin: Boolean, isAskingBuilder: Boolean,
      isPartnerTour: Boolean, trackingMap: HashMap<String, String>): AskAQuestionContactFragment {
      val bundle = Bundle().apply {
        putSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_LOGGED_IN", isLoggedIn)
        putSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_REDFIN", isRedfin)
        putSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER", isAskingBuilder)
        putSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR", isPartnerTour)
        putSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_TRACKING", trackingMap)
      }

      return AskAQuestionContactFragment().also {
        it.arguments = bundle
      }
    }
  }

  /**
   * Assigned in onCreateView and read only from onViewCreated onward.
   */
  private var binding: AaqContactStepBinding by nullOnDestroy(this)

  var flowControllerProvider: MultiStageFlowControllerProvider? = null

  @Inject
  lateinit var loginManager: LoginManager

  /**
   * The page name comes from the controller's current stage, so it follows the flow rather than
   * this fragment.
   */
  override fun getTrackingPageName(): String {
    return (flowControllerProvider?.controller as MultiStageAskAQuestionController).currentStagePageName
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The as? cast leaves the provider null when the context does not implement
    // MultiStageFlowControllerProvider.
    flowControllerProvider = context as? MultiStageFlowControllerProvider
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    binding = AaqContactStepBinding.inflate(inflater, container, false)
    return binding.root
  }

  @Inject
  lateinit var searchUseCase: HomeSearchUseCase

  private var aaqUserData: AskAQuestionUserData? = null
  private var partnerTourData: PartnerTourData? = null
  private var partnerTourTracker: PartnerTourTracker? = null
  private var isLoggedIn = false
  private var isRedfin = false
  private var isAskingBuilder = false
  private var isPartnerTour = false
  private var trackingMap: HashMap<String, String> = HashMap()
  /**
   * The tracker is created on first use and then reused for every later partner-tour event.
   */
  private fun getPartnerTourTracker(): PartnerTourTracker? {
    if (partnerTourTracker == null) {
      partnerTourTracker = PartnerTourTracker(trackingController)
    }
    return partnerTourTracker
  }

  public override fun onViewCreated(contactView: View, savedInstanceState: Bundle?) {
    super.onViewCreated(contactView, savedInstanceState)
    aaqUserData = (flowControllerProvider?.controller as MultiStageAskAQuestionController).userData
    partnerTourData = (flowControllerProvider?.controller as MultiStageAskAQuestionController).partnerTourData
    // Each flag defaults to false when arguments are missing; getBoolean reads back the boxed
    // Booleans that newInstance stored with putSerializable.
    isLoggedIn = arguments?.getBoolean("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_LOGGED_IN") ?: false
    isRedfin = arguments?.getBoolean("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_REDFIN") ?: false
    isAskingBuilder = arguments?.getBoolean("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER") ?: false
    isPartnerTour = arguments?.getBoolean("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR") ?: false
    // A missing value, or one that is not a map, falls back to an empty map, so the later lookups
    // in logRiftConversionEvent return null.
    trackingMap = arguments.getSafeSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_TRACKING",
        HashMap::class.java) as? HashMap<String, String> ?: HashMap()

    setupFields()
    setupFooter()

    // shouldSendToFA(false) keeps this impression out of that channel, unlike the conversion
    // click, which passes true.
    trackingController.trackImpression {
      shouldSendToFA(false)
    }
  }

  override fun setupFooter() {
    super.setupFooter()

    var footerText = getString(R.string.aaq_send_question)

    // Partner tours replace the default send label with their own submit text.
    if (isPartnerTour) {
      footerText = getString(R.string.partner_tour_contact_stage_submit_footer_text)
    }

    primaryButton.text = footerText
    primaryButton.setOnClickListener(submitContactStageListener)
  }

  /**
   * Only the formatted-phone check gates submission, so an empty number fails here even when
   * asking a builder, although the focus validator accepts it.
   */
  override fun isReadyToSubmit(): Boolean {
    return Util.isValidPhoneFormatted(binding.aaqPhoneNumber.text.toString())
  }

  private fun setupFields() {
    // The linked terms text appears only to logged-out users, and removing its underlines requires
    // the text to be a Spannable; logged-in users get focus straight on the phone field instead.
    if (!isLoggedIn) {
      binding.aaqContactTos.movementMethod = LinkMovementMethod.getInstance()
      StringUtil.removeUnderlines(binding.aaqContactTos.text as Spannable)
    } else {
      binding.aaqContactTos.visibility = View.GONE
      binding.aaqPhoneNumber.requestFocus()
    }

    // The heading switches to the builder prompt when asking a builder.
    binding.contactTitle.setText(if (isAskingBuilder) R.string.aaq_contact_builder_prompt else R.string.aaq_contact_prompt)
    binding.aaqPhoneNumber.onFocusChangeListener = buildPhoneFocusListener()
    binding.aaqPhoneNumber.addTextChangedListener(textFieldWatcher)
    // The platform formatter rewrites the text as digits are typed, and it is added after
    // textFieldWatcher.
    binding.aaqPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())

    // In a partner tour the tour's number replaces the customer's number even when the tour number
    // is null, and in that case the field is left unfilled.
    var customerPhone = aaqUserData?.customerPhone
    if (isPartnerTour) {
      customerPhone = partnerTourData?.phoneNumber
    }

    customerPhone?.let {
      binding.aaqPhoneNumber.setText(customerPhone)
    }

    // Taps on the field are tracked through the partner-tour tracker.
    binding.aaqPhoneNumber.setOnClickListener {
      getPartnerTourTracker()?.phoneNumberStagePhoneClicked()
    }
  }

  /**
   * A view holds only one focus listener, so validation and click tracking are combined into a
   * single composite listener.
   */
  private fun buildPhoneFocusListener(): View.OnFocusChangeListener {
    return CompositeOnFocusChangeListener(
        FieldValidationOnFocusChangeListener(
            R.string.mssc_phone_error,
            R.string.mssc_phone_edit_text_hint,
            {
              // An empty phone number is allowed when asking a builder
              if (it.isEmpty() && isAskingBuilder) true else Util.isValidPhoneFormatted(it)
            }
        ),
        ClickTrackingFocusChangeListener(
            trackingController,
            "contact_info_form",
            "phone_field")
    )
  }

  /**
   * Both shared objects receive the typed number, whichever flow is active; a null object simply
   * skips its write.
   */
  private val submitContactStageListener = View.OnClickListener{
    val phoneNumber = binding.aaqPhoneNumber.text.toString()
    partnerTourData?.phoneNumber = phoneNumber
    aaqUserData?.setCustomerPhone(phoneNumber)
    Util.closeKeyboard(redfinActivity)
    // The footer stays in its loading state until agentRequestCallback resets it.
    setFooterToLoadingState()

    if (isPartnerTour) {
      getPartnerTourTracker()?.phoneNumberStageRequestSubmitted()
    } else {
      trackingController.trackClick {
        section = "contact_info_form"
        target = "send_button"
      }
    }

    (flowControllerProvider?.controller as MultiStageAskAQuestionController).handleSubmission(agentRequestCallback)
  }

  /**
   * Serves both the first submission and the resubmission after sign-in in handleHaveWeMet. The
   * footer is reset before branching, so every failure path starts from a normal, enabled footer.
   */
  private val agentRequestCallback = Callback<AskAnAgentResult> { result, e ->
    setFooterToNormalState()
    setFooterToEnabled()
    if (e != null) {
      onAskAnAgentResultFailure(e)
    } else {
      // Any returned login is stored before logging, so logRiftConversionEvent can read its
      // loginId.
      if (result?.login != null) {
        loginManager.setNewLogin(result.login)
      }

      logRiftConversionEvent()

      postStickyEvent(AskAQuestionCompletedEvent())
      // Advancing happens only after the completion event has been posted.
      flowControllerProvider?.controller?.showNext()
    }
  }

  /**
   * Opened when the server reports that the email is already in use. After sign-in, the callback
   * copies the login's customer info into the shared data and resubmits with the same callback, so
   * success then follows the normal path.
   */
  private fun handleHaveWeMet() {
    val loginCallback = LoginCallback { _, login ->
      trackingController.trackClick {
        section = "have_we_met_dialog"
        target = "sign_in_link"
      }

      (flowControllerProvider?.controller as MultiStageAskAQuestionController).setLoggedInCustomerInfo(login, aaqUserData)
      binding.aaqPhoneNumber.requestFocus()
      Util.openKeyboard(redfinActivity)

      setFooterToLoadingState()

      (flowControllerProvider?.controller as MultiStageAskAQuestionController).handleSubmission(agentRequestCallback)
    }

    // The dialog is prefilled with the email entered earlier in the flow.
    val dialogFragment = HaveWeMetDialogFragment.IntentBuilder.newInstance(aaqUserData?.customerEmail,
        null,
        SignInReason.getDefault(),
        null,
        loginCallback)

    // Without an activity the dialog is skipped, but the impression below is still tracked.
    activity?.supportFragmentManager?.let {
      dialogFragment.show(it, "askAQuestionHaveWeMet")
    }

    trackingController.trackImpression {
      section = "have_we_met_dialog"
    }

    binding.aaqPhoneNumber.requestFocus()
  }

  /**
   * An ApiException is checked by errorTitle first and then by code: a title equal to "Agent
   * Pending", ignoring case, shows the pending dialog; EMAIL_IN_USE opens sign-in; anything else
   * goes to submitGIF when the controller has the expected type. Any other error is logged and the
   * general dialog is shown.
   */
  private fun onAskAnAgentResultFailure(e: Throwable) {
    if (e is ApiException) {
      e.run {
        Logger.exception(LOG_TAG, "Error sending Agent Request from " +
            "Ask a Question: " + errorTitle + " - Payload: "
            + errorMessage)

        if (AGENT_PENDING_ERROR_STR.equals(errorTitle, ignoreCase = true)) {
          Logger.exception(LOG_TAG, "Agent request already pending")

          // show error
          Util.showDialog(activity, "Pending Request",
              "We're sorry, but you already have a pending request to work with an agent. You'll need to resolve that before requesting another one.")
        } else if (code.id == ApiResponse.Code.EMAIL_IN_USE.id) {
          handleHaveWeMet()
        } else {
          val flowController = flowControllerProvider?.controller
          if (flowController is MultiStageAskAQuestionController) {
            // Puts the footer back into its loading state, reversing the reset done at the start
            // of agentRequestCallback.
            flowController.submitGIF()
            setFooterToLoadingState()
          } else {
            showGeneralErrorDialog()
          }
        }
      }
    } else {
      // Non-API failures are logged with the throwable and end in the general error dialog.
      Logger.exception("redfin", "Error sending Ask An Agent request", e)
      showGeneralErrorDialog()
    }
  }

  /**
   * Ids are read as strings from trackingMap and parsed with toLongOrNull: "123" gives 123, while
   * "abc" or a missing key gives null.
   */
  private fun logRiftConversionEvent() {
    val propertyIdString = trackingMap["propertyId"]
    val propertyId = propertyIdString?.toLongOrNull()
    val listingIdString = trackingMap["listingId"]
    val listingId = listingIdString?.toLongOrNull()
    val city = trackingMap["city"]
    val countryString = trackingMap["country"]
    // Without a country key the country is null, and the tracking click at the end is skipped,
    // although the Facebook event is still sent.
    val country = if (countryString != null) CountryCode.fromId(countryString) else null
    var loginId = ""
    // Postal code and business market id fall back to defaults rather than null, so they can be
    // passed on directly.
    val postalCode = trackingMap.getOrDefault("postalCode", "")
    val businessMarketIdString = trackingMap.getOrDefault("businessMarketId", "")
    val businessMarketId = businessMarketIdString.toLongOrNull()


    // loginId keeps its default when no one is logged in or the login has no id.
    loginManager.currentLogin?.let {
      if (it.loginId != null) {
        loginId = it.loginId.toString()
      }
    }

    // The Facebook call is wrapped so that a failure there cannot stop the tracking click below;
    // without an activity the logger is null and the event is skipped.
    try {
      val logger = activity?.applicationContext?.run {
        AppEventsLogger.newLogger(this)
      }
      val params = Bundle()
      params.putString("user_id", loginId)
      params.putString("listing_id", listingIdString)
      params.putString("city", city)
      params.putString("country", country?.id)
      params.putString("zip_code", postalCode)
      // The same postal code is sent under both zip_code and postal_code.
      params.putString("postal_code", postalCode)
      params.putString("business_market_id", businessMarketIdString)
      logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, params)
    } catch (e: Exception) {
      Logger.exception("redfin", "Error sending FB app contact event", e)
    }

    country?.let { nonNullCountry ->
      val riftParams = RiftUtil.getHomeParams(propertyId, listingId, postalCode, nonNullCountry,
          businessMarketId, null, null, false)
      // user_id is added after RiftUtil builds the parameters, so it is sent with the click.
      riftParams["user_id"] = loginId
      trackingController.trackClick {
        section = "conversion_event"
        // The target is chosen by the flag stored in newInstance.
        target = if (isRedfin) "buy_agent_request_redfin" else "buy_agent_request_partner"
        params = riftParams
        shouldSendToFA(true)
      }
    }
  }

  /**
   * Shown for non-API errors and whenever the controller lacks the expected type.
   */
  private fun showGeneralErrorDialog() {
    Util.showDialog(activity, "We're sorry", "There was an error sending your request. Please try again or email techsupport@support.example if the problem persists.")
  }
}

/*
 * Hosts a multi-step identity verification flow and returns its outcome to the caller. A view
 * model injected through Hilt drives three LiveData streams, and this activity observes all three.
 * Stage changes swap in a new fragment, state changes switch the shared action button, and one-off
 * events show dialogs, snackbars or a fullscreen spinner, or finish the activity. Callers start it
 * through IntentBuilder and read a Result from the extra named EXTRA_RESULT, or receive
 * RESULT_CANCELED when the flow is cancelled.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.verification.ContactInfoTrackingUtil
import com.garraro.android.core.analytics.verification.SMSTrackingUtil
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.databinding.ActivityVerificationBinding
import com.garraro.android.core.fragment.dialog.HaveWeMetDialogFragment
import com.garraro.android.core.fragment.dialog.SMSVerificationTroubleshootFragment
import com.garraro.android.core.fragment.dialog.SMSVerificationTroubleshootFragment.SMSVerificationTroubleshootAction
import com.garraro.android.core.fragment.dialog.SendToDifferentNumberDialogFragment
import com.garraro.android.core.fragment.verification.AccountCreationFragment
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.core.fragment.verification.BaseVerificationFragment
import com.garraro.android.core.fragment.verification.IDologyBasicInfoFragment
import com.garraro.android.core.fragment.verification.IDologyQuestionViewerFragment
import com.garraro.android.core.fragment.verification.PhoneEntryFragment
import com.garraro.android.core.fragment.verification.SMSVerificationFragment
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.animation.AnimationHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.verification.CompletelyVerified
import com.garraro.android.core.viewmodel.verification.InvalidConfirmationCode
import com.garraro.android.core.viewmodel.verification.ReadyForVerification
import com.garraro.android.core.viewmodel.verification.VerificationFailed
import com.garraro.android.core.viewmodel.verification.VerificationRequestData
import com.garraro.android.core.viewmodel.verification.VerificationStage
import com.garraro.android.core.viewmodel.verification.VerificationState
import com.garraro.android.core.viewmodel.verification.VerificationViewModel
import com.garraro.android.core.viewmodel.verification.Verifying
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Also receives callbacks from the SMS troubleshooting dialog and the different-number dialog, and
 * forwards each choice to the view model.
 */
@AndroidEntryPoint
class VerificationActivity : Hilt_VerificationActivity(),
    SMSVerificationTroubleshootFragment.OnSelectedSMSTroubleshootActionListener,
    SendToDifferentNumberDialogFragment.PhoneNumberChangeHandler {

    companion object {
        private const val LOG_TAG = "VerificationActivity"
        /**
         * Used as the duration of both the fade-in and the fade-out of the fullscreen spinner.
         */
        private const val SLIDE_ANIMATION_DURATION_MILLIS = 200L

        const val EXTRA_VERIFICATION_REASON = "EXTRA_VERIFICATION_REASON"
        const val EXTRA_MARKET_ID = "EXTRA_MARKET_ID"
    }

    /**
     * Hilt injects this during super.onCreate, so viewModel must not be read before that call
     * returns.
     */
    @Inject
    lateinit var factory: VerificationViewModel.Factory

    private val stateChangeObserver = Observer<VerificationState> { state ->
        changeState(state)
    }

    private val idVerificationFlowStageObserver = Observer<VerificationStage?> { stage ->
        navigateToVerificationFlowScreen(stage)
    }

    /**
     * The intent must carry this extra, as IntentBuilder.forDirectAccess provides; without it the
     * cast throws on first access.
     */
    private val verificationReason: VerificationReason by lazy {
        intent.getSerializableExtra(EXTRA_VERIFICATION_REASON) as VerificationReason
    }

    /**
     * When the extra is absent, or was put as a null Long, getLongExtra falls back to -1.
     */
    private val marketId: Long by lazy {
        intent.getLongExtra(EXTRA_MARKET_ID, -1L)
    }

    private val eventObserver = Observer<VerificationViewModel.Event> { event ->
        executeEvent(event)
    }

    /**
     * Lazy so that resources are read only once the spinner is first animated, after the activity
     * is attached.
     */
    private val slideAnimationDistance: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.gap_large)
    }

    /**
     * Built through the injected factory with the market id and reason read from the intent, so
     * both lazy extras are resolved when the view model is first created.
     */
    private val viewModel: VerificationViewModel by assistedViewModel {
        factory.create(
            VerificationRequestData.DirectAccess(marketId),
            verificationReason
        )
    }

    var binding: ActivityVerificationBinding by nullOnDestroy(this)

    private val onDisabledActionButtonClick = View.OnClickListener { view ->
        Logger.d(LOG_TAG, "Disabled Action Button Clicked")
        Snackbar.make(view, R.string.verification_account_creation_missing_information, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Takes the page name from whichever verification fragment is showing, and falls back to an
     * empty string while the container holds none.
     */
    override val trackingPageName get() =
        currentVerificationFragment?.trackingPageName ?: ""


    /**
     * Looked up fresh on every read, so it always reflects the last committed replace in
     * navigateToVerificationFlowScreen; it is null if the container holds some other fragment
     * type.
     */
    private val currentVerificationFragment: BaseVerificationFragment?
        get() {
            return supportFragmentManager.findFragmentById(R.id.fragContainer) as? BaseVerificationFragment
        }

    /**
     * The binding is set before the spinner setup and the observers because both of them, and
     * every observer callback, read binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupVerificationProgressSpinner()

        observeViewModel()

        // On tablets the form is pinned to a fixed content width instead of the layout's own
        // width.
        if (displayUtil.isTablet()) {
            binding.fragContainer.layoutParams.width = resources.getDimensionPixelOffset(R.dimen.tablet_stage_form_content_standard_width)
        }
    }

    /**
     * Does not call super, so Back never finishes the activity directly; the view model decides
     * whether to step back a stage.
     */
    override fun onBackPressed() {
        trackBackButtonClickEvent()
        viewModel.goBackToPreviousStage()
    }

    override fun trackBackButtonClickEvent() {
        currentVerificationFragment?.trackingUtil?.trackHeaderBackButtonClick()
    }

    /**
     * Tracking goes through the current fragment's trackingUtil only when that fragment is on the
     * SMS step; otherwise the cast yields null and only the action runs.
     */
    override fun onSelectedSMSTroubleshootAction(action: SMSVerificationTroubleshootAction?) {
        val smsTrackingUtil = currentVerificationFragment?.trackingUtil as? SMSTrackingUtil
        when (action) {
            SMSVerificationTroubleshootAction.CANCEL -> {}
            SMSVerificationTroubleshootAction.CANNOT_RECEIVE_TEXT -> {
                smsTrackingUtil?.trackHavingIssuesCantReceiveTextClick()
                viewModel.beginIDologyFlow()
            }
            SMSVerificationTroubleshootAction.DIFFERENT_PHONE_NUMBER -> {
                smsTrackingUtil?.trackHavingIssuesSendToDifferentNumberClick()
                createSendToDifferentNumberDialog()
            }
            SMSVerificationTroubleshootAction.RESEND -> {
                smsTrackingUtil?.trackHavingIssuesResendCodeClick()
                viewModel.sendSMSCode()
            }
            null -> {}
        }
    }

    private fun createSendToDifferentNumberDialog() {
        val dialogFragment = SendToDifferentNumberDialogFragment()
        dialogFragment.show(supportFragmentManager, "smsVerificationSendToDifferentNumberDialog")
        val smsTrackingUtil = currentVerificationFragment?.trackingUtil as? SMSTrackingUtil
        smsTrackingUtil?.trackHavingIssuesActionMenuImpression()
    }

    /**
     * A null number from the dialog is ignored; nothing is resent.
     */
    override fun onDifferentPhoneNumberProvided(phoneNumber: String?) {
        phoneNumber?.let {
            viewModel.updatePhoneNumberAndResendSMSCode(it)
        }
    }

    private fun setupVerificationProgressSpinner() {
        val progressFeedback = binding.progressSpinner

        val progressDrawable = CircularProgressDrawable(this)
        val redfinBlueColor = resources.getColor(R.color.redfin_blue)
        // SRC mode replaces every drawn pixel of the ring with the brand color.
        progressDrawable.colorFilter = PorterDuffColorFilter(
            redfinBlueColor,
            PorterDuff.Mode.SRC
        )
        progressDrawable.strokeWidth = resources.getDimensionPixelSize(R.dimen.large_spinner_stroke_width).toFloat()
        progressFeedback.indeterminateDrawable = progressDrawable
    }

    /**
     * Tied to this activity's lifecycle, so callbacks arrive only while it is started and stop at
     * destroy.
     */
    private fun observeViewModel() {
        viewModel.verificationStage.observe(this, idVerificationFlowStageObserver)
        viewModel.state.observe(this, stateChangeObserver)
        viewModel.idVerificationEvent.observe(this, eventObserver)
    }

    /**
     * Only disables the button; the progress ring is cleared because disabled is a separate button
     * state.
     */
    private fun resetActionButtonAndProgressBar() {
        disableActionButton()
    }

    private fun showProgressRing() {
        // 1: progress ring state
        binding.actionButton.setState(1)
    }

    fun enableActionButton() {
        // 0: enabled state
        binding.actionButton.setState(0)
        // The click behavior belongs to the current fragment; with no fragment showing, the button
        // is left with a null listener.
        binding.actionButton.setOnClickListener(currentVerificationFragment?.onEnabledActionButtonClick)
    }

    fun disableActionButton() {
        // 2: disabled state
        binding.actionButton.setState(2)
        // Clicks on a disabled button still respond, with a snackbar that says information is
        // missing.
        binding.actionButton.setOnClickListener(onDisabledActionButtonClick)
    }

    /**
     * Any state not matched by the four named cases falls back to a disabled button.
     */
    private fun changeState(state: VerificationState) {
        when (state) {
            is ReadyForVerification -> enableActionButton()
            is Verifying -> showProgressRing()
            is VerificationFailed -> onVerificationFailed()
            is CompletelyVerified -> onCompletelyVerified()
            else -> resetActionButtonAndProgressBar()
        }
    }

    /**
     * Success and failure both finish with RESULT_OK, so callers must read Result.isIdVerified to
     * tell them apart.
     */
    private fun onCompletelyVerified() {
        val result = Result(true)
        val data = Intent()
        data.putExtra("EXTRA_RESULT", result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Puts the screen back into an editable state and lets the fragment re-check its input, which
     * can re-enable the button through a new state.
     */
    private fun onVerificationError(exception: Throwable) {
        hideFullscreenLoadingSpinner()
        resetActionButtonAndProgressBar()
        showErrorMessage(exception)
        currentVerificationFragment?.checkIfReadyToSubmit()
    }

    /**
     * Failure is a completed flow rather than a cancel: the caller gets RESULT_OK with
     * isIdVerified false.
     */
    private fun onVerificationFailed() {
        val resultData = Intent().putExtra("EXTRA_RESULT", Result(false))
        setResult(Activity.RESULT_OK, resultData)
        finish()
    }

    private fun onVerificationCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun showErrorMessage(exception: Throwable) {
        // An API error with the EMAIL_IN_USE code is routed to the same handler as an EmailInUse
        // event, using the email from the view model's contact info. Every other error becomes a
        // short snackbar.
        if (exception is ApiException && exception.errorCode == ApiResponse.Code.EMAIL_IN_USE) {
            executeEvent(VerificationViewModel.Event.EmailInUse(viewModel.contactInfo.email))
        } else {
            val error = (
                    if (exception is InvalidConfirmationCode) R.string.verification_sms_invalid_code
                    else R.string.verification_generic_try_again_error
                    )
            Snackbar.make(binding.actionButton, error, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * A null stage does nothing. Each stage change creates a new fragment and replaces the
     * previous one, tagged with the stage name, so state from an earlier visit to that stage is
     * not reused.
     */
    private fun navigateToVerificationFlowScreen(verificationStage: VerificationStage?) {
        verificationStage?.let {
            val fragment = getFragByVerificationStage(it)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragContainer, fragment, it.stageName)
                .commit()
        }
    }

    /**
     * Maps each view model event to exactly one UI reaction; Cancel is the only one that returns
     * RESULT_CANCELED.
     */
    private fun executeEvent(event: VerificationViewModel.Event) {
        when (event) {
            is VerificationViewModel.Event.Cancel -> onVerificationCancelled()
            is VerificationViewModel.Event.Error -> onVerificationError(event.exception)
            is VerificationViewModel.Event.SMSCodeSent -> displayNumberSentTo(event.phoneNumberSentTo)
            is VerificationViewModel.Event.EmailInUse -> displayHaveWeMetDialog(event.email)
            is VerificationViewModel.Event.OnUserSubmittedSMSCode -> displayFullscreenLoadingSpinner()
            is VerificationViewModel.Event.OnSMSCodeVerificationComplete -> hideFullscreenLoadingSpinner()
        }
    }

    /**
     * Has an effect only while the SMS verification fragment is showing.
     */
    private fun displayNumberSentTo(phoneNumber: String) {
        val smsVerificationFragment = currentVerificationFragment as? SMSVerificationFragment
        smsVerificationFragment?.displaySMSSentToMessage(phoneNumber) ?: return
    }

    /**
     * Hides the action bar and keyboard so the spinner covers the whole screen while the submitted
     * SMS code is being checked.
     */
    private fun displayFullscreenLoadingSpinner() {
        supportActionBar?.hide()

        Util.closeKeyboard(this)

        val animation = AnimationHelper.buildFadeInAndSlideUpAnimation(
            SLIDE_ANIMATION_DURATION_MILLIS,
            slideAnimationDistance
        )
        binding.verifyingIdFullScreenSpinner.visibility = View.VISIBLE
        binding.verifyingIdFullScreenSpinner.setAnimation(animation)
        animation.start()

        currentVerificationFragment?.trackingUtil?.trackFullscreenVerificationSpinnerImpression()
    }

    private fun hideFullscreenLoadingSpinner() {
        val view = binding.verifyingIdFullScreenSpinner
        // The visibility check means a hide request with no spinner showing, as
        // onVerificationError makes, neither re-shows the action bar nor runs the animation.
        if (view.visibility == View.VISIBLE) {
            supportActionBar?.show()

            val animation = AnimationHelper.buildFadeOutAndSlideDownAnimation(
                SLIDE_ANIMATION_DURATION_MILLIS,
                slideAnimationDistance
            )
            binding.verifyingIdFullScreenSpinner.setAnimation(animation)

            // The listener sets the view's visibility when the fade-out ends, so the spinner stays
            // visible for the whole animation.
            animation.setAnimationListener(
                AnimationHelper.HideViewOnAnimationEndAnimationListener(
                    view
                )
            )
            animation.start()
        }
    }

    /**
     * When the entered email already has an account, this dialog offers sign-in. The resulting
     * login goes back to the view model together with this activity's verification reason.
     */
    private fun displayHaveWeMetDialog(email: String) {
        HaveWeMetDialogFragment.IntentBuilder.newInstance(
            email,
            null,
            SignInReason.DIRECT_ACCESS,
            RegistrationReason.DIRECT_ACCESS,
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    viewModel.onLoginResultFromHaveWeMetDialog(login, verificationReason)
                }
            }
        ).show(supportFragmentManager, "haveWeMet")

        ContactInfoTrackingUtil(trackingController, bouncer).trackHaveWeMetDialogImpression()
    }

    /**
     * The when has no else branch, so it must cover every VerificationStage subtype; a new stage
     * needs a new branch here.
     */
    private fun getFragByVerificationStage(stage: VerificationStage): AbstractRedfinFragment {
        Logger.d(LOG_TAG, "Getting new frag by VerificationStage: $stage")

        val newFragment: AbstractRedfinFragment = when (stage) {
            is VerificationStage.AccountCreationStage -> AccountCreationFragment()
            is VerificationStage.PhoneEntryStage -> PhoneEntryFragment()
            is VerificationStage.SMSVerificationStage -> SMSVerificationFragment()
            is VerificationStage.IDologyBasicInfoStage -> IDologyBasicInfoFragment()
            is VerificationStage.IDologyQuestionsStage -> IDologyQuestionViewerFragment()
        }

        return newFragment
    }

    object IntentBuilder {
        /**
         * A null marketId is stored as a null extra, which makes marketId resolve to -1 when read.
         */
        fun forDirectAccess(context: Context, marketId: Long?) =
            Intent(context, VerificationActivity::class.java)
                .putExtra(EXTRA_VERIFICATION_REASON, VerificationReason.DirectAccess)
                .putExtra(EXTRA_MARKET_ID, marketId)
    }

    enum class VerificationReason {
        DirectAccess,
    }

    /**
     * Serializable so it can be stored as an intent extra under EXTRA_RESULT.
     */
    data class Result(
        val isIdVerified: Boolean
    ) : Serializable
}

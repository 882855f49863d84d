/*
 * Runs a multi-stage verification flow whose screens, button state and one-off events are all
 * driven by VerificationViewModel. onCreate inflates the layout and subscribes to three LiveData
 * streams. The stage stream swaps the fragment in the container, the state stream sets the shared
 * action button, and the event stream shows dialogs, snackbars or the fullscreen spinner, or
 * finishes the activity. The fragment currently in the container is looked up each time it is
 * needed and supplies the tracking utilities and the enabled button's click handler. The activity
 * returns a Result extra with RESULT_OK, or RESULT_CANCELED on a Cancel event.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.R
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.verification.ContactInfoTrackingUtil
import com.garraro.android.analytics.verification.SMSTrackingUtil
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.databinding.ActivityVerificationBinding
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment
import com.garraro.android.fragment.dialog.SMSVerificationTroubleshootFragment
import com.garraro.android.fragment.dialog.SMSVerificationTroubleshootFragment.SMSVerificationTroubleshootAction
import com.garraro.android.fragment.dialog.SendToDifferentNumberDialogFragment
import com.garraro.android.fragment.verification.AccountCreationFragment
import com.garraro.android.fragment.verification.BaseVerificationFragment
import com.garraro.android.fragment.verification.IDologyBasicInfoFragment
import com.garraro.android.fragment.verification.IDologyQuestionViewerFragment
import com.garraro.android.fragment.verification.PhoneEntryFragment
import com.garraro.android.fragment.verification.SMSVerificationFragment
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.util.Util
import com.garraro.android.util.animation.AnimationHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.verification.CompletelyVerified
import com.garraro.android.viewmodel.verification.InvalidConfirmationCode
import com.garraro.android.viewmodel.verification.ReadyForVerification
import com.garraro.android.viewmodel.verification.VerificationFailed
import com.garraro.android.viewmodel.verification.VerificationStage
import com.garraro.android.viewmodel.verification.VerificationState
import com.garraro.android.viewmodel.verification.VerificationViewModel
import com.garraro.android.viewmodel.verification.Verifying
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Implements the listener interfaces of the SMS troubleshooting and different-number dialogs so
 * the user's choices there are passed on to the view model.
 */
@AndroidEntryPoint
class VerificationActivity :
    Hilt_VerificationActivity(),
    SMSVerificationTroubleshootFragment.OnSelectedSMSTroubleshootActionListener,
    SendToDifferentNumberDialogFragment.PhoneNumberChangeHandler {
    companion object {
        /**
         * Intent extra keys: IntentBuilder writes them and the lazy properties below read them
         * back.
         */
        const val EXTRA_VERIFICATION_REASON = "EXTRA_VERIFICATION_REASON"
        const val EXTRA_MARKET_ID = "EXTRA_MARKET_ID"

        private const val LOG_TAG = "VerificationActivity"
        /**
         * Used by both the fade-in/slide-up and the fade-out/slide-down spinner animations.
         */
        private const val SLIDE_ANIMATION_DURATION_MILLIS = 200L
    }

    private val viewModel: VerificationViewModel by assistedViewModel()
    var binding: ActivityVerificationBinding by nullOnDestroy()

    /**
     * Lazy, so the resource lookup waits until the first spinner animation; the same pixel
     * distance is used for showing and hiding.
     */
    private val slideAnimationDistance by lazy {
        resources.getDimensionPixelSize(R.dimen.gap_large)
    }

    @Inject
    lateinit var factory: VerificationViewModel.Factory

    @VisibleForTesting
    enum class VerificationReason {
        DirectAccess,
    }

    @VisibleForTesting
    val verificationReason: VerificationReason by lazy {
        // The intent must carry this extra: with no value, the cast of null to the non-null enum
        // throws on first access, which happens when the have-we-met login callback fires.
        intent.getSerializableExtra(EXTRA_VERIFICATION_REASON) as VerificationReason
    }

    @VisibleForTesting
    val marketId: Long by lazy {
        // Falls back to -1 when the intent carries no long under this key.
        intent.getLongExtra(EXTRA_MARKET_ID, -1)
    }

    /**
     * Set by disableActionButton, so taps while the button is disabled show a missing-information
     * snackbar instead of submitting.
     */
    private val onDisabledActionButtonClick =
        OnClickListener { v: View ->
            Logger.d(LOG_TAG, "Disabled Action Button Clicked")
            Snackbar.make(v, R.string.verification_account_creation_missing_information, Snackbar.LENGTH_SHORT).show()
        }

    /**
     * Delegates to the fragment in the container and yields an empty string when none is attached
     * yet, for example before the first stage is committed.
     */
    override val trackingPageName: String
        get() = (getCurrentVerificationFragment()?.trackingPageName) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both calls come after binding is assigned because the spinner setup reads binding and
        // the observers use it when values arrive.
        setupVerificationProgressSpinner()
        observeViewModel()

        // On tablets the container is narrowed to a fixed standard width instead of keeping its
        // layout width.
        if (displayUtil.isTablet) {
            binding.fragContainer.layoutParams.width = resources.getDimensionPixelOffset(
                R.dimen.tablet_stage_form_content_standard_width,
            )
        }
    }

    /**
     * Does not call super, so back never finishes the activity directly; the view model picks the
     * previous stage, and any resulting stage or event comes back through the observers.
     */
    override fun onBackPressed() {
        trackBackButtonClickEvent()
        viewModel.goBackToPreviousStage()
    }

    override fun trackBackButtonClickEvent() {
        getCurrentVerificationFragment()?.trackingUtil?.trackHeaderBackButtonClick()
    }

    /**
     * A null or unlisted action hits the empty else and is ignored; tracking is skipped when the
     * current util is not an SMSTrackingUtil, but the view model call still runs.
     */
    override fun onSelectedSMSTroubleshootAction(action: SMSVerificationTroubleshootAction?) {
        val util = getCurrentVerificationFragment()?.trackingUtil as? SMSTrackingUtil
        when (action) {
            SMSVerificationTroubleshootAction.CANNOT_RECEIVE_TEXT -> {
                util?.trackHavingIssuesCantReceiveTextClick()
                viewModel.beginIDologyFlow()
            }

            SMSVerificationTroubleshootAction.DIFFERENT_PHONE_NUMBER -> {
                util?.trackHavingIssuesSendToDifferentNumberClick()
                createSendToDifferentNumberDialog()
            }

            SMSVerificationTroubleshootAction.RESEND -> {
                util?.trackHavingIssuesResendCodeClick()
                viewModel.sendSMSCode()
            }

            else -> {}
        }
    }

    /**
     * The number the user enters comes back through onDifferentPhoneNumberProvided.
     */
    private fun createSendToDifferentNumberDialog() {
        val dialog = SendToDifferentNumberDialogFragment()
        dialog.show(supportFragmentManager, "smsVerificationSendToDifferentNumberDialog")
        val util = getCurrentVerificationFragment()?.trackingUtil as? SMSTrackingUtil
        util?.trackHavingIssuesActionMenuImpression()
    }

    override fun onDifferentPhoneNumberProvided(phoneNumber: String?) {
        // A null number is dropped; otherwise the view model updates the number and resends the
        // code.
        phoneNumber?.let { viewModel.updatePhoneNumberAndResendSMSCode(it) }
    }

    private fun setupVerificationProgressSpinner() {
        val progressSpinner = binding.progressSpinner
        val circularProgressDrawable = CircularProgressDrawable(this)
        val color = resources.getColor(R.color.redfin_blue)
        // SRC mode replaces the drawable's own colors with the single brand color.
        circularProgressDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.large_spinner_stroke_width).toFloat()
        circularProgressDrawable.strokeWidth = strokeWidth
        progressSpinner.indeterminateDrawable = circularProgressDrawable
    }

    private fun observeViewModel() {
        // Observing with the activity as owner ties each subscription to its lifecycle, so no
        // manual removal is needed.
        viewModel.verificationStage.observe(this, idVerificationFlowStageObserver)
        viewModel.state.observe(this, stateChangeObserver)
        viewModel.idVerificationEvent.observe(this, eventObserver)
    }

    /**
     * Property initializers run during construction, before onCreate calls observeViewModel, so
     * these observers already exist when they are registered.
     */
    private val stateChangeObserver: Observer<VerificationState> = Observer(::changeState)

    private val idVerificationFlowStageObserver: Observer<in VerificationStage> = Observer { stage: VerificationStage? ->
        navigateToVerificationFlowScreen(stage)
    }

    private fun resetActionButtonAndProgressBar() {
        disableActionButton()
    }

    /**
     * Only the button state changes here; whatever click listener was set earlier stays attached.
     */
    private fun showProgressRing() {
        binding.actionButton.setState(1)
    }

    @VisibleForTesting
    fun enableActionButton() {
        binding.actionButton.setState(0)
        // The listener is read from the current fragment at call time; if no verification fragment
        // is attached, null is passed and the listener is cleared.
        binding.actionButton.setOnClickListener(getCurrentVerificationFragment()?.onEnabledActionButtonClick)
    }

    @VisibleForTesting
    fun disableActionButton() {
        binding.actionButton.setState(2)
        binding.actionButton.setOnClickListener(onDisabledActionButtonClick)
    }

    /**
     * Example: ReadyForVerification sets state 0 with the fragment's handler, while null or any
     * state not listed falls to the else and disables the button.
     */
    private fun changeState(state: VerificationState?) {
        when (state) {
            is ReadyForVerification -> enableActionButton()
            is Verifying -> showProgressRing()
            is VerificationFailed -> onVerificationFailed()
            is CompletelyVerified -> onCompletelyVerified()
            else -> resetActionButtonAndProgressBar()
        }
    }

    /**
     * Both completion paths return RESULT_OK; the caller tells success from failure only by
     * Result.isIdVerified in EXTRA_RESULT.
     */
    private fun onCompletelyVerified() {
        val data = Intent()
        data.putExtra("EXTRA_RESULT", Result(isIdVerified = true))
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * The fragment's readiness check runs after the button is disabled, so the button starts out
     * disabled whatever the fragment does next.
     */
    private fun onVerificationError(exception: Throwable) {
        hideFullscreenLoadingSpinner()
        resetActionButtonAndProgressBar()
        showErrorMessage(exception)
        getCurrentVerificationFragment()?.checkIfReadyToSubmit()
    }

    private fun onVerificationFailed() {
        val data = Intent()
        data.putExtra("EXTRA_RESULT", Result(isIdVerified = false))
        setResult(RESULT_OK, data)
        finish()
    }

    private fun onVerificationCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun showErrorMessage(exception: Throwable) {
        // An email-in-use ApiException opens the have-we-met dialog with the stored email and
        // returns without a snackbar; InvalidConfirmationCode gets the invalid-code text and any
        // other throwable gets the generic retry text.
        val errorMessage =
            if (
                exception is ApiException &&
                    exception.errorCode == ApiResponse.Code.EMAIL_IN_USE
            ) {
                executeEvent(VerificationViewModel.Event.EmailInUse(viewModel.contactInfo.email))
                return
            } else if (exception is InvalidConfirmationCode) {
                R.string.verification_sms_invalid_code
            } else {
                R.string.verification_generic_try_again_error
            }
        Snackbar.make(binding.actionButton, errorMessage, Snackbar.LENGTH_SHORT).show()
    }

    private fun navigateToVerificationFlowScreen(stage: VerificationStage?) {
        // Each stage replaces the container's fragment without a back-stack entry, which is why
        // back navigation goes through the view model; the fragment tag is the stage's name.
        stage
            ?.let(::getFragByVerificationStage)
            ?.let { frag ->
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragContainer, frag, stage?.stageName)
                    .commit()
            }
    }

    /**
     * Routes to executeEvent, which showErrorMessage also calls directly for the email-in-use
     * case.
     */
    private val eventObserver: Observer<VerificationViewModel.Event?> = Observer { executeEvent(it) }

    private fun executeEvent(event: VerificationViewModel.Event?) {
        // A null event matches no branch and is ignored.
        when (event) {
            is VerificationViewModel.Event.Cancel -> onVerificationCancelled()
            is VerificationViewModel.Event.EmailInUse -> displayHaveWeMetDialog(event.email)
            is VerificationViewModel.Event.Error -> onVerificationError(event.exception)
            is VerificationViewModel.Event.SMSCodeSent -> displayNumberSentTo(event.phoneNumberSentTo)
            is VerificationViewModel.Event.OnUserSubmittedSMSCode -> displayFullscreenLoadingSpinner()
            is VerificationViewModel.Event.OnSMSCodeVerificationComplete -> hideFullscreenLoadingSpinner()
        }
    }

    private fun displayNumberSentTo(phoneNumber: String) {
        (getCurrentVerificationFragment() as? SMSVerificationFragment)?.displaySMSSentToMessage(phoneNumber)
    }

    private fun displayFullscreenLoadingSpinner() {
        // Hides the action bar and keyboard before the spinner is shown;
        // hideFullscreenLoadingSpinner shows the bar again.
        supportActionBar?.hide()
        Util.closeKeyboard(this)
        val anim =
            AnimationHelper.buildFadeInAndSlideUpAnimation(SLIDE_ANIMATION_DURATION_MILLIS, slideAnimationDistance)
        binding.verifyingIdFullScreenSpinner.visibility = View.VISIBLE
        binding.verifyingIdFullScreenSpinner.animation = anim
        anim.start()
        getCurrentVerificationFragment()?.trackingUtil?.trackFullscreenVerificationSpinnerImpression()
    }

    private fun hideFullscreenLoadingSpinner() {
        // Because of this visibility check, the bar is restored and the fade-out run only while
        // the spinner is up, so the error path can call this even when the spinner was never
        // shown.
        if (binding.verifyingIdFullScreenSpinner.visibility == View.VISIBLE) {
            supportActionBar?.show()
            val anim =
                AnimationHelper.buildFadeOutAndSlideDownAnimation(SLIDE_ANIMATION_DURATION_MILLIS, slideAnimationDistance)
            binding.verifyingIdFullScreenSpinner.animation = anim
            // Visibility is not changed directly here; it is left to the listener passed in, which
            // receives the spinner view.
            anim.setAnimationListener(AnimationHelper.HideViewOnAnimationEndAnimationListener(binding.verifyingIdFullScreenSpinner))
            anim.start()
        }
    }

    private fun displayHaveWeMetDialog(email: String) {
        HaveWeMetDialogFragment.IntentBuilder
            .newInstance(
                email,
                null,
                SignInReason.DIRECT_ACCESS,
                RegistrationReason.DIRECT_ACCESS,
                object : LoginCallback {
                    override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                        // A login from the dialog is passed to the view model with the launch
                        // reason, so verificationReason is first read at this point.
                        viewModel.onLoginResultFromHaveWeMetDialog(login, verificationReason)
                    }
                },
            ).show(supportFragmentManager, "haveWeMet")
        // A new tracking util is built for each impression from the activity's trackingController
        // and bouncer.
        ContactInfoTrackingUtil(trackingController, bouncer).trackHaveWeMetDialogImpression()
    }

    /**
     * The when has no else and returns a value, so it covers every stage type; a new fragment
     * instance is created on each stage emission, even when the same stage repeats.
     */
    private fun getFragByVerificationStage(stage: VerificationStage): BaseVerificationFragment {
        Logger.d(LOG_TAG, "Getting new frag by VerificationStage: $stage")
        return when (stage) {
            is VerificationStage.AccountCreationStage -> AccountCreationFragment()
            is VerificationStage.PhoneEntryStage -> PhoneEntryFragment()
            is VerificationStage.SMSVerificationStage -> SMSVerificationFragment()
            is VerificationStage.IDologyBasicInfoStage -> IDologyBasicInfoFragment()
            is VerificationStage.IDologyQuestionsStage -> IDologyQuestionViewerFragment()
        }
    }

    /**
     * Returns null when the container is empty or holds a fragment of another type; every caller
     * uses a safe call on the result.
     */
    private fun getCurrentVerificationFragment() = supportFragmentManager.findFragmentById(R.id.fragContainer) as? BaseVerificationFragment

    /**
     * Serializable so it can be stored as the EXTRA_RESULT intent extra.
     */
    data class Result(val isIdVerified: Boolean) : Serializable

    object IntentBuilder {
        /**
         * Stores the DirectAccess reason that verificationReason later casts back from the intent.
         */
        fun forDirectAccess(context: Context, marketId: Long?) =
            Intent(context, VerificationActivity::class.java)
                .putExtra(EXTRA_VERIFICATION_REASON, VerificationReason.DirectAccess)
                .putExtra(EXTRA_MARKET_ID, marketId)
    }
}

/*
 * Offers a prompt with the given email or masked contact and lets the user sign in or pick
 * different contact details. Creation arguments are read lazily from the fragment's Bundle, with
 * defaults when keys are missing. When the DEDUPING_PHONE_DIALOG feature is not off, onCreateView
 * returns a Compose view and onCreateDialog keeps the default dialog; otherwise onCreateDialog
 * builds a two-button AlertDialog and onCreateView falls back to the default. Sign-in and
 * change-email choices go through handleSignIn or handleChangeEmail, which post a
 * HaveWeMetResultEvent, optionally start login and tracking, then dismiss.
 */
package com.garraro.android.core.fragment.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.verification.ContactInfoTrackingUtil
import com.garraro.android.core.feature.haveWeMet.HaveWeMetRiftController
import com.garraro.android.core.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.core.feature.haveWeMet.compose.HaveWeMetPhoneDialog
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.events.HaveWeMetResultEvent
import com.garraro.android.core.model.events.HaveWeMetResultEvent.HaveWeMetResult
import com.garraro.android.core.util.EventBusUtil
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HaveWeMetDialogFragment : Hilt_HaveWeMetDialogFragment() {
    /**
     * Empty when the argument is missing, so the email branch of the Compose content is skipped
     * and the AlertDialog message is formatted with an empty string.
     */
    private val emailAddress: String by lazy {
        arguments?.getString(IntentBuilder.EMAIL_KEY) ?: ""
    }

    private val maskedEmail: String by lazy {
        arguments?.getString(IntentBuilder.MASKED_EMAIL_KEY) ?: ""
    }

    /**
     * Defaults to true when absent; only the two-argument newInstance stores this key, so dialogs
     * from the five-argument factory always redirect to login.
     */
    private val redirectToLoginFlow: Boolean by lazy {
        arguments?.getBoolean(IntentBuilder.REDIRECT_TO_LOGIN_FLOW_KEY, true) ?: true
    }

    /**
     * Falls back to HOME_SIGN_IN when missing or not a SignInReason; the controller calls and both
     * tracking methods branch on this value.
     */
    private val signInReason: SignInReason by lazy {
        (arguments?.getSerializable(IntentBuilder.SIGN_IN_REASON_KEY) as? SignInReason) ?: SignInReason.HOME_SIGN_IN
    }

    private val registrationReason: RegistrationReason by lazy {
        (arguments?.getSerializable(IntentBuilder.REGISTRATION_REASON_KEY) as? RegistrationReason)
            ?: RegistrationReason.JOIN_REDFIN
    }

    @Inject
    lateinit var haveWeMetRiftController: HaveWeMetRiftController

    /**
     * The default ignores the login result; it is replaced through setLoginSuccessCallback and
     * handed to doWhenLoggedIn. It lives only on this instance, not in the arguments Bundle.
     */
    private var loginSuccessCallback: LoginCallback = object : LoginCallback() {
        override fun onLoginResult(isNewLogin: Boolean, login: Login) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shown event is reported only when the feature is on and the reason is tour checkout.
        if (bouncer.isOn(Feature.DEDUPING_PHONE_DIALOG) && signInReason == SignInReason.TOUR_CHECKOUT_HAVE_WE_MET) {
            haveWeMetRiftController.onDialogShown()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Compose path: the returned ComposeView becomes the content of the dialog that
        // onCreateDialog leaves to the superclass.
        return if (!bouncer.isOff(Feature.DEDUPING_PHONE_DIALOG)) {
            val composeView = ComposeView(requireContext())
            composeView.setContent {
                BPRedfinTheme {
                    val handleSignInComposable: () -> Unit = {
                        if (signInReason == SignInReason.TOUR_CHECKOUT_HAVE_WE_MET) {
                            haveWeMetRiftController.onSignInClicked()
                        }
                        handleSignIn()
                    }

                    val handleDismissComposable: () -> Unit = {
                        if (signInReason == SignInReason.TOUR_CHECKOUT_HAVE_WE_MET) {
                            haveWeMetRiftController.onXClicked()
                        }
                        dismiss()
                    }

                    // Reports the new-number click and closes, but posts no HaveWeMetResultEvent,
                    // unlike the change-email action of the email variant.
                    val handleUseNewNumber = {
                        if (signInReason == SignInReason.TOUR_CHECKOUT_HAVE_WE_MET) {
                            haveWeMetRiftController.onUseNewNumberClicked()
                        }
                        dismiss()
                    }

                    when {
                        // A non-blank masked value takes priority, so with both masked and plain
                        // email set, the phone variant is shown; with neither set, the dialog
                        // dismisses itself during composition.
                        maskedEmail.isNotBlank() -> HaveWeMetPhoneDialog(
                            maskedEmail = maskedEmail,
                            signInClick = handleSignInComposable,
                            diffClick = handleUseNewNumber,
                            onDismiss = handleDismissComposable,
                        )
                        emailAddress.isNotBlank() -> HaveWeMetEmailDialog(
                            email = emailAddress,
                            signInClick = handleSignInComposable,
                            diffClick = { handleChangeEmail() },
                            onDismiss = handleDismissComposable,
                        )
                        else -> dismiss()
                    }
                }
            }
            composeView
        } else {
            // Legacy path: no custom view is supplied, so only the AlertDialog built in
            // onCreateDialog is shown.
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (!bouncer.isOff(Feature.DEDUPING_PHONE_DIALOG)) {
            super.onCreateDialog(savedInstanceState)
        } else {
            // The email is formatted into the message text; button labels are upper-cased with
            // Locale.ROOT so their casing does not follow the device locale.
            AlertDialog.Builder(context, R.style.DialogTheme).setTitle(R.string.sc_have_we_met_title)
                .setMessage(String.format(resources.getString(R.string.sc_have_we_met_msg), emailAddress))
                .setPositiveButton(
                    getString(R.string.sign_in).uppercase(Locale.ROOT),
                ) { _, _ ->
                    handleSignIn()
                }
                .setNegativeButton(
                    getString(R.string.change_email).uppercase(Locale.ROOT),
                ) { _, _ ->
                    handleChangeEmail()
                }.create()
        }
    }

    private fun handleSignIn() {
        // Posted before the redirect check, so bus subscribers learn of the choice even when
        // redirectToLoginFlow is false.
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResult.LOGIN))
        if (redirectToLoginFlow) {
            // Starts login with this dialog's reasons and fixed source strings; tracking fires
            // after it, and dismiss runs whether or not login was started.
            doWhenLoggedIn(
                signInReason,
                registrationReason,
                "have_we_met_dialog",
                "sign_in",
                loginSuccessCallback,
            )
            fireSignInRiftEvent()
        }
        dismiss()
    }

    private fun handleChangeEmail() {
        // Posted whether or not tracking fires; tracking here is gated by the same redirect flag
        // as login in handleSignIn.
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResult.CHANGE_EMAIL))
        if (redirectToLoginFlow) {
            fireChangeEmailRiftEvent()
        }
        dismiss()
    }

    /**
     * Takes effect only if set before sign-in is chosen; newInstance calls it when a non-null
     * callback is given.
     */
    fun setLoginSuccessCallback(loginSuccessCallback: LoginCallback) {
        this.loginSuccessCallback = loginSuccessCallback
    }

    private fun fireSignInRiftEvent() {
        // Only tour checkout and direct access reasons are tracked; any other reason sends
        // nothing.
        when (signInReason) {
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET ->
                trackingController.legacyTrackEvent(
                    TrackingEvents.HAVE_WE_MET_SIGN_IN.shouldSendToFA(false).build(),
                )
            SignInReason.DIRECT_ACCESS -> {
                // A fresh tracking helper is built per click from the fragment's tracking
                // controller and bouncer.
                val trackingUtil = ContactInfoTrackingUtil(trackingController, bouncer)
                trackingUtil.trackHaveWeMetDialogSignInClick()
            }
            else -> {
            }
        }
    }

    private fun fireChangeEmailRiftEvent() {
        when (signInReason) {
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET ->
                trackingController.legacyTrackEvent(
                    TrackingEvents.HAVE_WE_MET_CHANGE_EMAIL.build(),
                )
            SignInReason.DIRECT_ACCESS -> {
                val trackingUtil = ContactInfoTrackingUtil(trackingController, bouncer)
                trackingUtil.trackHaveWeMetDialogChangeEmailLinkClick()
            }
            else -> {
            }
        }
    }

    /**
     * Bundle keys shared by the factories below and the lazy readers above, so both sides must use
     * these constants.
     */
    object IntentBuilder {
        const val EMAIL_KEY = "EMAIL_KEY"
        const val MASKED_EMAIL_KEY = "MASKED_EMAIL_KEY"
        const val SIGN_IN_REASON_KEY = "SIGNIN_REASON_KEY"
        const val REGISTRATION_REASON_KEY = "REGISTRATION_REASON_KEY"
        const val REDIRECT_TO_LOGIN_FLOW_KEY = "REDIRECT_TO_LOGIN_FLOW"

        @JvmStatic
        fun newInstance(
            email: String?,
            maskedEmail: String? = null,
            signInReason: SignInReason?,
            registrationReason: RegistrationReason?,
            loginCallback: LoginCallback?,
        ) = HaveWeMetDialogFragment().apply {
            // The redirect flag is not stored, so it reads as true; null values are stored as
            // nulls and the readers fall back to their defaults.
            arguments = bundleOf(
                EMAIL_KEY to email,
                MASKED_EMAIL_KEY to maskedEmail,
                REGISTRATION_REASON_KEY to registrationReason,
                SIGN_IN_REASON_KEY to signInReason,
            )

            // A null callback keeps the no-op default.
            loginCallback?.let {
                setLoginSuccessCallback(it)
            }
        }

        @JvmStatic
        fun newInstance(redirectToLoginFlow: Boolean, emailAddress: String?) = HaveWeMetDialogFragment().apply {
            // Only email and redirect flag are stored, so the sign-in reason reads as
            // HOME_SIGN_IN, the registration reason uses its default, and no callback is set.
            arguments = bundleOf(
                EMAIL_KEY to emailAddress,
                REDIRECT_TO_LOGIN_FLOW_KEY to redirectToLoginFlow,
            )
        }
    }
}

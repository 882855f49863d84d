/*
 * Shows a "have we met" prompt that lets the user either sign in or change the email they entered.
 * IntentBuilder.newInstance stores the inputs as arguments, and lazy properties read them back.
 * The DEDUPING_PHONE_DIALOG flag picks the UI. With the flag off, onCreateDialog builds an
 * AlertDialog and onCreateView defers to the base class. With it on, onCreateView returns a
 * Compose phone or email dialog hosted by the default dialog. Every sign-in or change-email choice
 * ends in handleSignIn or handleChangeEmail, which post a HaveWeMetResultEvent, may start login
 * and tracking, and then dismiss.
 */
package com.garraro.android.fragment.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.garraro.android.R
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.verification.ContactInfoTrackingUtil
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.haveWeMet.HaveWeMetRiftController
import com.garraro.android.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.feature.haveWeMet.compose.HaveWeMetPhoneDialog
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.events.HaveWeMetResultEvent
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.Bouncer
import com.garraro.android.util.EventBusUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HaveWeMetDialogFragment : Hilt_HaveWeMetDialogFragment() {
    /**
     * Every call to this controller is guarded by signInReason == TOUR_CHECKOUT_HAVE_WE_MET.
     */
    @Inject
    lateinit var haveWeMetRiftController: HaveWeMetRiftController

    /**
     * The default ignores the login result. It is a plain field, not an argument, and only the
     * first factory replaces it, and only with a non-null callback.
     */
    var loginSuccessCallback: LoginCallback = object : LoginCallback() {
        override fun onLoginResult(isNewLogin: Boolean, login: Login) {
            // No-op
        }
    }

    /**
     * A missing key or a null email yields "", which the blank checks in onCreateView treat as
     * absent.
     */
    internal val emailAddress: String by lazy {
        arguments?.getString(IntentBuilder.EMAIL_KEY).orEmpty()
    }

    /**
     * Passed to HaveWeMetPhoneDialog as maskedPhoneNumberLabel; a non-blank value makes the phone
     * dialog win even when emailAddress is also set.
     */
    internal val maskedEmail: String by lazy {
        arguments?.getString(IntentBuilder.MASKED_EMAIL_KEY).orEmpty()
    }

    /**
     * Defaults to true both when the key is missing and when arguments is null, so only the second
     * factory called with false skips login and tracking.
     */
    private val redirectToLoginFlow: Boolean by lazy {
        arguments?.getBoolean(IntentBuilder.REDIRECT_TO_LOGIN_FLOW_KEY, true) ?: true
    }

    /**
     * Falls back to HOME_SIGN_IN when absent or of another type; the second factory never sets it,
     * so no tracking branch below fires for it.
     */
    internal val signInReason: SignInReason by lazy {
        (arguments?.getSerializable(IntentBuilder.SIGN_IN_REASON_KEY) as? SignInReason)
            ?: SignInReason.HOME_SIGN_IN
    }

    /**
     * Falls back to JOIN_REDFIN and is only passed on to doWhenLoggedIn.
     */
    private val registrationReason: RegistrationReason by lazy {
        (arguments?.getSerializable(IntentBuilder.REGISTRATION_REASON_KEY) as? RegistrationReason)
            ?: RegistrationReason.JOIN_REDFIN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The impression is reported only on the flag-on Compose path and only for tour checkout,
        // each time onCreate runs.
        if (bouncer.isOn(Feature.DEDUPING_PHONE_DIALOG) &&
            signInReason == SignInReason.TOUR_CHECKOUT_HAVE_WE_MET
        ) {
            haveWeMetRiftController.onDialogShown()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With the flag off, the AlertDialog from onCreateDialog supplies all content, so the base
        // view is returned.
        return if (bouncer.isOff(Feature.DEDUPING_PHONE_DIALOG)) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            ComposeView(requireContext()).apply {
                setContent {
                    RedfinTheme {
                        // Shared by both Compose dialogs: reports the tap for tour checkout, then
                        // follows the same path as the legacy positive button.
                        val onSignInClicked = {
                            if (signInReason == SignInReason.TOUR_CHECKOUT_HAVE_WE_MET) {
                                haveWeMetRiftController.onSignInClicked()
                            }
                            handleSignIn()
                        }
                        val onXClicked = {
                            if (signInReason == SignInReason.TOUR_CHECKOUT_HAVE_WE_MET) {
                                haveWeMetRiftController.onXClicked()
                            }
                            dismiss()
                        }
                        // The masked value is checked first, then the email. For example, a blank
                        // maskedEmail with a non-blank emailAddress shows the email dialog.
                        if (maskedEmail.isNotBlank()) {
                            // Using a new number only closes the dialog; unlike the change-email
                            // path, it posts no HaveWeMetResultEvent.
                            val onUseNewNumberClicked = {
                                if (signInReason == SignInReason.TOUR_CHECKOUT_HAVE_WE_MET) {
                                    haveWeMetRiftController.onUseNewNumberClicked()
                                }
                                dismiss()
                            }
                            HaveWeMetPhoneDialog(
                                maskedPhoneNumberLabel = maskedEmail,
                                onSignInClicked = onSignInClicked,
                                onUseNewNumberClicked = onUseNewNumberClicked,
                                onXClicked = onXClicked
                            )
                        } else if (emailAddress.isNotBlank()) {
                            // Change email goes straight to handleChangeEmail with no controller
                            // call.
                            HaveWeMetEmailDialog(
                                emailAddress = emailAddress,
                                onSignInClicked = onSignInClicked,
                                onChangeEmailClicked = ::handleChangeEmail,
                                onXClicked = onXClicked
                            )
                        } else {
                            // With neither value present there is nothing to show.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (bouncer.isOff(Feature.DEDUPING_PHONE_DIALOG)) {
            // emailAddress is formatted into the message. Button labels are uppercased with
            // Locale.ROOT so the result does not depend on the device locale.
            AlertDialog.Builder(context)
                .setTitle(R.string.sc_have_we_met_title)
                .setMessage(String.format(resources.getString(R.string.sc_have_we_met_msg), emailAddress))
                .setPositiveButton(getString(R.string.sign_in).uppercase(Locale.ROOT)) { _, _ -> handleSignIn() }
                .setNegativeButton(getString(R.string.change_email).uppercase(Locale.ROOT)) { _, _ -> handleChangeEmail() }
                .create()
        } else {
            // With the flag on, the default dialog hosts the ComposeView from onCreateView.
            super.onCreateDialog(savedInstanceState)
        }
    }

    internal fun handleSignIn() {
        // Posted before the redirect check, so listeners hear the choice even when
        // redirectToLoginFlow is false.
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResultEvent.HaveWeMetResult.LOGIN))
        if (redirectToLoginFlow) {
            // The login request is made before the sign-in tracking event fires.
            doWhenLoggedIn(
                signInReason,
                registrationReason,
                "have_we_met_dialog",
                "sign_in",
                loginSuccessCallback
            )
            fireSignInRiftEvent()
        }
        dismiss()
    }

    internal fun handleChangeEmail() {
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResultEvent.HaveWeMetResult.CHANGE_EMAIL))
        // No login is started here; the only extra work is tracking.
        if (redirectToLoginFlow) {
            fireChangeEmailRiftEvent()
        }
        dismiss()
    }

    private fun fireSignInRiftEvent() {
        // Only two reasons are tracked; any other, such as HOME_SIGN_IN, does nothing.
        when(signInReason) {
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET -> {
                // Unlike the change-email event, this one is built with shouldSendToFA(false).
                trackingController.legacyTrackEvent(
                    TourCheckoutRiftEvents.TrackingEvents.HAVE_WE_MET_SIGN_IN
                        .shouldSendToFA(false)
                        .build()
                )
            }
            SignInReason.DIRECT_ACCESS -> {
                // A new ContactInfoTrackingUtil is built per click from the base class's tracker
                // and bouncer.
                val contactInfoTrackingUtil = ContactInfoTrackingUtil(trackingController, bouncer)
                contactInfoTrackingUtil.trackHaveWeMetDialogSignInClick()
            }
            else -> {
                // No-op
            }
        }
    }

    private fun fireChangeEmailRiftEvent() {
        when(signInReason) {
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET -> {
                trackingController.legacyTrackEvent(
                    TourCheckoutRiftEvents.TrackingEvents.HAVE_WE_MET_CHANGE_EMAIL.build()
                )
            }
            SignInReason.DIRECT_ACCESS -> {
                val contactInfoTrackingUtil = ContactInfoTrackingUtil(trackingController, bouncer)
                contactInfoTrackingUtil.trackHaveWeMetDialogChangeEmailLinkClick()
            }
            else -> {
                // No-op
            }
        }
    }


    /**
     * Each key string here must match between the factories that write it and the lazy properties
     * that read it.
     */
    object IntentBuilder {
        const val EMAIL_KEY = "EMAIL_KEY"
        const val MASKED_EMAIL_KEY = "MASKED_EMAIL_KEY"
        const val REDIRECT_TO_LOGIN_FLOW_KEY = "REDIRECT_TO_LOGIN_FLOW"
        const val SIGN_IN_REASON_KEY = "SIGNIN_REASON_KEY"
        const val REGISTRATION_REASON_KEY = "REGISTRATION_REASON_KEY"

        /**
         * The redirect key is never written here, so redirectToLoginFlow stays true. Null values
         * are stored as-is and read back as "" or the enum defaults.
         */
        @JvmStatic
        fun newInstance(
            email: String?,
            maskedEmail: String? = null,
            signInReason: SignInReason?,
            registrationReason: RegistrationReason?,
            loginCallback: LoginCallback?
        ): HaveWeMetDialogFragment {
            return HaveWeMetDialogFragment().apply {
                arguments = bundleOf(
                    EMAIL_KEY to email,
                    MASKED_EMAIL_KEY to maskedEmail,
                    REGISTRATION_REASON_KEY to registrationReason,
                    SIGN_IN_REASON_KEY to signInReason
                )
                // Only a non-null callback replaces the no-op default.
                loginCallback?.let { loginSuccessCallback = loginCallback }
            }
        }

        @JvmStatic
        fun newInstance(
            redirectToLoginFlow: Boolean,
            email: String?
        ): HaveWeMetDialogFragment {
            // No masked value or reasons are stored, so this shows the email dialog or
            // AlertDialog, and both reasons use their defaults.
            return HaveWeMetDialogFragment().apply {
                arguments = bundleOf(
                    EMAIL_KEY to email,
                    REDIRECT_TO_LOGIN_FLOW_KEY to redirectToLoginFlow
                )
            }
        }
    }
}

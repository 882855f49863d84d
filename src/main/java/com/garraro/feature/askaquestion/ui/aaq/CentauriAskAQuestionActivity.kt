/*
 * Runs the Ask a Question flow inside one Compose activity. onCreate copies the launch extras into
 * the shared data holder, starts loading the form unless sign-in is pending, and hands navigation
 * to the nav host along with callbacks for exit, terms, privacy and sign-in. Launching sign-in
 * sets a flag, and the login callback clears it and asks the about-yourself view model to fill the
 * user fields and submit. In finish, the data holder's success flag decides whether the caller is
 * told to refresh.
 */
package com.garraro.feature.askaquestion.ui.aaq

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionNavHost
import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionNavigationHolder
import com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself.CentauriAskAQuestionAboutYourselfScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Container activity for the Ask a Question flow.
 *
 * Hosts the Compose navigation and manages shared dependencies:
 * - Initializes data holder with launch parameters
 * - Triggers form loading on first entry (skipped when returning from sign-in)
 * - Launches the sign-in flow and handles the result
 * - Asks the caller to refresh the LDP on successful submission
 */
@AndroidEntryPoint
class CentauriAskAQuestionActivity : Hilt_CentauriAskAQuestionActivity() {

    @Inject
    lateinit var navHolder: CentauriAskAQuestionNavigationHolder

    @Inject
    lateinit var dataHolder: CentauriAskAQuestionDataHolder

    /**
     * Created lazily by viewModels(), so it is tied to this activity and kept across configuration
     * changes. onCreate loads the form through it, and the login callback submits through it.
     */
    private val viewModel: CentauriAskAQuestionAboutYourselfScreenViewModel by viewModels()

    /**
     * True from the moment sign-in is launched until the login callback runs; onCreate reads it to
     * decide whether to call loadForm.
     */
    private var isReturningFromSignIn: Boolean = false

    override val trackingPageName: String = "CentauriAskAQuestionActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeSupportActionBar()
        initializeStatusAndNavigationBar()
        initializeDataHolder()

        // Skip form loading when returning from sign-in
        if (!isReturningFromSignIn) {
            viewModel.loadForm()
        }

        setContent {
            BPRedfinTheme {
                // exitFlow points at the overridden finish, so leaving the flow from any screen
                // still goes through the refresh-result check.
                CentauriAskAQuestionNavHost(
                    navHolder = navHolder,
                    exitFlow = ::finish,
                    openTermsOfUse = { startActivity(TermsActivity.IntentBuilder.buildIntent(this)) },
                    openPrivacyPolicy = { startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(this)) },
                    launchSignIn = { email -> launchSignInFlow(email) },
                )
            }
        }
    }

    /**
     * Notifies the result to the launching activity when the flow is submitted successfully.
     */
    override fun finish() {
        // Only a successful submission sets a result; otherwise none is set and the caller gets
        // Android's default cancelled result.
        if (dataHolder.submissionSucceeded) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("refresh_ldp", true)
            )
        }
        super.finish()
    }

    private fun initializeSupportActionBar() {
        supportActionBar?.hide()
    }

    private fun initializeStatusAndNavigationBar() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The bar colours are set to transparent only below Android 15; content is drawn behind
        // the system bars on every version because of the line above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        // Dark navigation-bar icons are requested only when the app is not in dark theme, so the
        // icons contrast with the background.
        WindowInsetsControllerCompat(
            window,
            window.decorView,
        ).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
    }

    /**
     * Reads launch parameters from intent extras into [CentauriAskAQuestionDataHolder].
     */
    private fun initializeDataHolder() {
        val intent = intent

        // These keys and defaults must match the ones CentauriAskAQuestionIntentProviderImpl
        // writes; a missing listing id becomes -1, the same as the holder's default.
        dataHolder.setListingId(
            intent.getLongExtra(
                "CentauriAskAQuestionIntentProvider.KEY_LISTING_ID",
                -1L
            )
        )

        dataHolder.setInquirySource(
            intent.getIntExtra(
                "CentauriAskAQuestionIntentProvider.KEY_INQUIRY_SOURCE",
                InquirySource.CENTAURI_COMING_SOON_LDP_CONTACT_FORM.id
            )
        )

        val rawAgentId = intent.getLongExtra(
            "CentauriAskAQuestionIntentProvider.KEY_AGENT_ID",
            -1L
        )
        // The provider omits the agent extra when there is no agent, so the -1 default maps back
        // to null. For example, no extra gives -1L and then null, while 42 stays 42.
        dataHolder.setAgentId(if (rawAgentId != -1L) rawAgentId else null)

        dataHolder.setPropertyId(
            intent.getLongExtra(
                "CentauriAskAQuestionIntentProvider.KEY_PROPERTY_ID",
                0L
            )
        )
    }

    // region Sign-in

    private fun launchSignInFlow(prefilledEmail: String?) {
        // Set before attemptLogin so the pending state is recorded before control moves to
        // sign-in; loginCallback clears it again.
        isReturningFromSignIn = true
        attemptLogin(
            SignInReason.CENTAURI_ASK_A_QUESTION,
            RegistrationReason.CONTACT_AGENT,
            trackingPageName,
            "have_we_met_dialog",
            loginCallback,
            prefilledEmail,
        )
    }

    private val loginCallback = object : LoginCallback() {
        // Runs after any login, new or existing. It clears the pending flag and has the view model
        // fill the user fields and submit the form.
        override fun onLoginResult(isNewLogin: Boolean, login: Login) {
            isReturningFromSignIn = false
            viewModel.updateUserFieldsAndSubmit()
        }
    }

    // endregion
}

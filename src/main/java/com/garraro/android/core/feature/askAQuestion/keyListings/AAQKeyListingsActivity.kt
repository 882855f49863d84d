/*
 * Runs the key-listings ask-a-question flow as a Compose screen driven by AAQKeyListingsViewModel.
 * onCreate starts collecting the view model's effects, then reports the screen as loaded, then
 * renders the screen from the collected state, with the view model as the screen's UI handler.
 * Effects come back through handleEffect, which navigates inside the screen's nav graph, opens the
 * terms or privacy pages, starts sign-in, or returns a result to the caller and finishes. A
 * sign-in result re-enters handleEffect as a completion effect that is passed on to the view
 * model.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.askAQuestion.keyListings.screens.AAQKeyListingsScreen
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AAQKeyListingsActivity : Hilt_AAQKeyListingsActivity() {
    /**
     * Set during composition and read by the Navigate and NavigateBack effects. Those effects must
     * not be handled before the first composition assigns it, or the lateinit access throws.
     */
    lateinit var navController: NavHostController

    val viewModel: AAQKeyListingsViewModel by viewModels()

    override val trackingPageName: String get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        observeViewModel()
        viewModel.onScreenLoaded()

        setContent {
            val state by viewModel.state.collectAsState()
            BPRedfinTheme {
                // rememberNavController returns the same controller across recompositions, so
                // reassigning the field keeps it pointing at the controller the screen uses.
                navController = rememberNavController()
                AAQKeyListingsScreen(
                    navController = navController,
                    uiHandler = viewModel,
                    state = state,
                )
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Effects are collected only while the activity is at least STARTED. Collection is
            // cancelled on stop and restarted when the activity starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    handleEffect(it)
                }
            }
        }
    }

    internal fun handleEffect(effect: AAQKeyListingsViewModel.Effect) {
        when (effect) {
            is AAQKeyListingsViewModel.Effect.FinishFlow -> {
                // The result extra is keyed by the name the caller passed in when starting this activity
                val result =
                    Intent().apply {
                        // The value is the effect's refreshStartingFlow flag, so the caller can
                        // decide whether to refresh.
                        putExtra(getIntent().getStringExtra(REFRESH_PARAMETER_KEY), effect.refreshStartingFlow)
                    }
                setResult(RESULT_OK, result)
                finish()
            }

            is AAQKeyListingsViewModel.Effect.Navigate -> {
                // Navigation is posted to the main dispatcher in the lifecycle scope, so it runs
                // on the main thread and is cancelled if the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    navController.navigate(effect.destination.route)
                }
            }

            is AAQKeyListingsViewModel.Effect.NavigateBack -> {
                // With a destination, the stack pops back to that route and keeps it, because
                // inclusive is false. Without one, only the top entry is popped.
                effect.destination?.let { navController.popBackStack(it.route, false) } ?: navController.popBackStack()
            }

            is AAQKeyListingsViewModel.Effect.ShowPrivacyPolicy -> launchPrivacyPolicy()
            is AAQKeyListingsViewModel.Effect.ShowTermsAndConditions -> launchTermsOfUse()
            is AAQKeyListingsViewModel.Effect.SignUserInComplete -> {
                // This effect comes from the login callback below, not from the view model. Only
                // the login is forwarded, and the isNewLogin flag is not used here.
                viewModel.onSignInCompleted(effect.login)
            }

            is AAQKeyListingsViewModel.Effect.SignUserIn -> signUserIn()
        }
    }

    private fun launchTermsOfUse() {
        startActivity(TermsActivity.IntentBuilder.buildIntent(baseContext))
    }

    private fun launchPrivacyPolicy() {
        startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(baseContext))
    }

    private fun signUserIn() {
        this.attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.CONTACT_AGENT,
            "key_listing_ask_a_question_contact_info_dialog",
            "have_we_met_dialog",
            object : LoginCallback() {
                // Wraps the result in SignUserInComplete and sends it through handleEffect, so
                // completion follows the same path as view-model effects.
                override fun onLoginResult(
                    isNewLogin: Boolean,
                    login: Login,
                ) {
                    this@AAQKeyListingsActivity
                        .handleEffect(
                            AAQKeyListingsViewModel.Effect.SignUserInComplete(
                                login,
                                isNewLogin,
                            ),
                        )
                }
            },
            null,
        )
    }

    companion object {
        const val TAG = "AAQKeyListingsActivity"
        /**
         * Private extra key that holds the result key name chosen by the caller. handleEffect
         * reads it back to key its result.
         */
        private const val REFRESH_PARAMETER_KEY = "refreshParameterKey"
        const val REFRESH_PARAMETER_VALUE = "refresh_ldp"
        const val HOME_PARAMETER_KEY = "home"

        @JvmStatic
        fun getIntent(
            context: Context,
            refreshParameterKey: String,
            home: IHome,
        ): Intent =
            Intent(context, AAQKeyListingsActivity::class.java).apply {
                putExtra(REFRESH_PARAMETER_KEY, refreshParameterKey)
                // The cast throws ClassCastException if the IHome implementation passed in is not
                // Parcelable.
                putExtra(HOME_PARAMETER_KEY, home as Parcelable)
            }
    }
}

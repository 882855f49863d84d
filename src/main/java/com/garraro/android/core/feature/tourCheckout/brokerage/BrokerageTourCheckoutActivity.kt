/*
 * Hosts the brokerage tour checkout flow: it inflates a layout holding a navigation host, starts
 * the nav graph with the launching intent's extras as arguments, and reacts to view model effects.
 * Collection of effects runs only while the activity is at least started and restarts on each
 * start. A sign-in effect opens the base login flow with a prefilled email, and the login result
 * is reported back to the view model.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutContract.Effect
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.domain.model.RegistrationReason
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrokerageTourCheckoutActivity : BaseActivity() {
    override val trackingPageName = "BrokerageTourCheckoutActivity"

    internal val viewModel: BrokerageTourCheckoutViewModel by viewModels()

    object IntentBuilder {
        // JvmStatic lets Java callers invoke build directly on IntentBuilder without going through
        // its instance.
        @JvmStatic
        fun build(context: Context): Intent {
            return Intent(context, BrokerageTourCheckoutActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_btc_navigation)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only AttemptSignIn and ShowActionBar act here; ShowAlreadyHaveAgentDialog falls
                // to the no-op branch.
                viewModel.effect.collect { sideEffect ->
                    when (sideEffect) {
                        is Effect.AttemptSignIn -> attemptSignIn(sideEffect.email)
                        is Effect.ShowActionBar -> showActionBar(sideEffect.show)
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }

        // The action bar starts hidden; a later ShowActionBar effect can reveal it.
        showActionBar(false)
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // The extras become the start destination's arguments; IntentBuilder adds none itself.
        navController.setGraph(R.navigation.btc_nav_graph, intent.extras)
    }

    internal fun showActionBar(show: Boolean) {
        if (show) supportActionBar?.show() else supportActionBar?.hide()
    }

    internal fun attemptSignIn(prefilledEmail: String?) {
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                // Both isNewLogin and login are ignored, so the view model is notified the same
                // way for any outcome.
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    viewModel.onLoginResult()
                }
            },
            prefilledEmail
        )
    }
}

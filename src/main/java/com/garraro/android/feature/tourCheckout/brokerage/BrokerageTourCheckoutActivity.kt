/*
 * Hosts the brokerage tour checkout navigation graph and carries out the view model's one-shot
 * effects. onCreate starts effect collection, hides the action bar and hands the launch extras to
 * the graph. The sign-in effect starts a login whose callback reports back to the view model,
 * which may emit another effect.
 */
package com.garraro.android.feature.tourCheckout.brokerage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.garraro.android.R
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrokerageTourCheckoutActivity : Hilt_BrokerageTourCheckoutActivity() {

    override val trackingPageName: String = "BrokerageTourCheckoutActivity"

    val viewModel: BrokerageTourCheckoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_btc_navigation)

        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on restart, so effects are only handled
            // while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        BrokerageTourCheckoutContract.Effect.AttemptSignIn -> attemptSignIn()
                        is BrokerageTourCheckoutContract.Effect.ShowActionBar -> showActionBar(effect.show)
                        BrokerageTourCheckoutContract.Effect.ShowAlreadyHaveAgentDialog -> Unit
                    }
                }
            }
        }

        // The action bar starts hidden; it reappears only when a ShowActionBar(true) effect
        // arrives.
        showActionBar(false)
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).let {
            // The cast throws if fragment_container holds anything but a NavHostFragment. The
            // extras, including the qualification result under BTC_QUALIFICATION_TAG, become the
            // start destination's arguments.
            it.navController.setGraph(R.navigation.btc_nav_graph, intent.extras)
        }
    }

    fun showActionBar(show: Boolean) {
        if (show) supportActionBar?.show()
        else supportActionBar?.hide()
    }

    fun attemptSignIn() {
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                // Both arguments are ignored; the view model decides what follows any login
                // result.
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    viewModel.onLoginResult()
                }
            }
        )
    }

    companion object {
        const val BTC_QUALIFICATION_TAG = "BTC_QUALIFICATION_TAG"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, customerTouringQualificationsResult: CustomerTouringQualificationsResult): Intent {
            // onCreate forwards this intent's extras to the navigation graph, so the qualification
            // result reaches the first screen there.
            return Intent(context, BrokerageTourCheckoutActivity::class.java).apply {
                putExtra(BTC_QUALIFICATION_TAG, customerTouringQualificationsResult)
            }
        }
    }
}

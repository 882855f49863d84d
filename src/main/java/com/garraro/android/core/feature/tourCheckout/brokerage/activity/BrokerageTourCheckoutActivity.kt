/*
 * Hosts the brokerage tour checkout flow. onCreate requires a TcInfoBrokerage parcelable under
 * KEY_TC_INFO and stores it in the injected TcInfoStateHolder. It then builds the navigation graph
 * from the same intent extras, so the start destination receives them as arguments. While the
 * activity is at least STARTED it collects the view model's effects, turning AttemptSignIn into a
 * login request whose callback reports back to the view model. Callers should build the launching
 * intent with newIntent, since that is where the extra is written under the private key onCreate
 * reads.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment

import com.garraro.android.core.R
import com.garraro.android.core.activity.HandlesOwnSystemBarInsets
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BtcActivityModel.Effect
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrokerageTourCheckoutActivity : Hilt_BrokerageTourCheckoutActivity() {
    override val trackingPageName: String
        get() = "BtcActivity"

    @Inject
    lateinit var tcInfoStateHolder: TcInfoStateHolder

    /**
     * Obtained lazily through viewModels(), so it is scoped to this activity's ViewModelStore and
     * survives configuration changes.
     */
    private val viewModel: BtcActivityViewModel by viewModels()

    @Suppress("DEPRECATION")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars; the fragment container's insets are then
        // handled through HandlesOwnSystemBarInsets below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        setContentView(R.layout.activity_btc_navigation)

        // Only below API 35, this sets a light navigation bar appearance whenever the app theme is
        // not dark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            @Suppress("DEPRECATION")
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        // A missing extras bundle and a missing parcelable both reach the run branch; because also
        // returns its non-null receiver, run executes only when the lookup yields null.
        intent?.extras
            ?.getSafeParcelable(KEY_TC_INFO, TcInfoBrokerage::class.java)
            ?.also { tcInfo ->
                tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.Create(tcInfo))
            } ?: run {
            viewModel.onTourLoadErrorImpression("TcInfoBrokerage not found in Intent")
            // The view model is notified first because nothing after the throw runs; the exception
            // leaves onCreate, so the flow never starts without tour info.
            throw Exception("TcInfoBrokerage must be passed in the Intent")
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection when the activity drops below STARTED
                // and relaunches it on the next start. ShowActionBar and
                // ShowAlreadyHaveAgentDialog are received but do nothing here.
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is Effect.AttemptSignIn -> {
                            attemptSignIn(effect.email)
                        }

                        is Effect.ShowActionBar -> {
                        }

                        Effect.ShowAlreadyHaveAgentDialog -> {
                        }
                    }
                }
            }
        }

        supportActionBar?.hide()

        val fragmentContainer: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // Needed because the window no longer fits system windows, so the container and its child
        // fragments must apply insets themselves.
        HandlesOwnSystemBarInsets.setup(
            findViewById(R.id.fragment_container),
            fragmentContainer.childFragmentManager
        )
        val navController = fragmentContainer.navController
        // We could use the NavHostFragment to inflate our nav graph, but we'd lose the opportunity to pass args from an intent.
        // So we do it manually like this.
        navController.setGraph(R.navigation.btc_nav_graph, intent.extras)
    }

    /**
     * Starts the inherited sign-in flow with tour-checkout reasons, prefilled with the effect's
     * email when one is given. Whatever the result, the callback ignores isNewLogin and login and
     * only calls viewModel.onLoginResult().
     */
    private fun attemptSignIn(prefilledEmail: String?) {
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    viewModel.onLoginResult()
                }
            },
            prefilledEmail
        )
    }

    /**
     * Toolbar Up returns RESULT_OK with refresh_ldp set to true for the caller, and the
     * isFinishing check avoids a second finish. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Set an extra to refresh the ldp if we return via the toolbar's back button
            val intent = Intent()
            intent.putExtra("refresh_ldp", true)
            setResult(RESULT_OK, intent)

            if (!isFinishing) {
                finish()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        private const val KEY_TC_INFO = "KEY_TC_INFO"

        @JvmStatic
        fun newIntent(context: Context, tcInfo: TcInfoBrokerage): Intent {
            val intent = Intent(context, BrokerageTourCheckoutActivity::class.java)
            intent.putExtra(KEY_TC_INFO, tcInfo)
            return intent
        }
    }
}

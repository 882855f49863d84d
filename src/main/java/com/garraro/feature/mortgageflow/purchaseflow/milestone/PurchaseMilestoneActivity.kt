/*
 * Hosts the purchase milestone Compose screen edge-to-edge and reacts to events from the injected
 * EventEmitter. onCreate sets up the system bars, sets the content, then collects events while the
 * activity is at least started. FinishMilestoneActivity closes the screen. A LaunchScreen of type
 * PURCHASE_SIERRA_CHAT opens SierraChatActivity with the url from the launch intent built by
 * createIntent, then closes this screen.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.feature.mortgageflow.EventEmitter
import com.garraro.feature.mortgageflow.EventEmitter.Event
import com.garraro.feature.mortgageflow.EventEmitter.Event.LaunchScreen
import com.garraro.feature.mortgageflow.EventEmitter.Event.LaunchScreen.LaunchType
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PurchaseMilestoneActivity : Hilt_PurchaseMilestoneActivity() {

    @Inject
    lateinit var eventEmitter: EventEmitter

    override val trackingPageName = "PurchaseMilestoneActivity"

    /**
     * Read from the intent on first use. It is null when the extra is absent, and then the chat
     * launch just finishes.
     */
    private val sierraChatUrl: String? by lazy {
        intent.getStringExtra(KEY_SIERRA_CHAT_URL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Configure system bars once at the Activity level
        window.let { win ->
            WindowCompat.setDecorFitsSystemWindows(win, false)

            // API 35+ enforces edge-to-edge: status bar and navigation bar are always
            // transparent. Only older APIs allow this to be set explicitly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                @Suppress("DEPRECATION")
                win.statusBarColor = Color.TRANSPARENT
                @Suppress("DEPRECATION")
                win.navigationBarColor = Color.TRANSPARENT
            }

            // Navigation bar icons: dark content in light theme, light content in night theme.
            WindowInsetsControllerCompat(win, win.decorView).apply {
                // Masks uiMode down to its night bits before comparing, because the field also
                // packs other mode flags.
                val isNightMode = resources.configuration.uiMode and
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
                    android.content.res.Configuration.UI_MODE_NIGHT_YES
                isAppearanceLightNavigationBars = !isNightMode
            }
        }

        setContent {
            PurchaseMilestoneScreen()
        }

        collectEvents()
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and resumes on the next
            // start, so events are not handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventEmitter.event.collect { event ->
                    when (event) {
                        Event.FinishMilestoneActivity -> {
                            finish()
                        }

                        is Event.LaunchScreen -> {
                            launchScreen(event.type)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Only PURCHASE_SIERRA_CHAT is handled here, and every other launch type is ignored.
     */
    private fun launchScreen(launchType: LaunchScreen.LaunchType) {
        when (launchType) {
            LaunchType.PURCHASE_SIERRA_CHAT -> navigateToPurchaseSierraChatActivity()
            else -> Unit
        }
    }

    private fun navigateToPurchaseSierraChatActivity() {
        // Copied to a local because a lazy delegated property cannot be smart-cast after the blank
        // check.
        val url = sierraChatUrl
        if (url.isNullOrBlank()) {
            // No valid url — just close this screen
            finish()
            return
        }

        startActivity(SierraChatActivity.createIntent(this, url))
        // Finishing after the start removes this screen from the back stack, so Back from the chat
        // does not return here.
        finish()
    }

    companion object {
        private const val KEY_SIERRA_CHAT_URL = "PurchaseMilestoneActivity.KEY_SIERRA_CHAT_URL"
        /**
         * Public, unlike the url key, so code outside this class can use the same key. This
         * activity only writes it.
         */
        const val KEY_ENTRY_POINT = "PurchaseMilestoneActivity.KEY_ENTRY_POINT"

        /**
         * Builds the intent this activity expects. The url drives the chat launch, and the entry
         * point is only stored as an extra.
         */
        fun createIntent(
            context: Context,
            sierraChatUrl: String,
            entryPoint: String,
        ): Intent = Intent(context, PurchaseMilestoneActivity::class.java).apply {
            putExtra(KEY_SIERRA_CHAT_URL, sierraChatUrl)
            putExtra(KEY_ENTRY_POINT, entryPoint)
        }
    }
}

/*
 * Hosts the chat screen as a Compose activity and closes itself when the shared EventEmitter sends
 * FinishSierraChatActivity. Callers launch it through createIntent, which stores the chat URL as a
 * string extra under KEY_SIERRA_CHAT_URL.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.activity.util.setEdgeToEdgeForComposeActivity
import com.garraro.feature.mortgageflow.EventEmitter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SierraChatActivity : Hilt_SierraChatActivity() {

    @Inject
    lateinit var eventEmitter: EventEmitter

    override val trackingPageName = "SierraChatActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdgeForComposeActivity()
        setContent { SierraChatActivityScreen() }
        // Collection starts after setContent and runs inside lifecycleScope, so it is cancelled
        // when the activity is destroyed.
        collectEvents()
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            // Collection stops whenever the activity drops below STARTED and restarts when it
            // comes back, so a finish event is acted on only while the activity is started. Every
            // event other than FinishSierraChatActivity is ignored.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventEmitter.event.collect { event ->
                    when (event) {
                        EventEmitter.Event.FinishSierraChatActivity -> finish()
                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        const val KEY_SIERRA_CHAT_URL = "SierraChatActivity.KEY_SIERRA_CHAT_URL"

        fun createIntent(context: Context, sierraChatUrl: String): Intent {
            return Intent(context, SierraChatActivity::class.java).apply {
                putExtra(KEY_SIERRA_CHAT_URL, sierraChatUrl)
            }
        }
    }
}

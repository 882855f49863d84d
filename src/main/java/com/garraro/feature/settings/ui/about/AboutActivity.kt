/*
 * Shows the Compose About screen and opens links that its view model asks for. onCreate hides the
 * action bar, sets edge-to-edge layout, and sets AboutScreen content whose back action finishes
 * the activity. It then collects the view model's events and hands each OpenUrl event's url to the
 * injected webview helper.
 */
package com.garraro.feature.settings.ui.about

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.activity.util.setEdgeToEdgeForComposeActivity
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    override val trackingPageName = "About"

    internal val viewModel: AboutScreenViewModel by viewModels()

    @Inject
    lateinit var webviewHelper: WebviewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        setEdgeToEdgeForComposeActivity()

        setContent {
            BPRedfinTheme {
                AboutScreen(
                    onBackClick = { finish() },
                )
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity stops and restarts it on
            // start, so events are only handled while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is AboutScreenExecutor.Event.OpenUrl -> webviewHelper.openUrl(this@AboutActivity, it.url)
                    }
                }
            }
        }
    }
}

/*
 * Hosts the quality dashboard as a Compose hierarchy built entirely in onCreate. A ComposeView
 * holds a themed Scaffold whose top app bar offers a back arrow that finishes the activity and an
 * info action. The body is DashboardScreen, padded by the scaffold's inner padding so it sits
 * below the bar. The activity reports a fixed page name through trackingPageName.
 */
package com.garraro.feature.phoenix.ui.dashboard

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the dashboard screen inside a Compose scaffold with a top app bar.
 */
@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {

    companion object {
        private const val TAG = "DashboardActivity"
        private const val PAGE_NAME = "dashboard"
    }

    /**
     * Returns the constant "dashboard" on every read, so the tracked page name never varies with
     * screen state.
     */
    override val trackingPageName: String get() = PAGE_NAME

    /**
     * TopAppBar is marked experimental in Material 3, so the opt-in here covers its use inside the
     * setContent block.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content may draw under the system bars, so the body depends on the paddingValues the
        // Scaffold passes down to DashboardScreen to stay clear of the top bar.
        enableEdgeToEdge()

        // The Compose top app bar replaces the ActionBar
        supportActionBar?.hide()

        // Built with the activity as context and installed as the whole content view at the end of
        // onCreate.
        val view = ComposeView(this)
        view.setContent {
            // The bar and background colours below come from colorTheme, read inside this theme
            // wrapper.
            BPRedfinTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(
                                    text = "Quality Dashboard",
                                    modifier = Modifier.testTag("dashboard_title"),
                                )
                            },
                            navigationIcon = {
                                IconButton(onClick = { finish() }) {
                                    // Tapping the back arrow calls finish(), ending this activity
                                    // instead of moving within the dashboard.
                                    Icon(
                                        imageVector = Icons.Default.ArrowBack,
                                        contentDescription = "Back",
                                    )
                                }
                            },
                            actions = {
                                IconButton(onClick = { launchHowItWorks() }) {
                                    // Tapping the info icon calls launchHowItWorks.
                                    Icon(
                                        imageVector = Icons.Default.Info,
                                        contentDescription = "How it works",
                                    )
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = colorTheme.colorSurfacePrimary,
                            ),
                        )
                    },
                    containerColor = colorTheme.colorBackgroundPrimary,
                ) { paddingValues ->
                    DashboardScreen(
                        modifier = Modifier.padding(paddingValues),
                    )
                }
            }
        }
        // Composition of the content set above starts once this view is attached to the window.
        setContentView(view)
    }

    // Intentionally does nothing yet
    private fun launchHowItWorks() {}
}

/*
 * Shows a debug screen of four outline buttons, each building a snackbar through SnackbarFactory
 * and showing it on the window's content view. onCreate turns on edge-to-edge drawing before
 * super.onCreate, sets navigation bar icon contrast on older SDK levels, sets a Compose view as
 * content, then installs an insets listener that pads the content view by the navigation bar
 * height. Each button calls one private show method. Those methods share no state and differ only
 * in the factory call and its arguments.
 */
package com.garraro.android.core.activity.debug

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.core.R
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry-point activity that also implements AdapterView.OnItemSelectedListener with empty
 * callbacks.
 */
@AndroidEntryPoint
class SnackbarLauncherDebugActivity : Hilt_SnackbarLauncherDebugActivity(),
    AdapterView.OnItemSelectedListener {
    override val trackingPageName: String get() = "Debug Snackbar"

    override fun onCreate(savedInstanceState: Bundle?) {
        // With decor fitting off, the window draws behind the system bars, so the spacing must
        // come from safeDrawingPadding and the insets listener below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Only below API 35: a light app theme makes isAppDarkThemeForNonComposable false, so this
        // sets light navigation bars to true, giving dark icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        // Skipped when there is no action bar, because of the safe call.
        supportActionBar?.elevation =
            this.resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
                .toFloat()
        val composeView = ComposeView(layoutInflater.context).apply {
            setContent {
                BPRedfinTheme {
                    // Fills the screen with the surface color, and safeDrawingPadding keeps the
                    // buttons clear of system bars and cutouts.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorTheme.colorSurfacePrimary)
                            .safeDrawingPadding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each button label is the name of the factory method its click exercises.
                        BPSecondaryOutlineButton("createSuccessSnackbar", onClick = {
                            showCreateSuccessSnackbar()
                        })
                        BPSecondaryOutlineButton("createSuccessSnackbarWithAction", onClick = {
                            showCreateSuccessSnackbarWithAction()
                        })
                        BPSecondaryOutlineButton("createAlertActionSnackbar", onClick = {
                            showCreateAlertActionSnackbar()
                        })
                        BPSecondaryOutlineButton("createNoConnectionSnackBarWithAction", onClick = {
                            showCreateNoConnectionSnackBarWithAction()
                        })
                    }
                }
            }
        }
        setContentView(composeView)
        // The listener is set on android.R.id.content, the same view every show method anchors its
        // snackbar to.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView.findViewById(android.R.id.content)) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // For a 48px navigation bar, bottom padding becomes 48 and the other sides 0,
            // replacing any earlier padding on the content view.
            v.setPadding(0, 0, 0, insets.bottom)
            // Returning insets with navigationBars set to Insets.NONE passes zero navigation bar
            // insets down to the Compose view, so that bottom space is not added again.
            WindowInsetsCompat.Builder(windowInsets)
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.NONE).build()
        }
    }

    /**
     * Shows a success snackbar with a string resource message and no action.
     */
    private fun showCreateSuccessSnackbar() {
        com.garraro.android.core.view.snackbar.SnackbarFactory.createSuccessSnackbar(
            view = window.decorView.findViewById(android.R.id.content),
            message = resources.getString(R.string.save_search_saved_message)
        )
            .show()
    }

    /**
     * LENGTH_INDEFINITE keeps this snackbar up until it is dismissed or replaced; its action
     * lambda is empty.
     */
    private fun showCreateSuccessSnackbarWithAction() {
        com.garraro.android.core.view.snackbar.SnackbarFactory.createSuccessSnackbarWithAction(
            view = window.decorView.findViewById(android.R.id.content),
            message = resources.getString(R.string.update_downloaded_message),
            clickAction = {},
            clickActionMessage = resources.getString(R.string.action_install),
            length = Snackbar.LENGTH_INDEFINITE
        ).show()
    }

    /**
     * Passes dismissAction as null explicitly and reuses the install label for the action.
     */
    private fun showCreateAlertActionSnackbar() {
        com.garraro.android.core.view.snackbar.SnackbarFactory.createAlertActionSnackbar(
            view = window.decorView.findViewById(android.R.id.content),
            message = resources.getString(R.string.sign_in_error_try_again),
            clickAction = {},
            clickActionMessage = resources.getString(R.string.action_install),
            dismissAction = null
        )
            .show()
    }

    /**
     * The action uses the pagination-error label, and its click lambda is empty.
     */
    private fun showCreateNoConnectionSnackBarWithAction() {
        com.garraro.android.core.view.snackbar.SnackbarFactory.createNoConnectionSnackBarWithAction(
            view = window.decorView.findViewById(android.R.id.content),
            message = "",
            clickAction = {},
            clickActionMessage = resources.getString(R.string.feed_pagination_error_action)
        )
            .show()
    }

    /**
     * Both selection callbacks have empty bodies, so selection events change nothing on this
     * screen.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}

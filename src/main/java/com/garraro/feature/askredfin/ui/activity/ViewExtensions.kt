/*
 * Applies edge-to-edge insets for a chat screen. A listener on the receiver view turns system-bar
 * and keyboard insets into margins on a target view. It also paints a status-bar strip in the
 * color the Sendbird UI kit config gives for the current theme, and sets the status-bar icon
 * contrast. The listener runs on each inset dispatch. addStatusBarColorView replaces any strip it
 * added before by finding it through a shared tag, so repeated dispatches leave a single strip.
 */
package com.garraro.feature.askredfin.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.sendbird.uikit.SendbirdUIKit

/**
 * The receiver must be a ViewGroup whenever the theme's status-bar color is set, because it is
 * cast at that step. If insetTargetView lacks MarginLayoutParams, its margins stay unchanged.
 */
internal fun View.setInsetMarginAndStatusBarColor(
    insetTargetView: View,
    window: Window
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

        (insetTargetView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
            // The union takes the larger inset on each side. For example, a 48px navigation bar
            // and a 300px keyboard give a bottom margin of 300.
            insetTargetView.layoutParams = params
        }

        val config = SendbirdUIKit.getEdgeToEdgeConfig()
        val statusBarColor = if (SendbirdUIKit.isDarkMode()) config.statusBarColorDark else config.statusBarColorLight

        // A null color skips this step, so no new strip is added and any strip added earlier stays
        // in place.
        if (statusBarColor != null) {
            addStatusBarColorView(this as ViewGroup, systemInsets, statusBarColor)
        }

        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Requests dark status-bar icons in light mode and light icons in dark mode.
            isAppearanceLightStatusBars = !SendbirdUIKit.isDarkMode()
        }

        // Returning CONSUMED keeps the insets from reaching child views, which is why the margins
        // are applied here by hand.
        WindowInsetsCompat.CONSUMED
    }
}

private const val STATUS_BAR_COLOR_VIEW_TAG = "statusBarColorView"

// Places a view of the status bar's height at the top of the container, drawn in the given color.
private fun addStatusBarColorView(container: ViewGroup, systemInsets: Insets, @ColorInt statusBarColor: Int) {
    val statusBarColorView = View(container.context)
    // The strip is as tall as the top inset, for example 24px for a 24px status bar. Top gravity
    // pins it to the top when the container is a FrameLayout.
    val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        systemInsets.top
    ).apply {
        gravity = Gravity.TOP
    }
    statusBarColorView.layoutParams = layoutParams
    statusBarColorView.setBackgroundColor(statusBarColor)
    statusBarColorView.tag = STATUS_BAR_COLOR_VIEW_TAG
    // Removing the tagged strip first keeps a single strip across repeated inset dispatches.
    container.findViewWithTag<View>(STATUS_BAR_COLOR_VIEW_TAG)?.let { container.removeView(it) }
    // Index 0 draws the strip first, beneath the container's other children.
    container.addView(statusBarColorView, 0)
}

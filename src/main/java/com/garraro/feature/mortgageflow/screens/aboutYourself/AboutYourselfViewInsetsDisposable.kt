package com.garraro.feature.mortgageflow.screens.aboutYourself

import android.view.View

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

// Removes the window insets listener from the view when the effect leaves composition.
internal class AboutYourselfViewInsetsDisposable(private val view: View) : DisposableEffectResult {
    /**
     * Passing null removes the listener, so the view no longer calls back after disposal.
     */
    override fun dispose() {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }
}

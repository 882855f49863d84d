/*
 * A SearchErrorUiHandler whose dismiss callback does nothing.
 */
package com.garraro.android.feature.search.ui.error.viewModel

internal object SearchErrorTrivialUiHandler : SearchErrorUiHandler {
    override fun onDialogDismiss() = Unit
}

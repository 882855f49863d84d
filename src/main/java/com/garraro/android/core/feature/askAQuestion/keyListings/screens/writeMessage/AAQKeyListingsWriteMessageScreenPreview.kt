/*
 * Renders the write-message UI with fixed sample state and a handler that does nothing, so the
 * layout shows without a view model.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage

import androidx.compose.runtime.Composable

@Composable
fun aaqKeyListingsWriteMessageScreenPreviewContent() {
    AAQKeyListingsWriteMessageUi(AAQKeyListingsWriteMessageViewModel.State(
        message = "I’d like to know more about 12345 Main St.",
        agentName = "Abigail Garcia",
        agentPhotoUrl = "",
        agentCompanyName = "Re/Max"
    ), object : AAQKeyListingsWriteMessageScreenUiHandler {
        // Each callback returns Unit, so typing, focus, CTA and back actions leave the shown state
        // unchanged.
        override fun onScreenLoaded(defaultNotes: String) = Unit
        override fun onTextChanged(value: String) = Unit
        override fun onFocusChanged(hasFocus: Boolean) = Unit
        override fun onCtaClicked() = Unit
        override fun navigateBack() = Unit
    })
}

/*
 * Shows the message input with a sample tour request and hint text; the focus callback and the
 * two-argument change callback both do nothing.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsRentalContactUiLambda2() {
    ContactMessageInput(
        message = "I'm interested in scheduling a tour.",
        hintText = "Enter your message here",
        onMessageFocus = {},
        onMessageChange = { _, _ -> }
    )
}

/*
 * Holds one composable that shows HiddenContentSignInUI for the UNLOCK_LISTING_CONTENT
 * registration reason, passing an empty title and the shared trivialHiddenContentUiHandler as its
 * UI handler.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.viewmodel.trivialHiddenContentUiHandler
import com.garraro.android.domain.model.RegistrationReason

@Suppress("PropertyName")
internal val `HiddenContentUI-lambda-2`: @Composable () -> Unit = {
    HiddenContentSignInUI(
        title = "",
        registrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT,
        uiHandler = trivialHiddenContentUiHandler
    )
}

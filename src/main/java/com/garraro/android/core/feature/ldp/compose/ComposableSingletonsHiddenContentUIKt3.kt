/*
 * Holds one composable that shows HiddenContentSignInUI for the UNLOCK_LISTING_CONTENT
 * registration reason, titled "Unlock 3 tour insights" and driven by the shared
 * trivialHiddenContentUiHandler.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.viewmodel.trivialHiddenContentUiHandler
import com.garraro.android.domain.model.RegistrationReason

@Suppress("PropertyName")
internal val `HiddenContentUI-lambda-3`: @Composable () -> Unit = {
    HiddenContentSignInUI(
        title = "Unlock 3 tour insights",
        registrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT,
        uiHandler = trivialHiddenContentUiHandler
    )
}

/*
 * Holds one composable that shows HiddenContentUI at the SIGN_IN display level for the
 * UNLOCK_LISTING_CONTENT registration reason, with a fixed title and the shared
 * trivialHiddenContentUiHandler.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.viewmodel.trivialHiddenContentUiHandler
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.domain.model.RegistrationReason

@Suppress("PropertyName")
internal val `HiddenContentUI-lambda-1`: @Composable () -> Unit = {
    HiddenContentUI(
        displayLevel = DisplayLevel.SIGN_IN,
        reason = RegistrationReason.UNLOCK_LISTING_CONTENT,
        title = "Unlock 5 tour insights ",
        handler = trivialHiddenContentUiHandler
    )
}

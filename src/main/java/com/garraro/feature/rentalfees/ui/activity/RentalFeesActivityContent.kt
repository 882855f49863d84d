package com.garraro.feature.rentalfees.ui.activity

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.rentalfees.ui.activity.compose.RentalFeesScreen

/**
 * RentalFeesActivity's content: the rental fees screen in the app theme.
 */
@Composable
internal fun RentalFeesActivityContent() {
    BPRedfinTheme {
        RentalFeesScreen()
    }
}

package com.garraro.android.feature.onboarding.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.garraro.android.uikit.util.DisplayUtil

/**
 * The onboarding login page; the tablet or phone layout follows the device's smallest width.
 */
@Composable
fun AppOnboardingLoginContent(
    uiState: AppOnboardingLoginScreenState,
    uiHandler: AppOnboardingLoginUiHandler,
) {
    val context = LocalContext.current
    val isTablet = remember(context) { DisplayUtil(context).isTablet() }
    AppOnboardingLoginScreen(
        state = uiState,
        uiHandler = uiHandler,
        isTablet = isTablet
    )
}

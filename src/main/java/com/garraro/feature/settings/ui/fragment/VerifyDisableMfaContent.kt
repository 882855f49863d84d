package com.garraro.feature.settings.ui.fragment

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.login.compose.SignInPasscodeScreen
import com.garraro.android.core.viewmodel.SignInPasscodeScreenState

/**
 * The disable-MFA page is the passcode screen fed by VerifyDisableMfaViewModel, which shows no
 * top bar.
 */
@Composable
internal fun onCreateViewContent(
    fragment: VerifyDisableMfaFragment,
    state: SignInPasscodeScreenState
) {
    SignInPasscodeScreen(
        state = state,
        uiHandler = fragment.viewModel
    )
}

package com.garraro.feature.settings.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.garraro.android.core.feature.login.compose.SignInPasscodeScreen
import com.garraro.android.core.viewmodel.SignInPasscodeScreenState
import com.garraro.android.core.viewmodel.SignInPasscodeUiHandler

/**
 * The enable-MFA code page is the passcode screen fed by VerifyEnableMfaCodeViewModel; only the
 * back arrow is handled by the fragment's activity.
 */
@Composable
internal fun VerifyEnableMfaCodeContent(
    fragment: VerifyEnableMfaCodeFragment,
    state: State<SignInPasscodeScreenState>
) {
    SignInPasscodeScreen(
        state = state.value,
        uiHandler = object : SignInPasscodeUiHandler by fragment.viewModel {
            override fun onBackPressed() {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    )
}

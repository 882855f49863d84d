package com.garraro.feature.settings.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.garraro.android.core.feature.login.compose.ResetPasswordScreen
import com.garraro.android.core.viewmodel.ResetPasswordScreenState
import com.garraro.android.core.viewmodel.ResetPasswordUiHandler

/**
 * The set-password page is the reset-password screen fed by SetPasswordViewModel; only the back
 * arrow is handled by the fragment's activity.
 */
@Composable
internal fun SetPasswordScreen(
    fragment: SetPasswordFragment,
    state: State<ResetPasswordScreenState>
) {
    ResetPasswordScreen(
        state = state.value,
        uiHandler = object : ResetPasswordUiHandler by fragment.viewModel {
            override fun onBackPressed() {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    )
}

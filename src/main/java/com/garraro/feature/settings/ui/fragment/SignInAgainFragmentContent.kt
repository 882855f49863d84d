package com.garraro.feature.settings.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.garraro.android.core.feature.login.compose.SignInScreen
import com.garraro.android.core.feature.login.compose.SignInScreenUiHandler
import com.garraro.android.core.viewmodel.SignInScreenState

/**
 * The sign-in-again page is the sign-in screen fed by SignInAgainViewModel; only the back arrow is
 * handled by the fragment's activity.
 */
@Composable
internal fun SignInAgainFragmentContent(
    fragment: SignInAgainFragment,
    state: State<SignInScreenState>
) {
    SignInScreen(
        state = state.value,
        uiHandler = object : SignInScreenUiHandler by fragment.viewModel {
            override fun onBackPressed() {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    )
}

/*
 * Puts a full-width primary OK button, styled by the app theme, into a given ComposeView and runs
 * the supplied Runnable when it is tapped.
 */
package com.garraro.android.core.fragment.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

object VerifyEmailCompose {

    @JvmStatic
    fun setOkContent(view: ComposeView, onClick: Runnable) {
        view.setContent {
            BPRedfinTheme {
                val text = stringResource(R.string.ok)
                // Keyed on onClick, so the lambda is rebuilt only when a different Runnable is
                // passed and recompositions reuse it.
                val onClickCallback = remember(onClick) { { onClick.run() } }
                BPPrimaryButton(text, onClickCallback, Modifier.fillMaxWidth())
            }
        }
    }
}

/*
 * Hosts a themed Compose primary button inside a classic View, so it can be used from XML and
 * driven through the View API. The enabled state is copied into Compose state, and taps are passed
 * back out as View clicks.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

class SendInviteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
    /**
     * Because this is snapshot state, changing it recomposes the button with its new enabled look.
     */
    private var buttonEnabled: Boolean by mutableStateOf(true)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttonEnabled = enabled
    }

    @Composable
    override fun Content() {
        BPRedfinTheme {
            // Taps call performClick, so an OnClickListener set on this View handles them.
            BPPrimaryButton(
                text = stringResource(id = R.string.invite_group_member_button_text),
                onClick = { performClick() },
                enabled = buttonEnabled
            )
        }
    }
}

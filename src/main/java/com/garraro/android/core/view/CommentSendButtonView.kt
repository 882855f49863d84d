/*
 * A classic Android view that renders a themed Compose primary button labelled with the send
 * string. The JvmOverloads constructor lets it be declared in XML layouts.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

class CommentSendButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {
    @Composable
    override fun Content() {
        BPRedfinTheme {
            // Routing onClick through performClick means a listener set with setOnClickListener on
            // this view receives the button's taps.
            BPPrimaryButton(
                text = stringResource(id = R.string.send),
                onClick = { performClick() }
            )
        }
    }
}

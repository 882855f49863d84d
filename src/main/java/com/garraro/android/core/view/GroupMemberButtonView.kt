/*
 * Wraps a Compose outline button, styled by the BP theme, in a classic Android View so XML layouts
 * and view code can host it. setText turns a string resource into Compose state, and taps go to
 * the view's performClick, so ordinary click listeners on the view fire.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

class GroupMemberButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * Backed by mutableStateOf, so each assignment from setText recomposes Content; the button
     * shows empty text until setText is called.
     */
    private var buttonText by mutableStateOf("")

    fun setText(@StringRes textId: Int) {
        buttonText = context.getString(textId)
    }

    @Composable
    override fun Content() {
        BPRedfinTheme {
            BPSecondaryOutlineButton(
                text = buttonText,
                onClick = { this.performClick() }
            )
        }
    }
}

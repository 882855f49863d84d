/*
 * Replaces the Sendbird channel header with a themed Compose header. The header shows the given
 * address as its subtitle, and its back action calls the caller-supplied onClose.
 */
package com.garraro.feature.askredfin.ui.customComponents

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.askredfin.ui.activity.compose.CustomHeaderUi
import com.sendbird.uikit.modules.components.ChannelHeaderComponent

class SBHeaderComponent(
    val address: String,
    private val onClose: (() -> Unit),
) : ChannelHeaderComponent() {

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?
    ): View? {
        // A new ComposeView is built each time the header view is created, and it is returned as
        // the header's root view.
        val compose = ComposeView(context)

        compose.setContent {
            BPRedfinTheme {
                CustomHeaderUi(
                    subtitle = address,
                    onBackPressed = onClose
                )
            }
        }

        return compose
    }
}

package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Compose-based view, so the warning UI can be placed in View layouts.
 */
class NoAppNotificationsWarningView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
    ) : AbstractComposeView(context, attrs) {
    var enablePermissionsOnClick: (() -> Unit)? = null

    @Composable
    override fun Content() {
        BPRedfinTheme {
            // The property is read at click time, so later reassignment works. Null makes a tap do
            // nothing.
            NoAppNotificationsWarningUi(
                enablePermissionsOnClick = {
                    enablePermissionsOnClick?.invoke()
                })
        }
    }
}

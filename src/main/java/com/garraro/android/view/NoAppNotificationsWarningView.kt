package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

/**
 * ComposeView warning that app notifications are off, with an action to enable them
 */
class NoAppNotificationsWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
    var enablePermissionsOnClick: (() -> Unit)? = null

    @Composable
    override fun Content() {
        // The lambda reads the property at click time, so later assignments apply. While it is
        // null, a click does nothing.
        NoAppNotificationsWarningUi({ enablePermissionsOnClick?.invoke() })
    }
}

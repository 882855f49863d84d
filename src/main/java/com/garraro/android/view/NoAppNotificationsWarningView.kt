/*
 * Shows a bordered warning that app notifications are turned off, with a text button that lets the
 * host enable them. The Compose UI is wrapped in a View so it can sit in classic layouts. The host
 * assigns `enablePermissionsOnClick`; `Content` forwards each click to whatever callback is set at
 * that moment. The composable itself holds no state and gets its click action as a parameter,
 * which lets the preview pass a no-op.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.compose.alertBorder
import com.garraro.android.uikit.compose.blue
import com.garraro.android.uikit.compose.redfinTypography

/**
 * ComposeView warning that app notifications are off, with an action to enable them
 */
class NoAppNotificationsWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
    /**
     * Null by default, in which case a click does nothing. It can be assigned after the view is
     * attached.
     */
    var enablePermissionsOnClick: (() -> Unit)? = null

    @Composable
    override fun Content() {
        // The wrapping lambda reads the property on each click, so changing it later works without
        // recomposing.
        NoAppNotificationsWarningUi({ enablePermissionsOnClick?.invoke() })
    }
}

@Composable
fun NoAppNotificationsWarningUi(
    enablePermissionsOnClick: () -> Unit
) {
    // Only the border uses this shape; the background modifier is given no shape.
    val cornerRadius = 6.dp
    val roundedCornerShape = RoundedCornerShape(cornerRadius)

    // The background and border come before the padding, so they span the full width, and only the
    // icon and text are inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = alertBorder)
            .border(width = 1.dp, color = blue, shape = roundedCornerShape)
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // A null content description marks the icon as decorative, so screen readers skip it.
            Icon(
                painter = painterResource(id = R.drawable.no_results_icon_notification),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = blue
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The start padding separates the message from the 24dp icon. The button below has
                // no such padding.
                Text(
                    text = stringResource(R.string.saved_search_no_app_notifications_warning),
                    modifier = Modifier.padding(start = 16.dp),
                    style = redfinTypography.body1
                )

                TextButton(onClick = enablePermissionsOnClick) {
                    Text(text = stringResource(id = R.string.enable_permissions_need_action))
                }
            }
        }
    }
}

/**
 * Renders only in the IDE preview, with an empty click handler.
 */
@Preview
@Composable
private fun NoAppNotificationsWarningUiPreview() {
    NoAppNotificationsWarningUi(
        enablePermissionsOnClick = {}
    )
}

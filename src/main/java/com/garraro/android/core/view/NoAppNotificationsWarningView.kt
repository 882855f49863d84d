/*
 * Shows a rounded banner that warns that app notifications are off, with a text button to enable
 * push permissions. NoAppNotificationsWarningView hosts the stateless NoAppNotificationsWarningUi
 * inside a classic View tree. The host sets enablePermissionsOnClick, and a tap on the button
 * invokes it. A preview renders the same UI with a no-op callback.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500

class NoAppNotificationsWarningView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
    ) : AbstractComposeView(context, attrs) {
    // Read at click time, so it can be set or changed after composition; while it is null a tap
    // does nothing.
    var enablePermissionsOnClick: (() -> Unit)? = null

    @Composable
    override fun Content() {
        BPRedfinTheme {
            NoAppNotificationsWarningUi(
                enablePermissionsOnClick = {
                    enablePermissionsOnClick?.invoke()
                })
        }
    }
}

@Composable
fun NoAppNotificationsWarningUi(
    enablePermissionsOnClick: () -> Unit,
) {
    // Clip and border use the same 6dp rounded shape so the background and outline corners match.
    // The bottom padding is smaller than the other three sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(colorTheme.colorBackgroundInfo)
            .border(
                width = 1.dp,
                color = colorTheme.colorTextInfo,
                shape = RoundedCornerShape(6.dp),
            )
            .padding(
                start = spacing500,
                top = spacing500,
                end = spacing500,
                bottom = spacing300,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // contentDescription is null, so accessibility services skip the icon as decorative.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.no_results_icon_notification),
                contentDescription = null,
                tint = colorTheme.colorTextInfo,
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The start padding spaces the message away from the icon. The button below has no
                // such padding, so it lines up with the column's start, not with the text.
                Text(
                    modifier = Modifier.padding(start = spacing500),
                    text = stringResource(R.string.saved_search_no_app_notifications_warning),
                    style = bpFontBodyBase(),
                )
                TextButton(
                    onClick = enablePermissionsOnClick,
                    content = {
                        Text(text = stringResource(R.string.saved_search_enable_push_permissions))
                    },
                )
            }
        }
    }
}

/**
 * Wraps the UI in the same theme as the real view and passes a callback that does nothing.
 */
@Composable
private fun NoAppNotificationsWarningUiPreview() {
    BPRedfinTheme {
        NoAppNotificationsWarningUi(
            enablePermissionsOnClick = {}
        )
    }
}

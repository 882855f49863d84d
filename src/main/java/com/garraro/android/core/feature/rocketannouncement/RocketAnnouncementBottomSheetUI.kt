/*
 * Shows a one-time style announcement as a modal bottom sheet with a close icon, a logo, a message
 * and an OK button. RocketAnnouncementBottomSheet supplies the sheet container, and
 * RocketAnnouncement lays out the content inside it. One onDismiss callback is shared by the swipe
 * or outside-tap dismissal, the close icon and the button, so every way out of the sheet reports
 * through the same path. The preview renders the sheet inside the theme for each dark-mode value
 * the provider supplies.
 */
package com.garraro.android.core.feature.rocketannouncement

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxxLarge
import com.garraro.android.uikit.util.DarkModeProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RocketAnnouncementBottomSheet(
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height with no half-open
    // stop. The empty dragHandle lambda removes the default handle, leaving the close icon as the
    // visible way out. Only the top corners are rounded because the sheet rises from the bottom
    // edge.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = borderRadius150, topEnd = borderRadius150),
        containerColor = colorTheme.colorSurfacePrimary,
        dragHandle = { },
    ) {
        // onDismissRequest only reports the request, so the caller is expected to stop composing
        // this sheet inside onDismiss.
        RocketAnnouncement(onDismiss)
    }
}

@Composable
internal fun RocketAnnouncement(onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes after padding, so only the icon itself is tappable and not its
        // surrounding spacing. The null contentDescription gives the icon no spoken label.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .padding(spacingMedium)
                .clickable(onClick = onDismiss)
                .align(Alignment.End),
            tint = colorTheme.colorIconSecondary
        )
        Image(
            painter = painterResource(R.drawable.redfin_logo_default),
            contentDescription = stringResource(R.string.about_redfin_logo_content_description),
            modifier = Modifier
                .padding(top = spacingXSmall)
                .align(Alignment.CenterHorizontally)
        )
        // The two padding calls stack, giving 28dp above the text and spacingLarge on each side.
        Text(
            text = stringResource(R.string.rocket_announcement_message),
            style = fontBodyBase(),
            modifier = Modifier
                .padding(top = 28.dp)
                .padding(horizontal = spacingLarge),
        )
        // fillMaxWidth runs before padding, so the button spans the width minus spacingLarge on
        // each side.
        BPSecondaryButton(
            text = stringResource(R.string.favorites_coming_soon_ok_button),
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacingLarge, top = spacingXxxLarge, end = spacingLarge, bottom = 20.dp)
        )
    }
}

@Preview
@Composable
private fun RocketAnnouncementBottomSheetPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        RocketAnnouncementBottomSheet({})
    }
}

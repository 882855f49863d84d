/*
 * Builds the body of an onboarding bottom sheet shown after a search loads. It has a header row
 * with a celebration image and a close button, a fixed title and message, then caller-supplied
 * text, and optionally a divider and a notify row. The two click callbacks are handed down
 * unchanged, so the caller owns all behaviour. The preview wraps the screen in the app theme for
 * light and dark rendering.
 */
package com.garraro.android.core.compose.apponboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The text Text is always composed, even when the text is empty, so its 8dp bottom padding always
 * applies.
 */
@Composable
fun SearchLoadedScreen(
    text: String = "",
    hideNotify: Boolean = false,
    notifyClick: () -> Unit,
    closeClick: () -> Unit,
) {
    // Padding comes before background, so only the area inside the 24dp inset is painted with the
    // surface colour.
    Column(
        modifier = Modifier
            .padding(24.dp)
            .background(colorTheme.colorSurfacePrimary),
    ) {
        // closeClick is used only by the header's close button.
        SearchLoadedHeaderContent(closeClick)
        Text(
            text = stringResource(id = R.string.app_onboarding_bottomsheet_title),
            modifier = Modifier.padding(
                bottom = 4.dp,
            ),
            style = bpFontHeadlineSmall(),
        )
        Text(
            text = stringResource(id = R.string.app_onboarding_bottomsheet_message),
            style = bpFontBodySmall(),
        )
        Text(
            text = text,
            modifier = Modifier.padding(
                bottom = 8.dp,
            ),
            style = bpFontBodySmall(),
        )
        // When hideNotify is true, the divider and the notify row are both dropped, and
        // notifyClick can then never be called from this screen.
        if (hideNotify.not()) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    top = 16.dp,
                    bottom = 16.dp,
                ),
                thickness = 1.dp,
                color = colorTheme.colorBorderDivider,
            )
            SearchLoadedNotifyContent(notifyClick)
        }
    }
}

@Composable
fun SearchLoadedNotifyContent(notifyClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The null contentDescription marks the bell as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_bell),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // Padding on all sides, not a width, sizes this Spacer, so it takes twice smallSpacerWidth
        // both across and down.
        Spacer(modifier = Modifier.padding(smallSpacerWidth))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.app_onboarding_bottomsheet_notify),
                modifier = Modifier.padding(
                    bottom = 4.dp,
                ),
                style = bpFontBodySmall(),
            )
            // This is the row's only clickable element. The explicit color and fontWeight take
            // precedence over the same attributes in the supplied style.
            Text(
                text = stringResource(id = R.string.app_onboarding_bottomsheet_confirm_notify),
                modifier = Modifier.clickable { notifyClick() },
                color = colorTheme.colorTextAccent,
                fontWeight = FontWeight.Bold,
                style = bpFontBodySmallBold(),
            )
        }
    }
}

@Composable
fun SearchLoadedHeaderContent(closeClick: () -> Unit) {
    // SpaceBetween with two children pushes the image to the start edge and the close button to
    // the end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Padding is applied after size, so the 8dp comes out of the 50dp box: the image draws in
        // 50 by 42 dp.
        Image(
            painter = painterResource(id = R.drawable.ic_celebration),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .padding(bottom = 8.dp),
        )
        IconButton(onClick = closeClick) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
            )
        }
    }
}

/**
 * DarkModeProvider supplies the darkMode values. With the defaults, the text is empty and
 * hideNotify is false, so the notify row appears in the preview.
 */
@Composable
private fun SearchLoadedScreenExample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        SearchLoadedScreen(
            notifyClick = {},
            closeClick = {},
        )
    }
}

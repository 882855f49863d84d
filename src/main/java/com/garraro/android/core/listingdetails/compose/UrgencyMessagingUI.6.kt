package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract
import com.garraro.android.uikit.R
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * onViewed is not called directly; it is handed to onFirstAppear on the row, so it fires from that
 * modifier rather than on every recomposition.
 */
@Composable
fun EarlyAccessUrgencyMessageUI(
    uiState: UrgencyMessagingContract.UrgencyMessagingUiState.EarlyAccess,
    onViewed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // ThemeManager needs an Android Context, so it is read from the composition here.
    val context = LocalContext.current
    // The dark-theme flag comes from ThemeManager, not from the surrounding Compose theme, so the
    // image choice does not follow the darkTheme argument passed to BPRedfinTheme.
    val isDarkTheme = ThemeManager(context).isAppDarkThemeForNonComposable()
    Row(

//        Apply bgColor w/ rounded bg + onFirstAppear
        modifier = modifier
            .background(
                colorTheme.colorSurfacePrimary,
                RoundedCornerShape(borderRadius75)
            )
            .fillMaxWidth()
            .padding(spacingXxSmall)
            .onFirstAppear { onViewed() },
        horizontalArrangement = Arrangement.spacedBy(spacingXMedium),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // static text
        Text(
            text = buildAnnotatedString {
                // The colon sits inside the bold span and the separating space in the regular
                // span, so a title "T" and text "X" render as bold "T:" followed by regular " X".
                withStyle(style = bpFontBodyBaseBold().toSpanStyle()) {
                    append(stringResource(uiState.resources.title))
                    append(":")
                }
                withStyle(style = bpFontBodyBase().toSpanStyle()) {
                    append(" ")
                    append(stringResource(uiState.resources.text))
                }
            },
            modifier = Modifier.weight(1f),
            style = bpFontBodyBase()
        )
        // show image
        // Override image if the app uses a dark theme
        Image(
            painter = painterResource(
                id = if (isDarkTheme) {
                    // In dark theme this fixed drawable replaces resources.imageId, but the
                    // content description still comes from uiState.
                    R.drawable.early_access_diamond_dark
                } else {
                    uiState.resources.imageId
                }
            ),
            contentDescription = stringResource(id = uiState.resources.contentDescription),
            modifier = Modifier
                .size(48.dp)
        )
    }

}

@Composable
private fun PreviewEarlyAccessUrgencyMessageUI(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    // Renders once for each value DarkModeProvider supplies.
    BPRedfinTheme(darkTheme = isDarkMode) {
        EarlyAccessUrgencyMessageUI(UrgencyMessagingContract.UrgencyMessagingUiState.EarlyAccess(
            ListingState.NO_DATE,
            AgentStyle.NONE,
        ), {})
    }
}

@Composable
fun PreviewUrgencyMessages(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
        UrgencyMessageUI(
            UrgencyMessagingContract.UrgencyMessagingUiState.MultipleOffers(
                ListingState.ACTIVE,
                AgentStyle.NONE
            )
        ) {}

        UrgencyMessageUI(
            UrgencyMessagingContract.UrgencyMessagingUiState.HeatScore(
                88,
                ListingState.SOLD,
                AgentStyle.NONE
            )
        ) {}

        UrgencyMessageUI(
            UrgencyMessagingContract.UrgencyMessagingUiState.HotHome(
                ListingState.SOLD,
                AgentStyle.NONE
            )
        ) {}

        // EarlyAccess uses its own composable instead of UrgencyMessageUI; the trailing lambda is
        // its onViewed callback.
        EarlyAccessUrgencyMessageUI(
            UrgencyMessagingContract.UrgencyMessagingUiState.EarlyAccess(
                ListingState.ACTIVE,
                AgentStyle.NONE
            )
        ) {}
    }
}
}

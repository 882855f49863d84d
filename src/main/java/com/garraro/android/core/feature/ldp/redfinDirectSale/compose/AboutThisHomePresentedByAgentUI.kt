/*
 * Renders a "presented by" line for a Redfin Direct Sale listing: the state-driven overload
 * unwraps loaded agent data and passes the full name to the stateless overload, which builds
 * styled text and shows it next to an inline logo. The annotated string from
 * redfinDirectSaleAgentString and the inline-content map share the logo id, so the placeholder in
 * the text is filled by the logo composable. A click anywhere on the text calls onAgentNameClick,
 * and the row reports an impression through onFirstAppear. Previews show short and long names in
 * the theme modes.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.AboutThisHomePresentedByAgentViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider
import androidx.compose.foundation.isSystemInDarkTheme

/**
 * Annotation value pushed around the agent name span; it holds the same text as the tag below.
 */
private const val clickableFullNameAnnotation = "clickableFullName"

private const val clickableFullNameTag = "clickableFullName"

/**
 * Key shared by the inline-content map and appendInlineContent; both must use it for the logo to
 * fill the placeholder.
 */
private const val redfinLogoId = "redfinLogo"

@Composable
fun AboutThisHomePresentedByAgentUI(
    uiState: UiState<AboutThisHomePresentedByAgentViewModel.AgentState>,
    onAgentNameClick: () -> Unit,
    onImpression: () -> Unit,
) {
    // Only the loaded state draws anything; any other state leaves the slot empty and never
    // reaches the impression callback.
    when (uiState) {
        is UiState.DataLoaded -> {
            // Loaded data is read as the RedfinDirectSale variant to get the agent's full name.
            val agentState =
                uiState.data as AboutThisHomePresentedByAgentViewModel.AgentState.RedfinDirectSale
            AboutThisHomePresentedByAgentUI(
                fullName = agentState.fullName,
                onAgentNameClick = onAgentNameClick,
                onImpression = onImpression,
            )
        }

        else -> {
        } // noop
    }
}

@Composable
fun AboutThisHomePresentedByAgentUI(
    fullName: String,
    onAgentNameClick: () -> Unit,
    onImpression: () -> Unit,

    ) {
    // onFirstAppear ties the impression callback to this row, which exists only once data has
    // loaded.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = spacingMedium)
            .onFirstAppear { onImpression() },
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The placeholder is sized in sp, so it follows the text scale and keeps the logo in
        // proportion with the surrounding words.
        val inlineContent = mapOf(
            redfinLogoId to InlineTextContent(
                Placeholder(
                    width = 60.sp,
                    height = 16.8.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // logo asset
                val redfinLogo = if (colorTheme.colorBackgroundPrimary.luminance() < 0.5f) {
                    // A background luminance below 0.5 counts as dark, so a black background (0.0)
                    // gets the white logo and a white one (1.0) gets the black logo.
                    R.drawable.ic_redfin_logo_white
                } else {
                    R.drawable.ic_redfin_logo_black
                }
                ImageTheme(
                    id = redfinLogo,
                    contentDescription = stringResource(R.string.ldp_key_listings_about_this_home_redfin_logo),
                    scale = 4.2F
                )
            }
        )

        // The clickable modifier covers the whole text, including the divider and logo, not only
        // the annotated name span.
        BasicText(
            text = redfinDirectSaleAgentString(fullName),
            modifier = Modifier.clickable { onAgentNameClick() },
            inlineContent = inlineContent
        )
    }
}

@Composable
private fun redfinDirectSaleAgentString(fullName: String): AnnotatedString =
    buildAnnotatedString {
        withStyle(bpFontBodyBase().toSpanStyle()) {
            append(stringResource(R.string.key_listings_ldp_about_this_home_presented_by))
        }
        // The annotation covers only what is appended before pop(), which here is just the name.
        pushStringAnnotation(
            annotation = clickableFullNameAnnotation,
            tag = clickableFullNameTag,
        )
        withStyle(bpFontBodyBaseBoldAction().toSpanStyle()) {
            append("$fullName")
        }
        // Closing the annotation here keeps the divider and logo outside it.
        pop()
        // A space on each side of the divider separates it from the name and the logo.
        withStyle(bpFontBodyBase().toSpanStyle()) {
            append(" ")
            append(stringResource(R.string.divider))
            append(" ")
        }
        // The second argument is the alternate text for the placeholder, the same string the image
        // uses as its content description.
        appendInlineContent(redfinLogoId, stringResource(R.string.ldp_key_listings_about_this_home_redfin_logo))
    }

@Preview
@Composable
fun PreviewAboutThisHomePresentedByUIRDSL() {
    // The colored Box gives this default-theme preview the primary background, which the logo
    // choice also reads through colorTheme.
    Box(
        modifier = Modifier.background(color = colorTheme.colorBackgroundPrimary),
    ) {
        AboutThisHomePresentedByAgentUI(
            fullName = "Jordan Sample",
            onAgentNameClick = { },
            onImpression = { },
        )
    }

}

/**
 * DarkModeProvider supplies the theme flag, so this preview renders once per mode it provides and
 * exercises the luminance-based logo swap.
 */
@Preview
@Composable
fun PreviewAboutThisHomePresentedByUIBrokerageLongName(
    @PreviewParameter(DarkModeProvider::class) isDarkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkTheme) {
        AboutThisHomePresentedByAgentUI(
            fullName = "Maximilian Longnameton",
            onAgentNameClick = { },
            onImpression = { },
        )
    }
}

/**
 * A very long name shows how the text wraps around the fixed-size logo placeholder.
 */
@Preview
@Composable
fun PreviewAboutThisHomePresentedByUIRDSLLongName(
    @PreviewParameter(DarkModeProvider::class) isDarkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkTheme) {
        AboutThisHomePresentedByAgentUI(
            fullName = "Anastasia Example Placeholder Montgomery Van Der Testington",
            onAgentNameClick = { },
            onImpression = { },
        )
    }
}

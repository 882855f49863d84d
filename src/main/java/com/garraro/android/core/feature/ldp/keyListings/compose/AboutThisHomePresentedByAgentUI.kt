/*
 * Renders a "presented by" line naming a listing's agent, with a tappable full name and an
 * impression callback fired on first composition. The state-based overload renders only when data
 * is loaded, casts it to the key-listing agent state and hands its fields to the field-based
 * overload. That overload picks one of two annotated strings: a direct-sale variant that ends in
 * an inline logo and is clickable as a whole, or a standard variant with an optional brokerage
 * where only the annotated name span responds to taps. The previews call the field-based overload
 * with fixed names.
 */
package com.garraro.android.core.feature.ldp.keyListings.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.keyListings.viewModel.AboutThisHomePresentedByAgentViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

/**
 * The click handler filters on the tag alone, so this annotation value is attached to the name but
 * never read back.
 */
private const val clickableFullNameAnnotation = "clickableFullName"
private const val clickableFullNameTag = "clickableFullName"
/**
 * Must match the key of the inline-content map and the id given to appendInlineContent, or the
 * logo placeholder draws nothing.
 */
private const val redfinLogoId = "redfinLogo"

/** @param uiState View model state for rendering the UI. */
@Composable
fun AboutThisHomePresentedByAgentUI(
    uiState: UiState<AboutThisHomePresentedByAgentViewModel.AgentState>,
    onAgentNameClick: () -> Unit,
    onImpression: () -> Unit,
) {
    // Loading, error and any other states render nothing at all.
    if (uiState is UiState.DataLoaded) {
        // The cast assumes the loaded data is the KeyListing subtype; any other AgentState subtype
        // throws ClassCastException here.
        val agentState = uiState.data as AboutThisHomePresentedByAgentViewModel.AgentState.KeyListing
        AboutThisHomePresentedByAgentUI(
            fullName = agentState.fullName,
            brokerageName = agentState.brokerage,
            isRedfinDirectSaleListing = agentState.isRedfinDirectSale,
            onAgentNameClick = onAgentNameClick,
            onImpression = onImpression,
        )
    }
}

/**
 * @param fullName Agents full name
 * @param brokerageName Agents brokerage name. If null, rendered with minimal info
 * @param isRedfinDirectSaleListing is this a redfin direct sale listing
 * @param onAgentNameClick Callback executed when agent name is clicked
 */
@Composable
fun AboutThisHomePresentedByAgentUI(
    fullName: String,
    brokerageName: String?,
    isRedfinDirectSaleListing: Boolean,
    onAgentNameClick: () -> Unit,
    onImpression: () -> Unit,
) {
    // The Unit key makes the impression fire once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onImpression() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
    ) {
        // Direct-sale rows ignore brokerageName entirely and show the logo in its place.
        if (isRedfinDirectSaleListing) {
            // The placeholder reserves a 60sp by 16.8sp box in the text flow, centred vertically
            // on the line, that the Image fills.
            val inlineContent = mapOf(
                redfinLogoId to
                    InlineTextContent(Placeholder(60.sp, 16.8.sp, PlaceholderVerticalAlign.Center)) {
                        Image(
                            painter = painterResource(R.drawable.redfin_corp_logo_horizontal),
                            contentDescription =
                                stringResource(R.string.ldp_key_listings_about_this_home_redfin_logo),
                        )
                    },
            )
            // The name annotation is still present, but BasicText never reads it; the clickable
            // modifier makes the whole line, logo included, trigger onAgentNameClick.
            val agentContentDescription = redfinDirectSaleAgentString(fullName)
            BasicText(
                text = agentContentDescription,
                inlineContent = inlineContent,
                modifier = Modifier.clickable(onClick = { onAgentNameClick() }),
            )
        } else {
            val agentContentDescription =
                keyListingAgentString(fullName = fullName, brokerageName = brokerageName)
            // Only taps whose character offset falls inside the annotated name call back. If the
            // prefix resource were 13 characters and the name "Alex Example", the name covers
            // offsets 13 to 25, so a tap at offset 5 finds no annotation and does nothing while a
            // tap at 15 fires.
            ClickableText(
                modifier = Modifier,
                text = agentContentDescription,
                onClick = { offset ->
                    val annotatedStrings =
                        agentContentDescription.getStringAnnotations(
                            start = offset,
                            end = offset,
                            tag = clickableFullNameTag,
                        )
                    if (annotatedStrings.firstOrNull() != null) {
                        // Taps on the prefix, divider or brokerage fall through without any
                        // effect.
                        onAgentNameClick()
                    }
                },
            )
        }
    }
}

/**
 * Composable only because stringResource needs a composition. The result is prefix, bold
 * action-styled name, then " divider brokerage" when a brokerage is given; with null it ends right
 * after the name, while an empty string still appends the divider.
 */
@Composable
private fun keyListingAgentString(fullName: String, brokerageName: String?): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = bpFontBodyBase.toSpanStyle()) {
            append(stringResource(R.string.key_listings_ldp_about_this_home_presented_by))
        }
        // The push and pop bracket exactly the name; without the pop the tag would extend over the
        // divider and brokerage and make them tappable too.
        pushStringAnnotation(tag = clickableFullNameTag, annotation = clickableFullNameAnnotation)
        withStyle(style = bpFontBodyBaseBoldAction.toSpanStyle()) { append(fullName) }
        pop()
        if (brokerageName != null) {
            withStyle(style = bpFontBodyBase.toSpanStyle()) {
                append(" ")
                append(stringResource(id = R.string.divider))
                append(" ")
            }
            withStyle(style = bpFontBodyBaseBold.toSpanStyle()) { append(brokerageName) }
        }
    }
}

/**
 * Builds the same prefix and annotated name as keyListingAgentString, then a divider followed by a
 * logo slot instead of a brokerage.
 */
@Composable
private fun redfinDirectSaleAgentString(fullName: String): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = bpFontBodyBase.toSpanStyle()) {
            append(stringResource(R.string.key_listings_ldp_about_this_home_presented_by))
        }
        pushStringAnnotation(tag = clickableFullNameTag, annotation = clickableFullNameAnnotation)
        withStyle(style = bpFontBodyBaseBoldAction.toSpanStyle()) { append(fullName) }
        pop()
        withStyle(style = bpFontBodyBase.toSpanStyle()) {
            append(" ")
            append(stringResource(id = R.string.divider))
            append(" ")
        }
        // The alternate text fills the slot's range in the string itself, so text-only readers get
        // the logo description where the image sits.
        appendInlineContent(
            id = redfinLogoId,
            alternateText = stringResource(R.string.ldp_key_listings_about_this_home_redfin_logo),
        )
    }
}

/**
 * Standard layout with a brokerage, so the divider and bold brokerage appear, drawn on the primary
 * background.
 */
@Composable
fun PreviewAboutThisHomePresentedByUI() {
    Box(modifier = Modifier.background(color = colorBackgroundPrimary)) {
        AboutThisHomePresentedByAgentUI(
            fullName = "Alex Example",
            brokerageName = "Example Realty",
            isRedfinDirectSaleListing = false,
            onAgentNameClick = {},
            onImpression = {},
        )
    }
}

/**
 * Direct-sale layout; brokerage is null, as that branch never reads it.
 */
@Composable
fun PreviewAboutThisHomePresentedByUIRDSL() {
    Box(modifier = Modifier.background(color = colorBackgroundPrimary)) {
        AboutThisHomePresentedByAgentUI(
            fullName = "Alex Example",
            brokerageName = null,
            isRedfinDirectSaleListing = true,
            onAgentNameClick = {},
            onImpression = {},
        )
    }
}

/**
 * A very long name with a brokerage shows how the row handles lengthy text before the divider.
 */
@Composable
fun PreviewAboutThisHomePresentedByUIBrokerageLongName() {
    Box(modifier = Modifier.background(color = colorBackgroundPrimary)) {
        AboutThisHomePresentedByAgentUI(
            fullName =
                "El Pueblo de Nuestra Señora la Reina de los Ángeles del Río Porciúncula",
            brokerageName = "Example Realty",
            isRedfinDirectSaleListing = false,
            onAgentNameClick = {},
            onImpression = {},
        )
    }
}

/**
 * A very long name in the direct-sale layout shows where the inline logo lands after the name.
 */
@Composable
fun PreviewAboutThisHomePresentedByUIRDSLLongName() {
    Box(modifier = Modifier.background(color = colorBackgroundPrimary)) {
        AboutThisHomePresentedByAgentUI(
            fullName =
                "El Pueblo de Nuestra Señora la Reina de los Ángeles del Río Porciúncula",
            brokerageName = null,
            isRedfinDirectSaleListing = true,
            onAgentNameClick = {},
            onImpression = {},
        )
    }
}

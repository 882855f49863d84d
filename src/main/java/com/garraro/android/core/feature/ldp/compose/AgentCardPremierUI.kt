/*
 * Renders a premier agent contact card in Compose from a `PremierLdpUseCase.AaqState.Premier`
 * value. The `UiState` entry point draws it only once data is loaded and both state layers are
 * premier, then passes the premier state to a headline wrapper and on to the card itself. The card
 * stacks a clickable photo-and-name header, up to three stat boxes, a text field whose taps go to
 * the submit callback, a get-in-touch button, and a call line where only the phone number part
 * fires the phone callback. Every user action leaves through the callbacks passed in, and the only
 * held state is remembered lambdas.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.em
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.size.Scale
import coil3.size.Size
import com.garraro.android.core.R
import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.agent.AgentStatDisplayGroup
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.*
import com.garraro.android.uikit.compose.*
import com.garraro.android.uikit.compose.component.*
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.premier.*
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Entry point for the whole screen state. If the state is loading, failed or not premier at either
 * layer, it emits nothing, so the caller reserves no space for the card.
 */
@Composable
fun AgentCardPremierUI(
    modifier: Modifier = Modifier,
    uiState: UiState<AaqLdpViewModel.State>,
    onDisplay: () -> Unit,
    onAaqHeaderClick: () -> Unit,
    onAaqSubmitClick: () -> Unit,
    onAaqPhoneCallClick: () -> Unit,
) {
    if (uiState is UiState.DataLoaded
        && uiState.data is AaqLdpViewModel.State.Premier
        && uiState.data.aaqState is PremierLdpUseCase.AaqState.Premier
    ) {
        // Remembered on `onDisplay` so the lambda given to `onFirstAppear` keeps one identity
        // across recompositions and is only replaced when the caller passes a new callback.
        val onFirstDisplay = remember(onDisplay) { { onDisplay() } }
        AgentCardAndHeadlinePremierUI(
            modifier = modifier.onFirstAppear(onVisible = onFirstDisplay),
            premierAaqState = uiState.data.aaqState as PremierLdpUseCase.AaqState.Premier,
            onAaqHeaderClick = onAaqHeaderClick,
            onAaqSubmitClick = onAaqSubmitClick,
            onAaqPhoneCallClick = onAaqPhoneCallClick,
        )
    }
}

/**
 * Adds the "connect with agent" headline above the card and passes the same modifier-free card and
 * callbacks through unchanged.
 */
@Composable
fun AgentCardAndHeadlinePremierUI(
    modifier: Modifier = Modifier,
    premierAaqState: PremierLdpUseCase.AaqState.Premier,
    onAaqHeaderClick: () -> Unit,
    onAaqSubmitClick: () -> Unit,
    onAaqPhoneCallClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            modifier = Modifier.padding(bottom = spacing500),
            text = stringResource(id = R.string.aaq_premier_connect_with_agent),
            style = premierTypography().headlineSmall.copy(color = colorTheme.colorTextPrimary),
        )
        AgentCardPremierUI(
            premierAaqState = premierAaqState,
            onAaqHeaderClick = onAaqHeaderClick,
            onAaqSubmitClick = onAaqSubmitClick,
            onAaqPhoneCallClick = onAaqPhoneCallClick,
        )
    }
}

/**
 * Draws the card body from the premier state. The header, the overlaid text field and the button
 * send taps to their callbacks directly. The phone line forwards only taps that land on the
 * number.
 */
@Composable
fun AgentCardPremierUI(
    modifier: Modifier = Modifier,
    premierAaqState: PremierLdpUseCase.AaqState.Premier,
    onAaqHeaderClick: () -> Unit,
    onAaqSubmitClick: () -> Unit,
    onAaqPhoneCallClick: () -> Unit,
) {
    val delphiCardShape = RoundedCornerShape(largeCornerRadius)
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = delphiCardShape,
        colors = CardDefaults.cardColors(
            containerColor = colorThemePremier.premierColorSurfacePremierAccent2,
        ),
    ) {
        Column {
            Header(premier = premierAaqState, onClick = onAaqHeaderClick)
            Column(
                modifier = Modifier.padding(
                    horizontal = spacing400,
                ),
            ) {
                AgentStatsSection(
                    modifier = Modifier.padding(top = mediumVerticalPadding),
                    group = premierAaqState.stats,
                )
                // The overlay is declared after the `TextInput`, so it is drawn on top and
                // receives pointer input first. Because it matches the Box size, it also covers
                // the text field's top padding.
                Box(contentAlignment = Alignment.TopStart) {
                    TextInput(
                        text = stringResource(id = R.string.aaq_default_notes_no_address_property),
                        modifier = Modifier
                            .padding(top = largestVerticalPadding)
                            .fillMaxWidth(),
                    )
                    // Invisible overlay that routes taps on the text input to onAaqSubmitClick
                    val onSubmit = remember(onAaqSubmitClick) { { onAaqSubmitClick() } }
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .alpha(0f)
                            .clickable(onClick = onSubmit),
                    )
                }
                // Triggers the same submit callback as the text-field overlay, so both controls
                // open the same flow.
                PremierSecondaryButton(
                    text = stringResource(id = R.string.aaq_get_in_touch_button),
                    onClick = onAaqSubmitClick,
                    modifier = Modifier
                        .padding(top = mediumVerticalPadding)
                        .fillMaxWidth(),
                )
                // Builds the call line as a styled prefix followed by the number. The string
                // annotation is pushed but never popped, so it runs to the end of the text and
                // covers exactly the phone number, while the prefix and trailing space carry no
                // annotation.
                val phoneText = buildAnnotatedString {
                    withStyle(premierTypography().bodyLarge.copy(color = colorTheme.colorTextPrimary).toSpanStyle()) {
                        append(stringResource(R.string.ask_a_question_call) + " ")
                    }
                    pushStringAnnotation(tag = "phoneLinkTag", annotation = "phoneLink")
                    withStyle(style = premierBodyLink().toSpanStyle()) {
                        append(premierAaqState.phoneNumber)
                    }
                }
                // Maps a tap offset to the annotation range. For example, if the prefix plus space
                // is 5 characters, offsets 0–4 find no annotation and do nothing, while offsets
                // from 5 onward fall inside the number and call `onAaqPhoneCallClick`. The lambda
                // is keyed on the text and the callback, so it is rebuilt only when either
                // changes.
                val onPhoneClick: (Int) -> Unit = remember(key1 = phoneText, key2 = onAaqPhoneCallClick) {
                    { offset: Int ->
                        phoneText.getStringAnnotations(
                            tag = "phoneLinkTag",
                            start = offset,
                            end = offset,
                        ).firstOrNull()?.let {
                            onAaqPhoneCallClick()
                        }
                    }
                }
                // `titleMedium` is only the base style. The span styles set inside `phoneText`
                // override it for each part of the line.
                ClickableText(
                    modifier = Modifier
                        .padding(top = mediumVerticalPadding)
                        .align(Alignment.CenterHorizontally),
                    text = phoneText,
                    onClick = onPhoneClick,
                    style = bpRedfinTypography().titleMedium,
                )
                Spacer(modifier = Modifier.height(largeSpacerHeight))
            }
        }
    }
}

/**
 * The whole header column is one click target, so a tap on either the photo or the name fires
 * `onClick`.
 */
@Composable
private fun Header(premier: PremierLdpUseCase.AaqState.Premier, onClick: () -> Unit) {
    val onHeaderClick = remember(onClick) { { onClick() } }
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onHeaderClick),
    ) {
        val context = LocalContext.current
        // Shows the placeholder drawable until the photo loads. `Size.ORIGINAL` requests the image
        // at its own resolution rather than the view size, and the painter then scales it.
        val model = ImageRequest.Builder(context)
            .data(premier.photoUrl)
            .placeholder(R.drawable.contact_box_placeholder)
            .size(Size.ORIGINAL)
            .scale(Scale.FIT)
            .build()
        // `FillWidth` stretches the image to the card width and lets its height follow the image's
        // aspect ratio, so the header height varies with the photo.
        Image(
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            painter = rememberAsyncImagePainter(model = model),
            contentDescription = stringResource(id = R.string.agent_card_content_description),
        )
        Text(
            modifier = Modifier.padding(start = spacing400, top = mediumVerticalPadding, end = spacing400),
            text = premier.name,
            style = premierStylishTypography().headlineSmall.copy(
                color = colorThemePremier.premierColorTextPrimary,
            ),
        )
    }
}

/**
 * Draws nothing, not even the top padding from `modifier`, when the group is null or has no stats.
 */
@Composable
private fun AgentStatsSection(
    modifier: Modifier = Modifier,
    group: AgentStatDisplayGroup?,
) {
    group ?: return
    if (group.statDisplayList.isNullOrEmpty()) return
    Column(
        modifier = modifier,
    ) {
        // The label row with its trailing divider appears only when `groupLabel` is non-null. The
        // one-stat sample below sets it to null and so shows boxes only.
        group.groupLabel?.let {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = it,
                    style = premierFontBodyXsmallBold()
                        .copy(color = colorTheme.colorTextSecondary, letterSpacing = 0.1.em),
                )
                Spacer(modifier = Modifier.width(spacing400))
                HorizontalDivider(
                    color = colorTheme.colorBorderDivider,
                )
            }
        }
        Row(
            modifier = Modifier.padding(top = verticalPadding).wrapContentWidth(Alignment.Start),
            horizontalArrangement = Arrangement.spacedBy(spacing200),
            verticalAlignment = Alignment.Top,
        ) {
            // Always lays out three equal-weight slots, so each box keeps one third of the row
            // width. Missing stats are filled with spacers and stats past the third are not shown.
            // The four-stat sample shows three boxes, and the one-stat sample shows one box plus
            // two empty slots.
            repeat(3) { index ->
                if (index < group.statDisplayList.size) {
                    val display = group.statDisplayList[index]
                    StatBox(value = display.value, label = display.title, modifier = Modifier.weight(1f))
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Fixed heights for the value area and the label keep boxes in one row aligned even when their
 * texts differ. Zero elevation keeps the box flat on the card surface.
 */
@Composable
fun StatBox(value: String, label: String, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(mediumCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = colorThemePremier.premierColorSurfacePremierAccent1,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = spacing0,
        ),
    ) {
        Column(
            modifier = Modifier.padding(spacing300),
        ) {
            // Centres the value vertically inside a fixed `spacing800`-tall area.
            Column(
                modifier = Modifier.height(spacing800),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = value,
                    style = fontBodyBaseBoldSpacious().copy(fontFamily = blueprintFontFamily),
                )
            }
            Text(
                modifier = Modifier.height(spacing500),
                text = label,
                style = fontBodyXsmallCompact().copy(fontFamily = blueprintFontFamily),
            )
        }
    }
}

/**
 * Holds four stats, one more than `AgentStatsSection` displays, so previews show that the extra
 * entry is dropped.
 */
val samplePremierAaqState = PremierLdpUseCase.AaqState.Premier(
    name = "Alex Sample",
    photoUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
    phoneNumber = "(555) 010-0199",
    stats = AgentStatDisplayGroup(
        groupLabel = "PAST YEAR",
        statDisplayList = listOf(
            AgentStatDisplayGroup.AgentStatDisplay(
                title = "Deals",
                value = "31",
            ),
            AgentStatDisplayGroup.AgentStatDisplay(
                title = "Volume",
                value = "$36.9M",
            ),
            AgentStatDisplayGroup.AgentStatDisplay(
                title = "Highest Price",
                value = "$1.2M",
            ),
            AgentStatDisplayGroup.AgentStatDisplay(
                title = "Test Price",
                value = "$1.2M",
            ),
        ),
    ),
    askAnAgentResult = AskAnAgentResult(),
)

/**
 * Copies the full sample but swaps in a single stat with no group label. This exercises both the
 * missing label row and the spacer-filled slots.
 */
val samplePremierAaqStateWithHiddenStats = samplePremierAaqState.copy(
    stats = AgentStatDisplayGroup(
        groupLabel = null,
        statDisplayList = listOf(
            AgentStatDisplayGroup.AgentStatDisplay(
                title = "Deals",
                value = "31",
            ),
        ),
    ),
)

/**
 * Each preview takes its Boolean from `DarkModeProvider`, so it is rendered once per value that
 * provider supplies.
 */
@Preview
@Composable
private fun SampleAgentCardPremierUI(
    @PreviewParameter(
        DarkModeProvider::class,
    ) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        AgentCardPremierUI(
            premierAaqState = samplePremierAaqState,
            onAaqHeaderClick = { },
            onAaqSubmitClick = { },
            onAaqPhoneCallClick = { },
        )
    }
}

@Preview
@Composable
private fun SampleAgentCardPremierHiddenStatsUI(
    @PreviewParameter(
        DarkModeProvider::class,
    ) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        AgentCardPremierUI(
            premierAaqState = samplePremierAaqStateWithHiddenStats,
            onAaqHeaderClick = { },
            onAaqSubmitClick = { },
            onAaqPhoneCallClick = { },
        )
    }
}

@Preview
@Composable
private fun SampleAgentCardNoStatsPremierUI(
    @PreviewParameter(
        DarkModeProvider::class,
    ) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        AgentCardPremierUI(
            premierAaqState = samplePremierAaqStateWithHiddenStats,
            onAaqHeaderClick = { },
            onAaqSubmitClick = { },
            onAaqPhoneCallClick = { },
        )
    }
}

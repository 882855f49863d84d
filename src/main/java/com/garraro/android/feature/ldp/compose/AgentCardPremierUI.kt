/*
 * Renders the agent contact card for a listing: a heading, then a card with the agent photo and
 * name, up to three stats, a message field, a get-in-touch button and a tappable phone number.
 * State flows downward through the overloads. The view-model overload turns view-model methods
 * into plain callbacks. The UiState overload renders only a loaded premier state and reports one
 * impression. The state-level overloads lay out the card itself. Every tap goes back up as a
 * no-argument callback, so the composables hold no state of their own beyond what Compose and the
 * image loader remember.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.size.OriginalSize
import coil.size.Scale
import com.garraro.android.R
import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.feature.ldp.aaq.viewModels.AaqLdpViewModel
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.agent.AgentStatDisplayGroup
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.fontBodyBaseBoldSpacious
import com.garraro.android.uikit.blueprint.fontBodyXsmallCompact
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing800
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.PremierSecondaryButton
import com.garraro.android.uikit.compose.component.TextInput
import com.garraro.android.uikit.compose.largeCornerRadius
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.premier.premierBodyLink
import com.garraro.android.uikit.premier.premierColorBackgroundAccent1
import com.garraro.android.uikit.premier.premierColorBackgroundAccent2
import com.garraro.android.uikit.premier.premierColorTextLink
import com.garraro.android.uikit.premier.premierFontBodyXsmallBold
import com.garraro.android.uikit.premier.premierStylishTypography
import com.garraro.android.uikit.premier.premierTypography
import com.garraro.android.viewmodel.UiState

/**
 * Entry point bound to a view model: it reads the view model's uiState and forwards each user
 * event to the matching view-model method, so the stateless overload below stays free of
 * view-model types.
 */
@Composable
fun AgentCardPremierUI(
    modifier: Modifier = Modifier,
    premierLdpViewModel: AaqLdpViewModel,
) {
    AgentCardPremierUI(
        modifier = modifier,
        uiState = premierLdpViewModel.uiState,
        onDisplay = { premierLdpViewModel.onAaqImpression() },
        onAaqHeaderClick = { premierLdpViewModel.onAaqHeaderClick() },
        onAaqSubmitClick = { premierLdpViewModel.onAaqSubmitClick() },
        onAaqPhoneCallClick = { premierLdpViewModel.onAaqPhoneCallClick() },
    )
}

/**
 * Stateless gate that renders nothing unless the state is loaded and both the screen state and its
 * aaqState are the premier variants; any loading, error or non-premier state leaves this slot
 * empty.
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
    if (uiState is UiState.DataLoaded) {
        val data = (uiState as UiState.DataLoaded<AaqLdpViewModel.State>).data
        if (data is AaqLdpViewModel.State.Premier && data.aaqState is PremierLdpUseCase.AaqState.Premier) {
            // With the Unit key, the effect fires once each time this branch enters composition,
            // not on every recomposition. If uiState leaves DataLoaded and later returns, the
            // branch is recreated and onDisplay runs again.
            LaunchedEffect(Unit) {
                onDisplay()
            }
            AgentCardAndHeadlinePremierUI(
                premierAaqState = data.aaqState,
                modifier = modifier,
                onAaqHeaderClick = onAaqHeaderClick,
                onAaqSubmitClick = onAaqSubmitClick,
                onAaqPhoneCallClick = onAaqPhoneCallClick,
            )
        }
    }
}

/**
 * Stacks the section heading above the card; the caller's modifier is applied to this outer column
 * only.
 */
@Composable
fun AgentCardAndHeadlinePremierUI(
    modifier: Modifier = Modifier,
    premierAaqState: PremierLdpUseCase.AaqState.Premier,
    onAaqHeaderClick: () -> Unit,
    onAaqSubmitClick: () -> Unit,
    onAaqPhoneCallClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.aaq_premier_connect_with_agent),
            modifier = Modifier.padding(bottom = spacing500),
            style = premierTypography.h5,
        )
        // Resolves to the premierAaqState overload with its default modifier, so the card takes
        // the full width of the column.
        AgentCardPremierUI(
            premierAaqState = premierAaqState,
            onAaqHeaderClick = onAaqHeaderClick,
            onAaqSubmitClick = onAaqSubmitClick,
            onAaqPhoneCallClick = onAaqPhoneCallClick,
        )
    }
}

/**
 * Builds the card body top to bottom: a tappable header, stats, a read-only-looking message field,
 * a submit button and a call link. The message field and the button both invoke onAaqSubmitClick.
 */
@Composable
fun AgentCardPremierUI(
    modifier: Modifier = Modifier,
    premierAaqState: PremierLdpUseCase.AaqState.Premier,
    onAaqHeaderClick: () -> Unit,
    onAaqSubmitClick: () -> Unit,
    onAaqPhoneCallClick: () -> Unit,
) {
    // Shape of the card's rounded outline and clip; a larger radius than the stat boxes below,
    // which use mediumCornerRadius.
    val shape = RoundedCornerShape(largeCornerRadius)
    Card(
        shape = shape,
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        backgroundColor = premierColorBackgroundAccent1,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header(
                premier = premierAaqState,
                onClick = onAaqHeaderClick
            )
            // Horizontal padding applies to everything below the header, so the header photo stays
            // edge to edge while the stats, input and links are inset.
            Column(
                modifier = Modifier.padding(
                    horizontal = spacing400
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //Agent stats
                AgentStatsSection(
                    group = premierAaqState.stats,
                    modifier = Modifier.padding(top = mediumVerticalPadding),
                )

                // The overlay is the Box's later child, so it is drawn on top of TextInput and
                // receives taps first. matchParentSize sizes it to the TextInput, including its
                // top padding.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    TextInput(
                        stringResource(id = R.string.aaq_default_notes_no_address_property),
                        Modifier
                            .padding(top = largestVerticalPadding)
                            .fillMaxWidth(),
                    )
                    // Invisible overlay that turns the whole input area into a submit button
                    Box(modifier = Modifier
                        .matchParentSize()
                        .alpha(0f)
                        .clickable {
                            onAaqSubmitClick()
                        }
                    )
                }
                // Second route to the same submit callback as the input overlay; both lead to
                // identical behavior.
                PremierSecondaryButton(
                    text = stringResource(R.string.aaq_get_in_touch_button),
                    onClick = onAaqSubmitClick,
                    modifier = Modifier
                        .padding(top = mediumVerticalPadding)
                        .fillMaxWidth(),
                )

                // Builds "call label + space + phone number". Only the number carries the
                // body-link style.
                val likeText = buildAnnotatedString {
                    withStyle(style = premierTypography.body1.toSpanStyle()) {
                        append(stringResource(id = R.string.ask_a_question_call) + " ")
                    }
                    // The annotation is pushed after the label and its trailing space and never
                    // popped, so it covers from the start of the phone number to the end of the
                    // text. Taps on the label text find no annotation.
                    pushStringAnnotation(
                        tag = "phoneLinkTag",
                        annotation = "phoneLink",
                    )
                    withStyle(style = premierBodyLink.toSpanStyle()) {
                        append(premierAaqState.phoneNumber)
                    }
                }

                // Centered in the column, unlike the start-aligned items above it.
                ClickableText(
                    text = likeText,
                    modifier = Modifier
                        .padding(top = mediumVerticalPadding)
                        .align(
                            Alignment.CenterHorizontally
                        ),
                    style = redfinTypography.subtitle1,
                    onClick = {
                        likeText.getStringAnnotations("phoneLinkTag", it, it)
                            .firstOrNull()?.let {
                                onAaqPhoneCallClick()
                            }
                    }
                )

                // Bottom gap inside the card, since the column's padding is horizontal only.
                Spacer(Modifier.height(largeSpacerHeight))
            }
        }
    }
}

/**
 * The whole header column is clickable, so a tap on either the photo or the name calls onClick.
 */
@Composable
private fun Header(
    premier: PremierLdpUseCase.AaqState.Premier,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
            .clickable {
                onClick()
            }
    ) {
        val context = LocalContext.current
        val imageLoader = LocalImageLoader.current

        // The placeholder drawable shows while photoUrl loads. OriginalSize requests the image at
        // its full pixel size rather than the view size, and Scale.FIT keeps the whole image
        // within bounds.
        val painter = rememberImagePainter(
            imageLoader = imageLoader,
            request = ImageRequest.Builder(context)
                .data(premier.photoUrl)
                .placeholder(R.drawable.contact_box_placeholder)
                .size(OriginalSize)
                .scale(Scale.FIT)
                .build()
        )

        // FillWidth scales the image to the card width and lets its height follow the aspect
        // ratio, so the header height varies with each photo.
        Image(
            painter = painter,
            contentScale = ContentScale.FillWidth,
            contentDescription = stringResource(R.string.agent_card_content_description),
            modifier = Modifier.fillMaxWidth(),
        )

        // Copies the stylish h5 style and only replaces its color with the link color.
        val nameStyle = premierStylishTypography.h5.copy(
            color = premierColorTextLink
        )
        Text(
            text = premier.name,
            style = nameStyle,
            modifier = Modifier.padding(
                start = spacing400,
                end = spacing400,
                top = mediumVerticalPadding
            )
        )
    }
}

/**
 * Renders nothing for a null group or a null or empty stat list, including the label row. A label
 * with no stats is therefore never shown alone.
 */
@Composable
private fun AgentStatsSection(
    modifier: Modifier = Modifier,
    group: AgentStatDisplayGroup?,
) {
    group ?: return
    if (group.statDisplayList.isNullOrEmpty()) {
        return
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null groupLabel skips the label-and-divider row, and the stats row then sits directly
        // under the section's top padding.
        group.groupLabel?.let {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = it,
                    style = premierFontBodyXsmallBold.copy(
                        color = colorTextSecondary,
                        letterSpacing = 0.1.em
                    )
                )

                // Gap between the label text and the divider line that follows it.
                Spacer(Modifier.width(spacing400))

                Divider(
                    color = colorBorderSecondary
                )
            }
        }
        // Stats are laid out in one row with a fixed gap between boxes.
        Row(
            modifier = Modifier
                .padding(top = verticalPadding)
                .wrapContentWidth(Alignment.Start),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(spacing200)
        ) {
            // The same weight modifier is reused for every slot, so each of the three slots gets
            // an equal third of the row width after the gaps.
            val modifierWeight = Modifier.weight(1f)
            // Always three slots; missing stats are filled with empty spacers
            for (i in 0..2) {
                // Entries beyond index 2 are ignored. A single stat still takes only one third of
                // the width, because the two spacers fill the remaining slots.
                if (i < group.statDisplayList.size) {
                    val display = group.statDisplayList[i]
                    StatBox(
                        value = display.value,
                        label = display.title,
                        modifier = modifierWeight
                    )
                } else {
                    Spacer(modifier = modifierWeight)
                }

            }
        }
    }

}

/**
 * A flat stat tile with no elevation, showing a value above its label on the second accent
 * background.
 */
@Composable
fun StatBox(
    value: String,
    label: String,
    modifier: Modifier = Modifier
) {
    Card(
        shape = RoundedCornerShape(mediumCornerRadius),
        backgroundColor = premierColorBackgroundAccent2,
        elevation = spacing0,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                spacing300
            )
        ) {
            // Fixed height for the value area with vertical centering, and a fixed height for the
            // label below, so tiles in one row line up even when their text differs.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.height(spacing800)
            ) {
                Text(
                    text = value,
                    style = fontBodyBaseBoldSpacious,
                )
            }
            Text(
                text = label,
                style = fontBodyXsmallCompact,
                modifier = Modifier.height(spacing500)
            )
        }
    }
}

/**
 * Preview data with four stats. Only Deals, Volume and Highest Price render, because the stats row
 * shows at most three.
 */
val samplePremierAaqState = PremierLdpUseCase.AaqState.Premier(
    name = "Alex Sample",
    phoneNumber = "(555) 010-0100",
    photoUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
    askAnAgentResult = AskAnAgentResult(),
    stats = AgentStatDisplayGroup(
        groupLabel = "PAST YEAR",
        statDisplayList = listOf(
            AgentStatDisplayGroup.AgentStatDisplay(
                value = "31",
                title = "Deals"
            ),
            AgentStatDisplayGroup.AgentStatDisplay(
                value = "$36.9M",
                title = "Volume"
            ),
            AgentStatDisplayGroup.AgentStatDisplay(
                value = "$1.2M",
                title = "Highest Price"
            ),
            AgentStatDisplayGroup.AgentStatDisplay(
                value = "$1.2M",
                title = "Test Price"
            )
        )
    ),
)

/**
 * Copies the sample with a single stat and no label. The result has no label row, one tile and two
 * empty slots.
 */
val samplePremierAaqStateWithHiddenStats = samplePremierAaqState.copy(
    stats = AgentStatDisplayGroup(
        groupLabel = null,
        statDisplayList = listOf(
            AgentStatDisplayGroup.AgentStatDisplay(
                value = "31",
                title = "Deals"
            )
        )
    ),
)

/**
 * Preview of the full card with label and three stat tiles inside the app theme, with no-op
 * callbacks.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SampleAgentCardPremierUI() {
    RedfinTheme {
        AgentCardPremierUI(
            premierAaqState = samplePremierAaqState,
            onAaqHeaderClick = {},
            onAaqSubmitClick = {},
            onAaqPhoneCallClick = {},
        )
    }
}

/**
 * Preview of the single-stat case without a group label.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SampleAgentCardPremierHiddenStatsUI() {
    RedfinTheme {
        AgentCardPremierUI(
            premierAaqState = samplePremierAaqStateWithHiddenStats,
            onAaqHeaderClick = {},
            onAaqSubmitClick = {},
            onAaqPhoneCallClick = {},
        )
    }
}

/**
 * Preview with stats set to null, so the stats section is skipped and the input follows the header
 * directly.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SampleAgentCardNoStatsPremierUI() {
    RedfinTheme {
        AgentCardPremierUI(
            premierAaqState = samplePremierAaqState.copy(
                stats = null
            ),
            onAaqHeaderClick = {},
            onAaqSubmitClick = {},
            onAaqPhoneCallClick = {},
        )
    }
}

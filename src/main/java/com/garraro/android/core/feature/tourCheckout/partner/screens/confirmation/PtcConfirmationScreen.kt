/*
 * Draws the confirmation screen shown after a partner tour request, using Jetpack Compose.
 * PtcConfirmationScreen reads the Loaded state and either hands off to the mortgage-agent variant
 * or draws ConfirmationContent. Any other state leaves only the empty background column.
 * ConfirmationContent stacks a title, the date text, a progress indicator, a reminder box, a
 * heading, a learn-more link and two highlight rows, then a close button. Every learn-more tap
 * goes to one callback and the close button to another. A no-op handler feeds two preview
 * functions that differ only in the mortgage-info flag.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerConsultationFlow.compose.ProgressStatus
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.R.drawable as BPDrawable
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Handler whose callbacks all do nothing, so previews can render without a real screen model; lazy
 * builds the object only on first access.
 */
internal val uiHandlerPreview by lazy {
    object : PtcConfirmationModel.UiHandler {
        override fun onCloseButtonClick() { }
        override fun onLearnMoreClick() { }
        override fun onGetPreQualifiedClick() { }
        override fun onInfoIconClick() { }
        override fun onDialogDismiss() { }
        override fun onPhoneNumberClick() { }
        override fun onAfbaLinkClicked() { }
        override fun onRocketMortgageLinkClicked() { }
        override fun onNmlsConsumerAccessLinkClicked() { }
        override fun onRocketLegalDisclosuresLinkClicked() { }
    }
}

/**
 * Entry point for the screen; the outer column only supplies the subtle background and full-size
 * layout, while each branch below lays out its own content.
 */
@Composable
fun PtcConfirmationScreen(state: PtcConfirmationModel.State, uiHandler: PtcConfirmationModel.UiHandler) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundSubtle),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the Loaded state draws content; the empty else branch leaves a blank background for
        // every other state.
        when (state) {
            is PtcConfirmationModel.State.Loaded -> {
                // The flag chooses the whole layout, so the mortgage variant and the default
                // content never appear together.
                if (state.showMortgageAgentInfo) {
                    // The handler is cast to the mortgage-agent handler type, so whatever handler
                    // is passed in must also implement that interface whenever this flag is true,
                    // or the cast throws ClassCastException at composition.
                    PtcConfirmationScreenWithMortgageAgentInfo(
                        state.selectedDate,
                        state.phoneNumber,
                        state.showInfoDialog,
                        uiHandler as PtcConfirmationScreenWithMortgageAgentInfoUiHandler
                    )
                } else {
                    // The default layout uses only two handler methods, passed as bound references
                    // so ConfirmationContent does not depend on the handler type.
                    ConfirmationContent(
                        state.selectedDate,
                        uiHandler::onLearnMoreClick,
                        uiHandler::onCloseButtonClick,
                    )
                }
            }
            else -> {}
        }
    }
}

/**
 * Default confirmation layout; selectedDate may be null, and both the inline link and the two
 * highlight titles call the same learnMoreClick.
 */
@Composable
private fun ConfirmationContent(
    selectedDate: String?,
    learnMoreClick: () -> Unit,
    closeClick: () -> Unit
) {
    // The outer column scrolls, so the long body plus the close button stays reachable on short
    // screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inner padded column holds everything except the close button, which gets its own padding
        // below.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TcTitle(
                stringResId = R.string.ptc_tour_request_received
            )

            Spacer(
                modifier = Modifier
                    .height(spacing500)
            )
            Text(
                text = selectedDate?.let {
                    stringResource(R.string.ptc_tour_confirmation_text, it)
                } ?: stringResource(id = R.string.ptc_tour_confirmation_text_no_date),
                style = bpFontBodyBase()
            )

            Spacer(
                modifier = Modifier
                    .height(spacing500)
            )

            // Shared progress indicator from the seller consultation flow, given a tour-confirmed
            // label for its third stage.
            ProgressStatus(
                thirdStage = R.string.seller_consultation_flow_confirmation_third_stage_tour_confirmed
            )

            Spacer(
                modifier = Modifier
                    .height(spacing900)
            )

            // Rounded inset box drawn behind the reminder row; fillMaxWidth is applied after
            // background, and the Row inside adds the padding.
            Box(
                modifier = Modifier
                    .background(
                        color = colorTheme.colorSurfaceInset,
                        shape = RoundedCornerShape(borderRadius100)
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing500),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Icon sits in its own top-aligned column so it stays at the top when the
                        // reminder text wraps over several lines.
                        Icon(
                            painter = painterResource(id = BPDrawable.bp_reminder),
                            tint = colorTheme.colorIconPrimary,
                            contentDescription = "reminder icon",
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .width(spacing300)
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.ptc_partner_agent_will_reach_out),
                            style = bpFontBodyBase()
                        )
                    }
                }
            }

            Spacer(
                modifier = Modifier
                    .height(spacing900)
            )

            Text(
                text = stringResource(R.string.ptc_our_partner_agents_here_to_help),
                style = bpFontHeadlineXS(),
            )

            Spacer(modifier = Modifier.height(spacing500))
            // Inline "learn more" sentence whose accent-colored tail opens the partner agent info.
            LearnMoreAnnotatedText(
                leadingTextId = R.string.ptc_learn_more_text,
                linkTextId = R.string.ptc_redfin_partner_agents,
                learnMoreClick = learnMoreClick
            )

            Spacer(modifier = Modifier.height(spacing500))
            // First of two highlight rows; both receive the same learnMoreClick, so tapping either
            // title does the same thing as the inline link.
            PtcAgentHighlights(
                iconId = BPDrawable.bp_comment_like,
                titleId = R.string.ptc_highly_recommended,
                textId = R.string.ptc_highly_recommended_text,
                contentDescriptionId = R.string.image_description_comment_like,
                learnMoreClick = learnMoreClick
            )

            Spacer(modifier = Modifier.height(spacing500))
            PtcAgentHighlights(
                iconId = BPDrawable.bp_detailed_chart,
                titleId = R.string.ptc_experienced_agents,
                textId = R.string.ptc_experienced_agents_text,
                contentDescriptionId = R.string.image_description_yard_sign,
                learnMoreClick = learnMoreClick
            )
        }

        // Weighted spacer placed before the close button within the scrolling column.
        Spacer(Modifier.weight(1f))
        // Close button wraps the callback in a lambda; its top padding of spacing700 separates it
        // from the highlight rows.
        BPSecondaryOutlineButton(
            onClick = { closeClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing500, top = spacing700, end = spacing500, bottom = spacing500)
        ) {
            Text(text = stringResource(R.string.close))
        }
    }
}

/**
 * Builds one Text from two resources: a plain leading part and a bold accent part. The click
 * modifier covers the whole Text, so tapping the leading words also fires learnMoreClick.
 */
@Composable
fun LearnMoreAnnotatedText(
    modifier: Modifier = Modifier,
    @StringRes leadingTextId: Int,
    @StringRes linkTextId: Int,
    learnMoreClick: () -> Unit
) {
    Text(
        text = buildAnnotatedString {
            // Leading span: primary text color, 14 sp, weight 400.
            withStyle(
                style = SpanStyle(
                    color = colorTheme.colorTextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            )
            {
                append(stringResource(leadingTextId))
                // Space keeps the leading text and the link text from running together, since the
                // two resources are appended without any separator.
                append(" ")
            }
            // Link span: accent color, 14 sp, weight 700, which marks this part as the
            // tappable-looking link.
            withStyle(
                style = SpanStyle(
                    color = colorTheme.colorTextAccent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700
                )
            )
            {
                append(stringResource(linkTextId))
            }
        },
        modifier = modifier.clickable { learnMoreClick() }
    )
}

/**
 * Icon-and-text row. Only the title is clickable, and the modifier passed by the caller is applied
 * to both the row and the title.
 */
@Composable
fun PtcAgentHighlights(
    @DrawableRes iconId: Int,
    @StringRes titleId: Int,
    @StringRes textId: Int,
    @StringRes contentDescriptionId: Int,
    modifier: Modifier = Modifier,
    learnMoreClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(iconId),
                contentDescription = stringResource(contentDescriptionId),
            )
        }

        Spacer(
            modifier = Modifier
                .width(spacing500)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title text uses the small bold style with its color replaced by the accent color
            // through copy, so it matches the inline link.
            Text(
                text = stringResource(titleId),
                modifier = modifier.clickable { learnMoreClick() },
                style = bpFontBodySmallBold().copy(
                    color = colorTheme.colorTextAccent
                )
            )

            Text(
                text = stringResource(textId),
                style = bpFontBodySmall()
            )
        }
    }
}

/**
 * Preview of the default layout with a fixed date and phone number, drawn once for each value the
 * dark mode provider supplies.
 */
@Composable
private fun PtcConfirmationScreenLoadedPreview(
    @PreviewParameter(provider = DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        PtcConfirmationScreen(
            state = PtcConfirmationModel.State.Loaded(
                selectedDate = "Saturday, January 1",
                phoneNumber = "(555) 555-0100",
                showInfoDialog = false,
                showMortgageAgentInfo = false
            ),
            uiHandler = uiHandlerPreview
        )
    }
}

/**
 * Same fixture with showMortgageAgentInfo set to true, which routes rendering to the
 * mortgage-agent variant and its handler cast.
 */
@Composable
private fun PtcConfirmationScreenLoadedWithMortgageInfoPreview(
    @PreviewParameter(provider = DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        PtcConfirmationScreen(
            state = PtcConfirmationModel.State.Loaded(
                selectedDate = "Saturday, January 1",
                phoneNumber = "(555) 555-0100",
                showInfoDialog = false,
                showMortgageAgentInfo = true
            ),
            uiHandler = uiHandlerPreview
        )
    }
}

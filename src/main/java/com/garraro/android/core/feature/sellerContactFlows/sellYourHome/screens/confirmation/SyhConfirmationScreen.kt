/*
 * Renders the confirmation page at the end of the sell-your-home flow: a thank-you headline, three
 * next-step paragraphs, an owner-dashboard button, an optional concierge section, a five-item FAQ
 * list and an optional footer disclaimer. The first overload collects two StateFlows from
 * SyhViewModelStore. It passes plain state snapshots, plus both view models cast to their handler
 * interfaces, to the second overload, which holds all of the layout. Every tap and impression goes
 * back through SyhConfirmationUiHandler or SyhSharedUiHandler, and the only state kept here is the
 * scroll position. The listing-fee update flag on the confirmation state switches the first FAQ
 * body, the second FAQ title and whether the disclaimer dialog can show. The shared
 * conciergeIsSupported value gates the concierge block, the footer disclaimer and the value
 * reported with the impression.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqItem
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqList
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfParagraphWithLeadingIcon
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.BPHyperlinkTextWithInstanceIndex
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

/**
 * Entry overload that ties the screen to SyhViewModelStore. It recomposes the layout below
 * whenever either view model's state emits.
 */
@Composable
fun SyhConfirmationScreen(
    viewModelStore: SyhViewModelStore,
) {
    // collectAsState subscribes for as long as this composable is in the composition, so a new
    // confirmation state triggers recomposition with the new value.
    val state = viewModelStore.confirmationViewModel.state.collectAsState()
    // Shared state supplies firstName and propertyDetails, which several screens of the flow read.
    // This screen uses both for display and for the concierge gating.
    val sharedState = viewModelStore.sharedViewModel.state.collectAsState()
    // Only .value snapshots and interfaces cross into the layout overload, so it never touches the
    // view model types. Each as cast throws ClassCastException if a view model does not implement
    // the named handler interface.
    SyhConfirmationScreen(
        state.value,
        sharedState.value,
        viewModelStore.confirmationViewModel as SyhConfirmationUiHandler,
        viewModelStore.sharedViewModel as SyhSharedUiHandler,
    )
}

/**
 * Stateless layout overload. Output depends only on the two state objects, and every interaction
 * calls one of the two handlers. It can therefore be driven by any handler implementation.
 */
@Composable
fun SyhConfirmationScreen(
    state: SyhConfirmationViewModel.State,
    sharedState: SyhSharedViewModel.State,
    uiHandler: SyhConfirmationUiHandler,
    sharedUiHandler: SyhSharedUiHandler,
) {
    // OnScreenImpression wraps the tracking call, so the impression is reported through that
    // helper rather than on every recomposition of this function.
    OnScreenImpression {
        // The == true comparison turns a null propertyDetails, a null extras or a false flag into
        // false. For example, missing extras report false instead of failing.
        uiHandler.trackScreenImpression(sharedState.propertyDetails?.extras?.conciergeIsSupported == true)
    }
    
    // The dialog appears only while the listing-fee update flag is off and state asks for it. With
    // the flag on, displayDisclaimerDialog has no visible effect here.
    if (!state.isAndroidListingFeeUpdateQ12026BouncerOn && state.displayDisclaimerDialog) {
        // Confirm and outside-dismiss both call onDismissDisclaimerDialog, so either way closes
        // the dialog the same way. The dialog keeps showing for as long as state keeps
        // displayDisclaimerDialog true.
        BPAlertDialog(
            confirmText = stringResource(R.string.syh_generic_error_confirm_text),
            onConfirmClick = { uiHandler.onDismissDisclaimerDialog() },
            onDismissRequest = { uiHandler.onDismissDisclaimerDialog() },
            title = stringResource(R.string.syh_confirmation_faq_1_body_link_title),
        ) {
            Column {
                Text(
                    text = stringResource(R.string.syh_confirmation_faq_1_body_link_body),
                    color = colorTheme.colorTextPrimary,
                    style = bpRedfinTypography().bodyMedium,
                )
                // fullText and the single clickable text are the same resource, so the entire line
                // acts as the link. It leads to onLearnMoreLinkClicked, the same handler used by
                // the FAQ body and the footer disclaimer.
                BPHyperlinkText(
                    fullText = stringResource(R.string.syh_confirmation_concierge_disclaimer_link),
                    clickableTexts = listOf(stringResource(R.string.syh_confirmation_concierge_disclaimer_link)),
                    style = bpFontBodyBase(),
                    modifier = Modifier.padding(top = spacingLarge),
                    onClicked = { uiHandler.onLearnMoreLinkClicked() },
                )
            }
        }
    }

    // The action bar sits in this outer column, outside the scrolling column below, so the close
    // button stays in place while the content scrolls.
    Column(
        modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
    ) {
        // Close is routed to the shared handler rather than the confirmation handler, so leaving
        // is handled by the shared view model.
        BpActionBar(
            BpActionBarIconType.Close,
            onClick = { sharedUiHandler.onClose() },
        )

        // Whether to use the tablet frame comes from state.isTablet, not from measuring here, so
        // it changes only when the view model updates that value.
        TabletOrPhoneFrame(
            isTablet = state.isTablet,
        ) {

            // Padding comes before verticalScroll in the modifier chain, so the horizontal inset
            // is applied to the scroll container itself and stays fixed while the content moves
            // vertically.
            Column(
                modifier = Modifier
                    .padding(horizontal = scfContentHorizontalPadding)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Top spacing lives inside the scroll, so it scrolls away with the headline rather
                // than staying pinned.
                Spacer(Modifier.height(scfContentTopPadding))

                // String.format puts sharedState.firstName into the resource's format placeholder
                // using the default locale. With standard formatting, a null argument prints as
                // the word null, and arguments beyond the placeholders are ignored.
                Text(
                    text = String.format(
                        stringResource(R.string.syh_confirmation_thanks),
                        sharedState.firstName,
                    ),
                    style = bpFontHeadlineSmall(),
                )

                Spacer(Modifier.height(spacingMedium))

                Text(
                    text = stringResource(R.string.syh_confirmation_next_steps),
                    style = bpFontBodyBaseBold(),
                )

                Spacer(modifier = Modifier.height(spacingLarge))

                // The three next-step paragraphs share one pattern: a leading icon with body text.
                // They are separated by spacing600 and followed by spacingLarge before the button.
                ScfParagraphWithLeadingIcon(
                    iconRes = UikitR.drawable.bp_detailed_cellphone,
                    text = stringResource(R.string.syh_confirmation_step_1),
                )

                Spacer(modifier = Modifier.height(spacing600))

                ScfParagraphWithLeadingIcon(
                    iconRes = UikitR.drawable.bp_detailed_house,
                    text = stringResource(R.string.syh_confirmation_step_2),
                )

                Spacer(modifier = Modifier.height(spacing600))

                ScfParagraphWithLeadingIcon(
                    iconRes = UikitR.drawable.bp_detailed_chart,
                    text = stringResource(R.string.syh_confirmation_step_3),
                )

                Spacer(modifier = Modifier.height(spacingLarge))

                // The button stays disabled while state.blockCta is true. Taps then do not reach
                // onViewOwnerDashboard until the view model clears the flag.
                BPSecondaryButton(
                    text = stringResource(R.string.syh_confirmation_button_view_owner_dashboard),
                    onClick = { uiHandler.onViewOwnerDashboard() },
                    enabled = !state.blockCta,
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(Modifier.height(spacingXSmall))

                // Small caption placed directly under the dashboard button, separated only by
                // spacingXSmall so the two read as one unit.
                Text(
                    text = stringResource(R.string.syh_confirmation_track_value),
                    style = fontBodyXsmall(),
                )

                Spacer(modifier = Modifier.height(spacingLarge))

                // The divider is padded by spacingLarge on both sides. It separates the next steps
                // from the concierge block, or from the FAQ title when concierge is not supported.
                BpSectionDivider()

                Spacer(modifier = Modifier.height(spacingLarge))

                // Same null-safe check as the impression. When propertyDetails or extras is null,
                // this whole block and its trailing divider are skipped, and the FAQ title follows
                // the earlier divider directly.
                if (sharedState.propertyDetails?.extras?.conciergeIsSupported == true) {
                    Text(
                        text = stringResource(R.string.syh_confirmation_did_you_know),
                        style = bpFontBodyBaseBold(),
                    )

                    Spacer(modifier = Modifier.height(spacingMedium))

                    // Uses the content slot instead of text, because the paragraph body is a
                    // hyperlink composable rather than a plain string.
                    ScfParagraphWithLeadingIcon(
                        iconRes = UikitR.drawable.bp_detailed_paintbrush,
                        content = {
                            BPHyperlinkTextWithInstanceIndex(
                                fullText = stringResource(R.string.syh_confirmation_concierge_redfin_can_help),
                                clickableText = stringResource(R.string.syh_confirmation_concierge_redfin_can_help_link),
                                style = fontBodyBase(),
                                instanceIndex = 1,
                                onClicked = { uiHandler.onConciergeLinkClicked() },
                            )
                        },
                    )

                    Spacer(modifier = Modifier.height(spacingMedium))

                    // Closing divider for the concierge block, with spacingMedium on both sides,
                    // so the FAQ section starts the same distance below it as it does below a
                    // divider.
                    BpSectionDivider()

                    Spacer(modifier = Modifier.height(spacingMedium))
                }

                Text(
                    text = stringResource(R.string.syh_confirmation_faq_title),
                    style = bpFontHeadlineXS(),
                )

                // Resolved before the list is built, so the choice is a plain resource id. For
                // example, with the flag on, the second FAQ title reads
                // syh_confirmation_faq_2_title; with it off, it reads
                // syh_confirmation_faq_2_title_legacy.
                val faq2TitleRes = if (state.isAndroidListingFeeUpdateQ12026BouncerOn) {
                    R.string.syh_confirmation_faq_2_title
                } else {
                    R.string.syh_confirmation_faq_2_title_legacy
                }
                
                // Five FAQs in fixed order. Each item's onClick sends its own constant key to
                // onFaqItemClicked, for example listing_fee_question for the second item.
                // Reordering items therefore does not change what is reported. The second body
                // links to onFaq2StudyLinkClicked, and the last three are plain text.
                ScfFaqList(
                    faqItemList = listOf(
                        ScfFaqItem(
                            title = stringResource(R.string.syh_confirmation_faq_1_title),
                            body = {
                                if (state.isAndroidListingFeeUpdateQ12026BouncerOn) {
                                    // Flag-on body: a linked first paragraph and a plain second
                                    // paragraph, stacked with spacingMedium between them,
                                    // replacing the asterisk variant below.
                                    Column {
                                        val firstParagraph = stringResource(R.string.syh_confirmation_faq_1_body_part_1)
                                        // The clickable text is the disclaimer-link resource
                                        // shared with the dialog and the footer. Its tap goes to
                                        // onLearnMoreLinkClicked, not to the asterisk handler used
                                        // when the flag is off.
                                        BPHyperlinkText(
                                            fullText = firstParagraph,
                                            clickableTexts = listOf(stringResource(R.string.syh_confirmation_concierge_disclaimer_link)),
                                            style = bpFontBodyBase(),
                                            onClicked = { uiHandler.onLearnMoreLinkClicked() },
                                        )

                                        Spacer(modifier = Modifier.height(spacingMedium))
                                        
                                        val secondParagraph = stringResource(R.string.syh_confirmation_faq_1_body_part_2)
                                        Text(
                                            text = buildAnnotatedString {
                                                // The span style and the Text style are both
                                                // bpFontBodyBase, so the annotated string renders
                                                // the same as the plain style would.
                                                withStyle(bpFontBodyBase().toSpanStyle()) {
                                                    append(secondParagraph)
                                                }
                                            },
                                            style = bpFontBodyBase(),
                                        )
                                    }
                                } else {
                                    // we trick the system into believing that it's a string for layout and then swap it out for the asterisk after
                                    val inlineIconName = "R.drawable.bp_asterisk"
                                    // inlineIconName serves only as the key that ties
                                    // appendInlineContent to the inlineContent map entry. The two
                                    // must match exactly, or Text finds no composable for that
                                    // slot.
                                    val asterisk = buildAnnotatedString {
                                        withStyle(bpFontBodyBase().toSpanStyle()) {
                                            append(stringResource(R.string.syh_confirmation_faq_1_body))
                                        }

                                        // Adds the placeholder slot right after the paragraph
                                        // text, so the asterisk sits at the end of the last line.
                                        appendInlineContent(inlineIconName)
                                    }
                                    // The placeholder reserves a 16 by 16 sp box centred on the
                                    // text line, and the Icon is drawn into that box. Because the
                                    // size is in sp, the icon scales with the user's font size.
                                    Text(
                                        text = asterisk,
                                        inlineContent = mapOf(
                                            Pair(
                                                inlineIconName,
                                                InlineTextContent(
                                                    Placeholder(
                                                        width = 16.sp,
                                                        height = 16.sp,
                                                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                                                    ),
                                                ) { id ->
                                                    Icon(
                                                        painter = painterResource(UikitR.drawable.bp_asterisk),
                                                        contentDescription = stringResource(
                                                            R.string.syh_confirmation_faq_1_body_asterisk_content_description,
                                                        ),
                                                        modifier = Modifier.clickable {
                                                            // The clickable modifier sits on the Icon, so only
                                                            // the 16 sp asterisk area responds, not the rest of
                                                            // the paragraph.
                                                            uiHandler.onFaq1AsteriskLinkClicked()
                                                        },
                                                        tint = colorTheme.colorIconSecondary,
                                                    )
                                                },
                                            ),
                                        ),
                                        style = bpFontBodyBase(),
                                    )
                                }
                            },
                            onClick = {
                                uiHandler.onFaqItemClicked("cost_of_selling_home_question")
                            },
                        ),
                        ScfFaqItem(
                            title = stringResource(faq2TitleRes),
                            body = {
                                val body = stringResource(R.string.syh_confirmation_faq_2_body)
                                val bodyLink = stringResource(R.string.syh_confirmation_faq_2_body_link)
                                BPHyperlinkText(
                                    fullText = body,
                                    clickableTexts = listOf(bodyLink),
                                    style = bpFontBodyBase(),
                                    onClicked = {
                                        uiHandler.onFaq2StudyLinkClicked()
                                    },
                                )
                            },
                            onClick = {
                                uiHandler.onFaqItemClicked("listing_fee_question")
                            },
                        ),
                        ScfFaqItem(
                            title = stringResource(R.string.syh_confirmation_faq_3_title),
                            body = {
                                Text(
                                    text = stringResource(R.string.syh_confirmation_faq_3_body),
                                    style = bpFontBodyBase(),
                                )
                            },
                            onClick = {
                                uiHandler.onFaqItemClicked("low_fee_question")
                            },
                        ),
                        ScfFaqItem(
                            title = stringResource(R.string.syh_confirmation_faq_4_title),
                            body = {
                                Text(
                                    text = stringResource(R.string.syh_confirmation_faq_4_body),
                                    style = bpFontBodyBase(),
                                )
                            },
                            onClick = {
                                uiHandler.onFaqItemClicked("whats_next_question")
                            },
                        ),
                        ScfFaqItem(
                            title = stringResource(R.string.syh_confirmation_faq_5_title),
                            body = {
                                Text(
                                    text = stringResource(R.string.syh_confirmation_faq_5_body),
                                    style = bpFontBodyBase(),
                                )
                            },
                            onClick = {
                                uiHandler.onFaqItemClicked("prepare_question")
                            },
                        ),
                    ),
                )

                // Footer disclaimer, gated by the same conciergeIsSupported check as the concierge
                // block. It is drawn in the XS body style recoloured to secondary text and links
                // to onLearnMoreLinkClicked.
                if (sharedState.propertyDetails?.extras?.conciergeIsSupported == true) {
                    Spacer(modifier = Modifier.height(spacingMedium))

                    BPHyperlinkText(
                        style = bpFontBodyXS().copy(color = colorTheme.colorTextSecondary),
                        fullText = stringResource(R.string.syh_confirmation_concierge_disclaimer),
                        clickableTexts = listOf(stringResource(R.string.syh_confirmation_concierge_disclaimer_link)),
                        onClicked = { uiHandler.onLearnMoreLinkClicked() },
                    )
                }

                // Trailing space inside the scroll, so the last FAQ or disclaimer does not sit
                // flush with the bottom edge when fully scrolled.
                Spacer(Modifier.height(spacingMedium))
            }
        }
    }
}

@Composable
private fun SyhConfirmationScreenPreview() {
    BPRedfinTheme { }
}

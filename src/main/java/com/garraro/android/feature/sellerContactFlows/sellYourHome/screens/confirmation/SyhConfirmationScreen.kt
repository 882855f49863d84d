/*
 * Builds the confirmation screen of the sell-your-home flow. It shows a greeting with the seller's
 * first name, three next-step paragraphs, an owner-dashboard button, an optional concierge
 * section, an FAQ list and an optional footer disclaimer, with a disclaimer dialog layered on top
 * when requested. The store-taking overload collects both view models' state flows and passes
 * them, with the view models as handlers, to the stateless overload. That overload reads only the
 * two State snapshots and sends every tap and the impression through the two handler interfaces.
 * The shared state's conciergeIsSupported flag drives impression tracking, the "did you know"
 * block and the footer disclaimer.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation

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
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqItem
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqList
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfParagraphWithLeadingIcon
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetailsExtras
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.colorIconSecondary
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.BPHyperlinkTextWithInstanceIndex
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

/**
 * Entry point for the flow: collectAsState subscribes to each view model's state flow, so a new
 * emission from either one recomposes the screen with fresh snapshots. The same view model objects
 * then serve as the handlers, so taps go straight back to whoever owns the state.
 */
@Composable
fun SyhConfirmationScreen(viewModelStore: SyhViewModelStore) {
    SyhConfirmationScreen(
        state = viewModelStore.confirmationViewModel.state.collectAsState().value,
        sharedState = viewModelStore.sharedViewModel.state.collectAsState().value,
        uiHandler = viewModelStore.confirmationViewModel,
        sharedUiHandler = viewModelStore.sharedViewModel,
    )
}

/**
 * Stateless overload: everything it shows comes from the two State values, and everything it does
 * goes through the two handlers. That is what lets the preview below drive it with fixed data and
 * no-op handlers.
 */
@Composable
fun SyhConfirmationScreen(
    state: SyhConfirmationViewModel.State,
    sharedState: SyhSharedViewModel.State,
    uiHandler: SyhConfirmationUiHandler,
    sharedUiHandler: SyhSharedUiHandler,
) {
    // The concierge flag is read inside the lambda, so it takes the shared state's value at the
    // moment the block runs. The comparison with true turns a missing propertyDetails or extras
    // into false instead of failing on null.
    OnScreenImpression {
        uiHandler.trackScreenImpression(
            sharedState.propertyDetails?.extras?.conciergeIsSupported == true,
        )
    }

    // The dialog is composed for as long as displayDisclaimerDialog is true. Dismissing it and
    // pressing confirm both call onDismissDisclaimerDialog, so it only goes away once that handler
    // leads to a state with the flag cleared.
    if (state.displayDisclaimerDialog) {

        BPAlertDialog(
            onDismissRequest = uiHandler::onDismissDisclaimerDialog,
            title = stringResource(id = R.string.syh_confirmation_faq_1_body_link_title),
            confirmText = stringResource(id = R.string.syh_generic_error_confirm_text),
            onConfirmClick = uiHandler::onDismissDisclaimerDialog,
            textContent = {
                Column {
                    // Dialog body paragraph in the medium body style from the typography set,
                    // above the disclaimer link.
                    Text(
                        text = stringResource(id = R.string.syh_confirmation_faq_1_body_link_body),
                        style = bpRedfinTypography.bodyMedium,
                    )

                    // The displayed text and the only entry in the hyperlink list come from the
                    // same string resource, so the link text is the whole line.
                    val conciergeDisclaimerLink = stringResource(
                        id = R.string.syh_confirmation_concierge_disclaimer_link
                    )
                    val links = listOf(
                        stringResource(
                            id = R.string.syh_confirmation_concierge_disclaimer_link
                        )
                    )

                    // A tap on this link calls onLearnMoreLinkClicked, the same handler the footer
                    // disclaimer below uses, so both entry points report alike.
                    BPHyperlinkText(
                        modifier = Modifier.padding(top = spacing700),
                        text = conciergeDisclaimerLink,
                        hyperlinks = links,
                        textStyle = bpFontBodyBase,
                        onClick = { uiHandler.onLearnMoreLinkClicked() }
                    )
                }
            },
        )
    }

    // The action bar sits above the frame and outside the scrolling column, so it stays in place
    // while the content scrolls. Its close action goes to the shared handler rather than the
    // confirmation one.
    Column {
        BpActionBar(
            actionBarIconType = BpActionBarIconType.Close,
            onCloseClick = sharedUiHandler::onClose,
        )
        // Whether a two-column layout is used comes only from state.isTablet. The preview passes
        // false, which gives the phone layout.
        TabletOrPhoneFrame(
            displayTwoColumn = state.isTablet,
        ) {
            // The horizontal padding is applied before verticalScroll, so it wraps the scroll
            // container: the content scrolls inside a fixed inset instead of the inset scrolling
            // away with it.
            Column(
                modifier = Modifier
                    .padding(horizontal = scfContentHorizontalPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Top gap shared with the other seller-contact screens through
                // scfContentTopPadding.
                Spacer(Modifier.height(scfContentTopPadding))
                // The thanks resource is used as a format pattern and sharedState.firstName fills
                // its placeholder. With the preview's "First", the name appears in the headline
                // wherever the resource puts its specifier. Formatting follows the JVM default
                // locale.
                Text(
                    text = String.format(
                        stringResource(id = R.string.syh_confirmation_thanks),
                        sharedState.firstName
                    ),
                    style = bpFontHeadlineSmall,
                )

                // Medium gap between the headline and the bold "next steps" heading.
                Spacer(Modifier.height(spacing500))

                // Bold heading that introduces the three numbered step paragraphs below it.
                Text(
                    text = stringResource(
                        id = R.string.syh_confirmation_next_steps
                    ),
                    style = bpFontBodyBaseBold,
                )

                // Larger spacing700 gap before the first step, compared with spacing600 between
                // the steps themselves.
                Spacer(Modifier.height(spacing700))

                // Each of the three steps pairs a detailed icon from the uikit module's drawables
                // with one step string. The phone, house and chart icons come in that order and
                // are separated by equal spacing600 gaps.
                ScfParagraphWithLeadingIcon(
                    resId = com.garraro.android.uikit.R.drawable.bp_detailed_cellphone,
                    text = stringResource(
                        id = R.string.syh_confirmation_step_1
                    ),
                )

                // Uniform gap between step paragraphs; the same spacing600 is used again before
                // the third step.
                Spacer(Modifier.height(spacing600))

                ScfParagraphWithLeadingIcon(
                    resId = com.garraro.android.uikit.R.drawable.bp_detailed_house,
                    text = stringResource(id = R.string.syh_confirmation_step_2)
                )

                Spacer(Modifier.height(spacing600))

                // Last step paragraph, followed by the larger gap before the dashboard button.
                ScfParagraphWithLeadingIcon(
                    resId = com.garraro.android.uikit.R.drawable.bp_detailed_chart,
                    text = stringResource(
                        id = R.string.syh_confirmation_step_3
                    )
                )

                Spacer(Modifier.height(spacing700))

                // The button is enabled only while state.blockCta is false; with the preview's
                // blockCta = false it is tappable. fillMaxWidth stretches it across the padded
                // column.
                BPSecondaryButton(
                    text = stringResource(
                        id = R.string.syh_confirmation_button_view_owner_dashboard
                    ),
                    onClick = uiHandler::onViewOwnerDashboard,
                    enabled = !state.blockCta,
                    modifier = Modifier.fillMaxWidth()
                )

                // Small gap so the value-tracking caption reads as attached to the button above
                // it.
                Spacer(Modifier.height(spacing300))

                // Caption under the button in the extra-small body style.
                Text(
                    text = stringResource(
                        id = R.string.syh_confirmation_track_value
                    ),
                    style = fontBodyXsmall
                )

                // The divider gets spacing700 on both sides to separate the call-to-action area
                // from what follows.
                Spacer(Modifier.height(spacing700))

                BpSectionDivider()

                Spacer(Modifier.height(spacing700))

                // Computed once per composition with the same null-to-false rule as the impression
                // call. It gates both this block and the footer disclaimer, so the two always
                // appear or disappear together.
                val conciergeIsSupported =
                    sharedState.propertyDetails?.extras?.conciergeIsSupported == true
                if (conciergeIsSupported) {
                    Text(
                        text = stringResource(id = R.string.syh_confirmation_did_you_know),
                        style = bpFontBodyBaseBold,
                    )

                    Spacer(Modifier.height(spacing500))

                    // Uses the content slot instead of plain text so the paragraph can hold a
                    // link. A tap on the link calls onConciergeLinkClicked, and instance index 1
                    // is passed to choose which occurrence is underlined.
                    ScfParagraphWithLeadingIcon(
                        resId = com.garraro.android.uikit.R.drawable.bp_detailed_paintbrush,
                        content = {
                            BPHyperlinkTextWithInstanceIndex(
                                text = stringResource(
                                    id = R.string.syh_confirmation_concierge_redfin_can_help
                                ),
                                hyperlink = stringResource(
                                    id = R.string.syh_confirmation_concierge_redfin_can_help_link
                                ),
                                textStyle = fontBodyBase,
                                instanceIndexToShowUnderline = 1,
                                onClick = { uiHandler.onConciergeLinkClicked() },
                            )
                        }
                    )

                    // The concierge block closes with its own divider, so the FAQ title keeps the
                    // same divider above it whether or not the block is shown.
                    Spacer(Modifier.height(spacing500))

                    BpSectionDivider()

                    Spacer(Modifier.height(spacing500))
                }

                // FAQ section heading in the extra-small headline style, placed directly above the
                // list.
                Text(
                    text = stringResource(
                        id = R.string.syh_confirmation_faq_title
                    ),
                    style = bpFontHeadlineXS,
                )

                // Five top-level FAQ entries, in display order. Each entry's onClick passes a
                // fixed tag ("cost_of_selling_home_question", "listing_fee_question" and so on) to
                // onFaqItemClicked, so one handler can tell the entries apart.
                val items = listOf(
                    ScfFaqItem(
                        title = stringResource(id = R.string.syh_confirmation_faq_1_title),
                        content = {
                            Text(
                                text = buildAnnotatedString {
                                    // The body style is applied as a span inside the annotated
                                    // string, so the body text carries it even though the inline
                                    // icon is appended after it.
                                    withStyle(bpFontBodyBase.toSpanStyle()) {
                                        append(
                                            stringResource(id = R.string.syh_confirmation_faq_1_body)
                                        )
                                    }
                                    // The id is only a lookup key: it must match the key in the
                                    // inlineContent map below character for character, or no icon
                                    // is drawn. The real drawable comes from painterResource
                                    // inside the lambda, not from this string.
                                    appendInlineContent(id = "R.drawable.bp_asterisk")
                                },
                                inlineContent = mapOf(
                                    "R.drawable.bp_asterisk" to InlineTextContent(
                                        Placeholder(
                                            width = 16.sp,
                                            height = 16.sp,
                                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                                        )
                                    ) {
                                        // The asterisk fills a 16sp by 16sp placeholder that is
                                        // centered vertically on the text line. Its own clickable
                                        // calls onFaq1AsteriskLinkClicked, a different handler
                                        // from the entry's onClick tag.
                                        Icon(
                                            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_asterisk),
                                            contentDescription = stringResource(
                                                id = R.string.syh_confirmation_faq_1_body_asterisk_content_description
                                            ),
                                            modifier = Modifier.clickable { uiHandler.onFaq1AsteriskLinkClicked() },
                                            tint = colorIconSecondary,
                                        )
                                    }
                                ),
                                style = bpFontBodyBase,
                            )
                        },
                        onClick = { uiHandler.onFaqItemClicked("cost_of_selling_home_question") }
                    ),
                    ScfFaqItem(
                        title = stringResource(id = R.string.syh_confirmation_faq_2_title),
                        content = {
                            BPHyperlinkText(
                                text = stringResource(id = R.string.syh_confirmation_faq_2_body),
                                hyperlinks = listOf(
                                    stringResource(
                                        id = R.string.syh_confirmation_faq_2_body_link
                                    )
                                ),
                                textStyle = bpFontBodyBase,
                                onClick = { uiHandler.onFaq2StudyLinkClicked() }
                            )
                        },
                        onClick = { uiHandler.onFaqItemClicked("listing_fee_question") }
                    ),
                    ScfFaqItem(
                        title = stringResource(id = R.string.syh_confirmation_faq_3_title),
                        content = {
                            Column(
                                modifier = Modifier.padding(end = spacing500)
                            ) {
                                // Third entry body: an opening paragraph followed by a bold line.
                                Text(
                                    text = stringResource(
                                        id = R.string.syh_confirmation_faq_3_body_paragraph
                                    )
                                )
                                // A bold line with no click handler attached, unlike the links in
                                // the second entry.
                                Text(
                                    text = stringResource(
                                        id = R.string.syh_confirmation_faq_3_body_paragraph_link
                                    ),
                                    style = bpFontBodyBaseBold,
                                )
                                // Gap between the paragraph and the nested list.
                                Spacer(Modifier.height(spacing500))
                                // A nested ScfFaqList with four sub-entries, each a title and body
                                // resource pair. None of them passes an onClick argument, unlike
                                // the top-level entries.
                                ScfFaqList(
                                    items = listOf(
                                        ScfFaqItem(
                                            title = stringResource(
                                                id = R.string.syh_confirmation_faq_3_body_list_item_1_title
                                            ),
                                            content = {
                                                Text(
                                                    text = stringResource(
                                                        id = R.string.syh_confirmation_faq_3_body_list_item_1_body
                                                    )
                                                )
                                            }
                                        ),
                                        ScfFaqItem(
                                            title = stringResource(
                                                id = R.string.syh_confirmation_faq_3_body_list_item_2_title
                                            ),
                                            content = {
                                                Text(
                                                    text = stringResource(
                                                        id = R.string.syh_confirmation_faq_3_body_list_item_2_body
                                                    )
                                                )
                                            }
                                        ),
                                        ScfFaqItem(
                                            title = stringResource(
                                                id = R.string.syh_confirmation_faq_3_body_list_item_3_title
                                            ),
                                            content = {
                                                Text(
                                                    text = stringResource(
                                                        id = R.string.syh_confirmation_faq_3_body_list_item_3_body
                                                    )
                                                )
                                            }
                                        ),
                                        ScfFaqItem(
                                            title = stringResource(
                                                id = R.string.syh_confirmation_faq_3_body_list_item_4_title
                                            ),
                                            content = {
                                                Text(
                                                    text = stringResource(
                                                        id = R.string.syh_confirmation_faq_3_body_list_item_4_body
                                                    )
                                                )
                                            }
                                        )
                                    )
                                )
                                // The same paragraph-then-bold-line pattern repeats after the
                                // nested list, mirroring the text before it.
                                Spacer(Modifier.height(spacing500))
                                // Closing paragraph of the third entry, followed by its bold line.
                                Text(
                                    text = stringResource(
                                        id = R.string.syh_confirmation_faq_3_body_paragraph_2
                                    )
                                )
                                Text(
                                    text = stringResource(
                                        id = R.string.syh_confirmation_faq_3_body_paragraph_2_link
                                    ),
                                    style = bpFontBodyBaseBold,
                                )
                            }
                        },
                        onClick = { uiHandler.onFaqItemClicked("low_fee_question") }
                    ),
                    ScfFaqItem(
                        title = stringResource(
                            id = R.string.syh_confirmation_faq_4_title
                        ),
                        content = {
                            Text(
                                text = stringResource(
                                    id = R.string.syh_confirmation_faq_4_body
                                )
                            )
                        },
                        onClick = { uiHandler.onFaqItemClicked("whats_next_question") }
                    ),
                    ScfFaqItem(
                        title = stringResource(
                            id = R.string.syh_confirmation_faq_5_title
                        ),
                        content = {
                            Text(
                                text = stringResource(
                                    id = R.string.syh_confirmation_faq_5_body
                                )
                            )
                        },
                        onClick = { uiHandler.onFaqItemClicked("prepare_question") }
                    )
                )

                // Renders the five entries built above, below the FAQ heading.
                ScfFaqList(items)

                // Footer disclaimer uses the same link resource and handler as the dialog, in the
                // extra-small body style tinted with the secondary text color. It is shown only
                // when the concierge flag checked earlier is true.
                if (conciergeIsSupported) {
                    Spacer(Modifier.height(spacing500))

                    BPHyperlinkText(
                        text = stringResource(id = R.string.syh_confirmation_concierge_disclaimer),
                        hyperlinks = listOf(
                            stringResource(
                                id = R.string.syh_confirmation_concierge_disclaimer_link
                            )
                        ),
                        textStyle = bpFontBodyXS.copy(color = colorTextSecondary),
                        onClick = { uiHandler.onLearnMoreLinkClicked() }
                    )
                }
                // Bottom gap so the last item does not sit against the bottom edge when scrolled
                // to the end.
                Spacer(Modifier.height(spacing500))
            }
        }
    }
}

/**
 * Preview with the concierge flag true and the dialog flag false. It shows both optional concierge
 * sections and the screen without the dialog over it.
 */
@Preview
@Composable
private fun SyhConfirmationScreenPreview() {
    // Wraps the screen in the app theme so the preview renders with the same colors and type as
    // the app.
    RedfinTheme {
        // Calls the stateless overload directly, so no view model store is needed.
        SyhConfirmationScreen(
            state = SyhConfirmationViewModel.State(
                blockCta = false,
                isTablet = false,
                displayDisclaimerDialog = false
            ),
            sharedState = SyhSharedViewModel.State(
                propertyDetails = SyhPropertyDetails(
                    extras = SyhPropertyDetailsExtras(
                        conciergeIsSupported = true
                    )
                ),
                firstName = "First"
            ),
            uiHandler = object : SyhConfirmationUiHandler {
                // Every override returns Unit, so taps and the impression do nothing in the
                // preview.
                override fun trackScreenImpression(conciergeIsSupported: Boolean) = Unit
                override fun onViewOwnerDashboard() = Unit
                override fun onConciergeLinkClicked() = Unit
                override fun onLearnMoreLinkClicked() = Unit
                override fun onDismissDisclaimerDialog() = Unit
                override fun onFaq1AsteriskLinkClicked() = Unit
                override fun onFaq2StudyLinkClicked() = Unit
                override fun onFaqItemClicked(tag: String) = Unit
            },
            sharedUiHandler = object : SyhSharedUiHandler {
                // This screen never calls openAgentPicker; only onClose is reached, from the
                // action bar.
                override fun openAgentPicker() = Unit
                override fun onClose() = Unit
            }
        )
    }
}

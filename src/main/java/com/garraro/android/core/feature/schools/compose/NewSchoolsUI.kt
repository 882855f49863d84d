/*
 * Renders the schools section of a listing page from a SchoolsItem state. Three NewSchoolsUI
 * overloads form a chain: the first unpacks a SchoolsItemViewModel into plain values and
 * callbacks, the second chooses a spinner, nothing, or content from the state and turns link
 * clicks into ACTION_VIEW intents, and the third lays out the content. The layout has two
 * variants, a collapsible rental one using the BP styles and a padded column otherwise, and both
 * share one remembered flag that opens the GreatSchools subrating dialog. District names are
 * joined into a sentence with per-name links, and a three-part attribution footer ends the
 * section.
 */
package com.garraro.android.core.feature.schools.compose

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.listingdetails.compose.ExpandableSection
import com.garraro.android.core.listingdetails.viewmodel.HomeWithinDistrictStringModel
import com.garraro.android.core.listingdetails.viewmodel.Initializing
import com.garraro.android.core.listingdetails.viewmodel.NoSchools
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItem
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsUIModel
import com.garraro.android.core.listingdetails.viewmodel.ShowNewSchools
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.rdpSchoolsRatingHeadline
import com.garraro.android.uikit.blueprint.rdpSchoolsDisclaimerTextStyle
import com.garraro.android.uikit.blueprint.rdpSchoolsAnnotatedStringStyle
import com.garraro.android.uikit.blueprint.rdpHomeWithinDistrictStringStyle
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.compose.component.BPSchoolsHyperlinkText
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.dashedUnderline

/**
 * Reads item, isRental and isRdpRedesign once per composition and passes the view model's methods
 * as references, so the overloads below depend only on plain values and lambdas.
 */
@Composable
fun NewSchoolsUI(
    schoolsItemViewModel: SchoolsItemViewModel,
    modifier: Modifier = Modifier
) {
    NewSchoolsUI(
        schoolsItem = schoolsItemViewModel.item,
        rental = schoolsItemViewModel.isRental,
        trackNewSchoolsImpression = schoolsItemViewModel::trackNewSchoolsImpression,
        onGreatSchoolSummaryRatingClicked = schoolsItemViewModel::trackGreatSchoolSummaryRatingClicked,
        onSchoolCardClicked = schoolsItemViewModel::onSchoolCardClicked,
        rdpRedesign = schoolsItemViewModel.isRdpRedesign,
        modifier = modifier
    )
}

/**
 * Chooses what to draw from the SchoolsItem state and builds the external-link click handlers that
 * the layout overload only invokes.
 */
@Composable
fun NewSchoolsUI(
    schoolsItem: SchoolsItem,
    rental: Boolean,
    trackNewSchoolsImpression: () -> Unit,
    onGreatSchoolSummaryRatingClicked: () -> Unit,
    onSchoolCardClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
    rdpRedesign: Boolean
) {
    // Captured here because the click lambdas run outside composition, where LocalContext cannot
    // be read; each lambda reuses this context to start the browser intent.
    val context = LocalContext.current
    // The three URLs are resolved during composition because stringResource is composable. The
    // first goes to the footer GreatSchools link, the second to the rating-system link and the
    // third to the achievement-gap link, matching the segment numbers of the footer texts in
    // BPFooter.
    val learnMoreAboutRatingUrl = stringResource(R.string.ldp_schools_attribution_link_first_segment)
    val learnMoreAboutFlyUrl = stringResource(R.string.ldp_schools_attribution_link_second_segment)
    val learnMoreAboutAchievementGapUrl = stringResource(R.string.ldp_schools_attribution_link_third_segment)

    when (schoolsItem) {
        is ShowNewSchools -> {
            // A district click with a null url does nothing. The district string builders only
            // make names clickable when url is non-null, so in this layout the null check is a
            // second guard.
            NewSchoolsUI(
                model = schoolsItem.schoolsUIModel,
                modifier = modifier.onFirstAppear { trackNewSchoolsImpression() },
                onDistrictClicked = {
                    it.url?.let { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                },
                onFooterGreatSchoolsClicked = {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(learnMoreAboutRatingUrl)
                        )
                    )
                },
                onFooterLearnMoreRatingSystemClicked = {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(learnMoreAboutFlyUrl)
                        )
                    )
                },
                onAchievementGapClicked = {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(learnMoreAboutAchievementGapUrl)
                        )
                    )
                },
                onSchoolCardClicked = onSchoolCardClicked,
                onGreatSchoolSummaryRatingClicked = onGreatSchoolSummaryRatingClicked,
                rental = rental,
                rdpRedesign = rdpRedesign
            )
        }
        // Loading state: the Box fills all space given to it, and the spinner's own align(Center)
        // overrides the box's TopStart default for that child, so it sits in the middle.
        Initializing -> {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorTheme.colorUiBrand
                )
            }
        }
        // NoSchools emits no composable, so the section takes no space and no impression is
        // tracked.
        NoSchools -> {}
    }
}

/**
 * Lays out a ready SchoolsUIModel. rental picks the variant; every click is forwarded to the
 * supplied callbacks except the summary-rating click, which also opens the subrating dialog held
 * in local state.
 */
@Composable
fun NewSchoolsUI(
    model: SchoolsUIModel,
    modifier: Modifier = Modifier,
    rental: Boolean,
    onDistrictClicked: (HomeWithinDistrictStringModel) -> Unit,
    onFooterGreatSchoolsClicked: () -> Unit,
    onFooterLearnMoreRatingSystemClicked: () -> Unit,
    onAchievementGapClicked: () -> Unit,
    onSchoolCardClicked: (Int) -> Unit,
    onGreatSchoolSummaryRatingClicked: () -> Unit,
    rdpRedesign: Boolean
) {
    // Remembered per composition of this overload; true while the subrating dialog is showing. It
    // is set by either variant's summary link and cleared only by the dialog's dismiss callback.
    var showGreatSchoolsSubratingsFlyout by remember { mutableStateOf(false) }

    // Rental variant: content sits inside a collapsible ExpandableSection titled with the section
    // header and uses the rdp/BP text styles and spacing tokens.
    if (rental) {
        val title = stringResource(R.string.schools_section_header)
        ExpandableSection(
            title = title
        ) {
            // The caller's modifier goes on this inner column, not on the ExpandableSection, so it
            // affects only the expanded content.
            Column(modifier = modifier) {
                // The spacer sits inside let, so a null districtInfo leaves neither text nor gap;
                // the disclaimer block below follows the same rule.
                model.districtInfo?.let {
                    Spacer(modifier = Modifier.size(spacing500))
                    BPHomeWithinDistrictString(
                        districtInfo = it,
                        onClick = onDistrictClicked
                    )
                }
                model.disclaimerString?.let {
                    Spacer(modifier = Modifier.size(spacing500))
                    Text(
                        text = it,
                        style = rdpSchoolsDisclaimerTextStyle()
                    )
                }
                Spacer(modifier = Modifier.size(spacing700))
                // The summary headline is a single clickable span covering the whole string, not a
                // plain Text with a click modifier.
                Text(
                    text = buildAnnotatedString {
                        // stringResource can be called here because buildAnnotatedString runs its
                        // builder inline within this composable.
                        val text = stringResource(R.string.greatschools_summary_rating)
                        // The span style copies the headline's color, size, weight and family so
                        // the link keeps the headline look instead of default link styling. A
                        // click sets the dialog flag first and then reports the click, and it does
                        // this again on every click.
                        withLink(
                            link = LinkAnnotation.Clickable(
                                tag = "rating",
                                styles = TextLinkStyles(
                                    style = SpanStyle(
                                        color = rdpSchoolsRatingHeadline().color,
                                        fontSize = rdpSchoolsRatingHeadline().fontSize,
                                        fontWeight = rdpSchoolsRatingHeadline().fontWeight,
                                        fontFamily = rdpSchoolsRatingHeadline().fontFamily
                                    )
                                ),
                                linkInteractionListener = {
                                    showGreatSchoolsSubratingsFlyout = true
                                    onGreatSchoolSummaryRatingClicked()
                                }
                            )
                        ) {
                            append(text)
                        }
                    },
                    modifier = Modifier.dashedUnderline(colorTheme.colorTextSecondary),
                    style = rdpSchoolsRatingHeadline()
                )
                Spacer(modifier = Modifier.size(spacing700))
                // The index passed back is the card's position in schoolDetailsCardInfo, so
                // whoever handles onSchoolCardClicked must read the same list in the same order.
                // For example, tapping the third card calls onSchoolCardClicked(2).
                model.schoolDetailsCardInfo.forEachIndexed { index, item ->
                    SchoolDetailsCard(
                        model = item,
                        modifier = Modifier.padding(bottom = spacing500),
                        onCardClicked = { onSchoolCardClicked(index) }
                    )
                }
                Spacer(modifier = Modifier.size(spacing300))
                // Named arguments here; the non-rental branch passes the same three callbacks by
                // position.
                BPFooter(
                    onFooterGreatSchoolsClicked = onFooterGreatSchoolsClicked,
                    onFooterLearnMoreRatingSystemClicked = onFooterLearnMoreRatingSystemClicked,
                    onAchievementGapClicked = onAchievementGapClicked
                )
            }
        }
    } else {
        // Non-rental variant: a plain column with a section header. padding comes before
        // fillMaxWidth, so the padding is part of the full width and the content width is the
        // total width minus both horizontal paddings.
        Column(
            modifier = modifier
                .padding(
                    horizontal = mediumHorizontalPadding,
                    vertical = largeVerticalPadding
                )
                .fillMaxWidth()
        ) {
            // One style is shared by the disclaimer and the summary link, and the link span copies
            // its fields, so both read as titleMedium in the primary text color.
            val style = bpRedfinTypography().titleMedium.copy(
                color = colorTheme.colorTextPrimary
            )
            LdpSectionHeader(
                text = stringResource(R.string.schools_section_header)
            )
            model.districtInfo?.let {
                Spacer(modifier = Modifier.size(mediumVerticalPadding))
                // Uses the plain HomeWithinDistrictString; the rental variant uses
                // BPHomeWithinDistrictString, which differs only in styling.
                HomeWithinDistrictString(
                    districtInfo = it,
                    onClick = onDistrictClicked
                )
            }
            model.disclaimerString?.let {
                Spacer(modifier = Modifier.size(mediumVerticalPadding))
                Text(
                    text = it,
                    style = style
                )
            }
            Spacer(modifier = Modifier.size(largeVerticalPadding))
            // Same link construction as the rental branch, with the shared title style in place of
            // rdpSchoolsRatingHeadline.
            Text(
                text = buildAnnotatedString {
                    val text = stringResource(R.string.greatschools_summary_rating)
                    withLink(
                        link = LinkAnnotation.Clickable(
                            tag = "rating",
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = style.color,
                                    fontSize = style.fontSize,
                                    fontWeight = style.fontWeight,
                                    fontFamily = style.fontFamily
                                )
                            ),
                            linkInteractionListener = {
                                showGreatSchoolsSubratingsFlyout = true
                                onGreatSchoolSummaryRatingClicked()
                            }
                        )
                    ) {
                        append(text)
                    }
                },
                modifier = Modifier.dashedUnderline(colorTheme.colorTextSecondary),
                style = style
            )
            Spacer(modifier = Modifier.size(largeVerticalPadding))
            // Same index-to-callback mapping as the rental branch, with medium vertical padding
            // under each card.
            model.schoolDetailsCardInfo.forEachIndexed { index, item ->
                SchoolDetailsCard(
                    model = item,
                    modifier = Modifier.padding(bottom = mediumVerticalPadding),
                    onCardClicked = { onSchoolCardClicked(index) }
                )
            }
            Spacer(modifier = Modifier.size(verticalPadding))
            // Positional call; the argument order must match BPFooter's parameters (GreatSchools,
            // rating system, achievement gap) or clicks would open the wrong URL.
            BPFooter(onFooterGreatSchoolsClicked, onFooterLearnMoreRatingSystemClicked, onAchievementGapClicked)
        }
    }
    // Placed after both branches so a click in either variant can open the dialog. It is composed
    // only while the flag is true.
    if (showGreatSchoolsSubratingsFlyout) {
        BPRedfinTheme {
            // The trailing lambda is the dismiss callback; it clears the flag, which removes the
            // dialog on the next recomposition.
            GreatSchoolsSubratingDialog {
                showGreatSchoolsSubratingsFlyout = false
            }
        }
    }
}

/**
 * Builds one sentence: the prefix string, then the district names joined with commas and the
 * home_within_district_and string. Only names with a url are clickable, and each link's listener
 * captures its own item, so duplicate names still report the right entry.
 */
@Composable
fun HomeWithinDistrictString(
    districtInfo: List<HomeWithinDistrictStringModel>,
    onClick: (HomeWithinDistrictStringModel) -> Unit
) {
    val content = buildAnnotatedString {
        append(stringResource(R.string.home_within_district_prefix))

        // Worked joins: for [A], prefix then A. For [A, B], A, then a space and the and-string,
        // then B, with no comma. For [A, B, C], A, then ", " and B, then ", " and the and-string
        // and C. Three or more entries get commas, and the last entry gets the and-string as well.
        districtInfo.forEachIndexed { index, item ->
            if (index >= 1 && districtInfo.size > 2) {
                // Commas appear only for lists longer than two, before every entry except the
                // first.
                append(", ")
            }
            // Only the last entry of a list with two or more entries gets the and-string; a single
            // district never does.
            if (districtInfo.size >= 2 && districtInfo.lastIndex == index) {
                // With exactly two entries there is no comma before the and-string, so a leading
                // space is added to separate it from the first name.
                val textAnd = if (districtInfo.size == 2) {
                    " ${stringResource(R.string.home_within_district_and)}"
                } else {
                    // For three or more entries the preceding ", " already supplies the
                    // separation, so no extra space is added.
                    stringResource(R.string.home_within_district_and)
                }
                append(textAnd)
            }
            // A link is attached only when url is present; without one the name is plain text and
            // cannot trigger onClick.
            if (item.url != null) {
                withLink(
                    LinkAnnotation.Clickable(
                        tag = item.districtName,
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = colorTheme.colorTextLink
                            )
                        ),
                        linkInteractionListener = {
                            onClick(item)
                        }
                    )
                ) {
                    append(item.districtName)
                }
            } else {
                append(item.districtName)
            }
        }
    }
    // The whole sentence uses titleMedium in the primary text color; link spans override only the
    // color.
    Text(
        text = content,
        style = bpRedfinTypography().titleMedium.copy(
            color = colorTheme.colorTextPrimary
        )
    )
}

/**
 * Same joining rules as HomeWithinDistrictString. The differences are that link names are drawn at
 * weight W700 and the whole sentence uses rdpHomeWithinDistrictStringStyle; it is used by the
 * rental variant.
 */
@Composable
fun BPHomeWithinDistrictString(
    districtInfo: List<HomeWithinDistrictStringModel>,
    onClick: (HomeWithinDistrictStringModel) -> Unit
) {
    val content = buildAnnotatedString {
        append(stringResource(R.string.home_within_district_prefix))

        // Comma and and-string placement is identical to HomeWithinDistrictString, so a change to
        // one join rule has to be copied here.
        districtInfo.forEachIndexed { index, item ->
            if (index >= 1 && districtInfo.size > 2) {
                append(", ")
            }
            if (districtInfo.size >= 2 && districtInfo.lastIndex == index) {
                val textAnd = if (districtInfo.size == 2) {
                    " ${stringResource(R.string.home_within_district_and)}"
                } else {
                    stringResource(R.string.home_within_district_and)
                }
                append(textAnd)
            }
            if (item.url != null) {
                withLink(
                    LinkAnnotation.Clickable(
                        tag = item.districtName,
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = colorTheme.colorTextLink,
                                fontWeight = FontWeight.W700
                            )
                        ),
                        linkInteractionListener = {
                            onClick(item)
                        }
                    )
                ) {
                    append(item.districtName)
                }
            } else {
                append(item.districtName)
            }
        }
    }
    Text(
        text = content,
        style = rdpHomeWithinDistrictStringStyle()
    )
}

/**
 * Three attribution rows in fixed order. In each row one clickable substring inside the full text
 * routes to one callback, and the second NewSchoolsUI overload maps each callback to a URL.
 */
@Composable
private fun BPFooter(
    onFooterGreatSchoolsClicked: () -> Unit,
    onFooterLearnMoreRatingSystemClicked: () -> Unit,
    onAchievementGapClicked: () -> Unit
) {
    // First segment: its click goes to onFooterGreatSchoolsClicked, which opens the first
    // attribution link.
    BPSchoolsHyperlinkText(
        fullText = stringResource(R.string.ldp_schools_attribution_text_first_segment),
        clickableTexts = listOf(stringResource(R.string.ldp_schools_attribution_clickable_text_first_segment)),
        style = rdpSchoolsAnnotatedStringStyle(),
        clickableTextColor = colorTheme.colorTextLink,
        onClicked = { onFooterGreatSchoolsClicked.invoke() }
    )

    // Second segment: routes to onFooterLearnMoreRatingSystemClicked and the second attribution
    // link.
    BPSchoolsHyperlinkText(
        fullText = stringResource(R.string.ldp_schools_attribution_text_second_segment),
        clickableTexts = listOf(stringResource(R.string.ldp_schools_attribution_clickable_text_second_segment)),
        style = rdpSchoolsAnnotatedStringStyle(),
        clickableTextColor = colorTheme.colorTextLink,
        onClicked = { onFooterLearnMoreRatingSystemClicked.invoke() }
    )

    // Third segment: routes to onAchievementGapClicked and the third attribution link.
    BPSchoolsHyperlinkText(
        fullText = stringResource(R.string.ldp_schools_attribution_text_third_segment),
        clickableTexts = listOf(stringResource(R.string.ldp_schools_attribution_clickable_text_third_segment)),
        style = rdpSchoolsAnnotatedStringStyle(),
        clickableTextColor = colorTheme.colorTextLink,
        onClicked = { onAchievementGapClicked.invoke() }
    )
}

/**
 * Previews BPSchoolsHyperlinkText with one clickable name, rendered once for each DarkModeProvider
 * value.
 */
@Preview
@Composable
fun HyperlinkSingular(
    @PreviewParameter(
        provider = DarkModeProvider::class
    ) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        BPSchoolsHyperlinkText(
            fullText = "View attendance boundaries for ",
            clickableTexts = listOf("Melendy Elementary"),
            style = rdpSchoolsAnnotatedStringStyle(),
            clickableTextColor = colorTheme.colorTextLink,
            onClicked = {}
        )
    }
}

/**
 * Preview with a three-entry clickableTexts list that includes the " and " separator.
 */
@Preview
@Composable
fun HyperlinkWithTwo(
    @PreviewParameter(
        provider = DarkModeProvider::class
    ) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        BPSchoolsHyperlinkText(
            fullText = "View attendance boundaries for ",
            clickableTexts = listOf("Melendy Elementary", " and ", "El Carmel Elementary"),
            style = rdpSchoolsAnnotatedStringStyle(),
            clickableTextColor = colorTheme.colorTextLink,
            onClicked = {}
        )
    }
}

/**
 * Preview with a five-entry clickableTexts list that mixes names with ", " and " and " separators.
 */
@Preview
@Composable
fun HyperlinkWithThree(
    @PreviewParameter(
        provider = DarkModeProvider::class
    ) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        BPSchoolsHyperlinkText(
            fullText = "View attendance boundaries for ",
            clickableTexts = listOf("Melendy Elementary", ", ", "El Carmel Elementary", " and ", "El Carmel Elementary 2"),
            style = rdpSchoolsAnnotatedStringStyle(),
            clickableTextColor = colorTheme.colorTextLink,
            onClicked = {}
        )
    }
}

/**
 * Previews the non-rental layout with sample data through the state-dispatching overload, so the
 * ShowNewSchools branch and its intent lambdas are composed too.
 */
@Preview
@Composable
private fun SampleNewSchoolsUI(
    @PreviewParameter(
        provider = DarkModeProvider::class
    ) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        NewSchoolsUI(
            modifier = Modifier.fillMaxWidth(),
            schoolsItem = ShowNewSchools(provideSchoolsUIModelSampleData()),
            trackNewSchoolsImpression = {},
            onGreatSchoolSummaryRatingClicked = {},
            onSchoolCardClicked = {},
            rental = false,
            rdpRedesign = false
        )
    }
}

/**
 * Non-rental preview whose sample data comes from the district-and-disclaimer provider, so the
 * optional district sentence and disclaimer blocks are exercised.
 */
@Preview
@Composable
private fun NewSchoolsUIWithDistrictAndDisclaimer(
    @PreviewParameter(
        provider = DarkModeProvider::class
    ) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        NewSchoolsUI(
            modifier = Modifier.fillMaxWidth(),
            schoolsItem = ShowNewSchools(provideSchoolsUIModelSampleDataWithDistrictAndDisclaimer()),
            trackNewSchoolsImpression = {},
            onGreatSchoolSummaryRatingClicked = {},
            onSchoolCardClicked = {},
            rental = false,
            rdpRedesign = false
        )
    }
}

/**
 * Rental preview with the same sample data, showing the ExpandableSection variant. It passes a
 * bare Modifier, so only the inner column receives it.
 */
@Preview
@Composable
private fun NewSchoolsUIRental(
    @PreviewParameter(
        provider = DarkModeProvider::class
    ) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        NewSchoolsUI(
            modifier = Modifier,
            schoolsItem = ShowNewSchools(provideSchoolsUIModelSampleDataWithDistrictAndDisclaimer()),
            trackNewSchoolsImpression = {},
            onGreatSchoolSummaryRatingClicked = {},
            onSchoolCardClicked = {},
            rental = true,
            rdpRedesign = false
        )
    }
}

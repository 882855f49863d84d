/*
 * Renders the schools section of a listing in three layers of `NewSchoolsUI` overloads. The first
 * unpacks a `SchoolsItemViewModel` into plain values and forwarding lambdas. The second switches
 * on the `SchoolsItem` state and turns link clicks into ACTION_VIEW intents: it shows a spinner
 * while initializing, nothing when there are no schools, and the content otherwise. The third lays
 * out the content, and `isRental` picks either a padded column or an expandable section, each with
 * its own type styles, spacing, district and footer composables. Both layouts share one remembered
 * flag that opens the subratings dialog. District names are joined into one annotated sentence
 * whose link spans are tagged by name and looked up by tap offset.
 */
package com.garraro.android.feature.schools.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.listingdetails.compose.ExpandableSection
import com.garraro.android.listingdetails.viewmodel.HomeWithinDistrictStringModel
import com.garraro.android.listingdetails.viewmodel.Initializing
import com.garraro.android.listingdetails.viewmodel.NoSchools
import com.garraro.android.listingdetails.viewmodel.SchoolDetailsCardModel
import com.garraro.android.listingdetails.viewmodel.SchoolsItem
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.listingdetails.viewmodel.SchoolsUIModel
import com.garraro.android.listingdetails.viewmodel.ShowNewSchools
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.rdpHomeWithinDistrictStringStyle
import com.garraro.android.uikit.blueprint.rdpSchoolsAnnotatedStringStyle
import com.garraro.android.uikit.blueprint.rdpSchoolsDisclaimerTextStyle
import com.garraro.android.uikit.blueprint.rdpSchoolsRatingHeadline
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.caption400
import com.garraro.android.uikit.compose.component.BPSchoolsHyperlinkText
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.util.dashedUnderline

/**
 * Adapts the view model to the state-based overload: every callback is a lambda forwarding to a
 * view model method, so the lower overloads take only plain data and can be previewed without a
 * view model.
 */
@Composable
fun NewSchoolsUI(
        schoolsItemViewModel: SchoolsItemViewModel,
        modifier: Modifier = Modifier,
) {
    val item = schoolsItemViewModel.item
    NewSchoolsUI(
            schoolsItem = item,
            isRental = schoolsItemViewModel.isRental,
            trackNewSchoolsImpression = { schoolsItemViewModel.trackNewSchoolsImpression() },
            onGreatSchoolSummaryRatingClicked = { schoolsItemViewModel.trackGreatSchoolSummaryRatingClicked() },
            onSchoolCardClicked = { schoolsItemViewModel.onSchoolCardClicked(it) },
            modifier = modifier,
    )
}


/**
 * Chooses what to show from the `SchoolsItem` state; the `when` covers `ShowNewSchools`,
 * `NoSchools` and `Initializing`, and only the first reaches the content layout.
 */
@Composable
fun NewSchoolsUI(
        schoolsItem: SchoolsItem,
        isRental: Boolean,
        trackNewSchoolsImpression: () -> Unit,
        onGreatSchoolSummaryRatingClicked: () -> Unit,
        onSchoolCardClicked: (Int) -> Unit,
        modifier: Modifier = Modifier,
) {

    // The three attribution URLs are read here, during composition, because the click lambdas
    // below run outside composition, where `stringResource` cannot be called.
    val greatSchoolsLinkString = stringResource(id = R.string.ldp_schools_attribution_link_first_segment)
    val greatSchoolsRatingLinkString = stringResource(id = R.string.ldp_schools_attribution_link_second_segment)
    val achievementGapLinkString = stringResource(id = R.string.ldp_schools_attribution_link_third_segment)

    // Captured during composition so the click lambdas can start activities later.
    val context = LocalContext.current

    when (schoolsItem) {
        is ShowNewSchools -> {
            // Keyed on `Unit`, the impression is tracked once each time this branch enters
            // composition, not on every recomposition; switching to another state and back fires
            // it again.
            LaunchedEffect(Unit) {
                trackNewSchoolsImpression()
            }
            NewSchoolsUI(
                    model = schoolsItem.schoolsUIModel,
                    isRental = isRental,
                    onDistrictClicked = {
                        it.url?.let {
                            // A district without a URL is ignored; otherwise its URL is handed to
                            // whatever app handles ACTION_VIEW for it.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                        }
                    },
                    onFooterGreatSchoolsClicked = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(greatSchoolsLinkString)))
                    },
                    onFooterLearnMoreRatingSystemClicked = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(greatSchoolsRatingLinkString)))
                    },
                    onAchievementGapClicked = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(achievementGapLinkString)))
                    },
                    onSchoolCardClicked = onSchoolCardClicked,
                    onGreatSchoolSummaryRatingClicked = onGreatSchoolSummaryRatingClicked
            )
        }
        NoSchools -> {
            // Nothing is shown when there are no schools.
        }
        Initializing -> {
            // Loading placeholder until the schools item is known.
            Box(
                modifier = modifier
                    .fillMaxSize(),
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Lays out the section content; the callbacks only report events, and opening links is left to the
 * caller. `modifier` is applied only in the non-rental branch; the rental branch builds its column
 * on a fresh `Modifier`.
 */
@Composable
fun NewSchoolsUI(
        model: SchoolsUIModel,
        modifier: Modifier = Modifier,
        isRental: Boolean,
        onDistrictClicked: (HomeWithinDistrictStringModel) -> Unit,
        onFooterGreatSchoolsClicked: () -> Unit,
        onFooterLearnMoreRatingSystemClicked: () -> Unit,
        onAchievementGapClicked: () -> Unit,
        onSchoolCardClicked: (Int) -> Unit,
        onGreatSchoolSummaryRatingClicked: () -> Unit,
) {
    // Whether the GreatSchools subratings dialog is shown
    var showGreatSchoolsSubratingsFlyout by remember { mutableStateOf(false) }

    // Non-rental layout: a padded column on the theme background, using the default typography,
    // `HomeWithinDistrictString` and `Footer`.
    if (!isRental) {
        Column(
                modifier = modifier
                    .background(background)
                    .padding(
                            horizontal = mediumHorizontalPadding,
                            vertical = largeVerticalPadding,
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Text(
                    text = stringResource(id = R.string.ldp_schools_header),
                    style = bpFontHeadlineSmall,
            )
            // The district sentence and the disclaimer are optional; a null field drops both the
            // text and the spacer above it, so no empty gap is left.
            model.districtInfo?.let {
                Spacer(Modifier.size(mediumVerticalPadding))
                HomeWithinDistrictString(it, onDistrictClicked)
            }
            model.disclaimerString?.let {
                Spacer(Modifier.size(mediumVerticalPadding))
                Text(
                        text = it,
                        style = redfinTypography.subtitle1,
                )
            }
            // Spacer heights here come from the padding constants, while the rental branch uses
            // spacing tokens, so changing one branch leaves the other as it is.
            Spacer(Modifier.size(largeVerticalPadding))
            // The whole summary label is clickable: a tap first opens the subratings dialog and
            // then reports the click for tracking.
            val greatSchoolsSummary = AnnotatedString(stringResource(id = R.string.greatschools_summary_rating))
            ClickableText(
                    text = greatSchoolsSummary,
                    modifier = Modifier.dashedUnderline(),
                    style = redfinTypography.subtitle1,
                    onClick = {
                        showGreatSchoolsSubratingsFlyout = true
                        onGreatSchoolSummaryRatingClicked()
                    }
            )
            Spacer(Modifier.size(largeVerticalPadding))
            // Cards are drawn in list order, and a click reports the card's position in
            // `schoolDetailsCardInfo` rather than any id, so the receiver must index the same
            // list.
            model.schoolDetailsCardInfo.forEachIndexed { index, it ->
                SchoolDetailsCard(it, Modifier.padding(bottom = mediumVerticalPadding)) {
                    onSchoolCardClicked(index)
                }
            }
            Spacer(Modifier.size(verticalPadding))
            // The three footer callbacks are passed in the same order that `Footer` pairs them
            // with its three text segments.
            Footer(onFooterGreatSchoolsClicked, onFooterLearnMoreRatingSystemClicked, onAchievementGapClicked)
            Spacer(Modifier.size(mediumVerticalPadding))
        }
    } else {
        // Rental layout: the same sequence of parts inside an `ExpandableSection`, using the BP
        // district and footer variants, the rdp text styles and the spacing tokens.
        ExpandableSection(header = stringResource(id = R.string.schools_section_header)) {
            Column(
                modifier = Modifier
            ) {
                model.districtInfo?.let {
                    Spacer(Modifier.size(spacing500))
                    BPHomeWithinDistrictString(it, onDistrictClicked)
                }
                model.disclaimerString?.let {
                    Spacer(Modifier.size(spacing500))
                    Text(
                            text = it,
                            style = rdpSchoolsDisclaimerTextStyle,
                    )
                }
                Spacer(Modifier.size(spacing700))
                val greatSchoolsSummary = AnnotatedString(stringResource(id = R.string.greatschools_summary_rating))
                ClickableText(
                        text = greatSchoolsSummary,
                        modifier = Modifier.dashedUnderline(),
                        style = rdpSchoolsRatingHeadline,
                        onClick = {
                            showGreatSchoolsSubratingsFlyout = true
                            onGreatSchoolSummaryRatingClicked()
                        }
                )
                Spacer(Modifier.size(spacing700))
                // Same index-based card click reporting as in the non-rental branch.
                model.schoolDetailsCardInfo.forEachIndexed { index, it ->
                    SchoolDetailsCard(it, Modifier.padding(bottom = spacing500)) {
                        onSchoolCardClicked(index)
                    }
                }
                Spacer(Modifier.size(spacing300))
                BPFooter(onFooterGreatSchoolsClicked, onFooterLearnMoreRatingSystemClicked, onAchievementGapClicked)
                Spacer(Modifier.size(spacing500))
            }
        }
    }
    // The subratings dialog is placed after the section content
    if (showGreatSchoolsSubratingsFlyout) {
        // The dialog's lambda clears the flag, which hides the dialog on the next recomposition;
        // the flag is declared above the if/else, so either layout opens the same dialog.
        GreatSchoolsSubratingDialog {
            showGreatSchoolsSubratingsFlyout = false
        }
    }
}

/**
 * Builds one sentence from the prefix string and the district names, joined with commas and the
 * localized "and". For one name it yields prefix+A, for two prefix+A+" "+and+B, and for three
 * prefix+A+", "+B+", "+and+C. No space is added after the "and" string, so any spacing there comes
 * from the resource, and an empty list leaves only the prefix.
 */
@Composable
fun HomeWithinDistrictString(districtInfo: List<HomeWithinDistrictStringModel>, onClick: (HomeWithinDistrictStringModel) -> Unit) {
    // Position of the district being appended, counted by hand because `forEach` supplies no
    // index.
    var index = 0

    val annotatedText = buildAnnotatedString {
        append(stringResource(id = R.string.home_within_district_prefix))
        districtInfo.forEach {
            // Commas appear only in lists of three or more, before every name except the first.
            if (index >= 1 && districtInfo.size > 2) {
                append(", ")
            }
            // The "and" goes before the last name whenever there are at least two; with exactly
            // two there is no comma, so a single space is added before it instead.
            if (districtInfo.size >= 2 && index == districtInfo.size - 1) {
                if (districtInfo.size == 2) {
                    append(" ")
                }
                val and = stringResource(id = R.string.home_within_district_and)
                append(and)
            }

            // A name with a URL gets a link-colored span and a string annotation whose tag is the
            // district name and whose item is the URL; a name without one is plain text and can
            // never match a tap.
            it.url?.let { url ->
                pushStringAnnotation(it.districtName, url)
                val districtLinkStyle = SpanStyle(color = link)
                withStyle(style = districtLinkStyle) {
                    append(it.districtName)
                }
                // Closes the annotation pushed above, so it covers only this name.
                pop()
            } ?: run {
                append(it.districtName)
            }
            index += 1
        }
    }
    // On tap, each district's tag is looked up at the tapped offset, and the matching model itself
    // is passed on while the annotation's URL goes unused. Because the tag is the name, entries
    // that share a name all match a tap on either of their links, and `onClick` runs once for each
    // such entry.
    ClickableText(
            text = annotatedText,
            style = redfinTypography.subtitle1,
            onClick = {
                // Notify for each district whose link annotation covers the clicked offset
                districtInfo.forEach { district ->
                    val str = annotatedText.getStringAnnotations(district.districtName, it, it).firstOrNull()
                    str?.let {
                        onClick(district)
                    }
                }
            }
    )
}

/**
 * Same sentence building and tap lookup as `HomeWithinDistrictString`; only the styling differs,
 * with teal bold links and the rdp district text style.
 */
@Composable
fun BPHomeWithinDistrictString(districtInfo: List<HomeWithinDistrictStringModel>, onClick: (HomeWithinDistrictStringModel) -> Unit) {
    var index = 0

    val annotatedText = buildAnnotatedString {
        append(stringResource(id = R.string.home_within_district_prefix))
        districtInfo.forEach {
            if (index >= 1 && districtInfo.size > 2) {
                append(", ")
            }
            if (districtInfo.size >= 2 && index == districtInfo.size - 1) {
                if (districtInfo.size == 2) {
                    append(" ")
                }
                val and = stringResource(id = R.string.home_within_district_and)
                append(and)
            }

            it.url?.let { url ->
                pushStringAnnotation(it.districtName, url)
                val districtLinkStyle = SpanStyle(
                        color = colorTeal700,
                        fontWeight = FontWeight.W700,
                )
                withStyle(style = districtLinkStyle) {
                    append(it.districtName)
                }
                pop()
            } ?: run {
                append(it.districtName)
            }
            index += 1
        }
    }
    ClickableText(
            text = annotatedText,
            style = rdpHomeWithinDistrictStringStyle,
            onClick = {
                // Notify for each district whose link annotation covers the clicked offset
                districtInfo.forEach { district ->
                    val str = annotatedText.getStringAnnotations(district.districtName, it, it).firstOrNull()
                    str?.let {
                        onClick(district)
                    }
                }
            }
    )
}

/**
 * Three attribution lines, each with a single linked phrase. The first, second and third text
 * segments pair with the first, second and third callbacks, which the state-based overload maps to
 * the matching link string resources.
 */
@Composable
private fun Footer(onFooterGreatSchoolsClicked: () -> Unit,
                   onFooterLearnMoreRatingSystemClicked: () -> Unit,
                   onAchievementGapClicked: () -> Unit,) {
    HyperlinkText(
            fullText = stringResource(id = R.string.ldp_schools_attribution_text_first_segment),
            linkTextList = listOf(stringResource(id = R.string.ldp_schools_attribution_clickable_text_first_segment)),
            hyperlinkTextStyle = caption400,
            color = body,
    ) {
        onFooterGreatSchoolsClicked.invoke()
    }
    HyperlinkText(
            fullText = stringResource(id = R.string.ldp_schools_attribution_text_second_segment),
            linkTextList = listOf(stringResource(id = R.string.ldp_schools_attribution_clickable_text_second_segment)),
            hyperlinkTextStyle = caption400,
            color = body,
    ) {
        onFooterLearnMoreRatingSystemClicked.invoke()
    }
    HyperlinkText(
            fullText = stringResource(id = R.string.ldp_schools_attribution_text_third_segment),
            linkTextList = listOf(stringResource(id = R.string.ldp_schools_attribution_clickable_text_third_segment)),
            hyperlinkTextStyle = caption400,
            color = body,
    ) {
        onAchievementGapClicked.invoke()
    }
}

/**
 * Rental variant of `Footer` with the same segment-to-callback pairing, drawn with
 * `BPSchoolsHyperlinkText`, the rdp schools style and the teal color.
 */
@Composable
private fun BPFooter(onFooterGreatSchoolsClicked: () -> Unit,
                   onFooterLearnMoreRatingSystemClicked: () -> Unit,
                   onAchievementGapClicked: () -> Unit,) {
    BPSchoolsHyperlinkText(
            fullText = stringResource(id = R.string.ldp_schools_attribution_text_first_segment),
            linkTextList = listOf(stringResource(id = R.string.ldp_schools_attribution_clickable_text_first_segment)),
            hyperlinkTextStyle = rdpSchoolsAnnotatedStringStyle,
            color = colorTeal700,
    ) {
        onFooterGreatSchoolsClicked.invoke()
    }
    BPSchoolsHyperlinkText(
            fullText = stringResource(id = R.string.ldp_schools_attribution_text_second_segment),
            linkTextList = listOf(stringResource(id = R.string.ldp_schools_attribution_clickable_text_second_segment)),
            hyperlinkTextStyle = rdpSchoolsAnnotatedStringStyle,
            color = colorTeal700,
    ) {
        onFooterLearnMoreRatingSystemClicked.invoke()
    }
    BPSchoolsHyperlinkText(
            fullText = stringResource(id = R.string.ldp_schools_attribution_text_third_segment),
            linkTextList = listOf(stringResource(id = R.string.ldp_schools_attribution_clickable_text_third_segment)),
            hyperlinkTextStyle = rdpSchoolsAnnotatedStringStyle,
            color = colorTeal700,
    ) {
        onAchievementGapClicked.invoke()
    }
}

/**
 * Single-district preview: the prefix and one linked name, with no comma or "and".
 */
@Preview
@Composable
fun HyperlinkSingular() {
    val districtInfo = listOf(HomeWithinDistrictStringModel("Oakland Unified School District", "https://www.ousd.org"))
    RedfinTheme {
        Column(
                modifier = Modifier
                    .background(background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            HomeWithinDistrictString(districtInfo) {}
        }
    }
}

/**
 * Two-district preview that exercises the space-plus-"and" branch with no commas.
 */
@Preview
@Composable
fun HyperlinkWithTwo() {
    val districtInfo = listOf(HomeWithinDistrictStringModel("San Francisco Unified", "https://www.sfusd.edu"),
            (HomeWithinDistrictStringModel("Oakland Unified School District", "https://www.ousd.org")))
    RedfinTheme {
        Column(
                modifier = Modifier
                    .background(background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            HomeWithinDistrictString(districtInfo) {}
        }
    }
}

/**
 * Three-district preview that exercises the commas and the final "and"; the first and last entries
 * share a name, so both of their annotations carry the same tag.
 */
@Preview
@Composable
fun HyperlinkWithThree() {
    val districtInfo = listOf(HomeWithinDistrictStringModel("San Francisco Unified", "https://www.sfusd.edu"),
            (HomeWithinDistrictStringModel("Oakland Unified School District", "https://www.ousd.org")),
            (HomeWithinDistrictStringModel("San Francisco Unified", "https://www.sfusd.edu")))
    RedfinTheme {
        Column(
                modifier = Modifier
                    .background(background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            HomeWithinDistrictString(districtInfo) {}
        }
    }
}

/**
 * Non-rental preview with two districts, a disclaimer and four cards, one of them rated with a
 * dash. Every callback is a no-op, so a tap on the summary label only opens the subratings dialog.
 */
@Preview
@Composable
private fun SampleNewSchoolsUI() {
    val districtInfo = listOf(HomeWithinDistrictStringModel("San Francisco Unified", "https://www.sfusd.edu"),
            (HomeWithinDistrictStringModel("Oakland Unified School District", "https://www.ousd.org")))
    val sampleData =
            listOf(SchoolDetailsCardModel(
                    greatSchoolsRating = "4",
                    schoolName = "St Francis Academy",
                    schoolDescription = "Private, 9-12 • 274 students • 1.27mi",
                    communityRatingValue = 4,
                    communityReviewCount = "37 reviews",
                    contentDescription = "Great schools rating 4 out of 10. St Francis Academy. Community rating of 4 stars."
            ),
                    SchoolDetailsCardModel(
                            greatSchoolsRating = "-",
                            schoolName = "George Peabody Elementary",
                            schoolDescription = "Public, 9-12 • 300 students • 3.12mi",
                            communityRatingValue = 3,
                            communityReviewCount = "32 reviews",
                            contentDescription = "No GreatSchools rating available. Community rating of 3 stars."
                    ),
                    SchoolDetailsCardModel(
                            greatSchoolsRating = "6",
                            schoolName = "Sutro Elementary",
                            schoolDescription = "Public, 9-12 • 311 students • 3.45mi",
                            communityRatingValue = 5,
                            communityReviewCount = "20 reviews",
                            contentDescription = "Great schools rating 6 out of 10. Community rating of 5 stars."
                    ),
                    SchoolDetailsCardModel(
                            greatSchoolsRating = "10",
                            schoolName = "Lowell Highschool",
                            schoolDescription = "Public, 9-12 • 311 students • 3.15mi",
                            communityRatingValue = 5,
                            communityReviewCount = "15 reviews",
                            contentDescription = "Great schools rating 10 out of 10. Community rating of 5 stars."
                    )
            )

    // The disclaimer is built as an annotated string with no spans, so it renders as plain text in
    // the disclaimer slot.
    NewSchoolsUI(
            model = SchoolsUIModel(districtInfo, buildAnnotatedString { append("San Francisco’s enrollment criteria aren’t based solely on geography. Please check the school district website to see all schools serving this home.") }, sampleData),
            isRental = false,
            onDistrictClicked = {},
            onFooterGreatSchoolsClicked = {},
            onFooterLearnMoreRatingSystemClicked = {},
            onAchievementGapClicked = {},
            onSchoolCardClicked = {},
            onGreatSchoolSummaryRatingClicked = {}
    )
}

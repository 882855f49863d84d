/*
 * Builds and lays out the key facts block of a listing detail screen. getKeyFactsList turns the
 * loaded listing info and home fact rows into an ordered list of KeyFactItem entries, and leaves
 * out any fact whose source is missing or not loaded. KeyFactsIaSection picks a layout from the
 * system font scale. Above FONT_SCALE_THRESHOLD it stacks one item per row; otherwise
 * getKeyFactsPairList groups the items two per row for KeyFactIaDoubleItem. KeyFactIaItem draws
 * each item and swaps the value for a clickable unlock link when the data is hidden, so
 * onUnlockClick is passed down unchanged through every layer.
 */
package com.garraro.android.core.feature.ldp.compose.keyDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails.ACRE_SQ_FEET
import com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails.QUARTER_ACRE
import com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails.homeFactsSample
import com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails.listingInfoSample
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseNegative
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.common.UiText

@Composable
fun KeyFactsIaSection(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    accessLevel: AccessLevel,
    onUnlockClick: () -> Unit,
) {
    // A font scale strictly above FONT_SCALE_THRESHOLD selects the one-column layout; for example,
    // 1.3 stacks the items, while exactly 1.2 still pairs them.
    val isAccessibility = LocalConfiguration.current.fontScale > FONT_SCALE_THRESHOLD
    // The list is not remembered, so it is rebuilt on every recomposition; an empty list, as when
    // neither state is loaded, renders an empty Column.
    val keyFacts = getKeyFactsList(
        listingInfoState = listingInfoState,
        homeFactsState = homeFactsState,
        accessLevel = accessLevel
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isAccessibility) {
            keyFacts.forEachIndexed { index, item ->
                KeyFactIaItem(
                    item = item,
                    onUnlockClick = onUnlockClick
                )
                // Spacers go only between items, so the last item has no trailing gap; the stacked
                // layout uses the larger spacingMedium gap, and the paired layout uses
                // spacingSmall.
                if (index != keyFacts.lastIndex) {
                    Spacer(Modifier.height(spacingMedium))
                }
            }
        } else {
            // Five items become three rows: (0,1), (2,3) and (4,null).
            val keyFactsPair = getKeyFactsPairList(keyFacts)
            keyFactsPair.forEachIndexed { index, pair ->
                KeyFactIaDoubleItem(
                    pair = pair,
                    onUnlockClick = onUnlockClick
                )
                if (index != keyFactsPair.lastIndex) {
                    Spacer(Modifier.height(spacingSmall))
                }
            }
        }
    }
}

@Composable
private fun KeyFactIaItem(
    modifier: Modifier = Modifier,
    item: KeyFactItem,
    onUnlockClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Agent-only facts use the negative icon tint here, and negative text styles below, so
        // they read apart from the other facts.
        val tint = if (item.isAgentOnly) colorTheme.colorIconNegative else colorTheme.colorIconPrimary
        Icon(
            painter = painterResource(item.icon),
            contentDescription = "",
            modifier = Modifier.size(spacingLarge),
            tint = tint
        )
        Spacer(Modifier.width(spacingSmall))
        // SelectionContainer lets the user select and copy the label and subLabel text.
        SelectionContainer {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Hidden data replaces only the label with the accented unlock link; the subLabel
                // below is still drawn, so the user can tell which fact is locked.
                if (item.isDataHidden) {
                    Text(
                        text = stringResource(R.string.ldp_key_facts_unlock),
                        modifier = Modifier.clickable(onClick = { onUnlockClick() }),
                        style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextAccent)
                    )
                } else {
                    Text(
                        text = item.label.asString(),
                        style = if (item.isAgentOnly) bpFontBodyBaseNegative() else bpFontBodyBase()
                    )
                }

                Spacer(Modifier.height(spacing100))

                Text(
                    text = item.subLabel.asString(),
                    style = if (item.isAgentOnly) {
                        bpFontBodyXS().copy(color = colorTheme.colorTextNegative)
                    } else {
                        bpFontBodyXS().copy(color = colorTheme.colorTextSecondary)
                    }
                )
            }
        }
    }
}

@Composable
private fun KeyFactIaDoubleItem(
    pair: Pair<KeyFactItem, KeyFactItem?>,
    onUnlockClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both cells get weight 1f, so a full pair splits the row width evenly; a lone first item
        // is the only weighted child and so takes the whole row.
        KeyFactIaItem(
            modifier = Modifier.weight(1f),
            item = pair.first,
            onUnlockClick = onUnlockClick
        )
        // Within this file, a null second comes only from the trailing item of an odd-length list
        // in getKeyFactsPairList, and no gap is added in that case.
        pair.second?.let {
            Spacer(Modifier.width(spacingSmall))
            KeyFactIaItem(
                modifier = Modifier.weight(1f),
                item = it,
                onUnlockClick = onUnlockClick
            )
        }
    }
}

@Composable
@Preview
fun KeyFatsIaSectionPreview() {
    // Renders the full section from the sample listing and home facts, both wrapped as DataLoaded,
    // at AGENT access.
    KeyFactsIaSection(
        listingInfoState = UiState.DataLoaded(listingInfoSample),
        homeFactsState = UiState.DataLoaded(homeFactsSample),
        accessLevel = AccessLevel.AGENT,
        onUnlockClick = {}
    )
}

@Composable
@Preview
fun KeyFactItemPreview() {
    KeyFactIaItem(
        item = KeyFactItem(
            icon = UikitR.drawable.bp_clock,
            label = UiText.DynamicString("30 days"),
            subLabel = UiText.DynamicString("On Redfin"),
            isAgentOnly = false,
        ),
        onUnlockClick = {}
    )
}

@Composable
@Preview
fun KeyFactDoubleIaRowPreview() {
    // The second item has isDataHidden set, so this preview shows a normal value beside the unlock
    // link.
    KeyFactIaDoubleItem(
        pair = Pair(
            KeyFactItem(
                icon = UikitR.drawable.bp_clock,
                label = UiText.DynamicString("30 days"),
                subLabel = UiText.DynamicString("On Redfin"),
                isAgentOnly = false,
                isDataHidden = false,
            ),
            KeyFactItem(
                icon = UikitR.drawable.bp_clock,
                label = UiText.DynamicString("30 days"),
                subLabel = UiText.DynamicString("On Redfin"),
                isAgentOnly = false,
                isDataHidden = true,
            )
        ),
        onUnlockClick = {}
    )
}


/**
 * Walks the even indices and pairs each item with the next one. getOrNull turns an odd count into
 * a final pair with a null second instead of an index error, and an empty input gives an empty
 * list.
 */
private fun getKeyFactsPairList(items: List<KeyFactItem>): MutableList<Pair<KeyFactItem, KeyFactItem?>> {
    val keyFactsPair = mutableListOf<Pair<KeyFactItem, KeyFactItem?>>()
    items.forEachIndexed { index, item ->
        if (index % 2 == 0)
            keyFactsPair.add(Pair(item, items.getOrNull(index + 1)))
    }
    return keyFactsPair
}

/**
 * Compared with a strict greater-than in KeyFactsIaSection.
 */
private const val FONT_SCALE_THRESHOLD = 1.2f

@Composable
fun getKeyFactsList(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    accessLevel: AccessLevel,
): List<KeyFactItem> {
    // The context is needed only by DurationUtil.formatDurationString for the time item.
    val context = LocalContext.current
    // Any UiState other than DataLoaded yields null here, and every fact that depends on that
    // source is then left out rather than shown as a placeholder.
    val listingInfo = (listingInfoState as? UiState.DataLoaded)?.data
    val homeFacts = (homeFactsState as? UiState.DataLoaded)?.data
    // Items are appended in a fixed order, which is the on-screen order: top to bottom when
    // stacked, and left to right then down when paired.
    val keyFacts = mutableListOf<KeyFactItem>()

    //1st item: TOR
    if (listingInfo != null) {
        listingInfo.timeOnRedfin?.let {
            // The time item is skipped only when the listing's datasourceId equals
            // DATA_SOURCE_ID_CENTAURI.
            if (listingInfo.listing?.datasourceId != DataSource.DATA_SOURCE_ID_CENTAURI) {
                // Declared without a value and assigned in every branch. The when below is used as
                // an expression with no else, so each DisplayLevel value and null must be listed,
                // and each listed case must set whether the item is hidden.
                val isDataHidden: Boolean
                val value = when (it.level) {
                    DisplayLevel.ACCESSIBLE,
                    DisplayLevel.AGENT_ACCESSIBLE -> {
                        isDataHidden = false
                        // A null from the formatter falls back to an em dash, so the item still
                        // appears.
                        DurationUtil.formatDurationString(it.value, true, context) ?: "—"
                    }
                    DisplayLevel.SIGN_IN,
                    DisplayLevel.VOW_UP -> {
                        // SIGN_IN and VOW_UP leave the label empty and set isDataHidden, so
                        // KeyFactIaItem shows the unlock link in place of the value.
                        isDataHidden = true
                        ""
                    }
                    DisplayLevel.CENSORED,
                    DisplayLevel.UNKNOWN,
                    DisplayLevel.RE_ENTER_PASSWORD,
                    DisplayLevel.ACCEPT_TOS,
                    null -> {
                        // These levels and a null level show an em dash and are not marked hidden,
                        // so no unlock link appears.
                        isDataHidden = false
                        "—"
                    }
                }
                keyFacts.add(
                    KeyFactItem(
                        icon = UikitR.drawable.bp_clock,
                        label = UiText.DynamicString(value),
                        subLabel = UiText.StringResource(R.string.ldp_key_facts_on_redfin_camel),
                        isDataHidden = isDataHidden
                    )
                )
            }
        }
    }

    //2nd item: Property Type
    homeFacts?.firstOrNull { fact -> fact.header?.contains("Property Type") ?: false }?.content?.let { propertyType ->
        keyFacts.add(
            KeyFactItem(
                icon = UikitR.drawable.bp_house,
                label = UiText.DynamicString(propertyType),
                subLabel = UiText.StringResource(R.string.ldp_key_facts_property_type)
            )
        )
    }

    //3rd item: Year Built
    homeFacts?.firstOrNull { fact -> fact.header?.contains("Built") ?: false }?.content?.let { yearBuilt ->
        keyFacts.add(
            KeyFactItem(
                icon = UikitR.drawable.bp_wrench,
                label = UiText.DynamicString(yearBuilt),
                subLabel = UiText.StringResource(R.string.ldp_key_facts_year_built)
            )
        )
    }

    //4th item: Lot Size
    listingInfo?.listing?.let {
        // An absent lot size adds no item.
        if (it.lotSize != null) {
            val lotSize = it.lotSize
            // Lots larger than QUARTER_ACRE are shown in acres, dividing by ACRE_SQ_FEET and
            // rounding to three places with roundTo. A lot exactly equal to QUARTER_ACRE, or
            // smaller, keeps its raw square-foot number.
            val lotSizeUiText = if (lotSize > QUARTER_ACRE) {
                val lotSizeAcres = (it.lotSize.toDouble() / ACRE_SQ_FEET).roundTo(3)
                UiText.StringResource(R.string.ldp_key_facts_acres_lot, listOf(lotSizeAcres))
            } else {
                UiText.StringResource(R.string.ldp_key_facts_sqf_lot, listOf(lotSize))
            }

            keyFacts.add(
                KeyFactItem(
                    icon = UikitR.drawable.bp_fence,
                    label = lotSizeUiText,
                    subLabel = UiText.StringResource(R.string.ldp_key_facts_lot_size)
                )
            )
        }
    }

    //5th item: Price per square foot
    val priceSqftFormatted = listingInfo?.priceInsights?.priceSqftFormatted
    // The formatted price only gates the item: a null or blank formatted value skips it, while the
    // label shown comes from priceSqftUnformatted.
    if (priceSqftFormatted != null && !priceSqftFormatted.asString().isBlank()) {
        // The non-null assertions hold because priceSqftFormatted, read through safe calls, can
        // only be non-null when listingInfo and priceInsights are both non-null.
        val squareFeet =
            listingInfo!!.priceInsights!!.priceSqftUnformatted

        // An unformatted value equal to the unlock string resource marks the price as locked,
        // which makes KeyFactIaItem show the clickable unlock text instead of the label.
        val isSquareFeetAccessible =
            squareFeet != UiText.StringResource(R.string.ldp_key_facts_unlock)

        keyFacts.add(
            KeyFactItem(
                icon = UikitR.drawable.bp_ruler,
                label = squareFeet,
                subLabel = UiText.StringResource(R.string.ldp_key_facts_per_sq_ft),
                isDataHidden = !isSquareFeetAccessible
            )
        )
    }

    //6th item: HOA dues
    homeFacts?.firstOrNull { fact -> fact.header?.contains("HOA") ?: false }?.content?.let { hoaDues ->
        keyFacts.add(
            KeyFactItem(
                icon = UikitR.drawable.bp_high_end_tour,
                label = UiText.DynamicString(hoaDues),
                subLabel = UiText.StringResource(R.string.ldp_key_facts_hoa_dues)
            )
        )
    }

    //7th item: MLS#
    homeFacts?.firstOrNull { fact -> fact.header?.contains("MLS") ?: false }?.content?.let { mlsNumber ->
        keyFacts.add(
            KeyFactItem(
                icon = UikitR.drawable.bp_hash,
                label = UiText.StringResource(R.string.ldp_key_facts_mls_label),
                subLabel = UiText.StringResource(
                    R.string.ldp_key_facts_mls_hash,
                    listOf(mlsNumber)
                ),
                isAgentOnly = accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)
            )
        )
    }
    // Home facts are matched by a case-sensitive substring of their header, and the first matching
    // row wins; a row with null content adds nothing. The MLS item keeps a fixed label and puts
    // the number in its subLabel. Its isAgentOnly flag follows the viewer's access level through
    // isAtLeastRequiredAccessLevel(AGENT), not anything in the fact itself.
    return keyFacts
}

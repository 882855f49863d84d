package com.garraro.android.core.feature.ldp.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseNegative
import com.garraro.android.uikit.blueprint.colorIconNegative
import com.garraro.android.uikit.blueprint.colorIconPrimary
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.RedfinTheme

/**
 * Agent-only items switch both the icon tint and the text style to the negative variants, so the
 * two always match.
 */
@Composable
private fun RemodelListItem(
    @DrawableRes iconResource: Int,
    description: String,
    isAgentOnly: Boolean = false
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(spacingLarge),
            painter = painterResource(id = iconResource),
            tint = if (isAgentOnly) colorIconNegative else colorIconPrimary,
            contentDescription = ""
        )
        // The small fixed gap keeps the text from touching the icon, whatever length the
        // description has.
        Spacer(modifier = Modifier.width(spacingSmall))
        // Only the description is selectable for copying; the icon sits outside the container and
        // is not part of the selection.
        SelectionContainer {
            val textStyle = if (isAgentOnly) {
                bpFontBodyBaseNegative
            } else {
                bpFontBodyBase
            }
            Text(
                text = description,
                style = textStyle
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun SampleKeyDetailsUI() {
    RedfinTheme {
        KeyDetailsUI(
            information = InfoSection(
                id = "energyBadges",
                leadingIcon = com.garraro.android.core.feature.ldp.R.drawable.ic_utility,
                infoItems = emptyList(),
                infoTitle = "Energy Features",
                isAgentOnly = false,
                onInfoIconClick = {},
                onShowMoreClick = {}
            ),
            sectionInfo = null
        )
    }
}

/**
 * Built lazily, so the sample is created only when a preview first reads it, not when the file
 * loads.
 */
private val stubbedPriceInsights: PriceInsights by lazy { stubbedPriceInsightsFactory() }

@Preview
@Composable
private fun SampleAgentOnlyInfo() {
    AgentOnlyInfo()
}

@Preview(showBackground = true)
@Composable
private fun SampleHomeFacts() {
    RedfinTheme {
        HomeFactsUI(
            homeFacts = HomeFacts(
                listOf(
                    HomeFactsItem("Property Type", "Single Family Home"),
                    HomeFactsItem("View", "Neighborhood")
                )
            )
        )
    }
}

private val homeFactsSample = listOf(
    SelectedAmenitiesDisplay("Property Type", "Single Family Home"),
    SelectedAmenitiesDisplay("View", "Neighborhood")
)

private val internetDataSample = InternetDataInfo("High speed available", emptyList())

private const val AGENT = "Agent"

/**
 * Lazily built on first use by a preview, like the price insights sample.
 */
private val listingInfoSample: ListingInfo by lazy { listingInfoSampleFactory() }

@Preview(showBackground = true)
@Composable
private fun SampleAmenitiesSectionUI() {
    // The arguments are positional, so their order must follow AmenitiesSectionUI's parameter
    // list; the three empty lambdas are no-op callbacks.
    AmenitiesSectionUI(
        UiState.DataLoaded(amenitiesSample),
        UiState.DataLoaded(internetDataSample),
        true,
        AccessLevel.AGENT,
        null,
        {},
        {},
        {}
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun SampleKeyDetailsSectionUI() {
    // Positional arguments again; the seven empty lambdas must stay in the callback order that
    // KeyDetailsSectionUI declares.
    KeyDetailsSectionUI(
        UiState.DataLoaded(listingInfoSample),
        UiState.DataLoaded(homeFactsSample),
        UiState.DataLoaded(amenitiesSample),
        UiState.DataLoaded(internetDataSample),
        AccessLevel.AGENT,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        false
    )
}

@Composable
@Preview(showBackground = true)
private fun RemodeledKeyFactsPreview() {
    Surface {
        // The key is a single strong-styled text; the value below uses the defaults of toRfTexts.
        val factList: List<RfText> = listOf(RfText("Agent Data")).toRfTexts(UTILITY_POS_2, true, RfTextType.STRONG)

        val keyFactItem = KeyFactItem(
            iconName = null,
            key = factList,
            value = listOf(RfText("10-year warranty")).toRfTexts()
        )
        KeyFactsUI(keyFacts = listOf(keyFactItem))
    }
}

package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseNegative
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.common.UiText
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Built on the first read only. Later reads return the same instance, and the default lazy mode
 * synchronizes that first build.
 */
private val stubbedPriceInsights by lazy {
    PriceInsights(
        estimateText = "\$1,045,000",
        rentEstimateText = "\$5,747",
        priceToRentText = "\$1,058,666",
        pricePerSqFt = UiText.DynamicString("\$658 / Sq. Ft."),
        listPrice = UiText.DynamicString("\$658"),
    )
}

@Composable
private fun RemodelListItem(
    @DrawableRes iconId: Int,
    description: String,
    isAgentOnly: Boolean = false
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = "",
            modifier = Modifier.size(spacingLarge),
            tint = if (isAgentOnly) {
                colorTheme.colorIconNegative
            } else {
                colorTheme.colorIconPrimary
            },
        )

        Spacer(modifier = Modifier.width(spacingSmall))

        // Only the description is selectable; the icon stays outside the selection.
        SelectionContainer {
            Text(
                text = description,
                style = if (isAgentOnly) bpFontBodyBaseNegative() else bpFontBodyBase()
            )
        }
    }
}

/**
 * Every read is delegated to listingInfoSampleDelegate's getValue.
 */
val listingInfoSample: ListingInfo by listingInfoSampleDelegate

val homeFactsSample = listOf(
    SelectedAmenitiesDisplay("Property Type", "Single Family Home"),
    SelectedAmenitiesDisplay("View", "Neighborhood"),
    SelectedAmenitiesDisplay("Built", "1954 Year built"),
)

/**
 * Java callers see this getter as getAmenitiesSample(), not getAmenitiesSampleDetails(). Each read
 * returns amenitiesSample at that moment.
 */
@get:JvmName("getAmenitiesSample")
val amenitiesSampleDetails: AmenitiesSectionInfo
    get() = amenitiesSample

@Composable
private fun RemodeledKeyFactsPreview(@PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        // Amenities and showAgentOnly are null here, and every callback is a no-op, so taps do
        // nothing in this preview.
        RemodeledKeyFacts(
            listingInfo = listingInfoSample,
            homeFacts = homeFactsSample,
            amenities = null,
            showAgentOnly = null,
            onAmenityClick = { _, _ -> },
            selectedTabIndexChange = { _ -> },
            iconUrl = "",
        )
    }
}

@Composable
private fun SampleHomeFacts() {
    BPRedfinTheme {
        HomeFactsUI(state = UiState.DataLoaded(homeFactsSample))
    }
}

@Composable
private fun SampleAgentOnlyInfo() {
    AgentOnlyInfo()
}

@Composable
private fun SampleAmenitiesSectionUI() {
    AmenitiesSectionUI(
        state = UiState.DataLoaded(amenitiesSample),
        isPending = true,
        accessLevel = AccessLevel.AGENT,
        listing = null,
        showAgentOnly = {},
    )
}

@Composable
private fun SampleKeyDetailsSectionUI() {
    // Arguments are positional, so their order must match KeyDetailsSectionUI's parameter order.
    // Reordering that signature would silently swap same-typed lambdas or flags here.
    KeyDetailsSectionUI(
        UiState.DataLoaded(listingInfoSample),
        UiState.DataLoaded(homeFactsSample),
        UiState.DataLoaded(amenitiesSample),
        AccessLevel.AGENT,
        {},
        {},
        {},
        {},
        {},
        false,
        false,
    )
}

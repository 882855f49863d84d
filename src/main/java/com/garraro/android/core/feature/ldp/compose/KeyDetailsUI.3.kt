package com.garraro.android.core.feature.ldp.compose

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.garraro.android.core.R
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.model.homes.amenities.AmenityEntryDisplayInfo
import com.garraro.android.core.model.homes.amenities.AmenityGroupDisplayInfo
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.util.DateUtil
import com.garraro.android.core.util.extensions.removeUnderline
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.redesignLink
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerHeight
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.subtext

@Composable
fun AmenityGroupSectionUI(
    amenityGroup: AmenityGroupDisplayInfo,
    internetDataState: UiState<InternetDataInfo>,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (speedSummary: String) -> Unit
) {
    Spacer(modifier = Modifier.size(spacerHeight))
    Text(
        text = amenityGroup.groupTitle,
        style = redfinTypography.body1.copy(fontSize = 16.sp, fontWeight = FontWeight.W700),
        modifier = Modifier.testTag(amenityGroup.groupTitle)
    )
    // Placed between the title and the entries, so the internet line appears first under its
    // group.
    InternetDataUI(
        internetDataState,
        amenityGroup,
        onInternetDataClick,
        onInternetEntryPointDisplayed
    )
    amenityGroup.amenityEntries.forEach {
        AmenityEntryUI(amenity = it)
    }
}

@Composable
private fun InternetDataUI(
    internetDataState: UiState<InternetDataInfo>,
    amenityGroup: AmenityGroupDisplayInfo,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (speedSummary: String) -> Unit
) {
    // Loading, error and any other non-loaded state render nothing, so the group shows only its
    // title and entries.
    when (internetDataState) {
        is UiState.DataLoaded -> {
            // Internet data is only shown under the utility group
            if (amenityGroup.groupTitle == "Utility Information") {
                // Keyed on Unit, so the callback fires once each time this branch enters
                // composition. It does not fire again on recomposition, even if speedSummary
                // changes.
                LaunchedEffect(Unit) {
                    onInternetEntryPointDisplayed(internetDataState.data.speedSummary)
                }
                Spacer(modifier = Modifier.size(smallSpacerHeight))
                val internetSpeedSummary = stringResource(
                    R.string.internet_data_summary,
                    internetDataState.data.speedSummary
                )
                Text(
                    text = internetSpeedSummary,
                    color = redesignLink,
                    fontWeight = FontWeight.W700,
                    fontSize = 14.sp,
                    modifier = Modifier.clickable { onInternetDataClick() }
                )
            }
        }

        else -> {}
    }
}

@Composable
fun Disclaimer(listing: IListing?) {
    // Without a listing, an added date and a non-empty MLS name, nothing is drawn, not even the
    // spacer.
    if (listing == null || listing.listingAddedDate == null || listing.mlsName.isNullOrEmpty()) {
        return
    }
    Spacer(modifier = Modifier.size(spacerHeight))
    val disclaimerText = stringResource(id = R.string.ldp_key_details_disclaimer,
        listing.mlsName,
        DateUtil.getYearFromDate(listing.listingAddedDate)
    )
    Text(text = disclaimerText, color = subtext, fontWeight = FontWeight.W400, fontSize = 12.sp)
}

@Composable
fun AmenityEntryUI(amenity: AmenityEntryDisplayInfo) {
    // Each value gets its own spacer and line. An empty value list draws nothing for this amenity.
    amenity.amenityValues.forEach { value ->
        val amenityText = if (amenity.amenityName == null) {
            stringResource(
                id = R.string.ldp_key_details_amenities_no_name,
                value
            )
        } else {
            stringResource(
                id = R.string.ldp_key_details_amenities,
                amenity.amenityName,
                value
            )
        }
        Spacer(modifier = Modifier.size(smallSpacerHeight))
        HtmlText(
            html = amenityText,
            textColor = if (amenity.displayLevel == DisplayLevel.AGENT_ACCESSIBLE.id) {
                R.color.redesign_sunset_700
            } else {
                R.color.redfin_gray_80
            },
            value
        )
    }
}

@Composable
fun HtmlText(html: String, @ColorRes textColor: Int, testTag: String = "") {
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                isClickable = true
                isLongClickable = true
                setLinkTextColor(context.getColor(R.color.redesign_link))
                setTextColor(context.getColor(textColor))
            }
        },
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            it.movementMethod = LinkMovementMethod.getInstance()
            it.removeUnderline()
            // Text containing links is shown in bold
            val urlSpans = it.urls
            if (urlSpans.isNotEmpty()) {
                it.setTypeface(null, Typeface.BOLD)
            }
        },
        modifier = Modifier.testTag(testTag)
    )
}

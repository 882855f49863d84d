package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.garraro.android.core.R
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.homes.amenities.AmenityEntryDisplayInfo
import com.garraro.android.core.model.homes.amenities.AmenityGroupDisplayInfo
import com.garraro.android.core.util.DateUtil
import com.garraro.android.core.util.extensions.getUrls
import com.garraro.android.core.util.extensions.removeUnderline
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingXxSmall

@Composable
fun AmenityGroupSectionUI(amenityGroup: AmenityGroupDisplayInfo) {
    Spacer(Modifier.size(SpacingXSmall))
    // The group title doubles as the test tag, so duplicate titles give duplicate tags.
    Text(
        text = amenityGroup.groupTitle,
        modifier = Modifier.testTag(amenityGroup.groupTitle),
        style = fontBodyBase().copy(fontWeight = FontWeight.W700)
    )

    amenityGroup.amenityEntries.forEach { amenityGroupInfo ->
        AmenityEntryUI(amenity = amenityGroupInfo)
    }
}

@Composable
fun Disclaimer(listing: IListing?) {
    // The disclaimer shows only when the listing has an added date and a non-empty MLS name.
    // Otherwise nothing is emitted, not even the spacer.
    listing?.listingAddedDate?.let {
        val mlsName = listing.mlsName
        if(!mlsName.isNullOrEmpty()) {
            Spacer(Modifier.size(SpacingXSmall))
            Text(
                text = stringResource(
                    id = R.string.ldp_key_details_disclaimer,
                    mlsName,
                    DateUtil.getYearFromDate(it)),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                color = colorTheme.colorTextSecondary
            )
        }
    }
}

@Composable
fun AmenityEntryUI(amenity: AmenityEntryDisplayInfo) {
    // Each value of an entry gets its own spacer and line.
    amenity.amenityValues.forEach {amenityEntryValues ->
        val amenityName = if(amenity.amenityName == null) {
            // Only a null name uses the value-only format. An empty name still goes through the
            // named format.
            stringResource(id = R.string.ldp_key_details_amenities_no_name, amenityEntryValues)
        } else {
            stringResource(id = R.string.ldp_key_details_amenities, amenity.amenityName, amenityEntryValues)
        }
        Spacer(Modifier.size(SpacingXxSmall))
        // Agent-accessible entries get a distinct color, matched against the enum's id rather than
        // the enum itself. Each line is tagged with its raw value text.
        HtmlText(amenityName, when (amenity.displayLevel) {
            DisplayLevel.AGENT_ACCESSIBLE.id -> R.color.redesign_sunset_700
            else -> R.color.redfin_gray_80
        }, amenityEntryValues)
    }
}

@Composable
fun HtmlText(html: String, @ColorRes colorId: Int, testTag: String = "") {
    // The factory runs once per view, so the text color is set once. The update block re-parses
    // the HTML and reattaches the link handling on each recomposition.
    AndroidView(
        modifier = Modifier.testTag(testTag),
        factory = { context ->
            TextView(context).apply {
                isClickable = true
                isLongClickable = true
                setTextIsSelectable(true)
                setLinkTextColor(context.getColor(R.color.redesign_link))
                setTextColor(context.getColor(colorId))
            }
        },
        update = { textView ->
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.removeUnderline()
            if (textView.getUrls().isNotEmpty()) {
                textView.setTypeface(null, Typeface.BOLD)
            }
        }
    )
}

@Composable
fun AmenitiesSectionUI(
    amenitiesState: UiState<AmenitiesSectionInfo>,
    showAll: Boolean,
    accessLevel: AccessLevel,
    listing: IListing?,
    onClickExpandButton: (Boolean) -> Unit
) {
    // Starts collapsed, and the amenities list is only composed while expanded. Plain remember
    // keeps this flag only while this composable stays in the composition.
    var result by remember { mutableStateOf(false) }

    if (result) {
        AmenitiesUI(amenitiesState, showAll, listing, accessLevel, false)
    }
    Spacer(modifier = Modifier.size(SpacingLarge))
    Text(
        text = stringResource(
            id = if (result) {
                R.string.ldp_full_details_hide
            } else {
                R.string.ldp_full_details_show
            }
        ),
        modifier = Modifier.clickable {
            // The callback gets the state before the toggle, so true means the section is expanded
            // and this tap collapses it.
            onClickExpandButton(result)
            result = !result
        },
        color = colorTheme.colorTextLink,
        fontWeight = FontWeight.W700,
        fontSize = 16.sp
    )
}

/*
 * Renders one list entry: the school info section built from the page model's info-section data,
 * followed by a divider. The three click callbacks are passed through unchanged, so the caller
 * decides what each website or school-type tap does.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.listingdetails.viewmodel.SchoolDetailsPageModel
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largestVerticalPadding

/**
 * An item for a [LazyList].
 *
 * Displays a [SchoolInfoSection].
 */
internal class SchoolInfoItem(
    // data on what to display
    private val model: SchoolDetailsPageModel,
    // actions relevant to this item
    private val onSchoolWebsiteClicked: () -> Unit,
    private val onSchoolDistrictWebsiteClicked: () -> Unit,
    private val onSchoolTypeClicked: () -> Unit,
) {
    /**
     * Emits the section first and the divider second, each time the item is composed.
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
        SchoolInfoSection(
            schoolsInfoModel = model.schoolsInfoSectionModel,
            onSchoolWebsiteClicked = onSchoolWebsiteClicked,
            onSchoolDistrictWebsiteClicked = onSchoolDistrictWebsiteClicked,
            onSchoolTypeClicked = onSchoolTypeClicked
        )
        // Padding is applied to the divider itself and takes its sizes from the shared uikit
        // values, so spacing changes follow those values.
        Divider(
            modifier = Modifier.padding(
                horizontal = largeHorizontalPadding,
                vertical = largestVerticalPadding
            ),
            color = color200
        )
    }
}

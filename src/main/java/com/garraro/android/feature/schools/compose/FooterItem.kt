/*
 * Renders the school page footer as a list item. It passes the footer sub-model and both click
 * callbacks from the constructor straight to FooterSection.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.listingdetails.viewmodel.SchoolDetailsPageModel
import com.garraro.android.uikit.compose.largestVerticalPadding

class FooterItem(
    private val model: SchoolDetailsPageModel,
    private val onSchoolSearch: () -> Unit,
    private val onGreatSchoolsLinkClicked: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The footer sub-model is the only part of the page model read here, and
        // largestVerticalPadding is added above the section.
        FooterSection(
            model = model.footerSectionModel,
            onSchoolSearch = onSchoolSearch,
            onGreatSchoolsLinkClicked = onGreatSchoolsLinkClicked,
            modifier = Modifier.padding(top = largestVerticalPadding)
        )
    }
}

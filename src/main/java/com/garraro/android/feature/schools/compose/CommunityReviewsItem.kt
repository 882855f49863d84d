/*
 * Wraps the community reviews section and an 8 dp divider strip as one list item that can be
 * invoked inside a lazy list item block. It is built from the school details page model and a
 * show-more callback.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.garraro.android.listingdetails.viewmodel.SchoolDetailsPageModel
import com.garraro.android.uikit.compose.color200

/**
 * Holds the page model and the callback so the composable content can be produced later, when
 * invoke runs.
 */
class CommunityReviewsItem(
    private val model: SchoolDetailsPageModel,
    private val onShowMoreClicked: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the reviews sub-model of the page model is read, and the show-more callback is
        // passed through unchanged.
        CommunityReviewsSection(
            model = model.communityReviewsSectionModel,
            onShowMoreClicked = onShowMoreClicked
        )

        // This is an 8 dp tall, full-width block filled with color200, emitted after the reviews
        // section.
        Box(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .clip(RectangleShape)
                .background(color200)
        )
    }
}

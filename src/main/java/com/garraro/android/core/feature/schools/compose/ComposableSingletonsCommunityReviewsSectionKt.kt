/*
 * Holds one composable lambda that takes a SchoolReviewInfoModel and renders it through Review,
 * passing the model on unchanged.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.viewmodel.SchoolReviewInfoModel

// Composable lambdas used by CommunityReviewsSection
object `ComposableSingletons$CommunityReviewsSectionKt` {

    internal val lambda_1: @Composable (SchoolReviewInfoModel) -> Unit = { schoolReviewInfo ->
        Review(
            schoolReviewInfo = schoolReviewInfo
        )
    }
}

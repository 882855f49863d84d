/*
 * Holds two composables for the school details page. The first is a padded divider that runs
 * inside a lazy list item. The second is a sample page that passes two districts, one card and a
 * plain disclaimer into SchoolDetailsPageUI, with the teaser enabled and every callback empty.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.garraro.android.core.listingdetails.viewmodel.HomeWithinDistrictStringModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsCardModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsUIModel
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largestVerticalPadding

// Composable lambdas used by SchoolDetailsPageUI
object `ComposableSingletons$SchoolDetailsPageUIKt` {

    /**
     * The receiver is LazyItemScope, so this lambda can only be invoked from within a lazy list
     * item's content.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        @Composable
        {
            // The divider is inset by the shared large horizontal and largest vertical paddings
            // and drawn in the secondary background color.
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = largeHorizontalPadding,
                    vertical = largestVerticalPadding
                ),
                color = colorTheme.colorBackgroundSecondary
            )
        }

    internal val lambda_2: @Composable () -> Unit =
        @Composable
        {
            // Two districts, so the district sentence receives a list of size two.
            val districts = listOf(
                HomeWithinDistrictStringModel(
                    districtName = "San Francisco Unified",
                    districtWebsite = "https://www.sfusd.edu"
                ),
                HomeWithinDistrictStringModel(
                    districtName = "Oakland Unified School District",
                    districtWebsite = "https://www.ousd.org"
                )
            )

            // A single card is enough to fill the card list. Its rating "8" and score 4 match the
            // numbers stated in its rating2 text.
            val cards = listOf(
                SchoolDetailsCardModel(
                    rating = "8",
                    schoolName = "Mission High School",
                    description = "Public, 9-12 • 450 students • 0.5mi",
                    imperfectScore = 4,
                    rating1ReviewQty = "45 reviews",
                    rating2 = "Great schools rating 8 out of 10. Mission High School. Community rating of 4 stars."
                )
            )

            // The disclaimer is built directly as an AnnotatedString with no styling, rather than
            // through a builder.
            val disclaimer = AnnotatedString("Test disclaimer text")

            // screenName is a fixed string. All eight callbacks are empty, so taps on the app bar,
            // districts, graph, cards, subratings, measurement info and teaser have no effect.
            SchoolDetailsPageUI(
                screenName = "SchoolDetailsPage",
                schoolsUIModel = SchoolsUIModel(
                    districts = districts,
                    disclaimer = disclaimer,
                    cards = cards
                ),
                isT4TeaserEnabled = true,
                onAppBarClicked = {},
                onSchoolDistrictClicked = {},
                onGraphSchoolClicked = {},
                onSchoolCardClicked = {},
                onSubratingHeaderClicked = {},
                onHowItsMeasuredClick = {},
                onSubratingItemClicked = {},
                onT4TeaserClicked = {}
            )
        }
}

/*
 * Holds two composables that show SchoolDetailsCard samples. lambda_1 lays out two cards in a
 * column padded by 16 dp, aligned to the top and start. lambda_2 wraps lambda_1 in a Surface so
 * the cards sit on the theme's primary background color. lambda_2 reads lambda_1 only when it is
 * invoked, so the sample renders the same either way it is reached.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsCardModel
import com.garraro.android.uikit.blueprint.colorTheme

// Composable lambdas used by SchoolDetailsCard
object `ComposableSingletons$SchoolDetailsCardKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // First card: a long school name with a numeric rating of "4". The trailing empty
            // lambda fills its last parameter, so it does nothing.
            SchoolDetailsCard(
                schoolDetailsCardModel = SchoolDetailsCardModel(
                    rating = "4",
                    schoolName = "Clarendon Alternative Elementary School",
                    description = "Private, 9-12 • 274 students • 1.27mi",
                    imperfectScore = 4,
                    rating1ReviewQty = "37 reviews",
                    rating2 = "Great schools rating 4 out of 10. St Francis Academy. Community rating of 4 stars."
                )
            ) {}

            // 12 dp of vertical space separates the two cards.
            Spacer(modifier = Modifier.height(12.dp))

            // Edge case: an empty school name, a "-" rating and a long description. This card
            // shows how the layout handles missing and overflowing text.
            SchoolDetailsCard(
                schoolDetailsCardModel = SchoolDetailsCardModel(
                    rating = "-",
                    schoolName = "",
                    description = "Private, 9-12 • 274 students • 1.27mi Brian Scalabrine for MVP. Lorem epsum. Foo bar. Kanye West.",
                    imperfectScore = 3,
                    rating1ReviewQty = "32 reviews",
                    rating2 = "No GreatSchools rating available. Community rating of 4 stars."
                )
            ) {}
        }
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(
            color = colorTheme.colorBackgroundPrimary,
            content = lambda_1
        )
    }
}

/*
 * Supplies six parameterless composables that feed fixed sample data into the schools UI. The
 * first three render only the district sentence through HomeWithinDistrictString, with one, two
 * and three district entries. The last three build a full SchoolsUIModel from districts, a
 * disclaimer built as an AnnotatedString and a list of SchoolDetailsCardModel cards, then pass it
 * to NewSchoolsUI. Those three differ in card count (four, two, three), in the rental flag and in
 * whether the teaser is enabled. Every callback is an empty lambda, so taps have no effect.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString
import com.garraro.android.core.listingdetails.viewmodel.HomeWithinDistrictStringModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsCardModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsUIModel

// Composable lambdas used by NewSchoolsUI
object `ComposableSingletons$NewSchoolsUIKt` {

    /**
     * Single-district case: HomeWithinDistrictString receives a list holding one model, and
     * clicking the district runs an empty handler.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val districts = listOf(
            HomeWithinDistrictStringModel(
                districtName = "Oakland Unified School District",
                districtWebsite = "https://www.ousd.org"
            )
        )
        HomeWithinDistrictString(
            homeWithinDistrictStrings = districts,
            onSchoolDistrictClicked = {}
        )
    }

    /**
     * Two-district case: HomeWithinDistrictString receives a list of size two, in the order
     * written here.
     */
    internal val lambda_2: @Composable () -> Unit = {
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
        HomeWithinDistrictString(
            homeWithinDistrictStrings = districts,
            onSchoolDistrictClicked = {}
        )
    }

    /**
     * Three entries where the first and third are identical in name and website, so the list
     * passed on contains a duplicate. Nothing here removes it, so how it is shown depends only on
     * HomeWithinDistrictString.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val districts = listOf(
            HomeWithinDistrictStringModel(
                districtName = "San Francisco Unified",
                districtWebsite = "https://www.sfusd.edu"
            ),
            HomeWithinDistrictStringModel(
                districtName = "Oakland Unified School District",
                districtWebsite = "https://www.ousd.org"
            ),
            HomeWithinDistrictStringModel(
                districtName = "San Francisco Unified",
                districtWebsite = "https://www.sfusd.edu"
            )
        )
        HomeWithinDistrictString(
            homeWithinDistrictStrings = districts,
            onSchoolDistrictClicked = {}
        )
    }

    /**
     * Owned-home case with the teaser off: isRental and isT4TeaserEnabled are both false, with two
     * districts and four cards. The second card uses "-" as its rating string and its rating2 text
     * says no rating is available, which gives a card without a numeric rating. The fourth card
     * uses "10", the highest rating among these samples. Ratings are strings while imperfectScore
     * is an Int, so "-" can sit in the same field as the numbers.
     */
    internal val lambda_4: @Composable () -> Unit = {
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

        // Sample school card data
        val elementarySchoolsCardModel = listOf(
            SchoolDetailsCardModel(
                rating = "4",
                schoolName = "St Francis Academy",
                description = "Private, 9-12 • 274 students • 1.27mi",
                imperfectScore = 4,
                rating1ReviewQty = "37 reviews",
                rating2 = "Great schools rating 4 out of 10. St Francis Academy. Community rating of 4 stars."
            ),
            SchoolDetailsCardModel(
                rating = "-",
                schoolName = "George Peabody Elementary",
                description = "Public, 9-12 • 300 students • 3.12mi",
                imperfectScore = 3,
                rating1ReviewQty = "32 reviews",
                rating2 = "No GreatSchools rating available. Community rating of 3 stars."
            ),
            SchoolDetailsCardModel(
                rating = "6",
                schoolName = "Sutro Elementary",
                description = "Public, 9-12 • 311 students • 3.45mi",
                imperfectScore = 5,
                rating1ReviewQty = "20 reviews",
                rating2 = "Great schools rating 6 out of 10. Community rating of 5 stars."
            ),
            SchoolDetailsCardModel(
                rating = "10",
                schoolName = "Lowell Highschool",
                description = "Public, 9-12 • 311 students • 3.15mi",
                imperfectScore = 5,
                rating1ReviewQty = "15 reviews",
                rating2 = "Great schools rating 10 out of 10. Community rating of 5 stars."
            )
        )

        val disclaimer = buildAnnotatedString {
            // The disclaimer is a single plain append with no spans, so the AnnotatedString
            // carries no styling or clickable parts.
            append("San Francisco’s enrollment criteria aren’t based solely on geography. Please check the school district website to see all schools serving this home.")
        }

        val schoolsUIModelTest = SchoolsUIModel(
            districts = districts,
            disclaimer = disclaimer,
            cards = elementarySchoolsCardModel
        )

        NewSchoolsUI(
            schoolsUIModelTest = schoolsUIModelTest,
            isRental = false,
            onSchoolDistrictClicked = {},
            onGraphSchoolClicked = {},
            onSchoolCardClicked = {},
            onT4TeaserClick = {},
            onSubratingHeaderClicked = {},
            onHowItsMeasuredClick = {},
            onSubratingItemClick = {},
            isT4TeaserEnabled = false
        )
    }

    /**
     * Same shape as the previous lambda, but with two cards and isT4TeaserEnabled set to true
     * while isRental stays false. Between the two samples, only the data and the teaser flag
     * change.
     */
    internal val lambda_5: @Composable () -> Unit = {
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

        // Sample school card data
        val elementarySchoolsCardModel = listOf(
            SchoolDetailsCardModel(
                rating = "8",
                schoolName = "Mission High School",
                description = "Public, 9-12 • 450 students • 0.5mi",
                imperfectScore = 4,
                rating1ReviewQty = "45 reviews",
                rating2 = "Great schools rating 8 out of 10. Mission High School. Community rating of 4 stars."
            ),
            SchoolDetailsCardModel(
                rating = "7",
                schoolName = "Everett Middle School",
                description = "Public, 6-8 • 520 students • 1.2mi",
                imperfectScore = 4,
                rating1ReviewQty = "28 reviews",
                rating2 = "Great schools rating 7 out of 10. Community rating of 4 stars."
            )
        )

        val disclaimer = buildAnnotatedString {
            // Again a single unstyled append. This fixed text, not any value taken from the
            // districts, is what the model's disclaimer holds.
            append("School data provided by GreatSchools. School service boundaries are intended to be used as reference only. To verify enrollment eligibility for a property, contact the school directly.")
        }

        val schoolsUIModelTest = SchoolsUIModel(
            districts = districts,
            disclaimer = disclaimer,
            cards = elementarySchoolsCardModel
        )

        NewSchoolsUI(
            schoolsUIModelTest = schoolsUIModelTest,
            isRental = false,
            onSchoolDistrictClicked = {},
            onGraphSchoolClicked = {},
            onSchoolCardClicked = {},
            onT4TeaserClick = {},
            onSubratingHeaderClicked = {},
            onHowItsMeasuredClick = {},
            onSubratingItemClick = {},
            isT4TeaserEnabled = true
        )
    }

    /**
     * Rental case: isRental is true and the teaser is enabled, with one district and three cards
     * whose ratings are "6", "5" and "7".
     */
    internal val lambda_6: @Composable () -> Unit = {
        val districts = listOf(
            HomeWithinDistrictStringModel(
                districtName = "Los Angeles Unified",
                districtWebsite = "https://www.lausd.org"
            )
        )

        // Sample school card data
        val elementarySchoolsCardModel = listOf(
            SchoolDetailsCardModel(
                rating = "6",
                schoolName = "Washington Elementary",
                description = "Public, K-5 • 380 students • 0.8mi",
                imperfectScore = 3,
                rating1ReviewQty = "22 reviews",
                rating2 = "Great schools rating 6 out of 10. Washington Elementary. Community rating of 3 stars."
            ),
            SchoolDetailsCardModel(
                rating = "5",
                schoolName = "Lincoln Middle School",
                description = "Public, 6-8 • 410 students • 1.5mi",
                imperfectScore = 3,
                rating1ReviewQty = "18 reviews",
                rating2 = "Great schools rating 5 out of 10. Community rating of 3 stars."
            ),
            SchoolDetailsCardModel(
                rating = "7",
                schoolName = "Roosevelt High School",
                description = "Public, 9-12 • 850 students • 2.1mi",
                imperfectScore = 4,
                rating1ReviewQty = "31 reviews",
                rating2 = "Great schools rating 7 out of 10. Community rating of 4 stars."
            )
        )

        val disclaimer = buildAnnotatedString {
            // Disclaimer for the rental sample, appended as plain text with no annotations.
            append("Rental school data provided by GreatSchools. Contact the school district to verify enrollment eligibility.")
        }

        val schoolsUIModelTest = SchoolsUIModel(
            districts = districts,
            disclaimer = disclaimer,
            cards = elementarySchoolsCardModel
        )

        NewSchoolsUI(
            schoolsUIModelTest = schoolsUIModelTest,
            isRental = true,
            onSchoolDistrictClicked = {},
            onGraphSchoolClicked = {},
            onSchoolCardClicked = {},
            onT4TeaserClick = {},
            onSubratingHeaderClicked = {},
            onHowItsMeasuredClick = {},
            onSubratingItemClick = {},
            isT4TeaserEnabled = true
        )
    }
}

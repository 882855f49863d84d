/*
 * Builds fixed SchoolsUIModel values for previews. The base function returns four
 * SchoolDetailsCardModel entries whose contentDescription restates the shown rating as a sentence.
 * The second entry uses "-" as its rating, and its description says no rating exists. The second
 * function starts from a freshly built base model and changes only districtInfo and
 * disclaimerString through the data-class copy, so both variants show the same cards.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.ui.text.buildAnnotatedString
import com.garraro.android.core.listingdetails.viewmodel.HomeWithinDistrictStringModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsCardModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsUIModel

/**
 * Sample data for the schools previews: four cards, one of them without a GreatSchools rating.
 */
fun provideSchoolsUIModelSampleData(): SchoolsUIModel = SchoolsUIModel(
    schoolDetailsCardInfo = listOf(
        SchoolDetailsCardModel(
            greatSchoolRating = "4",
            schoolName = "St Francis Academy",
            schoolDescription = "Private, 9-12 • 274 students • 1.27mi",
            parentRating = 4,
            numberOfReviews = "37 reviews",
            contentDescription = "Great schools rating 4 out of 10. St Francis Academy. Community rating of 4 stars."
        ),
        SchoolDetailsCardModel(
            greatSchoolRating = "-",
            schoolName = "George Peabody Elementary",
            schoolDescription = "Public, 9-12 • 300 students • 3.12mi",
            parentRating = 3,
            numberOfReviews = "32 reviews",
            contentDescription = "No GreatSchools rating available. Community rating of 3 stars."
        ),
        SchoolDetailsCardModel(
            greatSchoolRating = "6",
            schoolName = "Sutro Elementary",
            schoolDescription = "Public, 9-12 • 311 students • 3.45mi",
            parentRating = 5,
            numberOfReviews = "20 reviews",
            contentDescription = "Great schools rating 6 out of 10. Community rating of 5 stars."
        ),
        SchoolDetailsCardModel(
            greatSchoolRating = "10",
            schoolName = "Lowell Highschool",
            schoolDescription = "Public, 9-12 • 311 students • 3.15mi",
            parentRating = 5,
            numberOfReviews = "15 reviews",
            contentDescription = "Great schools rating 10 out of 10. Community rating of 5 stars."
        )
    )
)

/**
 * The same cards with two districts and a disclaimer, so the optional rows show too.
 */
fun provideSchoolsUIModelSampleDataWithDistrictAndDisclaimer(): SchoolsUIModel =
    provideSchoolsUIModelSampleData().copy(
        districtInfo = listOf(
            HomeWithinDistrictStringModel(districtName = "San Francisco Unified", url = "https://www.sfusd.edu"),
            HomeWithinDistrictStringModel(districtName = "Oakland Unified School District", url = "https://www.ousd.org")
        ),
        disclaimerString = buildAnnotatedString {
            // A single plain append with no spans, so the disclaimer renders as unstyled text. The
            // apostrophes are typographic characters, not ASCII quotes.
            append("San Francisco’s enrollment criteria aren’t based solely on geography. Please check the school district website to see all schools serving this home.")
        }
    )

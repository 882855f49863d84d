/*
 * Holds the school section's display state; with all defaults it has no district info, no
 * disclaimer and no cards.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.ui.text.AnnotatedString

data class SchoolsUIModel(
    val districtInfo: List<HomeWithinDistrictStringModel>? = null,
    val disclaimerString: AnnotatedString? = null,
    val schoolDetailsCardInfo: List<SchoolDetailsCardModel> = listOf()
)

/*
 * Rating-click callback that sets a shared flyout flag and then calls the summary handler,
 * ignoring the rating value.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.runtime.MutableState

internal class ShowSubratingsFlyoutLambda(
    private val onGreatSchoolSummaryRatingClicked: () -> Unit,
    private val showGreatSchoolsSubratingsFlyout: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(rating: Int) {
        // Readers of this MutableState in composition are recomposed after the write.
        showGreatSchoolsSubratingsFlyout.value = true
        onGreatSchoolSummaryRatingClicked()
    }
}

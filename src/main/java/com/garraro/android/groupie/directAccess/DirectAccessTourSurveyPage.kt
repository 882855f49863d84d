/*
 * Fills a Groupie section with one response item per string id from the view model; tapping an
 * item toggles the response at that item's index.
 */
package com.garraro.android.groupie.directAccess

import com.garraro.android.viewmodel.directAccess.DirectAccessTourSurveyViewModel
import com.xwray.groupie.Section

class DirectAccessTourSurveyPage(
    surveyViewModel: DirectAccessTourSurveyViewModel
) : Section() {

    init {
        surveyViewModel.responseStringIds.forEachIndexed { index, responseId ->
            add(DirectAccessTourSurveyResponseItem({ surveyViewModel.toggleResponseState(index) }, responseId))
        }
    }
}

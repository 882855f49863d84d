/*
 * Fills the follow-up page from the view model in a fixed order: one option per follow-up request,
 * then a placeholder, then the free-form question if there is one.
 */
package com.garraro.android.groupie.welcomeBack

import com.garraro.android.groupie.PlaceholderItem
import com.garraro.android.viewmodel.welcomeBack.PostTourWelcomeBackViewModel
import com.xwray.groupie.Section

class PostTourFollowupOptionsPage(surveyViewModel: PostTourWelcomeBackViewModel) : Section() {
    init {
        // When followupRequests is null, no options are added, but the placeholder is still added.
        surveyViewModel.followupRequests?.forEachIndexed { i, followupResponse ->
            add(PostTourFollowupOptionItem({ surveyViewModel.toggleFollowupOption(i) }, followupResponse.label))
        }
        add(PlaceholderItem())
        surveyViewModel.freeformQuestion?.let {
            // The lambda's own `it` is the typed text, not the outer question, so
            // setFreeformResponse receives the user's text.
            add(PostTourFollowupFreeformItem({ surveyViewModel.setFreeformResponse(it) }, it))
        }
    }
}

/*
 * Builds the follow-up survey page once from the view model: an option item per follow-up request,
 * then a placeholder item, then a freeform item if a question exists.
 */
package com.garraro.android.core.groupie.welcomeBack

import com.garraro.android.core.groupie.PlaceholderItem
import com.garraro.android.core.viewmodel.welcomeBack.PostTourWelcomeBackViewModel
import com.xwray.groupie.Section

class PostTourFollowupOptionsPage(surveyViewModel: PostTourWelcomeBackViewModel) : Section() {

    init {
        // Each callback captures its own index, so a tap toggles that position in the view model;
        // a null list adds no options.
        surveyViewModel.followupRequests?.forEachIndexed { index, requests ->
            add(PostTourFollowupOptionItem(
                { surveyViewModel.toggleFollowupOption(index) },
                requests.label
            ))
        }

        add(PlaceholderItem())

        surveyViewModel.freeformQuestion?.let {
            add(PostTourFollowupFreeformItem(
                { surveyViewModel.setFreeformResponse(it) },
                it
            ))
        }
    }
}

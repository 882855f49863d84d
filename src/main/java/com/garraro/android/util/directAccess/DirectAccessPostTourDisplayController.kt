/*
 * Watches the post-tour view model for the lifetime of the given activity and opens the post-tour
 * survey screen whenever the state reports a pending survey. Observation starts in the
 * constructor, so creating the controller is enough.
 */
package com.garraro.android.util.directAccess

import androidx.fragment.app.FragmentActivity
import com.garraro.android.activity.directAccess.DirectAccessPostTourSurveyActivity
import com.garraro.android.viewmodel.directAccess.DirectAccessPostTourViewModel

/**
 * Controller class that receives new state messages from [DirectAccessPostTourViewModel] and
 * handles the interactions with the Activity
 */
class DirectAccessPostTourDisplayController(
        private val activity: FragmentActivity,
        private val viewModel: DirectAccessPostTourViewModel) {

    init {
        observeViewModel()
    }

    private fun observeViewModel() {
        // Only the PendingSurvey state is handled; any other state is ignored. Each PendingSurvey
        // delivery starts the activity again.
        viewModel.state.observe(activity, { state ->
            when (state) {
                is DirectAccessPostTourViewModel.State.PendingSurvey -> {
                    startSurveyActivity(state.listingId, state.tourId)
                }
            }
        })
    }

    private fun startSurveyActivity(listingId: Long, tourId: String) {
        val intent = DirectAccessPostTourSurveyActivity.IntentBuilder.forDirectAccessPostTourSurvey(activity, listingId, tourId)
        activity.startActivity(intent)
    }

}

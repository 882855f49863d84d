/*
 * Shows the post-tour survey screen. On creation it marks the survey complete in the view model,
 * then reads the listing and tour ids from the launching intent, hands both to the injected rift
 * manager and asks the view model to load that listing. Back presses are reported to the rift
 * manager after default back handling.
 */
package com.garraro.android.core.activity.directAccess

import android.os.Bundle
import androidx.activity.viewModels
import com.garraro.android.core.databinding.DaPostTourSurveyLayoutBinding
import com.garraro.android.core.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAPostTourSurveyActivity : Hilt_DAPostTourSurveyActivity() {
    @Inject
    lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager
    private val daPostTourSurveyViewModel: DAPostTourSurveyViewModel by viewModels()

    companion object {
        const val LISTING_ID = "listingId"
        const val TOUR_ID = "tourId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the intent is read, so the survey is marked complete even when a missing
        // tour id then crashes creation.
        daPostTourSurveyViewModel.markSurveyAsComplete()
        val binding = DaPostTourSurveyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing listing id becomes -1, which is still passed to both the manager and the
        // fetch.
        val listingId = intent.getLongExtra(LISTING_ID, -1)
        // A missing tour id throws IllegalStateException, so launchers must always set this extra.
        val tourId = intent.getStringExtra(TOUR_ID) ?: error("tourId not set in intent")

        daPostTourSurveyRiftManager.setIDs(listingId, tourId)
        daPostTourSurveyViewModel.fetchHomeListing(listingId)
    }

    override val trackingPageName = "direct_access_post_tour"
    override fun onBackPressed() {
        super.onBackPressed()
        daPostTourSurveyRiftManager.trackBackClick()
    }
}

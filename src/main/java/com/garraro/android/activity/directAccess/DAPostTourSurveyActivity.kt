/*
 * Shows the DirectAccess post-tour survey screen. On creation it marks the survey complete through
 * the view model and inflates the layout. It then reads the listing and tour IDs from the
 * launching intent, hands both to the injected rift manager, and asks the view model to fetch that
 * listing. Back presses are reported to the same manager after the default back handling has run.
 */
package com.garraro.android.activity.directAccess

import android.os.Bundle
import androidx.activity.viewModels
import com.garraro.android.databinding.DaPostTourSurveyLayoutBinding
import com.garraro.android.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This Activity being displayed, means there's a post-tour survey for a DirectAccess tour.
 * This Activity is responsible for starting all the logic associated with that scenario
 */
@AndroidEntryPoint
class DAPostTourSurveyActivity : Hilt_DAPostTourSurveyActivity() {

    @Inject
    lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager
    override val trackingPageName: String = "direct_access_post_tour"
    private val daPostTourSurveyViewModel: DAPostTourSurveyViewModel by viewModels()

    companion object {
        // Intent extra keys: callers must put the listing ID as a Long and the tour ID as a String
        // under these names.
        const val LISTING_ID = "listingId"
        const val TOUR_ID = "tourId"
    }

    // Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation after a configuration change, and
        // before the layout is even shown.
        daPostTourSurveyViewModel.markSurveyAsComplete()

        DaPostTourSurveyLayoutBinding.inflate(layoutInflater)
            .apply {
                setContentView(root)
            }

        // A missing listing extra yields -1, which is passed unchecked to both the rift manager
        // and the fetch below.
        val listingId: Long = intent.getLongExtra(LISTING_ID, -1L)
        // The tour ID is mandatory, so launching without it crashes the activity here.
        val tourId: String = intent.getStringExtra(TOUR_ID) ?: throw IllegalStateException("tourId not set in intent")
        daPostTourSurveyRiftManager.setIDs(listingId, tourId)

        daPostTourSurveyViewModel.fetchHomeListing(listingId)
    }

    // Survey closing
    override fun onBackPressed() {
        super.onBackPressed()
        daPostTourSurveyRiftManager.trackBackClick()
    }

}

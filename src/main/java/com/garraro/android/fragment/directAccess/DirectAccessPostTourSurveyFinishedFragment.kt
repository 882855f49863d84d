/*
 * Shows the screen that ends a direct access post-tour survey. Factory.newInstance stores the
 * listing id and tour id in the fragment's arguments, and lazy properties read them back. onCreate
 * gets the survey view model from the host activity, so the earlier survey screens can share the
 * same instance. onViewCreated records the page view and wires the done and close buttons, which
 * both call onFinish. Only the done button also sends a click event tagged with the listing and
 * tour ids.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.garraro.android.core.R
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.directAccess.DirectAccessPostTourUseCase
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.logging.Logger
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.view.ProgressButton
import com.garraro.android.viewmodel.directAccess.DirectAccessTourSurveyViewModel
import java.time.Clock
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DirectAccessPostTourSurveyFinishedFragment : Hilt_DirectAccessPostTourSurveyFinishedFragment() {

    companion object {
        const val TAG = "DirectAccessPostTourSurveyFinishedFragment"

        /**
         * These keys are the contract between Factory.newInstance, which writes them, and the lazy
         * listingId and tourId properties, which read them.
         */
        const val EXTRA_LISTING_ID =
            "direct_access_post_tour_survey_finished_fragment_listing_id"
        const val EXTRA_TOUR_ID =
            "direct_access_post_tour_survey_finished_fragment_tour_id"
    }

    object Factory {
        @JvmStatic
        fun newInstance(
            listingId: Long,
            tourId: String
        ): DirectAccessPostTourSurveyFinishedFragment {
            // Values go in the arguments bundle rather than in fields, so they survive when the
            // system recreates the fragment.
            return DirectAccessPostTourSurveyFinishedFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_LISTING_ID, listingId)
                    putString(EXTRA_TOUR_ID, tourId)
                }
            }
        }
    }

    @Inject
    lateinit var homeUseCase: HomeUseCase
    @Inject
    lateinit var postTourUseCase: DirectAccessPostTourUseCase
    @Inject
    lateinit var clock: Clock
    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    override val trackingPageName: String = "direct_access_post_tour_received_request"

    /**
     * Read on first use. This throws if the fragment was built without arguments or without this
     * key, so create it only through Factory.newInstance.
     */
    private val listingId by lazy {
        requireArguments()[EXTRA_LISTING_ID] as Long
    }

    private val tourId by lazy {
        requireArguments()[EXTRA_TOUR_ID] as String
    }

    /**
     * For listing 42 and tour "t1", this gives listing_id="42" and direct_access_tour_id="t1".
     */
    private val riftParams by lazy {
        mapOf("listing_id" to listingId.toString(), "direct_access_tour_id" to tourId)
    }

    private var surveyViewModel: DirectAccessTourSurveyViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so this fragment receives whatever instance
        // already exists there. The factory, with this listingId, is used only when no instance
        // exists yet.
        val activity = requireRedfinActivity() as FragmentActivity
        val viewModelFactory = DirectAccessTourSurveyViewModel.Factory(
            listingId,
            homeUseCase,
            postTourUseCase,
            clock
        )
        surveyViewModel = ViewModelProviders.of(activity, viewModelFactory)
            .get(DirectAccessTourSurveyViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_direct_access_post_tour_survey_finished,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentViewed()
        // When no view model was set, the buttons get no listeners and the failure is only logged.
        if (surveyViewModel != null) {
            configureButtons()
        } else {
            Logger.exception(
                "AbstractRedfinFragment",
                "Invalid ViewModel due to invalid listing ID",
                Exception("Invalid ViewModel for direct access post tour survey")
            )
        }
    }

    private fun configureButtons() {

        // requireView is valid here because this runs only from onViewCreated.
        val doneButton = requireView().findViewById<ProgressButton>(R.id.done_button)
        doneButton.setOnClickListener {
            // Tracking is sent before onFinish, so the click is recorded even if finishing leaves
            // this screen.
            trackNavEvent("done_button")
            surveyViewModel?.onFinish()
        }

        // Close button
        val closeButton: ImageView = requireView().findViewById(R.id.close_button)
        closeButton.setOnClickListener {
            // The close button finishes the same way as done, but sends no tracking event.
            surveyViewModel?.onFinish()
        }
    }

    private fun createClickTrackerBuilder(
        section: String,
        target: String
    ): TrackingEventDataBuilder {
        return clickEventBuilder()
            .section(section)
            .target(target)
            .params(riftParams)
            .shouldSendToFA(true)
    }

    /**
     * Tracks a click on [target] in the navigation section, with the listing and tour ids as params.
     *
     * @param target The target of the click event
     */
    private fun trackNavEvent(target: String) {
        // If trackingController is null, no event is sent and the click is not recorded.
        trackingController?.legacyTrackEvent(createClickTrackerBuilder("navigation", target).build())
    }

}

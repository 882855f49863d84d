/*
 * Shows a post-tour feedback form for one listing and tour. The fragment reads both ids from its
 * arguments and builds a survey view model shared at activity scope. Once the view exists, it
 * observes that view model's LiveData streams to fill in the question title and listing photo,
 * mark chosen responses, toggle the submit button and send click tracking. Button clicks and the
 * single list page pass user input back to the view model. Instances should come from
 * Factory.newInstance, because the lazy argument reads expect both keys in the bundle.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garraro.android.core.R
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.directAccess.DirectAccessPostTourUseCase
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.groupie.directAccess.DirectAccessTourSurveyPage
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.view.ProgressButton
import com.garraro.android.core.view.VerticalSpaceItemDecoration
import com.garraro.android.viewmodel.directAccess.DirectAccessTourSurveyViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder as ViewHolder

import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import java.time.Clock

@AndroidEntryPoint
class DirectAccessPostTourSurveyFormFragment : Hilt_DirectAccessPostTourSurveyFormFragment(R.layout.fragment_direct_access_post_tour_survey_form) {

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var postTourUseCase: DirectAccessPostTourUseCase

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    override val trackingPageName: String get() = "direct_access_post_tour_home_feedback"

    /**
     * The provider is tied to the host activity, so fragments in that activity share one instance
     * of this class. The factory's ids only take effect when that instance is first created. The
     * first access also forces listingId, so arguments must already be set.
     */
    private val surveyViewModel: DirectAccessTourSurveyViewModel by lazy {
        ViewModelProviders.of(
            requireRedfinActivity(),
            DirectAccessTourSurveyViewModel.Factory(
                listingId,
                homeUseCase,
                postTourUseCase,
                clock
            )
        )[DirectAccessTourSurveyViewModel::class.java]
    }

    private val selectionAdapter: GroupAdapter<ViewHolder> = GroupAdapter<ViewHolder>()

    /**
     * If the key is absent, the cast of the missing value fails on first access. That happens when
     * surveyViewModel or riftParams is first used, not when the fragment is built.
     */
    private val listingId by lazy { requireArguments().get(EXTRA_LISTING_ID) as Long }
    private val tourId by lazy { requireArguments().get(EXTRA_TOUR_ID) as String }
    /**
     * Attached to every click event. For example, listing 42 and tour "t1" give listing_id "42"
     * and direct_access_tour_id "t1".
     */
    private val riftParams by lazy {
        mapOf(
            "listing_id" to listingId.toString(),
            "direct_access_tour_id" to tourId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentViewed()
        // Every observer below is bound to viewLifecycleOwner. Each one stops with the view and is
        // registered again for a recreated view.
        observeTourSurveyViewModel(surveyViewModel)
        configureButtons()
        configureSelectionRecyclerView()
    }

    private fun observeTourSurveyViewModel(viewModel: DirectAccessTourSurveyViewModel) {
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (state is DirectAccessTourSurveyViewModel.State.Ready) {
                    requireView().findViewById<TextView>(R.id.survey_title_question).text =
                        resources.getString(
                            R.string.direct_access_post_tour_survey_question,
                            visibilityHelper.getStreetAddressForDisplay(state.home)
                        )
                    // The current helper takes the mobile config, which the older one read itself.
                    mobileConfigUseCase.getCurrentMobileConfig().observeOn(AndroidSchedulers.mainThread()).subscribe({ mobileConfig ->
                    val imageUrl = visibilityHelper.getPrimaryPhotoUrl(
                        state.home,
                        ListingPhotoType.HOMECARD_LARGE_MED,
                        mobileConfig
                    )

                    // The config can arrive after the view is destroyed. In that case the photo
                    // load is skipped instead of touching a missing view.
                    val listingImage = view?.findViewById<ImageView>(R.id.listing_image) ?: return@subscribe
                    // A missing or inaccessible URL loads the placeholder drawable directly. The
                    // fallback covers a null model reaching Glide.
                    Glide.with(this)
                        .load(imageUrl?.valueIfAccessible ?: R.drawable.empty_nophoto)
                        .fallback(R.drawable.empty_nophoto)
                        .transform(CenterCrop())
                        .into(listingImage)
                    }, { Logger.exception(TAG, "no mobile config for the listing photo", it) })
                }
            }
        )
        // Marks the row at the given position as selected or not. If that row is not currently
        // laid out, findViewByPosition yields null and nothing changes.
        viewModel.responseEvent.observe(
            viewLifecycleOwner,
            Observer { state ->
                requireView().findViewById<RecyclerView>(R.id.selection_recycler_view)
                    .layoutManager
                    ?.findViewByPosition(state.position)
                    ?.isSelected = state.selected
            }
        )
        // Each emission sets the submit button's enabled state from the view model.
        viewModel.submitReadyState.observe(
            viewLifecycleOwner,
            Observer { enabled ->
                requireView()
                    .findViewById<ProgressButton>(R.id.submit_button)
                    .isEnabled = enabled
            }
        )
        // Response selections are tracked as option clicks. Every other event goes to navigation
        // tracking, which drops types it does not know.
        viewModel.userEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is DirectAccessTourSurveyViewModel.UserEvent.ResponseSelected -> {
                        trackOptionEvent(event.responseId)
                    }
                    else -> {
                        trackNavigationEvent(event)
                    }
                }
            }
        )
    }

    private fun configureButtons() {
        // The view model handles the submit before the next-button tracking call runs.
        requireView().findViewById<ProgressButton>(R.id.submit_button).setOnClickListener {
            surveyViewModel.onSubmit()
            surveyViewModel.trackNextEvent()
        }
        // The close button cancels through the view model and then makes the skip tracking call.
        requireView().findViewById<ImageView>(R.id.close_button).setOnClickListener {
            surveyViewModel.onCancel()
            surveyViewModel.trackSkipEvent()
        }
    }

    private fun configureSelectionRecyclerView() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.selection_recycler_view)

        recyclerView.adapter = selectionAdapter
        // A single page item holds all the response options. It gets the view model so selections
        // made inside it reach the same instance observed above.
        selectionAdapter.add(DirectAccessTourSurveyPage(surveyViewModel))
        // Marks the list's size as fixed.
        recyclerView.setHasFixedSize(true)
        // Adds a vertical gap of R.dimen.gap_large, converted to pixels, through
        // VerticalSpaceItemDecoration.
        recyclerView.addItemDecoration(
            VerticalSpaceItemDecoration(
                recyclerView.resources.getDimensionPixelOffset(R.dimen.gap_large)
            )
        )
    }

    /**
     * Every click event built here carries riftParams and has shouldSendToFA set to true.
     */
    private fun createClickTrackerBuilder(
        section: String,
        target: String
    ): TrackingEventDataBuilder = clickEventBuilder()
        .section(section)
        .target(target)
        .params(riftParams)
        .shouldSendToFA(true)

    private fun trackOptionEvent(@StringRes responseId: Int) {
        // Maps the response's string resource id to an analytics target. An unmatched id still
        // sends an event, with the target "unknown".
        val target = when (responseId) {
            R.string.direct_access_post_tour_survey_response_liked -> "liked_option"
            R.string.direct_access_post_tour_survey_response_disliked_surroundings ->
                "surroundings_option"
            R.string.direct_access_post_tour_survey_response_disliked_floorplan ->
                "floorplan_option"
            R.string.direct_access_post_tour_survey_response_needs_updating -> "updates_option"
            R.string.direct_access_post_tour_survey_response_needs_repairs -> "repairs_option"
            R.string.direct_access_post_tour_survey_response_price_too_high -> "priced_high_option"
            else -> "unknown"
        }
        // When trackingController is null, no event is sent.
        trackingController?.legacyTrackEvent(
            createClickTrackerBuilder(
                "options",
                target
            ).build()
        )
    }

    private fun trackNavigationEvent(event: DirectAccessTourSurveyViewModel.UserEvent) {
        // Only Next and Skip produce a target; any other event type returns without tracking.
        val target = when (event) {
            is DirectAccessTourSurveyViewModel.UserEvent.Next ->
                "next_button"
            is DirectAccessTourSurveyViewModel.UserEvent.Skip ->
                "skip_button"
            else -> return
        }
        trackingController?.legacyTrackEvent(
            createClickTrackerBuilder(
                "navigation",
                target
            ).build()
        )
    }

    /**
     * Stores both ids under the companion keys that the lazy listingId and tourId properties read
     * back.
     */
    object Factory {
        @JvmStatic
        fun newInstance(listingId: Long, tourId: String): DirectAccessPostTourSurveyFormFragment {
            val fragment = DirectAccessPostTourSurveyFormFragment()
            fragment.arguments = Bundle().apply {
                putLong(EXTRA_LISTING_ID, listingId)
                putString(EXTRA_TOUR_ID, tourId)
            }
            return fragment
        }
    }

    companion object {
        /**
         * Used as the log tag when loading the mobile config fails.
         */
        const val TAG = "DirectAccessPostTourSurveyFormFragment"
        /**
         * The bundle keys are shared by Factory and the lazy property reads, so changing one
         * changes both sides.
         */
        const val EXTRA_LISTING_ID =
            "direct_access_post_tour_survey_form_fragment_listing_id"
        const val EXTRA_TOUR_ID =
            "direct_access_post_tour_survey_form_fragment_tour_id"
    }
}

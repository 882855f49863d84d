/*
 * Shows the home feedback step of a survey as a list of home cards the user can mark as
 * interesting, and drives that list from an activity-scoped view model. onViewCreated sets the
 * headers, registers observers, wires the two buttons and attaches the list adapter, then tells
 * the view model the step has started. Each Ready emission of the card list state is mapped into
 * display models and shown as a single selection page whose taps go to toggleHomeInterest.
 * Selection events, state changes and user events come back through LiveData to update the visible
 * card, the submit button and click tracking.
 */
package com.garraro.android.fragment.welcomeBack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garraro.android.R
import com.garraro.android.databinding.FragmentPostTourWelcomeBackHomeFeedbackBinding
import com.garraro.android.groupie.welcomeBack.HomeCardSelectionPage
import com.garraro.android.model.SimpleHomeDetails
import com.garraro.android.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.VerticalSpaceItemDecoration
import com.garraro.android.view.homecard.HomeDetailsHelper
import com.garraro.android.viewmodel.welcomeBack.PostTourWelcomeBackViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home feedback step of the Post Tour Welcome Back Survey.  Users can select the toured homes
 * they are interested in.
 */
@AndroidEntryPoint
class PostTourWelcomeBackHomeFeedbackFragment :
    Hilt_PostTourWelcomeBackHomeFeedbackFragment(R.layout.fragment_post_tour_welcome_back_home_feedback) {

    override val trackingPageName = "welcome_back_home_feedback_screen"

    @Inject lateinit var visibilityHelper: VisibilityHelper

    /**
     * Scoped to the host activity, so other survey steps in the same activity share this instance
     * and its selections.
     */
    private val viewModel: PostTourWelcomeBackViewModel by activityViewModels()

    var binding: FragmentPostTourWelcomeBackHomeFeedbackBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentPostTourWelcomeBackHomeFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureHeaders()
        observeTourSurveyViewModel()
        configureButtons()
        // The list adapter is attached after the observers are registered, but LiveData only
        // delivers values once the view lifecycle is started, so the first list update finds the
        // attached adapter rather than a detached one.
        configureSelectionRecyclerView()

        viewModel.onHomeFeedbackInitialized()

        fragmentViewed()
    }

    private fun configureHeaders() {
        binding.surveyTitle.setText(R.string.post_tour_welcome_back_home_feedback_title)
        binding.surveySubtitle.setText(R.string.post_tour_welcome_back_home_feedback_subtitle)
    }

    private fun observeTourSurveyViewModel() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Any state other than NextReady, including other HomeFeedback states, disables the
            // button.
            binding.submitButton.isEnabled = it is PostTourWelcomeBackViewModel.State.HomeFeedback.NextReady
        }
        viewModel.homeInterestEvent.observe(viewLifecycleOwner) {
            // Only a view the layout manager currently holds at that position is updated; if the
            // position is not laid out, findViewByPosition returns null and the event changes
            // nothing.
            binding.selectionRecyclerView.layoutManager?.findViewByPosition(it.position)?.isSelected = it.selected
        }

        viewModel.homeCardDetailsListState.observe(viewLifecycleOwner) { state ->
            val homeCardDetailsListState = state as? PostTourWelcomeBackViewModel.State.HomeCardDetailsList.Ready ?: return@observe
            // Non-Ready states return early and leave the current list untouched; a Ready state
            // maps every home into a SimpleHomeDetails, so 4 homes give a page with 4 cards.
            val selectionPage = HomeCardSelectionPage(
                homeCardDetailsListState.homeCardDetailsList.map { homeDetails ->
                    val photoUrl = visibilityHelper.getHomeCardPhotoUrl(
                        property = homeDetails.home,
                        imageSize = HomeCardView.Size.TOURS,
                        context = context,
                        config = homeCardDetailsListState.mobileConfigV2
                    )
                    // photoUrl stays null when the helper returns no URL, and the bed text is
                    // built with a bed range of 0.
                    SimpleHomeDetails(
                        propertyId = homeDetails.home.propertyId,
                        photoUrl = photoUrl?.value,
                        priceText = visibilityHelper.getPriceDisplay(
                            property = homeDetails.home,
                            usePrefix = false
                        ),
                        bedText = HomeDetailsHelper.getBedsText(
                            numberOfBeds = homeDetails.beds,
                            bedRange = 0,
                            resources = resources
                        ),
                        bathText = HomeDetailsHelper.getBathsText(homeDetails.baths, resources),
                        address = homeDetails.entireStreetAddress
                    )
                },
                selectionCallback = viewModel::toggleHomeInterest
            )
            // The adapter gets exactly one group, so each Ready emission replaces the whole page.
            selectionAdapter.update(listOf(selectionPage))
        }
        // Tracking observers are registered here, so they follow the same view lifecycle as the
        // list observers.
        observeViewModelTracking()
    }

    private fun configureButtons() {
        binding.submitButton.setOnClickListener {
            // Completion is requested before the click is tracked.
            viewModel.onHomeFeedbackComplete()
            viewModel.trackUserNextEvent()
        }
        binding.linkCta.setOnClickListener {
            // Clears any selected homes and skips home feedback
            viewModel.clearHomeInterests()
            // Interests are cleared first, so completing the step sees no selected homes.
            viewModel.onHomeFeedbackComplete()
            viewModel.trackUserNotInterestedEvent()
        }
    }

    private fun configureSelectionRecyclerView() {
        binding.selectionRecyclerView.adapter = selectionAdapter
        binding.selectionRecyclerView.addItemDecoration(
            VerticalSpaceItemDecoration(
                binding.selectionRecyclerView.resources.getDimensionPixelOffset(R.dimen.gap_large)
            )
        )
    }

    /**
     * Until an adapter is attached, each read returns a new GroupAdapter;
     * configureSelectionRecyclerView attaches one of these, and later reads return that attached
     * instance through the cast.
     */
    private val selectionAdapter: GroupAdapter<GroupieViewHolder<ViewBinding>>
        get() = binding.selectionRecyclerView.adapter as? GroupAdapter<GroupieViewHolder<ViewBinding>>
            ?: GroupAdapter()

    private fun observeViewModelTracking() {
        viewModel.userEvent.observe(viewLifecycleOwner) {
            // Only Next, NotInterested and HomeInterest events produce tracking here; submit,
            // not-now and follow-up events fall through with no action.
            when (it) {
                is PostTourWelcomeBackViewModel.UserEvent.Navigation.Submit -> {}
                is PostTourWelcomeBackViewModel.UserEvent.Navigation.NotNow -> {}
                is PostTourWelcomeBackViewModel.UserEvent.Navigation.Next -> trackSubmitClick()
                is PostTourWelcomeBackViewModel.UserEvent.Navigation.NotInterested ->
                    trackNotInterestedClick()
                is PostTourWelcomeBackViewModel.UserEvent.HomeInterest ->
                    trackHomeInterestClick(isSelected = it.selected)
                is PostTourWelcomeBackViewModel.UserEvent.FollowupSelected -> {}
                else -> {}  // Other events aren't tracked here
            }
        }
    }

    /**
     * Sends the new selection state as the text "true" or "false".
     */
    private fun trackHomeInterestClick(isSelected: Boolean) {
        trackingController.legacyTrackClick {
            section("toured_homes")
            target("home_card_toggle")
            params(mapOf("selected" to isSelected.toString()))
        }
    }

    private fun trackSubmitClick() {
        // Zero when no selected homes are available
        val numberOfSelectedHomes = viewModel.selectedAddressesOrNull?.size ?: 0
        trackingController.legacyTrackClick {
            section("footer")
            target("submit_button")
            // The count is sent as text under num_homes.
            params(mapOf("num_homes" to numberOfSelectedHomes.toString()))
        }
    }

    private fun trackNotInterestedClick() {
        trackingController.legacyTrackClick {
            section("footer")
            target("not_interested_button")
        }
    }

    /**
     * Puts the DTO into the fragment arguments under EXTRA_SURVEY_DTO; bundleOf throws
     * IllegalArgumentException for values it cannot store, so the DTO type must be one a Bundle
     * accepts.
     */
    object Factory {
        const val EXTRA_SURVEY_DTO = "surveyDto"

        @JvmStatic
        fun newInstance(surveyDto: PostTourWelcomeBackSurveyDTO): PostTourWelcomeBackHomeFeedbackFragment {
            return PostTourWelcomeBackHomeFeedbackFragment().apply {
                arguments = bundleOf(
                    EXTRA_SURVEY_DTO to surveyDto
                )
            }
        }
    }

    companion object {
        const val TAG = "PostTourWelcomeBackHomeFeedbackFragment"
    }
}

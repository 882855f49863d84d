/*
 * Shows a list of toured homes, lets the user mark interest in each, then submits or declines the
 * feedback. All state lives in an activity-scoped ViewModel. The fragment observes its LiveData to
 * enable the submit button, to render the home list as one HomeCardSelectionPage in a Groupie
 * adapter, to set item views' selected state, and to send click analytics. onViewCreated registers
 * the observers, sets the button listeners and attaches the adapter before it calls
 * onHomeFeedbackInitialized.
 */
package com.garraro.android.core.fragment.welcomeBack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FragmentPostTourWelcomeBackHomeFeedbackBinding
import com.garraro.android.core.groupie.welcomeBack.HomeCardSelectionPage
import com.garraro.android.core.model.SimpleHomeDetails
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.VerticalSpaceItemDecoration
import com.garraro.android.core.view.homecard.HomeDetailsHelper
import com.garraro.android.core.viewmodel.welcomeBack.PostTourWelcomeBackViewModel
import com.garraro.android.core.viewmodel.welcomeBack.PostTourWelcomeBackViewModel.State
import com.garraro.android.core.viewmodel.welcomeBack.PostTourWelcomeBackViewModel.UserEvent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PostTourWelcomeBackHomeFeedbackFragment :
    Hilt_PostTourWelcomeBackHomeFeedbackFragment(R.layout.fragment_post_tour_welcome_back_home_feedback) {

    object Factory {
        @JvmStatic
        fun newInstance(surveyDto: PostTourWelcomeBackSurveyDTO) = PostTourWelcomeBackHomeFeedbackFragment().apply {
            arguments = bundleOf(EXTRA_SURVEY_DTO to surveyDto)
        }

        const val EXTRA_SURVEY_DTO = "surveyDto"
    }

    /**
     * Scoped to the host activity, so fragments of the same activity share this state, and it
     * outlives this fragment's view.
     */
    private val viewModel by activityViewModels<PostTourWelcomeBackViewModel>()

    /**
     * Assigned in onCreateView. Every helper below reads it, so they must run only while the view
     * exists.
     */
    var binding by nullOnDestroy<FragmentPostTourWelcomeBackHomeFeedbackBinding>()

    // Reuses the adapter attached to the RecyclerView, or falls back to a new one
    private val selectionAdapter get() = binding.selectionRecyclerView.adapter as? GroupAdapter<GroupieViewHolder<ViewBinding>>
        ?: GroupAdapter()

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    override val trackingPageName = "welcome_back_home_feedback_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPostTourWelcomeBackHomeFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is observed before the click listeners are set up.
        configureHeaders()
        observeTourSurveyViewModel()
        configureButtons()

        configureSelectionRecyclerView()

        // Called last, after every observer and listener is in place.
        viewModel.onHomeFeedbackInitialized()
        fragmentViewed()
    }

    private fun configureHeaders() = with(binding) {
        surveyTitle.setText(R.string.post_tour_welcome_back_home_feedback_title)
        surveySubtitle.setText(R.string.post_tour_welcome_back_home_feedback_subtitle)
    }

    private fun observeTourSurveyViewModel() = with(viewModel) {
        // The button is enabled only for State.HomeFeedback.NextReady. Every other state disables
        // it.
        state.observe(viewLifecycleOwner) { info ->
            binding.submitButton.isEnabled = info is State.HomeFeedback.NextReady
        }

        // Selection changes from the viewModel are applied directly to the item view at the given position.
        homeInterestEvent.observe(viewLifecycleOwner) { toggleInfo ->
            binding.selectionRecyclerView.layoutManager
                ?.findViewByPosition(toggleInfo.position)
                ?.isSelected = toggleInfo.selected
        }
        // Any state other than Ready is ignored, so the page already rendered stays as it is.
        homeCardDetailsListState.observe(viewLifecycleOwner) { state ->
            if (state !is State.HomeCardDetailsList.Ready) return@observe
            val selectionPage = HomeCardSelectionPage(
                homeCardDetailsList = state.homeCardDetailsList.map { homeCardDetailsItem ->
                    val home = homeCardDetailsItem.home
                    // One card per home. photoUrl is null when the helper returns no URL.
                    SimpleHomeDetails(
                        propertyId = home.propertyId,
                        photoUrl = visibilityHelper.getHomeCardPhotoUrl(
                            home,
                            HomeCardView.Size.TOURS,
                            context,
                            state.mobileConfigV2
                        )?.value,
                        price = visibilityHelper.getPriceDisplay(home, false),
                        beds = HomeDetailsHelper.getBedsText(homeCardDetailsItem.beds, 0, resources),
                        baths = HomeDetailsHelper.getBathsText(homeCardDetailsItem.baths, resources),
                        entireStreetAddress = homeCardDetailsItem.entireStreetAddress,
                    )
                },
                homeInterestToggler = viewModel::toggleHomeInterest,
            )
            // The getter returns the adapter attached at onViewCreated. LiveData delivers only
            // once the view lifecycle is started, which comes after configureSelectionRecyclerView
            // has run, so this update reaches the visible list and not a throwaway adapter.
            selectionAdapter.update(listOf(selectionPage))
        }

        // Registered here so the tracking observer is tied to the same viewLifecycleOwner as the
        // observers above.
        observeViewModelTracking()
    }

    private fun configureButtons() = with(binding) {
        submitButton.setOnClickListener {
            // Completion comes before tracking. The submit click itself is logged when the
            // ViewModel emits UserEvent.Navigation.Next.
            viewModel.onHomeFeedbackComplete()
            viewModel.trackUserNextEvent()
        }
        linkCta.setOnClickListener {
            // If they clicked not interested, purge all home interest selections
            viewModel.clearHomeInterests()
            // The interests are cleared before completion, so the completed feedback holds no
            // selected homes.
            viewModel.onHomeFeedbackComplete()
            viewModel.trackUserNotInterestedEvent()
        }
    }

    private fun configureSelectionRecyclerView() {
        binding.selectionRecyclerView.apply {
            // The RecyclerView has just been inflated, so the getter creates a new GroupAdapter
            // here and attaches it.
            adapter = selectionAdapter
            // The decoration is added once per view creation. Every onCreateView inflates a new
            // RecyclerView, so decorations do not pile up.
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.gap_large)
                )
            )
        }
    }

    //region Analytics

    private fun observeViewModelTracking() {
        // The when covers each UserEvent subtype. Submit, NotNow and FollowupSelected log nothing
        // on this screen.
        viewModel.userEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                UserEvent.Navigation.Submit -> Unit
                is UserEvent.Navigation.Next -> trackSubmitClick()
                UserEvent.Navigation.NotNow -> Unit
                is UserEvent.Navigation.NotInterested -> trackNotInterestedClick()
                is UserEvent.HomeInterest -> trackHomeInterestClick(event.selected)
                is UserEvent.FollowupSelected -> Unit
            }
        }
    }

    private fun trackHomeInterestClick(selected: Boolean) {
        // selected is sent as the string "true" or "false".
        trackingController.legacyTrackClick {
            section("toured_homes")
            target("home_card_toggle")
            params(
                mapOf(
                    "selected" to selected.toString()
                )
            )
        }
    }

    private fun trackSubmitClick() {
        // A null list counts as 0. For example, three selected addresses send num_homes "3".
        val count = viewModel.getSelectedAddressesOrNull()?.size ?: 0

        trackingController.legacyTrackClick {
            section("footer")
            target("submit_button")
            params(mapOf("num_homes" to count.toString()))
        }
    }

    private fun trackNotInterestedClick() {
        // No params are sent, only the section and target.
        trackingController.legacyTrackClick {
            section("footer")
            target("not_interested_button")
        }
    }
    // endregion

    companion object {
        /**
         * A fixed string, so the tag does not depend on the class name.
         */
        const val TAG = "PostTourWelcomeBackHomeFeedbackFragment"
    }
}

/*
 * Shows the follow-up options step of the post-tour welcome-back survey, using a
 * PostTourWelcomeBackViewModel scoped to the host activity. onViewCreated sets up the headers,
 * observers, buttons and options list, then notifies the view model and records a page view. The
 * view model's state decides whether submit is enabled, and its responseEvent toggles selection on
 * individual list rows. Its userEvent stream becomes click tracking. Submit and not-now both end
 * the step through onFollowupRequestComplete, differing only in the doNotNow flag.
 */
package com.garraro.android.fragment.welcomeBack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.garraro.android.R
import com.garraro.android.databinding.FragmentPostTourWelcomeBackFollowupRequestBinding
import com.garraro.android.groupie.welcomeBack.PostTourFollowupOptionsPage
import com.garraro.android.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.VerticalSpaceItemDecoration
import com.garraro.android.viewmodel.welcomeBack.PostTourWelcomeBackViewModel
import com.garraro.android.viewmodel.welcomeBack.PostTourWelcomeBackViewModel.State
import com.garraro.android.viewmodel.welcomeBack.PostTourWelcomeBackViewModel.UserEvent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.activityViewModels

@AndroidEntryPoint
class PostTourWelcomeBackFollowupRequestFragment : Hilt_PostTourWelcomeBackFollowupRequestFragment() {

    override val trackingPageName: String
        get() = "follow_up_options_screen"

    private val logTag: String = "PostTourWelcomeBackFollowupRequestFragment"

    /**
     * Scoped to the activity, so agent data and selections made in earlier survey steps are
     * readable here and outlive this fragment's view.
     */
    private val viewModel: PostTourWelcomeBackViewModel by activityViewModels()

    private val selectionAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Assigned in onCreateView; every other method here reads it and assumes that assignment has
     * already happened.
     */
    var binding: FragmentPostTourWelcomeBackFollowupRequestBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostTourWelcomeBackFollowupRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is notified only after the observers and the options list are in place.
        configureHeaders()
        observeTourSurveyViewModel(viewModel)
        configureButtons()
        configureSelectionRecyclerView()

        // ViewModel setup
        viewModel.onFollowupRequestInitialized()

        // Tracking
        fragmentViewed()
    }


    private fun configureHeaders() {
        viewModel.agentData?.let { agentData ->
            Glide.with(this)
                .load(agentData.agentPhotoUrl)
                .placeholder(R.drawable.agent_no_photo)
                .circleCrop()
                .into(binding.agentPhoto)
        }

        // Falls back to a default string argument when agentData or its full name is null, so the
        // subtitle format always gets a value.
        binding.surveySubtitle.text = getString(
            R.string.post_tour_welcome_back_followup_request_subtitle_format,
            viewModel.agentData?.agentFullName ?: getString(R.string.post_tour_welcome_back_followup_request_subtitle_default_arg0)
        )

    }

    private fun observeTourSurveyViewModel(viewModel: PostTourWelcomeBackViewModel) {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.submitButton.isEnabled = state is State.FollowupRequest.SubmitReady || viewModel.selectedAddressesOrNull != null
        }

        viewModel.responseEvent.observe(viewLifecycleOwner) { statePos ->
            binding.selectionRecyclerView.layoutManager?.findViewByPosition(statePos.position)?.isSelected = statePos.selected
        }

        observeViewModelTracking()
    }

    private fun configureButtons() {
        binding.submitButton.setOnClickListener {
            viewModel.onFollowupRequestComplete(doNotNow = false)
            viewModel.trackUserSubmitEvent()
        }

        // When addresses are already selected, the not-now link is hidden and never gets a click
        // listener, so submit is the only way to finish this step.
        if (viewModel.selectedAddressesOrNull != null) {
            binding.linkCta.visibility = View.GONE
        } else {
            binding.linkCta.setOnClickListener {
                viewModel.onFollowupRequestComplete(doNotNow = true)
                viewModel.trackUserNotNowEvent()
            }
        }
    }

    private fun configureSelectionRecyclerView() {
        binding.selectionRecyclerView.run {
            adapter = selectionAdapter

            // Add initial item to adapter to show content
            val optionsPage = PostTourFollowupOptionsPage(viewModel)
            // The adapter holds this single page item. It receives the view model so it can read
            // and report the option choices.
            selectionAdapter.add(optionsPage)

            val verticalSpace = resources.getDimensionPixelOffset(R.dimen.gap_large)
            addItemDecoration(VerticalSpaceItemDecoration(verticalSpace))

            // Selection syncing won't occur until the views have been fully
            // initialized.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means the sync runs once, on the first layout
                    // after it is attached.
                    view.removeOnLayoutChangeListener(this)

                    // Restores selection by matching each option's index to the child at the same
                    // index. getChildAt returns null past the attached children, so options
                    // without a view are skipped.
                    viewModel.followupRequests?.forEachIndexed { index, option ->
                        binding.selectionRecyclerView.layoutManager?.getChildAt(index)?.isSelected =
                            option.isSelected
                    }
                }
            })
        }
    }

    // ~~ Tracking ~~

    private fun observeViewModelTracking() {
        // HomeInterest, Next and NotInterested produce no tracking here. The when lists them so
        // every subtype is handled explicitly.
        viewModel.userEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is UserEvent.FollowupSelected -> {
                    trackFollowupOptionClick(event.target, event.selected)
                }
                is UserEvent.Navigation.Submit -> {
                    trackSubmitClick()
                }
                is UserEvent.Navigation.NotNow -> {
                    trackNotNowClick()
                }
                is UserEvent.HomeInterest,
                UserEvent.Navigation.Next,
                UserEvent.Navigation.NotInterested -> {}
            }
        }
    }

    private fun trackFollowupOptionClick(target: String, selected: Boolean) {
        trackingController.legacyTrackClick {
            section("follow_up_options")
            target(target)
            params(
                mapOf(
                    "selected" to selected.toString()
                )
            )
        }
    }

    private fun trackSubmitClick() {
        // Reports 0 when selectedFollowups is null, so the tracked count is never empty.
        val selectedCount = viewModel.selectedFollowups?.size ?: 0
        trackingController.legacyTrackClick {
            section("footer")
            target("submit_button")
            params(
                mapOf(
                    "num_follow_ups" to selectedCount.toString(),
                )
            )
        }
    }

    private fun trackNotNowClick() {
        trackingController.legacyTrackClick {
            section("footer")
            target("not_now")
        }
    }

    object Factory {

        /**
         * Bundle key under which newInstance stores the survey DTO.
         */
        const val EXTRA_SURVEY_DTO = "surveyDto"

        @JvmStatic
        fun newInstance(
            surveyDto: PostTourWelcomeBackSurveyDTO
        ) = PostTourWelcomeBackFollowupRequestFragment().apply {
            arguments = Bundle().apply {
                // putSerializable requires PostTourWelcomeBackSurveyDTO to be Serializable. It is
                // stored in the fragment arguments, which the system keeps when it recreates the
                // fragment.
                putSerializable(EXTRA_SURVEY_DTO, surveyDto)
            }
        }
    }

}

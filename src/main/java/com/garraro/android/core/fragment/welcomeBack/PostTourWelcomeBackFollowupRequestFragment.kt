/*
 * Shows the post-tour follow-up request screen, with an agent header, a list holding one page of
 * follow-up options, a submit button and a "not now" link. The fragment shares an activity-scoped
 * PostTourWelcomeBackViewModel with the rest of the flow. It reads agent data and stored
 * selections from that view model, and reports the outcome through onFollowupRequestComplete.
 * Observers on state, responseEvent and userEvent keep the submit button and option views in step
 * with the view model, and they send click tracking. The binding is only assigned in onCreateView,
 * so all view setup starts in onViewCreated.
 */
package com.garraro.android.core.fragment.welcomeBack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FragmentPostTourWelcomeBackFollowupRequestBinding
import com.garraro.android.core.groupie.welcomeBack.PostTourFollowupOptionsPage
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.VerticalSpaceItemDecoration
import com.garraro.android.core.viewmodel.welcomeBack.PostTourWelcomeBackViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostTourWelcomeBackFollowupRequestFragment : Hilt_PostTourWelcomeBackFollowupRequestFragment() {

    override val trackingPageName: String = "follow_up_options_screen"

    /**
     * newInstance puts the survey DTO into the arguments bundle with putSerializable under
     * EXTRA_SURVEY_DTO, so it is kept with the fragment's arguments.
     */
    object Factory {
        const val EXTRA_SURVEY_DTO = "surveyDto"

        @JvmStatic
        fun newInstance(surveyDto: PostTourWelcomeBackSurveyDTO): PostTourWelcomeBackFollowupRequestFragment {
            val fragment = PostTourWelcomeBackFollowupRequestFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_SURVEY_DTO, surveyDto)
            fragment.arguments = args
            return fragment
        }
    }

    private val logTag = "PostTourWelcomeBackFollowupRequestFragment"

    /**
     * activityViewModels scopes this view model to the host activity, so selections and state are
     * shared with the activity's other fragments.
     */
    private val viewModel: PostTourWelcomeBackViewModel by activityViewModels()

    var binding by nullOnDestroy<FragmentPostTourWelcomeBackFollowupRequestBinding>()

    private val selectionAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostTourWelcomeBackFollowupRequestBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureHeaders()
        observeTourSurveyViewModel(viewModel)
        configureButtons()
        configureSelectionRecyclerView()
        // Runs only after the observers, buttons and list are wired, so what it changes in the
        // view model reaches views that already exist.
        viewModel.onFollowupRequestInitialized()
        fragmentViewed()
    }

    private fun configureHeaders() {
        // The photo is loaded only when agentData is present; Glide shows the avatar placeholder
        // while loading and crops the image to a circle.
        viewModel.agentData?.let { agentData ->
            Glide.with(this)
                .load(agentData.agentPhotoUrl)
                .placeholder(R.drawable.bp_chat_avatar)
                .circleCrop()
                .into(binding.agentPhoto)
        }

        // This default name fills the subtitle format whenever agentData or its agentFullName is
        // null.
        val agentName =
            getString(R.string.post_tour_welcome_back_followup_request_subtitle_default_arg0)
        binding.surveySubtitle.text = getString(
            R.string.post_tour_welcome_back_followup_request_subtitle_format,
            viewModel.agentData?.agentFullName ?: agentName
        )
    }

    private fun observeTourSurveyViewModel(viewModel: PostTourWelcomeBackViewModel) {
        // Submit is enabled either in the SubmitReady state or whenever selected addresses exist,
        // even if the state is a different value.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.submitButton.isEnabled =
                state is PostTourWelcomeBackViewModel.State.FollowupRequest.SubmitReady ||
                    viewModel.getSelectedAddressesOrNull() != null
        }
        // Each event carries an adapter position and a selection flag; if that row is not laid
        // out, findViewByPosition returns null and nothing changes.
        viewModel.responseEvent.observe(viewLifecycleOwner) { statePos ->
            binding.selectionRecyclerView
                .layoutManager
                ?.findViewByPosition(statePos.position)
                ?.isSelected = statePos.selected
        }
        observeViewModelTracking()
    }

    private fun configureButtons() {
        // Completes the step as not dismissed, then records the submit event on the view model.
        binding.submitButton.setOnClickListener {
            viewModel.onFollowupRequestComplete(isDismissed = false)
            viewModel.trackUserSubmitEvent()
        }
        // When selected addresses already exist, the dismiss link is hidden and gets no listener;
        // otherwise it completes the step with isDismissed = true.
        if (viewModel.getSelectedAddressesOrNull() != null) {
            binding.linkCta.visibility = View.GONE
        } else {
            binding.linkCta.setOnClickListener {
                viewModel.onFollowupRequestComplete(isDismissed = true)
                viewModel.trackUserNotNowEvent()
            }
        }
    }

    private fun configureSelectionRecyclerView() {
        binding.selectionRecyclerView.let {
            it.adapter = selectionAdapter
            selectionAdapter.add(
                PostTourFollowupOptionsPage(viewModel)
            )

            val verticalSpacing = it.resources.getDimensionPixelOffset(R.dimen.gap_large)
            it.addItemDecoration(
                VerticalSpaceItemDecoration(verticalSpacing)
            )

            // Child views exist only after layout, so stored selections are applied in this
            // listener instead of right after the adapter is set.
            it.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener on its first call means the stored selections are
                        // pushed only once, so later layouts do not overwrite selections made by
                        // the user.
                        v?.removeOnLayoutChangeListener(this)
                        // Apply the stored selection state to the option views after the first layout
                        var position = 0
                        // Option i is matched to attached child i of the layout manager; if no
                        // such child exists, getChildAt returns null and that option is skipped.
                        viewModel.followupRequests?.forEach { followupOption ->
                            binding.selectionRecyclerView.layoutManager?.getChildAt(position)?.isSelected =
                                followupOption.isSelected
                            position++
                        }
                    }
                }
            )
        }
    }

    private fun observeViewModelTracking() {
        viewModel.userEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                // Next, NotInterested and HomeInterest events are handled elsewhere or ignored;
                // this screen only tracks not-now, submit and option toggles.
                PostTourWelcomeBackViewModel.UserEvent.Navigation.Next -> Unit
                PostTourWelcomeBackViewModel.UserEvent.Navigation.NotInterested -> Unit
                is PostTourWelcomeBackViewModel.UserEvent.Navigation.NotNow -> {
                    trackNotNowClick()
                }

                is PostTourWelcomeBackViewModel.UserEvent.Navigation.Submit -> {
                    trackSubmitClick()
                }

                is PostTourWelcomeBackViewModel.UserEvent.FollowupSelected -> {
                    trackFollowupOptionClick(event.target, event.selected)
                }

                is PostTourWelcomeBackViewModel.UserEvent.HomeInterest -> Unit
            }
        }
    }

    private fun trackFollowupOptionClick(target: String, selected: Boolean) {
        trackingController.legacyTrackClick {
            section("follow_up_options")
            target(target)
            // The selection flag is sent as the string "true" or "false".
            params(mapOf("selected" to selected.toString()))
        }
    }

    private fun trackSubmitClick() {
        // A null list counts as 0; with two follow-ups selected, num_follow_ups is sent as "2".
        val followupOptions = viewModel.getSelectedFollowups()?.size ?: 0
        trackingController.legacyTrackClick {
            section("footer")
            target("submit_button")

            params(mapOf("num_follow_ups" to followupOptions.toString()))
        }
    }

    private fun trackNotNowClick() {
        trackingController.legacyTrackClick {
            section("footer")
            target("not_now")
        }
    }
}

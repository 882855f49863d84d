/*
 * Runs the post-tour survey step where the user picks feedback for an agent, then moves on to the
 * confirmation screen. A fragment-scoped view model supplies the feedback items, which are pushed
 * into the recycler's adapter. The adapter reports selection changes back, and those changes turn
 * the next button on or off. On next or skip, the choice is written to the activity-scoped survey
 * view model, which outlives this screen, before navigating. The header shows the logged-in
 * buyside agent when there is one, or otherwise the home's city from the shared survey state.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DaPostTourSurveyAgentFeedbackLayoutBinding
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.groupie.directAccess.DAPostTourSurveyFeedbackAdapter
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.directAccess.DAFeedback
import com.garraro.android.core.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.titleCase
import com.garraro.android.core.view.VerticalSpaceItemDecoration
import com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyAgentFeedbackViewModel
import com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAPostTourSurveyAgentFeedbackFragment : Hilt_DAPostTourSurveyAgentFeedbackFragment() {

    @Inject
    lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager

    @Inject
    lateinit var loginManager: LoginManager

    private val feedbackScreenViewModel by viewModels<DAPostTourSurveyAgentFeedbackViewModel>()

    private val daPostTourSurveyViewModel by activityViewModels<DAPostTourSurveyViewModel>()

    var binding: DaPostTourSurveyAgentFeedbackLayoutBinding by nullOnDestroy()

    /**
     * The fetch runs here rather than in onViewCreated, so it happens once per fragment instance
     * and is not repeated when only the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedbackScreenViewModel.fetchFeedbackItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val local = DaPostTourSurveyAgentFeedbackLayoutBinding.inflate(inflater, container, false)

        with(local.agentFeedbackRecycler) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.gap_default_large)))
            // The first callback turns the next button on only while the adapter reports a
            // selection. The second callback only sends analytics for each feedback click.
            adapter = DAPostTourSurveyFeedbackAdapter(
                { userDidSelectFeedback ->
                    local.bottomBar.nextButton.isEnabled = userDidSelectFeedback
                },
                { daFeedback ->
                    daPostTourSurveyRiftManager.trackFeedbackClick(daFeedback)
                }
            )
        }

        binding = local
        return local.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a Ready state with a non-null item list reaches the adapter; any other state leaves
        // the list as it is.
        feedbackScreenViewModel.state.observe(viewLifecycleOwner) {
            if (it is DAPostTourSurveyAgentFeedbackViewModel.State.Ready) {
                it.feedbackItems?.let { feedbacks -> setFeedbackItemAdapter(feedbacks) }
            }
        }

        daPostTourSurveyRiftManager.onAgentFeedbackScreenViewed()

        // With a buyside agent, the agent header and photo are shown. Without one, the screen
        // falls back to the city-based header.
        loginManager.currentLogin?.buysideAgent?.let { loadAgent(it) } ?: loadNoAgent()

        setClickListeners()
    }

    private fun setClickListeners() {
        binding.toolbar.backArrowButton.setOnClickListener { activity?.onBackPressed() }

        binding.bottomBar.nextButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackNextClick()

            // The safe cast makes this null when the adapter is of another type. In that case the
            // stored feedback is cleared, the same as a skip.
            val adapter = (binding.agentFeedbackRecycler.adapter as? DAPostTourSurveyFeedbackAdapter)
            // The choice is stored in the activity-scoped model so the confirmation destination
            // can still read it after this fragment leaves.
            daPostTourSurveyViewModel.agentFeedbacks = adapter?.selectedFeedback

            val toConfirmation = DAPostTourSurveyAgentFeedbackFragmentDirections.toConfirmation()
            findNavController().navigate(toConfirmation)
        }

        binding.bottomBar.skipButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackSkipClick()
            // Null marks that no feedback was given, overwriting any selection saved by an earlier
            // next.
            daPostTourSurveyViewModel.agentFeedbacks = null

            val toConfirmation = DAPostTourSurveyAgentFeedbackFragmentDirections.toConfirmation()
            findNavController().navigate(toConfirmation)
        }
    }

    private fun loadAgent(agent: Agent) {
        val name = agent.firstName
        binding.headerText.text = getString(R.string.anything_x_can_help_with, name)
        binding.subtitleText.setText(R.string.your_agent_will_follow_up)

        binding.agentImage.isVisible = true
        // The first non-null URL is used, in the order display, profile, business card. The image
        // is cropped to a circle and cross-fades in.
        Glide.with(this)
            .load(agent.displayPhotoUrl ?: agent.photoUrl ?: agent.businessCardPhotoUrl)
            .apply(
                RequestOptions().circleCrop().placeholder(R.drawable.agent_no_photo)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.agentImage)
    }

    private fun loadNoAgent() {
        // The header fills in only once the shared state is Ready with a home. If the home is
        // null, the header text is left as it is. The observer uses the view lifecycle, so it is
        // dropped with the view.
        daPostTourSurveyViewModel.state.observe(viewLifecycleOwner) {
            if (it is DAPostTourSurveyViewModel.State.Ready) {
                it.home?.let { home ->
                    val agentsCity = home.address.city.titleCase()
                    binding.headerText.text =
                        getString(R.string.what_can_our_x_agents_help_with, agentsCity)
                    binding.subtitleText.setText(R.string.connect_with_local_experts)
                }
            }
        }
        // The image is hidden at once, before any state arrives.
        binding.agentImage.isGone = true
    }

    /**
     * This does nothing if the recycler's adapter is not a DAPostTourSurveyFeedbackAdapter.
     */
    private fun setFeedbackItemAdapter(list: List<DAFeedback>) {
        (binding.agentFeedbackRecycler.adapter as? DAPostTourSurveyFeedbackAdapter)?.setFeedbacks(list)
    }
}

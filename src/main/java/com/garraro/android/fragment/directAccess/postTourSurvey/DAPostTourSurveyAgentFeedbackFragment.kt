/*
 * Shows the post-tour survey step where the user picks topics they want help with. It loads the
 * options through a view model scoped to this screen and stores the picks in a view model shared
 * across the activity before moving to confirmation. The list is fetched in onCreate and the views
 * are built in onCreateView, then observers, header content and click handlers are set up in
 * onViewCreated. The header names the user's buyside agent when there is one, and otherwise the
 * city of the home held by the shared survey state. Screen views and clicks are reported through
 * the rift manager.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.R
import com.garraro.android.databinding.DaPostTourSurveyAgentFeedbackLayoutBinding
import com.garraro.android.domain.LoginManager
import com.garraro.android.groupie.directAccess.DAPostTourSurveyFeedbackAdapter
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.directAccess.DAFeedback
import com.garraro.android.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.titleCase
import com.garraro.android.util.itemDecoration.VerticalSpaceItemDecoration
import com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyAgentFeedbackViewModel
import com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAPostTourSurveyAgentFeedbackFragment : Hilt_DAPostTourSurveyAgentFeedbackFragment() {
    @Inject
    lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Activity-scoped, so the stored feedback is still available after navigating to the
     * confirmation screen.
     */
    private val daPostTourSurveyViewModel: DAPostTourSurveyViewModel by activityViewModels()
    private val daPostTourSurveyAgentFeedbackViewModel: DAPostTourSurveyAgentFeedbackViewModel by viewModels()

    var binding by nullOnDestroy<DaPostTourSurveyAgentFeedbackLayoutBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate so it runs once per fragment instance rather than again each time
        // the view is recreated.
        daPostTourSurveyAgentFeedbackViewModel.fetchFeedbackItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lambdas below capture this local binding, not the property.
        val binding = DaPostTourSurveyAgentFeedbackLayoutBinding.inflate(inflater, container, false)

        // Initialize feedback item recycler view
        with(binding.agentFeedbackRecycler) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(VerticalSpaceItemDecoration(R.dimen.gap_default_large))
            // The first callback lets the adapter toggle the Next button with a boolean. The
            // second passes the clicked item to analytics.
            adapter = DAPostTourSurveyFeedbackAdapter(
                { binding.bottomBar.nextButton.isEnabled = it },
                { daPostTourSurveyRiftManager.trackFeedbackClick(it) }
            )
        }

        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Ready states reach the adapter. Any other state is ignored and the current list
        // stays on screen.
        daPostTourSurveyAgentFeedbackViewModel.state.observe(viewLifecycleOwner) { state ->
            (state as? DAPostTourSurveyAgentFeedbackViewModel.State.Ready)?.feedbackItems?.let { feedbackItems ->
                setFeedbackItemAdapter(feedbackItems)
            }
        }

        daPostTourSurveyRiftManager.onAgentFeedbackScreenViewed()

        // A missing login and a login without a buyside agent both take the no-agent path.
        val agent = loginManager.currentLogin?.buysideAgent
        if (agent != null) {
            loadAgent(agent)
        } else {
            loadNoAgent()
        }

        setClickListeners()
    }

    private fun setClickListeners() {
        binding.toolbar.backArrowButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.bottomBar.nextButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackNextClick()
            // If the adapter is not the expected type, the safe cast yields null, which is stored
            // just as Skip stores it.
            daPostTourSurveyViewModel.setAgentFeedbacks((binding.agentFeedbackRecycler.adapter as? DAPostTourSurveyFeedbackAdapter)?.selectedFeedback)
            findNavController().navigate(DAPostTourSurveyAgentFeedbackFragmentDirections.toConfirmation())
        }

        binding.bottomBar.skipButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackSkipClick()
            // Null marks that no feedback was given.
            daPostTourSurveyViewModel.setAgentFeedbacks(null)
            findNavController().navigate(DAPostTourSurveyAgentFeedbackFragmentDirections.toConfirmation())
        }
    }

    private fun loadAgent(agent: Agent) {
        binding.headerText.text = getString(R.string.anything_x_can_help_with, agent.firstName)
        binding.subtitleText.setText(R.string.your_agent_will_follow_up)
        binding.agentImage.visibility = View.VISIBLE

        // Photo sources are tried in order: display photo, then photo, then business card photo.
        // If all three are null, Glide has only the placeholder drawable to show.
        Glide.with(this)
            .load(agent.displayPhotoUrl ?: agent.photoUrl ?: agent.businessCardPhotoUrl)
            .apply(
                RequestOptions()
                    .circleCrop()
                    .placeholder(R.drawable.agent_no_photo)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.agentImage)
    }

    private fun loadNoAgent() {
        // The header fills in only once the shared survey state is Ready with a home. It updates
        // again on each later Ready emission while this view is alive.
        daPostTourSurveyViewModel.state.observe(viewLifecycleOwner) { state ->
            (state as? DAPostTourSurveyViewModel.State.Ready)?.home?.let { home ->
                binding.headerText.text = getString(
                    R.string.what_can_our_x_agents_help_with,
                    home.address.city.titleCase()
                )
                binding.subtitleText.setText(R.string.connect_with_local_experts)
            }
        }

        // Hidden at once, without waiting for the survey state.
        binding.agentImage.visibility = View.GONE
    }

    /**
     * Does nothing if the adapter is not the expected type.
     */
    private fun setFeedbackItemAdapter(feedbackItems: List<DAFeedback>) {
        (binding.agentFeedbackRecycler.adapter as? DAPostTourSurveyFeedbackAdapter)?.setFeedbacks(feedbackItems)
    }
}

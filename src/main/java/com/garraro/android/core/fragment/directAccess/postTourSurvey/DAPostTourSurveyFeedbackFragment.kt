/*
 * Shows the post-tour survey step where the user picks feedback items about a home, then goes on
 * to the agent feedback step. The fragment-scoped feedback view model loads the items, which reach
 * the recycler's adapter when its state is Ready. The activity-scoped survey view model supplies
 * the home for the header and receives the chosen feedback. The adapter's selection callback
 * enables Next; Next stores the adapter's selection, Skip stores null, and both navigate to the
 * same destination.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DaPostTourSurveyFeedbackLayoutBinding
import com.garraro.android.core.groupie.directAccess.DAPostTourSurveyFeedbackAdapter
import com.garraro.android.core.model.directAccess.DAFeedback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.VerticalSpaceItemDecoration
import com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyFeedbackViewModel
import com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAPostTourSurveyFeedbackFragment : Hilt_DAPostTourSurveyFeedbackFragment() {

    @Inject
    lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager

    private val daPostTourSurveyFeedbackViewModel: DAPostTourSurveyFeedbackViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with the other survey fragments and the
     * feedbacks written here outlive this screen.
     */
    private val daPostTourSurveyViewModel: DAPostTourSurveyViewModel by activityViewModels()

    private var binding: DaPostTourSurveyFeedbackLayoutBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetching in onCreate rather than onViewCreated runs it once per fragment instance, not
        // again each time the view is rebuilt on return from the back stack.
        daPostTourSurveyFeedbackViewModel.fetchFeedbackItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaPostTourSurveyFeedbackLayoutBinding.inflate(inflater, container, false).apply {
            feedbackRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.gap_default_large)))
                // The adapter alone holds the selection state: it enables Next through
                // onSelectedChanged, and Next later reads selectedFeedback from it.
                adapter = DAPostTourSurveyFeedbackAdapter(
                    onSelectedChanged = { hasSelectedFeedback ->
                        bottomBar.nextButton.isEnabled = hasSelectedFeedback
                    },
                    onFeedbackClicked = { feedback ->
                        daPostTourSurveyRiftManager.trackFeedbackClick(feedback)
                    }
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a Ready state with a non-null home sets the header; any other state leaves the
        // header text unchanged.
        daPostTourSurveyViewModel.state.observe(viewLifecycleOwner) { state ->
            (state as? DAPostTourSurveyViewModel.State.Ready)?.home?.let { home ->
                setHeaderText(home)
            }
        }
        // The Error branch does nothing, so the list and buttons stay as they were.
        daPostTourSurveyFeedbackViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DAPostTourSurveyFeedbackViewModel.State.Error -> {
                }
                is DAPostTourSurveyFeedbackViewModel.State.Ready -> {
                    // LiveData replays its latest value to a new view observer, so a rebuilt view
                    // gets the items again without another fetch.
                    setFeedbackItemAdapter(state.feedbackItems)
                }
            }
        }

        // Runs on every onViewCreated, so each rebuild of the view is tracked as another screen
        // view.
        daPostTourSurveyRiftManager.onFeedbackScreenViewed()

        setClickListeners()
    }

    private fun setHeaderText(home: IHome) {
        binding.headerText.text = getString(
            R.string.direct_access_post_tour_survey_question,
            home.address.street
        )
    }

    private fun setClickListeners() {
        binding.toolbar.backArrowButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.bottomBar.nextButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackNextClick()

            // The safe cast gives null if the adapter is not of this type, which stores the same
            // value as Skip.
            daPostTourSurveyViewModel.feedbacks =
                (binding.feedbackRecycler.adapter as? DAPostTourSurveyFeedbackAdapter)?.selectedFeedback

            findNavController().navigate(
                DAPostTourSurveyFeedbackFragmentDirections.toAgentFeedback()
            )
        }

        binding.bottomBar.skipButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackSkipClick()

            // Null marks a skipped step, as distinct from a stored selection.
            daPostTourSurveyViewModel.feedbacks = null

            findNavController().navigate(
                DAPostTourSurveyFeedbackFragmentDirections.toAgentFeedback()
            )
        }
    }

    /**
     * Does nothing if the recycler's adapter is not a DAPostTourSurveyFeedbackAdapter.
     */
    private fun setFeedbackItemAdapter(feedbackItems: List<DAFeedback>) {
        (binding.feedbackRecycler.adapter as? DAPostTourSurveyFeedbackAdapter)?.setFeedbacks(
            feedbackItems
        )
    }
}

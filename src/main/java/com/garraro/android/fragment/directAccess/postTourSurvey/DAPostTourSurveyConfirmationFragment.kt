/*
 * Ends the post-tour survey. Creating the view submits the survey held in the activity-scoped view
 * model. The screen then shows a thank-you whose wording depends on whether the user left
 * feedback. The back press, the close button and the bottom bar's Done button all call
 * finishPostTourFlow, which logs completion, sets RESULT_OK on the activity and finishes it.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.garraro.android.R
import com.garraro.android.databinding.DaPostTourSurveyConfirmationLayoutBinding
import com.garraro.android.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAPostTourSurveyConfirmationFragment : Hilt_DAPostTourSurveyConfirmationFragment() {

    @Inject lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager

    private val daPostTourSurveyViewModel: DAPostTourSurveyViewModel by activityViewModels()

    private var binding: DaPostTourSurveyConfirmationLayoutBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so back presses are caught only while
        // the fragment is active, and they close the whole flow instead of doing the default back
        // navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            finishPostTourFlow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Called before inflation on every view creation, so a recreated view calls submitSurvey
        // again.
        daPostTourSurveyViewModel.submitSurvey()

        binding = DaPostTourSurveyConfirmationLayoutBinding.inflate(inflater, container, false)
        // Reuses the bottom bar as a single Done button. Shadow and skip use INVISIBLE, so they
        // keep their space, and next is enabled without any condition.
        binding.bottomBar.run {
            shadow.visibility = View.INVISIBLE
            skipButton.visibility = View.INVISIBLE
            nextButton.setText(R.string.done)
            nextButton.isEnabled = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        daPostTourSurveyRiftManager.onConfirmationScreenViewed()

        setSubtitleText()
        setClickListeners()
    }

    private fun setSubtitleText() {
        // For example, if hasUserFeedback() returns true, the subtitle reads that someone will get
        // in touch; otherwise it shows the plain thank-you.
        binding.subtitleText.setText(
            if (daPostTourSurveyViewModel.hasUserFeedback()) R.string.we_ll_get_in_touch_soon
            else R.string.direct_access_post_tour_finished_thank_you
        )
    }

    private fun setClickListeners() {
        binding.apply {
            closeButton.setOnClickListener {
                finishPostTourFlow()
            }
            bottomBar.nextButton.setOnClickListener {
                finishPostTourFlow()
            }
        }
    }

    private fun finishPostTourFlow() {
        // When the fragment has no activity, nothing happens, and the done event is not tracked
        // either.
        activity?.let {
            daPostTourSurveyRiftManager.trackDone()
            it.setResult(Activity.RESULT_OK, Intent())
            it.finish()
        }
    }

}

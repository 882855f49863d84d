/*
 * Ends the post-tour survey. Creating the view submits the survey held in the activity-scoped
 * DAPostTourSurveyViewModel. The screen then shows a thank-you message chosen by whether the user
 * left feedback, and turns the shared bottom bar into a single Done button. Close, Done and the
 * system back press all go through finishPostTourFlow, which tracks completion and finishes the
 * host activity with RESULT_OK.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DaPostTourSurveyConfirmationLayoutBinding
import com.garraro.android.core.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAPostTourSurveyConfirmationFragment : Hilt_DAPostTourSurveyConfirmationFragment() {

    @Inject
    lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager

    private val daPostTourSurveyViewModel: DAPostTourSurveyViewModel by activityViewModels()
    private var binding: DaPostTourSurveyConfirmationLayoutBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so the override replaces default back handling only
        // while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            finishPostTourFlow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Being in onCreateView, submission runs again each time the view is recreated, for
        // example when returning from the back stack.
        daPostTourSurveyViewModel.submitSurvey()

        binding = DaPostTourSurveyConfirmationLayoutBinding.inflate(inflater, container, false)

        // hide the skip button and shadow
        binding.bottomBar.let { bottomBar ->
            bottomBar.shadow.visibility = View.INVISIBLE
            // INVISIBLE rather than GONE keeps their space in the layout, so the Done button stays
            // where Next sits.
            bottomBar.skipButton.visibility = View.INVISIBLE
            // Re-using the bottom bar for a different purpose here.
            bottomBar.nextButton.let { doneButton ->
                doneButton.setText(R.string.done)
                // Forced on so Done can be tapped whatever state the shared bar starts in.
                doneButton.isEnabled = true
            }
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
        // Users who left feedback are told they will be contacted; others get a plain thank-you.
        if (daPostTourSurveyViewModel.hasUserFeedback()) {
            binding.subtitleText.setText(R.string.we_ll_get_in_touch_soon)
        } else {
            binding.subtitleText.setText(R.string.direct_access_post_tour_finished_thank_you)
        }
    }

    private fun setClickListeners() {
        // One shared handler keeps close and Done behaving identically.
        val onCloseOrDoneClicked: (view: View) -> Unit = {
            finishPostTourFlow()
        }
        binding.closeButton.setOnClickListener(onCloseOrDoneClicked)
        binding.bottomBar.nextButton.setOnClickListener(onCloseOrDoneClicked)
    }

    private fun finishPostTourFlow() {
        // Once the fragment is detached activity is null, and a late click then neither tracks nor
        // finishes anything.
        activity?.let { activity ->
            daPostTourSurveyRiftManager.trackDone()
            // The intent carries no extras; the caller only learns of success through RESULT_OK.
            val resultIntent = Intent()
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}

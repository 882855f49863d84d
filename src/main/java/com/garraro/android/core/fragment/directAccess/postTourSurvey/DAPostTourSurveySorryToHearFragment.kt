/*
 * Post-tour survey screen that collects optional free-text feedback, reports screen views and
 * clicks to a tracking manager, and stores the answer in an activity-scoped view model so the
 * value outlives this fragment. A text watcher keeps the next button enabled only while the input
 * holds non-blank text. Next saves the text and skip clears it to null, then both navigate to the
 * feedback destination. Listeners are attached in onViewCreated, after onCreateView has inflated
 * the binding.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.databinding.DaPostTourSurveySorryToHearLayoutBinding
import com.garraro.android.core.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAPostTourSurveySorryToHearFragment : Hilt_DAPostTourSurveySorryToHearFragment() {
    @Inject
    lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager

    /**
     * Scoped to the hosting activity, so other fragments in that activity see the same
     * sorryToHearFeedback.
     */
    private val daPostTourSurveyViewModel: DAPostTourSurveyViewModel by activityViewModels()
    var binding: DaPostTourSurveySorryToHearLayoutBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaPostTourSurveySorryToHearLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this screen through the back stack
        // reports the view again.
        daPostTourSurveyRiftManager.onSorryToHearScreenViewed()
        setTextListener()
        setClickListeners()
    }

    private fun setTextListener() {
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input such as "   " counts as empty and keeps next disabled.
                val hasTextValue = s.isNullOrBlank().not()
                binding.inputText.isSelected = hasTextValue
                binding.bottomBar.nextButton.isEnabled = hasTextValue
            }
        })
    }

    private fun setClickListeners() {
        binding.inputText.setOnClickListener {
            daPostTourSurveyRiftManager.trackSorryToHearTextClick()
        }

        binding.toolbar.backArrowButton.setOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.onBackPressed()
        }

        binding.bottomBar.nextButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackNextClick()
            // Saved exactly as typed, untrimmed, so surrounding spaces are kept.
            daPostTourSurveyViewModel.sorryToHearFeedback = binding.inputText.text.toString()
            findNavController().navigate(DAPostTourSurveySorryToHearFragmentDirections.toFeedback())
        }

        binding.bottomBar.skipButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackSkipClick()
            // Null marks the question as skipped and overwrites any answer saved earlier, for
            // example before the user went back.
            daPostTourSurveyViewModel.sorryToHearFeedback = null
            findNavController().navigate(DAPostTourSurveySorryToHearFragmentDirections.toFeedback())
        }
    }
}

/*
 * Shows the confirmation screen after an ask-a-question form. On attach it hides the host
 * activity's action bar, then it inflates the confirmation layout and fills the subtitle with a
 * message that names the builder when one was passed in, or a generic message when none was.
 * Callers build it through IntentBuilder.newInstance, which stores the optional name in the
 * arguments bundle under BUILDER_NAME. The close button finishes the whole host activity.
 */
package com.garraro.android.fragment.fastForms

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.garraro.android.R
import com.garraro.android.activity.fastForms.FastFormsConfirmationActivity
import com.garraro.feature.askaquestion.ui.databinding.AaqConfirmationStepBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastFormsAskAQuestionConfirmationFragment : Hilt_FastFormsAskAQuestionConfirmationFragment() {

    object IntentBuilder {
        fun newInstance(builderName: String?) = FastFormsAskAQuestionConfirmationFragment().apply {
            arguments = args(builderName)
        }

        private fun args(builderName: String?) = bundleOf(
            BUILDER_NAME to builderName
        )
    }

    private val builderName: String? by lazy {
        arguments?.getString(BUILDER_NAME)
    }

    private lateinit var binding: AaqConfirmationStepBinding

    /**
     * The cast assumes the host is FastFormsConfirmationActivity; any other host throws
     * ClassCastException here.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity as FastFormsConfirmationActivity).supportActionBar?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AaqConfirmationStepBinding.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onViewCreated(confirmationView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(confirmationView, savedInstanceState)
        binding.aaqCloseButton.setOnClickListener { activity?.finish() }
        // For example, a builder name "X" gives aaq_builder_in_touch_soon formatted with "X". A
        // null name, missing arguments or a missing key falls back to aaq_in_touch_soon.
        binding.aaqConfirmationSubtitle.text = builderName?.let {
            getString(R.string.aaq_builder_in_touch_soon, it)
        } ?: getString(R.string.aaq_in_touch_soon)
    }

    override val trackingPageName: String
        get() = (activity as FastFormsConfirmationActivity).trackingPageName

    companion object {
        const val BUILDER_NAME = "com.garraro.android.fragment.FastFormsAskAQuestionConfirmationFragment.BUILDER_NAME"
    }
}

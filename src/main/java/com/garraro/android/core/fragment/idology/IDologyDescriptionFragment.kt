/*
 * Shows an identity-verification description screen with a link-enabled FAQ text and a button that
 * passes its tap to the host activity. The host must implement DescriptionButtonCallback; onAttach
 * enforces this and onDetach drops the reference. onCreateView inflates the binding, and
 * onViewCreated fills the FAQ text from resources chosen by the recently searched home's country
 * code.
 */
package com.garraro.android.core.fragment.idology

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.core.R
import com.garraro.android.core.databinding.IdologyDescriptionFragmentBinding
import com.garraro.android.core.model.AppState
import com.garraro.android.core.util.extensions.getLocalizedResources
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IDologyDescriptionFragment : Hilt_IDologyDescriptionFragment(R.layout.idology_description_fragment) {

    @Inject
    lateinit var appState: AppState

    /**
     * Set only while attached; null after onDetach, so clicks after detaching are ignored.
     */
    private var callback: DescriptionButtonCallback? = null

    private var binding by nullOnDestroy<IdologyDescriptionFragmentBinding>()

    /**
     * Computed once, on first access in onViewCreated, then cached for this instance. It falls
     * back to the fragment's own resources when no activity is attached.
     */
    private val localResources by lazy {
        activity?.let { hostActivity ->
            hostActivity.getLocalizedResources(appState.recentlySearchedHome?.countryCode)
        } ?: resources
    }

    object Factory {
        @JvmStatic
        fun newInstance(): IDologyDescriptionFragment = IDologyDescriptionFragment()
    }

    interface DescriptionButtonCallback {
        fun onClickAnswerQuestionsButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built from the binding, so the layout id given to the superclass constructor
        // is not what gets inflated here.
        binding = IdologyDescriptionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // The cast fails for hosts that don't implement the callback, and the exception is
            // rethrown with a message naming the activity.
            callback = activity as DescriptionButtonCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement DescriptionButtonCallback")
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getText keeps any styled spans in the string resource, which the link handling below
        // relies on.
        binding.idVerificationFaqLink.text = localResources.getText(R.string.id_verification_description_link_text)
        // Without a LinkMovementMethod, link spans in the text would not respond to taps.
        binding.idVerificationFaqLink.movementMethod = LinkMovementMethod.getInstance()
        binding.idVerificationButton.setOnClickListener {
            callback?.onClickAnswerQuestionsButton()
        }
    }
}

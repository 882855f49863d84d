/*
 * Shows the ID-verification description: a localized FAQ link text and a button whose clicks go to
 * the host activity. The host is captured as DescriptionButtonCallback in onAttach and released in
 * onDetach, so clicks after detach do nothing. The text comes from resources localized to the
 * country code of the most recently searched home in AppState.
 */
package com.garraro.android.fragment.idology

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.R
import com.garraro.android.databinding.IdologyDescriptionFragmentBinding
import com.garraro.android.model.AppState
import com.garraro.android.util.extensions.getLocalizedResources
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that displays the IDology description with link.
 * Host Activity should implement DescriptionButtonCallback, since events in this fragment are
 * delegated to the host activity.
 */
@AndroidEntryPoint
class IDologyDescriptionFragment: Hilt_IDologyDescriptionFragment(R.layout.idology_description_fragment) {

    @Inject
    lateinit var appState: AppState

    private var binding: IdologyDescriptionFragmentBinding by nullOnDestroy(this)
    private var callback: DescriptionButtonCallback? = null
    /**
     * Built on first read, which happens in onViewCreated after attach. It falls back to the
     * fragment's own resources when there is no activity or no localized set is returned. A null
     * country code is passed through unchanged.
     */
    private val localResources: Resources by lazy {
        activity?.getLocalizedResources(appState.recentlySearchedHome?.countryCode) ?: resources
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdologyDescriptionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        try {
            // An unchecked cast, so a host that does not implement the interface fails here at
            // attach, with a message naming the activity, instead of later on click.
            callback = activity as DescriptionButtonCallback
        } catch (ex: ClassCastException) {
            throw ClassCastException(
                activity.toString() + " must implement DescriptionButtonCallback"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()

        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.idVerificationFaqLink.text = localResources.getText(R.string.id_verification_description_link_text)
        // Needed so that tapping link spans in the text follows them; without it the text shows
        // but taps do nothing.
        binding.idVerificationFaqLink.movementMethod = LinkMovementMethod.getInstance()

        binding.idVerificationButton.setOnClickListener {
            callback?.onClickAnswerQuestionsButton()
        }
    }

    interface DescriptionButtonCallback {
        fun onClickAnswerQuestionsButton()
    }

    object Factory {
        @JvmStatic
        fun newInstance() = IDologyDescriptionFragment()
    }
}

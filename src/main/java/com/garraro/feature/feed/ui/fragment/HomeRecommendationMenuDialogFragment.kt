/*
 * Shows the menu for one recommended-home card. Factory puts the feedback options and a property
 * id into the arguments Bundle, and two lazy properties read them back the first time they are
 * used. On onViewCreated the injected Bouncer flag picks one of two layouts: a Compose "edit
 * suggestion settings" button, or the classic share and tune buttons. Clicks go to the host's
 * EventListener, and then the menu dismisses itself. The listener is set in onAttach and cleared
 * in onDetach, and onAttach runs before the view exists, so clicks can reach the host while the
 * view is shown.
 */
package com.garraro.feature.feed.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.asSerializable
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.NhfyMenuDialogBinding
import com.garraro.feature.feed.ui.model.FeedbackItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Dialog fragment for the NHFY home recommendation menu
 */
@AndroidEntryPoint
class HomeRecommendationMenuDialogFragment : Hilt_HomeRecommendationMenuDialogFragment() {

    /**
     * The argument keys only need to match between Factory and the lazy readers below.
     */
    companion object {
        const val FRAGMENT_TAG = "HomeRecommendationMenuDialogFragment"
        private const val ARG_FEEDBACK_OPTIONS = "ARG_FEEDBACK_OPTIONS"
        private const val ARG_PROPERTY_ID = "ARG_PROPERTY_ID"
    }

    /**
     * Use this instead of the constructor so both arguments are in place before onViewCreated
     * reads them.
     */
    object Factory {
        /**
         * @param feedbackItems nullable; when null or empty the "tune recs" option is hidden
         * @param propertyId passed to the listener when tuning recs
         */
        @JvmStatic
        fun newInstance(feedbackItems: List<FeedbackItem>?, propertyId: Long) =
            HomeRecommendationMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    // When feedbackItems is null, null is stored under this key, and the reader
                    // below gets null back.
                    putSerializable(ARG_FEEDBACK_OPTIONS, feedbackItems?.asSerializable())
                    putLong(ARG_PROPERTY_ID, propertyId)
                }
            }
    }

    /**
     * Assigned in onCreateView. onViewCreated depends on that having happened first.
     */
    private var binding by nullOnDestroy<NhfyMenuDialogBinding>()

    interface EventListener {
        fun onShareButtonClicked()
        fun onTuneRecommendationsButtonClicked(propertyId: Long)
    }

    /**
     * Nullable because it is only present between onAttach and onDetach. Calls through it use ?.
     * and do nothing outside that window.
     */
    private var eventListener: EventListener? = null

    @Inject
    lateinit var bouncer: Bouncer

    private val feedbackItems: List<FeedbackItem>? by lazy {
        // The safe cast yields null when nothing was stored. The element type is not checked.
        arguments?.getSerializable(ARG_FEEDBACK_OPTIONS) as? List<FeedbackItem>
    }

    /**
     * Null only when arguments is null. A missing key reads as 0L.
     */
    private val propertyId: Long? by lazy {
        arguments?.getLong(ARG_PROPERTY_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NhfyMenuDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the flag on, both classic buttons are hidden and the Compose button takes over the
        // tune action.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)) {
            with(binding) {
                nhfyMenuDialogTuneRecommendationsButton.isGone = true
                nhfyMenuDialogShareButton.isGone = true

                title.isVisible = true
                subtitle.text = resources.getString(R.string.nhfy_menu_dialog_subtitle)
                subtitle.isVisible = true

                suggestionSettingsButton.isVisible = true
                suggestionSettingsButton.setContent {
                    BPRedfinTheme {
                        BPPrimaryButton(
                            resources.getString(R.string.edit_suggestion_settings),
                            onClick = {
                                propertyId?.let {
                                    // When propertyId is null the click does nothing and the menu
                                    // stays open.
                                    eventListener?.onTuneRecommendationsButtonClicked(it)
                                    dismiss()
                                }
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        } else {
            with(binding) {
                nhfyMenuDialogShareButton.apply {
                    // Only the start drawable is set. The zeros leave the top, end and bottom
                    // drawables empty.
                    setCompoundDrawablesWithIntrinsicBounds(com.garraro.android.core.R.drawable.ic_action_bar_share_stock, 0, 0, 0)
                    setOnClickListener {
                        eventListener?.onShareButtonClicked()
                        dismiss()
                    }
                }

                nhfyMenuDialogTuneRecommendationsButton.setOnClickListener {
                    propertyId?.let {
                        eventListener?.onTuneRecommendationsButtonClicked(it)
                        dismiss()
                    }
                }
            }
        }

        // This runs after either branch. For example, an empty list still hides the tune button in
        // the classic layout.
        if (feedbackItems.isNullOrEmpty()) {
            binding.nhfyMenuDialogTuneRecommendationsButton.isGone = true
        }

        fragmentViewed("homecard_menu")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement EventListener. If it does not, this cast throws
        // ClassCastException.
        eventListener = context as EventListener
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener means the menu holds no reference to the host after detaching.
        eventListener = null
    }
}

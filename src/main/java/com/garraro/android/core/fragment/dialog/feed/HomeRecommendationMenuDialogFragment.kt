/*
 * Dialog fragment that shows a menu for a home recommendation card, built from a feedback list and
 * a property id that Factory.newInstance stores in the arguments. onViewCreated picks one of two
 * layouts from a feature flag. With the flag on, it hides the share and tune buttons and shows a
 * title, a subtitle and a composed settings button. With the flag off, it wires the share and tune
 * buttons. Each click reports to the host context, which onAttach casts to EventListener, and then
 * dismisses the dialog.
 */
package com.garraro.android.core.fragment.dialog.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.asSerializable
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.feature.feed.ui.databinding.NhfyMenuDialogBinding
import com.garraro.feature.feed.ui.model.FeedbackItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeRecommendationMenuDialogFragment : Hilt_HomeRecommendationMenuDialogFragment() {

    @Inject lateinit var bouncer: Bouncer

    private var eventListener: EventListener? = null
    private var binding: NhfyMenuDialogBinding by nullOnDestroy()

    /**
     * Read once on first access; the safe cast gives null when there are no arguments or the
     * stored value is not a List.
     */
    private val feedbackItems: List<FeedbackItem>? by lazy { arguments?.getSerializable(ARG_FEEDBACK_OPTIONS) as? List<FeedbackItem> }

    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when arguments itself is
     * null.
     */
    private val propertyId: Long? by lazy { arguments?.getLong(ARG_PROPERTY_ID) }

    interface EventListener {
        fun onShareButtonClicked()
        fun onTuneRecommendationsButtonClicked(propertyId: Long)
    }

    object Factory {
        @JvmStatic
        fun newInstance(feedbackOptions: List<FeedbackItem>?, propertyId: Long): HomeRecommendationMenuDialogFragment {
            val fragment = HomeRecommendationMenuDialogFragment()
            val args = Bundle()
            args.putSerializable(ARG_FEEDBACK_OPTIONS, feedbackOptions?.asSerializable())
            args.putLong(ARG_PROPERTY_ID, propertyId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NhfyMenuDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This check decides which set of buttons exists for the rest of the dialog's view.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)) {
            binding.nhfyMenuDialogTuneRecommendationsButton.visibility = View.GONE
            binding.nhfyMenuDialogShareButton.visibility = View.GONE

            binding.title.visibility = View.VISIBLE
            binding.subtitle.text = resources.getString(R.string.nhfy_menu_dialog_subtitle)
            binding.subtitle.visibility = View.VISIBLE

            binding.suggestionSettingsButton.visibility = View.VISIBLE

            // The feed binding holds this button as a ComposeView, so the button is composed in it.
            binding.suggestionSettingsButton.setContent {
                BPRedfinTheme {
                    // If propertyId is null, the click does nothing and the dialog stays open.
                    BPPrimaryButton(resources.getString(R.string.edit_suggestion_settings), onClick = {
                        propertyId?.let { propertyId ->
                            eventListener?.onTuneRecommendationsButtonClicked(propertyId)
                            this.dismiss()
                        }
                    }, modifier = Modifier.fillMaxWidth())
                }
            }
        } else {
            // Puts the share icon in the left drawable slot; each 0 leaves that side without a
            // drawable.
            binding.nhfyMenuDialogShareButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_bar_share_stock, 0, 0, 0)

            binding.nhfyMenuDialogShareButton.setOnClickListener {
                eventListener?.onShareButtonClicked()
                this.dismiss()
            }

            binding.nhfyMenuDialogTuneRecommendationsButton.setOnClickListener {
                propertyId?.let { propertyId ->
                    eventListener?.onTuneRecommendationsButtonClicked(propertyId)
                    this.dismiss()
                }
            }
        }

        // This applies in both branches, so a null or empty feedback list hides the tune button
        // even with the flag off; with the flag on, it is already hidden.
        if (feedbackItems.isNullOrEmpty()) {
            binding.nhfyMenuDialogTuneRecommendationsButton.visibility = View.GONE
        }

        fragmentViewed("homecard_menu")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement EventListener, so every host
        // activity must implement it.
        eventListener = context as EventListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so that later clicks reach no listener and the dialog stops holding
        // the host.
        eventListener = null
    }

    companion object {
        private const val ARG_FEEDBACK_OPTIONS = "ARG_FEEDBACK_OPTIONS"
        private const val ARG_PROPERTY_ID = "ARG_PROPERTY_ID"
        const val FRAGMENT_TAG = "HomeRecommendationMenuDialogFragment"
    }
}

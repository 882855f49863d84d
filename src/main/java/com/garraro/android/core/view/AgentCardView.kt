/*
 * Shows one agent on a card (name, rating bar, rating number, review count and a circular
 * headshot) and forwards taps on the card and its SMS, call and email buttons to an optional
 * EventListener, passing the current agent. Assigning agent triggers a full refreshViews pass.
 * Assigning isAgentRatingEnabled triggers only the visibility pass. Every callback receives the
 * agent as it is at tap time, which may be null. If listener is null, taps do nothing.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.core.R
import com.garraro.android.core.databinding.AgentCardBinding
import com.garraro.android.core.model.agent.Agent
import kotlin.properties.Delegates

class AgentCardView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    // Interface for event callback
    interface EventListener {
        fun onAgentSMSButtonClicked(agent: Agent?)
        fun onAgentCallButtonClicked(agent: Agent?)
        fun onAgentEmailButtonClicked(agent: Agent?)
        fun onAgentCardClicked(agent: Agent?)
    }

    // View bindings and globals
    private lateinit var binding: AgentCardBinding
    var listener: EventListener? = null

    // Data property
    var agent: Agent? by Delegates.observable(null) { _, _, _ ->
        refreshViews()
    }

    /**
     * Defaults to true. Changing it only re-evaluates visibility. Text, rating values and the
     * image are left as they were.
     */
    var isAgentRatingEnabled: Boolean by Delegates.observable(true) { _, _, _ ->
        refreshAgentRatingViewVisibility()
    }

    init {
        // Inflating with this as the root attaches the layout's children to the card itself, so
        // the binding wraps this view rather than a separate child.
        binding = AgentCardBinding.bind(inflate(context, R.layout.agent_card, this))

        this.contentDescription = resources.getString(
            R.string.agent_card_content_description,
        )

        setBackgroundResource(R.drawable.button_outlined_bg)
        setOnClickListener {
            listener?.onAgentCardClicked(agent)
        }

        // The binding exposes the SMS button as nullable, so no SMS listener is attached when that
        // view is absent from the inflated layout.
        binding.contactAgentSmsButton?.setOnClickListener {
            listener?.onAgentSMSButtonClicked(agent)
        }
        binding.contactAgentCallButton.setOnClickListener {
            listener?.onAgentCallButtonClicked(agent)
        }
        binding.contactAgentEmailButton.setOnClickListener {
            listener?.onAgentEmailButtonClicked(agent)
        }
    }

    // Refresh helpers
    internal fun refreshViews() {
        // A null agent resets the card: empty name, rating 0 and a review count of 0.
        binding.agentNameText.text = agent?.fullName ?: ""
        binding.agentRatingBar.rating = agent?.customerFacingRating ?: 0f
        // Uses the default locale. For example, a rating of 4 shows as "4.0", and a null agent
        // shows "0.0".
        binding.agentRatingText.text = "%.1f".format(agent?.customerFacingRating ?: 0f)
        binding.agentNumRatingsText.text =
            resources.getString(R.string.num_agent_ratings, agent?.numReviews ?: 0)
        refreshAgentRatingViewVisibility()

        // The photo falls back from displayPhotoUrl to photoUrl to businessCardPhotoUrl. If all
        // three are null, Glide's null model leaves the placeholder avatar showing.
        Glide.with(context.applicationContext)
            .load(agent?.displayPhotoUrl ?: agent?.photoUrl ?: agent?.businessCardPhotoUrl)
            .apply(
                RequestOptions()
                    .circleCrop()
                    .placeholder(R.drawable.bp_chat_avatar)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.agentHeadshotImage)
    }

    internal fun refreshAgentRatingViewVisibility() {
        // Rating views show only when enabled and the agent has a rating or at least one review.
        // For example, rating null with numReviews 3 shows them, while rating null with numReviews
        // 0 hides them.
        val ratingsEnabled = isAgentRatingEnabled &&
            (agent?.rating != null || (agent?.numReviews ?: 0) > 0)
        // A smallest width of at least 600dp counts as a tablet. On tablets the arrow stays hidden
        // even when agentUrl exists.
        val isTablet = resources.configuration.smallestScreenWidthDp >= 600
        binding.RightArrowIcon.visibility =
            if (!isTablet && agent?.agentUrl != null) VISIBLE else GONE
        // The card's enabled state follows whether the agent has an agentUrl, so a null agent
        // leaves it disabled.
        isEnabled = agent?.agentUrl != null
        binding.agentRatingText.visibility = if (ratingsEnabled) VISIBLE else GONE
        binding.agentRatingBar.visibility = if (ratingsEnabled) VISIBLE else GONE
        binding.agentNumRatingsText.visibility = if (ratingsEnabled) VISIBLE else GONE
    }
}

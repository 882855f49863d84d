/*
 * Shows one agent as a clickable card with name, star rating, review count and a circular
 * headshot, and forwards card and contact-button taps to an EventListener. Assigning agent rebinds
 * every view through refreshViews, which ends with the visibility pass; toggling
 * isAgentRatingEnabled reruns only that pass. The card and its arrow are active only when the
 * agent has an agentUrl.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.R
import com.garraro.android.databinding.AgentCardBinding
import com.garraro.android.model.agent.Agent
import kotlin.properties.Delegates

class AgentCardView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Inflates the layout with this view as parent, so the card's children sit directly inside
     * this ConstraintLayout.
     */
    private val binding = AgentCardBinding.bind(inflate(context, R.layout.agent_card, this))

    var listener: EventListener? = null

    /**
     * Any assignment, even the same value or null, rebinds all views; null blanks the name and
     * shows a zero rating.
     */
    var agent: Agent? by Delegates.observable(null) { _, _, _ ->
        refreshViews()
    }

    var isAgentRatingEnabled: Boolean by Delegates.observable(true) { _, _, _ ->
        refreshAgentRatingViewVisibility()
    }

    init {
        contentDescription = resources.getString(R.string.agent_card_content_description)
        setBackgroundResource(R.drawable.button_outlined_bg)
        // Each handler reads agent at tap time, so listeners get the agent shown at that moment,
        // possibly null.
        setOnClickListener { listener?.onAgentCardClicked(agent) }
        // The SMS button is nullable in the binding, so it is wired only in layouts that contain
        // it.
        binding.contactAgentSmsButton?.setOnClickListener { listener?.onAgentSMSButtonClicked(agent) }
        binding.contactAgentCallButton.setOnClickListener { listener?.onAgentCallButtonClicked(agent) }
        binding.contactAgentEmailButton.setOnClickListener { listener?.onAgentEmailButtonClicked(agent) }
    }

    @VisibleForTesting
    internal fun refreshViews() {
        binding.agentNameText.text = agent?.fullName ?: ""
        binding.agentRatingBar.rating = agent?.customerFacingRating ?: 0f
        // Formats to one decimal, for example 4.56 becomes 4.6; a null agent or rating shows 0.0.
        binding.agentRatingText.text = "%.1f".format(agent?.customerFacingRating ?: 0f)
        binding.agentNumRatingsText.text = resources.getString(R.string.num_agent_ratings, agent?.numReviews ?: 0)

        refreshAgentRatingViewVisibility()

        // Loads the first non-null of the display, regular and business-card photo URLs, cropped
        // to a circle with a placeholder; the application context keeps the request off any
        // Activity lifecycle.
        Glide.with(context.applicationContext)
            .load(agent?.displayPhotoUrl ?: agent?.photoUrl ?: agent?.businessCardPhotoUrl)
            .apply(RequestOptions().circleCrop().placeholder(R.drawable.agent_no_photo))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.agentHeadshotImage)
    }

    @VisibleForTesting
    internal fun refreshAgentRatingViewVisibility() {
        // Rating views show only when enabled and the agent has a rating or at least one review; a
        // null rating with zero reviews hides all three.
        val shouldShow = isAgentRatingEnabled && (agent?.rating != null || (agent?.numReviews ?: 0) > 0)
        binding.RightArrowIcon.visibility = if (agent?.agentUrl != null) View.VISIBLE else View.GONE
        // A disabled view does not pass touch taps to the card click handler, so cards without an
        // agentUrl are not tappable.
        isEnabled = agent?.agentUrl != null
        binding.agentRatingText.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.agentRatingBar.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.agentNumRatingsText.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    interface EventListener {
        /**
         * Called when the agent card is clicked
         */
        fun onAgentCardClicked(agent: Agent?)

        /**
         * Called when the contact agent call button is clicked
         *
         * @param agent - the agent shown on the card
         */
        fun onAgentCallButtonClicked(agent: Agent?)

        /**
         * Called when the contact agent email button is clicked
         *
         * @param agent - the agent shown on the card
         */
        fun onAgentEmailButtonClicked(agent: Agent?)

        /**
         * Called when the contact agent SMS button is clicked
         *
         * @param agent - the agent shown on the card
         */
        fun onAgentSMSButtonClicked(agent: Agent?)
    }
}

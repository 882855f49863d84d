/*
 * A compound view that inflates its binding into itself. setReaction fills both text views and
 * shows the view, while clearReaction only hides it with GONE and leaves the texts in place.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.core.databinding.BrokerageOnboardingReactionBinding

/**
 * Shows a reaction title and description for Brokerage Onboarding
 */
class ReactionView : ConstraintLayout {

    /**
     * Runs after the super constructor in every constructor chain, attaching the inflated layout
     * directly to this view.
     */
    private val binding = BrokerageOnboardingReactionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    )

    fun setReaction(title: String, description: String) {
        binding.reactionTitle.text = title
        binding.reactionDescription.text = description
        this.visibility = VISIBLE
    }

    fun clearReaction() {
        this.visibility = GONE
    }
}

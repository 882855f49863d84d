/*
 * Shows a reaction block with a title and a description, inflated into this layout and attached to
 * it, and can hide the block again.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.databinding.BrokerageOnboardingReactionBinding

class ReactionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var binding: BrokerageOnboardingReactionBinding =
        BrokerageOnboardingReactionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setReaction(title: String, description: String) =
        with(binding) {
            reactionTitle.text = title
            reactionDescription.text = description
            // Inside with(binding) this visibility is the ReactionView's own, so the whole block
            // becomes visible.
            visibility = VISIBLE
        }

    /**
     * GONE keeps the texts and takes the view out of layout.
     */
    fun clearReaction() { visibility = GONE }
}

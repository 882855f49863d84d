/*
 * A compound view that inflates the agent badge layout into itself and, on each render call, fills
 * in the badge image, its name and an optional value from the given resources and text.
 */
package com.garraro.android.core.view.tour

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garraro.android.core.databinding.AgentBadgeLayoutBinding

class AgentBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the layout's views directly to this view.
     */
    private val binding: AgentBadgeLayoutBinding = AgentBadgeLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun render(badgeDrawable: Int, badgeValue: String?, badgeNameResource: Int) {
        Glide.with(this)
            .load(ContextCompat.getDrawable(context, badgeDrawable))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.agentBadgeImage)
        binding.agentBadgeName.text = resources.getString(badgeNameResource)
        binding.agentBadgeValue.apply {
            // A null value hides the value text entirely, while a non-null empty string keeps it
            // visible.
            isVisible = badgeValue != null
            text = badgeValue
        }
    }
}

/*
 * Shows one agent badge as an image, a name and an optional value, inflated through its layout
 * binding into this ConstraintLayout; callers fill it through render, and each later call replaces
 * every part.
 */
package com.garraro.android.view.tour

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garraro.android.databinding.AgentBadgeLayoutBinding

/**
 * A composite view representing a badge for an agent
 */
class AgentBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Passing this view as the parent puts the inflated badge layout inside it at construction.
     */
    private val binding = AgentBadgeLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun render(@DrawableRes badgeDrawable: Int, badgeValue: String?, @StringRes badgeNameResource: Int) {
        Glide.with(this)
            .load(ContextCompat.getDrawable(context, badgeDrawable))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.agentBadgeImage)

        binding.agentBadgeName.text = resources.getString(badgeNameResource)

        // A null value hides the value text and clears it, while an empty string still leaves it
        // shown.
        binding.agentBadgeValue.isVisible = badgeValue != null
        binding.agentBadgeValue.text = badgeValue
    }
}

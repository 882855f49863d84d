/*
 * Shows an error state for a screen: a title, a message and one action button whose text and icon
 * share a gray retry color. The text properties write straight through to the bound views, and a
 * blank title or message is hidden while keeping its layout space. reset restores the default
 * strings and the refresh icon, which are loaded lazily from resources on first use. The click
 * handler from setAction survives reset, and performAction fires it from code.
 */
package com.garraro.android.core.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.PanelErrorBinding

/**
 * ErrorPanel for general error handling in screens with main content.
 */
class ErrorPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    ContextThemeWrapper(context, R.style.ContentContainer), attrs, defStyleAttr
) {
    private val binding: PanelErrorBinding
    /**
     * Resolved with the unwrapped constructor context; the same color tints both the button text
     * and its icon.
     */
    private val retryColor = ContextCompat.getColor(context, R.color.redfin_gray_medium)
    private val defaultTitle by lazy {
        resources.getString(R.string.error_panel_default_title)
    }
    private val defaultMessage by lazy {
        resources.getString(R.string.error_panel_default_message)
    }
    private val defaultActionText by lazy {
        resources.getString(R.string.error_panel_default_retry)
    }
    private val defaultActionIcon by lazy {
        // One drawable instance is cached and reused by every reset, so the color filter set on it
        // stays applied.
        resources.getDrawable(R.drawable.ic_action_refresh, context.theme)
    }

    init {
        inflate(context, R.layout.panel_error, this)
        binding = PanelErrorBinding.bind(this)

        setBackgroundResource(R.color.default_background)

        binding.actionButton.setTextColor(retryColor)

        // This is the first access to defaultActionIcon, so the lazy icon loads during
        // construction.
        setActionIcon(defaultActionIcon)

        // A clickable panel consumes the touches it receives, so they do not fall through to views
        // behind it.
        isClickable = true
    }

    /* Accessors and modifiers */

    var titleText: CharSequence?
        get() {
            return binding.errorTitle.text
        }
        set(title) {
            binding.errorTitle.text = title
            // A blank title is hidden but keeps its space in the layout.
            binding.errorTitle.visibility = when {
                title.isNullOrBlank() -> INVISIBLE
                else -> VISIBLE
            }
        }

    var messageText: CharSequence?
        get() {
            return binding.errorMessage.text
        }
        set(message) {
            binding.errorMessage.text = message
            // A blank message is hidden but keeps its space in the layout.
            binding.errorMessage.visibility = when {
                message.isNullOrBlank() -> INVISIBLE
                else -> VISIBLE
            }
        }

    var actionText: CharSequence
        get() {
            return binding.actionButton.text
        }
        set(text) {
            binding.actionButton.text = text
        }

    /**
     * Null removes the start icon; a non-null icon is placed at the start side at its intrinsic
     * size.
     */
    fun setActionIcon(drawable: Drawable?) {
        // Tint the icon with the action button's text color.
        drawable?.setColorFilter(retryColor, PorterDuff.Mode.SRC_ATOP)
        binding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable, null, null, null
        )
    }

    /* Functionality */

    fun setAction(action: () -> Unit) {
        binding.actionButton.setOnClickListener {
            action()
        }
    }

    /**
     * performClick returns true only when a click listener ran, which is false before setAction
     * has been called.
     */
    fun performAction(): Boolean {
        return binding.actionButton.performClick()
    }

    /**
     * Goes through the property setters, so default title and message visibility follow the same
     * blank rule; the action set by setAction is kept.
     */
    fun reset() {
        titleText = defaultTitle
        messageText = defaultMessage
        actionText = defaultActionText

        setActionIcon(defaultActionIcon)
    }
}

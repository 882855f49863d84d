/*
 * Shows an error screen with a title, a message and an action button inflated from panel_error,
 * and lets callers change the texts, the icon and the click action. The init block binds the
 * layout and styles the button, but the default title, message and button text are applied only
 * when reset is called. Every non-null icon is tinted with the same gray used for the button text.
 */
package com.garraro.android.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.databinding.PanelErrorBinding

class ErrorPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(ContextThemeWrapper(context, R.style.ContentContainer), attrs, defStyleAttr) {

    private val retryColor = ContextCompat.getColor(context, R.color.redfin_gray_medium)

    private val defaultTitle: String by lazy {
        resources.getString(R.string.error_panel_default_title)
    }

    private val defaultMessage: String by lazy {
        resources.getString(R.string.error_panel_default_message)
    }

    private val defaultActionText: String by lazy {
        resources.getString(R.string.error_panel_default_retry)
    }

    private val defaultActionIcon: Drawable by lazy {
        resources.getDrawable(R.drawable.ic_action_refresh, context.theme)
    }

    private lateinit var binding: PanelErrorBinding

    init {
        binding = PanelErrorBinding.bind(inflate(context, R.layout.panel_error, this))
        setBackgroundResource(R.color.default_background)
        binding.actionButton.setTextColor(retryColor)
        setActionIcon(defaultActionIcon)
        // Making the panel clickable lets it consume taps so they do not reach views underneath
        // it.
        isClickable = true
    }

    var titleText: CharSequence?
        get() = binding.errorTitle.text
        set(title) {
            binding.errorTitle.text = title
            // INVISIBLE rather than GONE keeps the view's space, so a null or blank title such as
            // "  " hides the text without moving the other views.
            binding.errorTitle.visibility = if (title.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }

    var messageText: CharSequence?
        get() = binding.errorMessage.text
        set(message) {
            binding.errorMessage.text = message
            binding.errorMessage.visibility = if (message.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }

    var actionText: CharSequence
        get() = binding.actionButton.text
        set(text) {
            binding.actionButton.text = text
        }

    /**
     * A null drawable skips tinting and clears the icon; the icon goes on the start side, so it
     * moves to the right in right-to-left layouts.
     */
    fun setActionIcon(drawable: Drawable?) {
        drawable?.setColorFilter(retryColor, PorterDuff.Mode.SRC_ATOP)
        binding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Each call replaces the button's previous click listener.
     */
    fun setAction(action: () -> Unit) {
        binding.actionButton.setOnClickListener { action() }
    }

    /**
     * Returns true only if a click listener was set and invoked.
     */
    fun performAction() = binding.actionButton.performClick()

    /**
     * Restores the default texts and icon but leaves the click listener as it was set.
     */
    fun reset() {
        titleText = defaultTitle
        messageText = defaultMessage
        actionText = defaultActionText
        setActionIcon(defaultActionIcon)
    }
}

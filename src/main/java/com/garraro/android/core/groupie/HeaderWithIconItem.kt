package com.garraro.android.core.groupie

import android.graphics.drawable.Drawable
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemHeaderWithIconBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Header with a trailing icon that can react to an [iconClickAction].
 * @param headerDisplayText The text that shows up and header
 * @param icon The icon to display at the end of the header
 * @param textClickAction (optional) An optional click listener executed when the text is clicked
 * @param iconClickAction An optional click listener executed when the icon is clicked
 * @param topPadding (optional) An optional override to the default top padding, in pixels
 * @param bottomPadding (optional) An optional override to the default bottom padding, in pixels
 * @param startPadding (optional) An optional override to the default start padding, in pixels
 * @param endPadding (optional) An optional override to the default end padding, in pixels
 */
open class HeaderWithIconItem(
    val headerDisplayText: String = "",
    val icon: Drawable,
    val textClickAction: (() -> Unit)? = null,
    val iconClickAction: (() -> Unit)? = null,
    private val topPadding: Int = 0,
    private val bottomPadding: Int = 0,
    private val startPadding: Int = 0,
    private val endPadding: Int = 0,
) : BindableItem<ItemHeaderWithIconBinding>() {

    override fun getLayout() = R.layout.item_header_with_icon

    override fun initializeViewBinding(view: View) = ItemHeaderWithIconBinding.bind(view)

    /**
     * Text, icon and both listeners are reset on every bind, so nothing carries over from a
     * recycled view.
     */
    override fun bind(binding: ItemHeaderWithIconBinding, position: Int) {
        binding.root.setPadding(
            startPadding, topPadding, endPadding, bottomPadding
        )
        binding.headerText.also { headerText ->
            headerText.text = headerDisplayText
            // Set even when textClickAction is null: setOnClickListener makes the text clickable,
            // and a tap then does nothing.
            headerText.setOnClickListener { textClickAction?.let { it.invoke() } }
        }
        binding.headerIcon.also { headerIcon ->
            headerIcon.setImageDrawable(icon)
            // The icon follows the same rule, so it stays clickable even without an
            // iconClickAction.
            headerIcon.setOnClickListener { iconClickAction?.let { it.invoke() } }
        }
    }

    override fun isSameAs(other: Item<*>) = other is HeaderWithIconItem && equals(other)
}

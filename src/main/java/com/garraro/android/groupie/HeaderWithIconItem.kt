/*
 * Groupie row with a header text and an icon, each with its own optional click action, plus
 * padding given as dimension resource ids. Every bind applies the padding, text, icon and
 * listeners again, so the view holds no state left over from a previously bound item.
 */
package com.garraro.android.groupie

import android.graphics.drawable.Drawable
import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ItemHeaderWithIconBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/*
 * A groupie item containing a header text display and an icon.
 * It will also perform an action(s) on click text or icon event.
 */
open class HeaderWithIconItem(
    val headerDisplayText: String = "",
    val icon: Drawable,
    val textClickAction: (() -> Unit)? = null,
    val iconClickAction: (() -> Unit)? = null,
    private val topPadding: Int = R.dimen.common_zero_dp,
    private val bottomPadding: Int = R.dimen.common_zero_dp,
    private val startPadding: Int = R.dimen.common_zero_dp,
    private val endPadding: Int = R.dimen.common_zero_dp,
) : BindableItem<ItemHeaderWithIconBinding>() {
    override fun getLayout(): Int = R.layout.item_header_with_icon

    override fun initializeViewBinding(view: View): ItemHeaderWithIconBinding {
        return ItemHeaderWithIconBinding.bind(view)
    }

    override fun bind(binding: ItemHeaderWithIconBinding, position: Int) {
        // Paddings are dimension resource ids
        val resources = binding.root.resources
        // Each id is turned into whole pixels. The default common_zero_dp applies to any side left
        // unset. The start and end values fill the left and right slots of setPadding.
        binding.root.setPadding(
            resources.getDimensionPixelSize(startPadding),
            resources.getDimensionPixelSize(topPadding),
            resources.getDimensionPixelSize(endPadding),
            resources.getDimensionPixelSize(bottomPadding)
        )

        binding.headerText.apply {
            text = headerDisplayText
            // A listener is set even when the action is null, in which case a tap does nothing.
            setOnClickListener {
                textClickAction?.invoke()
            }
        }

        binding.headerIcon.apply {
            setImageDrawable(icon)
            setOnClickListener {
                iconClickAction?.invoke()
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // The class does not override equals, so this is reference equality. Two items count as
        // the same only if they are one instance, unless a subclass defines equals.
        return other is HeaderWithIconItem && this.equals(other)
    }
}

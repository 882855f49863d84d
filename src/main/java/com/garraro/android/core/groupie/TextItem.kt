/*
 * Binds a string, an optional tap action and a text alignment to the TextView of a fixed text
 * layout; assigning text later calls notifyChanged so the adapter rebinds the row.
 */
package com.garraro.android.core.groupie

import android.view.View
import android.view.View.TEXT_ALIGNMENT_INHERIT
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TextItem(
    initialText: String,
    val action: (() -> Unit)? = null,
    val textAlignment: Int = TEXT_ALIGNMENT_INHERIT,
) : BindableItem<ItemTextBinding>() {

    override fun getLayout() = R.layout.item_text

    var text: String = initialText
        set(value) {
            field = value
            notifyChanged()
        }

    override fun initializeViewBinding(view: View) = ItemTextBinding.bind(view)

    override fun bind(binding: ItemTextBinding, position: Int) {
        binding.text.apply {
            text = this@TextItem.text
            // The listener is set even without an action, in which case a tap does nothing.
            setOnClickListener {
                action?.invoke()
            }
            textAlignment = this@TextItem.textAlignment
        }
    }

    /**
     * Treated as the same item only when text, action and alignment all compare equal.
     */
    override fun isSameAs(other: Item<*>) =
        other is TextItem && text == other.text && action == other.action && textAlignment == other.textAlignment
}

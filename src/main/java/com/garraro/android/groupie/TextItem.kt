/*
 * A list row that shows a mutable String in the item_text layout, applies the given alignment and
 * runs an optional action when the text is tapped. Assigning text calls notifyChanged, so the
 * adapter rebinds the row with the new value.
 */
package com.garraro.android.groupie

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TextItem(
    initialText: String,
    val action: (() -> Unit)? = null,
    val textAlignment: Int = View.TEXT_ALIGNMENT_INHERIT
) : BindableItem<ItemTextBinding>() {
    var text: String = initialText
        set(value) {
            field = value
            notifyChanged()
        }

    override fun getLayout() = R.layout.item_text

    override fun initializeViewBinding(view: View) = ItemTextBinding.bind(view)

    override fun bind(binding: ItemTextBinding, position: Int) {
        with(binding.text) {
            setText(this@TextItem.text)
            // A listener is attached on every bind even when action is null; in that case a tap
            // does nothing.
            setOnClickListener {
                action?.invoke()
            }
            setTextAlignment(this@TextItem.textAlignment)
        }
    }

    /**
     * Lambdas compare by reference, so two items built with separately created action lambdas
     * never count as the same item, even with equal text.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TextItem && text == other.text && action == other.action &&
            textAlignment == other.textAlignment
    }
}

package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemHeaderBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A section header row showing [text]. Lists treat these rows as sticky headers.
 * @param onVisible (optional) Called with the text each time the row is bound, so it runs again
 * on every rebind
 */
open class HeaderItem(
    val text: String,
    private val onVisible: ((String) -> Unit)? = null,
) : BindableItem<ItemHeaderBinding>() {

    override fun getLayout() = R.layout.item_header

    override fun initializeViewBinding(view: View) = ItemHeaderBinding.bind(view)

    override fun bind(binding: ItemHeaderBinding, position: Int) {
        binding.text.text = text
        onVisible?.invoke(text)
    }

    override fun isSameAs(other: Item<*>) = other is HeaderItem && other.text == text

    override fun hasSameContentAs(other: Item<*>) = other is HeaderItem && other.text == text
}

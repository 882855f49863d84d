package com.garraro.android.core.groupie.debug

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemCookieEntryBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.net.HttpCookie

/**
 * A Groupie row that shows one HttpCookie's name, value, domain and path, and runs the supplied
 * action when any part of the row is tapped.
 */
class CookieEntryItem(
    private val cookie: HttpCookie,
    private val action: () -> Unit
) : BindableItem<ItemCookieEntryBinding>() {
    override fun getLayout() = R.layout.item_cookie_entry

    override fun initializeViewBinding(view: View): ItemCookieEntryBinding {
        return ItemCookieEntryBinding.bind(view)
    }

    override fun bind(viewBinding: ItemCookieEntryBinding, position: Int) {
        viewBinding.apply {
            name.text = cookie.name
            contentValue.text = cookie.value
            domainValue.text = cookie.domain
            pathValue.text = cookie.path
        }

        // The action takes no arguments, so the caller's lambda must capture which cookie it
        // concerns, as CookieUriSetSection does.
        viewBinding.root.setOnClickListener {
            action()
        }
    }
}

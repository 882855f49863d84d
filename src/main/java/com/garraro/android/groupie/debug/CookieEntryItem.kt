/*
 * Read-only row that shows one HttpCookie's name, value, domain and path. Tapping anywhere on the
 * row runs the action passed in, which takes no arguments.
 */
package com.garraro.android.groupie.debug

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemCookieEntryBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.net.HttpCookie

class CookieEntryItem(private val cookie: HttpCookie, private val action: () -> Unit) : BindableItem<ItemCookieEntryBinding>(){

    override fun getLayout(): Int {
        return R.layout.item_cookie_entry
    }

    override fun initializeViewBinding(view: View): ItemCookieEntryBinding {
        return ItemCookieEntryBinding.bind(view)
    }

    override fun bind(binding: ItemCookieEntryBinding, position: Int) {
        binding.name.text = cookie.name
        binding.contentValue.text = cookie.value
        binding.domainValue.text = cookie.domain
        binding.pathValue.text = cookie.path
        // The click listener is set again on every bind, so a reused view runs this item's action.
        binding.root.setOnClickListener{ action.invoke() }
    }
}

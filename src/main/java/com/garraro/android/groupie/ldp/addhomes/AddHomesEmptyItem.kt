/*
 * Provides an empty Groupie item that inflates the platform list_content layout and binds nothing
 * into it.
 */
package com.garraro.android.groupie.ldp.addhomes

import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

/**
 * Placeholder item that binds no content.
 */
class AddHomesEmptyItem : Item() {
    override fun getLayout() = android.R.layout.list_content
    override fun bind(viewHolder: ViewHolder, position: Int) {}
}

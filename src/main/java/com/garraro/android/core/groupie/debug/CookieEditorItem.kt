/*
 * A Groupie list row with five text fields and an apply button for editing a cookie. Bind makes
 * the button pass the current field texts to onApply in the order uri, domain, path, name, value.
 * It also keeps the binding so that populateFields can later fill those same fields from outside,
 * and populateFields does nothing until bind has run once.
 */
package com.garraro.android.core.groupie.debug

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemCookieEditorBinding
import com.xwray.groupie.viewbinding.BindableItem

class CookieEditorItem(
    private val onApply: (String, String, String, String, String) -> Unit
) : BindableItem<ItemCookieEditorBinding>() {

    private var binding: ItemCookieEditorBinding? = null
    private var rootView: View? = null

    override fun getLayout(): Int = R.layout.item_cookie_editor

    override fun initializeViewBinding(view: View): ItemCookieEditorBinding {
        return ItemCookieEditorBinding.bind(view)
    }

    override fun bind(viewBinding: ItemCookieEditorBinding, position: Int) {
        viewBinding.applyButton.setOnClickListener {
            onApply(
                viewBinding.uriField.text.toString(),
                viewBinding.domainField.text.toString(),
                viewBinding.pathField.text.toString(),
                viewBinding.nameField.text.toString(),
                viewBinding.valueField.text.toString()
            )
        }
        // Stored after the listener is set, so populateFields always writes into the row that was
        // bound most recently.
        binding = viewBinding
    }

    fun populateFields(uri: String, domain: String, path: String, name: String, value: String) {
        binding?.apply {
            uriField.setText(uri)
            domainField.setText(domain)
            pathField.setText(path)
            nameField.setText(name)
            valueField.setText(value)
        }
    }
}

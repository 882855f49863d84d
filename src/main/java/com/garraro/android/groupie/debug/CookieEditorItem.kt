/*
 * Groupie list row with five text fields and an apply button for editing a cookie. bind makes the
 * button read the fields and pass them to onApply, and it keeps the binding so that populateFields
 * can fill the fields later. populateFields does nothing until bind has run at least once.
 */
package com.garraro.android.groupie.debug

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemCookieEditorBinding
import com.xwray.groupie.viewbinding.BindableItem

class CookieEditorItem(private val onApply: (uri: String, domain: String, path: String, name: String, value: String) -> Unit) : BindableItem<ItemCookieEditorBinding>(){

    private var rootView: View? = null
    /**
     * Holds the latest binding handed to bind. It is null before the first bind, so populateFields
     * skips its work until then.
     */
    private var binding: ItemCookieEditorBinding? = null

    override fun getLayout(): Int {
        return R.layout.item_cookie_editor
    }

    override fun initializeViewBinding(view: View): ItemCookieEditorBinding {
        return ItemCookieEditorBinding.bind(view)
    }

    override fun bind(binding: ItemCookieEditorBinding, position: Int) {
        // The listener reads the field text when the button is clicked, so onApply receives any
        // edits made after binding, in the order uri, domain, path, name, value.
        binding.applyButton.setOnClickListener {
            onApply(binding.uriField.text.toString(), binding.domainField.text.toString(), binding.pathField.text.toString(),
                binding.nameField.text.toString(), binding.valueField.text.toString())
        }
        // Stored so populateFields writes into the same views the user sees, and replaced on every
        // rebind.
        this.binding = binding
    }

    fun populateFields(uri: String, domain: String, path: String, name: String, value: String){
        this.binding?.let {
            it.uriField.setText(uri)
            it.domainField.setText(domain)
            it.pathField.setText(path)
            it.nameField.setText(name)
            it.valueField.setText(value)
        }
    }
}

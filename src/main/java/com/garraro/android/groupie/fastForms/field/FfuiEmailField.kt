/*
 * Email input field backed by the entry view that bind attaches. getContent reads the live text,
 * and the valid setter shows or clears invalidMessage on that view. Each bind resets the text to
 * the component's value and reapplies the stored validity.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsEmailFieldBinding
import com.garraro.android.model.fastForms.FastFormsField

class FfuiEmailField(
    templateValues: Map<String, String>,
    field: FastFormsField,
    invalidMessage: String?
) : FfuiInputField<ItemFastFormsEmailFieldBinding>(templateValues, field, invalidMessage) {

    /**
     * Empty string while no entry view is attached.
     */
    override fun getContent(): CharSequence = userInputTextView?.text ?: ""
    override var valid: Boolean = false
        set(value) {
            // When no view is bound, only the flag changes, and the next bind shows the matching
            // error.
            userInputTextView?.error = if (value) null else invalidMessage
            field = value
        }

    override fun initializeViewBinding(view: View): ItemFastFormsEmailFieldBinding =
        ItemFastFormsEmailFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsEmailFieldBinding, position: Int) {
        binding.fieldLabel.hint = field.component.label
        userInputTextView = binding.fieldEntry
        userInputTextView?.apply {
            // Overwritten from the component on every bind, so typed text is not carried over when
            // the view is recycled.
            text = field.component.value
            // Starts invalid, so invalidMessage shows until valid becomes true.
            error = if (valid) null else invalidMessage
        }
    }

    override fun getLayout() = R.layout.item_fast_forms_email_field
}

/*
 * Date input field backed by the entry view that bind attaches. getContent reads that view's live
 * text, and the valid setter shows or clears invalidMessage on it. Bind resets the text from the
 * component's value each time.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsDateFieldBinding
import com.garraro.android.model.fastForms.FastFormsField

class FfuiDateField(
    templateValues: Map<String, String>,
    field: FastFormsField,
    invalidMessage: String?
) : FfuiInputField<ItemFastFormsDateFieldBinding>(templateValues, field, invalidMessage) {

    /**
     * Empty string while no entry view is attached.
     */
    override fun getContent(): CharSequence = userInputTextView?.text ?: ""
    override var valid: Boolean = false
        set(value) {
            // With no view bound, only the flag changes, and bind applies the error later.
            userInputTextView?.error = if (value) null else invalidMessage
            field = value
        }

    override fun initializeViewBinding(view: View): ItemFastFormsDateFieldBinding =
        ItemFastFormsDateFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsDateFieldBinding, position: Int) {
        binding.fieldLabel.hint = field.component.label
        userInputTextView = binding.fieldEntry
        userInputTextView?.apply {
            // Set from the component value on every bind. No typed text is kept between binds,
            // unlike the address field.
            text = field.component.value
            // Starts invalid, so invalidMessage shows until valid becomes true.
            error = if (valid) null else invalidMessage
        }
    }

    override fun getLayout() = R.layout.item_fast_forms_date_field
}

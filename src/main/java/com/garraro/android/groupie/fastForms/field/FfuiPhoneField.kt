/*
 * Renders a phone-number entry for one form field. The entry view goes to userInputTextView and
 * gains a watcher that feeds fieldState, and valid and getContent act on that view.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsPhoneFieldBinding
import com.garraro.android.model.fastForms.FastFormsField

class FfuiPhoneField(
    templateValues: Map<String, String>,
    field: FastFormsField,
    invalidMessage: String?,
) : FfuiInputField<ItemFastFormsPhoneFieldBinding>(templateValues, field, invalidMessage) {

    /**
     * Reads the view's live text, so it returns an empty string while no view is bound.
     */
    override fun getContent(): CharSequence = userInputTextView?.text ?: ""

    override var valid: Boolean = false
        set(value) {
            userInputTextView?.error = if (value) null else invalidMessage
            field = value
        }

    override fun initializeViewBinding(view: View): ItemFastFormsPhoneFieldBinding =
        ItemFastFormsPhoneFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsPhoneFieldBinding, position: Int) {
        binding.fieldLabel.hint = field.component.label
        userInputTextView = binding.fieldEntry
        // This is set after the watcher is attached, so the initial value also posts a
        // ValueChanged state.
        userInputTextView?.text = field.component.value
        userInputTextView?.error = if (valid) null else invalidMessage
    }

    override fun getLayout(): Int = R.layout.item_fast_forms_phone_field
}

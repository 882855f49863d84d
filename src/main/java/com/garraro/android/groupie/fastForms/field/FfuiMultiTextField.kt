/*
 * Renders a multi-line text entry for one form field. Binding gives the layout's entry view to
 * userInputTextView, whose setter attaches a watcher that posts each edit to fieldState. The
 * component's label and value then fill the view, and unbind detaches both.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsMultiTextFieldBinding
import com.garraro.android.model.fastForms.FastFormsField

class FfuiMultiTextField(
    templateValues: Map<String, String>,
    field: FastFormsField,
    invalidMessage: String?,
) : FfuiInputField<ItemFastFormsMultiTextFieldBinding>(templateValues, field, invalidMessage) {

    override fun getContent(): CharSequence = userInputTextView?.text ?: ""

    override var valid: Boolean = false
        set(value) {
            userInputTextView?.error = if (value) null else invalidMessage
            // Here field is the backing field of valid, not the form's FastFormsField. The error
            // changes at once only while a view is bound.
            field = value
        }

    override fun initializeViewBinding(view: View): ItemFastFormsMultiTextFieldBinding =
        ItemFastFormsMultiTextFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsMultiTextFieldBinding, position: Int) {
        binding.fieldLabel.hint = field.component.label
        userInputTextView = binding.fieldEntry
        userInputTextView?.text = field.component.value
        userInputTextView?.error = if (valid) null else invalidMessage
    }

    override fun getLayout(): Int = R.layout.item_fast_forms_multi_text_field
}

/*
 * Address input field that keeps typed text across view recycling. On unbind the entry's text is
 * saved into enteredText. On the next bind that saved text is restored, or the component's value
 * is used if nothing was saved. getContent reads the live entry. The valid setter pushes the
 * invalid message onto the entry, and bind reapplies it.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsAddressFieldBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.xwray.groupie.viewbinding.GroupieViewHolder

class FfuiAddressField(
    templateValues: Map<String, String>,
    field: FastFormsField,
    invalidMessage: String?
) : FfuiInputField<ItemFastFormsAddressFieldBinding>(templateValues, field, invalidMessage) {

    /**
     * Null until the first unbind, which is how bind knows to fall back to the component's value.
     */
    private var enteredText: CharSequence? = null

    /**
     * Returns an empty string while no entry view is attached.
     */
    override fun getContent(): CharSequence = userInputTextView?.text ?: ""
    override var valid: Boolean = false
        set(value) {
            // If no view is bound yet, only the flag is stored, and bind shows the error later.
            userInputTextView?.error = if (value) null else invalidMessage
            field = value
        }

    override fun initializeViewBinding(view: View): ItemFastFormsAddressFieldBinding =
        ItemFastFormsAddressFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsAddressFieldBinding, position: Int) {
        // The label goes into the hint of the label view, not into its text.
        binding.fieldLabel.hint = field.component.label
        userInputTextView = binding.fieldEntry
        userInputTextView?.apply {
            // Example: the user types "12 Main St" and scrolls the item away. Unbind saves that
            // text, so the rebind shows it instead of the component value.
            text = enteredText ?: field.component.value
            // Starts as false, so a fresh item shows invalidMessage until valid is set true. A
            // null message shows no error.
            error = if (valid) null else invalidMessage
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemFastFormsAddressFieldBinding>) {
        // The text is read from this binding before delegating to super.unbind.
        enteredText = viewHolder.binding.fieldEntry.text.toString()
        super.unbind(viewHolder)
    }

    override fun getLayout() = R.layout.item_fast_forms_address_field
}

/*
 * Check box input field that keeps its checked state in the item, not in the view. Bind restores
 * that state onto a possibly recycled check box, and its listener writes changes back. getContent
 * reports the state as a string. valid is a plain flag with no effect on the view.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import android.widget.CheckBox
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsCheckBoxFieldBinding
import com.garraro.android.model.fastForms.FastFormsField

class FfuiCheckBoxField(
    templateValues: Map<String, String>,
    field: FastFormsField,
    invalidMessage: String?
) : FfuiInputField<ItemFastFormsCheckBoxFieldBinding>(templateValues, field, invalidMessage) {

    private var checkBox: CheckBox? = null
    /**
     * Holds the state between binds, so it survives recycling of the check box view.
     */
    private var checked: Boolean = false

    /**
     * Content is the literal "true" or "false". Before the checkbox is first changed it reads as
     * "false".
     */
    override fun getContent(): String = if (checked) "true" else "false"
    /**
     * No custom setter, so setting this never shows an error on the view.
     */
    override var valid: Boolean = false

    override fun initializeViewBinding(view: View): ItemFastFormsCheckBoxFieldBinding =
        ItemFastFormsCheckBoxFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsCheckBoxFieldBinding, position: Int) {
        binding.fieldLabel.text = field.component.label
        checkBox = binding.fieldCheckBox
        // Clearing the listener first stops the isChecked restore below from firing a listener
        // left by an earlier bind of this view and overwriting some item's stored state.
        binding.fieldCheckBox.setOnCheckedChangeListener(null)
        binding.fieldCheckBox.isChecked = checked
        // Added only after the state is restored, so later user taps are the only thing that
        // update checked.
        binding.fieldCheckBox.setOnCheckedChangeListener { _, isChecked -> checked = isChecked }
    }

    override fun getLayout() = R.layout.item_fast_forms_check_box_field
}

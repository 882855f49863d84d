/*
 * Displays a fixed message for a form component that has no input item of its own. It extends
 * FfuiField directly, so it has no watcher, content or validity state.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsUnsupportedFieldBinding
import com.garraro.android.model.fastForms.FastFormsField

class FfuiUnsupportedField(
    templateValues: Map<String, String>,
    field: FastFormsField,
) : FfuiField<ItemFastFormsUnsupportedFieldBinding>(templateValues, field) {

    override fun initializeViewBinding(view: View): ItemFastFormsUnsupportedFieldBinding =
        ItemFastFormsUnsupportedFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsUnsupportedFieldBinding, position: Int) {
        val fieldLabel = binding.fieldLabel
        // The component's type is passed as the format argument of the resource string.
        fieldLabel.text = fieldLabel.resources.getString(
            R.string.fast_forms_ui_error_unsupported_field_format,
            field.component.type
        )
    }

    override fun getLayout(): Int = R.layout.item_fast_forms_unsupported_field
}

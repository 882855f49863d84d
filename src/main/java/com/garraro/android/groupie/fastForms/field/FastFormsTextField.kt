/*
 * Groupie item for a plain text field that sets only the entry's hint, taken from the component's
 * placeholder value.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsTextFieldBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.xwray.groupie.viewbinding.BindableItem

class FastFormsTextField(
    private val field: FastFormsField,
) : BindableItem<ItemFastFormsTextFieldBinding>() {

    override fun initializeViewBinding(view: View) = ItemFastFormsTextFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsTextFieldBinding, position: Int) {
        // No label is bound here, so the placeholder is the only text the item supplies.
        binding.fieldEntry.hint = field.component.placeholderValue
    }

    override fun getLayout() = R.layout.item_fast_forms_text_field
}
